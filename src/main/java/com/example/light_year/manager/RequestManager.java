/*
 * Fetches membership data from the home API and leaves the results in Constant fields and RXSPTool
 * storage for other screens to read. getSubscriptionContentData requests the member list and then
 * starts getEquityMemberData without waiting. A successful list fills Constant.meList and feeds
 * setRidingLanternList, which builds marquee text and icons from the plan names. Each request body
 * is the equipment-info map sent as JSON, and the callbacks only store values, returning nothing
 * to the caller.
 */
package com.example.light_year.manager;

import android.content.Context;
import android.content.res.Resources;

import com.example.light_year.MainActivity;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.Constant;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.view.activity.adapter.ItemSubscriptionChatAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求管理类
 */
public class RequestManager {

	//获取权益会员数据
	public static void getEquityMemberData() {
		final GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getEquityMemberData");
		if (infoBean == null) {
			return;
		}
		String json = GsonUtils.toJson(infoBean.getHashMap());
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
		NetUtil.getHomeApi()
				.getEquityMemberData(requestBody)
				.compose(RxUtils.rxScheduler())
				.subscribe(bean -> {
					// isShowFuture becomes "2" only for code 200 with a non-empty list, the only
					// case that sets Constant.futureList; an empty list, another code or an error
					// store "1".
					if (bean.code == 200) {
						if (bean.result.size() == 0) {
							RXSPTool.putString(MyApp.getContext(), "isShowFuture", "1");
						} else {
							RXSPTool.putString(MyApp.getContext(), "isShowFuture", "2");
							Constant.futureList = bean.result;
						}
					} else {
						RXSPTool.putString(MyApp.getContext(), "isShowFuture", "1");
					}
				}, throwable -> {
					RXSPTool.putString(MyApp.getContext(), "isShowFuture", "1");
					Loger.e("TAG", throwable.getMessage());

				});
	}

	//获取会员列表
	public static void getSubscriptionContentData() {
		// getBuyCommodity runs before the request and again on each failure path.
		MainActivity.getBuyCommodity();

		final GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getMemberInfoList");
		if (infoBean == null) {
			// Returning here also skips getEquityMemberData, which is only started after the list
			// request is subscribed.
			return;
		}
		String json = GsonUtils.toJson(infoBean.getHashMap());
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
		NetUtil.getHomeApi()
				.getMemberInfoList(requestBody)
				.compose(RxUtils.rxScheduler())
				.subscribe(meList -> {
					if (meList != null && meList.code == 200) {
						Constant.meList = meList;
						//制造假消息
						setRidingLanternList(MyApp.getContext());
					} else {
						MainActivity.getBuyCommodity();
					}
				}, throwable -> {
					MainActivity.getBuyCommodity();
					Loger.e("TAG", throwable.getMessage());

				});
		// This runs right after subscribing, so both requests are in flight together and can
		// finish in either order.
		getEquityMemberData();
	}

	//配置假消息
	public static void setRidingLanternList(Context context) {
		List<String> memberNames = new ArrayList<>();
		// Plan names come from Constant.meList, which the caller has just set; the list must not
		// be empty, since nextInt needs a positive bound.
		for (int i = 0; i < Constant.meList.result.size(); i++) {
			memberNames.add(Constant.meList.result.get(i).name);
		}

		// 初始化Random，指定种子以确保结果可重复
		Random random = new Random(42);

		// 生成10个假信息
		List<String> fakeMessages = new ArrayList<>();

		for (int i = 0; i < 10; i++) {
			// With the fixed seed 42, every call produces the same ten picks and digits; each
			// nextInt(90) + 10 gives a two-digit number from 10 to 99.
			int index = random.nextInt(memberNames.size());

			String fakeMessage = "用户" + (random.nextInt(90) + 10) + "***"
					+ (random.nextInt(90) + 10) + "开通了" + memberNames.get(index);

			fakeMessages.add(fakeMessage);
		}

		// 加入跑马灯列表
		Constant.ridingLanternNameList.addAll(fakeMessages);

		//icon
		for (int i = 0; i < Constant.ridingLanternNameList.size(); i++) {
			// The loop walks the whole shared name list, so a second call appends ten more names
			// and a bean for every name again. Entry i gets chat_head_icon(i+1), and getIdentifier
			// gives 0 when no such mipmap exists.
			Resources resources = context.getResources();
			int icon_id = resources.getIdentifier("chat_head_icon" + (i + 1), "mipmap", context.getPackageName());
			Constant.ridingLanternImgList.add(newChatBean(Constant.ridingLanternNameList.get(i), icon_id));
		}
	}

	/**
	 * Wraps one line of text and an icon resource id in a ChatBean for the chat adapter.
	 */
	public static ItemSubscriptionChatAdapter.ChatBean newChatBean(String nick, int headImg) {
		ItemSubscriptionChatAdapter.ChatBean chatBean = new ItemSubscriptionChatAdapter.ChatBean();
		chatBean.title = nick;
		chatBean.img = headImg;
		return chatBean;
	}

}
