/*
 * Shows a photo whose path arrives as the "path" extra, stores that path under "resultPath", and
 * fills a three-column grid with crop functions fetched from the scanNavigation service. Tapping a
 * grid item maps its code to a function type, remembers that type in cropType and cropSubType, and
 * opens ZQCropImageActivity on the photo. When the crop returns OK, onActivityResult reads those
 * two fields to route the cropped file either to FunctionSelectActivity or to
 * NewExhibition2Activity. The grid starts empty and is filled only by a successful scanNavigation
 * reply.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.ScanNavigationBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.adapter.ItemImageViewAdapter;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQSharePictureActivity;

import java.io.File;
import java.util.List;

public class ImageViewActivity extends BaseActivity {
    private static final String TAG = "ImageViewActivity";
    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.activity_image_view_recycler)
    RecyclerView recyclerView;

    private ItemImageViewAdapter mAdapter;
    /**
     * The function picked last, which the cropped photo goes on to.
     */
    private int cropType;
    /**
     * Crop mode sent with the pick: 1 when cropType is 13, else 0; it is passed along unchanged to
     * the next screen.
     */
    private int cropSubType;

    /**
     * Launches this screen with the photo path under the "path" extra, the key initView reads
     * back.
     */
    public static void getClassIntent(Context context, String path) {
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("path", path);
            context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_image_view;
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
        UIUtils.addTopMargin(mContext, rlTitleBar);

        // An empty or missing path skips loading and storing the photo, but scanNavigation and the
        // grid setup still run.
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)){
            Glide.with(this)
                    .load(path)
                    .into(ivImage);

            RXSPTool.putString(this, "resultPath", path);
        }

        scanNavigation();

        GridLayoutManager lm = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(lm);
        mAdapter = new ItemImageViewAdapter(this, null);
        // Each tap reads the item at the tapped position from the list set by scanNavigation; a
        // null path ends the tap with no crop.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (path == null) {
                return;
            }
            ScanNavigationBean.Result item = mAdapter.getItem(position);
            int type = Constant.getTypeByCode(item.code);
            Uri mImageUri = Uri.fromFile(new File(path));
            // Only type 13 sets painting, so an item whose code maps to 13 gives cropSubType 1 and
            // crop mode 1; any other type gives 0 for both.
            boolean painting = false;
            if (type == 13){
                painting = true;
            }
            // Both fields are set before the crop starts because onActivityResult reads them to
            // route the result.
            cropType = type;
            cropSubType = painting ? 1 : 0;
            ZQCropImageActivity.startActivity(mActivity, mImageUri, type, painting ? 1 : 0, 0);
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The cropped photo goes on to the picked function, routed by type as the gallery picker
     * routes a picked photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            // Five types, 13, 23, 17, 11 and 12, go to FunctionSelectActivity; every other type,
            // including the field's default 0, goes to NewExhibition2Activity with the extra value
            // 1100.
            if (cropType == 13 || cropType == 23 || cropType == 17 || cropType == 11 || cropType == 12) {
                FunctionSelectActivity.getClassIntent(this, resultUri.getPath(), cropType, cropSubType, 0);
            } else {
                NewExhibition2Activity.getClassIntent(this, resultUri.getPath(), cropType, cropSubType, 0, 1100);
            }
        }
    }

    @OnClick({R.id.ivBack, R.id.llSaveShare})
    public void OnClick(View view){
        // ivBack closes the screen; llSaveShare opens ZQSharePictureActivity with a fixed label
        // string.
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.llSaveShare:
                ZQSharePictureActivity.getClassIntent(this, "扫描");
                break;
        }
    }

    /**
     * 裁剪导航栏
     */
    private void scanNavigation(){
        // Builds a signed request from the device info for this call and posts it; missing info,
        // params or map ends the call with no request and leaves the grid empty.
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "scanNavigation");
        if (equipmentInfo == null || equipmentInfo.getParams() == null || equipmentInfo.getHashMap() == null)
            return;
        String token = PSUserManager.getToken(mContext);
        // With no stored token the literal "login" is sent instead, in both maps, so the signature
        // and the body always carry a token key.
        if (TextUtils.isEmpty(token)){
            equipmentInfo.getParams().put("token", "login");
            equipmentInfo.getHashMap().put("token", "login");
        }else {
            equipmentInfo.getParams().put("token", token);
            equipmentInfo.getHashMap().put("token", token);
        }
        // The signature is taken over getParams after the token is added, then put only into
        // getHashMap, the map sent as the JSON body; moving the token step below this would sign
        // without it.
        String sign = SignUtils.getRequestSign(equipmentInfo.getParams());
        equipmentInfo.getHashMap().put("sign", sign);
        String json = GsonUtils.toJson(equipmentInfo.getHashMap());
        NetUtil.getHomeApi()
                .scanNavigation(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    // Only code 200 replaces the adapter's list with result; any other code, and
                    // any error, is just logged and keeps the current list.
                    if(bean.code == 200){
                        List<ScanNavigationBean.Result> result = bean.result;
                        mAdapter.setNewInstance(result);
                    }
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });
    }
}
