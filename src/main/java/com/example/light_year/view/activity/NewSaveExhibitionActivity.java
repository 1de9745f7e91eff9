/*
 * Reads the original and result paths plus type, subType and fromPage from the intent, and chooses
 * video or image display by whether the result path contains ".mp4". Each button, like the back
 * key, goes through one onClick, which logs a click event with a code before acting. type and
 * fromPage go with every analytics event, while subType is only passed on to the comparison
 * screen. The video view is stopped when the activity is destroyed.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.databinding.ActivityNewSaveExhibitionBinding;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.network.alipicture.UploadHelper;
import com.example.light_year.utils.DYShareUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.ShareQQUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;

/**
 * Shown after a result was saved: the result (image or video) with the original beside it, save
 * again, share to QQ, Douyin and WeChat, back to the home page. The original and the result open
 * the comparison screen.
 */
public class NewSaveExhibitionActivity extends BaseActivity {

    private ActivityNewSaveExhibitionBinding binding;
    private String path, resultPath;
    private int type, subType, fromPage;
    private boolean isVideo;

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void getClassIntent(Context context, String path, String resultPath, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, NewSaveExhibitionActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("resultPath", resultPath);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_save_exhibition;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binds to the view already set as content instead of inflating again, so it relies on
        // getLayout's layout being the content frame's first child.
        binding = ActivityNewSaveExhibitionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        resultPath = intent.getStringExtra("resultPath");
        // -1 stands for a missing extra and is passed on to the events and the comparison screen
        // unchanged.
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", -1);
        // Only the path text decides: any resultPath containing ".mp4" is shown as video, and a
        // null path is treated as an image.
        isVideo = resultPath != null && resultPath.contains(".mp4");
        binding.titleTv.setText(R.string.Picture_saved_successfully);
        if (isVideo) {
            binding.pathImg.setVisibility(View.GONE);
            // The comparison entry is hidden for video, so only images reach ContrastGifActivity.
            binding.contrastView.setVisibility(View.GONE);
            binding.pathVideo.setVisibility(View.VISIBLE);
            binding.pathVideo.setVideoURI(Uri.parse(resultPath));
            // Looping is set in the prepared callback because the MediaPlayer exists only from
            // then on.
            binding.pathVideo.setOnPreparedListener(mp -> mp.setLooping(true));
            binding.pathVideo.start();
        } else {
            binding.pathVideo.setVisibility(View.GONE);
            Glide.with(this).load(resultPath).into(binding.pathImg);
            Glide.with(this).load(path).into(binding.beforeImg);
            Glide.with(this).load(resultPath).into(binding.afterImg);
        }
        // The strings are the click codes sent with SAVE_RESULTPG_CLICK for each button.
        binding.returnImg.setOnClickListener(v -> onClick(v, "1"));
        binding.saveReturnHome.setOnClickListener(v -> onClick(v, "2"));
        binding.contrastView.setOnClickListener(v -> onClick(v, "3"));
        binding.saveBtn.setOnClickListener(v -> onClick(v, "5"));
        binding.shareTiktok.setOnClickListener(v -> onClick(v, "6"));
        binding.shareWechat.setOnClickListener(v -> onClick(v, "7"));
        binding.shareWechat2.setOnClickListener(v -> onClick(v, "8"));
        binding.shareQQ.setOnClickListener(v -> onClick(v, "9"));
    }

    @Override
    protected void initData() {
        HuoShanEvent.sendSAVE_RESULT_PAGE(this, type, fromPage);
    }

    private void onClick(View view, String clickType) {
        Tracker.onClick(view);
        // The event goes out before the action, so the branches that finish the activity still log
        // their click.
        HuoShanEvent.sendSAVE_RESULTPG_CLICK(this, clickType, type, fromPage);
        if (view == binding.returnImg) {
            finish();
        } else if (view == binding.saveReturnHome) {
            // The home page is started before this activity finishes.
            MainActivity.getClassIntent(this);
            MyApp.destroyActivity();
            finish();
        } else if (view == binding.contrastView) {
            ContrastGifActivity.getClassIntent(this, path, resultPath, type, subType, fromPage);
        } else if (view == binding.saveBtn) {
            if (isVideo) {
                // The boolean from saveVideoToSystemAlbum picks the message: true shows
                // Failed_to_save_video_yes, false shows Failed_to_save_video_no.
                UIUtils.showToast(getString(DownLoadSaveImg.saveVideoToSystemAlbum(resultPath, this)
                        ? R.string.Failed_to_save_video_yes : R.string.Failed_to_save_video_no));
            } else {
                DownLoadSaveImg.downBitmapImg(this, BitmapFactory.decodeFile(resultPath));
            }
        } else if (view == binding.shareTiktok) {
            DYShareUtil.shareRelease(this, resultPath);
        } else if (view == binding.shareQQ) {
            ShareQQUtil.shareImageToQQ(this, resultPath);
        } else if (isVideo && view == binding.shareWechat) {
            WeixinUtils.initShareVideoIntent(this, resultPath, "com.tencent.mm.ui.tools.ShareImgUI");
        } else if (isVideo) {
            // WeChat takes a video for moments by URL only, so the file is uploaded first.
            WeixinUtils.ShareVideoFriend(this, UploadHelper.uploadVideo(resultPath));
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
            // The last argument is 0 for shareWechat and 1 for shareWechat2.
            WeixinUtils.sharePicture(MyApp.wxApi, bitmap, view == binding.shareWechat ? 0 : 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back logs the same code "1" as the return arrow, then the default handling goes on
            // as usual.
            HuoShanEvent.sendSAVE_RESULTPG_CLICK(this, "1", type, fromPage);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Also runs for images, where the video view is hidden and was never started.
        binding.pathVideo.stopPlayback();
        super.onDestroy();
    }
}
