/*
 * Keeps one app-wide loading popup through a lazily created singleton. show builds a
 * non-cancelable XPopup loading view only when none is currently showing. dismiss drops the
 * reference and closes the old view on the main thread.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.light_year.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingDialog {
    private static LoadingDialog mInstance;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private LoadingPopupView mLoadingDialog;

    public static LoadingDialog getInstance() {
        if (mInstance == null) mInstance = new LoadingDialog();
        return mInstance;
    }

    private LoadingDialog() {
    }

    public void show(Context context) {
        show(context, context.getString(R.string.正在处理中));
    }

    public void show(Context context, String msg) {
        // A second show while a popup is visible is ignored, so its message is not applied.
        if (mLoadingDialog == null || !mLoadingDialog.isShow()) {
            mLoadingDialog = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading(msg, R.layout.dialog_loading_function);
            mLoadingDialog.setTitle(msg);
            mLoadingDialog.show();
        }
    }

    public void dismiss() {
        final LoadingPopupView dialog = mLoadingDialog;
        // Clearing the field before posting lets a show that comes right after dismiss build a
        // fresh popup instead of being skipped.
        mLoadingDialog = null;
        mHandler.post(() -> {
            if (dialog != null) dialog.dismiss();
        });
    }
}
