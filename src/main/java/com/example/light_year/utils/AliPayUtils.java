/*
 * Runs an Alipay purchase. requestAL signs and posts an order request, and for an accepted order
 * openAliPay hands the returned order string to the Alipay SDK on a worker thread. The SDK's
 * result map comes back through the static mHandler. mHandler turns status 9000 into a
 * WXPayEvents(110) carrying the result string, and any other status into a WXPayEvents(120); both
 * are posted on the default EventBus. The loading dialog shown at the start is dismissed on each
 * response path. Every order response or error also sends a payment_place_an_order analytics
 * event.
 */
package com.example.light_year.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.AliPayBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.wxapi.WXPayEvents;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AliPayUtils {
    private static final String TAG = "AliPayUtils";
    /**
     * The Message.what value that openAliPay sets and mHandler checks to recognise a payment
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Returns at once, and the network and payment work continues asynchronously. Callers see the
     * outcome through the EventBus events or the failure toast.
     */
    public static void requestAL(final Activity context, String productId) {
        // When DeviceIdUtil reports a fast click, the call is dropped before any dialog is shown
        // or request is sent.
        if (DeviceIdUtil.isFastClick()){
            return;
        }
        // runOnUiThread lets this method be called from any thread; on the main thread it shows
        // the dialog immediately.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.getInstance().show(context);
            }
        });
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String locaToken = RXSPTool.getString(context, "token");
        // A TreeMap iterates keys alphabetically: appKey, appVersion, bundleId, productId,
        // timestamp, token.
        SortedMap<String,String> params = new TreeMap<String,String>();
        params.put("appKey", "picPlatform");
        params.put("bundleId",deviceInfo.get("bundleId"));
        params.put("appVersion",deviceInfo.get("appVersion"));
        params.put("token",locaToken);
        params.put("productId",productId);
        params.put("timestamp",deviceInfo.get("timestamp"));
        // The sign is computed before the "sign" key is inserted, so it covers only the six other
        // entries; once inserted, the key sorts between productId and timestamp.
        params.put("sign", SignUtils.getRequestSign(params));
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The first lambda handles a parsed response and the second handles any error; each path
        // ends with the dialog dismissed, and each failure shows the same toast.
        NetUtil.getHomeApi().getAliPrepayId(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(aliPayBean -> {//获取数据成功
                    // Code 200 means the server answered the request; payment only goes ahead when
                    // result.status is also 1.
                    if(aliPayBean.code == 200){
                        Log.d(TAG,"requestWX: "+aliPayBean.result.toString());
                        // The success event (result "1", whole result as text) is sent before the
                        // status check, so an order whose status is not 1 is still logged this
                        // way.
                        Bundle bundle = HuoShanEvent.getDefaultParams(context);
                        bundle.putString("PayPlaceAnOrder",aliPayBean.result.toString());
                        bundle.putString("result","1");
                        HuoShanEvent.sendEvent("payment_place_an_order", bundle);
                        AliPayBean.Result result = aliPayBean.result;
                        // The dialog stays open on this path because openAliPay dismisses it from
                        // its worker thread.
                        if (result.status == 1){
                            openAliPay(context,result);
                            // Stored once openAliPay has started its thread, without waiting for
                            // the payment result.
                            RXSPTool.putString(context,"outTradeNo",result.outTradeNo);
                        }else {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.getInstance().dismiss();
                                    Toast.makeText(context,"下单失败",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }else{
                        // For a non-200 response: dismiss the dialog, log the server message as
                        // failContent with result "0", then show the failure toast.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.getInstance().dismiss();
                            }
                        });
                        Bundle bundle = HuoShanEvent.getDefaultParams(context);
                        bundle.putString("failContent",aliPayBean.message);
                        bundle.putString("result","0");
                        HuoShanEvent.sendEvent("payment_place_an_order", bundle);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context,"下单失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                },e->{
                    // A transport or parse error takes the same failure steps, with the exception
                    // message as failContent.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.getInstance().dismiss();
                        }
                    });
                    Loger.e("TAG",e.getMessage());
                    Bundle bundle = HuoShanEvent.getDefaultParams(context);
                    bundle.putString("failContent",e.getMessage());
                    bundle.putString("result","0");
                    HuoShanEvent.sendEvent("payment_place_an_order", bundle);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context,"下单失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                });
    }
    //打开阿里支付
    private static void openAliPay(final Activity context, final AliPayBean.Result result) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread rather than
        // the caller's.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The dialog is dismissed before payV2 starts, so it is gone when the Alipay flow
                // takes over.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.getInstance().dismiss();
                    }
                });
                PayTask alipay = new PayTask(context);
                Map<String, String> resultMap = alipay.payV2(result.content, true);
                Log.i("msp", resultMap.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = resultMap;
                // Running on the worker thread, the result map is handed to mHandler, tagged with
                // SDK_PAY_FLAG.
                mHandler.sendMessage(msg);
            }
        };
        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * The no-argument Handler constructor binds this handler to the Looper of whichever thread
     * first initializes AliPayUtils, and handleMessage runs on that thread.
     */
    private static Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                // Only the status string "9000" counts as success; every other status goes to the
                // failure branch.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    RXSPTool.putString(MyApp.getContext(), "orderId", resultInfo);
                    // 110 is posted on success; the result string becomes the event's order id and
                    // is also saved under "orderId".
                    WXPayEvents payEvents = new WXPayEvents(110);
                    payEvents.setOrderId(resultInfo);
                    EventBus.getDefault().post(payEvents);
                } else {
                    // 120 is posted for any status other than 9000, with no order id set.
                    WXPayEvents payEvents = new WXPayEvents(120);
                    EventBus.getDefault().post(payEvents);
                }
            }

        }
    };
}
