/*
 * Runs one photo or video effect end to end and records it in the local database. processImage
 * makes a size-limited, EXIF-rotated copy of the input, creates a history row when id is -1, looks
 * up a BaseProcess for type and subType, runs it synchronously, and hands the result to onSuccess
 * or onFail. onSuccess decodes the Base64 payload to a file under the app's files directory,
 * updates the row, posts a ProcessImageEvent, sends risk and handler logs and calls
 * AdManager.reduceProcessCount. onFail removes the temporary copy and any row this call created,
 * then posts an event with a failure status. When skipRecordToDb is set, the output is fed back
 * into processImage as type 17, and the static isSetType flag makes that second pass store its
 * result as type 13.
 */
package com.example.light_year.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.db.UserDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.view.activity.HandleLogRequest;
import com.example.light_year.view.widget.crop.CropBitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import okhttp3.RequestBody;

/**
 * 人像处理
 */
public class ProcessManager {

    private static final String TAG = "ProcessManager";

    /**
     * 人像处理
     * @param processId 处理ID
     * @param type 人像处理类型
     * @param subType 美颜有子类：美白、磨皮等
     * @param id 数据库中用户条目的ID
     * @param skipRiskReport 是否跳过风险上报
     * @param skipRecordToDb 为true时不保存本次结果，而用结果继续处理
     */
    public static HuoShanResultBean.Data processImage(Context context, String processId, int type, int subType, int fromPage, String imagePath, long id, boolean skipRiskReport, boolean skipRecordToDb) {
        Loger.e(TAG, "processImage processId = " + processId  + ", type = " + type + ", subType = " + subType
                + ", oriPath = " + imagePath + ", id = " + id);
        //对图片预处理
        String processPath = getPathToProcess(context, imagePath);
        //美颜、瘦脸类型在点击时记录
        boolean isNewRecord = false;
        // id -1 means no row yet, so one is inserted with the original path, and isNewRecord lets
        // onFail remove it again. The row is created even when preprocessing failed and is then
        // deleted on the failure path.
        if (id == -1) {
            id = saveToDb(type, imagePath);
            isNewRecord = true;
        }

        HuoShanResultBean result = null;
        BaseProcess process = BaseProcess.getProcess(type, subType);
        // A missing copy or an unknown type/subType pair is turned into a result with code 1,
        // which onFail reports as the generic status 2002.
        if (processPath == null || process == null) {
            result = new HuoShanResultBean();
            result.setCode(1);
        } else {
            // processPhoto is called directly and its result used at once, so this method blocks
            // until the effect returns.
            result = process.processPhoto(context, processPath);
        }
        // A result without data counts as failure even if it carries a code; the return value is
        // the data on success and null on failure.
        if (result == null || result.getData() == null) {
            //处理失败
            return onFail(context, processId, result, id, type, subType, fromPage, processPath, isNewRecord, skipRiskReport, skipRecordToDb);
        } else {
            //处理完成
            return onSuccess(context, processId, result, id, type, subType, fromPage, processPath, skipRiskReport, skipRecordToDb);
        }

    }

    /**
     * 处理失败时，删除临时文件和新建的数据库条目，并通知处理结果
     */
    private static HuoShanResultBean.Data onFail(Context context, String processId, HuoShanResultBean result, long id, int type, int subType, int fromPage, String processPath, boolean isNewRecord,
                                                 boolean skipRiskReport, boolean skipRecordToDb) {
        Loger.e(TAG, "onFail id = " + id + ", path = " + processPath);
        //删除临时文件
        if (!TextUtils.isEmpty(processPath)) {
            // Only the preprocessed copy is deleted. When called from onSuccess after a failed
            // save, processPath and isNewRecord are passed as null and false, so nothing is
            // deleted and the row stays.
            BitmapUtils.deleteImage(context, processPath);
        }
        //删除失败条目
        if (id != -1 && isNewRecord) {
            DaoManager.getInstance().getDaoSession().getUserDao().deleteByKey(id);
        }

        ProcessImageEvent event = new ProcessImageEvent(1002);
        event.setProcessId(processId);
        event.setId(id);
        event.setType(type);
        event.setSubType(subType);
        // Codes 4 and 6 map to statuses 2003 and 2004; everything else, including a null result,
        // is 2002. Example: a result with code 6 posts an event with status 2004.
        if (result != null && result.getCode() == 4) {
            HuoShanEvent.sendPHOTO_PROCESS_RESULT(context, subType, type, 1, "未检测到人脸");
            event.setStatus(2003);
        } else if (result != null && result.getCode() == 6) {
            HuoShanEvent.sendPHOTO_PROCESS_RESULT(context, subType, type, 1, "人脸出框 无法使用");
            event.setStatus(2004);
        } else {
            HuoShanEvent.sendPHOTO_PROCESS_RESULT(context, subType, type, 1, "处理失败");
            event.setStatus(2002);
        }
        EventBus.getDefault().post(event);
        Loger.e(TAG, "send event : " + event);

        HandleLogRequest.requestHandlerLog(context, 1, "1", "失败", type, processId);
        // Always returns null, which processImage passes straight to its caller.
        return null;
    }

    //保存到数据库
    private static long saveToDb(int type, String imagePath) {
        Loger.e(TAG, "saveToDb type = " + type + ", path = " + imagePath);
        Date date = new Date();
        // The date is stored as a yyyy-MM-dd string in the default locale and time zone;
        // treatmentCount 1 marks a row with no result yet, and updateDb later sets it to 2.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sf.format(date);

        User user = new User();
        user.setPath(imagePath);
        user.setTime(time);
        user.setTreatmentCount(1);
        user.setType(type);
        // insert returns the new row's key, which becomes the id used by updateDb and deleteByKey.
        return DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    //为true时，下次保存结果前将类型改为13
    public static boolean isSetType;

    //处理成功后保存处理结果到本地
    private static HuoShanResultBean.Data onSuccess(Context context, String processId, HuoShanResultBean result, Long id, int type, int subType, int fromPage, String processPath, boolean skipRiskReport, boolean skipRecordToDb) {

        // The deletion below removes the preprocessed copy, not the user's original.
        Loger.e(TAG, "onSuccess type = " + type + ", subType = " + subType + ", id = " + id + ", path = " + processPath);

        //删除原图
        BitmapUtils.deleteImage(context, processPath);

        HuoShanEvent.sendPHOTO_PROCESS_RESULT(context, subType, type, 0, "成功");

        // The payload field depends on type: 23, 11 and 12 carry Base64 video saved as .mp4, 10
        // the foreground image, 20 imgData, and every other type returnImg, each image saved as
        // .jpg.
        String path = "";
        if (type == 23 || type == 11 || type == 12) {//结果为视频
            byte[] bytes = Base64.decode(result.getData().getVideo(), Base64.DEFAULT);
            path = saveVideoBytesToFile(context, bytes);
        } else if (type == 10) {
            byte[] bytes = Base64.decode(result.getData().getForegroundImage(), Base64.DEFAULT);
            path = saveImageBytesToFile(context, bytes);
        } else if (type == 20) {
            byte[] bytes = Base64.decode(result.getData().getImgData(), Base64.DEFAULT);
            path = saveImageBytesToFile(context, bytes);
        } else {
            byte[] bytes = Base64.decode(result.getData().getReturnImg(), Base64.DEFAULT);
            path = saveImageBytesToFile(context, bytes);
        }

        // A failed write is reported like a failed effect, with a null result, so the status is
        // 2002.
        if (path == null) {
            return onFail(context, processId, null, id, type, subType, fromPage, null, false, skipRiskReport, skipRecordToDb);
        }

        // In chained mode this pass posts no event and stores nothing. The same id is reused,
        // already replaced if it was -1, so the second pass updates the existing row instead of
        // inserting one.
        if (skipRecordToDb) {
            isSetType = true;
            //使用处理后的图片继续处理，不保存到数据库
            processImage(context, processId, 17, subType, fromPage, path, id, skipRiskReport, false);
            // Resetting here also covers a second pass that failed, where the flag was never
            // consumed.
            isSetType = false;
        } else {
            // isSetType is static and is cleared here or after the chained pass returns, so only
            // the chained pass's result is stored and reported as type 13.
            if (isSetType) {
                isSetType = false;
                type = 13;
            }
            //保存结果
            updateDb(type, subType, id, path);

            //通过eventBus 通知结果
            ProcessImageEvent event = new ProcessImageEvent(1002);
            event.setProcessId(processId);
            event.setId(id);
            event.setType(type);
            event.setSubType(subType);
            event.setStatus(2001);
            EventBus.getDefault().post(event);
            Loger.e(TAG, "send event : " + event);

            // Risk reporting, the count reduction and the handler log run only after the row
            // update and the event, in that order.
            if (!skipRiskReport) {
                riskManagerReport(context, type);
            }
            //处理结果保存到数据库 以及通知页面之后，对当日处理次数减一
            AdManager.reduceProcessCount(context, type);
            //处理日志上报
            HandleLogRequest.requestHandlerLog(context, 1, "0", "成功", type, processId);
        }

        return result.getData();
    }

    //更新数据库
    private static void updateDb(int type, int subType, long id, String path) {
        Loger.e(TAG, "updateDb type = " + type + ", subType = " + subType + ", id = " + id);
        UserDao userDao = DaoManager.getInstance().getDaoSession().getUserDao();
        // The row must exist; processImage ensures this by inserting one when id is -1.
        User user = userDao.load(id);
        // Only type 4 keeps up to four results: subType 0 to 2 fill resultPath, resultPath1 and
        // resultPath2, and any other subType goes to resultPath3. Example: type 4 with subType 5
        // writes resultPath3.
        if (type == 4) {//美颜有子类
            if (subType == 0) {//结果1
                user.setResultPath(path);
            } else if (subType == 1) {//结果2
                user.setResultPath1(path);
            } else  if (subType == 2) {//结果3
                user.setResultPath2(path);
            } else {//结果4
                user.setResultPath3(path);
            }
        } else {
            user.setResultPath(path);
        }

        // type and subType are overwritten by the latest result, and treatmentCount 2 marks the
        // row as processed.
        user.setType(type);
        user.setSubType(subType);

        user.setTreatmentCount(2);
        userDao.update(user);
    }

    //风险上报
    public static void riskManagerReport(Context context, int type) {
        Loger.e(TAG, "riskManagerReport type = " + type);

        GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(context, "riskManageReport");
        // Without equipment info nothing is sent.
        if (bean == null || bean.getParams() == null || bean.getHashMap() == null) {
            return;
        }
        // The code goes into params, which are signed, and into hashMap, which is the body. It
        // must be in params before getRequestSign so the signature covers it.
        int code = Constant.getCodeByType(type);
        bean.getParams().put("code", String.valueOf(code));
        bean.getHashMap().put("code", String.valueOf(code));
        String sign = SignUtils.getRequestSign(bean.getParams());
        bean.getHashMap().put("sign", sign);
        String gson = GsonUtils.toJson(bean.getHashMap());
        RequestBody requestBody = NetUtil.getJsonRequestBody(gson);
        // The response is ignored and errors are only logged, so a failed report does not change
        // the processing result.
        NetUtil.getHomeApi()
                .riskManageReport(requestBody)
                .compose(RxUtils.rxScheduler())
                .subscribe(riskBean -> {
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });

    }

    /**
     * 对图片预处理
     */
    public static String getPathToProcess(Context context, String oriPath) {
        //1. 按采样读取图像
        Uri uri = Uri.fromFile(new File(oriPath));
        // Decoding is sampled against a 2000x2000 target; a failed decode returns null, which
        // processImage treats as failure.
        CropBitmapUtils.BitmapSampled bitmapSampled = CropBitmapUtils.decodeSampledBitmap(context, uri, 2000, 2000);
        Bitmap decodeSampledBitmap = bitmapSampled != null ? bitmapSampled.bitmap : null;
        if (decodeSampledBitmap == null) {
            Loger.e(TAG, "getPathToProcess return null");
            return null;
        }

        //2. 旋转
        CropBitmapUtils.RotateBitmapResult rotateResult = CropBitmapUtils.rotateBitmapByExif(decodeSampledBitmap, context, uri);
        // The EXIF rotation is applied before the size check, so the limit is tested on the
        // rotated width and height.
        Bitmap rotatedBitmap = CropBitmapUtils.rotateBitmap(rotateResult.bitmap, rotateResult.degrees);
        Loger.e(TAG, "decode bitmap width : " + rotatedBitmap.getWidth() + ", height : " + rotatedBitmap.getHeight());

        //3. 宽高不超过2000直接保存，否则缩放后保存，原图不动
        String path = null;
        // Example: a rotated 1800x1200 bitmap is saved as is, while 2400x1800 first goes through
        // resizeBitmap with a 2000x2000 bound. Either way a new file is written and the original
        // stays untouched.
        if (rotatedBitmap.getWidth() <= 2000 && rotatedBitmap.getHeight() <= 2000) {
            path = CropBitmapUtils.saveBitmapToProcess(context, rotatedBitmap);
        } else {
            Bitmap bitmap = CropBitmapUtils.resizeBitmap(rotatedBitmap, 2000, 2000);
            Loger.e(TAG, "resize bitmap width : " + bitmap.getWidth() + ", height : " + bitmap.getHeight());
            path = CropBitmapUtils.saveBitmapToProcess(context, bitmap);
        }
        Loger.e(TAG, "preprocess path : " + path);
        // A null path from saving also leads processImage to onFail.
        return path;
    }

    //保存处理视频到指定目录
    public static String saveVideoBytesToFile(Context context, byte[] bytes) {
        // Files go under process_video in the app's internal files directory; mkdirs runs only
        // when the directory is missing.
        File dir = new File(context.getFilesDir().getAbsolutePath() + "/process_video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names come from the current millisecond, so two saves in the same millisecond use the
        // same file.
        String fileName = System.currentTimeMillis() + ".mp4";
        File file = new File(dir, fileName);
        // Bytes are copied in 1 KB chunks; an IOException returns null, which onSuccess reports as
        // failure.
        try (InputStream is = new ByteArrayInputStream(bytes); OutputStream os = new FileOutputStream(file)) {
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = is.read(buf)) != -1) {
                os.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    //保存处理结果到指定目录
    public static String saveImageBytesToFile(Context context, byte[] bytes) {
        // Same scheme as saveVideoBytesToFile, but under processed_image with a .jpg name whatever
        // the image format is.
        File dir = new File(context.getFilesDir().getAbsolutePath() + "/processed_image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try (OutputStream os = new FileOutputStream(file); InputStream is = new ByteArrayInputStream(bytes)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
