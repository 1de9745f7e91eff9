/*
 * Feedback screen. initView sets the title and attaches a TextWatcher that shows the typed length
 * out of 300 and trims anything beyond 300 characters. OnClick is reached through
 * ZQOpinionActivity_ViewBinding and finishes on the back icon. On the submit button it rejects
 * empty feedback with a toast; otherwise it shows a reply toast, hides the keyboard and finishes.
 */
package com.example.light_year.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;

/**
 * 意见反馈页面
 */
public class ZQOpinionActivity extends BaseActivity {

    @BindView(R.id.edit_count)
    TextView countTv;
    @BindView(R.id.opinion_edit)
    EditText opinionEdit;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.edit_emil)
    EditText editEmil;

    /**
     * 跳转意见反馈页面
     * @param mActivity 父容器
     */
    public static void getIntent(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, ZQOpinionActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion;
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

        titleTv.setText(R.string.mine_opinion_title);


        //限制输入300字
        //字数监听
        opinionEdit.addTextChangedListener(new TextWatcher() {
            // This state lives inside the single watcher instance: onTextChanged stores the new
            // text so afterTextChanged can check its length.
            private CharSequence enterWords;
            private int remainingWords;
            private int selectionStart;
            private int selectionEnd;

            //文本变化之前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //文本变化的时候
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            //文本变化之后
            @Override
            public void afterTextChanged(Editable s) {
                // remainingWords holds the remaining count, and the label shows 300 minus it, which
                // is the length. For example, 12 characters gives 288 and "12/300字".
                remainingWords = 300 - s.length();
                countTv.setText(300 - remainingWords + "/300字");
                // The cursor positions are captured before trimming so the cursor can be put back
                // after setText.
                selectionStart = opinionEdit.getSelectionStart();
                selectionEnd = opinionEdit.getSelectionEnd();
                // Over the limit, the character just before the cursor is removed. For example,
                // typing a 301st character at the end gives a selectionStart of 301, so
                // delete(300, 301) drops that character.
                if (enterWords.length() > 300) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    opinionEdit.setText(s);
                    opinionEdit.setSelection(tempSelection);//恢复光标位置
                }
            }
        });


    }


    @OnClick({R.id.return_img, R.id.opinion_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.opinion_btn:
                // 回复
                //得到文本的内容
                String string = opinionEdit.getText().toString();
                editEmil.getText().toString();
                // 对意见的操作
                if (string.length() == 0) {
                    Toast.makeText(this, R.string.opinion_contentNOnull, Toast.LENGTH_SHORT).show();
                } else {
                    String opinionStr = getString(R.string.opinion_btn_reply);
                    UIUtils.showToast(opinionStr);
                    // The keyboard is hidden while the window still has focus, before finish
                    // closes the screen.
                    hideKeyboard();
                    finish();
                }
                break;
        }

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        //如果窗口处于打开的状态，隐藏键盘
        if (imm.isActive() && getCurrentFocus() != null) {
            // hideSoftInputFromWindow needs the token of the focused view's window; the checks
            // skip the call when nothing has focus or the view is not attached. HIDE_NOT_ALWAYS
            // leaves the keyboard open if it was forced open.
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().
                                getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
