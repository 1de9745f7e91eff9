package com.example.light_year.network.huoshanpicutre.process;

import android.content.Context;
import android.util.Base64;

import com.example.light_year.R;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.deepai.BlackWhiteProcess;
import com.example.light_year.network.huoshanpicutre.process.huoshan.HuoShanProcess;
import com.example.light_year.network.huoshanpicutre.process.tenxun.TenXunProcess;
import com.example.light_year.network.huoshanpicutre.process.zuotang.ZuoTangProcess;
import com.example.light_year.utils.Loger;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * One image-processing feature: sends a photo to its service through HuoShanHttpUtil.post and
 * returns the result. The service address is the image_service_url setting plus the feature's path.
 */
public abstract class BaseProcess {

    private static final String TAG = "BaseProcess";

    /**
     * Blocking; called on a worker thread with the preprocessed photo's path.
     */
    public abstract HuoShanResultBean processPhoto(Context context, String path);

    /**
     * The processor for a type (the ids of Constant.getProcessTypeString) and subType, or null for
     * a pair the app does not offer. Only two types read the subType: 13 (2 is the AI HD repair
     * alone, anything else the full repair) and 29 (the target age, 8 to 80).
     */
    public static BaseProcess getProcess(int type, int subType) {
        switch (type) {
            case 2://皮肤美化
                return new HuoShanProcess("ai/face_beauty", 2);
            case 3://去斑祛痘
                return new HuoShanProcess("ai/acne_removal", 3);
            case 5://闭眼重生
                return new HuoShanProcess("huoshan/EyeClose2Open", 5);
            case 7://照片增强
                return new HuoShanProcess("huoshan/EnhancePhoto", 7);
            case 8://拉伸修复
                return new HuoShanProcess("huoshan/StretchRecovery", 8);
            case 10://背景去色
                return new HuoShanProcess("huoshan/HumanSegment", 10);
            case 11://希区柯克
                return new HuoShanProcess("huoshan/DollyZoom", 11);
            case 12://照片古风化
                return new HuoShanProcess("huoshan/ImageFlow", 12);
            case 13://旧照修复
                return new ZuoTangProcess(subType == 2 ? "enhance" : "repair");
            case 17://黑白上色
                return new BlackWhiteProcess();
            case 20://高清放大
                return new HuoShanProcess("huoshan/OverResolution", 20);
            case 21://夜景修复
                return new HuoShanProcess("huoshan/NightScene", 21);
            case 22://清晰存图
                return new HuoShanProcess("huoshan/Unblur", 22);
            case 23://照片动起来
                return new HuoShanProcess("huoshan/PhotoMoves", 23);
            case 24://皮克斯形象
            case 25://3D动漫
            case 26://天使动漫
            case 27://恶魔动漫
            case 30://人物趣变身 and the cartoon styles
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                return new TenXunProcess("FaceCartoonPic", 30, "Style", type);
            case 29://老变年轻
                return subType > 0 ? new TenXunProcess("ChangeAgePic", 29, "Age", subType) : null;
            default:
                return null;
        }
    }

    protected static String getServiceUrl(Context context, String featurePath) {
        return context.getString(R.string.image_service_url) + featurePath;
    }

    /**
     * The file's bytes as base64 without line breaks, or null when it can't be read.
     */
    protected static String readBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Loger.e(TAG, "read failed " + path + " : " + e.getMessage());
            return null;
        }
    }

    protected static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The result for a photo that can't be read: code 3 and no data, so the caller fails.
     */
    protected static HuoShanResultBean readFailed(String path) {
        HuoShanResultBean result = new HuoShanResultBean();
        result.setCode(3);
        result.setMessage("图片读取失败：" + path);
        return result;
    }
}
