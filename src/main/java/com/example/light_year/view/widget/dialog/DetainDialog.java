/*
 * Centered confirm dialog that asks the user whether to leave, in one of two variants chosen by
 * difference: zero gives the photo-task wording and event names, and any other value gives the
 * discount wording. onCreate fills the texts and sends a show event. onClick sends a click event
 * with result "0" for the cancel button or "1" for confirm, then calls the matching DialogListener
 * method.
 */
package com.example.light_year.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("NonConstantResourceId")
public class DetainDialog extends CenterPopupView implements View.OnClickListener {
    private final Activity activity;
    /**
     * Only compared with zero: 0 picks the task_photoback events, while 3 or -1 both pick
     * mall_discountback.
     */
    private final int difference;
    /**
     * Must be non-null, because onClick calls it without a check.
     */
    private DialogListener dialogListener;

    public DetainDialog(@NonNull Activity context, int difference, DialogListener dialogListener) {
        super(context);
        this.activity = context;
        this.difference = difference;
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button detainCancel = (Button) findViewById(R.id.detainCancel);
        Button detainConfirm = (Button) findViewById(R.id.detainConfirm);
        TextView detainContent = (TextView) findViewById(R.id.detainContent);
        TextView detainTitle = (TextView) findViewById(R.id.detainTitle);
        // Both the wording and the show event come from this one test, so the texts and analytics
        // always belong to the same variant.
        if (difference == 0) {
            HuoShanEvent.sendEvent("task_photoback_show", HuoShanEvent.getDefaultParams(activity));
            detainContent.setText(R.string.离开后本次权益将作废确定要离开吗);
            detainCancel.setText(R.string.确定离开);
            detainConfirm.setText(R.string.继续);
        } else {
            HuoShanEvent.sendEvent("mall_discountback_show", HuoShanEvent.getDefaultParams(activity));
            detainContent.setText(R.string.优惠不等人确认要离开);
            detainCancel.setText(R.string.狠心离开);
            detainConfirm.setText(R.string.前往领取);
        }
        detainConfirm.setOnClickListener(this);
        detainCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.detainCancel) {
            if (difference == 0) {
                Bundle params = HuoShanEvent.getDefaultParams(activity);
                params.putString("result", "0");
                HuoShanEvent.sendEvent("task_photoback_click", params);
            } else {
                Bundle params = HuoShanEvent.getDefaultParams(activity);
                params.putString("result", "0");
                HuoShanEvent.sendEvent("mall_discountback_click", params);
            }
            // This method does not dismiss the popup; unless the listener does, the popup stays on
            // screen.
            dialogListener.onCancel();
        } else if (v.getId() == R.id.detainConfirm) {
            if (difference == 0) {
                Bundle params = HuoShanEvent.getDefaultParams(activity);
                params.putString("result", "1");
                HuoShanEvent.sendEvent("task_photoback_click", params);
            } else {
                Bundle params = HuoShanEvent.getDefaultParams(activity);
                params.putString("result", "1");
                HuoShanEvent.sendEvent("mall_discountback_click", params);
            }
            dialogListener.onConfirm();
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_detain;
    }

    /**
     * Button callbacks: onCancel for detainCancel and onConfirm for detainConfirm, each called
     * after its click event has been sent.
     */
    public interface DialogListener {
        void onCancel();

        void onConfirm();
    }
}
