// Stand-in for the Tencent LiteAV SDK (served, but its native player cannot load on the JVM): only the members the app calls.
package com.tencent.liteav.basic.log;

import android.util.Log;

/** SDK logging, sent to android.util.Log. */
public class TXCLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
