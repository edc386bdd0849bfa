// Stand-in for ImmersionBar (not served): only the members the app calls.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Status and navigation bar settings for one Activity window. The chained calls only record
 * options; init() applies those a plain window supports: bar colours (with their alpha toward
 * black), dark status bar icons, full screen / hidden bars, fitsSystemWindows on the content
 * root, the soft input mode, and a title bar padded down by the status bar height (the window
 * then draws under a transparent status bar). Vendor-only options (Flyme font colour), action bar
 * support and the keyboard listener are recorded and have no effect here.
 */
public final class ImmersionBar {

    private static final Map<Activity, ImmersionBar> ACTIVITY_BARS = new WeakHashMap<>();
    private static final Map<Fragment, ImmersionBar> FRAGMENT_BARS = new WeakHashMap<>();
    /** Views already padded by the status bar height, so a second init does not pad again. */
    private static final Set<View> PADDED =
            Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    // Weak, so the cached bar does not keep its activity (the cache key) alive.
    private final WeakReference<Activity> activity;
    private Options options = new Options();
    private final Map<String, Options> tags = new HashMap<>();

    private ImmersionBar(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = ACTIVITY_BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            ACTIVITY_BARS.put(activity, bar);
        }
        return bar;
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("fragment is not attached to an activity");
        }
        ImmersionBar bar = FRAGMENT_BARS.get(fragment);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            FRAGMENT_BARS.put(fragment, bar);
        }
        return bar;
    }

    /** Pads the fragment's title views below the status bar, which the window then draws under. */
    public static void setTitleBar(Fragment fragment, View... views) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            drawUnderStatusBar(activity.getWindow());
        }
        for (View view : views) {
            if (view != null) {
                padForStatusBar(view);
            }
        }
    }

    public static void destroy(Fragment fragment) {
        FRAGMENT_BARS.remove(fragment);
    }

    /** Dark status bar icons exist from Android 6.0 on. */
    public static boolean isSupportStatusBarDarkFont() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public ImmersionBar transparentStatusBar() {
        options.statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        options.navigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        return transparentStatusBar().transparentNavigationBar();
    }

    public ImmersionBar statusBarAlpha(float alpha) {
        options.statusBarAlpha = alpha;
        return this;
    }

    public ImmersionBar navigationBarAlpha(float alpha) {
        options.navigationBarAlpha = alpha;
        return this;
    }

    public ImmersionBar barAlpha(float alpha) {
        return statusBarAlpha(alpha).navigationBarAlpha(alpha);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        options.darkFont = isDarkFont;
        return this;
    }

    /** Takes a colour resource id. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        Activity host = activity.get();
        if (host != null) {
            options.statusBarColor = ContextCompat.getColor(host, statusBarColorRes);
        }
        return this;
    }

    /** Takes a colour resource id; only Flyme honours it. */
    public ImmersionBar flymeOSStatusBarFontColor(int colorRes) {
        options.flymeFontColorRes = colorRes;
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        options.fullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        options.barHide = barHide;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        options.fits = fits;
        return this;
    }

    public ImmersionBar supportActionBar(boolean support) {
        options.supportActionBar = support;
        return this;
    }

    /** Forgets the title bar and action bar fitting. */
    public ImmersionBar removeSupportAllView() {
        options.titleBar = null;
        options.supportActionBar = false;
        return this;
    }

    /** Remembers the options set so far under this tag. */
    public ImmersionBar addTag(String tag) {
        tags.put(tag, options.copy());
        return this;
    }

    /** Goes back to the options remembered under this tag, if any. */
    public ImmersionBar getTag(String tag) {
        Options saved = tags.get(tag);
        if (saved != null) {
            options = saved.copy();
        }
        return this;
    }

    public ImmersionBar reset() {
        options = new Options();
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        options.keyboardEnable = enable;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        options.keyboardListener = listener;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        options.keyboardMode = softInputMode;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        options.titleBar = view == null ? null : new WeakReference<>(view);
        return this;
    }

    public void init() {
        Activity host = activity.get();
        Window window = host == null ? null : host.getWindow();
        if (window == null) {
            return;
        }
        Options o = options;
        View titleBar = o.titleBar == null ? null : o.titleBar.get();
        if (o.keyboardEnable) {
            window.setSoftInputMode(o.keyboardMode);
        }
        if (titleBar != null) {
            drawUnderStatusBar(window);
        }
        if (o.statusBarColor != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(towardBlack(o.statusBarColor, o.statusBarAlpha));
        }
        if (o.navigationBarColor != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(towardBlack(o.navigationBarColor, o.navigationBarAlpha));
        }
        // Before setContentView there is no decor yet; the flags below wait for a later init().
        View decor = window.peekDecorView();
        if (decor != null) {
            int flags = decor.getSystemUiVisibility();
            if (o.fullScreen) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            if (o.barHide == BarHide.FLAG_HIDE_BAR) {
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            if (isSupportStatusBarDarkFont()) {
                if (o.darkFont) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            }
            decor.setSystemUiVisibility(flags);
            if (o.fits) {
                ViewGroup content = decor.findViewById(android.R.id.content);
                if (content != null && content.getChildCount() > 0) {
                    content.getChildAt(0).setFitsSystemWindows(true);
                    content.getChildAt(0).requestApplyInsets();
                }
            }
        }
        if (titleBar != null) {
            padForStatusBar(titleBar);
        }
    }

    private static int towardBlack(int color, float alpha) {
        return ColorUtils.blendARGB(color, Color.BLACK, Math.max(0f, Math.min(1f, alpha)));
    }

    /** Lets the window's content start at the top of the screen, under a see-through status bar. */
    private static void drawUnderStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.peekDecorView();
        if (decor != null) {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private static void padForStatusBar(View view) {
        if (!PADDED.add(view)) {
            return;
        }
        int statusBarHeight = statusBarHeight(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    private static final class Options {
        Integer statusBarColor;
        Integer navigationBarColor;
        float statusBarAlpha;
        float navigationBarAlpha;
        boolean darkFont;
        int flymeFontColorRes;
        boolean fullScreen;
        BarHide barHide;
        boolean fits;
        boolean supportActionBar;
        WeakReference<View> titleBar;
        boolean keyboardEnable;
        int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        OnKeyboardListener keyboardListener;

        Options copy() {
            Options c = new Options();
            c.statusBarColor = statusBarColor;
            c.navigationBarColor = navigationBarColor;
            c.statusBarAlpha = statusBarAlpha;
            c.navigationBarAlpha = navigationBarAlpha;
            c.darkFont = darkFont;
            c.flymeFontColorRes = flymeFontColorRes;
            c.fullScreen = fullScreen;
            c.barHide = barHide;
            c.fits = fits;
            c.supportActionBar = supportActionBar;
            c.titleBar = titleBar;
            c.keyboardEnable = keyboardEnable;
            c.keyboardMode = keyboardMode;
            c.keyboardListener = keyboardListener;
            return c;
        }
    }
}
