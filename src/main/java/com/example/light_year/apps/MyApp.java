package com.example.light_year.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.light_year.constans.Constant;
import com.example.light_year.utils.NumberUtils;
import com.example.light_year.utils.RXSPTool;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The Application. onCreate only sets up what needs no consent; the SDKs are set up by
 * InitUtil.initApp once the user has agreed to the privacy terms.
 */
public class MyApp extends Application {

    /**
     * WeChat app ids: the one for sign-in and sharing, and the one WeChat Pay orders are made for
     * (WeixinUtils.wxPay).
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_PAY_APP_ID = "YOUR_WECHAT_APP_ID";

    private static Context context;

    /**
     * WeChat API for sign-in and sharing.
     */
    public static IWXAPI wxApi;
    /**
     * WeChat API for payment.
     */
    public static IWXAPI wxBuyApi;

    /**
     * Activities that destroyActivity finishes, by name. A name registered again replaces the
     * earlier activity.
     */
    private static final Map<String, Activity> destroyMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Constant.initConstant(this);
        // "UserOnly" is this install's own id: the device id of activation and login (stId,
        // openId), of the push socket and of the reward ads, made on the first start.
        if (RXSPTool.getString(this, "UserOnly").isEmpty()) {
            RXSPTool.putString(this, "UserOnly", NumberUtils.getUUIDRandom());
        }
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        wxBuyApi = WXAPIFactory.createWXAPI(this, WX_PAY_APP_ID, true);
        wxBuyApi.registerApp(WX_PAY_APP_ID);
    }

    public static Context getContext() {
        return context;
    }

    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    /**
     * Finishes every registered activity that is still open and forgets them all.
     */
    public static void destroyActivity() {
        for (Activity activity : destroyMap.values()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        destroyMap.clear();
    }
}
