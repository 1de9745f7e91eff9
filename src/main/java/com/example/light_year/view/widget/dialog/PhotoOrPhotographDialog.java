/*
 * Bottom sheet offering the camera or the gallery for picking a photo. Each choice sends the
 * cutting-photo event with "0" for camera or "1" for gallery, opens the matching activity with the
 * stored type, subType and fromPage, then dismisses the sheet and finishes the calling activity;
 * cancel only dismisses.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.home.activity.ZQPhotographActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class PhotoOrPhotographDialog extends BottomPopupView {
    private Activity activity;
    private int type , subType,fromPage;
    public PhotoOrPhotographDialog(Activity activity,int type,int subType,int fromPage) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.subType = subType;
        this.fromPage = fromPage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancelTv).setOnClickListener(v -> {
            Tracker.onClick(v);
            //取消
            dismiss();

        });
        findViewById(R.id.photographTv).setOnClickListener(v -> {
            Tracker.onClick(v);
            //相机拍摄
            HuoShanEvent.sendEvent_CUTTING_PHOTO(activity,"0",type,fromPage);
            ZQPhotographActivity.getClassIntent(activity,type,subType,fromPage);
             dismiss();
             // Finishing the host activity after starting the next one removes it from the back
             // stack, so going back from the camera screen does not return to it.
             activity.finish();
        });
        findViewById(R.id.photoTV).setOnClickListener(v -> {
            Tracker.onClick(v);
            //相册选择
            HuoShanEvent.sendEvent_CUTTING_PHOTO(activity,"1",type,fromPage);
            ZQPhotoSelectActivity.getClassIntent(activity,type,subType,fromPage);
            dismiss();
            activity.finish();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_photo_photograph;
    }
}
