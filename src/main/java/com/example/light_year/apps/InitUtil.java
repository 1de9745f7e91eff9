package com.example.light_year.apps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;

import cn.jpush.android.api.JPushInterface;

/**
 * Set-up that may run only after the user has agreed to the privacy terms (StartPageActivity).
 */
public class InitUtil {

    public static void initApp(Context context) {
        Context appContext = context.getApplicationContext();
        // Ad SDK; its callback sets Constant.isAdInitSuccess.
        TTAdManagerHolder.init(appContext);
        // Push: the registration id is sent with the push websocket.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(appContext);
        // Opens the local database.
        DaoManager.getInstance().getDaoSession();
        // An inviter's code that the user copied goes with the first login (its inviteCode).
        ClipData clip = ((ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (!PSUserManager.isLogin(appContext) && clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            RXSPTool.putString(appContext, "shearPlate", clip.getItemAt(0).getText().toString());
        }
    }
}
