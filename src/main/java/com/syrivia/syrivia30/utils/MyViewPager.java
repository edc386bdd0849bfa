package com.syrivia.syrivia30.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The school page's picture pager: a NoScrollViewPager with swiping left on.
 */
public class MyViewPager extends NoScrollViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
