/*
 * Shows a bottom purchase sheet with an image carousel and a product list, starts a WeChat payment
 * for the selected product and then asks the server to confirm it. onCreate binds the views, picks
 * a default product from Constant.treatmentList and registers with EventBus, and onDismiss
 * unregisters. The buy button stores the price, product id and source in RXSPTool before
 * requesting payment on a background thread. The WXPayEvents callback reads outTradeNo back from
 * RXSPTool and asks BuyYesRequest for the order state. The answer arrives in onSuccess, which
 * saves token and vip status, reports analytics through BuyStart and buyResult, and retries after
 * two seconds when no status comes back.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.NewPaymentAdapter;
import com.example.light_year.view.activity.adapter.NewPaymentBannerAdapter;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.core.BottomPopupView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//支付弹窗
public class PaymentNewDialog extends BottomPopupView implements BuyYesRequest.OnSuccessListener {
    private static final String TAG = "PaymentNewDialog";
    private NewPaymentBannerAdapter newPaymentBannerAdapter;
    private ArrayList<Integer> imgList;//轮播图数据
    private ImageView paymentDialogClose;

    private BannerViewPager bannerViewPager;
    private DotsIndicator indicator;

    private Button paymentBtn;
    private RelativeLayout maxLayout;
    private Activity activity;

    private RecyclerView recyclerView;
    /**
     * Starts as the last entry of Constant.treatmentList through refreshDefaultProductId and is
     * replaced whenever an item in the list is tapped.
     */
    private String productIdAfter;//选中商品的id
    private float price;//选中商品的价格

    public String path , resultPath;//轮播图片路径
    private String identification ;  //埋点上报的来源页面

    /**
     * Both stay -1 when the identification constructor is used; only when neither is -1 do
     * BuyStart and buyResult take the page from HuoShanEvent.getPage instead of identification.
     */
    private int fromPage = -1;
    private int type = -1;


    /**
     * Default-carousel constructor: path and resultPath stay null, so setBanner falls back to the
     * built-in banner adapter.
     */
    public PaymentNewDialog(Activity activity,String identification) {
        super(activity);
        this.activity = activity;
        this.identification = identification ;
    }

    //轮播图片使用
    public PaymentNewDialog(Activity activity, String path, String resultPath, int type, int fromPage) {
        // identification stays null with this constructor, so the analytics page relies on type
        // and fromPage not being -1.
        super(activity);
        this.activity = activity;
        this.path = path;
        this.resultPath = resultPath;
        this.type = type;
        this.fromPage = fromPage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getFindViewId();

        //动态设置布局的高度
        ViewGroup.LayoutParams layoutParams = maxLayout.getLayoutParams();
        // Fixes the sheet at 590 dp, converted to pixels for this activity's screen density.
        layoutParams.height = UIUtils.dp2px(activity, 590.0F);
        maxLayout.setLayoutParams(layoutParams);

        //动态添加轮播图
        setBanner();

        //加载recycler
        setRecycler();
        // Gives productIdAfter and price a value even if the user never taps an item, since both
        // the buy button and the close button read them.
        refreshDefaultProductId();

        paymentBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Logged-out users are sent to the login screen instead, and the sheet is not
            // dismissed here.
            if (PSUserManager.isLogin(activity)) {
                //开始购买
                getWechatBuy();
            } else {
                //未登录
                UIUtils.showToast(activity.getString(R.string.purchase_after_logging_in));
                ZQLoginActivity.getClassIntent(activity, true);
            }
        });


        paymentDialogClose.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();

            // Reports payment_start with result 0 when the sheet is closed without buying.
            BuyStart(0);
        });

        // The isRegistered check avoids EventBus's error on registering the same subscriber twice;
        // onDismiss undoes this registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    //微信发请求
    public void getWechatBuy()
    {
        // These values are persisted so the result path can read them back: onSuccess reads
        // productId from the same store to decide the single-purchase handling.
        RXSPTool.putString(activity, "buyIsFrom","PaymentNewDialog");//支付请求来自PaymentNewDialog
        RXSPTool.putFloat(activity, "price", price);
        RXSPTool.putString(activity, "productId", productIdAfter);
        // 发送购买开始
        BuyStart(1);

        // The WeChat request runs off the main thread; its outcome comes back later as a
        // WXPayEvents post handled by onMessageEvent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WeixinUtils.requestWX(activity, productIdAfter);
            }
        }).start();

    }

    //微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        //发送购买结果
        if (event.getCode() == 110)
        {
            // Code 110 is the one treated as success; any other code only shows a cancel toast. On
            // success the stored orderId is cleared and the loading dialog stays up until
            // onSuccess dismisses it.
            RXSPTool.putString(activity, "orderId", null);
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            // Passes this dialog as listener, so the server's answer arrives in onSuccess.
            BuyYesRequest.refreshState(activity, outTradeNo, this);

        }else
        {
            //用户取消支付
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        // Read before the status check because both the retry and the failure report need them;
        // outTradeNo is captured by the delayed retry task.
        String userOnly = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity,"outTradeNo");
        String productId = RXSPTool.getString(activity,"productId");
        String token = PSUserManager.getToken(activity);

        LoadingDialog.getInstance().dismiss();

        // A null bean counts as no answer and leads to a retry or failure report; a non-null bean
        // is acted on only when code is 200.
        if (payStatusBean != null) {
            if (payStatusBean.code == 200) {
                //发送购买结果
                buyResult(1);
                //埋点
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = payStatusBean.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                // vip is compared as the string "1"; only then is the expiry stored and the home
                // screen told through an EventBus string post.
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                }
                // After closing, the single-purchase product also marks the record saved under
                // ExhibitionPictureId as bought.
                dismiss();
                //刷新数据库
                if ("com.example.light_year.Disposable".equals(productId))
                    setGreenDaoId(RXSPTool.getLong(activity, "ExhibitionPictureId"));
            }
        }else
            {
                //发送购买结果
                buyResult(0);

                ParameterEvent.getEventParameter("homepg_payment_fail");

                // Retries continue while the stored buyRequestCount is at most 5; past that the
                // counter is reset to 0, the failure is reported with the image id only for the
                // single-purchase product (otherwise -1), and the sheet closes.
                if (RXSPTool.getInt(activity, "buyRequestCount") <= 5) {
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {

                            BuyYesRequest.refreshState(activity, outTradeNo,PaymentNewDialog.this);
                        }
                    };
                    // Each retry uses a new Timer and runs after 2000 ms, calling back into
                    // onSuccess again.
                    new Timer().schedule(timerTask, 2 * 1000);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);

                    if ("com.example.light_year.Disposable".equals(productId))
                        BuyYesRequest.addBuyFail(token,productId,outTradeNo,userOnly,RXSPTool.getLong(activity, "ExhibitionPictureId"));
                    else
                        BuyYesRequest.addBuyFail(token,productId,outTradeNo,userOnly,-1L);

                    dismiss();
                }
            }
    }

    /**
     * 单次购买成功后更新数据库中对应记录的状态
     *
     * @param id 记录id
     */
    public void setGreenDaoId(long id) {
        // Looks up the User row by id, overwrites its resultPathTwo with the purchased marker and
        // writes the row back.
        User mUser = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
        //更新状态
        mUser.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(mUser);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        // Pairs with the registration in onCreate so a dismissed sheet stops receiving payment
        // events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    /**
     * Walks every entry but keeps only the values from the last iteration, so the default is the
     * last product in the list; an empty list leaves both fields unchanged.
     */
    public void refreshDefaultProductId() {
        if (Constant.treatmentList != null) {
            for (int i = 0; i < Constant.treatmentList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result mResult = Constant.treatmentList.result.get(i);
                productIdAfter = mResult.productId;
                price = mResult.price;
            }
        }
    }

    /**
     * Sends payment_start with the source page, a numeric type mapped from productIdAfter and the
     * given result; an unmatched product id adds no type. Example: productIdAfter
     * com.example.light_year.Month with result 1 gives type "3" and result "1".
     */
    public void BuyStart(int result) {
        Bundle params = HuoShanEvent.getDefaultParams(activity);

        if (fromPage != -1 && type != -1)
            params.putString("page", HuoShanEvent.getPage(fromPage, type));
        else
            params.putString("page",identification);
        if ("com.example.light_year.Year".equals(productIdAfter)) {
            params.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {
            params.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {
            params.putString("type", "2");
        } else if ("productId_ad".equals(productIdAfter)) {
            params.putString("type", "6");
        } else if ("com.example.light_year.Disposable".equals(productIdAfter)) {
            params.putString("type", "1");
        } else if ("com.example.light_year.TwoWeek".equals(productIdAfter)) {
            params.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(productIdAfter)) {
            params.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(productIdAfter)) {
            params.putString("type", "9");
        } else if ("com.example.light_year.Manual_Finishing".equals(productIdAfter)) {
            params.putString("type", "10");
        } else if ("com.example.light_year.Lifelong".equals(productIdAfter)) {
            params.putString("type", "11");
        }
        params.putString("result", result + "");

        //购买开始
        HuoShanEvent.sendEvent("payment_start", params);
    }

    /**
     * Sends payment_result with the same page and type mapping as BuyStart, plus the selected
     * price as both shown and paid amount. Example: price 18.0 gives pay_show and pay_real "18.0".
     */
    public void buyResult(int result) {
        Bundle params = HuoShanEvent.getDefaultParams(activity);

        if (fromPage != -1 && type != -1)
            params.putString("page", HuoShanEvent.getPage(fromPage, type));
        else
            params.putString("page",identification);

        if ("com.example.light_year.Year".equals(productIdAfter)) {
            params.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {
            params.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {
            params.putString("type", "2");
        } else if ("productId_ad".equals(productIdAfter)) {
            params.putString("type", "6");
        } else if ("com.example.light_year.Disposable".equals(productIdAfter)) {
            params.putString("type", "1");
        } else if ("com.example.light_year.TwoWeek".equals(productIdAfter)) {
            params.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(productIdAfter)) {
            params.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(productIdAfter)) {
            params.putString("type", "9");
        } else if ("com.example.light_year.Manual_Finishing".equals(productIdAfter)) {
            params.putString("type", "10");
        } else if ("com.example.light_year.Lifelong".equals(productIdAfter)) {
            params.putString("type", "11");
        }
        params.putString("result", result + "");
        //购买结果
        params.putString("pay_show", String.valueOf(price));
        params.putString("pay_real", String.valueOf(price));
        HuoShanEvent.sendEvent("payment_result", params);
    }

    private void setRecycler() {
        // Without a loaded product list the RecyclerView stays empty and no tap can change the
        // selection.
        if (Constant.treatmentList != null && Constant.treatmentList.result != null) {
            NewPaymentAdapter newPaymentAdapter = new NewPaymentAdapter(activity, Constant.treatmentList.result, 0);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(newPaymentAdapter);

            // Replaces the selection later used by getWechatBuy and the analytics methods.
            newPaymentAdapter.setOnClickListener((position, mProductId, price) -> {
                PaymentNewDialog.this.price = price;
                productIdAfter = mProductId;
            });
        }
    }

    //轮播
    private void setBanner() {
        // imgList must be filled before create(imgList) below.
        getAdapterData();
        // Both paths non-empty selects the adapter built from those images; otherwise the default
        // adapter is used, and the rest of the setup is the same in both branches.
        if (path != null && path.length() > 0 && resultPath != null && resultPath.length() > 0) {
            newPaymentBannerAdapter = new NewPaymentBannerAdapter(activity, path, resultPath);
            bannerViewPager.setAdapter(newPaymentBannerAdapter);
            bannerViewPager.setLifecycleRegistry(getLifecycle());
            bannerViewPager.setIndicatorVisibility(View.VISIBLE);
            bannerViewPager.setIndicatorSliderColor(UIUtils.getColor(R.color.white_account_number),
                    UIUtils.getColor(R.color.white));
        } else {
            newPaymentBannerAdapter = new NewPaymentBannerAdapter(activity);
            bannerViewPager.setAdapter(newPaymentBannerAdapter);
            bannerViewPager.setLifecycleRegistry(getLifecycle());
            bannerViewPager.setIndicatorVisibility(View.VISIBLE);
            bannerViewPager.setIndicatorSliderColor(UIUtils.getColor(R.color.white_account_number),
                    UIUtils.getColor(R.color.white));
        }

        // Auto-scrolls every 2000 ms across the three images.
        bannerViewPager.setInterval(2000);
        bannerViewPager.create(imgList);

        //type 为 13、20 以外时默认显示第二张
        if (type != 13 && type != 20)
            bannerViewPager.setCurrentItem(1, false);
    }

    /**
     * Rebuilds the list on each call, so it always holds exactly these three resource ids.
     */
    public void getAdapterData() {
        //加载图片数据
        imgList = new ArrayList<>();
        imgList.add(R.mipmap.subscription_recycler_icon1);
        imgList.add(R.mipmap.subscription_recycler_icon2);
        imgList.add(R.mipmap.subscription_recycler_icon3);
    }

    /**
     * Must run first in onCreate, since every later step uses these views.
     */
    private void getFindViewId() {
        bannerViewPager = findViewById(R.id.paymentDialogViewPager);
        indicator = findViewById(R.id.paymentDialogIndicator);
        maxLayout = findViewById(R.id.paymentMaxLayout);
        recyclerView = findViewById(R.id.paymentRecycler);
        paymentBtn = findViewById(R.id.paymentBtn);
        paymentDialogClose = findViewById(R.id.paymentDialogClose);
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by BottomPopupView; every id in getFindViewId has to exist in it.
        return R.layout.dialog_payment_new;
    }

}
