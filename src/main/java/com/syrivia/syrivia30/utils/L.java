/*
 * Logs any object at debug level under one fixed tag; a null argument throws NullPointerException.
 */
package com.syrivia.syrivia30.utils;

import android.util.Log;

public class L {
    public static void d(Object o) {
        Log.d("helloWorld", o.toString());
    }
}
