package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.light_year.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 加载动画dialog
 */
public class FunctionLoadingDialog {
    /**
     * A single shared instance, created on the first getInstance call.
     */
    private static FunctionLoadingDialog mInstance;
    private LoadingPopupView mLoadingDialog;
    private static final Handler mHandler = new Handler(Looper.getMainLooper()); // 主线程的 mHandler

    public static FunctionLoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new FunctionLoadingDialog();
        }
        return mInstance;
    }

    private FunctionLoadingDialog() {

    }

    /**
     * 显示正在处理中的 dialog
     *
     * @param context
     */
    public void show(Context context) {

        show(context, context.getString(R.string.正在处理中));
    }

    /**
     * 显示自定义的内容的 dialog
     *
     * @param context
     * @param title
     */
    public void show(Context context, String title) {
        // A new popup is built only when none is showing. While one is visible, a new title is
        // ignored.
        if (mLoadingDialog == null || !mLoadingDialog.isShow()) {
            mLoadingDialog = new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(title, R.layout.dialog_loading_function);
            mLoadingDialog.setTitle(title);
            mLoadingDialog.show();
        }
    }

    /**
     * 主动取消对话框
     */
    public void dismiss() {
        // Posted to the main looper, so it can be called from any thread. It runs later and closes
        // the popup that was current at the call, so a show() made before it runs builds a new one.
        final LoadingPopupView dialog = mLoadingDialog;
        mLoadingDialog = null;
        mHandler.post(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
}
