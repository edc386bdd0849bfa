// Stand-in for lib_zxing by uuzuche (not served): only the members the app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/** Set-up before scanning. The stand-in has no camera preview to size, so there is nothing to set up. */
public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
