package com.example.light_year.network.huoshanpicutre.process.tenxun;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;
import com.example.light_year.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The TenXun face features, load types 29 (older/younger, "Age") and 30 (cartoon, "Style" = the
 * app's type id): a JSON body {"Image": base64, key: value}, answered with {code 200, result: URL},
 * which HuoShanHttpUtil then downloads.
 */
public class TenXunProcess extends BaseProcess {

    // Placeholder: the real secret id is not part of the app's code.
    private static final String SECRET_ID = "YOUR_TENCENT_SECRET_ID";

    private final String action;
    private final int loadType;
    private final String key;
    private final int value;

    public TenXunProcess(String action, int loadType, String key, int value) {
        this.action = action;
        this.loadType = loadType;
        this.key = key;
        this.value = value;
    }

    @Override
    public HuoShanResultBean processPhoto(Context context, String path) {
        String image = readBase64(path);
        if (image == null) {
            return readFailed(path);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("X-TC-SecretId", SECRET_ID);
        headers.put("X-TC-Timestamp", HuoShanHttpUtil.getTimestamp());
        Map<String, Object> body = new HashMap<>();
        body.put("Image", image);
        body.put(key, value);
        return HuoShanHttpUtil.post(getServiceUrl(context, "tenxun/" + action), headers,
                GsonUtils.toJson(body), loadType);
    }
}
