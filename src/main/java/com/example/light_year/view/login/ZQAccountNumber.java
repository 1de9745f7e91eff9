/*
 * Runs the account-and-password login screen. The login button checks the inputs and the agreement
 * tick in turn, then sends a signed JSON request with a loading dialog shown. A reply with code
 * 200 stores the returned user data, reports RESULT_OK to the caller and closes the screen. Any
 * other reply or an error dismisses the dialog and shows a failure toast.
 */
package com.example.light_year.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.databinding.ActivityZqaccountNumberBinding;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.TextSubstringUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.widget.dialog.LoadingDialog;

/**
 * Account and password login (backend loginByAccount). Like the WeChat login it needs the
 * agreement ticked. A successful login stores the session and returns RESULT_OK, which also
 * closes ZQLoginActivity (request code 1111).
 */
public class ZQAccountNumber extends BaseActivity {

    private static final String TAG = "ZQAccountNumber";

    // ZQLoginActivity.onActivityResult closes the login screen for this code.
    private static final int REQUEST_ACCOUNT_LOGIN = 1111;

    private ActivityZqaccountNumberBinding binding;
    private boolean isSelectBottomImg;// 勾选底部协议

    /**
     * Started from an Activity, the screen reports its result back to that caller; from any other
     * context it is started plainly and no result comes back.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQAccountNumber.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_ACCOUNT_LOGIN);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqaccount_number;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binds to the layout already inflated from getLayout(), the first child of the content
        // frame, instead of inflating a second copy.
        binding = ActivityZqaccountNumberBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleLayout.returnImg.setOnClickListener(v -> finish());

        String bottomTextValue = binding.activityLoginBottomText.getText().toString();
        binding.activityLoginBottomText.setMovementMethod(LinkMovementMethod.getInstance());// 使协议链接可点击
        // The movement method set just above is what makes clickable spans in this text respond to
        // taps.
        binding.activityLoginBottomText.setText(TextSubstringUtil.generateSp(this, bottomTextValue));

        binding.activityLoginBottomSelectImg.setOnClickListener(v -> {
            // The agreement starts unticked; each tap flips the flag and swaps the icon to match.
            isSelectBottomImg = !isSelectBottomImg;
            binding.activityLoginBottomSelectImg.setImageResource(isSelectBottomImg ? R.mipmap.yes_select_icon : R.mipmap.video_select);
        });
        binding.loginGo.setOnClickListener(this::onLoginClick);
    }

    @Override
    protected void initData() {
    }

    /**
     * Inputs are trimmed, so input made only of spaces counts as empty. Only the first failing
     * check (account, then password, then agreement) shows a toast, and the request is sent only
     * when all three pass.
     */
    private void onLoginClick(View view) {
        String account = binding.editName.getText().toString().trim();
        String password = binding.editPassword.getText().toString().trim();
        if (account.isEmpty()) {
            Toast.makeText(mContext, "请输入账号", Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty()) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (!isSelectBottomImg) {
            Toast.makeText(mContext, "请勾选已阅读用户协议和隐私政策", Toast.LENGTH_SHORT).show();
        } else {
            requestAccountLogin(account, password);
        }
    }

    private void requestAccountLogin(String account, String password) {
        GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getAccountData");
        // The account and password go into both maps and are signed with the rest.
        infoBean.getParams().put("account", account);
        infoBean.getHashMap().put("account", account);
        infoBean.getParams().put("password", password);
        infoBean.getHashMap().put("password", password);
        // The sign is computed from params after both fields are added, so it covers them. It goes
        // only into hashMap, the map that is sent as JSON.
        infoBean.getHashMap().put("sign", SignUtils.getRequestSign(infoBean.getParams()));
        String json = GsonUtils.toJson(infoBean.getHashMap());

        // The dialog is dismissed in both the success and the error callbacks, so every outcome
        // closes it.
        LoadingDialog.getInstance().show(this, "登陆中，请稍后");
        NetUtil.getHomeApi().getAccountLoginData(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                    LoadingDialog.getInstance().dismiss();
                    // Only code 200 counts as a successful login; otherwise the server's message
                    // is shown, or the generic failure text when the message is null.
                    if (loginBean.code == 200) {
                        saveLogin(loginBean.result);
                        UIUtils.showToast(getString(R.string.login_yes));
                        // The result is set before finish() so that the caller receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        UIUtils.showToast(loginBean.message != null ? loginBean.message : getString(R.string.login_no));
                    }
                }, throwable -> {
                    LoadingDialog.getInstance().dismiss();
                    Loger.e(TAG, throwable.getMessage());
                    UIUtils.showToast(getString(R.string.login_no));
                });
    }

    //保存用户信息，与微信登录相同
    private void saveLogin(LoginBean.ResultBean result) {
        PSUserManager.setToken(this, result.token);
        RXSPTool.putString(this, "vip", result.vip);
        // The VIP end time is stored only when vip is exactly "1"; the vip value itself is always
        // saved.
        if ("1".equals(result.vip)) {
            PSUserManager.setVipEndTime(this, result.deadTime);
        }
        PSUserManager.setLoginId(this, result.userNum);
        PSUserManager.setInviteCode(this, result.inviteCode);
        PSUserManager.setMasterInviteCode(this, result.masterInviteCode);
        PSUserManager.setRepairNum(this, result.repairNum);
        // Refreshes the ad configuration for the new session, with no callback.
        AdManager.getAdConfigAndUserCount(this, null);
    }
}
