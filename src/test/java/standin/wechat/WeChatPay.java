package standin.wechat;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayResp;

/** Test support: the payment result WeChat hands back to the app's WXPayEntryActivity. */
public final class WeChatPay {

    private WeChatPay() {
    }

    /** errCode 0 paid, -1 failed, -2 cancelled. */
    public static Intent payResult(Context context, int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        return WeChatApp.resultIntent(context, context.getPackageName() + ".wxapi.WXPayEntryActivity", resp);
    }
}
