package com.syrivia.syrivia30.utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The scrolling container of the school and xiuba pages: a NestedScrollView holding one child (the
 * header block and the RecyclerView below it), so the list scrolls together with the header.
 * Callers watch getScrollY through setOnScrollChangeListener to pin their filter bar.
 */
public class ScrollViewNestedRecyclerView extends NestedScrollView {

    public ScrollViewNestedRecyclerView(Context context) {
        super(context);
    }

    public ScrollViewNestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewNestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
