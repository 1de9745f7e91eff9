/*
 * Builds two composite images from the video and image paths passed in, shows them as two
 * swipeable pages with dot indicators, and lets the user switch between a side-by-side layout and
 * a GIF layout, save the current page, or share it. initView reads the extras written by
 * getClassIntent, builds bitmap1 and bitmap2, writes each one to a file, then fills the pager.
 * Every save and share picks bitmap1 or bitmap2 (or their file paths) according to curIndex, which
 * the page listener installed in setDotLayout keeps up to date. Each button first reports its
 * click through HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK with its own code plus type and fromPage.
 */
package com.example.light_year.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DYShareUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.ShareQQUtil;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.widget.crop.CropBitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ContrastGifActivity extends BaseActivity{
    private static final String TAG = "ContrastGifActivity";
    @BindView(R.id.doubleView)
    LinearLayout doubleView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.viewpagerDouble)
    ViewPager viewpagerDouble;
    @BindView(R.id.gifLayout)
    LinearLayout gifLayout;
    /**
     * Starts false, so the first tap on titleLayout switches to the GIF layout; saveBtn only saves
     * while this is false.
     */
    private boolean isGifOrDouble;//true gif   false 双拼
    private String path,resultPath;
    private Bitmap bitmap1, bitmap2;
    private int type;
    private LayoutInflater mInflater;
    private List<View> list;
    @BindView(R.id.ll_dots)
    LinearLayout mLlDots;
    @BindView(R.id.ll_dotsDouble)
    LinearLayout mLlDotsDouble;

    /**
     * Must equal the number of pages added in setViewPager, and setDotLayout addresses dot
     * children 0 and 1 directly, so it cannot drop below 2.
     */
    private int pageCount = 2;  //点的个数
    /**
     * Index of the page shown by viewpagerDouble: 0 means bitmap1 and 1 means bitmap2; every save
     * and share reads it.
     */
    private int curIndex = 0;   //当前显示页
    @BindView(R.id.selectYesTv)
    TextView selectYesTv;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    private int fromPage,subType;
    /**
     * The extra keys here must match the ones initView reads; any int extra that is missing reads
     * back as -1 there.
     */
    public static void getClassIntent(Context context, String videoPath, String imgPath,int type,int subType,int fromPage) {

        Intent intent = new Intent(context, ContrastGifActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("resultPath", imgPath);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Files written from bitmap1 and bitmap2 in initView; the ShareQQUtil and DYShareUtil shares
     * take these paths, while the save and WeixinUtils shares take the bitmaps themselves.
     */
    private String bitmap1Path,bitmap2Path;
    @Override
    protected int getLayout() {
        return R.layout.activity_contrast_gif;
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
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        resultPath = intent.getStringExtra("resultPath");
        type = intent.getIntExtra("type",-1);
        fromPage = intent.getIntExtra("fromPage",-1);
        subType = intent.getIntExtra("subType",-1);
        // Both bitmaps are built from the same two inputs and must exist before setViewPager runs,
        // because the pages load them, and before saveBitmapToProcess writes them to the paths
        // used for sharing.
        bitmap1 = BitmapUtils.sovrapposizione1(mContext,path,resultPath);
        bitmap2 = BitmapUtils.sovrapposizione2(mContext,path,resultPath);
        bitmap1Path = CropBitmapUtils.saveBitmapToProcess(this, bitmap1);
        bitmap2Path = CropBitmapUtils.saveBitmapToProcess(this, bitmap2);

        setViewPager();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports the same code "1" as return_img, then falls through to super, so
        // normal back handling still finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"1",type,fromPage);
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.return_img, R.id.saveBtn,R.id.saveReturnHome,R.id.shareTiktok,R.id.shareWechat,R.id.shareWechat2,R.id.shareQQ,R.id.titleLayout})
    public void OnClick(View view) {
        // One handler serves every bound button; each case reports its click code before acting,
        // so the event is sent even when the action itself does nothing.
        switch (view.getId()) {
            case R.id.return_img:
                HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"1",type,fromPage);
                finish();
                break;
            case R.id.titleLayout://切换双拼和gif界面
                // Each branch flips the flag, relabels selectYesTv, replaces its slide animation
                // (2 slides it back, 1 slides it right) and swaps which of doubleView and
                // gifLayout is visible.
                if(isGifOrDouble){
                    HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"3",type,fromPage);
                    isGifOrDouble = false;
                    selectYesTv.setText(R.string.双拼);
                    selectYesTv.clearAnimation();
                    selectYesTv.setAnimation(shakeAnimation(2));
                    doubleView.setVisibility(View.VISIBLE);
                    gifLayout.setVisibility(View.GONE);
                }else{
                    HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"4",type,fromPage);
                    isGifOrDouble = true;
                    selectYesTv.setText(R.string.Gif);
                    selectYesTv.clearAnimation();
                    selectYesTv.setAnimation(shakeAnimation(1));
                    doubleView.setVisibility(View.GONE);
                    gifLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.shareQQ:
                HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"9",type,fromPage);
                // Shares the saved file of whichever page curIndex points at.
                if(curIndex==0){
                    ShareQQUtil.shareImageToQQ(ContrastGifActivity.this, bitmap1Path);
                }else{
                    ShareQQUtil.shareImageToQQ(ContrastGifActivity.this, bitmap2Path);
                }
                break;
            case R.id.saveReturnHome:
                HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"2",type,fromPage);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are closed and it is brought to the front instead of a new copy being stacked.
                Intent intent = new Intent(ContrastGifActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MyApp.destroyActivity();
                finish();
                break;
            case R.id.saveBtn:
                HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"5",type,fromPage);

                // In GIF mode the save button only sends its event and stores nothing.
                if(isGifOrDouble){
                    // gif 模式下不保存
                }else{
                    if(curIndex==0){
                        saveMethod(bitmap1);
                    }else{
                        saveMethod(bitmap2);
                    }
                }
                break;
            case R.id.shareTiktok:
                HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"6",type,fromPage);

                if(curIndex==0){
                    DYShareUtil.shareRelease(ContrastGifActivity.this, bitmap1Path);
                }else{
                    DYShareUtil.shareRelease(ContrastGifActivity.this, bitmap2Path);
                }
                break;
            case R.id.shareWechat:
                HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"7",type,fromPage);

                shareWechat1();
                break;
            case R.id.shareWechat2:
                HuoShanEvent.sendSAVE_SAVE_DETAIL_CLICK(this,"8",type,fromPage);

                shareWechat2();
                break;
        }
    }

    /**
     * Builds the two page views, each with Glide loading one bitmap; their order in list fixes the
     * page index that curIndex later refers to.
     */
    private void setViewPager() {
        list = new ArrayList();
        getLayoutInflater();
        mInflater = LayoutInflater.from(ContrastGifActivity.this);

        View gif1 = mInflater.inflate(R.layout.item_contrast_gif1, null);
        ImageView gif1Img = gif1.findViewById(R.id.gif1Img);
        Glide.with(this).load(bitmap1).into(gif1Img);
        View gif2 = mInflater.inflate(R.layout.item_contrast_gif2, null);
        ImageView gif2Img = gif2.findViewById(R.id.gif2Img);
        Glide.with(this).load(bitmap2).into(gif2Img);
        mInflater.inflate(R.layout.item_contrast_gif3, null);

        list.add(gif1);
        list.add(gif2);

        viewpagerDouble.setAdapter(new MyAdapter());
        // Must run after mInflater is assigned above, because setDotLayout inflates its dots with
        // it.
        setDotLayout();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory of both bitmaps, so nothing may use them after this
        // point; the null checks cover an activity destroyed before initView built them.
        if (bitmap1 != null) {
            bitmap1.recycle();
        }
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
    }

    /**
     * The pages are the prebuilt views in list, so instantiateItem attaches the same instance
     * every time and returns it as the key, which is why isViewFromObject can compare by identity.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position)); //添加到容器中
            return list.get(position);  //返回
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in list so it can be attached again when the user
            // swipes back.
            container.removeView((View) object);  //从指定的容器中删除即可
        }

        @Override
        public boolean isViewFromObject(View view, Object object) { //视图是否是由对象产生
            return view == object;
        }
    }
    public void saveMethod(Bitmap bitmap){
        DownLoadSaveImg.downBitmapImg(this, bitmap);
    }
    /**
     * shareWechat1 and shareWechat2 differ only in the last argument, 0 or 1; both compress the
     * bitmap of the current page first.
     */
    public void shareWechat1(){
        if(curIndex==0){
            WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap1),0);
        }else{
            WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap2),0);
        }
    }
    public void shareWechat2(){
        if(curIndex==0){
            WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap1),1);
        }else{
            WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap2),1);
        }
    }

    /**
     * Offsets are fractions of the label's own width: index 1 moves it from 0 to 0.6 of its width
     * to the right, and any other value moves it from 0.6 back to 0, so a 100 px wide label shifts
     * 60 px over 500 ms; fill-after keeps it at the end position.
     */
    public Animation shakeAnimation(int index) {
        TranslateAnimation translateAnimation;
        if(index==1){
            translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);

        }else{
            translateAnimation =  new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);

        }
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    /**
     * Returns early if the dot container is not bound; otherwise it inflates pageCount dots and
     * marks dot 0 as selected to match the pager's first page.
     */
    public void setDotLayout() {
        if (mLlDotsDouble == null) {
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            //动态生成很多个点
            View dot = mInflater.inflate(R.layout.guide_dotview, null);
            mLlDotsDouble.addView(dot);

        }
        //让第一个默认选择
        mLlDotsDouble.getChildAt(0).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.contrast_gif_select_yes_bg));
        mLlDotsDouble.getChildAt(1).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.contrast_gif_select_no_bg));
        viewpagerDouble.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The old dot is cleared using curIndex before curIndex is overwritten; for a
                // swipe from page 0 to page 1, dot 0 is cleared, dot 1 is highlighted, then
                // curIndex becomes 1.
                mLlDotsDouble.getChildAt(curIndex).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.contrast_gif_select_no_bg));
                mLlDotsDouble.getChildAt(position).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.contrast_gif_select_yes_bg));

                curIndex = position;  //记录当前页，以作为描点样式的切换

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 图片上传视频生成
    public void morePicVideo(Activity context,String bitmap1Path,String bitmap2Path){
        // Builds a signed JSON request from device info, the stored token and the two picture
        // paths, then posts it through the home API on RxUtils' schedulers.
        HashMap<String,String> hashMap = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(context,"token");
        String timestamp = hashMap.get("timestamp"),
                bundleId = hashMap.get("bundleId"),
                firstPictureUrl = bitmap1Path,
                secondPictureUrl = bitmap2Path,
                sign = null,
                appKey = "picPlatform";
        // The TreeMap iterates keys alphabetically: appKey, bundleId, firstPictureUrl,
        // secondPictureUrl, timestamp, token.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("appKey", appKey);
        map.put("bundleId", bundleId);
        map.put("firstPictureUrl",firstPictureUrl);
        map.put("secondPictureUrl",secondPictureUrl);
        map.put("token",token);
        map.put("timestamp", timestamp);
        sign = SignUtils.getRequestSign(map);

        // The sign is added only after it is computed, so it covers the six other fields but not
        // itself.
        map.put("sign", sign);
        String json = GsonUtils.toJson(map);
        Log.d(TAG, "morePicVideo: json:   " + json);

        NetUtil.getHomeApi().getMorePicToVideo(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe((homeModelBean) -> {
                    if (homeModelBean != null) {
                        Integer code = homeModelBean.code;
                        if(code==0){

                        }

                    }
                }, (error) -> {
                    // Failures are logged by their message only, and nothing is shown to the user.
                    Loger.e(TAG, error.getMessage());
                    return;
                });
    }


}
