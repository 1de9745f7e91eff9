// Stand-in for the Douyin open SDK (not served by any registry here): Douyin is not installed here, so nothing can be sent to it; handleIntent reads a response from an intent's extras.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

/**
 * A response travels in the intent's extras: EXTRA_TYPE (int, Share.TYPE_RESPONSE for a share
 * result), EXTRA_ERROR_CODE (int) and EXTRA_ERROR_MSG (String).
 */
public class DouYinOpenApi {
    public static final String EXTRA_TYPE = "_bytedance_params_type";
    public static final String EXTRA_ERROR_CODE = "_bytedance_params_error_code";
    public static final String EXTRA_ERROR_MSG = "_bytedance_params_error_msg";

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppInstalled() {
        return false;
    }

    /**
     * Douyin is not installed, so the request is not sent.
     */
    public boolean share(Share.Request request) {
        return false;
    }

    /**
     * A share response is handed to handler.onResp and true returned. An intent with a response
     * of another type goes to handler.onErrorIntent; one without a response is left alone. Both
     * return false.
     */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) return false;
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_TYPE)) return false;
        if (extras.getInt(EXTRA_TYPE) != Share.TYPE_RESPONSE) {
            handler.onErrorIntent(intent);
            return false;
        }
        Share.Response response = new Share.Response();
        response.errorCode = extras.getInt(EXTRA_ERROR_CODE);
        response.errorMsg = extras.getString(EXTRA_ERROR_MSG);
        handler.onResp(response);
        return true;
    }
}
