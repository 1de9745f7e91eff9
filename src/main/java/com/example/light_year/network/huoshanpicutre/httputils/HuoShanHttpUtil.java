/*
 * Sends a POST request built from a URL, optional headers and a body string, then turns the reply
 * into a HuoShanResultBean whose code tells callers the outcome: mostly 0 or 10000 for success, 1
 * for a server-side status, 2 for HTTP or empty-body problems, 3 for I/O or JSON exceptions, 4 and
 * 6 for face-related refusals and 5 for a timeout. The loadType argument picks both the body's
 * content type and the private handler that reads the reply. Three of the handlers read an image
 * URL from the reply, download it with a fresh OkHttpClient and store it as Base64 in the result's
 * data. The static helpers at the end produce a seconds timestamp, a random nonce and a SHA-1
 * signature over the sorted trio of token, date and nonce.
 */
package com.example.light_year.network.huoshanpicutre.httputils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.light_year.model.bean.BlackImgBean;
import com.example.light_year.model.bean.ZuoTangBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.bean.ResponseBean;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoShanHttpUtil {

    private static final String TAG = "HuoShanHttpUtil";

    /**
     * One generator created once per class load, so every getNonce call draws from the same
     * SecureRandom instead of seeding a new one.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Runs synchronously on the calling thread through call.execute(), so on Android it must not
     * be called from the main thread. Checked IOException and JSONException never escape: they
     * become code 3, or code 5 for a timeout. The handlers' image downloads also run inside this
     * try, so their failures end up in the same catch.
     */
    public static HuoShanResultBean post(String url, Map<String, String> headers,
                                         String param, int loadType) {

        // load types 13, 29 and 30 send a JSON body, all others a form body
        MediaType mediaType;
        // The JSON types line up with the handlers below: 13 is read by handleZuoTang and 29 and
        // 30 by handleTenXun.
        if (loadType == 29 || loadType == 30 || loadType == 13) {
            mediaType = MediaType.parse("application/json;charset=utf-8");
        } else {
            mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        }
        // param is sent exactly as given, so the caller must already have encoded it to match the
        // chosen type, e.g. "a=1&b=2" for the form type or JSON object text for 13, 29 and 30.
        RequestBody requestBody = RequestBody.create(mediaType, param);

        Request.Builder requestBuilder = new Request.Builder().url(url);

        // Headers are only set when some are given; a null or empty map leaves the request without
        // custom headers.
        if (headers != null && headers.size() > 0) {
            requestBuilder.headers(Headers.of(headers));
        }

        requestBuilder.post(requestBody);
        Request request = requestBuilder.build();
        // The main request uses the shared client from NetUtil, while each image download in the
        // handlers builds its own OkHttpClient.
        Call call = NetUtil.getClient().newCall(request);

        String responseString = null;
        HuoShanResultBean resultBean = new HuoShanResultBean();
        try {
            Response response = call.execute();

            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                responseString = null;
            } else {
                // string() reads the whole body into memory and closes it, so the body is consumed
                // once here and every handler works only on this String.
                responseString = responseBody.string();
            }

            // load types 2 and 3 go through the AI service
            if (loadType == 2 || loadType == 3) {

                if (response.isSuccessful()) {
                    return handleAI(resultBean, responseString);
                } else {
                    // On an HTTP error the body is still parsed as JSON to look for the service
                    // code 60102, which becomes code 4. A body that is not JSON or lacks an int
                    // "code" throws JSONException and ends as code 3 in the catch.
                    if (responseString != null && (responseString.length() > 0)) {
                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        if (code == 60102) {
                            Loger.e(TAG, "no face detected");
                            resultBean.setCode(4);
                            resultBean.setMessage("未检测到人脸");
                        } else {
                            Loger.e(TAG, "net code error " + "code : " + response.code());
                            resultBean.setCode(2);
                            resultBean.setMessage("网络异常：" + response.code() );
                        }
                        return resultBean;
                    } else {
                        Loger.e(TAG, "net code error " + "code : " + response.code());
                        resultBean.setCode(2);
                        resultBean.setMessage("网络异常：" + response.code() );
                        return resultBean;
                    }
                }

            } else {

                // Other load types need both a 2xx status and a non-empty body. The empty-body
                // case is reported as code 2 before any handler runs, so handlers always receive
                // non-empty text.
                if (response.isSuccessful()) {
                    if (responseString != null && (responseString.length() > 0)) {
                        if (loadType == 17) {
                            return handleBlackWhite(resultBean, responseString);
                        } else if (loadType == 13) {
                            return handleZuoTang(resultBean, responseString);
                        } else if (loadType == 29 || loadType == 30) {
                            return handleTenXun(resultBean, responseString);
                        } else {
                            return handleHuoShan(resultBean, responseString);
                        }
                    } else {
                        Loger.e(TAG, "responseBody is null");
                        resultBean.setCode(2);
                        resultBean.setMessage("图片处理异常：" +"responseBody is null" );
                        return resultBean;
                    }
                } else {
                    Loger.e(TAG, "net code error " + "code : " + response.code());
                    resultBean.setCode(2);
                    resultBean.setMessage("网络异常：" + response.code() );
                    return resultBean;
                }
            }

        } catch (IOException | JSONException e) {
            // A SocketTimeoutException is an IOException, so it first gets code 3 like other
            // failures and is then raised to code 5 while keeping the exception's message.
            e.printStackTrace();
            Loger.e(TAG, e.getMessage());
            resultBean.setCode(3);
            resultBean.setMessage("异常：" + e.getMessage());
            if (e instanceof SocketTimeoutException) {
                resultBean.setCode(5);
            }
        }
        // Reached only from the catch, since every path through the try returns earlier.
        return resultBean;
    }

    /**
     * Reads the service envelope's status, message and data, all of which must be present or
     * JSONException goes back to post as code 3. Status 0 means data itself is the result image
     * string and is stored directly as returnImg. Status 10000 means data is JSON text that Gson
     * maps onto HuoShanResultBean.Data; both cases report code 0. Any other status becomes code 1
     * with the number in the message, e.g. status 500 gives a message ending in 500.
     */
    private static HuoShanResultBean handleHuoShan(HuoShanResultBean resultBean, String responseString) throws JSONException {
        Loger.e(TAG, "handleHuoShan");
        JSONObject jsonObject = new JSONObject(responseString);
        ResponseBean responseBean = new ResponseBean();
        responseBean.setStatus(jsonObject.getInt("status"));
        responseBean.setMessage(jsonObject.getString("message"));
        responseBean.setData(jsonObject.getString("data"));

        Loger.e(TAG, "status : " + responseBean.getStatus());
        if (responseBean.getStatus() == 0) {
            resultBean.setCode(0);
            HuoShanResultBean.Data data = new HuoShanResultBean.Data();
            data.setReturnImg(responseBean.getData());
            resultBean.setData(data);
        } else if (responseBean.getStatus() == 10000) {
            resultBean.setCode(0);
            resultBean.setData(GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.Data.class));
        } else {
            Loger.e(TAG, "server status not 0");
            resultBean.setCode(1);
            resultBean.setMessage("服务器异常：" + responseBean.getStatus());
        }

        return resultBean;
    }

    /**
     * Expects a JSON reply with an int "code". Code 200 means "result" holds an image URL, which
     * is downloaded synchronously and stored as Base64 in the data's returnImg. Any other code is
     * classified by comparing "message" with two exact strings, giving code 4 or 6 and otherwise
     * 1. The stored message is then replaced by a fixed text, so the server's own wording is not
     * kept.
     */
    private static HuoShanResultBean handleTenXun(HuoShanResultBean resultBean, String responseString) throws JSONException, IOException {
        Loger.e(TAG, "handleTenXun");
        JSONObject jsonObject = new JSONObject(responseString);
        int code = jsonObject.getInt("code");
        if(code ==200){
            resultBean.setCode(0);
            String url = jsonObject.getString("result");
            resultBean.setMessage(jsonObject.getString("message"));

            Loger.e(TAG, "status : " + resultBean.getStatus());
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            // A new client for each download, independent of NetUtil.getClient().
            OkHttpClient httpClient = new OkHttpClient();
            Call call1 = httpClient.newCall(request);
            Response response = call1.execute();
            ResponseBody body = response.body();
            if (body == null) {
                Loger.e(TAG, "ResponseBody is null");
                resultBean.setCode(2);
                resultBean.setMessage("图片获取异常：响应为空");
                return resultBean;
            } else if (!response.isSuccessful()) {
                // Closing the body on the error path releases the connection, since nothing else
                // reads it.
                body.close();
                Loger.e(TAG, "net code error " + "code : " + response.code());
                resultBean.setCode(2);
                resultBean.setMessage("网络异常：" + response.code() );
                return resultBean;
            } else {
                InputStream byteStream = body.byteStream();
                // decodeStream reads the whole stream into a Bitmap before the body is closed;
                // BitmapUtils then encodes that Bitmap as Base64 text.
                Bitmap bitmap = BitmapFactory.decodeStream(byteStream);
                body.close();
                String retuenImg = BitmapUtils.bitmapToBase64(bitmap);
                if (resultBean.getCode() == 0) {
                    resultBean.setCode(0);
                    HuoShanResultBean.Data data = new HuoShanResultBean.Data();
                    data.setReturnImg(retuenImg);
                    resultBean.setData(data);
                } else {
                    Loger.e(TAG, "server status not 0");
                    resultBean.setCode(1);
                    resultBean.setMessage("服务器异常：" + resultBean.getStatus());
                }
            }
        }else {
            String message = jsonObject.getString("message");
            // The comparison is exact, so any change in the server's wording falls through to code
            // 1.
            if(message.equals("图片中没有人脸。")){
                resultBean.setCode(4);

            }else if(message.equals("人脸出框，无法使用。")){
                resultBean.setCode(6);
            }else {
                resultBean.setCode(1);
            }
            resultBean.setMessage("服务器请求返回500");
        }

        return resultBean;
    }

    /**
     * Used for load types 2 and 3 after a 2xx reply. A top-level status 0 whose data has no
     * ResponseMetadata means data is a whole HuoShanResultBean. That bean is returned in place of
     * resultBean: code 10000 passes through, 60102 becomes 4 and anything else becomes 2. Status
     * 10000 maps data onto Data and reports code 10000 with status 0; any other status gives code
     * 1.
     */
    private static HuoShanResultBean handleAI(HuoShanResultBean resultBean, String responseString) throws JSONException {
        Loger.e(TAG, "handleCommon");
        JSONObject jsonObject = new JSONObject(responseString);
        ResponseBean responseBean = new ResponseBean();
        responseBean.setStatus(jsonObject.getInt("status"));
        responseBean.setMessage(jsonObject.getString("message"));

        JSONObject data = jsonObject.getJSONObject("data");
        responseBean.setData(data.toString());

        Loger.e(TAG, "status : " + responseBean.getStatus());
        if (responseBean.getStatus() == 0) {

            // A ResponseMetadata object marks an error envelope: the Error object's Code text and
            // CodeN number are joined into the message and CodeN becomes the result code, e.g.
            // Code "X" with CodeN 50 gives code 50 and message "X50".
            if (data.has("ResponseMetadata")) {
                JSONObject responseMetadata = data.getJSONObject("ResponseMetadata");
                // getJSONObject throws if Error is missing, which ends as code 3 in post.
                JSONObject error = responseMetadata.getJSONObject("Error");
                Loger.e(TAG, responseMetadata.toString());

                String errorMessage = error.getString("Code");
                int code = error.getInt("CodeN");
                resultBean.setCode(code);
                resultBean.setMessage(errorMessage + code);
                return resultBean;
            } else {

                HuoShanResultBean result = GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.class);

                if (result.getCode() == 10000) {
                    Loger.e(TAG, "image service code 10000");
                    return result;
                } else if (result.getCode() == 60102) {
                    Loger.e(TAG, "no face detected");
                    result.setCode(4);
                    result.setMessage("未检测到人脸");
                    return result;
                } else {
                    Loger.e(TAG, "image service code not 10000");
                    // The message is built before setCode overwrites the code, so it carries the
                    // service's own code, e.g. 50001, rather than 2.
                    result.setMessage("图片处理异常：" + result.getCode());
                    result.setCode(2);
                    return result;
                }
            }

        } else if (responseBean.getStatus() == 10000) {
            Loger.e(TAG, "server status 10000");
            resultBean.setData(GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.Data.class));
            resultBean.setStatus(0);
            resultBean.setCode(10000);
            return resultBean;
        } else {
            Loger.e(TAG, "server status not 0");
            resultBean.setCode(1);
            resultBean.setMessage("服务器异常：" + responseBean.getStatus());
            return resultBean;
        }
    }

    /**
     * Maps the reply onto BlackImgBean to get output_url, downloads that image with a fresh client
     * and stores it as Base64. Success here is reported as code 10000, not the 0 used by
     * handleHuoShan and handleTenXun.
     */
    private static HuoShanResultBean handleBlackWhite(HuoShanResultBean resultBean, String responseString) throws IOException {
        Loger.e(TAG, "handleBlackWhite");

        String url = GsonUtils.fromJson(responseString, BlackImgBean.class).getOutput_url();
        Request request = new Request.Builder()
                .url(url)
                .build();

        OkHttpClient httpClient = new OkHttpClient();
        Call call1 = httpClient.newCall(request);
        Response response = call1.execute();
        ResponseBody body = response.body();
        if (body == null) {
            Loger.e(TAG, "ResponseBody is null");
            resultBean.setCode(2);
            resultBean.setMessage("图片获取异常：响应为空");
            return resultBean;
        } else if (!response.isSuccessful()) {
            body.close();
            Loger.e(TAG, "net code error " + "code : " + response.code());
            resultBean.setCode(2);
            resultBean.setMessage("网络异常：" + response.code() );
            return resultBean;
        } else {
            // The stream is fully decoded into a Bitmap before the body is closed, as in the other
            // download paths.
            InputStream byteStream = body.byteStream();
            Bitmap bitmap = BitmapFactory.decodeStream(byteStream);
            body.close();
            String retuenImg = BitmapUtils.bitmapToBase64(bitmap);

            resultBean.setCode(10000);
            HuoShanResultBean.Data data = new HuoShanResultBean.Data();
            data.setReturnImg(retuenImg);
            resultBean.setData(data);
            return resultBean;
        }
    }

    /**
     * Accepts the reply only when Gson yields a bean whose status is 200 and whose data.state is
     * zero or more, e.g. state -1 is rejected with code 1. On acceptance data.image is downloaded
     * with a fresh client and stored as Base64 under code 10000. A null bean and a rejected status
     * share the same code 1 and message.
     */
    private static HuoShanResultBean handleZuoTang(HuoShanResultBean resultBean, String responseString) throws IOException {
        Loger.e(TAG, "handleBlackWhite");

        ZuoTangBean zuoTangBean = GsonUtils.fromJson(responseString, ZuoTangBean.class);
        if (zuoTangBean != null) {
            if (zuoTangBean.status == 200 && zuoTangBean.data.state >= 0) {
                String url = zuoTangBean.data.image;
                Request request = new Request.Builder()
                        .url(url)
                        .build();

                OkHttpClient httpClient = new OkHttpClient();
                Call call1 = httpClient.newCall(request);
                Response response = call1.execute();
                ResponseBody body = response.body();
                if (body == null) {
                    Loger.e(TAG, "ResponseBody is null");
                    resultBean.setCode(2);
                    resultBean.setMessage("图片获取异常：响应为空");
                    return resultBean;
                } else if (!response.isSuccessful()) {
                    body.close();
                    Loger.e(TAG, "net code error " + "code : " + response.code());
                    resultBean.setCode(2);
                    resultBean.setMessage("网络异常：" + response.code() );
                    return resultBean;
                } else {
                    InputStream byteStream = body.byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(byteStream);
                    body.close();
                    String retuenImg = BitmapUtils.bitmapToBase64(bitmap);

                    resultBean.setCode(10000);
                    HuoShanResultBean.Data data = new HuoShanResultBean.Data();
                    data.setReturnImg(retuenImg);
                    resultBean.setData(data);
                    return resultBean;
                }
            } else {
                Loger.e(TAG, "ResponseBody is null");
                resultBean.setCode(1);
                resultBean.setMessage("请求图片异常");
                return resultBean;
            }
        } else {
            Loger.e(TAG, "ResponseBody is null");
            resultBean.setCode(1);
            resultBean.setMessage("请求图片异常");
            return resultBean;
        }
    }

    /**
     * Whole seconds since the Unix epoch as decimal text; integer division truncates, e.g.
     * 12345999 ms gives "12345".
     */
    public static String getTimestamp() {

        return Long.toString(System.currentTimeMillis() / 1000);
    }

    public static String getNonce() {
        // nextInt's bound is exclusive, so the value runs from 0 to Integer.MAX_VALUE - 1: never
        // negative and at most ten digits.
        return String.format("%d", NONCE_RANDOM.nextInt(Integer.MAX_VALUE));
    }

    /**
     * Sorting the three values before joining makes the signature independent of argument order,
     * e.g. token "b", date "c" and nonce "a" are all hashed as "abc". A null argument fails in the
     * sort. Checked exceptions from the digest lookup or the encoding are passed on through the
     * broad throws clause.
     */
    public static String genCertSign(String token, String date, String nonce) throws Exception {
        String[] arr = {token, date, nonce};
        // String's natural order compares UTF-16 code units, so uppercase letters sort before
        // lowercase ones, e.g. "Z" comes before "a".
        Arrays.sort(arr);
        StringBuilder sb = new StringBuilder();
        for (String anArr : arr) {
            sb.append(anArr);
        }
        String str = sb.toString();

        MessageDigest instance = MessageDigest.getInstance("SHA-1");
        // The joined text is encoded as UTF-8 before hashing, so non-ASCII values give the same
        // bytes on every device.
        byte[] bytes = str.getBytes("UTF-8");
        instance.update(bytes, 0, bytes.length);
        byte[] digest = instance.digest();

        StringBuilder sb2 = new StringBuilder();
        for (byte b : digest) {
            // %02x on a byte prints its unsigned two-digit value in lowercase, e.g. -1 becomes
            // "ff" and 10 becomes "0a", so the 20-byte SHA-1 digest always yields 40 characters.
            sb2.append(String.format("%02x", b));
        }
        return sb2.toString();
    }
}
