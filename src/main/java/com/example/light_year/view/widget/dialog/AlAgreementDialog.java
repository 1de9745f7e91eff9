/*
 * Bottom popup asking the user to agree. The agree button calls OnListener.onAgree and then closes
 * the popup, while the close icon only closes it, so onAgree runs only on an explicit agree.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.lxj.xpopup.core.BottomPopupView;

public class AlAgreementDialog extends BottomPopupView {

    Activity activity;
    public OnListener onListener;

    public AlAgreementDialog(Activity activity, OnListener onListener) {
        super(activity);
        this.activity = activity;
        this.onListener = onListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //同意
        findViewById(R.id.agreeTv).setOnClickListener(view -> {
            Tracker.onClick(view);
            // onListener is public and may be null. Agreeing still dismisses the popup in that
            // case.
            if (onListener != null) {
                onListener.onAgree();
            }
            dismiss();
        });

        //取消
        findViewById(R.id.closeImg).setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_al_agreement_dialog;
    }

    public interface OnListener {
        void onAgree();
    }
}
