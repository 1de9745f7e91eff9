/*
 * Builds request parameters from device information, stored values and the user token, chosen by a
 * string request id. getEquipmentInfo returns null for six ids when no token is stored and
 * otherwise hands off to getEquipmentInfoNoCheck. That method fills two maps with the same entries
 * through a series of id groups, signs the sorted map and puts the sign into the second map only.
 * checkOpenid, checkToken and checkVersionNumber are small checks on stored values that callers
 * can use on their own.
 */
package com.example.light_year.manager;

import android.content.Context;

import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.SignUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Builds the request parameter maps for each request type named by requestId.
 */
public class PSEquipmentInfoManager {
    /**
     * 根据不同的id获取！取不同的设备信息
     */
    public static GetEquipmentInfoBean getEquipmentInfo(Context context, String requestId){
        // checkToken returns true when the token is missing, so these ids give null without one;
        // "getUserInfo" with no token gives null, while "getAdConfig" is built regardless.
        if ("getStyleData".equals(requestId) && checkToken(context) ) return null;
        if ("getUserInfo".equals(requestId) && checkToken(context) ) return null;
        if ("getUserUpdate".equals(requestId) && checkToken(context) ) return null;
        if ("getUserLogData".equals(requestId) && checkToken(context) ) return null;
        if ("getAdUseCount".equals(requestId) && checkToken(context)) return null;
        if ("riskManageReport".equals(requestId) && checkToken(context)) return null;

        return getEquipmentInfoNoCheck(context, requestId);
    }


    /**
     * True means the openid is missing: the context is null, or the stored value is null or empty.
     */
    public static boolean checkOpenid(Context context) {
        String openid= RXSPTool.getString(context, "openid");
        if(context==null||openid==null||openid.length()==0){
            return true;
        }
        return false;
    }

    /**
     * True means no usable token, which is why getEquipmentInfo stops on a true result.
     */
    public static boolean checkToken(Context context) {
        String token = PSUserManager.getToken(context);
        if(token==null||token.length()==0){
            return true;
        }
        return false;
    }


    /**
     * 检测版本号，不一样则保存新版本号并返回false
     */
    public static boolean checkVersionNumber(Context context) {
        // On the first call after appVersion changes, the new version is stored and false is
        // returned; later calls with that version return true, and a null deviceInfo also gives
        // true without storing.
        String VersionNumber = RXSPTool.getString(context, "VersionNumber");
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        if(deviceInfo!=null&&!VersionNumber.equals(deviceInfo.get("appVersion"))){
            RXSPTool.putString(context,"VersionNumber",deviceInfo.get("appVersion"));
            return false;
        }
        return true;
    }

    /**
     * 按请求类型组装请求参数，签名只放入requestDesMap
     * @param requestId 传入获取的主id
     */
    public static GetEquipmentInfoBean getEquipmentInfoNoCheck(Context context, String requestId) {
        // One device snapshot feeds every field, so all values, timestamp included, come from the
        // same call.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String,String> requestMap=new TreeMap<>();
        HashMap<String, String> requestDesMap = new HashMap<>();

        // Both imei keys get the same value, as do both mac keys, and pushId is an empty string.
        if ("getMineLoginData".equals(requestId) || "getLoginActiveData".equals(requestId) || "getUserUpdate".equals(requestId)) {
            requestMap.put("androidId", deviceInfo.get("androidId") );
            requestDesMap.put("androidId", deviceInfo.get("androidId") );
            requestMap.put("deviceBrand", deviceInfo.get("deviceBrand") );
            requestDesMap.put("deviceBrand", deviceInfo.get("deviceBrand") );
            requestMap.put("imei1", deviceInfo.get("imei") );
            requestDesMap.put("imei1", deviceInfo.get("imei") );
            requestMap.put("imei2", deviceInfo.get("imei") );
            requestDesMap.put("imei2", deviceInfo.get("imei") );
            requestMap.put("mac1", deviceInfo.get("MAC") );
            requestDesMap.put("mac1", deviceInfo.get("MAC") );
            requestMap.put("mac2", deviceInfo.get("MAC") );
            requestDesMap.put("mac2", deviceInfo.get("MAC") );
            requestMap.put("modle", deviceInfo.get("modle") );
            requestDesMap.put("modle", deviceInfo.get("modle") );
            requestMap.put("oaid", deviceInfo.get("OAID") );
            requestDesMap.put("oaid", deviceInfo.get("OAID") );
            requestMap.put("phoneLanguage", deviceInfo.get("phoneLanguage") );
            requestDesMap.put("phoneLanguage", deviceInfo.get("phoneLanguage") );
            requestMap.put("phoneSystem", deviceInfo.get("phoneSystem") );
            requestDesMap.put("phoneSystem", deviceInfo.get("phoneSystem") );
            requestMap.put("pushId", "" );
            requestDesMap.put("pushId", "" );
        }

        if ("getMineLoginData".equals(requestId) || "getLoginActiveData".equals(requestId) || "getUserLogData".equals(requestId) ) {
            requestMap.put("appChannel", deviceInfo.get("appChannel") );
            requestDesMap.put("appChannel", deviceInfo.get("appChannel") );
            requestMap.put("appVersion", deviceInfo.get("appVersion") );
            requestDesMap.put("appVersion", deviceInfo.get("appVersion") );
        }

        if ("getUserInfo".equals(requestId)) {
            requestMap.put("appVersion", deviceInfo.get("appVersion") );
            requestDesMap.put("appVersion", deviceInfo.get("appVersion") );
        }

        // Shared fields for most ids; an id in no group still gets an empty requestMap, and its
        // requestDesMap holds only the sign.
        if ("getMineLoginData".equals(requestId) || "getLoginActiveData".equals(requestId) || "getStyleData".equals(requestId) || "getStyleBuyData".equals(requestId)
         || "getCurrencyData".equals(requestId) || "getUserInfo".equals(requestId) || "getUserUpdate".equals(requestId) || "getUserLogData".equals(requestId)
         || "getImageHandleLog".equals(requestId) || "getBuyCallBack".equals(requestId) || "getMinusInViteRepairCount".equals(requestId)
         || "getGiveMemberInfo".equals(requestId) || "InvitationActivity".equals(requestId)
         || "getReceiveGiveMember".equals(requestId) || "getCreateInviteRela".equals(requestId) || "getMemberInfoList".equals(requestId)
        || "getAdConfig".equals(requestId) || "getAdUseCount".equals(requestId) || "riskManageReport".equals(requestId) || "scanNavigation".equals(requestId)
         || "getAnalysisNumeric".equals(requestId) || "getIsShowAccountData".equals(requestId) || "getAccountData".equals(requestId)
                || "getTaskAdCount".equals(requestId) || "getUserTrialData".equals(requestId) || "getEquityMemberData".equals(requestId) ) {
            requestMap.put("appKey", "picPlatform" );
            requestDesMap.put("appKey", "picPlatform" );
            requestMap.put("bundleId", deviceInfo.get("bundleId") );
            requestDesMap.put("bundleId", deviceInfo.get("bundleId") );
            requestMap.put("timestamp", deviceInfo.get("timestamp") );
            requestDesMap.put("timestamp", deviceInfo.get("timestamp") );
        }

        if ("getMineLoginData".equals(requestId)) {
            //getInviteCode
            String shearPlate = RXSPTool.getString(context, "shearPlate");
            requestMap.put("inviteCode", shearPlate );
            requestDesMap.put("inviteCode", shearPlate );
            String UserOnly = RXSPTool.getString(context, "UserOnly");
            requestMap.put("openId", UserOnly );
            requestDesMap.put("openId", UserOnly );
            requestMap.put("openType", "0" );
            requestDesMap.put("openType", "0" );
        }
        if ("getMineLoginData".equals(requestId) || "getLoginActiveData".equals(requestId)) {
            // The two login ids carry the literal "login" as token; neither is in the token group
            // below, so that value is not overwritten.
            requestMap.put("token", "login" );
            requestDesMap.put("token", "login" );
        }


        if ("getImageHandleLog".equals(requestId)) {
            String UserOnly = RXSPTool.getString(context, "UserOnly");
            requestMap.put("stOaId", UserOnly );
            requestDesMap.put("stOaId", UserOnly );
        }
        // The stored "UserOnly" value is sent as openId and stId for getMineLoginData, and as
        // stOaId for getImageHandleLog.
        if ("getLoginActiveData".equals(requestId) || "getMineLoginData".equals(requestId)) {
            String UserOnly = RXSPTool.getString(context, "UserOnly");
            requestMap.put("stId", UserOnly );
            requestDesMap.put("stId", UserOnly );
        }

        if ("getStyleData".equals(requestId) || "getGiveMemberInfo".equals(requestId)|| "getUserInfo".equals(requestId)
                || "getUserUpdate".equals(requestId) || "getUserLogData".equals(requestId) || "getBuyCallBack".equals(requestId)
                || "getMinusInViteRepairCount".equals(requestId) || "getReceiveGiveMember".equals(requestId)
                || "InvitationActivity".equals(requestId) || "getMemberInfoList".equals(requestId) || "getCreateInviteRela".equals(requestId)
                || "getAdUseCount".equals(requestId) || "riskManageReport".equals(requestId) || "getEquityMemberData".equals(requestId) ) {
            // Ids in this group that getEquipmentInfo does not guard, such as getGiveMemberInfo,
            // get the token exactly as PSUserManager returns it, even if it is empty.
            String token = PSUserManager.getToken(context);
            requestMap.put("token", token );
            requestDesMap.put("token", token );
        }

        if ("getStyleBuyData".equals(requestId)) {
            requestMap.put("style", "1");
            requestDesMap.put("style", "1");
            String token = PSUserManager.getToken(context);
            // Unlike the group above, getStyleBuyData falls back to "login" when no token is
            // stored.
            if (token != null && token.length() > 0) {
                requestMap.put("token", token );
                requestDesMap.put("token", token );
            } else {
                requestMap.put("token", "login");
                requestDesMap.put("token", "login");
            }
        }
        if ("getStyleBuyData".equals(requestId) || "riskManageReport".equals(requestId)) {
            // These two ids take countryCode from the device snapshot, while getAdConfig and
            // getAdUseCount take it from the default Locale.
            requestMap.put("countryCode", deviceInfo.get("countryCode") );
            requestDesMap.put("countryCode", deviceInfo.get("countryCode") );
        }

        // Each of these requests carries a fixed code string chosen by requestId.
        if ("getCurrencyData".equals(requestId)) {
            requestMap.put("code", "s10" );
            requestDesMap.put("code", "s10" );
        }

        if ("getIsShowAccountData".equals(requestId)) {
            requestMap.put("code", "s26" );
            requestDesMap.put("code", "s26" );
        }

        if ("getTaskAdCount".equals(requestId)) {
            requestMap.put("code", "s27" );
            requestDesMap.put("code", "s27" );
        }

        if ("getUserUpdate".equals(requestId)) {
            // Only getUserUpdate sends the user agent string, under "ua".
            requestMap.put("ua", deviceInfo.get("UA"));
            requestDesMap.put("ua", deviceInfo.get("UA") );
        }

        if ("getAdConfig".equals(requestId) || "getAdUseCount".equals(requestId)) {
            String country = Locale.getDefault().getCountry();
            requestMap.put("countryCode", country);
            requestDesMap.put("countryCode", country);
        }

        if ("getAnalysisNumeric".equals(requestId)) {
            requestMap.put("code", "s9");
            requestDesMap.put("code", "s9");
        }

        // SignUtils gets the TreeMap, so entries are in key order; the sign goes only into
        // requestDesMap, so the two maps differ by that key alone.
        String sign = SignUtils.getRequestSign(requestMap);
        requestDesMap.put("sign",sign);
        // Both maps reach the caller through GetEquipmentInfoBean, requestMap unsigned and
        // requestDesMap signed.
        return new GetEquipmentInfoBean(requestMap, requestDesMap);

    }

}
