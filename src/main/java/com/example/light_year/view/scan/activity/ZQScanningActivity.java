/*
 * Continuous-shooting camera screen. Once camera permission is granted, init configures the
 * CameraView. Each shutter press writes a JPEG to a temporary folder and hands its Uri to
 * ZQCropImageActivity. Each cropped result that comes back through onActivityResult becomes a
 * ScanImage record in mImageList and updates the preview and the save counter. Pressing save, once
 * at least one crop has returned, clears the temporary folder, bulk-inserts the records through
 * greenDAO, posts a ScanImageEvent on EventBus and closes; hasPermission, set only by init, gates
 * both shooting and saving.
 */
package com.example.light_year.view.scan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.eventbus.ScanImageEvent;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 连拍
 */
public class ZQScanningActivity extends BaseActivity {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private static final String TAG = "ZQScanningActivity";

    /**
     * Matched in onRequestPermissionsResult to pick out this screen's camera request from any
     * other result.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 101;

    @BindView(R.id.scanning_close)
    TextView scanningClose;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.flash_btn)
    RelativeLayout flashBtn;
    @BindView(R.id.flash_btn_img)
    ImageView flashBtnImg;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.take_photo)
    ImageView takePhoto;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    /**
     * Mirrors the camera's current flash mode; it starts true to match the Flash.ON that init
     * sets, and the flash button flips both together.
     */
    private boolean flash = true;
    /**
     * Stays false if the user denies the camera, which turns the shutter and save buttons into
     * no-ops.
     */
    private boolean hasPermission;
    /**
     * Records gathered from completed crops during this visit; it only grows and is written in one
     * transaction on save.
     */
    private List<ScanImage> mImageList = new ArrayList<>();

    /**
     * 相机监听器
     * 真实处理方法
     */
    private CameraListener mCameraListener = new CameraListener() {

        //图片回调
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {

            // Named by the current millisecond, so two shots taken in the same millisecond would
            // share a name and the second would overwrite the first.
            String name = System.currentTimeMillis() + ".jpg";
            String savePath = Constant.SCAN_IMAGE_TEMP_PATH;
            File path = new File(savePath);
            // Creates the temporary folder, and any missing parents, on first use.
            if (!path.exists()) {
                path.mkdirs();
            }
            File photo = new File(path, name);

            // The write happens asynchronously; the crop screen is started only inside the
            // callback, so it never receives a file that is still being written.
            result.toFile(photo, file -> {
                Uri uri = Uri.fromFile(file);
                // The cropped result returns through onActivityResult with
                // ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE.
                ZQCropImageActivity.startActivityForResult(ZQScanningActivity.this, uri);
            });
        }
    };

    /**
     * Static launcher with no extras; the screen needs no input.
     */
    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, ZQScanningActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scanning;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleBar);
        // Camera setup runs either here, when permission is already held, or later from
        // onRequestPermissionsResult.
        requestPermission();
    }

    @Override
    protected void initData() {

    }

    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS_CODE);
        } else {
            init();
        }
    }

    /**
     * Runs at most once per screen, on whichever permission path succeeds, so the listener is
     * added only once.
     */
    private void init() {
        hasPermission = true;
        cameraView.setFlash(Flash.ON);
        cameraView.setPlaySounds(false);
        // Tying the CameraView to this lifecycle owner lets it open and close the camera with the
        // activity, so no manual open or close calls are needed.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(mCameraListener);
        UIUtils.showToast(getString(R.string.place_photo_in_viewfinder), Toast.LENGTH_LONG);
    }

    @OnClick({R.id.flash_btn, R.id.save_btn, R.id.scanning_close, R.id.take_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scanning_close:
                finish();
                break;
            case R.id.flash_btn:
                // Each press switches the camera's flash mode and the button icon together,
                // keeping them matched with the flag.
                if (flash) {
                    cameraView.setFlash(Flash.OFF);
                    flash = false;
                    flashBtnImg.setImageResource(R.mipmap.flash_off);
                } else {
                    cameraView.setFlash(Flash.ON);
                    flash = true;
                    flashBtnImg.setImageResource(R.mipmap.flash_on);
                }
                break;
            case R.id.take_photo:
                // Without permission the camera was never set up, so the press is ignored.
                if (hasPermission) {
                    cameraView.takePicture();
                }
                break;
            case R.id.save_btn:
                // With no completed crop the press does nothing and the screen stays open; for
                // example, two finished crops mean two rows get inserted.
                if (hasPermission && mImageList.size() > 0) {
                    // Raw shots are removed first, then the rows are stored, and only then is the
                    // event posted, so subscribers find the rows already in the database before
                    // the screen closes.
                    deleteTempFiles();
                    saveToDb();
                    EventBus.getDefault().post(new ScanImageEvent(1001));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deletes only the direct entries of the folder; File.delete fails on a non-empty subfolder,
     * and its result is ignored.
     */
    private void deleteTempFiles() {
        String savePath = Constant.SCAN_IMAGE_TEMP_PATH;
        File file = new File(savePath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, which would otherwise crash the loop.
            if (files == null) {
                return;
            }
            for (int i = files.length - 1; i >= 0; i--) {
                files[i].delete();
            }
        }
    }

    private void saveToDb() {
        // insertInTx writes the whole list in a single database transaction.
        DaoManager.getInstance().getDaoSession().getScanImageDao().insertInTx(mImageList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial:
            // a toast is shown and hasPermission stays false.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init();
            } else {
                Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops and other request codes are ignored, so the count only reflects crops
        // that finished.
        if (requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            mImageList.add(generateDbBean(resultUri));
            Glide.with(this).load(resultUri).into(preview);

            // The save label shows the running total; after the third crop, save_numbers is
            // formatted with "3".
            saveBtn.setText(String.format(getString(R.string.save_numbers), String.valueOf(mImageList.size())));
            preview.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.VISIBLE);
            UIUtils.showToast(getString(R.string.ready_to_scan_next));
        }
    }

    /**
     * Only the capture time and the cropped file's path are filled in; the Uri comes from
     * Uri.fromFile-style file results, so getPath gives a filesystem path.
     */
    private ScanImage generateDbBean(Uri uri) {
        ScanImage image = new ScanImage();
        image.setTime(System.currentTimeMillis());
        image.setOriginalPath(uri.getPath());
        return image;
    }
}
