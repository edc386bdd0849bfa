// Stand-in for MobSDK (not served): only the members the app calls.
package com.mob;

import android.content.Context;

/** Gives the application Context of the running process. */
public class MobSDK {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
