/*
 * Keeps the signed-in user's state in key-value storage through RXSPTool and drives WeChat-based
 * login. requestWxLogin only starts WeChat authorization. requestLogin takes the WeChat profile
 * JSON, stores nickname and avatar, and posts device info to the login endpoint. On code 200 it
 * writes the token, VIP flag, expiry, user number, invite codes and repair count through the
 * setters here. isLogin and isVIP read those same keys back, and logout clears them and finishes
 * the calling activity; login results reach callers only through OnLoginFinishListener.
 */
package com.example.light_year.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.applog.AppLog;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;

/**
 * 用户管理器
 */
public class PSUserManager {

	private static final String TAG = "PSUserManager";

	public static String oaid;

	//是否已登录
	public static boolean isLogin(Context context) {
		// Logged in means a non-null, non-empty token; logout writes null, so after logout this
		// returns false.
		String token = getToken(context);
		return token != null && token.length() > 0;
	}

	//是否是会员
	public static boolean isVIP(Context context) {
		//todo test
		String isVip = RXSPTool.getString(context, "vip");
		// Only the exact string "1" counts; null, "0" or any other value, including the null
		// stored by logout, is not VIP.
		if (isVip != null && isVip.equals("1")) {
			return true;
		}
		return false;
	}

	//设置登录ID
	public static void setLoginId(Context context, int id) {
		RXSPTool.putInt(context, "loginId", id);
	}

	//获取登录ID
	public static int getLoginId(Context context) {
		int id = RXSPTool.getInt(context, "loginId");
		return id;
	}

	//保存Token
	public static void setToken(Context context, String token) {
		RXSPTool.putString(context, "token", token);
	}

	//获取Token
	public static String getToken(Context context) {
		String token = RXSPTool.getString(context, "token");
		return token;
	}

	//设置会员过期时间
	public static void setVipEndTime(Context context, String time) {
		RXSPTool.putString(context, "endTime", time);
	}

	//获取会员过期时间
	public static String getVipEndTime(Context context) {
		String time = RXSPTool.getString(context, "endTime");
		return time;
	}

	//设置邀请码
	public static void setInviteCode(Context context, String inviteCode) {
		RXSPTool.putString(context, "inviteCode", inviteCode);
	}

	//获取邀请码
	public static String getInviteCode(Context context) {
		String inviteCode = RXSPTool.getString(context, "inviteCode");
		return inviteCode;
	}

	//保存师傅邀请码
	public static void setMasterInviteCode(Context context, String masterInviteCode) {
		RXSPTool.putString(context, "masterInviteCode", masterInviteCode);
	}

	//获取师傅邀请码
	public static String getMasterInviteCode(Context context) {
		String masterInviteCode = RXSPTool.getString(context, "masterInviteCode");
		return masterInviteCode;
	}

	//设置面片修复次数
	public static void setRepairNum(Context context, int num) {
		RXSPTool.putInt(context, "repairNum", num);
	}

	//获取面片修复次数
	public static int getRepairNum(Context context) {
		int num = RXSPTool.getInt(context, "repairNum");
		return num;
	}

	//微信登录
	public static void requestWxLogin(Context context) {
		// A null IP address is taken as no network, so the user gets a toast and no WeChat request
		// is made.
		if (DeviceIdUtil.getIPAddress() == null) {
			Toast.makeText(context, "当前无网络", Toast.LENGTH_SHORT).show();
			return;
		}
		boolean wxInstalled = MyApp.wxApi.isWXAppInstalled();
		if (!wxInstalled) {
			Toast.makeText(context, R.string.login_wechat_no_text, Toast.LENGTH_SHORT).show();
		} else {
			// The request only starts WeChat authorization; this method returns nothing and the
			// outcome is not delivered here.
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "wechat_sdk_demo_test";
			MyApp.wxApi.sendReq(req);
		}
	}

	//登录
	public static void requestLogin(Context context, String weChatInfo, OnLoginFinishListener listener) {
		// The profile is stored before the login request, so nickname and avatar are kept even
		// when login then fails.
		saveWechatInfo(context, weChatInfo);
		//请求登录
		final GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfoNoCheck(context, "getMineLoginData");
		// Without equipment info no request can be built, so the listener is told that login
		// failed.
		if (infoBean == null || infoBean.getHashMap() == null) {
			if (listener != null) {
				listener.onFinish(false);
			}
			return;
		}
		// The equipment-info map is sent as the JSON body of the login request.
		String json = GsonUtils.toJson(infoBean.getHashMap());
		RequestBody jsonRequestBody = NetUtil.getJsonRequestBody(json);
		NetUtil.getHomeApi()
				.getMineLoginData(jsonRequestBody)
				.compose(RxUtils.rxScheduler())
				.subscribe(loginBean -> {
					// Every response, success or not, goes through onLoginResponse, which tells
					// the listener.
					onLoginResponse(context, loginBean, listener);
				}, throwable -> {
					// Network and parse errors end as a failed login; the listener may be null, so
					// it is checked.
					Loger.e(TAG, throwable.getMessage());
					if (listener != null) {
						listener.onFinish(false);
					}
				});
	}

	//保存微信信息
	private static void saveWechatInfo(Context context, String weChatInfo) {
		// Both keys are read with getString, which throws when a key is missing; the fields keep
		// whatever was read before the exception and null for the rest, and those nulls are still
		// written, replacing earlier stored values.
		String nickname = null;
		String headimgurl = null;
		try {
			JSONObject jsonObject = new JSONObject(weChatInfo);
			nickname = jsonObject.getString("nickname");

			headimgurl = jsonObject.getString("headimgurl");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RXSPTool.putString(context, "nickname", nickname);
		RXSPTool.putString(context, "headimgurl", headimgurl);
	}

	//登录响应
	private static void onLoginResponse(Context context, LoginBean loginBean, OnLoginFinishListener listener) {
		Loger.e(TAG, "bean.code : " + loginBean.code);
		// Only code 200 counts as success; any other code sends register_click with result "0" and
		// reports failure.
		if (loginBean.code == 200) {
			LoginBean.ResultBean result = loginBean.result;

			//设置HuoShanEvent上报的唯一ID
			AppLog.setUserUniqueID(RXSPTool.getString(context, "UserOnly"));
			// isUser of 0 is reported as a register_click with result "1"; other values send no
			// event.
			if (result.isUser == 0) {
				Bundle params = HuoShanEvent.getDefaultParams(context);
				params.putString("result", "1");
				HuoShanEvent.sendEvent("register_click", params);
			}

			//保存用户信息
			setToken(context, result.token);
			// The vip string is stored as received and read later by isVIP; the expiry is written
			// only when it is "1", so a non-VIP response leaves any earlier endTime in place.
			RXSPTool.putString(context, "vip", result.vip);
			if (result.vip.equals("1")) {
				setVipEndTime(context, result.deadTime);
			}
			setLoginId(context, result.userNum);
			setInviteCode(context, result.inviteCode);
			setMasterInviteCode(context, result.masterInviteCode);
			setRepairNum(context, result.repairNum);

			//登陆成功时，获得广告配置和用户数量信息
			AdManager.getAdConfigAndUserCount(context, null);

			// The listener is told last, after every value above is stored, so it can read them
			// back at once.
			if (listener != null) {
				listener.onFinish(true);
			}
		} else {
			Bundle defaultParams = HuoShanEvent.getDefaultParams(context);
			defaultParams.putString("result", "0");
			HuoShanEvent.sendEvent("register_click", defaultParams);

			if (listener != null) {
				listener.onFinish(false);
			}
		}
	}

	/**
	 * Receives false from each failure path of requestLogin and true only after a code-200
	 * response has been stored.
	 */
	public interface OnLoginFinishListener {
		void onFinish(boolean  isSuccess);
	}

	//注销
	public static void logout(Activity activity) {
		// Keys are cleared by writing null and the two ints are reset to 0; nickname and
		// headimgurl are not touched here.
		RXSPTool.putString(activity, "userInfo", null);
		RXSPTool.putString(activity, "WeXinOpenid", null);
		RXSPTool.putString(activity, "openid", null);
		setToken(activity, null);
		setLoginId(activity, 0);
		setVipEndTime(activity, null);
		RXSPTool.putString(activity, "vip",null);
		setInviteCode(activity, null);
		setMasterInviteCode(activity, null);
		setRepairNum(activity, 0);
		//注销时，将设置HuoShanEvent上报的唯一ID清空
		AppLog.setUserUniqueID(null);
		// The activity is finished after all values are cleared, so the calling screen closes as
		// part of logout.
		activity.finish();
	}

}
