/*
 * Polls the server for the pay status of an order and keeps local purchase records. refreshState
 * waits five seconds, builds a signed, key-sorted parameter map and posts it as JSON. The listener
 * gets the status bean on code 200, or null on any other result or error. A shared-preferences
 * counter under "buyRequestCount" tracks consecutive failures and resets on success. The sixth
 * failure in a row sends an analytics event, and later failures stay silent until a success clears
 * the counter. addBuyFail stores a purchase row in the local greenDAO database.
 */
package com.example.light_year.view.activity.request;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class BuyYesRequest {
    private static final String TAG = "BuyYesRequest";
    public interface OnSuccessListener {
        void onSuccess(PayStatusBean payStatusBean);

    }

    /**
     * Static and overwritten by each call, so a failure event carries the parameters of the latest
     * request, not always the one that failed.
     */
    private static String json;//请求信息 用于火山上传

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * with one, such as the main thread.
     */
    public static void refreshState(Activity activity, String outTradeNo, OnSuccessListener onSuccessListener) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
                String token = RXSPTool.getString(activity, "token");
                // TreeMap keeps the keys sorted, giving the signing step a fixed key order.
                SortedMap<String, String> parameters = new TreeMap<>();
                parameters.put("appKey", "picPlatform");
                parameters.put("bundleId", deviceInfo.get("bundleId"));
                parameters.put("token", token);
                parameters.put("outTradeNo", outTradeNo);
                parameters.put("timestamp", deviceInfo.get("timestamp"));
                parameters.put("type", String.valueOf(RXSPTool.getInt(activity,"PayStatusType")));
                // The sign is computed before its own key is added, so it covers only the six
                // parameters above.
                parameters.put("sign", SignUtils.getRequestSign(parameters));
                json = GsonUtils.toJson(parameters);
                NetUtil.getHomeApi().getPayStatus(NetUtil.getJsonRequestBody(json))
                        .compose(RxUtils.rxScheduler())
                        .subscribe(payStatusBean ->{
                            Log.d(TAG, "run: 11" + payStatusBean.toString());
                            // Success needs a non-null body with code 200, and resetting the
                            // counter to 0 starts a fresh failure run.
                            if(payStatusBean!=null&&payStatusBean.code==200){
                                RXSPTool.putInt(activity,"buyRequestCount",0);
                                if(onSuccessListener!=null) {
                                    onSuccessListener.onSuccess(payStatusBean);
                                }
                            }else {
                                int count = RXSPTool.getInt(activity, "buyRequestCount");
                                // Trace: the stored count runs 0,1,…,5 over six failures, and each
                                // time the listener gets null and the count rises. At count 5 the
                                // event is also sent and 6 is stored. From the seventh failure on
                                // count is 6, so nothing runs, not even the listener, until a
                                // success resets it.
                                if(count<=5) {
                                    RXSPTool.putInt(activity, "buyRequestCount", count + 1);
                                    if(onSuccessListener!=null){
                                        onSuccessListener.onSuccess(null);
                                    }
                                    if (count == 5) {
                                        // The event bundle starts from the default params and adds
                                        // the request JSON plus the server message, or a fixed
                                        // fallback text when the body was null.
                                        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
                                        bundle.putString("PayRequestInformation",json);
                                        if(payStatusBean!=null) {
                                            bundle.putString("PayFailInformation", payStatusBean.message);
                                        }else {
                                            bundle.putString("PayFailInformation", "请求返回信息为null");
                                        }
                                        HuoShanEvent.sendEvent("payment_result_fail_information", bundle);
                                    }

                                }
                            }
                        },error -> {
                            Log.d(TAG, "run: 11" + error.getMessage());
                            // Network or parse errors go through the same counter and limit as a
                            // non-200 response, but report the exception message instead.
                            int count = RXSPTool.getInt(activity, "buyRequestCount");
                            if(count<=5) {
                                RXSPTool.putInt(activity, "buyRequestCount", count + 1);
                                if(onSuccessListener!=null){
                                    onSuccessListener.onSuccess(null);
                                }
                                if (count == 5) {
                                    Bundle bundle = HuoShanEvent.getDefaultParams(activity);
                                    bundle.putString("PayRequestInformation",json);
                                    bundle.putString("PayFailInformation", error.getMessage());
                                    HuoShanEvent.sendEvent("payment_result_fail_information", bundle);
                                }
                            }
                        });
            }
        }, 5000);


    }



    /**
     * 新增一条购买记录
     * @param token
     * @param productId
     * @param outTradeNo
     * @param openId
     * @param UserId
     */
    public static void addBuyFail(String token, String productId, String outTradeNo, String openId, Long UserId) {
        // Passes empty strings, which the check below treats as absent, so no price or day count
        // is stored.
        addBuyFail(token, productId, outTradeNo, openId, UserId, "", "");
    }

    /**
     * 新增一条购买记录，价格和天数都不为空时一并保存
     * @param token
     * @param productId
     * @param outTradeNo
     * @param openId
     * @param UserId
     * @param price
     * @param dayCount
     */
    public static void addBuyFail(String token, String productId, String outTradeNo, String openId, Long UserId, String price, String dayCount) {

        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        BuyRequest buyRequest = new BuyRequest();
        buyRequest.setUserId(UserId);
        buyRequest.setToken(token);
        buyRequest.setTimestamp(deviceInfo.get("timestamp"));
        buyRequest.setProductId(productId);
        buyRequest.setOutTradeNo(outTradeNo);
        buyRequest.setOpenId(openId);
        // Price and day count are saved only as a pair and only when both are non-empty; otherwise
        // both stay unset.
        if (price != null && price.length() > 0 && dayCount != null && dayCount.length() > 0) {
            buyRequest.setPrice(price);
            buyRequest.setDayCount(dayCount);
        }
        buyRequest.setBundleId(deviceInfo.get("bundleId"));
        buyRequest.setAppKey("picPlatform");
        // Runs a synchronous insert on the calling thread through the singleton DAO session.
        DaoManager.getInstance().getDaoSession().getBuyRequestDao().insert(buyRequest);


    }
}
