// Stand-in for UGCKit (not served): only the members the app calls.
package com.tencent.qcloud.ugckit.utils;

import android.util.Log;

/** Playback reports; there is no report server, so they go to the log. */
public class LogReport {

    private static final String TAG = "LogReport";
    private static final LogReport INSTANCE = new LogReport();

    private LogReport() {
    }

    public static LogReport getInstance() {
        return INSTANCE;
    }

    public void reportVodPlayFail(int errorCode) {
        Log.i(TAG, "vod play failed, event " + errorCode);
    }

    public void reportVodPlaySucc(int event) {
        Log.i(TAG, "vod play succeeded, event " + event);
    }

    public void reportChorus() {
        Log.i(TAG, "chorus (follow shot) started");
    }
}
