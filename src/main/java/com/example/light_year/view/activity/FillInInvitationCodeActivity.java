/*
 * Lets the user enter an invitation code and submits it through the getCreateInviteRela request.
 * initView uses the stored master invite code to decide whether the button is active; when no code
 * is stored, it focuses the input and opens the keyboard after a delay. A 200 response saves the
 * code and repairNum and closes the screen. Any other code clears the saved code and leaves the
 * button usable.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.UIUtils;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FillInInvitationCodeActivity extends BaseActivity {
    /**
     * The view binding class fills these fields, so they must stay non-private, and they are null
     * after unbind.
     */
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.invitationBtn)
    Button invitationBtn;
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.title_tv)
    TextView titleText;

    public static void getIntentClass(Context context)
    {
        Intent intent = new Intent(context, FillInInvitationCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_fill_in_invitation_code;
    }

    @Override
    protected IPresenter initPresenter()
    {
        return null;
    }

    @Override
    protected void initView()
    {
        UIUtils.addTopMargin(mContext, titleLayout);

        titleText.setText(R.string.填写邀请码);

        // A non-null, non-empty code means one is already recorded, so the button is disabled and
        // gets the green background. Null and the empty string are both treated as no code.
        String masterInviteCode = PSUserManager.getMasterInviteCode(mContext);

        if (masterInviteCode!=null&&masterInviteCode.length()>0)//已经填写过邀请码了
        {
            invitationBtn.setBackgroundResource(R.drawable.fill_in_invitation_green_bg);
            invitationBtn.setEnabled(false);
        }else {
            invitationBtn.setBackgroundResource(R.drawable.contrast_bottom_btn_bg);
            invitationBtn.setEnabled(true);

            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

            // A one-shot Timer waits 998 ms before asking for the keyboard. The task cancels the
            // timer itself, so the timer's background thread does not linger after that single
            // run.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //延迟弹出软键盘
                    InputMethodManager inputMan = (InputMethodManager)
                            editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMan.showSoftInput(editText, 0);
                    timer.cancel();
                }
            },998);
        }
    }

    @Override
    protected void initData()
    {
    }

    @OnClick({R.id.return_img,R.id.invitationBtn})
    public void OnClick(View v)
    {
        switch (v.getId())
        {
            case R.id.return_img:
                finish();
                break;
            case R.id.invitationBtn:

                // No trimming is done, so input of only spaces has length > 0 and is still sent.
                // Only a truly empty field shows the prompt toast.
                String s = editText.getText().toString();
                if (s.length()>0)
                {
                    requestInvitation(s);
                }else {
                    UIUtils.showToast(getString(R.string.请填写邀请码后确定));
                }
                break;
        }
    }

    private void requestInvitation(String s)
    {
        // If the equipment info, its params or its hash map is null, the method returns without
        // sending a request or telling the user.
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getCreateInviteRela");
        if (equipmentInfo!=null&&equipmentInfo.getParams()!=null&&equipmentInfo.getHashMap()!=null)
        {
            // The code goes into both maps: params feeds the signature and the hash map becomes
            // the JSON body. The sign is computed after inviteCode is added, so it covers the
            // code. It is put only into the hash map, so it is never part of its own input.
            equipmentInfo.getParams().put("inviteCode",s);
            equipmentInfo.getHashMap().put("inviteCode",s);
            String requestSign = SignUtils.getRequestSign(equipmentInfo.getParams());
            equipmentInfo.getHashMap().put("sign",requestSign);
            String json = GsonUtils.toJson(equipmentInfo.getHashMap());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            NetUtil.getHomeApi().getCreateInviteRela(requestBody)
                    .compose(RxUtils.rxScheduler())
                    .subscribe(bean -> {
                        // Only code 200 counts as success; the code and result.repairNum are saved
                        // before the screen closes.
                        if (bean.code==200)
                        {
                            RXSPTool.putString(FillInInvitationCodeActivity.this,"masterInviteCode",s);
                            RXSPTool.putInt(FillInInvitationCodeActivity.this,"repairNum",bean.result.repairNum);
                            invitationBtn.setEnabled(false);
                            invitationBtn.setBackgroundResource(R.drawable.fill_in_invitation_green_bg);
                            UIUtils.showToast("邀请码绑定成功");
                            finish();
                        }else {
                            // Any other code writes an empty code and re-enables the button so the
                            // user can try again.
                            RXSPTool.putString(FillInInvitationCodeActivity.this,"masterInviteCode","");
                            invitationBtn.setEnabled(true);
                            UIUtils.showToast("邀请码绑定失败");
                        }
                    },e->{
                        Loger.e("TAG",e.getMessage());
                        UIUtils.showToast("邀请码绑定失败");
                    });
        }
    }
}
