/*
 * Declares the app's HTTP calls as a Retrofit service, where every method is a POST whose response
 * body is converted into a bean and emitted through an RxJava Flowable. Most methods take a
 * caller-built RequestBody, so the caller chooses the content type and payload. The token and
 * event-reporting methods instead send form-encoded fields, several of which are device
 * identifiers. Retrofit only builds the implementation if an RxJava call adapter and a suitable
 * converter are registered. No request is sent until the returned Flowable is subscribed.
 */
package com.example.light_year.model.api;

import com.example.light_year.model.bean.AdConfigBean;
import com.example.light_year.model.bean.AdUseCountBean;
import com.example.light_year.model.bean.AliPayBean;
import com.example.light_year.model.bean.AnalysisNumericalBean;
import com.example.light_year.model.bean.CurrencyBean;
import com.example.light_year.model.bean.DeletePrizeBean;
import com.example.light_year.model.bean.GiveMemberBean;
import com.example.light_year.model.bean.HandleLogBean;
import com.example.light_year.model.bean.HomeBannerBean;
import com.example.light_year.model.bean.HomeTokenBean;
import com.example.light_year.model.bean.HomeUiBean;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.model.bean.MorePicToVideoBean;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.PrepayIdBean;
import com.example.light_year.model.bean.PrizeListBean;
import com.example.light_year.model.bean.ReportFunctionBean;
import com.example.light_year.model.bean.RiskManagerBean;
import com.example.light_year.model.bean.SavePrizeBean;
import com.example.light_year.model.bean.ScanNavigationBean;
import com.example.light_year.model.bean.SubscriptionStyleBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.model.bean.UpdateAppBean;
import com.example.light_year.model.bean.UserTrialBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    /**
     * homeui
     **/
    @POST("/api/v1/previous/homeNavigation")
    Flowable<HomeUiBean> getHomeData(@Body RequestBody arguments);

    /**
     * bannerdata
     **/
    @POST("/api/v1/previous/bannerList")
    Flowable<HomeBannerBean> getBannerData(@Body RequestBody arguments);

    /**
     * uerinfo
     **/
    @POST("/api/v1/user/userInfo")
    Flowable<LoginBean> getUserInfo(@Body RequestBody arguments);

    /**
     *  declare analysis
     **/
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<AnalysisNumericalBean> getAnalysisNumeric(@Body RequestBody arguments);
    /**
     *  login by account
     **/
    @POST("/api/v1/user/loginByAccount")
    Flowable<LoginBean> getAccountLoginData(@Body RequestBody arguments);
    /**
     *  mine login
     **/
    @POST("api/v1/user/androidLogin")
    Flowable<LoginBean> getMineLoginData(@Body RequestBody arguments);
    /**
     *  update
     **/
    @POST("/api/v1/user/updateApp")
    Flowable<UpdateAppBean> updateApp(@Body RequestBody arguments);
    /**
     *  pre pay
     **/
    @POST("/api/v1/order/aliPay")
    Flowable<AliPayBean> getAliPrepayId(@Body RequestBody arguments);
    /**
     *  wxpay
     **/
    @POST("/api/v1/order/wechatPay")
    Flowable<PrepayIdBean> getWeChatPrepayId(@Body RequestBody arguments);
    /**
     *  pay status
     **/
    @POST("/api/v1/order/payStatus")
    Flowable<PayStatusBean> getPayStatus(@Body RequestBody arguments);
    /**
     *  vip style
     **/
    @POST("/api/v1/user/getUserConfig")
    Flowable<SubscriptionStyleBean> getStyleData(@Body RequestBody arguments);
    /**
     *  vip buy
     **/
    @POST("/api/v1/user/memberInfoListByStyle")
    Flowable<SubscriptionStyleBuyBean> getStyleBuyData(@Body RequestBody arguments);
    /**
     *  equity member list
     **/
    @POST("/api/v1/user/equityMemberInfoList")
    Flowable<SubscriptionStyleBuyBean> getEquityMemberData(@Body RequestBody arguments);
    /**
     *  user log
     **/
    @POST("/api/v1/user/log")
    Flowable<LoginBean> getUserLogData(@Body RequestBody arguments);
    /**
     *  login active
     **/
    @POST("/api/v1/user/androidLoginActive")
    Flowable<LoginBean> getLoginActiveData(@Body RequestBody arguments);
    /**
     *  ad config
     **/
    @POST("/api/v1/advert/advertConfigInfo")
    Flowable<AdConfigBean> getAdConfig(@Body RequestBody arguments);
    /**
     *  create invite relation
     **/
    @POST("/api/v1/invite/createInviteRela")
    Flowable<LoginBean> getCreateInviteRela(@Body RequestBody arguments);
    /**
     *  user update
     **/
    @POST("/api/v1/user/updateAndroidDevice")
    Flowable<LoginBean> getUserUpdate(@Body RequestBody arguments);
    /**
     *  currency declare
     **/
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<CurrencyBean> getCurrencyData(@Body RequestBody arguments);
    /**
     *  common pheromone list
     **/
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<CurrencyBean> getCommonPheromone(@Body RequestBody arguments);
    /**
     *  minus invite repair count
     **/
    @POST("/api/v1/invite/minusInviteRepairCount")
    Flowable<LoginBean> getMinusInViteRepairCount(@Body RequestBody arguments);
    /**
     * rewardList
     **/
    @POST("/api/v1/previous/userRewardList")
    Flowable<PrizeListBean> prizeList(@Body RequestBody arguments);
    /**
     * saveReward
     **/
    @POST("/api/v1/previous/saveUserReward")
    Flowable<SavePrizeBean> savePrize(@Body RequestBody arguments);
    /**
     * deleteReward
     **/
    @POST("/api/v1/previous/useUserReward")
    Flowable<DeletePrizeBean> deletePrize(@Body RequestBody arguments);
    /**
     * scan navigation
     **/
    @POST("/api/v1/previous/scanNavigation")
    Flowable<ScanNavigationBean> scanNavigation(@Body RequestBody arguments);
    /**
     * callBack
     **/
    @POST("/api/v1/previous/callbackWechatPay")
    Flowable<LoginBean> getBuyCallBack(@Body RequestBody arguments);
    /**
     * giveMember userConfig
     **/
    @POST("/api/v1/user/userGiveMemberInfo")
    Flowable<GiveMemberBean> getGiveMemberInfo(@Body RequestBody arguments);
    //user acceptGiveMember
    @POST("/api/v1/user/receiveGiveMember")
    Flowable<LoginBean> getReceiveGiveMember(@Body RequestBody arguments);
    /**
     * userMemberInfoList
     **/
    @POST("/api/v1/user/userMemberInfoList")
    Flowable<SubscriptionStyleBuyBean> getMemberInfoList(@Body RequestBody arguments);
    /**
     * risk management
     **/
    @POST("/api/v1/previous/getFraud")
    Flowable<RiskManagerBean> getRiskManage(@Body RequestBody arguments);
    /**
     * riskReport
     **/
    @POST("/api/v1/previous/reportFraud")
    Flowable<RiskManagerBean> riskManageReport(@Body RequestBody arguments);
    /**
     * save image handle log
     **/
    @POST("/api/v1/repairOldPhotos/saveImageHandleLog")
    Flowable<HandleLogBean> getImageHandleLog(@Body RequestBody arguments);
    /**
     * user trial
     **/
    @POST("/api/v1/user/getUserTrial")
    Flowable<UserTrialBean> getUserTrial(@Body RequestBody arguments);
    /**
     * get token
     **/
    @FormUrlEncoded
    @POST("token/get.json")
    Flowable<HomeTokenBean> getHomeTokenData(@Field("UA")String system_version,
                                          @Field("IP")String ip,
                                          @Field("MAC")String mac,
                                          @Field("OS")String os,
                                          @Field("OAID")String oaid,
                                          @Field("androidId")String androidId,
                                          @Field("imei")String imei,
                                          @Field("appstore")String appstore,
                                          @Field("bid")String bid);
    /**
     * replaceToken
     **/
    @FormUrlEncoded
    @POST("remu/error/deepAI.json")
    Flowable<ReportFunctionBean> replaceToken(@Field("bid")String bid,
                                              @Field("Deepaikey")String deepAIKey,
                                              @Field("UA")String system_version,
                                              @Field("IP")String ip,
                                              @Field("MAC")String mac,
                                              @Field("OS")String os,
                                              @Field("OAID")String oaid,
                                              @Field("androidId")String androidId,
                                              @Field("imei")String imei,
                                              @Field("appstore")String appstore);
    /**
     * reportFunction
     **/
    @FormUrlEncoded
    @POST("remu/event/add.json")
    Flowable<ReportFunctionBean> reportFunction(@Field("event")String event,
                                                @Field("user")String user,
                                                @Field("status")int status,
                                                @Field("bid")String bid,
                                                @Field("UA")String system_version,
                                                @Field("IP")String ip,
                                                @Field("MAC")String mac,
                                                @Field("OS")String os,
                                                @Field("OAID")String oaid,
                                                @Field("androidId")String androidId,
                                                @Field("imei")String imei,
                                                @Field("appstore")String appstore);
    /**
     * count_of_multiple_graph_to_video
     **/
    @POST("/api/v1/previous/morePicToVideo")
    Flowable<MorePicToVideoBean> getMorePicToVideo(@Body RequestBody arguments);

    /**
     * count_used
     **/
    @POST("/api/v1/advert/userAdvertControlInfo")
    Flowable<AdUseCountBean> getAdUseCount(@Body RequestBody arguments);

}
