/*
 * Starts the ad SDK with a fixed configuration and records the result in Constant.isAdInitSuccess:
 * the success callback sets it true and fail sets it false. get() returns the SDK's ad manager for
 * requesting ads. The configuration uses TextureView, allows notifications, turns off
 * multi-process support and refuses location through a custom controller.
 */
package com.example.light_year.chuanshanjia;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.example.light_year.constans.Constant;
import com.example.light_year.utils.Loger;

public class TTAdManagerHolder {

    private static final String TAG = "TTAdManagerHolder";


    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化穿山甲sdk
     *
     * @param context 建议使用getAppContext，避免内存泄漏
     */
    public static void init(Context context) {
        // 初始化sdk, success / fail 回调可监听穿山甲初始化是否成功
        TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // The flag is written from the SDK callback, so code that reads it right after
                // init may still see its earlier value.
                Constant.isAdInitSuccess = true;
                Loger.i(TAG, "success: " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int code, String msg) {
                Constant.isAdInitSuccess = false;
                Loger.e(TAG, "fail:  code = " + code + " msg = " + msg);
            }
        });
    }

    /**
     * 穿山甲广告配置
     * @param context context
     * @return TTAdConfig
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true)
                .allowShowNotify(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        // Returning false tells the SDK that it may not use location.
                        return false;
                    }
                })
                .build();
    }
}
