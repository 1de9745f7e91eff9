/*
 * Shows an original image next to its processed result, which is either a video or an image, so
 * the two can be compared. onCreate looks up the views, hides the bottom button and queues two
 * post() tasks that run after layout: one sizes and places the drag handle, the other gives the
 * original image the result image's width. It then picks the video or image branch from
 * resultPath, loads the content with Glide and puts a blurred copy of the original behind it.
 * Touches on the handle then move it and resize pathLayout; xDelta, set on press, carries the
 * finger offset into each later move.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.widget.turnable.LotteryView;
import com.lxj.xpopup.core.CenterPopupView;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Through the blur tool, integrate all the content of processing you
 * touch photos into this CenterPopView.
 */
public class PictureContrastDialog extends CenterPopupView implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "PictureContrastDialog";
    private Activity activity;
    private ImageView ivClose;
    private ImageView gaussianBlurImg;
    private RelativeLayout resultPathLayout;
    private ImageView contrastResultPathImg;
    private LinearLayout pathLayout;
    private ImageView contrastPathImg;
    /**
     * Offset between the finger's raw X and the handle's leftMargin, recorded on ACTION_DOWN so
     * that ACTION_MOVE moves the handle by the finger's travel instead of jumping its edge to the
     * finger.
     */
    private int xDelta;
    private ImageView contrastDrag;
    private RelativeLayout contrastMaxLayout;
    private String path;
    /**
     * Holds one of three forms: a string containing ".mp4" (played as video), a string over 300
     * characters (decoded to a Bitmap), or anything else (given to Glide as is).
     */
    private String resultPath;
    private VideoView contrastVideo;
    private RelativeLayout contrastVideoLayout;
    private RelativeLayout contrastVisibilityLayout;
    private LotteryView mLotteryView;
    private TextView pathText;
    private Button contrastBottomBtn;

    public PictureContrastDialog(Activity activity, String path, String resultPath) {
        super(activity);
        this.activity = activity;
        this.path = path;
        this.resultPath = resultPath;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run first, since every later step reads the fields it fills.
        getFindViewId();
        //The button is temporarily hidden.
        contrastBottomBtn.setVisibility(View.GONE);
        setBottomDrag();
        // Posted so it runs after layout; before that getWidth() returns 0.
        contrastResultPathImg.post(new Runnable() {
            @Override
            public void run() {
                int width = contrastResultPathImg.getWidth(); // Control picture width

                LinearLayout.LayoutParams pathImgParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
                // Gives the original image the same pixel width as the result image, independent
                // of pathLayout's own width.
                pathImgParams.width = width;
                contrastPathImg.setLayoutParams(pathImgParams);

                LinearLayout.LayoutParams pathTextParams = (LinearLayout.LayoutParams) pathText.getLayoutParams();
                // Negative margin pulls the label left by the image width less 40 px; for a 1000
                // px image the margin is -960.
                pathTextParams.leftMargin = -(width - 40);
                pathText.setLayoutParams(pathTextParams);
            }
        });

        // contains() matches ".mp4" anywhere in the string, not only as the ending.
        if (resultPath.contains(".mp4")) {//Determine if the change is a video.
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            contrastVideoLayout.setVisibility(View.VISIBLE);
            contrastVisibilityLayout.setVisibility(View.GONE);
            // Looping is set once the player is prepared, and playback is started again at that
            // point.
            contrastVideo.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                mp.start();
            });
            // Blurs the original (radius 25, sampling 3) as the backdrop; the video branch does
            // not load the original into contrastPathImg.
            Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
        } else {
            // Long strings are treated as encoded image data; short ones are paths or URLs that
            // Glide loads directly.
            if (resultPath.length() > 300) { // Determine if the picture is in base64 format.
                Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                Glide.with(this).load(bitmap).into(contrastResultPathImg);
            } else {
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).into(contrastPathImg);
            Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
            // Initial split at half the screen less 25 px, for example 1080 / 2 - 25 = 515.
            pathLayout.getLayoutParams().width = Constant.SCREEN_WIDTH / 2 - 25;
        }

        //Monitor the movement of the slider.
        contrastDrag.setOnTouchListener(this);
    }

    private void getFindViewId() {
        findViewById(R.id.contrast_close).setOnClickListener(this);
        gaussianBlurImg = findViewById(R.id.contrast_gaussian_blur);
        resultPathLayout = findViewById(R.id.contrast_resultPathLayout);
        contrastResultPathImg = findViewById(R.id.contrast_resultPath);
        pathLayout = findViewById(R.id.contrast_pathLayout);
        contrastPathImg = findViewById(R.id.contrast_path);
        contrastDrag = findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = findViewById(R.id.contrast_max_layout);
        contrastVideo = findViewById(R.id.contrast_video_view);
        contrastVideoLayout = findViewById(R.id.video_visibility_layout);
        contrastVisibilityLayout = findViewById(R.id.contrast_visibility_layout);
        pathText = findViewById(R.id.pathText);
        contrastBottomBtn = findViewById(R.id.contrast_bottom_btn);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.contrast_close:
                dismiss();
                break;
        }
    }

    /**
     * Calculate the screen area size, set drag to both sides
     */
    public void setBottomDrag() {
        //Listen for contrastMaxLayout after layout completion.
        contrastMaxLayout.post(new Runnable() {
            // Runs after contrastMaxLayout is laid out, so its height and width are real values.
            @Override
            public void run() {
                int height = contrastMaxLayout.getHeight();
                int width = contrastMaxLayout.getWidth();
                Loger.d("TAG", "onGlobalLayout: " + width);
                int bottomMargin = UIUtils.dip2Px(50);
                int btnMargin = bottomMargin;
                // Places the handle 50 dp above the container's bottom edge; for a 1600 px
                // container, a 100 px handle and 50 dp = 150 px, top is 1350.
                int top = height - contrastDrag.getHeight() - btnMargin;
                int size;
                // Containers up to 750 px wide use a quarter of the width, wider ones a third. For
                // 1080 px that is 360 px.
                if (width <= 750){
                    size = width / 4;
                }else {
                    size = width / 3;
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
                // Centres the square handle on the screen width, shifted 38 px left; for a 1080 px
                // screen and size 360 the left margin is 540 - 180 - 38 = 322.
                layoutParams.setMargins
                         (Constant.SCREEN_WIDTH / 2 - size / 2 - 38,
                                 top,
                                 0,
                                 0);
                contrastDrag.setLayoutParams(layoutParams);
            }
        });
    }

    /**
    * Listen for slider position changes.
    * And set the transparency and length of the left and right images.
    */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen X, so the 40 dp bounds below are measured from the screen edges, not the
        // handle.
        final int X = (int) event.getRawX();
        int margin = (int)Utils.dp2px(activity, 40f);
        // Events within 40 dp of either edge are ignored but still consumed, so the handle stops
        // short of the edges.
        if (X > margin && X < Constant.SCREEN_WIDTH - margin) {
            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                //Touch screen.
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    xDelta = X - Params.leftMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                //Separate your fingers from the screen
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                // Slide
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    ViewGroup.LayoutParams pathLayoutParams = pathLayout.getLayoutParams();
                    // pathLayout's width follows the handle's centre: with X = 600, xDelta = 278
                    // and a 360 px handle, leftMargin is 322 and the width is 322 + 180 = 502.
                    pathLayoutParams.width = X - xDelta + contrastDrag.getWidth() / 2;
                    layoutParams.leftMargin = X - xDelta;
                    layoutParams.rightMargin = -50;
                    v.setLayoutParams(layoutParams);
                    break;
            }
        }
        // Returning true for every event keeps the gesture routed to this handle.
        return true;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.exhibition_payment_contrast_layout;
    }
}
