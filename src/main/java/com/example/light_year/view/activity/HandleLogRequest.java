/*
 * Sends a processing-log request for one image operation in two stages linked by a start time
 * saved in preferences. Step 0 saves and sends the start time with empty end, code and result
 * fields. Any other step reads the saved start time back and sends it with the end time, code and
 * result. Both stages add the token, or "login" when there is none, the action name, sysType,
 * uniqueVal and a sign. The map is then posted as JSON; the response is not acted on and errors
 * are only logged.
 */
package com.example.light_year.view.activity;

import android.content.Context;

import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.SignUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求处理日志
 */
public class HandleLogRequest {

    /**
     * @param context
     * @param step       0 请求，1 结果
     * @param esCode     错误码
     * @param esResult   错误显示
     * @param requestKey
     * @param uniqueVal
     */
    public static void requestHandlerLog(Context context, int step, String esCode, String esResult, int requestKey, String uniqueVal) {
        // Keys not handled in getActionString map to an empty action string, which is still sent.
        String action = getActionString(requestKey);


        String token = PSUserManager.getToken(context);
        GetEquipmentInfoBean getEquipmentInfoBean = PSEquipmentInfoManager.getEquipmentInfo(context, "getImageHandleLog");
        // If device info or either of its maps is missing, nothing is sent and the call returns
        // silently.
        if (getEquipmentInfoBean != null && getEquipmentInfoBean.getHashMap() != null && getEquipmentInfoBean.getParams() != null) {
            // Only step 0 starts a log; every other value, not just 1, is treated as the closing
            // step.
            if (step == 0) {//第一个请求要缓存起来
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String StartTime = sdf.format(date);
                // This saved value is the only link to the closing call; a later step-0 call
                // overwrites it, so starts and ends pair up only when they alternate.
                RXSPTool.putString(context, "HandlerLogStartTime", StartTime);

                // Each field is written to both maps: params feeds the sign and hashMap becomes
                // the body, so they must hold the same values.
                getEquipmentInfoBean.getParams().put("endTime", "");
                getEquipmentInfoBean.getParams().put("esCode", "");
                getEquipmentInfoBean.getParams().put("esResult", "");
                getEquipmentInfoBean.getParams().put("startTime", StartTime);

                getEquipmentInfoBean.getHashMap().put("endTime", "");
                getEquipmentInfoBean.getHashMap().put("esCode", "");
                getEquipmentInfoBean.getHashMap().put("esResult", "");
                getEquipmentInfoBean.getHashMap().put("startTime", StartTime);
            } else {//最后一个请求，直接请求，不缓存
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String endTime = sdf.format(date);
                // The start time comes from the last step-0 call, not from this call's arguments.
                String startTime = RXSPTool.getString(context, "HandlerLogStartTime");

                getEquipmentInfoBean.getParams().put("endTime", endTime);
                getEquipmentInfoBean.getParams().put("esCode", esCode);
                getEquipmentInfoBean.getParams().put("esResult", esResult);
                getEquipmentInfoBean.getParams().put("startTime", startTime);

                getEquipmentInfoBean.getHashMap().put("endTime", endTime);
                getEquipmentInfoBean.getHashMap().put("esCode", esCode);
                getEquipmentInfoBean.getHashMap().put("esResult", esResult);
                getEquipmentInfoBean.getHashMap().put("startTime", startTime);
            }

            // A null or empty token is sent as the literal "login".
            if (token != null && token.length() > 0) {//登录状态下的处理
                getEquipmentInfoBean.getParams().put("token", token);
                getEquipmentInfoBean.getHashMap().put("token", token);
            } else {
                getEquipmentInfoBean.getParams().put("token", "login");
                getEquipmentInfoBean.getHashMap().put("token", "login");
            }

            getEquipmentInfoBean.getParams().put("requestParam", action);
            getEquipmentInfoBean.getHashMap().put("requestParam", action);


            getEquipmentInfoBean.getParams().put("sysType", "1");
            getEquipmentInfoBean.getHashMap().put("sysType", "1");

            getEquipmentInfoBean.getParams().put("uniqueVal", uniqueVal);
            getEquipmentInfoBean.getHashMap().put("uniqueVal", uniqueVal);


            // The sign covers params only after every field above is written; a field added after
            // this line would be sent without being signed. The sign itself goes only into the
            // body map.
            String sign = SignUtils.getRequestSign(getEquipmentInfoBean.getParams());
            getEquipmentInfoBean.getHashMap().put("sign", sign);

            String ParamStr = GsonUtils.toJson(getEquipmentInfoBean.getHashMap());
            NetUtil.getHomeApi().getImageHandleLog(RequestBody.create(MediaType.parse("application/json"), ParamStr)).subscribe(imageHandleLogBean -> {


                int code = imageHandleLogBean.code;

            }, error -> {
                Loger.e("TAG", error.getMessage());
            });
        }
    }

    /**
     * Maps request keys to action names: 2 to 13 and 17 each have one name, for example 6 gives
     * "JPCartoon", and every other key, including 0, 1 and 14 to 16, gives "".
     */
    public static String getActionString(int action) {
        String mAction = "";

        switch (action) {
            case 2:
                mAction = "face_beauty";
                break;
            case 3:
                mAction = "acne_removal";
                break;
            case 4:
                mAction = "EmoticonEdit";
                break;
            case 5:
                mAction = "EyeClose2Open";
                break;
            case 6:
                mAction = "JPCartoon";
                break;
            case 7:
                mAction = "EnhancePhoto";
                break;
            case 8:
                mAction = "StretchRecovery";
                break;
            case 9:
                mAction = "DistortionFree";
                break;
            case 10:
                mAction = "HumanSegment";
                break;
            case 11:
                mAction = "DollyZoom";
                break;
            case 12:
                mAction = "ImageFlow";
                break;
            case 13:
                mAction = "ConvertPhoto";
                break;
            case 17:
                mAction = "deepAI";
                break;
        }
        return mAction;
    }

}
