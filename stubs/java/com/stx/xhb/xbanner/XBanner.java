// Stand-in for XBanner (not served): only the members the app calls.
package com.stx.xhb.xbanner;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A banner: a ViewPager with one page per model, turning to the next page every few seconds
 * while it is on screen and not touched. A page is an ImageView, or the given layout. Each page
 * is handed to the XBannerAdapter to fill; without one, an Integer model (drawable id) or a
 * String model (URL) is loaded into the ImageView page with Glide.
 */
public class XBanner extends RelativeLayout {

    private static final long AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager mViewPager;
    private final List<View> mPages = new ArrayList<>();
    private List<?> mModels = Collections.emptyList();
    private int mPageLayoutResId;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private boolean mAttached;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            scheduleAutoPlay();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new PagesAdapter());
    }

    /** One ImageView page per model. */
    public void setBannerData(List<?> models) {
        setBannerData(0, models);
    }

    /** One page per model, inflated from layoutResId. */
    public void setBannerData(int layoutResId, List<?> models) {
        mPageLayoutResId = layoutResId;
        mModels = models == null ? Collections.emptyList() : models;
        mPages.clear();
        for (int i = 0; i < mModels.size(); i++) {
            mPages.add(createPage(i));
        }
        mViewPager.setAdapter(new PagesAdapter());
        for (int i = 0; i < mPages.size(); i++) {
            bindPage(i);
        }
        scheduleAutoPlay();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        mAdapter = adapter;
        for (int i = 0; i < mPages.size(); i++) {
            bindPage(i);
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        setmAdapter(adapter);
    }

    /**
     * This stub ignores the transformer argument and always clears the page transformer, so every
     * page change is the ViewPager's plain slide; the XBanner library instead applies the effect
     * the argument selects.
     */
    public void setPageTransformer(Transformer transformer) {
        // Default is the ViewPager's own slide.
        mViewPager.setPageTransformer(false, null);
    }

    public void setBannerCurrentItem(int position) {
        if (position >= 0 && position < mPages.size()) {
            mViewPager.setCurrentItem(position, true);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private View createPage(final int position) {
        View page;
        if (mPageLayoutResId != 0) {
            page = LayoutInflater.from(getContext()).inflate(mPageLayoutResId, mViewPager, false);
        } else {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page = image;
        }
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && position < mModels.size()) {
                    mOnItemClickListener.onItemClick(XBanner.this, mModels.get(position), v, position);
                }
            }
        });
        return page;
    }

    private void bindPage(int position) {
        View page = mPages.get(position);
        Object model = mModels.get(position);
        if (mAdapter != null) {
            mAdapter.loadBanner(this, model, page, position);
            return;
        }
        if (!(page instanceof ImageView) || !canLoad()) {
            return;
        }
        if (model instanceof Integer) {
            Glide.with(getContext()).load((Integer) model).into((ImageView) page);
        } else if (model instanceof String) {
            Glide.with(getContext()).load((String) model).into((ImageView) page);
        }
    }

    private boolean canLoad() {
        Context context = getContext();
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private void scheduleAutoPlay() {
        removeCallbacks(mAutoPlay);
        if (mAttached && mPages.size() > 1) {
            postDelayed(mAutoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
