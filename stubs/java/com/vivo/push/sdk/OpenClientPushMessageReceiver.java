// Stand-in for the vivo push SDK (not served): only the members the app calls.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Receiver for the vendor's push broadcasts. Without the vendor's push service nothing ever
 * sends them, and their format is the service's own, so onReceive dispatches nothing.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public OpenClientPushMessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
