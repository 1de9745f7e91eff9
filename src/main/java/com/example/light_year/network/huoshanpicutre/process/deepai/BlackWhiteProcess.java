package com.example.light_year.network.huoshanpicutre.process.deepai;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * Black-and-white colourising (type 17), load type 17: a form body image=..., answered with
 * {"output_url": ...}, which HuoShanHttpUtil then downloads.
 */
public class BlackWhiteProcess extends BaseProcess {

    // Placeholder: the real key is not part of the app's code.
    private static final String API_KEY = "YOUR_DEEPAI_API_KEY";

    @Override
    public HuoShanResultBean processPhoto(Context context, String path) {
        String image = readBase64(path);
        if (image == null) {
            return readFailed(path);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("api-key", API_KEY);
        return HuoShanHttpUtil.post(getServiceUrl(context, "deepai/colorizer"), headers,
                "image=" + urlEncode(image), 17);
    }
}
