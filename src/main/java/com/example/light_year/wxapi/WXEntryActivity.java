package com.example.light_year.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's callback for sign-in (SendAuth) and share (SendMessageToWX) results. A granted sign-in
 * is exchanged for the openid and the user's profile, which are stored as "openid", "WeXinOpenid"
 * and "userInfo"; the backend login itself runs when ZQLoginActivity resumes with that "userInfo".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    // Placeholders: the same app id as MyApp's sign-in API; the secret is not part of the app's code.
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is not a WeChat result gets no callback, so close here.
        if (!MyApp.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 授权成功，用code换取openid和用户信息；finish在请求结束后
            requestUserInfo(((SendAuth.Resp) baseResp).code);
            return;
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            HuoShanEvent.sendEvent(HuoShanEvent.SHARE_SUCCESS, HuoShanEvent.getDefaultParams(this));
        }
        // Refused or cancelled sign-ins and all share results just close.
        finish();
    }

    private void requestUserInfo(String code) {
        new Thread(() -> {
            boolean isSuccess = false;
            try {
                HttpUrl baseUrl = HttpUrl.get(getString(R.string.wechat_api_url));
                JSONObject token = getJson(baseUrl.newBuilder()
                        .addPathSegments("sns/oauth2/access_token")
                        .addQueryParameter("appid", APP_ID)
                        .addQueryParameter("secret", APP_SECRET)
                        .addQueryParameter("code", code)
                        .addQueryParameter("grant_type", "authorization_code")
                        .build());
                // An error answer ({errcode, errmsg}) has no openid and throws here.
                String openid = token.getString("openid");
                JSONObject userInfo = getJson(baseUrl.newBuilder()
                        .addPathSegments("sns/userinfo")
                        .addQueryParameter("access_token", token.getString("access_token"))
                        .addQueryParameter("openid", openid)
                        .build());
                // PSUserManager.requestLogin reads nickname and headimgurl from this JSON.
                userInfo.getString("nickname");
                RXSPTool.putString(this, "openid", openid);
                RXSPTool.putString(this, "WeXinOpenid", openid);
                RXSPTool.putString(this, "userInfo", userInfo.toString());
                isSuccess = true;
            } catch (Exception e) {
                Loger.e(TAG, "wechat userinfo : " + e.getMessage());
            }
            boolean finalSuccess = isSuccess;
            runOnUiThread(() -> {
                if (!finalSuccess) {
                    UIUtils.showToast(getString(R.string.login_no));
                }
                finish();
            });
        }).start();
    }

    private JSONObject getJson(HttpUrl url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = NetUtil.getClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
