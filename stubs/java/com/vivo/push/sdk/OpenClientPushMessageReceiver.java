// Stand-in for the vivo push SDK (not served): only the members the app calls.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Receiver for the vendor's push broadcasts. The vendor's push service is not rebuilt, and its
 * broadcasts' format is its own; this stand-in takes them in a plain format of its own instead:
 * the string extra "type" is "click" for a tap on a notification, or "regid" for a registration
 * id, which the string extra "regid" carries. Each is handed on to its callback.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public OpenClientPushMessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("click".equals(type)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage());
        } else if ("regid".equals(type)) {
            onReceiveRegId(context, intent.getStringExtra("regid"));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
