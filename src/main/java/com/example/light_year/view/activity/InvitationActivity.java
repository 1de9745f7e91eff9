/*
 * Hosts a WebView that shows the invitation page and keeps it on the invitation host: links to
 * that host load in place, other links go to an outside app, and a page start on any other address
 * is stopped. After each invitation page finishes, device params are pushed into the page's
 * loginSucceed function. The page calls back through the "share" object to share or save a base64
 * image, copy a link, or close the screen.
 */
package com.example.light_year.view.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.WeixinUtils;

public class InvitationActivity extends BaseActivity {
    private static final String TAG = "InvitationActivity";
    @BindView(R.id.invitationWeb)
    WebView webView;


    @Override
    protected int getLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * True only for an https URL whose host is the invitation host, both compared ignoring case;
     * null gives false, and an http link to the same host also gives false.
     */
    private static boolean isInvitationUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "invite.example".equalsIgnoreCase(uri.getHost());
    }

    public static void getIntentClass(Context context) {
        Intent intent = new Intent(context, InvitationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached copies are used whenever present, even stale ones, and the network only on a
        // miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the https page load some http content, such as images, on devices where this
            // mode exists.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isInvitationUrl(url)) {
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
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A second check for loads that reach page start without passing through
                // shouldOverrideUrlLoading: any page off the invitation host is stopped.
                if (!isInvitationUrl(url)) {
                    view.stopLoading();
                }
            }

            // Load errors are ignored; no error page or message is shown.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Loger.e(TAG, "url : " + url);

                // Runs after every finished invitation page. It hands the device params, plus "countryCode"
                // "CN" and the status bar height as a string, to the page's loginSucceed function.
                // With no params, nothing is passed.
                if (!isInvitationUrl(url))
                    return;
                GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "InvitationActivity");
                if (equipmentInfo == null || equipmentInfo.getParams() == null)
                    return;
                equipmentInfo.getParams().put("countryCode", "CN");
                equipmentInfo.getParams().put("StatusBar", Constant.getStatusBarHeight(InvitationActivity.this) + "");
                String params = GsonUtils.toJson(equipmentInfo.getParams());
                // If the JSON were {"countryCode":"CN"}, the script would read
                // javascript:loginSucceed({"countryCode":"CN"}), so the page receives a JavaScript
                // object literal, not a string.
                String script = "javascript:loginSucceed(" + params + ")";

                // Skipped when the bound field has been cleared; evaluateJavascript is used where
                // it exists, and older devices run the same text as a javascript: URL.
                if (webView != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(script, null);
                    }else {
                        Tracker.loadUrl(webView, script);
                    }
                }
            }
        });
        Tracker.loadUrl(webView, "https://invite.example/invitation/index/index.html");
        // Page script reaches InJavaScript under the name "share".
        webView.addJavascriptInterface(new InJavaScript(), "share");
    }


    /**
     * Page script calls these methods; methods marked JavascriptInterface run on a WebView thread
     * rather than the main thread.
     */
    final class InJavaScript {

        @JavascriptInterface
        public void wechatFriends(String base64){
            // wechatFriends and wechatMoments decode the base64 image the same way and differ only
            // in the last argument to WeixinUtils.sharePicture, 0 or 1.
            Bitmap bitmap = BitmapUtils.stringToBitmap(base64);
            WeixinUtils.sharePicture(MyApp.wxApi, bitmap, 0);
        }

        @JavascriptInterface
        public void wechatMoments(String base64){
            Bitmap bitmap = BitmapUtils.stringToBitmap(base64);
            WeixinUtils.sharePicture(MyApp.wxApi, bitmap, 1);
        }

        @JavascriptInterface
        public void shareUrl(String url){//复制链接到剪贴板
            // Puts the given text on the clipboard under the label "url" and shows a short toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("url", url);
            cm.setPrimaryClip(mClipData);
            Toast.makeText(mContext, "链接已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void save(String base64){
            // Decodes the base64 image and hands the bitmap to DownLoadSaveImg for saving.
            Bitmap bitmap = BitmapUtils.stringToBitmap(base64);
            DownLoadSaveImg.downBitmapImg(InvitationActivity.this, bitmap);
        }

        @JavascriptInterface
        public void finishActivity(){
            // Lets the page close this screen.
            finish();
        }
    }
}
