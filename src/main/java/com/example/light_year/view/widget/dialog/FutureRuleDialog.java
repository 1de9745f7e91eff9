/*
 * Shows a centered XPopup dialog built from the dialog_future_rule layout, whose only wired
 * control is dismissImg: a tap is reported to the click tracker and then closes the dialog.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.lxj.xpopup.core.CenterPopupView;

public class FutureRuleDialog extends CenterPopupView {

    Activity activity;

    public FutureRuleDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dismissImg).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_future_rule;
    }
}
