/*
 * Shows a web page in a WebView, hands it the device bundle id and the stored user token once it
 * loads, and exposes a JavaScript bridge named "save". Through the bridge the page can save an
 * image, open WeChat customer service, start a WeChat payment, pick a photo or open the dialer. A
 * picked photo comes back through onActivityResult as a base64 data URI passed to the page's
 * getRepairPicture. A payment result arrives as a WXPayEvents on EventBus, which starts
 * BuyYesRequest.refreshState; its answer reaches onSuccess, which stores VIP fields or retries.
 * EventBus registration happens in initView and is undone in onDestroy.
 */
package com.example.light_year.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.example.light_year.wxapi.WXPayEvents;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQAiRepairWebActivity extends BaseActivity implements BuyYesRequest.OnSuccessListener {

    /**
     * Starts this screen; the extra keys "title", "webUrl" and "isFrom" must match those read in
     * initView, and isFrom is later reported as the "page" parameter in jumpWechat.
     */
    public static void getClassIntent(Context context, String webUrl, String title, int isFrom) {
        Intent intent = new Intent(context, ZQAiRepairWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    private WebView webView;
    @BindView(R.id.title_tv)
    TextView textView;
    /**
     * Holds -1 when the launching intent carried no "isFrom" extra.
     */
    private int isFrom;

    @OnClick({R.id.return_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqai_repair_web;
    }

    @Override
    protected void initView() {
        // Stays visible until onPageFinished dismisses it; onReceivedError does nothing, so only a
        // finished load removes it.
        LoadingDialog.getInstance().show(this, "正在加载中...");
        Intent intent = getIntent();
        // Final so the WebViewClient below can capture it as the base for every host comparison.
        final String webUrl = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");
        isFrom = intent.getIntExtra("isFrom", -1);
        textView.setText(title);
        webView = findViewById(R.id.aiWebView);

        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持JS
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新的窗口
        settings.setTextZoom(100);
        // Serves cached copies whenever present, even stale ones, and only goes to the network
        // when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //启动DOMStorage的接口
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        //访问文件
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        //渲染的布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load some http subresources instead of blocking them all.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient());
        // 设置webviewClient，处理各种通知请求事件
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isSameHost(webUrl, url)) {
                    Tracker.loadUrl(webView, url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL证书验证失败时取消加载
                handler.cancel();
            }

            /**
             * @desc	在页面加载结束时调用。我们可以关闭loading 条，切换程序动作。
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialog.getInstance().dismiss();
                // Only pages on the starting host receive the token; the TreeMap orders the keys,
                // so the call looks like setAppFn({"bundleId":...,"userId":...}).
                if (webView!=null && isSameHost(webUrl, url)) {
                    HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
                    String token = RXSPTool.getString(mContext, "UserOnly");
                    SortedMap<String, String> params = new TreeMap<>();
                    params.put("bundleId", map.get("bundleId"));
                    params.put("userId", token);
                    String json = GsonUtils.toJson(params);
                    String script = "javascript:setAppFn(" + json + ")";
                    // evaluateJavascript exists from API 19; older versions run the same script by
                    // loading it as a javascript: URL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //此方法在android4.4以上可用
                        webView.evaluateJavascript(script, null);
                    } else {
                        Tracker.loadUrl(webView, script);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });

        Tracker.loadUrl(webView, webUrl);
        // The page reaches the InJavaScript methods through the global name "save", e.g.
        // save.jumpWechat().
        webView.addJavascriptInterface(new InJavaScript(), "save");
    }

    private static boolean isSameHost(String base, String url) {
        if (base == null || url == null) {
            return false;
        }
        String host = Uri.parse(base).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * 供H5调用的方法
     */
    final class InJavaScript {
        /**
         * 保存图片
         *
         * @param imgData
         */
        @JavascriptInterface
        public void save(String imgData) {
            // Bridge methods are called by the page on a WebView background thread, not the main
            // thread.
            Bitmap bitmap = BitmapUtils.stringToBitmap(imgData);
            DownLoadSaveImg.webH5DownImg(ZQAiRepairWebActivity.this, bitmap);
        }

        /**
         * 进入微信跳转
         */
        @JavascriptInterface
        public void jumpWechat() {
            // Logs the consult tap with isFrom as text, e.g. isFrom 3 gives page "3".
            Bundle params = HuoShanEvent.getDefaultParams(ZQAiRepairWebActivity.this);
            params.putString("page", isFrom+"");
            HuoShanEvent.sendEvent("H5_Manual_consult", params);
            IWXAPI api = WXAPIFactory.createWXAPI(ZQAiRepairWebActivity.this, "YOUR_WX_APP_ID");
            // The customer-service request is sent only when the installed WeChat reports an API
            // level at least this value; otherwise the call ends silently.
            if (api.getWXAppSupportAPI() >= 0x2800073A) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";//企业ID
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            }
        }

        /**
         * 跳转微信支付
         */
        @JavascriptInterface
        public void payAiPackage() {
            // Records in preferences where the purchase started before payment begins.
            RXSPTool.putString(ZQAiRepairWebActivity.this, "buyIsFrom", "AIRepairWeb");
            // The payment call runs off the bridge thread; its outcome returns later as a
            // WXPayEvents handled in onMessageEvent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WeixinUtils.wxPay(ZQAiRepairWebActivity.this, 29900,
                            "人工精修套餐充值");
                }
            }).start();
        }

        /**
         * 选择照片
         */
        @JavascriptInterface
        public void selectPicture() {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 2 is the one onActivityResult checks.
            startActivityForResult(intent, 2);
        }

        /**
         * 跳转手机拨打电话界面
         *
         * @param phone 电话号码
         */
        @JavascriptInterface
        public void jumpTelephone(String phone) {
            // Without the permission it only asks (request code 1) and does not dial, so the page
            // must call again after the user grants it.
            if (ContextCompat.checkSelfPermission(ZQAiRepairWebActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ZQAiRepairWebActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For phone "12345" the dialer opens with tel:12345.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter backs this screen.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 选择结束，成功
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns null data and is ignored; the image is always labelled JPEG
        // whatever its real format, wrapped as {"pictureName":"data:image/jpeg;base64,..."} and
        // passed to getRepairPicture.
        if (requestCode == 2 && data != null) {//本地
            Uri originalUri = data.getData();
            if (originalUri != null) {
                String picturePath = BitmapUtils.getRealPathFromUri(this, originalUri);
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                String base64 = BitmapUtils.bitmapToBase64(bitmap);
                StringBuffer buf = new StringBuffer();
                buf.append("data:image/jpeg;base64,");
                buf.append(base64);
                SortedMap<String, String> params = new TreeMap<>();
                params.put("pictureName", buf.toString());
                String jsStr = GsonUtils.toJson(params);
                String url = "javascript:getRepairPicture(" + jsStr + ")";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //此方法在android4.4以上可用
                    webView.evaluateJavascript(url, null);
                } else {
                    Tracker.loadUrl(webView, url);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as a denial; a
            // grant needs no handling here.
            if ((grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(mContext, R.string.请打开使用电话权限后重试, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents events) {
        // Only code 110 starts the status check; every other code is reported as a cancelled
        // payment.
        if (events.getCode() == 110) {
            LoadingDialog.getInstance().show(this, "数据刷新，请稍后");
            RXSPTool.putString(this, "orderId", null);
            String outTradeNo = RXSPTool.getString(this, "outTradeNo");
            // Passing this as listener routes the server answer to onSuccess.
            BuyYesRequest.refreshState(this, outTradeNo, this);
        } else {
            Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 同步新状态结果
     */
    @Override
    public void onSuccess(PayStatusBean onResult) {
        // A non-null answer always ends the loading dialog, and every code except 200 gives the
        // same failure toast.
        String token = RXSPTool.getString(this, "UserOnly");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String userToken = PSUserManager.getToken(this);
        if (onResult != null) {
            if (onResult.code == 200) {
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = onResult.result;
                RXSPTool.putString(this, "token", result.token);
                RXSPTool.putString(this, "vip", result.vip);
                // Only vip "1" stores the end time, posts the "homeFragment" event and shows the
                // success dialog.
                if (result.vip.equals("1")) {
                    RXSPTool.putString(this, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                    //弹出Vip成功界面
                    OpenVipSuccessDialogUtil.show(this);
                }
            } else if (onResult.code == -2008) {
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(this, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else if (onResult.code == -2009) {
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(this, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else {
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(this, "会员购买失败", Toast.LENGTH_SHORT).show();
            }
            LoadingDialog.getInstance().dismiss();
        } else {
            ParameterEvent.getEventParameter("homepg_payment_fail");
            // This method only reads the counter and resets it; while it is 5 or less the status
            // request is repeated and the loading dialog stays up.
            int buyRequestCount = RXSPTool.getInt(this, "buyRequestCount");
            if (buyRequestCount <= 5) {
                BuyYesRequest.refreshState(this, outTradeNo, this);
            } else {
                Toast.makeText(this, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(this, "buyRequestCount", 0);
                //购买失败申请
                BuyYesRequest.addBuyFail(userToken, "com.example.light_year.Manual_Finishing", outTradeNo, token, -1L);
                LoadingDialog.getInstance().dismiss();
            }
        }
    }

    /**
     * 内购购买成功，同步数据
     */
    public void setGreenDaoId(long worksID) {
        // Looks up the User row by id, marks it as bought once and writes it back.
        User unique = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(worksID);
        unique.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(unique);
    }
}
