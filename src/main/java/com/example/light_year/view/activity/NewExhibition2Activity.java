/*
 * Shows the result of a photo effect, lets the user switch effects, save the result, or unlock
 * processing. initView takes either a fresh source path or, when isFrom is 1200, a stored User
 * record, and registers on EventBus. It then seeds NewExhibitionEditOneDeposit with the source
 * path. getRepairPicture reuses a result already kept in that deposit, or starts GetPictureService
 * with a 20-second Handler countdown, and takes a ProcessImageEvent delivered on EventBus as the
 * reply. Non-VIP users see a blurred preview and a looping video until they subscribe or watch a
 * reward ad, and their saves go through an interstitial ad. finish writes the deposit's last
 * result back to the User record and clears the deposit.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.gromore.AdInterstitialFullManager;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.adapter.Exhibition2AnimationFunctionAdapter;
import com.example.light_year.view.activity.adapter.Exhibition2AnimationTitleAdapter;
import com.example.light_year.view.activity.adapter.Exhibition2OlderYoungerAdapter;
import com.example.light_year.view.activity.bean.AnimationRecyclerBean;
import com.example.light_year.view.fragment.IVideoView;
import com.example.light_year.view.service.GetPictureService;
import com.example.light_year.view.widget.dialog.FunctionLoadingDialog;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.NewExhibitionReturnDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewExhibition2Activity extends BaseActivity {
    @BindView(R.id.animationPathImg)
    ImageView animationPathImg;

    @BindView(R.id.animationNameRecycler)
    RecyclerView animationNameRecycler;

    @BindView(R.id.animationFunctionRecycler)
    RecyclerView animationFunctionRecycler;

    @BindView(R.id.olderYoungerRecycler)
    RecyclerView olderYoungerRecycler;

    /**
     * Blurred copy of the source photo, shown to non-VIP users behind noVipLayout.
     */
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.exhibition2_show_vip_img)
    ImageView btnVipImg;
    @BindView(R.id.exhibition2_show_ad_img)
    ImageView btnAdImg;
    /**
     * Muted, looping preview video that plays whenever the locked panel is visible.
     */
    @BindView(R.id.exhibition2_no_vip_video)
    IVideoView noVipVideo;
    @BindView(R.id.noVipBgView)
    View noVipBgView;
    @BindView(R.id.exhibition2_show_ad_tv)
    TextView showVipTv;
    @BindView(R.id.noVipLayout)
    LinearLayout noVipLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.editOlderYoungerLayout)
    LinearLayout editOlderYoungerLayout;
    @BindView(R.id.editPortraitEffectsLayout)
    LinearLayout editPortraitEffectsLayout;

    /**
     * type picks the effect. Type 29 switches the page to the older/younger list and is the only
     * type whose subType is kept; other types have subType forced to -1 when a record is loaded.
     */
    private int fromPage, type, subType;
    /**
     * Last effect requested through getRepairPicture, or -1 until one is. After a reward ad
     * succeeds, this effect is replayed instead of the page's starting type.
     */
    private int clickType = -1;
    private int clickSubType = -1;
    private String path;
    /**
     * 处理完成后的图片路径
     */
    private String resultPath;
    private User user;
    /**
     * Boxed, and -1 when the intent carries no id. It is replaced by the User record's id after a
     * load or a successful result. getRepairPicture forwards it to the service when it is not -1,
     * and finish uses it to update the record.
     */
    private Long id;
    private Exhibition2AnimationFunctionAdapter functionAdapter;
    private Exhibition2OlderYoungerAdapter exhibition2OlderYoungerAdapter;
    /**
     * isShowAd is set after a reward ad succeeds, which lets one non-VIP processing run through
     * getRepairPicture; a successful result clears it again. isResultReceived keeps the countdown
     * from reporting a timeout once any reply has arrived.
     */
    private boolean isNoVipBtnAnimation, isShowAd, isResultReceived;
    private long noVipBtnAnimation;
    /**
     * Being static, this counter is one value for all instances. getRepairPicture resets it to 20
     * before each run, and an accepted result sets it to 0.
     */
    private static int TIME = 20;  // 处理超时倒计时 20s
    private static final String TAG = "NewExhibition2Activity";
    /**
     * Created lazily by initAdLoader on the first free-user save, then reused; destroyed in
     * onDestroy.
     */
    public AdInterstitialFullManager mAdInterstitialFullManager;
    /**
     * The value 1200 makes initView load a stored record instead of processing a new photo. The
     * value is also handed to NewExhibitionReturnDialog.
     */
    private int isFrom;
    /**
     * Set by the countdown when it expires with no reply. While true, handleProcessResult drops
     * incoming results; each new processing run clears it.
     */
    private boolean isOvertime;

    /**
     * @param type      编辑页面类型
     * @param fromPage  页面来源(判断是从哪个页面过来的)
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int fromPage, int isFrom) {
        // Entry for a new photo. No id extra is sent, so id stays -1 and the page starts from the
        // source path.
        Intent intent = new Intent(context, NewExhibition2Activity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    /**
     * @param id        保存图片的唯一id
     * @param isFrom    来源标识，为 1200 时从数据库读取已保存的记录
     * @param fromPage  页面来源，之前所在页面
     */
    public static void getClassIntent(Context context, long id, int isFrom, int fromPage) {
        // Entry for a stored record. No path or type extras are sent, so isFrom must be 1200 for
        // initView to fill them from the database.
        Intent intent = new Intent(context, NewExhibition2Activity.class);
        intent.putExtra("id", id);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_exhibition2;
    }

    @Override
    protected IPresenter initPresenter() {
        // This page uses no presenter.
        return null;
    }

    @Override
    protected void initView() {
        // Missing extras default to -1, which later code treats as "not set", for example the id
        // != -1 check before forwarding id to the service.
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", -1);
        id = intent.getLongExtra("id", -1);
        isFrom = intent.getIntExtra("isFrom", -1);
        MyApp.addDestroyActivity(this, "展示页面");
        HuoShanEvent.sendPRODECE_SHOW(this, type, fromPage);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A stored record is shown unlocked at once from its saved resultPath, whatever the VIP
        // status, and no processing run starts.
        if(isFrom == 1200){
            noVipBgView.setVisibility(View.GONE);
            animationPathImg.setVisibility(View.VISIBLE);
            noVipLayout.setVisibility(View.GONE);
            user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
            path = user.getPath();
            resultPath = user.getResultPath();
            id = user.get_id();
            type = user.getType();
            subType = user.getSubType();
            // Only type 29 keeps its subType. Other types use -1, matching the key that
            // getRepairPicture(type) later looks up in the deposit.
            if(type != 29){
                subType = -1;
            }
            RXSPTool.putLong(this, "ExhibitionPictureId", id);
            // Seeding the deposit with both paths lets a repeat choice of this same effect find
            // the result in getRepairPicture and skip the service.
            NewExhibitionEditOneDeposit.addPath(path, resultPath, type, subType);
            Glide.with(this).load(resultPath).into(animationPathImg);
        }else {
            // A new photo enters the deposit without a result, so the first getRepairPicture call
            // misses the cache and starts processing.
            NewExhibitionEditOneDeposit.addPath(path, type, subType);
            // VIP users are processed right away. Type 29 starts with subType 8, the same default
            // used after a reward ad when no subtype was chosen.
            if (PSUserManager.isVIP(this)) {
                noVipBgView.setVisibility(View.GONE);
                animationPathImg.setVisibility(View.VISIBLE);
                noVipLayout.setVisibility(View.GONE);
                Glide.with(this).load(path).into(animationPathImg);
                if(type == 29){
                    getRepairPicture(29, 8);
                }else{
                    getRepairPicture(type);
                }
            } else {
                // Non-VIP users get a preview blurred with radius 55 and sampling 3, plus the
                // locked panel. A reward ad is preloaded so the ad button can show it without
                // waiting.
                Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(55, 3))).into(gaussianBlurImg);
                animationPathImg.setVisibility(View.GONE);
                noVipLayout.setVisibility(View.VISIBLE);
                showVipTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                showVideo();
                noVipBgView.setVisibility(View.VISIBLE);
                if (AdManager.isShowAd(mContext)) {
                    AdVideoManager.getInstance().loadAd(mActivity, "REWARD_VIDEO_AD_UNIT_ID");
                }
            }
        }
        if(type == 29){
            titleTv.setText(R.string.变老变年轻);
        }else{
            titleTv.setText(R.string.卡通头像);
        }

        // Only one adapter is built per page, chosen by type. Code that later calls selectYes
        // picks the adapter with the same type == 29 test.
        if(type == 29){
            editOlderYoungerLayout.setVisibility(View.VISIBLE);
            editPortraitEffectsLayout.setVisibility(View.GONE);
            initOlderYoungerRecycler();
            // selectYes marks the item for the current subType; the position it returns is
            // scrolled into view.
            int i = exhibition2OlderYoungerAdapter.selectYes(subType);
            olderYoungerRecycler.smoothScrollToPosition(i);
        }else{
            editOlderYoungerLayout.setVisibility(View.GONE);
            editPortraitEffectsLayout.setVisibility(View.VISIBLE);
            initAnimationRecycler();
            int i = functionAdapter.selectYes(type);
            animationFunctionRecycler.smoothScrollToPosition(i);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback is restarted on each return to the page, but only while the locked panel is
        // visible.
        if (noVipLayout.getVisibility() == View.VISIBLE) {
            showVideo();
        }
    }

    private void showVideo(){
        Uri uri;
        if(type == 29){
            uri = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/" + R.raw.picture_old_young);
        }else {
            uri = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/" + R.raw.new_exhibition_video);
        }
        noVipVideo.setVideoURI(uri);
        noVipVideo.start();
        // The prepared callback makes the player loop and sets both channel volumes to 0, so the
        // video plays silently.
        noVipVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                //循环播放
                mediaPlayer.setLooping(true);
                //设置为静音播放
                mediaPlayer.setVolume(0, 0);
            }
        });
        // If playback ever completes, the same URI is loaded and started again.
        noVipVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                noVipVideo.setVideoURI(uri);
                noVipVideo.start();
            }
        });
    }

    /**
     * 卡通头像功能列表
     */
    private void initAnimationRecycler() {
        // Title tabs drive the function list. Positions 0 to 3 each swap in one of four style
        // lists, and any other position leaves the list unchanged.
        List<String> list = GetAnimationDate.initRecyclerTitleDate(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        List<AnimationRecyclerBean> shots_Bean = GetAnimationDate.getAnimationIntroductionDate();

        functionAdapter = new Exhibition2AnimationFunctionAdapter(this, shots_Bean);

        animationNameRecycler.setLayoutManager(linearLayoutManager);
        Exhibition2AnimationTitleAdapter adapter = new Exhibition2AnimationTitleAdapter(this, list);
        animationNameRecycler.setAdapter(adapter);
        adapter.setOnClickListener(position -> {
            switch (position) {
                case 0:
                    functionAdapter.setList(GetAnimationDate.getAnimationIntroductionDate());
                    break;
                case 1:
                    functionAdapter.setList(GetAnimationDate.initFunctionComicStyleDate());
                    break;
                case 2:
                    functionAdapter.setList(GetAnimationDate.initFunctionMeimanStyleDate());
                    break;
                case 3:
                    functionAdapter.setList(GetAnimationDate.initFunctionDisneyStyleDate());
                    break;
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        animationFunctionRecycler.setLayoutManager(linearLayoutManager2);
        animationFunctionRecycler.setAdapter(functionAdapter);
        // Position 0 of the function list shows the original photo from the deposit. Any other
        // position processes the effect type carried in i1.
        functionAdapter.setOnClickListener((position, i1) -> {
            if (position == 0) {
                String pathImg = NewExhibitionEditOneDeposit.getPath();
                Glide.with(this).load(pathImg).into(animationPathImg);
            } else {
                getRepairPicture(i1);
            }
        });
    }

    /**
     * 变老变年轻功能
     */
    private void initOlderYoungerRecycler() {
        List<Exhibition2OlderYoungerAdapter.Exhibition2Bean> list = GetAnimationDate.initRecyclerBean();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        olderYoungerRecycler.setLayoutManager(linearLayoutManager);
        exhibition2OlderYoungerAdapter = new Exhibition2OlderYoungerAdapter(this, list);
        olderYoungerRecycler.setAdapter(exhibition2OlderYoungerAdapter);
        // Same pattern as the function list, except that i1 is used as the subType of effect 29.
        exhibition2OlderYoungerAdapter.setOnClickListener((position, i1) -> {
            if (position == 0) {
                String pathImg = NewExhibitionEditOneDeposit.getPath();
                Glide.with(this).load(pathImg).into(animationPathImg);
            } else {
                getRepairPicture(29, i1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a return with request code SubscriptionActivity.FALSE_PROCESS_CLOSE, VIP status is
        // checked again. A new VIP gets the unlocked view and an immediate processing run; anyone
        // else gets the locked panel with refreshed buttons.
        if (requestCode == SubscriptionActivity.FALSE_PROCESS_CLOSE) {
            if (PSUserManager.isVIP(this)) {
                animationPathImg.setVisibility(View.VISIBLE);
                noVipLayout.setVisibility(View.GONE);
                noVipBgView.setVisibility(View.GONE);
                Glide.with(this).load(path).into(animationPathImg);
                if(type == 29){
                    getRepairPicture(29, 8);
                }else{
                    getRepairPicture(type);
                }
            } else {
                // The ad button and text link show only when ads are enabled and canSeeAdVideo
                // allows this type. Otherwise only the VIP button remains.
                if (AdManager.isShowAd(this)) {
                    if (AdManager.canSeeAdVideo(this, type)) {
                        showVipTv.setVisibility(View.VISIBLE);
                        btnAdImg.setVisibility(View.VISIBLE);
                        btnVipImg.setVisibility(View.GONE);
                    } else {
                        showVipTv.setVisibility(View.GONE);
                        btnAdImg.setVisibility(View.GONE);
                        btnVipImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    showVipTv.setVisibility(View.GONE);
                    btnAdImg.setVisibility(View.GONE);
                    btnVipImg.setVisibility(View.VISIBLE);
                }
                showVideo();
            }
        }
    }

    @OnClick({R.id.exhibition2_show_vip_img, R.id.exhibition2_show_ad_tv, R.id.return_img, R.id.newSave, R.id.exhibition2_show_ad_img})
    public void OnClick(View view) {
        // VIP status is read once per click and used only by the save branch.
        boolean vip = PSUserManager.isVIP(mContext);
        switch (view.getId()) {
            case R.id.exhibition2_show_vip_img:    //开通照片编辑VIP按钮
            // The VIP image and the underlined text both open the subscription page with source
            // "1028".
            case R.id.exhibition2_show_ad_tv:
                HuoShanEvent.sendPRODECE_CLICK(this, "2", type, fromPage);
                SubscriptionActivity.getClassIntent(this, "1028", type, subType, fromPage);
                break;
            case R.id.return_img:
                showRetainDialog();
                break;
            case R.id.newSave:
                HuoShanEvent.sendPRODECE_CLICK(this, "4", type, fromPage);
                if (vip) {   //VIP用户
                    // A VIP save needs a finished result. resultPath is null until a cache hit, a
                    // stored record or a successful reply sets it.
                    if (resultPath != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                        saveMethod(bitmap);
                    } else {
                        Toast.makeText(mContext, "还未进行照片处理", Toast.LENGTH_SHORT).show();
                    }
                } else { // 免费用户
                    // A free-user save needs a non-empty result. The interstitial ad is loaded;
                    // when it is cached, initAdLoader's callback calls showInterFullAd, and the
                    // file is saved only after that ad closes.
                    if (resultPath != null && resultPath.length() > 0) {
                        LoadingDialog.getInstance().show(this, "正在加载广告");
                        if (mAdInterstitialFullManager == null) {
                            initAdLoader();
                        }
                        mAdInterstitialFullManager.loadAdWithCallback("INTERSTITIAL_FULL_AD_UNIT_ID");
                    } else {
                        // With no result yet, whichever unlock button is visible is pulsed to draw
                        // attention, followed by a toast.
                        if (btnAdImg.getVisibility() == View.VISIBLE) {
                            scaleAd();
                        } else {
                            scaleVip();
                        }
                        Toast.makeText(mContext, "还未进行照片处理", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.exhibition2_show_ad_img:   //看广告免费征用一次功能按钮
                HuoShanEvent.sendPRODECE_CLICK(this, "3", type, fromPage);
                // After a successful reward ad, one view is deducted from this type's count and
                // isShowAd lets getRepairPicture proceed. The last chosen effect is then
                // processed; with no earlier choice, clickSubType -1 falls back to 8 and clickType
                // -1 falls back to the page type. When ads are disabled, the click does nothing.
                if (AdManager.isShowAd(this)) {
                    if (AdManager.canSeeAdVideo(this, type)) {
                        AdVideoManager.getInstance().showAd(this, 13,
                                success -> {
                                    if (success) {
                                        AdManager.reduceAdVideoCount(this, type);
                                        HuoShanEvent.sendADWATCH_RESULT(this, "0", type, subType);
                                        isShowAd = true;
                                        animationPathImg.setVisibility(View.VISIBLE);
                                        noVipLayout.setVisibility(View.GONE);
                                        noVipBgView.setVisibility(View.GONE);
                                        Glide.with(this).load(path).into(animationPathImg);
                                        if (type == 29) {
                                            if (clickSubType == -1) {
                                                getRepairPicture(29, 8);
                                            } else {
                                                getRepairPicture(29, clickSubType);
                                            }
                                        } else {
                                            if (clickType == -1) {
                                                getRepairPicture(type);
                                            } else {
                                                getRepairPicture(clickType);
                                            }
                                        }
                                    } else {
                                        HuoShanEvent.sendADWATCH_RESULT(this, "1", type, subType);
                                    }
                                });
                    } else {
                        Toast.makeText(mContext, "没有广告观看次数", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 保存
     */
    public void saveMethod(Bitmap bitmap) {
        // Sends the save analytics event, then saves by the result's kind. A path containing
        // ".mp4" is saved as a video file and the bitmap goes unused; any other path saves the
        // decoded bitmap. The save page opens in every case, and resultPath must be non-null on
        // entry.
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        HuoShanEvent.sendEvent("save_photo", bundle);
        if(resultPath.contains(".mp4")){    //需要保存的视频
            // The boolean from saveVideoToSystemAlbum selects which of the two video-save toasts
            // is shown.
            if(DownLoadSaveImg.saveVideoToSystemAlbum(resultPath, this)){
                UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
            }else {
                UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
            }

        } else {
            DownLoadSaveImg.downBitmapImg(this, bitmap);
        }
        NewSaveExhibitionActivity.getClassIntent(this, path, resultPath, type, subType, fromPage);
    }

    /**
     * 照片展示处理方法(不带子类型的)
     */
    public void getRepairPicture(int type) {
        // -1 means "no subtype" throughout the deposit lookups and service extras.
        getRepairPicture(type, -1);
    }

    /**
     * 照片展示处理方法(带子类型)
     */
    public void getRepairPicture(int type, int subType) {
        // The requested effect is recorded before the fast-click and daily-limit checks, so even a
        // rejected request changes what a later reward ad replays.
        if (type == 29) {
            this.clickSubType = subType;
        } else {
            this.clickType = type;
        }
        // Calls that DeviceIdUtil.isFastClick flags are dropped with no feedback.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        if (!AdManager.canProcessPhoto(mContext, type)) {
            Toast.makeText(mContext, R.string.upper_limit_today_continue_tomorrow, Toast.LENGTH_SHORT).show();
            return;
        }
        // The analytics class is "2" for VIP users and "1" for everyone else.
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("type", HuoShanEvent.getEditPageByType(type));
        if (PSUserManager.isVIP(mContext)) {
            bundle.putString("class", "2");
        } else {
            bundle.putString("class", "1");
        }
        HuoShanEvent.sendEvent("photo_edit", bundle);
        // A result already produced for the same (type, subType) pair is reused instead of running
        // the service again.
        String resultPath1 = NewExhibitionEditOneDeposit.findResultPath(type, subType);
        if (resultPath1 == null) {
            // A non-VIP user without a reward-ad unlock sees the locked panel instead of
            // processing.
            if (!PSUserManager.isVIP(this) && !isShowAd) {
                animationPathImg.setVisibility(View.GONE);
                noVipLayout.setVisibility(View.VISIBLE);
                noVipBgView.setVisibility(View.VISIBLE);
                showVideo();
                return;
            }
            // This dialog stays open until a reply arrives or the countdown dismisses it.
            FunctionLoadingDialog.getInstance().show(mContext, "图片处理中...");
            Intent intent = new Intent(this, GetPictureService.class);
            intent.putExtra("path", path);
            // 把图片类型存放起来
            RXSPTool.putInt(this, "photo_edit_request", type);
            // A subtype goes to the service only for type 29, and only when one was given.
            if (29 == type && subType != -1) {
                intent.putExtra("subType", subType);
            }
            intent.putExtra("type", type);
            if (id != -1) {
                intent.putExtra("id", id);
            }
            startService(intent);
            // Restarting the countdown: TIME returns to 20 and the first tick comes one second
            // later, so a run gives up after about 20 seconds (20 ticks of 1000 ms). isOvertime is
            // cleared so a result for this run is accepted, and isResultReceived is cleared so the timeout
            // can fire again.
            handler.removeMessages(1);
            TIME = 20;
            isOvertime = false;
            isResultReceived = false;
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);
        } else {
            // 展示功能的类型、subType 记录
            resultPath = resultPath1;
            this.type = type;
            this.subType = subType;
            runOnUiThread(() -> {
                animationPathImg.setVisibility(View.VISIBLE);
                noVipLayout.setVisibility(View.GONE);
                noVipBgView.setVisibility(View.GONE);
                UIUtils.showToast(getString(R.string.处理成功));
                Glide.with(this).load(resultPath).into(animationPathImg);
            });

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        // A subscriber for Object receives every event posted on the default bus, because event
        // inheritance is on by default. Only ProcessImageEvent is acted on.
        if (o instanceof ProcessImageEvent) {
            // isResultReceived is set for every ProcessImageEvent, failed statuses included, so the
            // countdown never shows its own failure toast once any result has come back.
            isResultReceived = true;
            handleProcessResult((ProcessImageEvent) o);
        }
    }

    private void handleProcessResult(ProcessImageEvent event) {
        Loger.e(TAG, "handleProcessResult");
        // Replies that arrive after a timeout are dropped entirely, with no dialog change, UI
        // update or analytics.
        if (!isOvertime) {
            int code = event.getCode();
            int status = event.getStatus();
            FunctionLoadingDialog.getInstance().dismiss();
            Bundle bundle = HuoShanEvent.getDefaultParams(this);
            // Only code 1002 updates the UI and the record. For any other code, the dialog is
            // dismissed and the analytics event is sent without type or result fields.
            if (code == 1002) {
                // Setting TIME to 0 ends the countdown: the next tick lowers it to -1, does not
                // repost, and does nothing because isResultReceived is already true.
                TIME = 0;
                isOvertime = false;
                Loger.e(TAG, "code : " + code);
                // On status 2001, the result path, type and subtype are read back from the User
                // record with the event's id. The matching list item is selected, and the result
                // is stored in the deposit so choosing it again hits the cache. isShowAd is reset,
                // so a non-VIP user needs another ad for the next run.
                if (status == 2001) {
                    isShowAd = false;
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.处理成功)));
                    User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(event.getId());
                    resultPath = user.getResultPath();
                    type = user.getType();
                    if (type != 29) {
                        subType = -1;
                    } else {
                        subType = user.getSubType();
                    }
                    Log.d(TAG, "handleProcessResult: type:" + type);
                    if (type == 29) {
                        int i1 = exhibition2OlderYoungerAdapter.selectYes(subType);
                        olderYoungerRecycler.smoothScrollToPosition(i1);
                    } else {
                        int i1 = functionAdapter.selectYes(type);
                        animationFunctionRecycler.smoothScrollToPosition(i1);
                    }
                    id = user.get_id();
                    bundle.putString("type", HuoShanEvent.getEditPageByType(type));
                    bundle.putString("result", "1");
                    NewExhibitionEditOneDeposit.addResultPath(resultPath, type, subType);
                    Glide.with(this).load(resultPath).into(animationPathImg);
                } else if (status == 2003) {
                    bundle.putString("type", HuoShanEvent.getEditPageByType(RXSPTool.getInt(this, "photo_edit_request")));
                    bundle.putString("result", "0");
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.no_face_detected), 3000));
                }else if(status == 2004){
                    bundle.putString("type", HuoShanEvent.getEditPageByType(RXSPTool.getInt(this, "photo_edit_request")));
                    bundle.putString("result", "0");
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.人脸出框无法使用), 3000));
                }else {
                    bundle.putString("type", HuoShanEvent.getEditPageByType(RXSPTool.getInt(this, "photo_edit_request")));
                    bundle.putString("result", "0");
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
                }
            }
            // Sent for every accepted reply, whatever its code.
            HuoShanEvent.sendEvent("photo_edit_request", bundle);
        }
    }

    @Override
    public void finish() {
        // After finishing, the deposit's last result is written back to the User record. This
        // needs a known id, an existing record and a non-empty path; otherwise the record is left
        // as it was.
        super.finish();
        if (NewExhibitionEditOneDeposit.getListSize() > 0) {
            String lastResultPath = NewExhibitionEditOneDeposit.getLastResultPath();
            int lastResultPathType = NewExhibitionEditOneDeposit.getLastResultPathType();
            int lastResultPathSubType = NewExhibitionEditOneDeposit.getLastResultPathSubType();
            // id is a boxed Long, so null is checked before the comparison with -1.
            if (id != null && id != -1) {
                User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
                if (lastResultPath != null && lastResultPath.length() > 0 && user != null) {
                    user.setResultPath(lastResultPath);
                    user.setType(lastResultPathType);
                    user.setSubType(lastResultPathSubType);
                    DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
                }
            }
        }
        // The deposit is used through static calls, so it is cleared on every finish; otherwise
        // the next exhibition page would start with this page's paths.
        NewExhibitionEditOneDeposit.deleteList();
    }

    @Override
    protected void onDestroy() {
        // Pending countdown ticks are removed so the handler does not act on a destroyed page. The
        // ad manager is released as well.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mAdInterstitialFullManager != null) {
            mAdInterstitialFullManager.destroy();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the cached interstitial only when it reports isReady, and dismisses the loading dialog
     * in both branches. Closing the ad is the step that triggers the save.
     */
    public void showInterFullAd() {
        if (mAdInterstitialFullManager != null) {
            if (mAdInterstitialFullManager.getGMInterstitialFullAd() != null && mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                GMInterstitialFullAdListener listener = new GMInterstitialFullAdListener() {
                    @Override
                    public void onInterstitialFullShow() {
                    }

                    @Override
                    public void onInterstitialFullShowFail(AdError adError) {
                    }

                    @Override
                    public void onInterstitialFullClick() {

                    }

                    @Override
                    public void onInterstitialFullClosed() {
                        // Saving is tied to this callback alone; the other listener callbacks do
                        // nothing.
                        saveMethod(BitmapFactory.decodeFile(resultPath));
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onRewardVerify(RewardItem rewardItem) {
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                };
                LoadingDialog.getInstance().dismiss();
                mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(listener);
                mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(this);
            } else {
                LoadingDialog.getInstance().dismiss();
                Toast.makeText(mContext, "广告加载失败", Toast.LENGTH_SHORT).show();
                Loger.e(TAG, "当前广告不满足show的条件");
            }
        }
    }

    /**
     * Building the manager wires the load callbacks. A load failure dismisses the dialog and shows
     * a toast, a finished load only logs, and the ad is shown only after onInterstitialFullCached.
     */
    public void initAdLoader() {
        mAdInterstitialFullManager = new AdInterstitialFullManager(this, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Loger.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                LoadingDialog.getInstance().dismiss();
                Toast.makeText(mContext, "广告加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInterstitialFullAdLoad() {
                Loger.e(TAG, "load interaction ad success ! ");
            }

            @Override
            public void onInterstitialFullCached() {
                Loger.d(TAG, "onFullVideoCached....缓存成功！");
                showInterFullAd();
            }
        });
    }

    /**
     * VIP按钮动画
     */
    public void scaleVip() {
        // Grows the button from 70% to 100% of its size around its centre over 1000 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        btnVipImg.startAnimation(scaleAnimation);
    }

    /**
     * AD按钮动画
     */
    public void scaleAd() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        btnAdImg.startAnimation(scaleAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to the same retain dialog as the return image, and returning true
        // consumes the key so the page does not close directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showRetainDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showRetainDialog() {

        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        // Opening the retain dialog is reported as a photo_edit event with type "3".
        bundle.putString("type", "3");
        HuoShanEvent.sendEvent("photo_edit", bundle);

        // No popup is shown on a finishing page. Back and outside touches cannot dismiss the
        // dialog, so the user must choose inside it.
        if (!isFinishing()) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new NewExhibitionReturnDialog(this, isFrom))
                    .show();
        }
    }

    /**
     * Countdown for one processing run. Each message 1 lowers TIME by one and reposts while TIME
     * is above 0. Starting from 20, the 20th tick, about 20 seconds in, reaches 0; if no reply has
     * come by then, the run is marked overtime, the dialog is dismissed and a failure toast is
     * shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                TIME--;
                Log.d(TAG, "handleMessage: " + TIME + "s");
                if (TIME > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    if (!isResultReceived) {
                        isOvertime = true;
                        TIME = 0;
                        FunctionLoadingDialog.getInstance().dismiss();
                        RXSPTool.getInt(NewExhibition2Activity.this, "photo_edit_request");
                        runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
                    }
                }
            }
            super.handleMessage(msg);
        }
    };
}
