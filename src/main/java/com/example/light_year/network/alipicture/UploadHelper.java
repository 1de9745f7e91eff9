package com.example.light_year.network.alipicture;

import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.Loger;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts a local video into the cloud bucket so that WeChat can share it by URL.
 */
public class UploadHelper {

    private static final String TAG = "UploadHelper";

    /**
     * Uploads the file and returns its public URL, or null when the upload fails. The caller is on
     * the UI thread, where network access is not allowed, so the upload runs on its own thread and
     * this call waits for it.
     */
    public static String uploadVideo(String localPath) {
        String[] url = new String[1];
        Thread thread = new Thread(() -> url[0] = upload(localPath));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return url[0];
    }

    private static String upload(String localPath) {
        File file = new File(localPath);
        String objectUrl = MyApp.getContext().getString(R.string.image_service_url)
                + "alipicture/" + UUID.randomUUID().toString().replace("-", "") + ".mp4";
        Request request = new Request.Builder()
                .url(objectUrl)
                .put(RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        try (Response response = NetUtil.getClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                return objectUrl;
            }
            Loger.e(TAG, "upload failed code : " + response.code());
        } catch (IOException e) {
            Loger.e(TAG, e.getMessage());
        }
        return null;
    }
}
