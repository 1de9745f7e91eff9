/*
 * Centre popup that shows the message given to its constructor, with a single confirm button that
 * closes it.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonTipsDialog extends CenterPopupView implements View.OnClickListener {

    private String text;

    public CommonTipsDialog(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.tvText)).setText(text);
        findViewById(R.id.btConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (view.getId() == R.id.btConfirm) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_tips;
    }
}
