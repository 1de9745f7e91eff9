/*
 * Camera screen that takes a photo and hands its file path to the next processing step. initView
 * reads type, subType and fromPage from the intent and asks for permissions; init then sets up the
 * CameraView and shows the newest gallery image as the album thumbnail. The shutter takes a
 * snapshot and swaps the control bar for the preview layout. mCameraListener saves the JPEG into
 * the DCIM folder, stores its path in path1 and loads it into both image views. Confirm forwards
 * path1 to FunctionSelectActivity or NewExhibition2Activity, depending on type; close, back,
 * cancel and confirm each report a HuoShan event with the codes "0", "0", "1" and "2".
 */
package com.example.light_year.view.home.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.NewExhibition2Activity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.home.view.RadiusImageView;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;

public class ZQPhotographActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.photoAlbumImg)
    RadiusImageView photoAlbumImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.photographAfterLayout)
    RelativeLayout photographAfterLayout;
    @BindView(R.id.photographComponentsLayout)
    LinearLayout photographComponentsLayout;
    @BindView(R.id.showAfterImg)
    ImageView showAfterImg;
    /**
     * Path of the last photo the listener saved. It stays null until the first save finishes, and
     * confirm does nothing while it is null. Cancel does not reset it.
     */
    private String path1;
    /**
     * Becomes true once a photo has been saved, and is passed on to the photo selection screen.
     */
    private boolean isPhotograph;
    /**
     * type picks the title and the confirm target. It is -1 when the extra is missing.
     */
    private int type;
    private int subType;
    /**
     * Defaults to 0 when the extra is missing. It is only passed through to events and to the next
     * screens.
     */
    private int fromPage;
    //权限请求代码
    private static final int REQUEST_PERMISSIONS_CODE = 101;
    //所需的全部权限
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Registered on the camera in init(). It is the only place where path1 and isPhotograph are
     * set.
     */
    private CameraListener mCameraListener = new CameraListener() {
        @Override
        public void onPictureTaken(PictureResult result) {
            // Naming the file by the current time in milliseconds gives each shot a new name, so
            // earlier shots are not overwritten.
            String name = System.currentTimeMillis() + ".jpg";
            String cachImg = Constant.SCAN_IMAGE_TEMP_PATH;
            File bitmapFile = new File(BitmapUtils.getDCIM());
            // Creates the DCIM folder first, so that writing the file into it does not fail on a
            // missing directory.
            if (!bitmapFile.exists()) {
                bitmapFile.mkdirs();
            }
            // The picture is written to disk without blocking, and the lambda runs once the file
            // exists. That is why the path and the previews are only updated inside it.
            result.toFile(new File(bitmapFile, name), file -> {
                //拍照成功后的回调
                isPhotograph = true;
                path1 = file.getPath();
                //刷新相册
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                // Replaces the newest-gallery thumbnail set in init() with the shot just taken.
                Glide.with(mContext).load(path1).into(photoAlbumImg);
                Glide.with(mContext).load(path1).into(showAfterImg);
            });
        }
    };
    
    /**
     * Starts this screen. The extra keys "type", "subType" and "fromPage" must match the ones
     * initView reads back.
     */
    public static void getClassIntent(Context context, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, ZQPhotographActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }
    
    @Override
    protected int getLayout() {
        return R.layout.activity_zqphotograph_activity;
    }
    
    @Override
    protected void initData() {
    
    }
    
    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleBar);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", 0);
        // The title text comes from type, so a missing extra (-1) is also passed to
        // getProcessTypeString.
        titleTv.setText(Constant.getProcessTypeString(mContext, type));
        // Called last. The camera is configured only here or after the permission result, never
        // before the permission check.
        requestPermission();
    }
    
    /**
     * 查询相册中最近修改的一张图片
     *
     * @return 图片路径，没有时为空字符串
     */
    public String getOnePicture() {
        // Asks MediaStore for a single image, the one with the newest DATE_MODIFIED, and returns
        // its DATA path.
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = mContext.getContentResolver();
        String[] fields = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED
        };
        
        Cursor mCursor = null;
        String lastImg = "";
        // Below Android 11 the limit is written into the sort-order string. From Android 11 on, it
        // is passed through the query-argument Bundle instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            final String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc limit 1 offset 0";
            mCursor = mContentResolver.query(mImageUri, fields, null, null, sortOrder);
        } else {
            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, "1 offset 0");
            mCursor = mContentResolver.query(mImageUri, fields, queryArgs, null);
        }
        // A null cursor or an empty result both yield the empty string, which init() then hands to
        // Glide.
        if (mCursor == null) return lastImg;
        if (mCursor.getCount() <= 0) {
            mCursor.close();
            return lastImg;
        }
        if (mCursor.moveToNext()) {
            lastImg = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
        }
        mCursor.close();
        return lastImg;
    }
    
    /**
     * 动态请求权限
     */
    private void requestPermission() {
        // Only CAMERA is checked. If it is already granted, init runs at once; otherwise all three
        // permissions are requested and init runs from onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(ZQPhotographActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ZQPhotographActivity.this, PERMISSIONS, REQUEST_PERMISSIONS_CODE);
        } else {
            init();
        }
    }
    
    @OnClick({R.id.scanning_close, R.id.photoBtnImg, R.id.reversalImg, R.id.photoAlbumImg, R.id.photographCancelImg, R.id.photographConfirmImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scanning_close://0  HuoShan
                HuoShanEvent.sendTAKEPHOTO_CLICK(ZQPhotographActivity.this, "0", type, fromPage);
                finish();
                break;
            case R.id.photoBtnImg:
                // The snapshot finishes asynchronously. The preview layout is shown right away,
                // and showAfterImg stays empty until the listener loads the saved file.
                cameraView.takePictureSnapshot();
                photographAfterLayout.setVisibility(View.VISIBLE);
                photographComponentsLayout.setVisibility(View.GONE);
                showAfterImg.setVisibility(View.VISIBLE);
                break;
            case R.id.reversalImg:
                // Toggles between the front and back cameras. init() starts on the front one.
                if (cameraView.getFacing() == Facing.FRONT) {
                    cameraView.setFacing(Facing.BACK);
                } else {
                    cameraView.setFacing(Facing.FRONT);
                }
                break;
            case R.id.photoAlbumImg:
                // Opens photo selection with the same routing values, plus whether a photo was
                // taken here.
                ZQPhotoSelectActivity.getClassIntentPhoto(this, type, subType, fromPage, isPhotograph);
                break;
            case R.id.photographCancelImg:
                // Clears only the preview image and restores the controls. The saved file and
                // path1 are kept.
                showAfterImg.setBackground(null);
                showAfterImg.setImageDrawable(null);
                HuoShanEvent.sendTAKEPHOTO_CLICK(ZQPhotographActivity.this, "1", type, fromPage);
                photographAfterLayout.setVisibility(View.GONE);
                photographComponentsLayout.setVisibility(View.VISIBLE);
                showAfterImg.setVisibility(View.GONE);
                break;
            case R.id.photographConfirmImg:
                // Confirming before any photo has been saved does nothing, and the screen stays
                // open.
                if (path1 != null) {
                    // Types 13, 23, 17, 11 and 12 go to function selection. Every other type,
                    // including -1, goes to NewExhibition2Activity with 1100.
                    if (type == 13 || type == 23 || type == 17
                            || type == 11 || type == 12) {
                        FunctionSelectActivity.getClassIntent(this, path1, type, subType, fromPage);
                    } else {
                        NewExhibition2Activity.getClassIntent(this, path1, type, subType, fromPage, 1100);
                    }
                    HuoShanEvent.sendTAKEPHOTO_CLICK(ZQPhotographActivity.this, "2", type, fromPage);
                    finish();
                }
                break;
            default:
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports the same "0" code as the close button, then falls through to the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HuoShanEvent.sendTAKEPHOTO_CLICK(ZQPhotographActivity.this, "0", type, fromPage);
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void init() {
        cameraView.setFlash(Flash.ON);
        cameraView.setPlaySounds(false);
        // Making the activity the lifecycle owner lets CameraView open and close the camera along
        // with the activity.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(mCameraListener);
        cameraView.setFacing(Facing.FRONT);
        // Shows the newest gallery image as the album button until a new photo replaces it.
        String lastImg = getOnePicture();
        Glide.with(this).load(lastImg).into(photoAlbumImg);
    }
    
    @Override
    protected IPresenter initPresenter() {
        return null;
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], which is CAMERA (the first entry of PERMISSIONS), decides. A
        // denied storage permission does not stop init.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            //用于判断是否需要提示用户
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init();
            } else {
                // On denial only a toast appears, and the camera is never configured.
                Toast.makeText(ZQPhotographActivity.this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
