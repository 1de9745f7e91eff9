/*
 * Shows the mall home page, a fixed product URL, in a WebView inside a fragment and links the page
 * to native features. initView logs a mall_entry event, sets up the WebView, loads the page and
 * registers ShoppingHomeInJavaScript as details; onHiddenChanged logs mall_entry again each time
 * the fragment is shown. When a shop.example page finishes loading, loginMall receives the status
 * bar height, token, user id and an isFrom of 0, and the same payload follows a login result.
 * Picked images come back through onActivityResult, are compressed and are sent to the page
 * through getPicture.
 */
package com.example.light_year.view.shoppingmall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@SuppressLint("NonConstantResourceId")
public class ShoppingHomeFragment extends BaseFragment {

    /**
     * Set by ButterKnife from R.id.shoppingHomeWebView and used by each method that talks to the
     * page.
     */
    @BindView(R.id.shoppingHomeWebView)
    WebView webView;

    @Override
    protected IPresenter createPresenter() {
        // Returns no presenter; the work here happens in initView, the WebView callbacks and
        // onActivityResult.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopping_home;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initView(View inflate) {
        // mall_entry is logged here for the first display and in onHiddenChanged for later ones.
        HuoShanEvent.sendEvent("mall_entry", HuoShanEvent.getDefaultParams(getContext()));
        // The dialog stays until onPageFinished dismisses it.
        LoadingDialog.getInstance().show(getLifecycleActivity(), "正在加载中...");

        WebSettings settings = webView.getSettings();
        // JavaScript must be on for loginMall, getPicture and the details bridge.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setTextZoom(100);
        // Each load bypasses the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Mixed content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            // Returns true on every path: pay links go to another app through ACTION_VIEW, and any
            // other URL, mall or not, is reloaded in this WebView with the Referer header, unlike
            // the activity, which sends non-mall URLs out.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        // A missing handler app is ignored and the page stays.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles this link.
                    }
                } else {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://shop.example");
                    Tracker.loadUrl(view, url, extraHeaders);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load.
                handler.cancel();
            }

            // Load errors get no handling here.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissed for every finished page, mall or not.
                LoadingDialog.getInstance().dismiss();
                SortedMap<String, Object> map = new TreeMap<>();
                // Only pages on a host accepted by isMallPage receive the login payload.
                if (webView != null && isMallPage(url)) {
                    String getToken = PSUserManager.getToken(getLifecycleActivity());
                    map.put("StatusBar", "" + Constant.getStatusBarHeight(getLifecycleActivity()));
                    // A null or empty token is sent as an empty string.
                    if (getToken != null && getToken.length() > 0) {
                        map.put("token", getToken);
                    } else {
                        map.put("token", "");
                    }
                    map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
                    // isFrom is fixed at 0 here, whereas the activity passes the value from its
                    // intent.
                    map.put("isFrom", String.valueOf(0));
                    map.put("type", "android");
                    // The TreeMap iterates its keys as StatusBar, isFrom, token, type, userId, and
                    // the map's JSON is the single argument of loginMall.
                    String s = "javascript:loginMall(" + GsonUtils.toJson(map) + ")";
                    // evaluateJavascript needs API 19; older versions run the javascript: URL
                    // through Tracker.loadUrl.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(s, null);
                    } else {
                        Tracker.loadUrl(webView, s);
                    }
                }
            }
        });

        // Opens the goods_detail page for the fixed id 1181012.
        Tracker.loadUrl(webView, "https://h5.shop.example/#/goods_detail?id=1181012");

        // Page script calls the bridge as details.<name>().
        webView.addJavascriptInterface(new ShoppingHomeInJavaScript(), "details");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the fragment goes from hidden to shown, so each return to it is logged.
        if(!hidden){
            HuoShanEvent.sendEvent("mall_entry", HuoShanEvent.getDefaultParams(getContext()));
        }

    }

    /**
     * Handles a picked-image result, compressing the images and sending data URLs to getPicture,
     * and a login result, sending loginMall again with the returned token.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ZQPhotoSelectActivity.REQUEST_CODE_SELECT_IMAGE && null != data) {
            ArrayList<String> selectList = data.getStringArrayListExtra("selectList");
            ArrayList<String> base64List = new ArrayList<>();
            // A one-element array, so the anonymous listener can increment it even though it
            // captures only effectively final locals.
            final int[] failCount = {0};
            // ignoreBy(100) leaves files under 100 KB uncompressed; output goes to
            // BitmapUtils.getDCIM().
            Luban.with(getContext())
                    .load(selectList)
                    .ignoreBy(100)
                    .setTargetDir(BitmapUtils.getDCIM())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and names ending in .gif, in any case, are not
                            // compressed.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            String filePath = file.getPath();
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            String base64 = BitmapUtils.bitmapToBase64(bitmap);
                            // The data URL prefix lets the page show each string as an image.
                            base64 = new StringBuffer().append("data:image/jpeg;base64,").append(base64).toString();
                            base64List.add(base64);
                            // Completion check: for example, 4 picks with 3 successes and 1 error
                            // reach 3 + 1 = 4 and send once.
                            if (base64List.size() + failCount[0] == selectList.size()) {
                                transmitH5(base64List);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures count toward the total, so the remaining images are still
                            // sent.
                            failCount[0]++;
                            if (base64List.size() + failCount[0] == selectList.size()) {
                                transmitH5(base64List);
                            }
                        }
                    }).launch();
        }

        // Acts only when the WebView is on a mall host; the token comes from the result intent.
        if (resultCode == Activity.RESULT_OK && requestCode == ZQLoginActivity.LOGIN_RETURN_SHOPPING && null != data && isMallPage(webView.getUrl())) {
            SortedMap<String, Object> map = new TreeMap<>();
            String getToken = data.getStringExtra("token");
            map.put("StatusBar", "" + Constant.getStatusBarHeight(getContext()));
            if (getToken != null && getToken.length() > 0) {
                map.put("token", getToken);
            } else {
                map.put("token", "");
            }
            map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
            map.put("isFrom", String.valueOf(0));
            map.put("type", "android");
            String s = "javascript:loginMall(" + GsonUtils.toJson(map) + ")";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(s, null);
            } else {
                Tracker.loadUrl(webView, s);
            }
        }
    }

    /**
     * Same host test as the activity's: shop.example or any subdomain, ignoring case, and false
     * for a null URL or a missing host. For example, h5.shop.example passes and myshop.example
     * fails.
     */
    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("shop.example") || host.endsWith(".shop.example");
    }

    public void transmitH5(ArrayList<String> base64List) {
        // Sends the data URLs as a JSON array argument to getPicture in the page.
        String s = "javascript:getPicture(" + GsonUtils.toJson(base64List) + ")";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(s, null);
        } else {
            Tracker.loadUrl(webView, s);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Bridge exposed as details; it offers the activity bridge's calls except pageClose and
     * deleteBlessingBag, and WebView runs these methods on a background thread.
     */
    final class ShoppingHomeInJavaScript {
        @JavascriptInterface
        public void eventEscalation(String eventId, String eventParams) {
            // Page parameters override same-named defaults, each value read as a string, and are
            // then sorted into a map for ParameterEvent; without params, only the event id is
            // reported.
            if (eventParams != null) {
                Bundle bundle = HuoShanEvent.getDefaultParams(getLifecycleActivity());
                Gson gson = new Gson();
                JsonObject json = gson.fromJson(eventParams, JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue().getAsString());
                }
                Set<String> keySet = bundle.keySet();
                SortedMap<String, Object> map = new TreeMap<>();
                for (String key : keySet) {
                    map.put(key, bundle.get(key));
                }
                ParameterEvent.getEventParameter(eventId, map);
            } else {
                ParameterEvent.getEventParameter(eventId);
            }
        }

        @JavascriptInterface
        public void savePhoto(String base64) {
            Bitmap bitmap = BitmapUtils.stringToBitmap(base64);
            // The decoded bitmap is handed to DownLoadSaveImg.
            DownLoadSaveImg.webH5DownImg(getLifecycleActivity(), bitmap);
        }

        @JavascriptInterface
        public void goSelectPicture() {
            // Same as goSelectPictureOne except for 9 instead of 1; onActivityResult reads
            // selectList from a REQUEST_CODE_SELECT_IMAGE result.
            ZQPhotoSelectActivity.getClassIntent(getLifecycleActivity(), 9, true, true);
        }

        @JavascriptInterface
        public void goSelectPictureOne() {
            ZQPhotoSelectActivity.getClassIntent(getLifecycleActivity(), 1, true, true);
        }

        @JavascriptInterface
        public void goLogin() {
            UIUtils.showToast(getString(R.string.purchase_after_logging_in));
            // onActivityResult handles a LOGIN_RETURN_SHOPPING result by sending loginMall again
            // with its token.
            ZQLoginActivity.getClassIntent(getLifecycleActivity(), true);
        }
    }

    /**
     * Error messages are ignored.
     */
    @Override
    public void showErrMsg(String msg) {

    }

}
