/*
 * Sends one photo as a form-encoded image_base64 field to a feature path, signing each request
 * with a fresh timestamp and nonce. The photo is read first, so an unreadable file returns before
 * any signing. A signing failure returns a code 3 result instead of throwing, like readFailed, so
 * callers handle both alike. loadType goes to HuoShanHttpUtil.post to pick how the answer is
 * handled.
 */
package com.example.light_year.network.huoshanpicutre.process.huoshan;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;
import com.example.light_year.utils.Loger;

import java.util.HashMap;
import java.util.Map;

/**
 * The HuoShan features and the AI service (load types 2 and 3): a form body image_base64=...,
 * signed with the timestamp, nonce and genCertSign headers.
 */
public class HuoShanProcess extends BaseProcess {

    private static final String TAG = "HuoShanProcess";

    // Placeholder: the real token is not part of the app's code.
    private static final String TOKEN = "YOUR_HUOSHAN_TOKEN";

    /**
     * Appended to image_service_url by getServiceUrl.
     */
    private final String featurePath;
    private final int loadType;

    public HuoShanProcess(String featurePath, int loadType) {
        this.featurePath = featurePath;
        this.loadType = loadType;
    }

    @Override
    public HuoShanResultBean processPhoto(Context context, String path) {
        String image = readBase64(path);
        if (image == null) {
            return readFailed(path);
        }
        String timestamp = HuoShanHttpUtil.getTimestamp();
        String nonce = HuoShanHttpUtil.getNonce();
        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp", timestamp);
        headers.put("nonce", nonce);
        try {
            headers.put("signature", HuoShanHttpUtil.genCertSign(TOKEN, timestamp, nonce));
        } catch (Exception e) {
            Loger.e(TAG, e.getMessage());
            HuoShanResultBean result = new HuoShanResultBean();
            result.setCode(3);
            result.setMessage("异常：" + e.getMessage());
            return result;
        }
        // Encoding is needed because base64 contains '+', '/' and '=', which a form body would
        // otherwise misread, for example '+' as a space.
        String param = "image_base64=" + urlEncode(image);
        return HuoShanHttpUtil.post(getServiceUrl(context, featurePath), headers, param, loadType);
    }
}
