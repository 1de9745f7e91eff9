/*
 * Builds analytics events and hands them to two sinks. Each send method starts from
 * getDefaultParams, which reads stored preferences through RXSPTool and fills eleven common keys.
 * It then adds event-specific keys and calls sendEvent. sendEvent posts the whole bundle with
 * AppLog.onEventV3, then passes a key-sorted copy without the common keys to
 * ParameterEvent.getEventParameter. Page codes come from getPage, which picks one of four nested
 * code tables by a Page screen id and looks up a feature id in it. There is no instance state;
 * every call reads its inputs again from storage, the clock and device utilities.
 */
package com.example.light_year.constans;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.applog.AppLog;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RandomIdUtil;
import com.example.light_year.utils.SystemUtils;

import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The string values, not the constant names, are what get reported. Renaming a constant leaves
 * reports unchanged, but editing a value changes the event name seen by receivers, mixed case
 * included.
 */
public class HuoShanEvent {
    private static final String TAG = "HuoShanEvent";

    // 处理中开始处理
    public static final String CUTTING_PHOTO = "cutting_photo";
    // 处理中处理结果
    public static final String PROCESSING_PHOTO = "Processing_photo";
    // 处理中点击切换后台
    public static final String CUTTING_CHANGE = "cutting_change";
    // 处理中点击选择角色
    public static final String CUTTING_CONNECTTN = "cutting_connecttn";
    // 处理中页面 广告展示结果
    public static final String PROCESSING_PHOTO_RESULT = "Processing_photo_result";
    // 广告观看结果
    public static final String ADWATCH_RESULT = "adwatch_result";

    // 编辑页申请照片
    public static final String PHOTO_EDIT_REQUEST = "photo_edit_request";
    // 选择成功编辑页展示
    public static final String PHOTO_EDIT_SHOW = "photo_edit_show";
    // 修图处理结果
    public static final String PHOTO_PROCESS_RESULT = "photo_process_result";
    // 编辑成功保存
    public static final String PHOTO_EDIT = "photo_edit";
    // 保存后点击详情
    public static final String SAVE_DETAIL_CLICK = "save_detail_click";
    // 保存页展示
    public static final String SAVE_RESULT_PAGE = "save_result_page";
    // 保存页点击
    public static final String SAVE_RESULTPG_CLICK = "save_resultpg_click";
    // 修图后手动点击分享
    public static final String SHARE_PHOTO = "share_photo";
    // 保存按钮点击
    public static final String SAVE_PHOTO = "save_photo";
    // 修图返回提醒
    public static final String PHOTO_RETURN_ALARM = "photo_return_alarm";
    // 生产页展示
    public static final String PRODECE_SHOW = "produce_show";
    // 生产页点击
    public static final String PRODECE_CLICK = "produce_click";
    // 生产页展示广告
    public static final String PAYMENT_AD = "payment_ad";

    // 新人指导页
    public static final String GUIDE_PAPE = "Guide_pape";
    // 支付调起(开始结账)
    public static final String PAYMENT_START = "payment_start";
    // 下单返回
    public static final String PAYMENT_PREPAYID = "payment_place_an_order";
    // 支付结果
    public static final String PAYMENT_RESULT = "payment_result";
    // 支付失败原因
    public static final String PAYMENT_RESULT_FAIL = "payment_result_fail_information";
    // 开始应用
    public static final String START = "start";
    // 首次启动
    public static final String FIRST_START = "first_start";
    // 预启动
    public static final String PRE_START = "pre_start";
    // 立即开始点击
    public static final String START_NOW = "Start_now";
    // (开始登录事件)
    public static final String START_LOGON = "Start_logon";
    // (注册)
    public static final String REGISTER_CLICK = "register_click";
    // 分享成功
    public static final String SHARE_SUCCESS = "share_success";
    // 后台活动
    public static final String BACKSTAGE = "Backstage";
    // 点击漫画详情页
    public static final String CARTOONDETAIL_CLICK = "cartoondetail_click";
    public static final String PHOTO_MANUAL_GUIDE = "photo_manual_guide";
    public static final String H5_MANUAL_CONSULT = "H5_Manual_consult";
    // 首页点击
    public static final String HOMEPG_CLICK = "Homepg_click";
    // 首页展示
    public static final String HOMEPG_SHOW = "Homepg_show";
    // 底部标签点击
    public static final String TAB_CLICK = "tab_click";
    // 个人中心点击
    public static final String PERSONAL_CLICK = "personal_click";
    public static final String TRY_CLICK = "try_click";
    // Banner点击
    public static final String BANNER_CLICK = "banner_click";
    // 阻止退出弹窗点击
    public static final String HOLD_POPUP_CLICK = "hold_popup_click";
    // 转盘展示
    public static final String WHEEL_SHOW = "wheel_show";
    // 转盘点击
    public static final String WHEEL_CLICK = "wheel_click";
    // 转盘出码
    public static final String WHEEL_RESULT = "wheel_result";
    // 转盘领取
    public static final String WHEEL_GET = "wheel_get";
    // 免费任务列表
    public static final String TASK_LIST = "task_list";
    // 任务列表点击详情
    public static final String TASK_LIST_CLICK = "task_list_click";
    // 阻止退出弹窗
    public static final String HOLD_POPUP_SHOW = "hold_popup_show";
    // 首页任务栏
    public static final String HOMEPAGE_TASK = "homepage_task";
    // 首页任务积分领取
    public static final String TASK_FINISH = "task_finish";
    // 图影商城入口点击
    public static final String MALL_ENTRY = "mall_entry";
    // 图影商城展示
    public static final String MALL_SHOW = "mall_show";
    // 图影商城点击
    public static final String MALL_CLICK = "mall_click";
    // 图影商城打印
    public static final String MALL_PRINT = "mall_print";
    // 图影商城详情页
    public static final String MALL_DETAILSPAGE = "mall_detailspage";
    // 图影商城提交订单
    public static final String MALL_SUBMIT = "mall_submit";
    // 图影商城订单
    public static final String MALL_ORDER = "mall_order";
    // 图影商城订单结果
    public static final String MALL_ORDER_RESULT = "mall_order_result";
    // 图影商城刮图入口
    public static final String MALL_CUTTING = "mall_cutting";
    // 图影商城添加照片
    public static final String MALL_ADDPHOTOS = "mall_addphotos";
    // 图影商城上传照片结果展示
    public static final String MALL_UPLOADPHOTOS_SHOW = "mall_uploadphotos_show";
    // 图影商城上传照片结果点击
    public static final String MALL_UPLOADPHOTOS_CLICK = "mall_uploadphotos_click";
    // 图影商城优惠提示弹窗展示
    public static final String MALL_DISCOUNT_SHOW = "mall_discount_show";
    // 图影商城优惠提示弹窗点击
    public static final String MALL_DISCOUNT_CLICK = "mall_discount_click";
    // 图影商城优惠返现弹窗展示
    public static final String MALL_DISCOUNTBACK_SHOW = "mall_discountback_show";
    // 图影商城优惠返现弹窗点击
    public static final String MALL_DISCOUNTBACK_CLICK = "mall_discountback_click";
    // 图影商城优惠订单弹窗展示
    public static final String MALL_ORDERBACK_SHOW = "mall_orderback_show";
    // 图影商城优惠订单弹窗点击
    public static final String MALL_ORDERBACK_CLICK = "mall_orderback_click";
    // 图影商城任务弹窗展示
    public static final String TASK_PHOTOBACK_SHOW = "task_photoback_show";
    // 图影商城任务弹窗点击
    public static final String TASK_PHOTOBACK_CLICK = "task_photoback_click";
    // 会员弹窗展示
    public static final String ME_GETVIP_SHOW = "me_getvip_show";
    // 会员弹窗结果
    public static final String ME_GETVIP_RESULT = "me_getvip_result";

    /**
     * Codes that getMyPageByType returns for the PAGE_MINE screen. Each is fixed text and is not
     * computed from a feature id, so a new feature needs both a constant here and a branch in that
     * method.
     */
    public static class MyPage {
        // 旧照修复
        public static final String OLD_PHOTO_REPAIR = "201";
        // 黑白上色
        public static final String BLACK_WHITE_COLORING = "202";
        // 清晰存图
        public static final String UNBLUR_IMG = "203";
        // 照片增强
        public static final String PHOTO_ENHANCE = "204";
        // 背景去色
        public static final String BACKGROUND_DECOLOR = "205";
        // 夜景修复
        public static final String NIGHT_SCENE = "206";
        // 拉伸修复
        public static final String STRETCH_REPAIR = "207";
        // 皮肤美化
        public static final String SKIN_BEAUTIFYING = "208";
        // 去斑祛痘
        public static final String DESPECKLE = "209";

        // 闭眼重生
        public static final String OPEN_EYES = "2010";
        // 照片动起来
        public static final String PHOTO_MOVES = "2011";
        // 希区柯克
        public static final String HITCHCOCK = "2012";
        // 照片古风化
        public static final String PHOTO_FLOW = "2013";
        // 人物趣变身
        public static final String CHARACTER_ANIMATION = "2014";
        // 3D动漫
        public static final String D3_CARTOON = "2016";
        // 皮克斯形象
        public static final String PIXAR = "2015";
        // 天使动漫
        public static final String ANGEL = "2017";
        // 恶魔动漫
        public static final String DEMON = "2018";
        // 高清放大
        public static final String HD_AMPLIFICATION = "2019";
        // 开通会员
        public static final String OPEN_VIP = "2020";
        // 续费会员
        public static final String RENEW_VIP = "2021";
        // 老变年轻算法
        public static final String OLDER_YOUNGER = "2022";
    }

    /**
     * Only two codes exist here. getLotteryPageByType returns one of them both for PAGE_LOTTERY
     * and for any page value that getPage does not recognise.
     */
    public static class LotteryPage {
        // 照片动起来
        public static final String PHOTO_MOVES = "3011";
        // 3D动漫
        public static final String D3_CARTOON = "3016";
    }

    /**
     * Codes for PAGE_EDIT from getEditPageByType; PHOTO_LOCK and SAVE are not among the values
     * that method returns.
     */
    public static class EditPage {
        // 超清修复
        public static final String SUPER_HD = "501";
        // 人物趣变身
        public static final String CHARACTER_ANIMATION = "502";
        // 皮克斯形象
        public static final String PIXAR = "503";
        // 3D动漫
        public static final String D3_CARTOON = "504";
        // 天使动漫
        public static final String ANGEL = "505";
        // 恶魔动漫
        public static final String DEMON = "506";
        // 照片动起来
        public static final String PHOTO_MOVES = "507";
        // 希区柯克
        public static final String HITCHCOCK = "508";
        // 照片古风化
        public static final String PHOTO_FLOW = "509";
        // 黑白上色
        public static final String BLACK_WHITE_COLORING = "5010";
        // 照片加密
        public static final String PHOTO_LOCK = "5011";
        // 保存
        public static final String SAVE = "5012";
    }

    /**
     * Codes for PAGE_HOME from getHomePageByType. DAILY_TASK is also put in directly by the three
     * processing senders when isDailyTask is true. Declaration order does not follow code order
     * (PIXAR "1015" comes after D3_CARTOON "1016"), so look codes up by name.
     */
    public static class HomePage {
        // 旧照修复
        public static final String OLD_PHOTO_REPAIR = "101";
        // 黑白上色
        public static final String BLACK_WHITE_COLORING = "102";
        // 清晰存图
        public static final String UNBLUR_IMG = "103";
        // 超清处理
        public static final String SUPER_HD = "104";
        // 背景去色
        public static final String BACKGROUND_DECOLOR = "105";
        // 夜景修复
        public static final String NIGHT_SCENE = "106";
        // 拉伸修复
        public static final String STRETCH_REPAIR = "107";
        // 皮肤美化
        public static final String SKIN_BEAUTIFYING = "108";
        // 去斑祛痘
        public static final String DESPECKLE = "109";
        // 闭眼重生
        public static final String OPEN_EYES = "1010";
        // 照片动起来
        public static final String PHOTO_MOVES = "1011";
        // 希区柯克
        public static final String HITCHCOCK = "1012";
        // 照片古风化
        public static final String PHOTO_FLOW = "1013";
        // 人物趣变身
        public static final String CHARACTER_ANIMATION = "1014";
        // 3D动漫
        public static final String D3_CARTOON = "1016";
        // 皮克斯形象
        public static final String PIXAR = "1015";
        // 天使动漫
        public static final String ANGEL = "1017";
        // 恶魔动漫
        public static final String DEMON = "1018";
        // 高清放大
        public static final String HD_AMPLIFICATION = "1019";
        // 照片增强
        public static final String PHOTO_ENHANCE = "1020";
        // 加入会员
        public static final String VIP = "1022";
        // 人工找回
        public static final String ARTIFICIAL = "1023";
        // banner
        public static final String BANNER = "1021";
        // 每日任务
        public static final String DAILY_TASK = "1024";
        // 老变年轻
        public static final String OLDER_YOUNGER = "1025";
        // 生产中的图片
        public static final String PROCESS_SHOW = "1028";
        // 打开相机
        public static final String PHOTO_CAMERA = "1026";
        // 首页进入第一量展示支付页
        public static final String FIRST_OPEN_PAYMENT_PAGE = "1027";
        // 首页活动倒计时
        public static final String HOME_COUNT_DOWN = "1029";
        // 首页距活动倒计时
        public static final String HOME_FUTURE_COUNT_DOWN = "1030";
    }

    // 会员开通结果
    public static void sendME_GETVIP_RESULT(Context context, int result, String type) {
        // The int result becomes text by concatenation, so 0 is sent as "0"; type is put as given.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("result", result + "");
        bundle.putString("type", type);
        sendEvent(ME_GETVIP_RESULT, bundle);
    }

    // 会员开通页面显示
    public static void sendME_GETVIP_SHOW(Context context) {
        // Sends only the common keys from getDefaultParams, with no event-specific key.
        Bundle bundle = getDefaultParams(context);
        sendEvent(ME_GETVIP_SHOW, bundle);
    }

    // 后台活动
    public static void sendEvent_BACKSTAGE(Context context, int type) {
        // type is sent as decimal text, e.g. 2 becomes "2".
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", type + "");
        sendEvent(BACKSTAGE, bundle);
    }

    /**
     * Same shape as BACKSTAGE: an int type sent as text under "type".
     */
    public static void sendCARTOONDETAIL_CLICK(Context context, int type) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", type + "");
        sendEvent(CARTOONDETAIL_CLICK, bundle);
    }

    /**
     * getPage takes the screen id first and the feature id second, the reverse of this method's
     * parameter order; swapping them would look up the wrong table.
     */
    public static void sendTAKEPHOTO_CLICK(Context context, String type, int oldId, int page) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        bundle.putString("type", type);
        sendEvent(TAKEPHOTO_CLICK, bundle);
    }

    /**
     * This constant is declared below its sender, but as a compile-time constant the method above
     * can use it wherever it sits.
     */
    public static final String TAKEPHOTO_CLICK = "takephoto_click";

    // 生产页展示
    public static void sendPRODECE_SHOW(Context context, int oldId, int page) {
        // Only a page code is added; e.g. page PAGE_HOME with oldId 17 gives
        // HomePage.BLACK_WHITE_COLORING, "102".
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        sendEvent(PRODECE_SHOW, bundle);
    }

    // 保存结果页展示
    public static void sendSAVE_RESULT_PAGE(Context context, int oldId, int page) {
        // Same page lookup as PRODECE_SHOW; e.g. PAGE_MINE with oldId 29 gives "2022".
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        sendEvent(SAVE_RESULT_PAGE, bundle);
    }

    // 生产页 点击
    public static void sendPRODECE_CLICK(Context context, String type, int oldId, int page) {
        // Adds the derived page code and the caller's type string; type is neither checked nor
        // mapped.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        bundle.putString("type", type);
        sendEvent(PRODECE_CLICK, bundle);
    }

    // 保存页 点击
    public static void sendSAVE_RESULTPG_CLICK(Context context, String type, int oldId, int page) {
        // Same page and type filling as PRODECE_CLICK, under SAVE_RESULTPG_CLICK.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        bundle.putString("type", type);
        sendEvent(SAVE_RESULTPG_CLICK, bundle);
    }

    // 保存后点击详情
    public static void sendSAVE_SAVE_DETAIL_CLICK(Context context, String type, int oldId, int page) {
        // Reports under SAVE_DETAIL_CLICK, with page and type filled as in the other click
        // senders.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        bundle.putString("type", type);
        sendEvent(SAVE_DETAIL_CLICK, bundle);
    }

    // 修图处理结果，type 按功能类型分组
    public static void sendPHOTO_PROCESS_RESULT(Context context, int subType, int oldId, int result, String detail) {
        // The common bundle is built first, so the grouping below only adds keys to it.
        Bundle bundle = getDefaultParams(context);
        // Groups feature ids into one "type" value. For example, oldId 13 with subType 2 gives "0",
        // and 13 with any other subType gives "1". An oldId outside every list adds no "type" key
        // at all.
        if (oldId == 13) {
            // subType is read only when oldId is 13; for every other oldId it has no effect.
            if (subType == 2)
                bundle.putString("type", "0");
            else
                bundle.putString("type", "1");
        } else if (oldId == 17)
            bundle.putString("type", "2");
        else if (oldId == 30 || oldId == 27 || oldId == 26 || oldId == 25 || oldId == 24 || oldId == 6
                || oldId == 31 || oldId == 32 || oldId == 33 || oldId == 34 || oldId == 35)
            bundle.putString("type", "3");
        else if (oldId == 23 || oldId == 11 || oldId == 12)
            bundle.putString("type", "4");
        else if (oldId == 29)
            bundle.putString("type", "5");
        // result and detail are added whichever branch ran; e.g. oldId 29 with result 1 sends type
        // "5" and result "1".
        bundle.putString("result", result + "");
        bundle.putString("detail", detail);
        sendEvent(PHOTO_PROCESS_RESULT, bundle);
    }

    /**
     * The page code comes from getPage and type is passed through as given.
     */
    public static void sendPHOTO_EDIT_SHOW(Context context, String type, int oldId, int page) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        bundle.putString("type", type);
        sendEvent(PHOTO_EDIT_SHOW, bundle);
    }

    /**
     * Same payload shape as PHOTO_EDIT_SHOW, under ADWATCH_RESULT.
     */
    public static void sendADWATCH_RESULT(Context context, String type, int oldId, int page) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        bundle.putString("type", type);
        sendEvent(ADWATCH_RESULT, bundle);
    }

    // 设置 开始应用
    public static void sendEvent_START(Context context) {
        // network is a code from getNetwork: "4" for WIFI and "1" to "3" for 2G to 4G. It is empty
        // before "isStart" is set, and also for any other connection type.
        String network = getNetwork(context);
        if (network == null) return;
        Bundle bundle = getDefaultParams(context);
        bundle.putString("network", network);
        // The first install time is read through DeviceIdUtil and sent as its decimal string.
        bundle.putString("instance_time", String.valueOf(DeviceIdUtil.getFirstInstallTime(context)));
        sendEvent(START, bundle);
    }

    // 处理中选取角色
    public static void sendEvent_CUTTING_CONNECTTN(Context context, String type, int oldId, int page, boolean isDailyTask) {
        // A true isDailyTask replaces the derived code with HomePage.DAILY_TASK, whatever page and
        // oldId are.
        String page1 = isDailyTask ? HomePage.DAILY_TASK : getPage(page, oldId);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page1);
        bundle.putString("type", type);
        sendEvent(CUTTING_CONNECTTN, bundle);
    }

    // 处理中切换后台
    public static void sendEvent_CUTTING_CHANGE(Context context, String type, int oldId, int page, boolean isDailyTask) {
        // Same override as CUTTING_CONNECTTN: when isDailyTask is true, page is HomePage.DAILY_TASK.
        String page1 = isDailyTask ? HomePage.DAILY_TASK : getPage(page, oldId);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page1);
        bundle.putString("type", type);
        sendEvent(CUTTING_CHANGE, bundle);
    }

    // 处理中处理结果
    public static void sendEvent_PROCESSING_PHOTO(Context context, int oldId, int page, boolean isDailyTask) {
        // Same override: when isDailyTask is true, page is HomePage.DAILY_TASK and page and oldId
        // are ignored.
        String page1 = isDailyTask ? HomePage.DAILY_TASK : getPage(page, oldId);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page1);
        sendEvent(PROCESSING_PHOTO, bundle);
    }

    // 处理中开始处理
    public static void sendEvent_CUTTING_PHOTO(Context context, String type, int oldId, int page) {
        // Unlike the three processing senders above, this one has no daily-task override; the page
        // always comes from getPage.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        bundle.putString("type", type);
        sendEvent(CUTTING_PHOTO, bundle);
    }

    // 处理中广告展示结果
    public static void sendEvent_PROCESSING_PHOTO_RESULT(Context context, int oldId, int page, int type) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", getPage(page, oldId));
        // type is an int here, unlike the String type of CUTTING_PHOTO, and is sent as its decimal
        // text.
        bundle.putString("type", String.valueOf(type));
        sendEvent(PROCESSING_PHOTO_RESULT, bundle);
    }


    // 设置 预启动
    public static void sendEvent_PRE_START(Context context) {
        // Same payload as START; only the event name differs, and both read the network code and
        // install time at call time.
        String network = getNetwork(context);
        if (network == null) return;
        Bundle bundle = getDefaultParams(context);
        bundle.putString("network", network);
        bundle.putString("instance_time", String.valueOf(DeviceIdUtil.getFirstInstallTime(context)));
        sendEvent(PRE_START, bundle);
    }

    // 设置 首次启动
    public static void sendEvent_FIRST_START(Context context) {
        Bundle bundle = getDefaultParams(context);
        // time is read separately from time_id in the common bundle, so the two can differ by the
        // milliseconds between the reads.
        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        sendEvent(FIRST_START, bundle);
    }


    // 设置 底部点击
    public static void sendEvent_TAB_CLICK(Context context, int type) {
        // Each of these one-key senders converts its int with String.valueOf and puts it under a
        // single key.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", String.valueOf(type));
        sendEvent(TAB_CLICK, bundle);
    }

    // 设置 Banner
    public static void sendEvent_BANNER_CLICK(Context context, int type) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", String.valueOf(type));
        sendEvent(BANNER_CLICK, bundle);
    }

    // 设置 转盘展示
    public static void sendEvent_WHEEL_SHOW(Context context, int type) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", String.valueOf(type));
        sendEvent(WHEEL_SHOW, bundle);
    }

    // 设置 转盘点击
    public static void sendEvent_WHEEL_CLICK(Context context, int result) {
        Bundle bundle = getDefaultParams(context);
        // Unlike WHEEL_SHOW, the int goes under "result", not "type".
        bundle.putString("result", String.valueOf(result));
        sendEvent(WHEEL_CLICK, bundle);
    }

    // 设置 转盘出码
    public static void sendEvent_WHEEL_RESULT(Context context, int type, int reward, int time) {
        // reward is remapped by getReward while the raw value goes out as goodsID. E.g. reward 5
        // gives reward "4" and goodsID "5"; reward 12 gives "8" and "12".
        int reward1 = getReward(reward);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", String.valueOf(type));
        bundle.putString("reward", String.valueOf(reward1));
        bundle.putString("goodsID", String.valueOf(reward));
        // time is the caller's int and is not a clock reading.
        bundle.putString("time", String.valueOf(time));
        sendEvent(WHEEL_RESULT, bundle);
    }

    // 设置 转盘领取
    public static void sendEvent_WHEEL_GET(Context context, int type, int reward, int result) {
        // Same reward and goodsID pair as WHEEL_RESULT, with result in place of time.
        int reward1 = getReward(reward);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", String.valueOf(type));
        bundle.putString("reward", String.valueOf(reward1));
        bundle.putString("goodsID", String.valueOf(reward));
        bundle.putString("result", String.valueOf(result));
        sendEvent(WHEEL_GET, bundle);
    }


    // 设置 首页点击
    public static void sendEvent_HOMEPG_CLICK(Context context, String page) {
        // page is sent unchanged and is not derived through getPage, so callers pass the code
        // themselves.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page);
        sendEvent(HOMEPG_CLICK, bundle);
    }

    public static void sendEvent(String key, Bundle bundle) {
        // Every key, the common ones included, goes to AppLog first; the filtered copy below is
        // built only after that call returns.
        AppLog.onEventV3(key, bundle);
        Set<String> strings = bundle.keySet();
        // TreeMap keeps keys in natural String order, so the map passed on is ordered by key name
        // whatever the insertion order; uppercase letters sort before lowercase.
        SortedMap<String, Object> map = new TreeMap<>();
        // 公共参数不进入签名参数
        for (String s : strings) {
            // Seven common keys are skipped. resolution, isVip, verify_uniqueness and user_type
            // are not in the list and stay in the map. E.g. a CUTTING_PHOTO bundle leaves isVip,
            // page, resolution, type, user_type and verify_uniqueness, in that order.
            if (s.equals("device_id") || s.equals("time_id") || s.equals("activate_time")
                    || s.equals("plan_id") || s.equals("version") || s.equals("start_type")
                    || s.equals("system"))
                continue;
            // bundle.get keeps each value's stored type, so isVip goes in as a Boolean and the
            // other keys put in this class as Strings.
            map.put(s, bundle.get(s));
        }
        // ParameterEvent receives the event name together with the filtered, sorted map.
        ParameterEvent.getEventParameter(key, map);
    }

    /**
     * 12 maps to 8 and 13 maps to 9; any other value is shifted down by one, so 1 gives 0 and 0
     * gives -1.
     */
    private static int getReward(int reward) {
        if (reward == 12)
            return 8;
        else if (reward == 13)
            return 9;
        return reward - 1;
    }

    public static Bundle getDefaultParams(Context context) {
        // Both values are read from storage on every call, so a change to "isStart" applies to the
        // very next event.
        boolean isStart = RXSPTool.getBoolean(context, "isStart");
        String userValType = RXSPTool.getString(context, "userValType");
        // 初始化完成才上报参数
        if (isStart) {
            // Full branch: device id, screen size, stored activation and ad fields, and a
            // uniqueness token are filled in.
            Bundle bundle = new Bundle();
            // 设备ID
            bundle.putString("device_id", DeviceIdUtil.getDeviceId(context));
            // 上报时间
            bundle.putString("time_id", String.valueOf(System.currentTimeMillis()));
            // 分辨率 像素 * 像素
            bundle.putString("resolution", Constant.SCREEN_WIDTH + "*" + Constant.SCREEN_HEIGHT);
            // 系统版本
            bundle.putString("system", "Android");
            // 应用版本
            bundle.putString("version", SystemUtils.getVersionName(context));
            // 激活时间
            bundle.putString("activate_time", getActivateTime(context));
            // 广告来源
            bundle.putString("start_type", getStartType(context));
            // 广告计划
            bundle.putString("plan_id", getPlanId(context));
            // 是否会员
            bundle.putBoolean("isVip", PSUserManager.isVIP(context));
            // 唯一性校验
            long l = System.currentTimeMillis();
            // A random id is joined by "_" to the millisecond stamp read just above. time_id was
            // read earlier, so it can hold a slightly smaller value.
            bundle.putString("verify_uniqueness", RandomIdUtil.randomId() + "_" + l);
            // user_type is read before the branch, so both branches send the same stored value.
            bundle.putString("user_type", userValType);
            return bundle;
        }
        // Both branches put the same eleven keys. Before the flag is set, device, resolution,
        // activation, ad and uniqueness fields are empty strings, while version, isVip and
        // user_type still carry real values.
        Bundle bundle = new Bundle();
        // 设备ID
        bundle.putString("device_id", "");
        // 上报时间
        bundle.putString("time_id", String.valueOf(System.currentTimeMillis()));
        // 分辨率 像素 * 像素
        bundle.putString("resolution", "");
        // 系统版本
        bundle.putString("system", "Android");
        // 应用版本
        bundle.putString("version", SystemUtils.getVersionName(context));
        // 激活时间
        bundle.putString("activate_time", "");
        // 广告来源
        bundle.putString("start_type", "");
        // 广告计划
        bundle.putString("plan_id", "");
        // 是否会员
        bundle.putBoolean("isVip", PSUserManager.isVIP(context));
        bundle.putString("verify_uniqueness", "");
        bundle.putString("user_type", userValType);

        return bundle;
    }

    public static String getPage(int page, int typeKind) {
        // Dispatches on the screen id; typeKind is the feature id that each table maps. E.g.
        // getPage(PAGE_EDIT, 24) gives "503".
        if (page == Page.PAGE_HOME) {
            return getHomePageByType(typeKind);

        } else if (page == Page.PAGE_MINE) {
            return getMyPageByType(typeKind);

        } else if (page == Page.PAGE_LOTTERY) {
            return getLotteryPageByType(typeKind);

        } else if (page == Page.PAGE_EDIT) {
            return getEditPageByType(typeKind);

        }
        // Any unrecognised page, such as -1, falls back to the lottery table: "3011" for feature
        // 23 and "3016" for everything else.
        return getLotteryPageByType(typeKind);
    }


    public static String getNetwork(Context context) {
        // Returns the empty string while "isStart" is false, matching the blank fields in
        // getDefaultParams.
        boolean isStart = RXSPTool.getBoolean(context, "isStart");
        String network = "";
        // 初始化完成才上报参数
        if (!isStart)
            return network;
        String apnType = DeviceIdUtil.getAPNType(context);
        // Calling equals on the literal tolerates a null APN type, which then yields the empty
        // string like any unlisted type.
        if ("WIFI".equals(apnType))
            network = "4";
        else if ("2G".equals(apnType))
            network = "1";
        else if ("3G".equals(apnType))
            network = "2";
        else if ("4G".equals(apnType))
            network = "3";
        return network;
    }

    public static String getActivateTime(Context context) {

        // The stored key matches the bundle key activate_time; a null read becomes the empty
        // string.
        String string = RXSPTool.getString(context, "activate_time");
        if (string == null)
            return "";
        return string;
    }

    public static String getStartType(Context context) {

        // The stored key is "advertiserId", although the bundle key it feeds is start_type; a null
        // read becomes the empty string.
        String string = RXSPTool.getString(context, "advertiserId");
        if (string == null)
            return "";
        return string;
    }

    public static String getPlanId(Context context) {

        // Read from the "aid" key and sent as plan_id; a null read becomes the empty string.
        String string = RXSPTool.getString(context, "aid");
        if (string == null)
            return "";
        return string;
    }


    /**
     * Each condition tests a distinct id, so branch order does not change results. 27 has no
     * branch here and falls to the DEMON default, as does any unknown id such as 99, giving
     * "2018".
     */
    public static String getMyPageByType(int type) {
        // 照片类 页面
        if (type == 13) {
            return MyPage.OLD_PHOTO_REPAIR;
        } else if (type == 17) {
            return MyPage.BLACK_WHITE_COLORING;
        } else if (type == 22) {
            return MyPage.UNBLUR_IMG;
        } else if (type == 21) {
            return MyPage.NIGHT_SCENE;
        } else if (type == 10) {
            return MyPage.BACKGROUND_DECOLOR;
        } else if (type == 7) {
            return MyPage.PHOTO_ENHANCE;
        } else if (type == 8) {
            return MyPage.STRETCH_REPAIR;
        } else if (type == 2) {
            return MyPage.SKIN_BEAUTIFYING;
        } else if (type == 3) {
            return MyPage.DESPECKLE;
        } else if (type == 5) {
            return MyPage.OPEN_EYES;
        } else if (type == 23) {
            return MyPage.PHOTO_MOVES;
        } else if (type == 11) {
            return MyPage.HITCHCOCK;
        } else if (type == 12) {
            return MyPage.PHOTO_FLOW;
        } else if (type == 6 || type == 30 || type == 31 || type == 32 || type == 33 || type == 34
                || type == 35) {
            // Seven feature ids share this code; e.g. 33 gives "2014".
            return MyPage.CHARACTER_ANIMATION;
        } else if (type == 24) {
            return MyPage.PIXAR;
        } else if (type == 25) {
            return MyPage.D3_CARTOON;
        } else if (type == 26) {
            return MyPage.ANGEL;
        } else if (type == 29) {
            return MyPage.OLDER_YOUNGER;
        }
        return MyPage.DEMON;
    }

    /**
     * Same ids as getMyPageByType plus 20 for SUPER_HD. Branch order differs from that method, but
     * every test is a distinct equality, so results do not depend on it.
     */
    public static String getHomePageByType(int type) {
        // 照片类 页面
        if (type == 13) {
            return HomePage.OLD_PHOTO_REPAIR;
        } else if (type == 17) {
            return HomePage.BLACK_WHITE_COLORING;
        } else if (type == 22) {
            return HomePage.UNBLUR_IMG;
        } else if (type == 7) {
            return HomePage.PHOTO_ENHANCE;
        } else if (type == 21) {
            return HomePage.NIGHT_SCENE;
        } else if (type == 10) {
            return HomePage.BACKGROUND_DECOLOR;
        } else if (type == 20) {
            return HomePage.SUPER_HD;
        } else if (type == 8) {
            return HomePage.STRETCH_REPAIR;
        } else if (type == 2) {
            return HomePage.SKIN_BEAUTIFYING;
        } else if (type == 3) {
            return HomePage.DESPECKLE;
        } else if (type == 5) {
            return HomePage.OPEN_EYES;
        } else if (type == 23) {
            return HomePage.PHOTO_MOVES;
        } else if (type == 11) {
            return HomePage.HITCHCOCK;
        } else if (type == 12) {
            return HomePage.PHOTO_FLOW;
        } else if (type == 6 || type == 30 || type == 31 || type == 32 || type == 33 || type == 34
                || type == 35) {
            return HomePage.CHARACTER_ANIMATION;
        } else if (type == 24) {
            return HomePage.PIXAR;
        } else if (type == 25) {
            return HomePage.D3_CARTOON;
        } else if (type == 26) {
            return HomePage.ANGEL;
        } else if (type == 29) {
            return HomePage.OLDER_YOUNGER;
        }
        // Unknown ids, and 27, give "1018".
        return HomePage.DEMON;
    }

    /**
     * Only feature 23 is told apart; every other id, unknown ones included, gives "3016".
     */
    public static String getLotteryPageByType(int type) {
        // 照片类 页面
        if (type == 23) {
            return LotteryPage.PHOTO_MOVES;
        }
        return LotteryPage.D3_CARTOON;
    }

    // 照片编辑 页面
    public static String getEditPageByType(int type) {

        if (type == 20) {
            return EditPage.SUPER_HD;
        } else if (type == 6 || type == 30) {
            return EditPage.CHARACTER_ANIMATION;
        } else if (type == 24) {
            return EditPage.PIXAR;
        } else if (type == 25) {
            return EditPage.D3_CARTOON;
        } else if (type == 26) {
            return EditPage.ANGEL;
        } else if (type == 27) {
            return EditPage.DEMON;
        } else if (type == 23) {
            return EditPage.PHOTO_MOVES;
        } else if (type == 11) {
            return EditPage.HITCHCOCK;
        } else if (type == 12) {
            return EditPage.PHOTO_FLOW;
        } else if (type == 17) {
            return EditPage.BLACK_WHITE_COLORING;
        }
        // The default matches the branch for 20, so unknown ids report "501".
        return EditPage.SUPER_HD;
    }

}
