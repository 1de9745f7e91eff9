/*
 * Popup that unlocks a process for the given type after the user watches a rewarded video. Tapping
 * the main area sends an ad-start event and requests ad 3. Only a successful ad marks the type
 * active through AdManager, closes the popup and calls the optional listener; a failed ad leaves
 * the popup open. The close button dismisses without unlocking anything.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.manager.AdManager;
import com.lxj.xpopup.core.CenterPopupView;

import pl.droidsonroids.gif.GifImageView;

public class ProcessActiveDialog extends CenterPopupView implements View.OnClickListener {

    private static final String TAG = "ProcessActiveDialog";
    private Activity activity;

    /**
     * Passed both to the event report and to AdManager, so the unlock is stored per type.
     */
    private int type;
    private DialogListener dialogListener;
    private GifImageView gifView;

    public ProcessActiveDialog(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        gifView = findViewById(R.id.gifViewActive);
        findViewById(R.id.rlActiveProcess).setOnClickListener(this);
        findViewById(R.id.ivCloseProcess).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (view.getId() == R.id.rlActiveProcess){
            CustomEvent.sendEvent(type, CustomEvent.EventType.AD_START);
            AdVideoManager.getInstance().showAd(activity, 3, success -> {
                // Does nothing on a failed or skipped ad, so the user can tap again.
                if (!success) {
                    return;
                }
                AdManager.setProcessActive(activity,type,true);
                dismiss();
                if (dialogListener != null) {
                    dialogListener.onSuccess();
                }
            });

        }else if (view.getId() == R.id.ivCloseProcess){
            dismiss();
        }
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_process_active;
    }

    public interface DialogListener{

        void onSuccess();
    }
}
