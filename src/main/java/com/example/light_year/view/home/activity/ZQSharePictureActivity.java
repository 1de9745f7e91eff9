/*
 * Share screen for the processed result. The result is read from preferences under "resultPath" as
 * either a file path or an encoded image string; strings longer than 300 characters are treated as
 * encoded. When opened with the extra "扫描", the next button is hidden and the save and two WeChat
 * buttons are re-laid out. Only in that mode do those three buttons act. Each click re-reads the
 * preference and rebuilds the bitmap before dispatching.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.Utils;
import com.example.light_year.utils.WeixinUtils;

public class ZQSharePictureActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.activity_share_picture_img)
    ImageView img;
    @BindView(R.id.activity_share_picture_next_btn)
    Button nextBtn;
    @BindView(R.id.activity_share_picture_save)
    LinearLayout saveLayout;
    @BindView(R.id.activity_share_picture_wechat)
    LinearLayout wechatLayout;
    @BindView(R.id.activity_share_picture_wechat2)
    LinearLayout wechat2Layout;
    @BindView(R.id.activity_share_picture_video)
    VideoView videoView;
    /**
     * Mode string from the intent extra "ImageView". Only "扫描" enables sharing and saving.
     */
    private String imageViewText;
    /**
     * Taken from preferences rather than from the intent, so it reflects whatever result was
     * stored last.
     */
    private String resultPath;
    /**
     * Decoded result used by the share and save actions. It keeps its old value when resultPath is
     * null.
     */
    private Bitmap bitmap;
    
    @Override
    protected int getLayout() {
        return R.layout.activity_zqshare_picture;
    }
    
    @Override
    protected void initData() {
    
    }
    
    @Override
    protected void initView() {
        title.setText(R.string.after_treatment_btn_share_text);
        Intent intent = getIntent();
        resultPath = RXSPTool.getString(this, "resultPath");
        imageViewText = intent.getStringExtra("ImageView");
        if (resultPath != null) {
            img.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            // Strings over 300 characters are converted by BitmapUtils.stringToBitmap. Shorter
            // strings are loaded by Glide as a path.
            if (resultPath.length() > 300) {
                bitmap = BitmapUtils.stringToBitmap(resultPath);
                Glide.with(this).load(bitmap).into(img);
            } else {
                Glide.with(this).load(resultPath).into(img);
            }
        }
        // Calling equals on the literal means a missing extra (null) just leaves the default
        // layout.
        if("扫描".equals(imageViewText)){
            setNextBtnHide();
        }
    }
    
    /**
     * Starts the share screen. The only extra is the mode string.
     */
    public static void getClassIntent(Context context, String imageView) {
        Intent intent = new Intent(context, ZQSharePictureActivity.class);
        intent.putExtra("ImageView", imageView);
        context.startActivity(intent);
    }
    
    /**
     * 扫描隐藏下一步按钮
     */
    public void setNextBtnHide(){
        // Each button's RIGHT_OF rule is removed so the buttons no longer chain off each other
        // once next is hidden. Save is pinned left with a 40dp margin, the first WeChat button is
        // centred, and the second is pinned right with a 40dp margin.
        nextBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams saveLayoutParams = (RelativeLayout.LayoutParams) saveLayout.getLayoutParams();
        saveLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        saveLayoutParams.removeRule(RelativeLayout.RIGHT_OF);
        saveLayoutParams.leftMargin = Utils.dp2px(this,40);
        saveLayout.setLayoutParams(saveLayoutParams);
        
        RelativeLayout.LayoutParams wechatLayoutParams = (RelativeLayout.LayoutParams) wechatLayout.getLayoutParams();
        wechatLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wechatLayoutParams.removeRule(RelativeLayout.RIGHT_OF);
        wechatLayout.setLayoutParams(wechatLayoutParams);
        
        RelativeLayout.LayoutParams wechat2LayoutParams = (RelativeLayout.LayoutParams) wechat2Layout.getLayoutParams();
        wechat2LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        wechat2LayoutParams.removeRule(RelativeLayout.RIGHT_OF);
        wechat2LayoutParams.rightMargin = Utils.dp2px(this,40);
        wechat2Layout.setLayoutParams(wechat2LayoutParams);
    }
    
    @OnClick({R.id.activity_share_picture_save, R.id.activity_share_picture_wechat, R.id.activity_share_picture_wechat2, R.id.return_img})
    public void OnClick(View v) {
        // Ignores taps that isFastClick reports as too close together, before any decoding
        // happens.
        if (DeviceIdUtil.isFastClick()){
            return;
        }
        // Re-read on every click, so the latest stored result is used even if it changed after
        // initView.
        resultPath = RXSPTool.getString(this, "resultPath");
        if (resultPath != null) {
            if (resultPath.length() > 300) {
                bitmap = BitmapUtils.stringToBitmap(resultPath);
            } else {
                // A short value is treated as a path and decoded from disk. BitmapFactory returns
                // null when the file cannot be decoded.
                bitmap = BitmapFactory.decodeFile(resultPath);
            }
        }
        switch (v.getId()) {
            case R.id.activity_share_picture_wechat:
                if("扫描".equals(imageViewText)){
                    // Both WeChat buttons share the same bitmap. They differ only in the last
                    // argument, 0 here and 1 for the second button.
                    WeixinUtils.sharePicture(MyApp.wxApi, bitmap, 0);
                }
                break;
            case R.id.activity_share_picture_wechat2:
                if("扫描".equals(imageViewText)){
                    WeixinUtils.sharePicture(MyApp.wxApi, bitmap, 1);
                }
                break;
            case R.id.activity_share_picture_save:
                if("扫描".equals(imageViewText)){
                    // Saving happens only in "扫描" mode. In any other mode these buttons do
                    // nothing.
                    DownLoadSaveImg.downBitmapImg(ZQSharePictureActivity.this, bitmap);
                }
                break;
            // Return closes the screen in every mode, after the same preference read and decode as
            // the other buttons.
            case R.id.return_img:
                finish();
                break;
        }
    }
    
    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
