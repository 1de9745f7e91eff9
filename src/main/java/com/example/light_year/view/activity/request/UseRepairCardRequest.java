/*
 * Asks the server to take one invite repair card off the user's count and saves the returned
 * count. Device info built for the "getMinusInViteRepairCount" call is sent as JSON, and the
 * result's repairNum goes into shared preferences under "repairNum". The listener then gets the
 * response. Errors are only logged, so the listener never hears about a failure.
 */
package com.example.light_year.view.activity.request;

import android.content.Context;

import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;

public class UseRepairCardRequest {
    public interface OnSuccessListener {
        void onSuccess(LoginBean loginBean);
    }

    public static void useRepairCard(Context context, OnSuccessListener onSuccessListener) {

        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(context, "getMinusInViteRepairCount");
        // With no device info, the method returns without a request and without calling the
        // listener.
        if (equipmentInfo == null) return;
        String json = GsonUtils.toJson(equipmentInfo.getHashMap());
        NetUtil.getHomeApi().getMinusInViteRepairCount(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                            // Needs a non-null result in the response; the preference is written
                            // before the listener runs, so the listener sees the new count.
                            RXSPTool.putInt(context, "repairNum", loginBean.result.repairNum);


                            // Called with no null check, so callers must pass a listener.
                            onSuccessListener.onSuccess(loginBean);
                        },
                        error -> {
                            Loger.e("TAG", error.getMessage());
                        });

    }
}
