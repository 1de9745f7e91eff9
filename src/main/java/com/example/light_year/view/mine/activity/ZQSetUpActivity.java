/*
 * Settings screen. initView uses the login state and the stored "userInfo" string to decide how
 * the sign-out entry is shown. OnClick sends each row to another screen, a web page, the app store
 * or one of three overlays. The sign-out and customer-service popups dim the window through
 * backgroundAlpha and restore it on dismiss. The clear-cache overlay is a Dialog kept in a field
 * so its buttons can close it. Clearing the cache deletes files through CacheDataManager, empties
 * the user and scan-image tables and posts AppEvent(102), the same table and event steps
 * ZQAboutActivity runs on account cancellation.
 */
package com.example.light_year.view.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.CacheDataManager;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.ZQWebViewActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class ZQSetUpActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.mine_sign_out_layout)
    TextView signOutLayout;
    @BindView(R.id.maxLayout)
    LinearLayout maxLayout;

    /**
     * Set in initCache after the button listeners are attached but before the dialog is shown, so
     * the field is already assigned when those listeners read it on a tap.
     */
    private Dialog dialog;

    /**
     * 跳转设置页面
     *
     * @param mActivity 父容器
     */
    public static void getClassIntent(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, ZQSetUpActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqset_up;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        titleText.setText(R.string.设置);
        // A logged-in user with a null or empty "userInfo" falls into neither branch, so the entry
        // keeps the visibility and margin the layout gives it.
        boolean isLogining = PSUserManager.isLogin(mContext);
        if (isLogining) {
            String string = RXSPTool.getString(mContext, "userInfo");
            if (null != string && string.length() > 0) {
                ((LinearLayout.LayoutParams) signOutLayout.getLayoutParams()).bottomMargin = UIUtils.dp2px(mContext, 80);
                signOutLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ((LinearLayout.LayoutParams) signOutLayout.getLayoutParams()).bottomMargin = UIUtils.dp2px(mContext, 40);
            // INVISIBLE keeps the entry's space, and its bottom margin becomes 40dp instead of
            // 80dp.
            signOutLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A single handler serves all nine row ids; other views never reach it.
     */
    @OnClick({R.id.return_img, R.id.mine_aboutus_layout, R.id.mine_customer_service_layout, R.id.mine_serviceAgreement_layout, R.id.mine_PrivacyPolicy_layout, R.id.mine_clear_layout, R.id.mine_opinion_layout, R.id.mine_sign_out_layout, R.id.mine_praise_layout})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:           // 返回
                finish();
                break;
            case R.id.mine_aboutus_layout:      // 关于我们
                ZQAboutActivity.getIntent(mActivity);
                break;
            case R.id.mine_customer_service_layout:     // 联系客服
                showPopup();
                break;
            case R.id.mine_serviceAgreement_layout:     // 用户协议
                // Both agreement rows open the in-app web view with a fixed address and a page
                // title.
                ZQWebViewActivity.getClassIntent(this, "http://terms.example/policy/userPolicy.html", "用户协议");
                break;
            case R.id.mine_PrivacyPolicy_layout:        // 隐私政策
                ZQWebViewActivity.getClassIntent(this, "http://privacy.example/", "隐私政策");
                break;
            case R.id.mine_clear_layout:        // 清除缓存
                initCache();
                break;
            case R.id.mine_opinion_layout:      // 意见反馈
                ZQOpinionActivity.getIntent(mActivity);
                break;
            case R.id.mine_sign_out_layout:     // 退出登录
                showSignOutDialog();
                break;

            case R.id.mine_praise_layout:       //五星好评
                goRate();

                break;
        }

    }

    private void goRate() {
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException and
        // a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=com.example.light_year");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store page as a separate task on each tap, and
        // NO_HISTORY drops it from history once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            UIUtils.showToast(getString(R.string.no_app_market));
        }
    }

    /**
     * 退出登录弹窗
     */
    private void showSignOutDialog() {

        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.mine_sign_out_popup, null, false);

        // The popup is a fifth of the screen height, so a screen height of 2000 gives 400, and its
        // width wraps the content.
        int screenHeight = Utils.getScreenHeight(mActivity);

        //创建popupWindow弹出窗口对象
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, screenHeight / 5);

        //设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The background plus focus lets an outside tap or the back key close the popup through
        // the dismiss listener.
        popupWindow.setFocusable(true);
        backgroundAlpha(this, (float) 0.5);
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(this, (float) 1);
            popupWindow.dismiss();
        });

        //获取view
        Button cancelBtn = popupView.findViewById(R.id.mine_sign_out_popup_cancel);
        Button confirmBtn = popupView.findViewById(R.id.mine_sign_out_popup_confirm);

        // 取消退出
        cancelBtn.setOnClickListener(v -> {
            Tracker.onClick(v);

            // Restores opacity before dismissing; the dismiss listener then sets it to 1 again.
            backgroundAlpha(this, (float) 1);
            popupWindow.dismiss();
        });

        //确定退出
        confirmBtn.setOnClickListener(v -> {
            Tracker.onClick(v);

            backgroundAlpha(this, (float) 1);

            // 退出登录
            PSUserManager.logout(this);

            popupWindow.dismiss();
        });


    }

    /**
     * 客服弹窗
     */
    private void showPopup() {
        // 绑定布局
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.customer_service_popup, null, false);
        //创建popupWindow弹出窗口对象

        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // This popup closes the same way, so the dismiss listener always brings opacity back to 1.
        popupWindow.setFocusable(true);
        backgroundAlpha(this, (float) 0.5);
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(this, (float) 1);
            popupWindow.dismiss();
        });

        // 保存按钮
        View bottomStrip = popupView.findViewById(R.id.popup_bottom_btn);

        // 点击保存
        bottomStrip.setOnClickListener(v -> {
            Tracker.onClick(v);

            // Without write permission, the permissions are requested and the popup stays open;
            // the image is saved only by a tap made while the permission is held.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Read and write storage are requested together, with request code 1.
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
            } else {

                // 保存图片
                DownLoadSaveImg.downBitmapImg(this, BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon));
                backgroundAlpha(this, (float) 1);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The permission set requested before saving the QR image.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(Activity mActivity, float bgAlpha) {
        // Uses the same logic as ZQAboutActivity.backgroundAlpha: 1 clears FLAG_DIM_BEHIND and any
        // other value sets it, and the alpha is written back through setAttributes.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 不移除该Flag的话, 再次弹出的PopWindow的背景依然很暗
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 清除缓存弹窗
     */
    private void initCache() {
        // 绑定布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_clear, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);

        TextView pop_clear_text = (TextView) view.findViewById(R.id.pop_clear_text);
        // Computing the size can throw; if it does, the text keeps its layout default and the
        // dialog still opens.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mActivity);
            // String.format inserts the computed size into the remove_rubbish template.
            pop_clear_text.setText(String.format(getString(R.string.remove_rubbish), totalCacheSize));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 点击对勾
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);

            // 清除缓存
            CacheDataManager.clearAllCache(mActivity);

            // 清除本地缓存
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();

            // 设置首页值
            AppEvent appEvent = new AppEvent(102);
            EventBus.getDefault().post(appEvent);

            // 取消窗口
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            dialog.dismiss();
        });

        // Created after its listeners are set, which works because the listeners read the dialog
        // field only when tapped.
        dialog = new Dialog(mActivity, R.style.MyDialog);  //创建Dialog并设置样式主题
        dialog.setCancelable(false);   //设置按钮是否可以按返回键取消,false则不可以取消
        dialog.setCanceledOnTouchOutside(false);  //设置弹窗外区域点击能否取消，false则不可以取消
        // The content fills the dialog window; the MyDialog style decides how that window looks.
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)); //设置弹窗内容
        Window window = dialog.getWindow();  //获取Window对象
        WindowManager.LayoutParams params = window.getAttributes();  //设置Window的属性
        window.setGravity(Gravity.CENTER);   //设置Gravity,从中间弹出
        // The attributes are written back unchanged; only the gravity set on the window changes
        // the placement.
        window.setAttributes(params);
        dialog.show();


    }


}
