/*
 * Shows the about screen. initView fills the title, shows the version name prefixed with "v" and
 * the stored oaid, and hides the account-cancellation entry. A long press on the image copies the
 * "UserOnly" preference string into a text view. OnClick is reached through
 * ZQAboutActivity_ViewBinding. It finishes on the back icon, or for a logged-in user opens a
 * bottom popup confirming cancellation. Confirming clears the stored login keys, empties the user
 * and scan-image tables, posts AppEvent(102) on EventBus, clears the analytics user id and
 * finishes. backgroundAlpha dims the window while the popup shows and restores it when the popup
 * closes.
 */
package com.example.light_year.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.SystemUtils;
import com.example.light_year.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 关于我们页面
 */
public class ZQAboutActivity extends BaseActivity {


    /**
     * These fields are assigned from the annotated ids by ZQAboutActivity_ViewBinding and set back
     * to null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.about_img)
    ImageView aboutImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.about_version_number)
    TextView versionNumber;
    @BindView(R.id.cancellation_text)
    TextView cancellationText;
    @BindView(R.id.activity_about_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.activity_about_token_text)
    TextView aboutText;
    @BindView(R.id.oaidText)
    TextView oaidText;

    /**
     * 跳转关于我们页面
     * @param mActivity 父容器
     */
    public static void getIntent(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, ZQAboutActivity.class));
    }

    @Override
    protected int getLayout() {
        // Every id that ZQAboutActivity_ViewBinding looks up must exist in this layout, because
        // each of those lookups is required and fails when the id is missing.
        return  R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_Aboutus);
        cancellationText.setVisibility(View.GONE);
        String versionName = SystemUtils.getVersionName(this);
        // A version name of 1.2.0 is shown as v1.2.0.
        versionNumber.setText("v" + versionName);
        aboutImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The preference is read on each long press, so the latest stored value is shown;
                // a null result leaves the text view unchanged.
                String aString = RXSPTool.getString(ZQAboutActivity.this, "UserOnly");
                if (aString != null) {
                    aboutText.setText(aString);
                }
                // Returning true consumes the long press, so no click is performed after it.
                return true;
            }
        });

        // Reads the static PSUserManager.oaid once during view setup; a null value is shown as
        // "oaid:null" by string concatenation.
        oaidText.setText("oaid:" + PSUserManager.oaid);

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }



    /**
     * Both ids reach this method through debounced listeners in the binding class.
     */
    @OnClick({R.id.return_img, R.id.cancellation_text})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:           // 返回
                finish();
                break;
            case R.id.cancellation_text:        // 注销账号
                // Only a logged-in user gets the confirmation popup; anyone else gets the login
                // prompt toast.
                boolean isLogining = PSUserManager.isLogin(mContext);
                if (isLogining) {
                    showDialog();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                }

                break;
        }
    }


    /**
     *
     * 注销账号确认弹窗
     */
    private void showDialog() {

                // The layout is inflated with no parent, so its size comes from the PopupWindow:
                // full width and content height.
                View popupView = LayoutInflater.from(this).inflate(R.layout.cancellation_popup, null);
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置点击窗口外边窗口消失
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // A non-null background together with focus lets an outside tap or the back key
                // dismiss the popup, and that runs the dismiss listener that restores full
                // opacity.
                popupWindow.setFocusable(true);
                // Dims the activity to half opacity before the popup shows; each close path sets
                // it back to 1.
                ZQAboutActivity.backgroundAlpha(this, (float) 0.5);
                // maxLayout only supplies the window token here; Gravity.BOTTOM places the popup
                // at the bottom of the screen.
                popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ZQAboutActivity.backgroundAlpha(ZQAboutActivity.this, (float) 1);
                        popupWindow.dismiss();
                    }
                });

        //获取view   也就是inflate里面的 id
        Button cancellationBtnYes = popupView.findViewById(R.id.cancellation_btn_yes);
        // Both buttons are looked up in the inflated popup view, because they belong to the popup
        // layout, not to the activity.
        Button cancellationBtnNo = popupView.findViewById(R.id.cancellation_btn_no);

        // 确定注销
        cancellationBtnYes.setOnClickListener(v -> {
            Tracker.onClick(v);
            popupWindow.dismiss();
            ZQAboutActivity.backgroundAlpha(this, (float) 1);

            // 删除本地登录信息
            RXSPTool.putString(ZQAboutActivity.this,"userInfo",null);
            // Overwrites each login key with null, and the integer keys loginId and repairNum with
            // 0. "userInfo" is the same key ZQSetUpActivity reads to decide whether to show its
            // sign-out entry.
            RXSPTool.putString(ZQAboutActivity.this,"WeXinOpenid",null);
            RXSPTool.putString(ZQAboutActivity.this,"openid",null);
            RXSPTool.putString(ZQAboutActivity.this,"token",null);
            RXSPTool.putInt(ZQAboutActivity.this,"loginId",0);
            RXSPTool.putString(ZQAboutActivity.this,"endTime",null);
            RXSPTool.putString(ZQAboutActivity.this,"vip",null);
            RXSPTool.putString(ZQAboutActivity.this,"inviteCode",null);
            RXSPTool.putString(ZQAboutActivity.this,"masterInviteCode",null);
            RXSPTool.putInt(ZQAboutActivity.this,"repairNum", 0);


            // 清除本地缓存
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            // Empties the user and scan-image tables; the clear-cache dialog in ZQSetUpActivity
            // clears the same pair.
            DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();

            // 设置主界面值需要
            AppEvent appEvent = new AppEvent(102);
            // Code 102 is also posted after a cache clear in ZQSetUpActivity, so subscribers get
            // the same signal for both actions.
            EventBus.getDefault().post(appEvent);

            // 清除用户唯一标识
            AppLog.setUserUniqueID(null);

            // 关闭该界面
            finish();

        });
        //取消注销
        cancellationBtnNo.setOnClickListener(v -> {
            Tracker.onClick(v);
            popupWindow.dismiss();
            ZQAboutActivity.backgroundAlpha(this, (float) 1);
        });
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(Activity mActivity, float bgAlpha) {
        // Changing the attribute object alone does not update the window, so the changed object is
        // written back through setAttributes.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // An exact comparison is enough because callers pass only the literals 1 and 0.5; any
        // value other than 1 sets FLAG_DIM_BEHIND.
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 不移除该Flag的话, 再次弹出的PopWindow的背景依然很暗
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // An alpha of 0.5 makes the whole activity window half transparent, and 1 makes it opaque
        // again.
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }


}
