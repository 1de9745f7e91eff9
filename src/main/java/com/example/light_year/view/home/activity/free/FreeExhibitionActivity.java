/*
 * Shows a sample result for a free trial in one of two modes. Type 13 shows a before/after
 * comparison with a draggable divider; any other type loads the result resource into a GIF view.
 * getClassIntent passes the mode and two resource ids as extras, and initView chooses the mode.
 * setBottomDrag and onTouch keep the divider handle and the width of the left "before" panel in
 * step. OnClick saves or shares the result, and asks for storage permission first when saving.
 */
package com.example.light_year.view.home.activity.free;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import pl.droidsonroids.gif.GifImageView;

/**
 * 免费示例的效果展示：前后对照（可拖动分隔条）或 GIF
 */
public class FreeExhibitionActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "NewExhibitionActivity";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage are requested together whenever a save finds write access missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.gifImg)
    GifImageView gifImg;

    @BindView(R.id.freeShare)
    LinearLayout freeShare;

    @BindView(R.id.title_tv)
    TextView titleTxt;
    /**
     * Mode chosen by the caller: 13 selects the comparison view, and 23 makes save write raw GIF
     * bytes.
     */
    private int type;
    private int subType = -1;
    /**
     * resSrc and resDst are drawable resource ids, or -1 when the extra is absent.
     */
    private int resSrc;
    private int resDst;

    /**
     * Callers pass resource ids, not bitmaps; the screen decodes or loads them itself.
     */
    public static void getClassIntent(Context context, int type, int resSrc, int resDst) {
        Intent intent = new Intent(context, FreeExhibitionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        // These two views have no @BindView annotation, so they are looked up directly.
        contrastDrag = findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = findViewById(R.id.contrast_max_layout);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        resSrc = intent.getIntExtra("resSrc", -1);
        resDst = intent.getIntExtra("resDst", -1);

        if (type == 13){
            contrastMaxLayout.setVisibility(View.VISIBLE);
            gifImg.setVisibility(View.GONE);
            setBottomDrag();
            // Posted so the result image has been measured. Its width is copied to the before
            // image so both pictures are the same size. The label's margin of -(width - 40) pulls
            // it back over the image: for a width of 1000 the margin is -960.
            contrastResultPathImg.post(()-> {
                int width = contrastResultPathImg.getWidth();
                LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
                firstParams.width = width;
                contrastPathImg.setLayoutParams(firstParams);
                LinearLayout.LayoutParams secondParams = (LinearLayout.LayoutParams) pathText.getLayoutParams();
                secondParams.leftMargin = -(width - 40);
                pathText.setLayoutParams(secondParams);
            });
            // Images load only when both ids were supplied. The backdrop blurs the before image
            // with a Glide transform of radius 25 and sampling 3.
            if (resSrc != -1 && resDst != -1) {
                Glide.with(this)
                        .load(resSrc)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                        .into(gaussianBlurImg);
                Glide.with(this)
                        .load(resSrc)
                        .into(contrastPathImg);
                Glide.with(this)
                        .load(resDst)
                        .into(contrastResultPathImg);
                // Starting width of the before panel is half the screen less 25px; for a 1080px
                // screen that is 515. setBottomDrag replaces this value after layout.
                pathLayout.getLayoutParams().width = Constant.SCREEN_WIDTH / 2 - 25;
            }
            contrastDrag.setOnTouchListener(this::onTouch);
        }else {
            // Other modes hide the comparison and the share button and show resDst in the GIF
            // view.
            contrastMaxLayout.setVisibility(View.GONE);
            gifImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(resDst).into(gifImg);
            freeShare.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.return_img, R.id.freeSave, R.id.freeShare})
    public void OnClick(View view) {
        // The result resource is decoded up front because both the save path and the share path
        // use the bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(getApplication().getResources(), resDst);
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.freeSave:
                // If write access is missing, only the permission request is made and nothing is
                // saved on this tap.
                int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE);
                } else {
                    // Type 23 is saved from the raw resource bytes because decoding it to a Bitmap
                    // would keep a single frame.
                    if (type == 23) {
                        byte[] bytes = BitmapUtils.streamToBytes(this, resDst);
                        BitmapUtils.saveGif(this, bytes);
                    } else {
                        saveMethod(bitmap);
                    }
                }
                break;
            case R.id.freeShare:
                // Sharing first writes the bitmap to a file and then shares that file's path.
                String imagePath = BitmapUtils.saveImageToCrop(bitmap);
                shareImage(imagePath, false);
                break;
        }
    }

    public void shareImage(String imagePath, boolean isTypeImg) {
        // The path is turned into a media Uri so another app can read it through the system
        // chooser.
        Uri uri = BitmapUtils.getMediaUriFromPath(this, imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_exhibition;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }


    private RelativeLayout contrastMaxLayout;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    private ImageView contrastDrag;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.contrast_path_text)
    TextView pathText;

    public void saveMethod(Bitmap bitmap) {
        DownLoadSaveImg.downBitmapImg(this, bitmap);
    }

    /**
     * Runs after layout so the measured sizes are known. The handle's top margin is the container
     * height minus the handle height minus 80dp. VIP users start with the divider at the middle of
     * the visible area. Others start at 20% of the screen width, with the handle centred there: a
     * 1080px screen gives 216px. In both cases pathLayout is widened to the same point.
     */
    public void setBottomDrag() {

        contrastMaxLayout.post(() -> {
            // The post runs later, so it returns early if either view is no longer set.
            if (contrastMaxLayout == null || contrastDrag == null) {
                return;
            }
            int topMargin = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dip2Px(80);
            int leftMargin = 0;
            if (PSUserManager.isVIP(mContext)) {
                leftMargin = contrastVisibilityLayout.getWidth() / 2 - contrastDrag.getWidth() / 2;
                pathLayout.getLayoutParams().width = contrastVisibilityLayout.getWidth() / 2;
            } else {
                leftMargin = (int) ((float) Constant.SCREEN_WIDTH * 0.2f) - contrastDrag.getWidth() / 2;
                pathLayout.getLayoutParams().width = (int) ((float) Constant.SCREEN_WIDTH * 0.2f);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
            params.setMargins(leftMargin, topMargin, 0, 0);
            contrastDrag.setLayoutParams(params);
            ViewTreeObserver observer = contrastDrag.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(this);
        });
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * Gap between the finger's raw x and the handle's left margin at ACTION_DOWN, so the handle
     * keeps its offset under the finger while it moves.
     */
    private int xDelta;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, final MotionEvent event) {

        // Raw x is measured from the screen edge, matching SCREEN_WIDTH. Touches within 40dp of
        // either edge are consumed without moving anything, which keeps the divider inside those
        // bounds.
        final int X = (int) event.getRawX();
        int offset = Utils.dp2px(this, 40);
        if (X <= offset || X >= Constant.SCREEN_WIDTH - offset) {     //距屏幕边缘40dp以内不移动
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams)
                        view.getLayoutParams();
                xDelta = X - lParams.leftMargin;
                break;

            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The before panel reaches the handle's centre. For example, X=600, xDelta=20 and
                // a 60px handle give a left margin of 580 and a panel width of 610.
                pathLayout.getLayoutParams().width = X - xDelta + contrastDrag.getWidth() / 2;

                layoutParams.leftMargin = X - xDelta;
                layoutParams.rightMargin = -50;
                view.setLayoutParams(layoutParams);
                break;
        }
        // Returning true for every event keeps the whole drag gesture on the handle.
        return true;
    }
}
