// Stand-in for MTSortButton (not served): only the members the app calls.
package fj.mtsortbutton.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable pages of buttons: init() inflates each given page layout into a ViewPager, lets the
 * ViewControl fill it, and shows one dot per page below, the distance (dp) under the pager.
 */
public class SoreButton extends LinearLayout {

    private static final int DOT_ON = Color.rgb(0xFF, 0x8A, 0x00);
    private static final int DOT_OFF = Color.rgb(0xCC, 0xCC, 0xCC);

    private Interface.ViewControl viewControl;
    private int distanceDp;
    private List<Integer> layoutIds = new ArrayList<>();

    public SoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewControl(Interface.ViewControl viewControl) {
        this.viewControl = viewControl;
    }

    public SoreButton setDistance(int distanceDp) {
        this.distanceDp = distanceDp;
        return this;
    }

    public SoreButton setView(List<Integer> layoutIds) {
        this.layoutIds = layoutIds == null ? new ArrayList<Integer>() : layoutIds;
        return this;
    }

    public void init() {
        removeAllViews();
        ViewPager pager = new WrapHeightPager(getContext());
        final List<View> pages = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < layoutIds.size(); i++) {
            View page = inflater.inflate(layoutIds.get(i), pager, false);
            if (viewControl != null) {
                viewControl.setView(page, i);
            }
            pages.add(page);
        }
        pager.setOffscreenPageLimit(Math.max(1, pages.size()));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (pages.size() > 1) {
            addDots(pager, pages.size());
        }
    }

    private void addDots(ViewPager pager, int count) {
        float density = getResources().getDisplayMetrics().density;
        final LinearLayout dots = new LinearLayout(getContext());
        dots.setOrientation(HORIZONTAL);
        int size = Math.round(6 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == 0 ? DOT_ON : DOT_OFF);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            dots.addView(dot, lp);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        lp.topMargin = Math.round(distanceDp * density);
        addView(dots, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    ((GradientDrawable) dots.getChildAt(i).getBackground())
                            .setColor(i == position ? DOT_ON : DOT_OFF);
                }
            }
        });
    }

    /** A ViewPager that, when its height is not fixed, is as tall as its tallest page. */
    private static class WrapHeightPager extends ViewPager {
        WrapHeightPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // The pager adds its pages while it measures, so the first pass has none yet.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int tallest = 0;
                int childWidth = MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
                // AT_MOST (not UNSPECIFIED) so a GridView page measures all of its rows.
                int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                        ? MeasureSpec.getSize(heightMeasureSpec)
                        : getResources().getDisplayMetrics().heightPixels;
                int childHeight = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidth, childHeight);
                    tallest = Math.max(tallest, child.getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
