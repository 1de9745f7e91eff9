// Stand-in for XPopup (not served by any registry here): a centred loading popup on a layout the app gives, title in its tv_title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    /**
     * The layout comes from the app, so its tv_title is looked up by name.
     */
    private void applyTitle() {
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        TextView titleView = id == 0 ? null : findViewById(id);
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }
}
