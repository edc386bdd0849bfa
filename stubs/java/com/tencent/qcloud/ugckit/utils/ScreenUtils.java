// Stand-in for UGCKit (not served): only the members the app calls.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;

/** Screen size in pixels. */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
