package com.syrivia.syrivia30;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.syrivia.syrivia30.net.RetrofitHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement server on a free port for each test and points the app's server setting
 * at it.
 */
public class ServerRule extends ExternalResource {

    public ReplacementServer server;

    @Override
    protected void before() throws Throwable {
        // ARouter is set up once per JVM and keeps the first test's application; screens it opens
        // without a context must reach this test's one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        server = new ReplacementServer(0);
        server.start();
        System.setProperty(RetrofitHelper.SERVER_SETTING, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(RetrofitHelper.SERVER_SETTING);
        server.stop();
    }

    /** Stores the server's user in the preferences as MainLoginActivity does after a login. */
    public void logIn(String userId) {
        JsonObject user = server.user(userId);
        preferences().edit()
                .putBoolean("isLogin", true)
                .putString("user_id", userId)
                .putString("uid", user.get("uid").getAsString())
                .putString("nick_name", user.get("nickname").getAsString())
                .putString("avatar", user.get("avatar").getAsString())
                .putInt("svip", user.get("svip").getAsInt())
                .putString("tongbu_user", user.get("tongbu_user").getAsString())
                .apply();
    }

    /** The app's preferences, where the screens keep the login and the district. */
    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("XUE_GE_Preferences", 0);
    }

    /** The text of the TextView with this id below the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id on the screen. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The program's start, logged in as the user, with the tab at this position selected. */
    public MainActivity startOnTab(String userId, int position) {
        return start(userId, position).get();
    }

    /** As startOnTab, but the main screen's controller, for tests that re-create or leave it. */
    public ActivityController<MainActivity> start(String userId, int position) {
        logIn(userId);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        selectTab(main.get(), position);
        return main;
    }

    /** Taps the main screen's tab at this position. */
    public static void selectTab(MainActivity main, int position) {
        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        // The publish button stands between the second and the third tab.
        click(tabs.getChildAt(position < 2 ? position : position + 1));
    }

    /** The next screen the app opened, from an activity or from ARouter. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app opens, waiting for it: a download or a request may come first. */
    public static Intent awaitStarted() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Taps the view and lets the main looper run: ButterKnife ignores every tap that comes
     * before its last one's re-enabling post has run.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, while requests finish on their threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            SystemClock.sleep(1);
            ShadowLooper.idleMainLooper();
        }
    }
}
