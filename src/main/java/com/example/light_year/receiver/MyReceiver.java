/*
 * Handles JPush broadcast intents by matching the action string against a fixed chain of JPush
 * actions and logging what each one carries. Only the notification-received case does more than
 * log: it wraps the notification's extra string in a WebSocketEvent and posts it on the default
 * EventBus. Any action not in the chain falls to the final branch and is logged as unhandled.
 */
package com.example.light_year.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.light_year.utils.Loger;
import com.example.light_year.view.service.websocket.WebSocketEvent;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras bundle is read once and shared by the branches; the connection branch reads
        // its value from the intent directly.
        Bundle bundle = intent.getExtras();
        Loger.d(TAG,"onReceive: "+intent.getAction());
        // Each equals call puts the constant first, so a null action falls through to the final
        // branch.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())){
            String id = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Loger.e(TAG,"JPush用户注册成功id: "+id);
        }else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())){
            Loger.e(TAG, "接受到推送下来的自定义消息id: "+bundle.getString("cn.jpush.android.MESSAGE"));
        }else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())){
            int notid = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // The extra string is forwarded unparsed; Bundle.getString gives null when the key is
            // absent.
            EventBus.getDefault().post(new WebSocketEvent(extras));
            Loger.e(TAG, "接受到推送下来的通知extra: "+extras);
        }else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())){
            Loger.e(TAG, "用户点击打开了通知跳转的Activity: ");
        }else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())){
            Loger.e(TAG, "onReceive: "+bundle.getString("cn.jpush.android.EXTRA"));
        }else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
            // Defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Loger.e(TAG, "onReceive: "+ intent.getAction() + " 连接状态变化 "+ connected);
        }else {
            Loger.e(TAG, "onReceive:  未处理的意图- " + intent.getAction());
        }
    }
}
