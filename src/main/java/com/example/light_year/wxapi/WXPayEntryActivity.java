package com.example.light_year.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.light_year.apps.MyApp;
import com.example.light_year.utils.RXSPTool;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's callback. The result becomes WXPayEvents 110 (paid) or 120 (failed or cancelled),
 * as AliPayUtils posts for Alipay. A paid result also keeps the order number as "orderId", which
 * the purchase check needs before it polls the order state.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MyApp.wxBuyApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApp.wxBuyApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 支付成功，订单号是下单时保存的outTradeNo；先保存再发事件，订阅者会立即读取
                String outTradeNo = RXSPTool.getString(this, "outTradeNo");
                RXSPTool.putString(this, "orderId", outTradeNo);
                WXPayEvents payEvents = new WXPayEvents(110);
                payEvents.setOrderId(outTradeNo);
                EventBus.getDefault().post(payEvents);
            } else {
                EventBus.getDefault().post(new WXPayEvents(120));
            }
        }
        finish();
    }
}
