/*
 * Checks the pay status of an order at once, with no delay, and keeps local purchase records. A
 * signed, key-sorted parameter map with type fixed at "0" is posted as JSON. The listener gets the
 * bean on code 200, or null on any other result or error. Failures count under the same
 * "buyRequestCount" preference key that BuyYesRequest uses, so failures from both classes add to
 * one run. Six failures in a row send one analytics event. addBuyFail writes a purchase row to the
 * local greenDAO database.
 */
package com.example.light_year.view.activity.request;

import android.app.Activity;
import android.os.Bundle;

import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class WeiXinBuyYesRequest {
    public interface OnSuccessListener {
        void onSuccess(PayStatusBean payStatusBean);

    }

    /**
     * Static and replaced by every call, so a failure event reports whatever request ran last.
     */
    private static String json;//请求信息 用于火山上传

    public static void refreshState(Activity activity, String outTradeNo, OnSuccessListener onSuccessListener) {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(activity, "token");
        // The sorted map gives the signing step a fixed key order.
        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("appKey", "picPlatform");
        parameters.put("bundleId", deviceInfo.get("bundleId"));
        parameters.put("token", token);
        parameters.put("outTradeNo", outTradeNo);
        parameters.put("timestamp", deviceInfo.get("timestamp"));
        // Type is always "0" here, unlike BuyYesRequest, which reads it from the "PayStatusType"
        // preference.
        parameters.put("type", "0");
        // Sign is added last, so it is not part of the data it signs.
        parameters.put("sign", SignUtils.getRequestSign(parameters));
        json = GsonUtils.toJson(parameters);
        NetUtil.getHomeApi().getPayStatus(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(payStatusBean ->{
                    // A success clears the shared counter, which also resets the failure run for
                    // BuyYesRequest.
                    if(payStatusBean!=null&&payStatusBean.code==200){
                        RXSPTool.putInt(activity,"buyRequestCount",0);
                        if(onSuccessListener!=null) {
                            onSuccessListener.onSuccess(payStatusBean);
                        }
                    }else {
                        int count = RXSPTool.getInt(activity, "buyRequestCount");
                        // Trace: stored counts 0 to 5 each give the listener null and store the
                        // count plus one. At count 5 the event also goes out and 6 is stored.
                        // Later failures find 6, skip the listener entirely and send nothing more
                        // until a success resets the counter.
                        if(count<=5) {
                            RXSPTool.putInt(activity, "buyRequestCount", count + 1);
                            if(onSuccessListener!=null){
                                onSuccessListener.onSuccess(null);
                            }
                            if (count == 5) {
                                Bundle bundle = HuoShanEvent.getDefaultParams(activity);
                                bundle.putString("PayRequestInformation",json);
                                // The fail message is the server's message when a body exists,
                                // otherwise a fixed text saying the response was null.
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
                    Loger.e("TAG",error.getMessage());
                    // Errors share the counter and limit with non-200 replies, but send the
                    // exception message.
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



    /**
     * 新增一条购买记录
     * @param token
     * @param productId
     * @param outTradeNo
     * @param openId
     * @param UserId
     */
    public static void addBuyFail(String token, String productId, String outTradeNo, String openId, Long UserId) {
        // Empty strings fail the non-empty check below, so neither price nor day count is saved.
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
        // Both values must be non-null and non-empty; if only one is given, neither is stored.
        if (price != null && price.length() > 0 && dayCount != null && dayCount.length() > 0) {
            buyRequest.setPrice(price);
            buyRequest.setDayCount(dayCount);
        }
        buyRequest.setBundleId(deviceInfo.get("bundleId"));
        buyRequest.setAppKey("picPlatform");
        // The insert runs synchronously on the caller's thread through the shared DAO session.
        DaoManager.getInstance().getDaoSession().getBuyRequestDao().insert(buyRequest);


    }
}
