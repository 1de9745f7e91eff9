/*
 * Shows the shop's order page in a WebView and links it to the app's login and analytics. initView
 * sets up the WebView, loads MALL_ORDER_URL and installs a client that decides every navigation:
 * WeChat pay links go to an outside app, and other URLs are loaded again with a Referer header.
 * When a page on the mall origin finishes loading, the client calls the page's loginMall function
 * with the user's token, user id and status bar height. The page calls back through the object
 * registered as "order" to report events or to close the screen.
 */
package com.example.light_year.view.shoppingmall;

import android.content.ActivityNotFoundException;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ShoppingOrderActivity extends BaseActivity {
    /**
     * Start page of the WebView. Its scheme, host and port also decide which finished pages
     * receive login data.
     */
    private static final String MALL_ORDER_URL = "https://h5.shop.example/#/myOrder";

    @BindView(R.id.shoppingOrderWebView)
    WebView webView;

    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri mall = Uri.parse(MALL_ORDER_URL);
        return mall.getScheme().equalsIgnoreCase(page.getScheme())
                && mall.getHost().equalsIgnoreCase(page.getHost())
                && mall.getPort() == page.getPort();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected void initData() {

    }

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ShoppingOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Fixed at 100 percent so the page's text size ignores the system font scale setting.
        settings.setTextZoom(100);
        // Every load skips the cache and goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            );
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Both branches return true, so the WebView never follows a link by itself; this
                // method handles every navigation.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles this link.
                    }
                    // True even when no app took the intent, so the WebView never tries to load
                    // the weixin scheme itself.
                    return true;
                } else {
                    // Other URLs are issued again through Tracker.loadUrl with a Referer header
                    // added, using a new header map for each navigation.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://shop.example");
                    Tracker.loadUrl(view, url, extraHeaders);
                    return true;
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load, so the page is not shown.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The TreeMap keeps its keys in sorted order: StatusBar, token, type, userId.
                SortedMap<String, String> requestMap = new TreeMap<>();
                // The webView field becomes null once the view binding's unbind runs, so a page
                // that finishes after that is ignored.
                if (webView == null) {
                    return;
                }
                if (!isMallPage(url)) {
                    return;
                }
                String token = PSUserManager.getToken(ShoppingOrderActivity.this);
                int statusBarHeight = Constant.getStatusBarHeight(ShoppingOrderActivity.this);
                requestMap.put("StatusBar", "" + statusBarHeight);
                requestMap.put("token", token);
                requestMap.put("type", "android");
                requestMap.put("userId", RXSPTool.getString(mContext, "UserOnly"));
                // Builds a javascript: URL that calls the page's loginMall function with the
                // serialized map as its single argument.
                String javascriptStr = "javascript:loginMall(" + GsonUtils.toJson(requestMap) + ")";
                // evaluateJavascript exists only from KitKat on. Older versions run the same
                // script by loading the javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(javascriptStr, null);
                } else {
                    Tracker.loadUrl(webView, javascriptStr);
                }
            }
        });
        Tracker.loadUrl(webView, MALL_ORDER_URL);
        // Page script reaches the methods of ShoppingOrderInJavaScript under the name order.
        webView.addJavascriptInterface(new ShoppingOrderInJavaScript(), "order");
    }

    final class ShoppingOrderInJavaScript {
        @JavascriptInterface
        public void eventEscalation(String eventName, String eventParameter) {
            // Without parameters, the one-argument ParameterEvent call is used and no default
            // parameters are collected here.
            if (eventParameter != null) {
                Bundle defaultParams = HuoShanEvent.getDefaultParams(ShoppingOrderActivity.this);
                Gson gson = new Gson();
                // eventParameter must be a JSON object. Its entries are written over the default
                // parameters, so a key the page sends replaces a default with the same name. Each
                // value must be a JSON primitive, because getAsString is applied to it.
                JsonObject jsonObject = gson.fromJson(eventParameter, JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    defaultParams.putString(entry.getKey(), entry.getValue().getAsString());
                }
                // Copies the merged Bundle into a sorted map, the form that ParameterEvent takes
                // here.
                Set<String> keySet = defaultParams.keySet();
                SortedMap<String, Object> map = new TreeMap<>();
                for (String s : keySet) {
                    Object o = defaultParams.get(s);
                    map.put(s, o);
                }
                ParameterEvent.getEventParameter(eventName, map);
            } else {
                ParameterEvent.getEventParameter(eventName);
            }
        }

        @JavascriptInterface
        public void pageClose() {
            // Lets the page close this screen.
            finish();
        }
    }
}
