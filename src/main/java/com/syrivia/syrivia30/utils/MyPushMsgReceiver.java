/*
 * Subclasses the push SDK's MzPushMessageReceiver so the app can receive its broadcast callbacks.
 * Every overridden handler has an empty body, so arrival, click, registration, alias, tag and
 * switch-status events are all accepted and ignored.
 */
package com.syrivia.syrivia30.utils;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * 自定义接收消息的 broadcastReceiver
 */
public class MyPushMsgReceiver extends MzPushMessageReceiver {
    /**
     * Called when a pushed notification arrives; nothing is read from the message or stored.
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {

    }

    // 当用户使用 通知栏 访问APP 的时候，会执行的回调。
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    // 注册状态回调
    @Override
    public void onRegisterStatus(Context context, RegisterStatus mRegisterStatus) {
    }

    /**
     * The unregistration result is received and dropped; no state is kept.
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus mUnRegisterStatus) {

    }

    //别名回调
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus mSubAliasStatus) {
    }

    //Tags 回调
    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus mSubTagsStatus) {

    }

    // 通知的推送通道开启/关闭的回调
    @Override
    public void onPushStatus(Context context, PushSwitchStatus mPushSwitchStatus) {
    }
}
