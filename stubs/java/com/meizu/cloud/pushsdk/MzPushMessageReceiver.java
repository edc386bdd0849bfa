// Stand-in for the Meizu push SDK (not served): only the members the app calls.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Receiver for the vendor's push broadcasts. The vendor's push service is not rebuilt, and its
 * broadcasts' format is its own; this stand-in takes them in a plain format of its own instead:
 * the string extra "type" is "click" for a tap on a notification, or "regid" for a registration
 * (whose status carries nothing the app reads). Each is handed on to its callback.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    public MzPushMessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("click".equals(type)) {
            onNotificationClicked(context, new MzPushMessage());
        } else if ("regid".equals(type)) {
            onRegisterStatus(context, new RegisterStatus());
        }
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public void onRegisterStatus(Context context, RegisterStatus status) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus status) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus status) {
    }

    public void onPushStatus(Context context, PushSwitchStatus status) {
    }
}
