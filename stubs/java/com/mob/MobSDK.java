// Stand-in for MobSDK (not served): only the members the app calls.
package com.mob;

import android.content.Context;

/** Gives the application Context, found on first use from the running process. */
public class MobSDK {

    private static Context context;

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }
}
