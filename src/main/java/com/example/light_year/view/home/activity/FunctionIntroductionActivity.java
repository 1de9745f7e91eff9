/*
 * Introduces one photo-processing feature before the user picks a photo. The intent's type chooses
 * the title, the text lines and the preview: type 13 shows a before/after image comparison with a
 * draggable divider handle, and every other type plays a muted looping video from an app resource.
 * Back closes the screen, select photo opens a popup that carries type, subType and fromPage, and
 * the free button, shown only for types 13 and 23, opens FreeSelectActivity and closes this
 * screen. onTouch moves the handle and resizes the left pane to match.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.fragment.IVideoView;
import com.example.light_year.view.home.activity.free.FreeSelectActivity;
import com.example.light_year.view.widget.dialog.PhotoOrPhotographDialog;
import com.lxj.xpopup.XPopup;

public class FunctionIntroductionActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.videoView)
    IVideoView videoView;
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_path_text)
    TextView pathText;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent1)
    TextView tvContent1;
    @BindView(R.id.tvContent2)
    TextView tvContent2;
    @BindView(R.id.tvContent3)
    TextView tvContent3;
    @BindView(R.id.layoutContent3)
    LinearLayout layoutContent3;
    @BindView(R.id.freeTv)
    TextView freeTv;
    /**
     * Looked up by hand in initView rather than bound by annotation; both must be set before
     * setVideoView, which uses them for type 13.
     */
    private ImageView contrastDrag;
    private RelativeLayout contrastMaxLayout;
    private static final String TAG = "FunctionIntroductionAct";
    /**
     * Distance between the finger's screen x and the handle's left margin at ACTION_DOWN, so later
     * moves keep the same grab point under the finger.
     */
    private int xDelta;
    private int type;
    private int subType;
    private int fromPage;
    /**
     * Video URI kept as a field so the completion listener can load the same video again.
     */
    private Uri parse;

    public static void getClassIntent(Context context, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, FunctionIntroductionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_function_introduction;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", 0);
        // These two lookups come before setVideoView because for type 13 it attaches the touch
        // listener to the handle and positions it.
        contrastDrag = (ImageView) findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = (RelativeLayout) findViewById(R.id.contrast_max_layout);

        setVideoView();
        setTextViewStr();

        // Only types 13 and 23 offer the free entry; every other value, including the -1 default,
        // hides it.
        if(type == 13 || type == 23){
            freeTv.setVisibility(View.VISIBLE);
        }else{
            freeTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    public void setBottomDrag() {
        // Posting defers the work until after layout, so getHeight and getWidth return measured
        // sizes instead of 0.
        contrastMaxLayout.post(() -> {
            if (contrastMaxLayout != null && contrastDrag != null) {

                //  距离控件最下方的距离
                int topMargin = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dip2Px(80f);
                // Example: SCREEN_WIDTH 1080 and a 60 px handle give leftMargin 216 - 30 = 186,
                // centring the handle on x = 216, the right edge of the 216 px left pane set next.
                int leftMargin = (int) (Constant.SCREEN_WIDTH * 0.2f) - contrastDrag.getWidth() / 2;

                // The left pane starts at 20% of the screen width, matching the handle's starting
                // centre.
                pathLayout.getLayoutParams().width = (int) (Constant.SCREEN_WIDTH * 0.2f);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
                params.setMargins(leftMargin, topMargin, 0, 0);
                contrastDrag.setLayoutParams(params);

                contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @OnClick({R.id.return_img, R.id.selectPhotoTv, R.id.freeTv})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;

            case R.id.selectPhotoTv:
                showPhotoDialog();
                break;
            case R.id.freeTv:
                // Finishing after the start means back from the free screen skips this
                // introduction.
                FreeSelectActivity.getClassIntent(this, type, subType, fromPage);
                finish();
                break;

        }

    }

    /**
     * The popup cannot be dismissed by back or by a touch outside, and it receives the same type,
     * subType and fromPage this screen got.
     */
    public void showPhotoDialog() {
        new XPopup.Builder(this)
                .enableDrag(false)                               //是否拖动
                .isDestroyOnDismiss(true)                        // 关闭的时候销毁，可以有效减少内存
                .dismissOnBackPressed(false)                     //按返回键是否关闭
                .dismissOnTouchOutside(false)
                .asCustom(new PhotoOrPhotographDialog(this, type, subType, fromPage)) //加载布局
                .show();
    }

    public void setTextViewStr() {
        // Any type other than 13, 29 and 30, including 23 and the -1 default, falls to the
        // dynamic-photo texts; only type 29 hides the third line.
        if (type == 13) {
            titleTv.setText(getText(R.string.photo_repair));

            layoutContent3.setVisibility(View.VISIBLE);

            tvTitle.setText(getText(R.string.模糊破损照片高清修复));
            tvContent1.setText(getText(R.string.适用于修复照片斑驳痕迹模糊问题));
            tvContent2.setText(getText(R.string.图像降噪通过AI智能识别清理噪点突出重要细节));
            tvContent3.setText(getText(R.string.提升照片清晰度色彩丰富度));
        } else if (type == 29) {
            titleTv.setText(getText(R.string.变老变年轻));

            layoutContent3.setVisibility(View.GONE);

            tvTitle.setText(getText(R.string.一键穿越时光随意变换年龄));
            tvContent1.setText(getText(R.string.适用于单张人脸照片));
            tvContent2.setText(getText(R.string.通过大量案例进行机器学习使用算法精准预测));
        } else if (type == 30) {
            titleTv.setText(getText(R.string.卡通头像));

            layoutContent3.setVisibility(View.VISIBLE);

            tvTitle.setText(getText(R.string.将照片制作成卡通效果));
            tvContent1.setText(getText(R.string.使用正脸五官轮廓清晰的照片制作效果更佳));
            tvContent2.setText(getText(R.string.AI智能生成图片专属的卡通图像));
            tvContent3.setText(getText(R.string.提供五种卡通效果日漫迪尼尼3D卡通天使恶魔));
        } else {
            titleTv.setText(getText(R.string.动态照片));

            layoutContent3.setVisibility(View.VISIBLE);

            tvTitle.setText(getText(R.string.静态照片变动态生成短视频));
            tvContent1.setText(getText(R.string.需使用正脸照片避免出现多个人脸影响动态效果));
            tvContent2.setText(getText(R.string.高质量的照片制作效果更佳));
            tvContent3.setText(getText(R.string.生成的短视频可以保存到相册));
        }
    }

    public void setVideoView() {
        if (type == 13) {
            videoView.setVisibility(View.GONE);
            contrastMaxLayout.setVisibility(View.VISIBLE);

            Glide.with(this).load(R.mipmap.guide_one_before).into(contrastPathImg);
            Glide.with(this).load(R.mipmap.guide_one_after).into(contrastResultPathImg);
            contrastDrag.setOnTouchListener(this);

            setBottomDrag();

            // Posted again so the result image has been laid out; the original image is then
            // forced to the same width and height so both sides line up under the divider.
            contrastResultPathImg.post(() -> {
                int width = contrastResultPathImg.getWidth();
                int height = contrastResultPathImg.getHeight();
                // 让原图与结果图同宽高
                LinearLayout.LayoutParams lp_h = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
                lp_h.width = width;
                lp_h.height = height;
                // 把重新设置大小的参数从新设置进去
                contrastPathImg.setLayoutParams(lp_h);

                // 文字向左偏移到原图上
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) pathText.getLayoutParams();
                // Example: a 900 px result image gives leftMargin -860, pulling the label back
                // across nearly the whole original image.
                lp2.leftMargin = -(width - 40);
                pathText.setLayoutParams(lp2);
            });
            // Type 13 shows images only, so it returns here and never sets up the video.
            return;
        } else if (type == 29) {
            videoView.setVisibility(View.VISIBLE);
            contrastMaxLayout.setVisibility(View.GONE);
            // Each branch builds an android.resource URI from the package name and a fixed
            // resource id; no other source of video is used.
            parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820555");
        } else if (type == 30) {
            videoView.setVisibility(View.VISIBLE);
            contrastMaxLayout.setVisibility(View.GONE);
            parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820553");
        } else {
            videoView.setVisibility(View.VISIBLE);
            contrastMaxLayout.setVisibility(View.GONE);
            parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820554");
        }

        videoView.setVideoURI(parse);
        videoView.start();

        // Once prepared, playback starts looping with volume 0 on both channels.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
                mp.setVolume(0f, 0f);
            }
        });

        // On completion the same URI is loaded again and playback restarts.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.setVideoURI(parse);
                videoView.start();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw X is in screen coordinates, which is why it is compared with SCREEN_WIDTH rather
        // than the parent's width.
        final int Xdrag = (int) event.getRawX();
        int offset = Utils.dp2px(this, 40f);

        // Touches within 40 dp of either screen edge are ignored, so the handle cannot be dragged
        // off screen; with 40 dp = 120 px on a 1080 px screen only x from 121 to 959 moves it.
        if (Xdrag > offset && Xdrag < Constant.SCREEN_WIDTH - offset) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    xDelta = Xdrag - lParams.leftMargin;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // Left pane width = new left margin plus half the handle width, so the pane's
                    // edge follows the handle's centre.
                    pathLayout.getLayoutParams().width = Xdrag - xDelta + contrastDrag.getWidth() / 2;

                    layoutParams.leftMargin = Xdrag - xDelta;
                    layoutParams.rightMargin = -50;
                    v.setLayoutParams(layoutParams);

                    break;
                }
            }
        }
        // Returns true for every event, including ignored edge touches, so the handle keeps the
        // whole gesture and goes on receiving move events.
        return true;
    }

    @Override
    public void onGlobalLayout() {

    }
}
