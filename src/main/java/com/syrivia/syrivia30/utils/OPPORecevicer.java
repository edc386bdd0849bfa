/*
 * Receives push SDK callbacks: tapping a notification opens MainActivity, and a delivered
 * registration id is ignored.
 */
package com.syrivia.syrivia30.utils;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.syrivia.syrivia30.MainActivity;

public class OPPORecevicer extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage content) {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
    }

}
