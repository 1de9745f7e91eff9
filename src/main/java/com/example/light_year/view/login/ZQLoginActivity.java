/*
 * Shows the login screen and runs the login request. initView reads the "isShoppingLogin" extra,
 * makes the links in the bottom agreement text clickable, and shows or hides the account-login row
 * from the stored "isShowAccount" value. Each onResume with a non-empty stored "userInfo" shows a
 * loading dialog and calls PSUserManager.requestLogin. The callback logs a "Start_logon" event
 * and, on success, finishes the screen, first returning the token when opened for a result. All
 * clicks go to one OnClick handler, and WeChat login starts only while the agreement checkbox flag
 * is on.
 */
package com.example.light_year.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.TextSubstringUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.widget.dialog.LoadingDialog;

public class ZQLoginActivity extends BaseActivity {

    // 上一页面跳过来
    public static final int LOGIN_RETURN_SHOPPING = 1001;

    private static final String TAG = "ZQLoginActivity";

    /**
     * These fields are package-private so that ZQLoginActivity_ViewBinding, in the same package,
     * can assign them and later clear them.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.activity_login_bottom_select_img)
    ImageView selectImg;
    @BindView(R.id.activity_login_bottom_text)
    TextView bottomText;
    @BindView(R.id.activity_account_number_login)
    RelativeLayout accountNumberLayout;

    /**
     * Starts false, so WeChat login is refused until the checkbox is tapped once; each tap flips
     * it.
     */
    private boolean isSelectBottomImg;// 勾选底部协议布局
    /**
     * Stays false after the one-argument launch, which adds no extra, so a successful login
     * finishes without setting a result.
     */
    private boolean isShoppingLogin;// 电商跳转过来的

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The boolean is stored under the "isShoppingLogin" key that initView reads back.
     */
    public static void getClassIntent(Activity context, boolean loginReturnShopping) {
        Intent intent = new Intent(context, ZQLoginActivity.class);
        intent.putExtra("isShoppingLogin", loginReturnShopping);
        context.startActivityForResult(intent, LOGIN_RETURN_SHOPPING);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        isShoppingLogin = getIntent().getBooleanExtra("isShoppingLogin", false);

        titleTv.setVisibility(View.GONE);

        String bottomTextValue = bottomText.getText().toString();
        // Spans in a TextView only receive taps when LinkMovementMethod is set, so this call makes
        // the links built by generateSp clickable.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());// 使协议链接可点击
        SpannableString spannable = TextSubstringUtil.generateSp(this, bottomTextValue);
        bottomText.setText(spannable);

        // 账号密码登陆隐藏
        String isShowAccount = RXSPTool.getString(this, "isShowAccount");
        // A missing key (null) shows the row, "1" shows it, and any other value, for example "0",
        // hides it.
        if (isShowAccount != null) {
            if (isShowAccount.equals("1")) {
                accountNumberLayout.setVisibility(View.VISIBLE);
            } else {
                accountNumberLayout.setVisibility(View.GONE);
            }
        } else {
            accountNumberLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a userInfo value stored while the screen was paused is
        // picked up when it returns; an empty string skips the request entirely.
        String userInfo = RXSPTool.getString(this, "userInfo");
        if (!userInfo.isEmpty()) {
            LoadingDialog.getInstance().show(this, "登陆中，请稍后");
            PSUserManager.requestLogin(mContext, userInfo, isSuccess -> {
                // The dialog is dismissed before the branch, so it closes on both success and
                // failure.
                LoadingDialog.getInstance().dismiss();
                Bundle defaultParams = HuoShanEvent.getDefaultParams(ZQLoginActivity.this);
                if (isSuccess) {
                    // 打点记录
                    defaultParams.putString("type", "1");
                    HuoShanEvent.sendEvent("Start_logon", defaultParams);

                    UIUtils.showToast(getString(R.string.login_yes));
                    // 电商跳转
                    if (isShoppingLogin) {
                        // Without this setResult, the launching activity receives RESULT_CANCELED
                        // even after a successful login.
                        String token = PSUserManager.getToken(ZQLoginActivity.this);
                        Intent intent = new Intent();
                        intent.putExtra("token", token);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                } else {
                    // 打点记录
                    defaultParams.putString("type", "0");
                    HuoShanEvent.sendEvent("Start_logon", defaultParams);
                    UIUtils.showToast(getString(R.string.login_no));
                }
            });
        }
    }

    /**
     * One handler serves all four bound views, and the binding class routes each view's click
     * here.
     */
    @OnClick({R.id.return_img, R.id.activity_login_bottom_select_img, R.id.activity_account_number_login, R.id.activity_wechat_login})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_account_number_login:
                ZQAccountNumber.getClassIntent(this);
                break;
            case R.id.activity_login_bottom_select_img:
                if (isSelectBottomImg) {
                    selectImg.setImageResource(R.mipmap.video_select);
                    isSelectBottomImg = false;
                } else {
                    selectImg.setImageResource(R.mipmap.yes_select_icon);
                    isSelectBottomImg = true;
                }
                break;
            case R.id.activity_wechat_login:
                // The flag is read when the click runs, so toggling the checkbox just before a tap
                // takes effect.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSelectBottomImg) {
                            PSUserManager.requestWxLogin(mContext);
                        } else {
                            Toast.makeText(mContext, "请勾选已阅读用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK for request code 1111 closes this screen; all other results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1111:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
