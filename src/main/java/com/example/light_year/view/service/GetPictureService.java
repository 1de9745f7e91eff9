/*
 * Started service that reads image-processing parameters from each start intent and hands them to
 * ProcessManager on a new background thread. It logs the request first. Work starts only when the
 * "type" extra is present and not -1, and the service cannot be bound.
 */
package com.example.light_year.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.example.light_year.manager.ProcessManager;
import com.example.light_year.utils.Loger;
import com.example.light_year.view.activity.HandleLogRequest;

public class GetPictureService extends Service {

    private static final String TAG = "GetPictureService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is possible when the system restarts the service, and it is simply
        // skipped.
        if (intent != null) {
            int type = intent.getIntExtra("type", -1);
            int subType = intent.getIntExtra("subType", 0);
            int fromPage = intent.getIntExtra("fromPage", 0);
            String path = intent.getStringExtra("path");
            long id = intent.getLongExtra("id", -1);
            String processId = intent.getStringExtra("processId");
            boolean isDailyTask = intent.getBooleanExtra("isDailyTask", false);
            boolean isBlackWhite = intent.getBooleanExtra("isBlackWhite", false);
            if (type != -1) {
                processImage(processId, type, subType, fromPage, path, id, isDailyTask, isBlackWhite);
            }
        }
        // The base Service result is returned, so the default restart behaviour applies, and that
        // can deliver the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }


    public void processImage(String processId, int type, int subType, int fromPage, String path, long id,
                             boolean isDailyTask, boolean isBlackWhite) {
        Loger.e(TAG, "processImageByCode processId = " + processId + ", type = "
                + type + ", subType = " + subType +
                ", path = " + path + ", id = " + id);
        // Each request gets its own thread, so concurrent requests run in no set order. The log
        // call runs before processing on that same thread.
        new Thread(() -> {
            // 记录处理入口
            HandleLogRequest.requestHandlerLog(this, 0, "", "", type, processId);
            // 开始处理
            ProcessManager.processImage(this, processId,
                    type, subType, fromPage,path, id, isDailyTask, isBlackWhite);
        }).start();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
