package com.example.light_year.network.huoshanpicutre.process.zuotang;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;
import com.example.light_year.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Old photo repair (type 13) on the ZuoTang service, load type 13: a JSON body with the photo and
 * sync 1, answered with the finished task, whose image URL HuoShanHttpUtil then downloads.
 * The task is "enhance" (AI HD repair alone) or "repair" (scratches, faces and HD together).
 */
public class ZuoTangProcess extends BaseProcess {

    // Placeholder: the real key is not part of the app's code.
    private static final String API_KEY = "YOUR_ZUOTANG_API_KEY";

    private final String task;

    public ZuoTangProcess(String task) {
        this.task = task;
    }

    @Override
    public HuoShanResultBean processPhoto(Context context, String path) {
        String image = readBase64(path);
        if (image == null) {
            return readFailed(path);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("X-API-KEY", API_KEY);
        Map<String, Object> body = new HashMap<>();
        body.put("image_base64", image);
        body.put("sync", 1);
        return HuoShanHttpUtil.post(getServiceUrl(context, "zuotang/" + task), headers,
                GsonUtils.toJson(body), 13);
    }
}
