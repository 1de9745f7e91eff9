/*
 * Receives JPush custom messages and notification callbacks through the SDK's JPushMessageReceiver
 * hooks. For a custom message it logs the extra field at debug level, and the two notification
 * hooks only pass through to the base class.
 */
package com.example.light_year.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "MyJPushMessageReceiver";
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // The extra field is logged as-is; nothing here parses or dispatches it.
        Log.d(TAG, "onMessage: extra:"+customMessage.extra);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
    }
}
