// Stand-in for the WeChat app, which is not installed here: the result intent WeChat sends back to
// an app's wxapi activity (WXEntryActivity) after a sign-in. It reports no payments.
// The intent is built with the WeChat Open SDK itself (MMessageActV2 adds the message checksum the
// SDK's handleIntent checks), plus the token extra that marks an intent as coming from WeChat.
package standin.wechat;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WeChatApp {

    private WeChatApp() {
    }

    /** The sign-in result: errCode 0 (BaseResp.ErrCode.ERR_OK) with the authorization code. */
    public static Intent authResult(Context context, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        return resultIntent(context, context.getPackageName() + ".wxapi.WXEntryActivity", resp);
    }

    /** Any response, addressed to the given activity of the app that context belongs to. */
    static Intent resultIntent(Context context, String activityClassName, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = activityClassName;
        args.bundle = bundle;
        // Plain startActivity (not the PendingIntent route), which the wrapper below catches.
        args.launchMode = 0;
        Intent[] sent = new Intent[1];
        MMessageActV2.send(new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        if (sent[0] == null) {
            throw new IllegalStateException("WeChat SDK built no intent");
        }
        sent[0].putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return sent[0];
    }
}
