/*
 * Loads the image given by the launch intent's Uri, shows it in a CropImageView with a selectable
 * aspect ratio, and returns the cropped image as a JPEG file Uri. The static starters put the
 * extras that initView reads back with the same keys. initView checks read storage permission, and
 * setBitmap decodes, EXIF-rotates and displays the image either at once or after
 * onRequestPermissionsResult reports a grant. The isSetBitmap flag makes confirm and the ratio
 * buttons do nothing until a bitmap is shown. Confirm crops into setResultBitmap, which writes the
 * file, sends two HuoShanEvent events and finishes with RESULT_OK; back and return finish with
 * RESULT_CANCELED after a cancel event.
 */
package com.example.light_year.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.widget.crop.CropBitmapUtils;
import com.example.light_year.view.widget.crop.CropImageView;
import com.example.light_year.view.widget.dialog.AdVideoVipDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁切页面
 */

public class ZQCropImageActivity extends BaseActivity {

    private static final String TAG = "ZQCropImageActivity";

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvConfirm)
    TextView rightText;
    @BindView(R.id.mCropImageView)
    CropImageView mCropImageView;
    @BindView(R.id.llRectCustom)
    LinearLayout llRectCustom;
    @BindView(R.id.llRect1_2)
    LinearLayout llRect1_2;
    @BindView(R.id.llRect3_2)
    LinearLayout llRect3_2;
    @BindView(R.id.llRect4_3)
    LinearLayout llRect4_3;
    @BindView(R.id.llRect16_9)
    LinearLayout llRect16_9;

    /**
     * Extra key under which setResultBitmap hands the saved file Uri back to the caller's
     * onActivityResult.
     */
    public static final String RESULT_URI = "RESULT_URI";
    /**
     * Both starters use this request code, so a caller can match either launch in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 100; // 调取裁切页面

    /**
     * Read from the "type" extra, defaulting to -1, and passed on to the analytics events and the
     * video dialog.
     */
    private int type;
    private int subType;
    private int fromPage;
    private boolean isDailyTask;
    private boolean isNeedResult;
    /**
     * Becomes true only after setBitmap has shown a decoded bitmap; confirm and ratio clicks
     * return early while it is false.
     */
    private boolean isSetBitmap;
    private Uri uri;

    /**
     * Matched in onRequestPermissionsResult; the array asks for read and write storage, but only
     * read is checked before asking.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Same launch as the six-argument form with isDailyTask set to false.
     */
    public static void startActivity(Activity context, Uri uri, int type, int subType, int fromPage) {
        startActivity(context,uri,type,subType,fromPage,false);
    }

    /**
     * Writes uri, type, subType, fromPage and isDailyTask under the keys initView reads, and
     * starts for a result so the caller receives RESULT_URI.
     */
    public static void startActivity(Activity context, Uri uri,int  type, int subType, int fromPage,boolean isDailyTask) {
        Intent intent = new Intent(context, ZQCropImageActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isDailyTask",isDailyTask);
        context.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * Passes only the uri, so initView falls back to type -1, subType 0, fromPage 0 and
     * isDailyTask false.
     */
    public static void startActivityForResult(Activity context, Uri uri) {
        Intent intent = new Intent(context, ZQCropImageActivity.class);
        intent.putExtra("uri",uri);
        context.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        //加状态栏高度
        UIUtils.addTopMargin(mContext, titleLayout);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        isDailyTask = intent.getBooleanExtra("isDailyTask",false);

        uri = intent.getParcelableExtra("uri");
        Loger.e(TAG,"uri : " + uri.toString());
        // Free-form ratio is the starting selection, matching the setRatio(0f,false) call in
        // setBitmap.
        llRectCustom.setSelected(true);
        UIUtils.showToast(getString(R.string.drag_corner_to_adjust));
        isNeedResult = true;
        // Showing the image depends on this call: setBitmap runs here when read permission is
        // already held, otherwise from onRequestPermissionsResult after a grant.
        requestPermission();

        //如果需要缓存广告的话 那么就先去缓存一个广告
        if(AdManager.isNeedCache(mContext)){
            AdVideoManager.getInstance().loadAd(mActivity, "YOUR_AD_UNIT_ID");
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * If read permission is missing, both permissions are requested and the image stays empty
     * until the callback.
     */
    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(this,
                "android.permission.READ_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            // 没有读写权限，向用户申请读写权限
            ActivityCompat.requestPermissions(this,  PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            setBitmap(uri);
        }
    }

    /**
     * Decodes a bitmap sampled to fit Constant.SCREEN_WIDTH by SCREEN_HEIGHT, applies the EXIF
     * rotation, then shows it with a free ratio. If decoding or rotating yields null, it shows a
     * toast and finishes without setting a result, and isSetBitmap stays false.
     */
    private void setBitmap(Uri uri) {
        CropBitmapUtils.BitmapSampled bitmapSampled = CropBitmapUtils.decodeSampledBitmap(this,uri,
                Constant.SCREEN_WIDTH,Constant.SCREEN_HEIGHT);
        if(bitmapSampled == null){
            UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
            finish();
            return;
        }
        // rotateBitmapByExif returns a bitmap together with an angle; rotateBitmap then applies
        // that angle to get the bitmap that is displayed.
        CropBitmapUtils.RotateBitmapResult rotateResult = CropBitmapUtils.rotateBitmapByExif(bitmapSampled.bitmap,this,uri);
        Bitmap mBitmap = CropBitmapUtils.rotateBitmap(rotateResult.bitmap,rotateResult.degrees);
        if(mBitmap == null){
            UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
            finish();
            return;
        }
        isSetBitmap = true;
        mCropImageView.setImageBitmap(mBitmap);
        // 0f with false selects the free-form crop box, the same state the custom button sets.
        mCropImageView.setRatio(0f,false);
    }

    //申请权限结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // An empty grantResults counts as a denial, and only the first entry decides.
                // After a denial no image is shown, and confirm and the ratio buttons do nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setBitmap(uri);
                } else {
                    Toast.makeText(this, R.string.imageProcessing_quanxian,
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The binding class routes clicks from all seven ids to this single handler.
     */
    @OnClick({R.id.return_img, R.id.tvConfirm, R.id.llRectCustom, R.id.llRect1_2, R.id.llRect3_2, R.id.llRect4_3, R.id.llRect16_9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                setResultCancel();
                break;
            case R.id.tvConfirm:
                // isFastClick drops quick repeat taps, so one tap sequence starts at most one
                // crop.
                if (DeviceIdUtil.isFastClick()){
                    return;
                }
                if (!isSetBitmap){
                    return;
                }
                if(isNeedResult){
                    // crop passes the cropped bitmap to the lambda, which saves it and finishes
                    // the activity; every crop call here passes true as the second argument.
                    mCropImageView.crop(bitmap -> setResultBitmap(bitmap,false),true);
                    return;
                }

                if(isDailyTask){
                    mCropImageView.crop(bitmap -> setResultBitmap(bitmap,false),true);
                    return;
                }

                mCropImageView.crop(bitmap -> setResultBitmap(bitmap,false),true);
                break;
            case R.id.llRectCustom:
                if (!isSetBitmap){
                    return;
                }
                // All five buttons are cleared before one is selected, so exactly one stays
                // selected; sendCuttingChangeEvent relies on this to pick its code.
                resetRect();
                llRectCustom.setSelected(true);
                mCropImageView.setRatio(0f,false);
                break;
            case R.id.llRect1_2:
                if (!isSetBitmap){
                    return;
                }
                resetRect();
                llRect1_2.setSelected(true);
                // Each ratio is the label's first number divided by its second, for example 1:2
                // gives 0.5 and 3:2 gives 1.5.
                mCropImageView.setRatio(0.5f);
                break;
            case R.id.llRect3_2:
                if (!isSetBitmap){
                    return;
                }
                resetRect();
                llRect3_2.setSelected(true);
                mCropImageView.setRatio(1.5f);
                break;
            case R.id.llRect4_3:
                if (!isSetBitmap){
                    return;
                }
                resetRect();
                llRect4_3.setSelected(true);
                mCropImageView.setRatio(4f / 3f);
                break;
            case R.id.llRect16_9:
                if (!isSetBitmap){
                    return;
                }
                resetRect();
                llRect16_9.setSelected(true);
                mCropImageView.setRatio( 16f / 9f);
                break;
        }
    }

    private void resetRect(){
        llRectCustom.setSelected(false);
        llRect1_2.setSelected(false);
        llRect3_2.setSelected(false);
        llRect4_3.setSelected(false);
        llRect16_9.setSelected(false);
    }

    //激励视频
    private void showVideoDialog(){
        AdVideoVipDialog adVideoVipDialog = new AdVideoVipDialog(mActivity,1,type,true);
        adVideoVipDialog.setPath(BitmapUtils.getPathFromUri(mContext,uri));
        adVideoVipDialog.setOnVideoClickListener(() -> mCropImageView.crop(bitmap -> setResultBitmap(bitmap,true),true));
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(adVideoVipDialog)
                .show();
    }

    /**
     * Saves into Constant.SCAN_IMAGE_FINAL_PATH under the current millisecond time plus ".jpg".
     * The events and RESULT_OK follow only a successful write; on IOException a toast appears and
     * the activity stays open.
     */
    private void setResultBitmap(Bitmap bitmap,boolean isFromVideo) {
        try {
            File file = new File(Constant.SCAN_IMAGE_FINAL_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";

            // A file-scheme Uri, which writeBitmapToUri opens through the ContentResolver and the
            // caller receives as the result.
            final Uri resultUri = Uri.fromFile(new File(file, fileName));
            writeBitmapToUri(bitmap, resultUri);

            sendCuttingChangeEvent();
            // "0" marks a finished crop; setResultCancel sends "1" with the same event.
            HuoShanEvent.sendEvent_CUTTING_CONNECTTN(mContext,"0",type,fromPage,isDailyTask);

            Intent intent = new Intent();
            intent.putExtra(RESULT_URI,resultUri);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            UIUtils.showToast("保存失败，请重试");
        }
    }

    /**
     * Maps the selected ratio button to a code: custom "1", 1:2 "2", 3:2 "3", 4:3 "4", 16:9 "5".
     * "0" is sent only when no button is selected.
     */
    private void sendCuttingChangeEvent(){
        String cuttingType = "0";
        if(llRectCustom.isSelected()){
            cuttingType = "1";
        }else if(llRect1_2.isSelected()){
            cuttingType = "2";
        }else if(llRect3_2.isSelected()){
            cuttingType = "3";
        }else if(llRect4_3.isSelected()){
            cuttingType = "4";
        }else if(llRect16_9.isSelected()){
            cuttingType = "5";
        }
        HuoShanEvent.sendEvent_CUTTING_CHANGE(mContext,cuttingType,type,fromPage,isDailyTask);
    }

    /**
     * Writes a JPEG at quality 100. The stream is closed in finally whether compress returns or
     * throws, and a failing close is ignored. A FileNotFoundException from openOutputStream
     * reaches the IOException catch in setResultBitmap.
     */
    private void writeBitmapToUri(Bitmap bitmap, Uri resultUri) throws FileNotFoundException {
        OutputStream outputStream = null;
        try {
            outputStream = this.getContentResolver().openOutputStream(resultUri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and sends the cancel event, sets RESULT_CANCELED
        // and finishes.
        setResultCancel();
    }

    /**
     * Shared by the return button and back: sends the "1" event, sets RESULT_CANCELED with no data
     * Intent, and finishes.
     */
    private void setResultCancel(){
        HuoShanEvent.sendEvent_CUTTING_CONNECTTN(mContext,"1",type,fromPage,isDailyTask);
        setResult(RESULT_CANCELED);
        finish();
    }
}
