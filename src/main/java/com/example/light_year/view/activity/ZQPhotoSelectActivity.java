/*
 * Shows the device's images in a four-column grid, loaded from MediaStore in pages of 50 on a
 * background thread, and routes a tap to a processing screen or, in multi-select mode, to a
 * selection capped at selectCount. The static getClassIntent helpers write the launch options as
 * intent extras. initView reads them, builds the adapter and asks for storage permission before
 * the first page loads. The bottom button either confirms the selection or opens a popup of image
 * folders. Picking a folder replaces the grid and sets isLoadFolder, which stops paging;
 * folderLoads lets loadData drop a page that finishes after a folder switch.
 */
package com.example.light_year.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.gromore.AdBannerManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.ImageDirectoryUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.adapter.ZQPhotoSelectAdapter;
import com.example.light_year.view.activity.adapter.ZQPhotoSelectPopupAdapter;
import com.example.light_year.view.activity.bean.AlbumBean;
import com.example.light_year.view.activity.bean.ImgFolderBean;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.widget.decoration.AlbumDecoration;
import com.example.light_year.view.widget.dialog.DetainDialog;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.TipsDialogUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZQPhotoSelectActivity extends BaseActivity {

    private static final String TAG = "ZQPhotoSelectActivity";
    /**
     * Process type from the "type" extra, -1 when absent; it picks the title, the analytics event
     * and the screen a photo tap opens.
     */
    private int type;
    private int subType;

    /**
     * Folder popup, assigned anew on each showPictureListDialog call and dismissed by its own item
     * click listener.
     */
    private PopupWindow picturePopupWindow;

    /**
     * True when the caller waits for a result: return and back then set RESULT_CANCELED, and
     * confirm returns the picked paths with RESULT_OK.
     */
    private boolean isNeedResult;
    /**
     * Set once the folder scan starts, so later album clicks reuse imageFolders instead of
     * scanning again.
     */
    private boolean isSearchFolders;
    private ZQPhotoSelectAdapter mAdapter;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_ALBUM_STORAGE = 2;
    /**
     * Request code the caller sees in its onActivityResult; the paths come back under SELECT_LIST.
     */
    public static final int REQUEST_CODE_SELECT_IMAGE = 101;
    public static final String SELECT_LIST = "selectList";
    /**
     * Both permissions are requested together. requestPermission checks WRITE_EXTERNAL_STORAGE
     * beforehand and seeAlbum checks READ_EXTERNAL_STORAGE, and only grantResults[0]
     * (READ_EXTERNAL_STORAGE, by this order) is read on the result.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Rows per MediaStore query; page n reads rows n*50 to n*50+49, so page 2 starts at offset
     * 100.
     */
    private static final int PAGE_SIZE = 50;
    private static final int SHOW_SIZE = 2;

    @BindView(R.id.mRootView) RelativeLayout relativeLayout;
    @BindView(R.id.title_layout) RelativeLayout titleLayout;
    @BindView(R.id.title_tv) TextView titleText;
    @BindView(R.id.tvAlbum) TextView tvAlbum;
    @BindView(R.id.llBannerAd) LinearLayout llBannerAd;
    @BindView(R.id.image_recycler) RecyclerView recyclerView;

    /**
     * Zero-based index of the next MediaStore page; 0 means the next result replaces the list. It
     * only advances on the UI thread after a page is applied.
     */
    private int page;
    private boolean isMultiMode;
    /**
     * Maximum photos in multi-select mode, 1 by default.
     */
    private int selectCount;
    private boolean isPhotograph;
    /**
     * Both flags start from the isPhotograph extra; while isLoadFolder is true, load-more ends
     * instead of querying.
     */
    private boolean isLoadFolder;
    private int fromPage;
    /**
     * Folder scan result, read by the popup and by its click listener.
     */
    private List<ImgFolderBean> imageFolders;
    /**
     * Kept so the dialog's own onConfirm can dismiss it.
     */
    private BasePopupView popupView;
    private boolean isDailyTask;
    /**
     * Generation counter, raised on each folder pick; loadData compares it to the value it
     * captured to discard stale pages.
     */
    private int folderLoads;

    /**
     * Starts the page without a result and without selectCount or isMultiMode, so initView falls
     * back to a single pick.
     */
    public static void getClassIntentPhoto(Activity activity, int type, int subType, int fromPage, boolean isPhotograph) {
        Intent intent = new Intent(activity, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("isPhotograph", isPhotograph);
        intent.putExtra("fromPage", fromPage);
        activity.startActivity(intent);
    }

    /**
     * Short overloads fill in a single pick (count 1), no multi-select and no result.
     */
    public static void getClassIntent(Activity activity, int type, int subType, int fromPage) {
        getClassIntent(activity, type, subType, 1, false, false, fromPage);
    }

    public static void getClassIntent(Activity activity, int type, int subType, int fromPage, boolean isDailyTask) {
        getClassIntent(activity, type, subType, 1, false, false, fromPage, isDailyTask);
    }

    public static void getClassIntent(Activity activity, int type, int subType, int selectCount, boolean isMultiMode, boolean isNeedResult, int fromPage) {
        getClassIntent(activity, type, subType, selectCount, isMultiMode, isNeedResult, fromPage, false);
    }

    /**
     * Writes every extra. Only when isNeedResult is true does it use startActivityForResult with
     * REQUEST_CODE_SELECT_IMAGE, so only then does the caller receive the selection.
     */
    public static void getClassIntent(Activity activity, int type, int subType, int selectCount, boolean isMultiMode, boolean isNeedResult, int fromPage, boolean isDailyTask) {
        Intent intent = new Intent(activity, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("selectCount", selectCount);
        intent.putExtra("isMultiMode", isMultiMode);
        intent.putExtra("isNeedResult", isNeedResult);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isDailyTask", isDailyTask);
        if (isNeedResult) {
            activity.startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Always starts for a result, even when isNeedResult is false. No type extra is written, so
     * initView sees type -1.
     */
    public static void getClassIntent(Activity activity, int selectCount, boolean isMultiMode, boolean isNeedResult) {
        Intent intent = new Intent(activity, ZQPhotoSelectActivity.class);
        intent.putExtra("selectCount", selectCount);
        intent.putExtra("isMultiMode", isMultiMode);
        intent.putExtra("isNeedResult", isNeedResult);
        activity.startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_select;
    }

    @Override
    protected void initView() {
        MyApp.addDestroyActivity(this, "选择图片页面");
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        selectCount = intent.getIntExtra("selectCount", 1);
        isMultiMode = intent.getBooleanExtra("isMultiMode", false);
        isNeedResult = intent.getBooleanExtra("isNeedResult", false);
        isDailyTask = intent.getBooleanExtra("isDailyTask", false);
        // One extra sets both flags, so a page opened with isPhotograph starts with paging
        // disabled.
        isLoadFolder = isPhotograph = intent.getBooleanExtra("isPhotograph", false);
        CustomEvent.sendEvent(type, CustomEvent.EventType.ALBUM);

        // In multi-select the bottom button confirms the selection, otherwise it opens the folder
        // popup (see OnClick); its text, background and side margins follow that role, 60dp versus
        // 20dp.
        if (isMultiMode) {
            tvAlbum.setText(R.string.sign_out_login_yes);
            tvAlbum.setBackgroundResource(R.drawable.button_purple_30);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tvAlbum.getLayoutParams();
            lp2.leftMargin = UIUtils.dp2px(this, 60);
            lp2.rightMargin = UIUtils.dp2px(this, 60);
            tvAlbum.setLayoutParams(lp2);
        } else {
            tvAlbum.setText(R.string.image_processing);
            tvAlbum.setBackgroundResource(R.drawable.button_purple_15);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tvAlbum.getLayoutParams();
            lp2.leftMargin = UIUtils.dp2px(this, 20);
            lp2.rightMargin = UIUtils.dp2px(this, 20);
            tvAlbum.setLayoutParams(lp2);
        }

        UIUtils.addTopMargin(mContext, titleLayout);
        titleText.setText(Constant.getProcessTypeString(mContext, type));
        initAdapter();
        requestPermission();

        if(AdManager.isShowAd(mContext)){
            AdBannerManager.showAd(mActivity, llBannerAd, "YOUR_BANNER_AD_ID");
        }
    }

    /**
     * Checks only the write permission. If granted, the first page loads directly; otherwise the
     * grant arrives in onRequestPermissionsResult under REQUEST_EXTERNAL_STORAGE.
     */
    private void requestPermission() {
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            loadData();
        }
    }

    /**
     * Builds the four-column grid. With auto load-more on, scrolling near the end asks for the
     * next page, unless a folder is shown, in which case loading is ended at once.
     */
    public synchronized void initAdapter() {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new ZQPhotoSelectAdapter();
        mAdapter.setSelectCount(selectCount);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!isLoadFolder) {
                loadData();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        recyclerView.addItemDecoration(new AlbumDecoration(4, 6, true));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Change animations get zero duration, so cells redrawn after a selection change
            // update without a visible fade.
            itemAnimator.setChangeDuration(0);
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Dispatches on the item type: the camera tile opens the camera, a sample tile opens its
     * before/after pair, and a photo is either opened or toggled in the selection.
     */
    private void onItemClick(int postion) {
        AlbumBean albumBean = mAdapter.getItem(postion);
        if (albumBean.type == AlbumBean.TYPE_CAMERA) {
            openCamera();
        } else if (albumBean.type == AlbumBean.TYPE_SHOW) {
            // Types 13, 17 and 22 each log their own event before the sample opens; other types
            // log nothing.
            if (type == 13) {
                ParameterEvent.getEventParameter("enhance_AIbum_demo");
            } else if (type == 17) {
                ParameterEvent.getEventParameter("Colorizer_AIbum_demo");
            } else if(type == 22){
                ParameterEvent.getEventParameter("Unblur_AIbum_demo");
            }
            ZQPictureProcessActivity.getClassIntent(this, albumBean.resSrcId, albumBean.resDstId, type, subType);
        } else {
            if (!isMultiMode) {
                // These five types go to FunctionSelectActivity; any other type goes to
                // NewExhibition2Activity with 1100.
                if (type == 13
                        || type == 23
                        || type == 17
                        || type == 11
                        || type == 12
                ) {
                    FunctionSelectActivity.getClassIntent(this, albumBean.path, type, subType, fromPage);
                } else {
                    NewExhibition2Activity.getClassIntent(this, albumBean.path, type, subType, fromPage, 1100);
                }
            } else {
                // select returns false when the limit is reached; with selectCount 3 the hint is
                // formatted with "3".
                if (!mAdapter.select(postion)) {
                    String hint = String.format(getString(R.string.select_photo_limit_hint), String.valueOf(selectCount));
                    TipsDialogUtil.show(mContext, hint);
                }
            }
        }
    }

    /**
     * Takes one photo with PictureSelector; a null or empty result and a cancel leave the grid
     * unchanged.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    AlbumBean albumBean = new AlbumBean();
                    albumBean.type = AlbumBean.TYPE_COMMON;
                    LocalMedia image = result.get(0);
                    albumBean.path = image.getRealPath();
                    // Inserted at position 1, leaving whatever item sits at position 0 first, then
                    // the grid scrolls to the top to show it.
                    mAdapter.addData(1, albumBean);
                    recyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void addShotBean(AlbumBean albumBean) {
        List<AlbumBean> mData = mAdapter.getData();
        if (mData.size() > 0) {
            if (mData.get(mData.size() - 1).type != AlbumBean.TYPE_COMMON) {
                mAdapter.addData(albumBean);
            } else {
                for (int i = mData.size() - 1; i >= 0; i--) {
                    if (mData.get(i).type != AlbumBean.TYPE_COMMON) {
                        mAdapter.addData(i + 1, albumBean);
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.return_img, R.id.tvAlbum})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                onReturnClick();
                break;
            case R.id.tvAlbum:
                if (isMultiMode) {
                    onConfirmClick();
                } else {
                    seeAlbum();
                }
                break;
        }
    }

    /**
     * With a pending result the page cancels; on a daily task a detain dialog asks first;
     * otherwise it just finishes.
     */
    private void onReturnClick() {
        if (isNeedResult) {
            setResultCancel();
        } else {
            if (isDailyTask) {
                showDailyTaskBackGuide();
            } else {
                finish();
            }
        }
    }

    private void showDailyTaskBackGuide() {
        // Touching outside does not close it. Confirm only dismisses it and stays on the page;
        // cancel finishes the activity.
        popupView = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .maxHeight(UIUtils.dp2px(ZQPhotoSelectActivity.this, 183))
                .asCustom(new DetainDialog(mActivity, 0, new DetainDialog.DialogListener() {
                    @Override
                    public void onConfirm() {
                        popupView.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }))
                .show();
    }

    /**
     * Collects the selected paths in getSelectList order; a null or empty selection does nothing.
     */
    private void onConfirmClick() {
        if (isMultiMode) {
            ArrayList<AlbumBean> selectList = mAdapter.getSelectList();
            if (selectList != null && selectList.size() != 0) {
                ArrayList<String> selectPaths = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    selectPaths.add(selectList.get(i).path);
                }
                if (isNeedResult) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(SELECT_LIST, selectPaths);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // Without a pending result, the paths go to HdAmplificationActivity and the
                    // selection is cleared, so the page can be used again on return.
                    HdAmplificationActivity.getClassIntent(type, subType, mContext, selectPaths);
                    mAdapter.resetSelect();
                }
            }
        }
    }

    /**
     * Needs read permission; a denied check requests it under REQUEST_ALBUM_STORAGE, and a grant
     * calls seeAlbum again. The first call scans folders on a background thread behind a loading
     * dialog; later calls reuse the scan.
     */
    private void seeAlbum() {
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有读的权限，去申请读写的权限
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_ALBUM_STORAGE);
        } else {
            if (!isSearchFolders) {
                LoadingDialog.getInstance().show(this);
                new Thread(() -> {
                    isSearchFolders = true;
                    imageFolders = ImageDirectoryUtils.getImageDirectory(mContext);
                    runOnUiThread(() -> {
                        LoadingDialog.getInstance().dismiss();
                        // The popup needs a live window, so it is skipped if the activity finished
                        // during the scan.
                        if (!mActivity.isFinishing()) {
                            showPictureListDialog();
                        }
                    });
                }).start();
            } else {
                showPictureListDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // 允许
                    loadData();
                } else {
                    // 拒绝
                    Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_ALBUM_STORAGE:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    seeAlbum();
                } else {
                    Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Wraps folder file paths as common items with update time 0. It also resets page to 0; null
     * or empty input gives an empty list.
     */
    private List<AlbumBean> getAlbumList(List<String> path) {
        page = 0;
        List<AlbumBean> list = new ArrayList<>();
        if (path != null && path.size() > 0) {
            for (int i = 0; i < path.size(); i++) {
                list.add(getAlbumBean(path.get(i), 0));
            }
        }
        return list;
    }

    /**
     * Queries the current page off the UI thread and applies it on the UI thread. The captured
     * folderLoads value makes a page that returns after a folder pick be thrown away, so it cannot
     * overwrite the folder's list.
     */
    private void loadData() {
        Loger.e(TAG, "loadData page : " + page);
        final int loads = folderLoads;
        new Thread(() -> {
            List<AlbumBean> systemPhotoList = getSystemPhotoList();
            runOnUiThread(() -> {
                if (loads != folderLoads) {
                    return;
                }
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 0 replaces the list, and later pages append to it.
                if (page == 0) {
                    addDefaultBean(systemPhotoList);
                    mAdapter.setList(systemPhotoList);
                } else {
                    mAdapter.addData(systemPhotoList);
                }
                // A short page ends paging: 37 rows means no more load-more calls, while a full 50
                // allows the next page.
                if(systemPhotoList.size() < PAGE_SIZE){
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }else{
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Advanced only after the page is applied, so the next query reads the following
                // window.
                page++;
            });
        }).start();
    }

    private void addDefaultBean(List<AlbumBean> list) {
    }

    /**
     * Reads image paths newest-modified first, one PAGE_SIZE window at a time: page 3 gives limit
     * 50, offset 150.
     */
    public List<AlbumBean> getSystemPhotoList() {
        List<AlbumBean> photoPathList = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = mContext.getContentResolver();

        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED
        };

        Cursor cursor = null;
        // Before Android 11 the limit and offset ride in the sort-order string; from Android 11
        // they go in the QUERY_ARG_SQL_LIMIT bundle argument.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            cursor = cr.query(uri, projection,
                    null,//不设置where子句，该sql语句中便没有where，相当于查询整张数据表
                    null,
                    MediaStore.Images.Media.DATE_MODIFIED + " desc limit "
                            + PAGE_SIZE
                            + " offset " + PAGE_SIZE * page);
        }else{
            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_LIMIT,
                    PAGE_SIZE + " offset " + PAGE_SIZE * page);
            cursor = cr.query(uri, projection, queryArgs,
                    null
            );
        }

        // A null cursor gives an empty page, which loadData treats as the end.
        if(cursor == null){
            return photoPathList;
        }
        if (cursor.getCount() <= 0) { //没有照片
            cursor.close();
            return photoPathList;
        }

        // getColumnIndexOrThrow throws if a projected column is missing.
        int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int updateIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
        while (cursor.moveToNext()) {
            String path = cursor.getString(dataIndex);
            long update = cursor.getLong(updateIndex);
            File file = new File(path);
            // Rows whose file is gone from disk are left out of the page.
            if (file.exists()) {
                AlbumBean albumBean = getAlbumBean(path, update);
                photoPathList.add(albumBean);
            }
        }
        cursor.close();
        return photoPathList;
    }

    private AlbumBean getAlbumBean(String path, long update) {
        return getAlbumBean(AlbumBean.TYPE_COMMON, path, update);
    }

    private AlbumBean getAlbumBean(int type, String path, long update) {
        AlbumBean albumBean = new AlbumBean();
        albumBean.type = type;
        albumBean.path = path;
        albumBean.updateTime = update;
        return albumBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE) {
            if (data == null) {
                return;
            }

            final Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            String path = resultUri.getPath();

            ZQPictureProcessActivity.getClassIntent(mActivity, path, type, subType, fromPage);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isNeedResult) {
            setResultCancel();
        }
    }

    private void setResultCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * With no folders a toast is shown. If the root view is missing, the page finishes instead,
     * because the popup is anchored to that view. Otherwise the window is dimmed to 0.5 and the
     * folder list opens from the bottom.
     */
    private void showPictureListDialog() {
        if (imageFolders == null || imageFolders.size() <= 0) {
            ToastUtils.showToast(mContext, getString(R.string.相册还没有图片));
        } else {
            if (relativeLayout == null) {
                finish();
                return;
            }

            backgroundAlpha(this, 0.5f);

            LayoutInflater mLayoutInflater = LayoutInflater.from(this);

            View contentView = mLayoutInflater.inflate(R.layout.image_processing_popup, null);
            RecyclerView popupRecycler = contentView.findViewById(R.id.image_processing_popup_recycler);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) popupRecycler.getLayoutParams();
            // Half the screen height: a 2400 px screen gives a 1200 px list.
            lp.height = Utils.getScreenHeight(this) / 2 ;
            popupRecycler.setLayoutParams(lp);
            popupRecycler.setLayoutManager(new LinearLayoutManager(this));
            ZQPhotoSelectPopupAdapter popupAdapter = new ZQPhotoSelectPopupAdapter(mActivity, imageFolders);
            popupRecycler.setAdapter(popupAdapter);
            popupAdapter.setOnItemClickListener(position -> {
                // Picking a folder stops paging, invalidates pending pages via folderLoads, and
                // loads that folder's files off the UI thread. It then replaces the grid and
                // clears any multi-selection.
                isLoadFolder = true;
                folderLoads++;
                picturePopupWindow.dismiss();
                LoadingDialog.getInstance().show(mActivity);
                new Thread(() -> {
                    List<AlbumBean> albumList = getAlbumList(ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir()));
                    if (albumList.size() == 0 || albumList.get(0).type != AlbumBean.TYPE_CAMERA) {
                        addDefaultBean(albumList);
                    }
                    runOnUiThread(() -> {
                        mAdapter.setList(albumList);
                        if (isMultiMode) {
                            mAdapter.resetSelect();
                        }
                        LoadingDialog.getInstance().dismiss();
                    });
                }).start();
            });

            picturePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable together with focus lets a touch outside or back close the
            // popup.
            picturePopupWindow.setBackgroundDrawable(new ColorDrawable());
            picturePopupWindow.setFocusable(true);
            //添加pop窗口关闭事件
            picturePopupWindow.setOnDismissListener(() -> backgroundAlpha(this, 1f));
            picturePopupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

}
