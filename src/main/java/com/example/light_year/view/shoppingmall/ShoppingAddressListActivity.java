/*
 * Shows the mall's address-list page in a WebView. Every followed link is loaded in that same
 * WebView. After each page on the mall's https host finishes, the page's loginMall function is
 * called with the user's token, id and status-bar height. The page can call back through the
 * "address" JavaScript object, either to report analytics events or to close this activity.
 */
package com.example.light_year.view.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 商城模块--我的收获地址
 */

public class ShoppingAddressListActivity extends BaseActivity {

    @BindView(R.id.shoppingAddressWebView)
    WebView webView;

    /**
     * Starts the activity with no extras; the page address is fixed in initView.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ShoppingAddressListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_address_list;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // JavaScript must be enabled both for the loginMall call and for the "address" bridge.
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);// 设置支持javascript
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setTextZoom(100);// 根据字体大小修改
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 页面自适应屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            //在WebView中而不是默认浏览器中显示页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each followed URL in this WebView through Tracker. Returning true means
                // the WebView does not also handle the URL itself.
                Tracker.loadUrl(webView, url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load on any certificate error.
                sslErrorHandler.cancel();
            }

            //加载回调
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // TreeMap sorts the keys, so the JSON passed to loginMall always lists StatusBar,
                // token, type and userId in that order.
                SortedMap<String, String> map = new TreeMap<>();
                // The login data is injected only when the finished page is an https page on the
                // mall host; see isMallPage.
                if (webView != null && isMallPage(s)) {
                    String token = PSUserManager.getToken(ShoppingAddressListActivity.this);
                    // The status-bar height from Constant is sent as a string, for example "72"
                    // rather than 72.
                    map.put("StatusBar",(Constant.getStatusBarHeight(ShoppingAddressListActivity.this)) +"");
                    map.put("token", token);
                    map.put("type", "android");
                    map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
                    String json = GsonUtils.toJson(map);
                    final String jsonObject = "javascript:loginMall(" + json + ")";
                    // evaluateJavascript exists from API 19. Older devices load the same code as a
                    // javascript: URL instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(jsonObject, null);
                    } else {
                        Tracker.loadUrl(webView, jsonObject);
                    }
                }
            }

            //加载失败
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {

            }
        });
        Tracker.loadUrl(webView, "https://h5.shop.example/#/addressList");
        // Page scripts reach ShoppingAddressInJavaScript as the global object "address".
        webView.addJavascriptInterface(new ShoppingAddressInJavaScript(), "address");
    }

    @Override
    protected void initData() {

    }

    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "h5.shop.example".equalsIgnoreCase(uri.getHost());
    }

    final class ShoppingAddressInJavaScript {
        /**
         * webView执行js，本地埋点
         *
         * @param eventFlag 事件名
         * @param params    事件参数（JSON）
         */
        @JavascriptInterface
        public void eventEscalation(String eventFlag, final String params) {
            // Keys in params override default parameters of the same name. Each value must be a
            // JSON primitive, because getAsString throws on nested objects and arrays.
            if (params != null) {
                Bundle bundle = HuoShanEvent.getDefaultParams(ShoppingAddressListActivity.this);
                JsonObject jsonObject = new Gson().fromJson(params, JsonObject.class);
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> stringJsonElementEntry : entrySet) {
                    String key = stringJsonElementEntry.getKey();
                    String value = stringJsonElementEntry.getValue().getAsString();
                    bundle.putString(key, value);
                }
                // The merged Bundle is copied into a TreeMap, so the event parameters reach
                // ParameterEvent sorted by key.
                Set<String> set = bundle.keySet();
                SortedMap<String, Object> map = new TreeMap<>();
                for (String key : set) {
                    map.put(key, bundle.get(key));
                }
                ParameterEvent.getEventParameter(eventFlag, map);
            } else {
                // With null params the event is reported with no parameters at all, not even the
                // defaults.
                ParameterEvent.getEventParameter(eventFlag);
            }
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void pageClose() {
            // Closes this activity when the page script calls pageClose.
            finish();
        }
    }
}
