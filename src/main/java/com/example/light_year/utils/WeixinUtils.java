/*
 * Helpers built on the WeChat SDK and Android intents: they check whether WeChat is installed,
 * share a bitmap, several images or a video, and start a payment. Payment has two paths. requestWX
 * asks the app's backend for a prepay order and passes the returned fields to openWXPay. wxPay
 * builds and signs a unified-order request itself, posts it as XML over HttpURLConnection, then
 * signs and sends the PayReq. Both paths save an order number under the "outTradeNo" preference
 * key. Sharing uses MyApp.wxApi or a passed api, and payment uses MyApp.wxBuyApi; buildTransaction
 * and bmpToByteArray supply request tags and thumbnail bytes.
 */
package com.example.light_year.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.PrepayIdBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeixinUtils {
    private static final String TAG = "Cannot invoke method length() on null object";
    /**
     * Thumbnails are scaled to exactly 150x150, so aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 判断是否安装微信
     */
    public static boolean isInstallWeChat(Context context){
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            // getPackageInfo throws when the package is absent; the catch leaves info null, so the
            // method returns false.
            info = manager.getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info != null;
    }

    /**
     * 分享图片到微信
     * @param picture 图片
     * @param scene 目标分享平台 SendMessageToWX.Req.WXSceneTimeline分享到朋友圈/SendMessageToWX.Req.WXSceneSession分享到聊天界面
     */
    public static void sharePicture(IWXAPI api, Bitmap picture, int scene){
        WXImageObject wxImageObject = new WXImageObject(picture);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        // The thumbnail must be made before the next line recycles the source; after this call the
        // caller must not use picture.
        Bitmap thumb = Bitmap.createScaledBitmap(picture, THUMB_SIZE, THUMB_SIZE, true);
        picture.recycle();
        wxMediaMessage.thumbData = bmpToByteArray(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the prefix followed by the current milliseconds, so repeated shares get
        // distinct transaction values.
        req.transaction = buildTransaction("imgshareappdata");
        req.message = wxMediaMessage;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享多张图片到微信
     */
    public static void shareWXSomeImg(Context context,Uri[] imgUris){
        Intent intent =new Intent();
        ComponentName comp =new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        ArrayList<Uri> imageUris = new ArrayList<>();
        // putParcelableArrayListExtra needs an ArrayList, so the array is copied in order; an
        // empty array sends an empty list.
        for (int i=0; i<imgUris.length; i++) {
            imageUris.add(imgUris[i]);
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/*");

        context.startActivity(Intent.createChooser(intent,"分享图片"));
    }

    public static void ShareVideoFriend(Context context, String localPath){
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = localPath;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = "我的照片特效点击查看";
        msg.description = "哇！快来围观我在时空光年的特效照片";
        // The thumbnail always comes from a fixed mipmap resource, PNG-encoded by bmpToByteArray,
        // whatever the video is.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.weixin_share_friend_icon);

        msg.thumbData = bmpToByteArray(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApp.wxApi.sendReq(req);
    }

    public static void initShareVideoIntent(Context context,String path, String QQorWX){
        Intent shareIntent=new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        List<ResolveInfo> resInfos= context.getPackageManager().queryIntentActivities(shareIntent,PackageManager.MATCH_ALL);
        if(!resInfos.isEmpty()){
            boolean isHave=false;
            String videoPath =path;
            // The first character of path is dropped, so callers pass one extra leading character;
            // for example "//sdcard/a.mp4" becomes "/sdcard/a.mp4".
            videoPath =videoPath.substring(1);
            for(ResolveInfo resInfo:resInfos){
                String packageName=resInfo.activityInfo.packageName;
                String className=resInfo.activityInfo.name;
                // QQorWX is matched as a substring of the activity class name, and only the first
                // matching activity is used.
                if(className.contains(QQorWX)){ //分享QQ:"com.tencent.mobileqq.activity.JumpActivity"微信:"com.tencent.mm.ui.tools.ShareImgUI"
                    isHave=true;
                    shareIntent.putExtra(Intent.EXTRA_STREAM, context.getApplicationInfo().targetSdkVersion>=Build.VERSION_CODES.N&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.N
                            ?FileProvider.getUriForFile(context, "com.example.light_year.provider",

                            new File(videoPath)):Uri.fromFile(new File(videoPath)));
                    //当用户选择特定于额应用程序时，我们又必须明确指定该包.
                    shareIntent.setPackage(packageName);
                    shareIntent.setClassName(packageName,className);
                    break;
                }
            }
            // With no matching activity the method returns silently, with no message to the user.
            if(!isHave){
                return;
            }
            context.startActivity(shareIntent);
        }
    }

    /**
     * 请求微信支付预定单
     */
    public static void requestWX(Activity allContext, String spendId){
        // Repeated taps caught by the fast-click check are dropped before any dialog or request.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        // The loading dialog is shown on the UI thread; both the success and the error callback
        // dismiss it.
        allContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.getInstance().show(allContext);
            }
        });

        HashMap<String, String> devieinfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(allContext, "token");

        // TreeMap keeps the parameters sorted by key; the sign is computed over the entries
        // present before it, so "sign" is not part of its own input.
        SortedMap<String, String> params = new TreeMap<>();
        //必传参数
        params.put("appKey", "picPlatform");
        //必传参数
        params.put("bundleId", devieinfo.get("bundleId"));
        //必传参数
        params.put("token", token);
        //productId 对应支付的价格
        params.put("productId", spendId);
        //必传参数 时间戳
        params.put("timestamp", devieinfo.get("timestamp"));
        //必传参数app版本
        params.put("appVersion", devieinfo.get("appVersion"));
        //必传参数 签名
        params.put("sign", SignUtils.getRequestSign(params));

        String data = GsonUtils.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data);

        NetUtil.getHomeApi().getWeChatPrepayId(requestBody)
                .compose(RxUtils.rxScheduler())
                .subscribe(videoModelBaseHttpResult -> {
                    allContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.getInstance().dismiss();
                        }
                    });
                    // For code 200 the event records result "1" even when result.status later
                    // turns out not to be 1.
                    if (videoModelBaseHttpResult.code == 200) {
                        Log.d(TAG, "requestWX: " + videoModelBaseHttpResult.result.toString());
                        Bundle huoShanParam = HuoShanEvent.getDefaultParams(allContext);
                        huoShanParam.putString("PayPlaceAnOrder", videoModelBaseHttpResult.result.toString());
                        huoShanParam.putString("result", "1");
                        HuoShanEvent.sendEvent("payment_place_an_order", huoShanParam);
                        PrepayIdBean.Result result = videoModelBaseHttpResult.result;
                        //下单成功
                        if (result.status == 1) {
                            openWXPay(result);
                            // The order number is saved only when the backend reports status 1,
                            // after the pay request has been sent.
                            RXSPTool.putString(allContext, "outTradeNo", result.outTradeNo);
                        } else {
                            allContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(allContext, "下单失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } else {//下单失败
                        //埋点
                        Bundle huoShanParam = HuoShanEvent.getDefaultParams(allContext);
                        // For any code other than 200, the server message and numeric code go into
                        // the event and a failure toast is shown.
                        huoShanParam.putString("failContent", videoModelBaseHttpResult.message);
                        huoShanParam.putString("result", videoModelBaseHttpResult.code + "");
                        HuoShanEvent.sendEvent("payment_place_an_order", huoShanParam);
                        allContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(allContext, "下单失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }, throwable -> {
                    allContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.getInstance().dismiss();
                        }
                    });
                    // Network or parse errors are reported with result "0" and the throwable's
                    // message.
                    Loger.e("TAG", throwable.getMessage());
                    Bundle huoShanParam = HuoShanEvent.getDefaultParams(allContext);
                    huoShanParam.putString("failContent", throwable.getMessage());
                    huoShanParam.putString("result", "0");
                    HuoShanEvent.sendEvent("payment_place_an_order", huoShanParam);
                    allContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(allContext, "下单失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                });
    }


    /**
     * 调起微信支付
     */
    public static void openWXPay(PrepayIdBean.Result result){
        // Every field, including sign, is copied unchanged from the backend result; nothing is
        // computed or signed here.
        PayReq req = new PayReq();
        req.appId = result.appid;
        req.partnerId = result.partnerid;//微信支付分配的商户号
        req.prepayId = result.prepayid;//微信返回的支付交易会话ID
        req.nonceStr = result.noncestr;//随机字符串，不长于32位。推荐随机数生成算法
        req.timeStamp = result.timestamp;//时间戳
        req.packageValue = result.packageDes;//暂填写固定值Sign=WXPay
        req.sign = result.sign;//签名
        MyApp.wxBuyApi.sendReq(req);
    }


    /**
     * 直接请求微信统一下单接口并调起微信支付
     */
    public static void wxPay(Activity allContext,int total_fee,String body){
        //随机字符串
        String noncestr = getRandomString(13);
        //商户订单号
        String out_trade_no = getOutTradeNo();
        // The order number is saved before the request, so it is stored even if the request later
        // fails.
        RXSPTool.putString(allContext, "outTradeNo", out_trade_no);
        //ip地址
        String ipAddress = WeChatField.getIPAddress(allContext);
        //商户号
        String mch_id = "YOUR_MCH_ID";
        //应用ID
        String appid = "YOUR_WECHAT_APP_ID";
        String spbill_create_ip =ipAddress;
        //摘要
        body = "时空光年-" + body;

        // Keys are kept in sorted order for WeChatField.getSign; the same sorted map and the sign
        // are then turned into the XML body.
        SortedMap<String, String> req = new TreeMap<>();
        req.put("appid", appid);
        req.put("body", body);
        req.put("mch_id", mch_id);
        req.put("nonce_str", noncestr);
        req.put("notify_url", "https://pay.example/v1/user/premier/wechat/pay/callback");
        req.put("out_trade_no", out_trade_no);
        req.put("spbill_create_ip", spbill_create_ip);
        req.put("total_fee", total_fee + "");
        req.put("trade_type", "APP");//类型

        String sign = WeChatField.getSign(req);
        Object data = WeChatField.parseString2Xml(req, sign);
        Loger.e(TAG, "wxPay: ------下单xml化---->\n" + data);

        byte[] buf = null;
        //请求微信支付接口
        try {
            // Content-Length is taken from the UTF-8 byte count, not the character count, because
            // a Chinese character in body takes three bytes.
            buf = data.toString().getBytes("UTF-8");
            String url = allContext.getString(R.string.wechat_unified_order_url);

            URL urlBean = new URL(url);
            // This is a blocking request on the calling thread; Android throws
            // NetworkOnMainThreadException if it runs on the main thread.
            HttpURLConnection conn = (HttpURLConnection) urlBean.openConnection();
            try {
                // Only a 5-second connect timeout is set; no read timeout is given.
                conn.setConnectTimeout(5 * 1000);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Length", String.valueOf(buf.length));
                conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
                conn.setRequestProperty("X-ClientType", "2");

                conn.getOutputStream().write(buf);
                conn.getOutputStream().flush();
                conn.getOutputStream().close();
                int responseCode = conn.getResponseCode();
                // A status other than 200 is only logged; the user sees no toast.
                if (responseCode == 200) {
                    InputStream is = conn.getInputStream();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] temp = new byte[1024];
                    int i = 0;
                    // The response is read in 1 KB chunks until read returns -1, then decoded as
                    // UTF-8.
                    while ((i = is.read(temp)) != -1) {
                        baos.write(temp, 0, i);
                    }
                    String result = new String(baos.toByteArray(), "UTF-8");
                    System.out.println(result);
                    Loger.e(TAG, "wxPay: 微信返回数据  ---   " + result);
                    baos.close();
                    is.close();
                    Loger.e(TAG, "wxPay: ----result--->" + result);
                    Loger.e(TAG, "wxPay: ----下单返回--->\n"+result);
                    Map<String,String> dataOrder = WeChatField.decodeXml(result);

                    for (Map.Entry<String, String> entry : dataOrder.entrySet()) {
                        Loger.e(TAG, "-----entry.getKey()/entry.getValue()---->"+entry.getKey() + "/" + entry.getValue());
                    }

                    // The PayReq is sent only when return_code is SUCCESS, return_msg is OK and
                    // result_code is SUCCESS; the inner failure shows "签名失败" and the outer one
                    // "交易失败".
                    if(dataOrder.get("return_code").equalsIgnoreCase("SUCCESS")){
                        if(dataOrder.get("return_msg").equalsIgnoreCase("OK") && "SUCCESS".equalsIgnoreCase(dataOrder.get("result_code"))){
                            PayReq requestPay = new PayReq();
                            requestPay.appId = appid;
                            requestPay.partnerId = mch_id;
                            requestPay.prepayId = dataOrder.get("prepay_id");
                            requestPay.nonceStr = dataOrder.get("nonce_str");
                            // The pay timestamp is in seconds, computed as milliseconds / 1000.
                            requestPay.timeStamp =  System.currentTimeMillis() / 1000+"";
                            requestPay.packageValue = "Sign=WXPay";
                            //签名
                            SortedMap<String,String> param = new TreeMap<>();
                            param.put("appid",appid);
                            param.put("partnerid", mch_id);
                            param.put("prepayid", dataOrder.get("prepay_id"));
                            param.put("noncestr", dataOrder.get("nonce_str"));
                            param.put("timestamp", requestPay.timeStamp);
                            param.put("package", "Sign=WXPay");
                            requestPay.sign = WeChatField.getSign(param);

                            MyApp.wxBuyApi.sendReq(requestPay);

                        }else{
                            allContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(allContext,"签名失败",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }else{
                        allContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(allContext,"交易失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }else{
                    Loger.e(TAG, "wxPay:----------请求url失败-");
                }
            } finally {
                // The connection is closed in finally, even when reading or parsing throws.
                conn.disconnect();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            allContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(allContext,"交易失败",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Each character is drawn at random from 62 letters and digits; wxPay asks for 13, and a
     * length of 0 returns "".
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public static String getOutTradeNo() {
        // The order number is a 10-character MMddHHmmss stamp plus a 5-digit random 10000–99999,
        // 15 characters in total; for example "0312143005" + "48213" gives "031214300548213", and
        // substring(0, 15) keeps it all.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + (r.nextInt(90000) + 10000);
        key = key.substring(0, 15);
        return key;
    }

    public static String buildTransaction(final String type) {
        // A null type gives just the millisecond count; "video" gives "video" followed by the
        // milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100; the bitmap is not scaled or
        // recycled here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }
}
