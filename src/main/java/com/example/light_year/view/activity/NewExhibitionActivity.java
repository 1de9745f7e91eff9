/*
 * Shows a processed photo or looping video next to its source image and lets the user apply more
 * effects, save, or leave. initView loads the User row (from the intent id or the last stored id),
 * registers the first entry in NewExhibitionEditOneDeposit and draws the result. Each effect click
 * goes through getRepairPicture. It either reuses a result already held in the deposit, or starts
 * GetPictureService and a one-second Handler countdown that races the ProcessImageEvent handled in
 * handleProcessResult. On finish, the deposit's last result is written back to the User row and
 * the deposit is cleared.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.service.GetPictureService;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.ManualRepairDialog;
import com.example.light_year.view.widget.dialog.NewExhibitionReturnDialog;
import com.example.light_year.view.widget.dialog.PaymentNewShowDialog;
import com.lxj.xpopup.XPopup;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewExhibitionActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener{

    private static final String TAG = "NewExhibitionActivity";

    //处理超时倒计时（秒）
    private static int TIME = 20;

    private RelativeLayout contrastMaxLayout;
    private ImageView contrastDrag;
    /**
     * Primary key of the User row shown here; initView may replace it with the id stored by an
     * earlier opening.
     */
    private long id;
    /**
     * resultPath is either a file path or URL (an mp4 path switches to the video view) or, when
     * longer than 300 characters, an encoded bitmap string; a non-empty resultPathTwo is treated
     * like VIP for saving and for skipping the payment dialog.
     */
    private String resultPathTwo, path, resultPath;
    /**
     * isClickRepair and isClickBlack decide which repair buttons repairFunctionHide greys out;
     * isSeeAdVideo comes from the intent and suppresses the payment dialog on entry.
     */
    private boolean isClickBlack,isClickRepair,isSeeAdVideo;
    /**
     * xDelta is the distance between the finger's raw x and the drag handle's left margin at
     * ACTION_DOWN; subType stays -1 unless type is 29.
     */
    private int xDelta,type,subType = -1,isForm;
    private User user;

    @BindView(R.id.title_tv)
    TextView titleTxt;
    @BindView(R.id.contrast_video_view)
    VideoView contrastVideo;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg; //高斯背景

    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.video_visibility_layout)
    RelativeLayout contrastVideoLayout;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;

    @BindView(R.id.editPictureEffectsLayout)
    LinearLayout editPictureEffectsLayout;

    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_path_text)
    TextView pathText;

    @BindView(R.id.repairAiLayout)
    RelativeLayout repairAiLayout;

    @BindView(R.id.repairLayout)
    LinearLayout repairLayout;

    @BindView(R.id.repairSubType1Img)
    ImageView repairSubType1Img;
    @BindView(R.id.repairSubType1Tv)
    TextView repairSubType1Tv;
    @BindView(R.id.repairSubType1Layout)
    LinearLayout repairSubType1Layout;

    @BindView(R.id.repairSubType2Img)
    ImageView repairSubType2Img;
    @BindView(R.id.repairSubType2Tv)
    TextView repairSubType2Tv;
    @BindView(R.id.repairSubType2Layout)
    LinearLayout repairSubType2Layout;

    @BindView(R.id.repairSubType3Img)
    ImageView repairSubType3Img;
    @BindView(R.id.repairSubType3Tv)
    TextView repairSubType3Tv;
    @BindView(R.id.repairSubType3Layout)
    LinearLayout repairSubType3Layout;

    @BindView(R.id.repairSubType4Img)
    ImageView repairSubType4Img;
    @BindView(R.id.repairSubType4Tv)
    TextView repairSubType4Tv;
    @BindView(R.id.repairSubType4Layout)
    LinearLayout repairSubType4Layout;

    @BindView(R.id.video_path_layout)
    RelativeLayout videoPathLayout;
    @BindView(R.id.video_Img_view)
    ImageView videoImgView;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_exhibition;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
    }

    /**
     * The extra keys written here must match the ones initView reads; a missing _id arrives as -1,
     * which makes initView fall back to the stored id.
     */
    public static void getClassIntent(Context context, long id, int isForm,boolean isSeeAdVideo,int fromPage){
        Intent intent = new Intent(context, NewExhibitionActivity.class);
        intent.putExtra("_id",id);
        intent.putExtra("isForm",isForm);
        intent.putExtra("isSeeAdVideo",isSeeAdVideo);  //是否看过广告视频
        intent.putExtra("fromPage",fromPage);
        context.startActivity(intent);
    }

    /**
     * Sent to analytics as the page and passed to the payment dialog and the save screen.
     */
    private int fromPage;

    @Override
    protected void initView() {
        contrastDrag = findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = findViewById(R.id.contrast_max_layout);

        // Absent extras default to -1 or false; only an id of -1 gets special handling below.
        Intent intent = getIntent();
        id = intent.getLongExtra("_id",-1);
        isForm = intent.getIntExtra("isForm",-1);
        isSeeAdVideo = intent.getBooleanExtra("isSeeAdVideo",false);
        fromPage = intent.getIntExtra("fromPage",-1);

        MyApp.addDestroyActivity(this,"新展示页面");
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setBottomDrag();

        // Runs after layout so getWidth is non-zero; the source image is sized to the result's
        // width and its label is pulled left by width minus 40, e.g. a 600 px result gives a
        // margin of -560.
        contrastResultPathImg.post(() -> {
            int width = contrastResultPathImg.getWidth();
            LinearLayout.LayoutParams pathLayoutParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
            pathLayoutParams.width = width;
            contrastPathImg.setLayoutParams(pathLayoutParams);

            LinearLayout.LayoutParams  pathTextParams = (LinearLayout.LayoutParams)pathText.getLayoutParams();
            pathTextParams.leftMargin = -(width - 40);
            pathText.setLayoutParams(pathTextParams);
        });

        // Keeps the shown id in shared preferences so a later launch without an _id extra reopens
        // the same row.
        if (id == -1){
            id = RXSPTool.getLong(this,"_id");
        }else {
            RXSPTool.putLong(this,"_id",id);
        }

        // The row's fields become this activity's working state; id is re-read from the row
        // itself.
        user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
        Log.d(TAG, "wengti: " + user.toString());
        path = user.getPath();
        resultPath = user.getResultPath();
        id = user.get_id();

        RXSPTool.putString(this,"resultPath",resultPath);
        RXSPTool.putString(this,"path",path);
        type = user.getType();
        
        // Only type 29 keeps a subType, matching the (type, subType) keys used with the deposit
        // and the service.
        subType = user.getSubType();
        if(type != 29) {
            subType = -1;
        }
        
        resultPathTwo = user.getResultPathTwo();

        RXSPTool.putLong(this,"ExhibitionPictureId",id);

        //第一个加入集合

        if(type == 13 || type == 17)
        {
            // Repair types register only the source path in the deposit; every other type
            // registers source plus its current result.
            titleTxt.setText(R.string.photo_repair);
            NewExhibitionEditOneDeposit.addPath(path,type,subType);
        }
        else {
            titleTxt.setText(R.string.动态照片);
            NewExhibitionEditOneDeposit.addPath(path, resultPath, type, subType);
        }

        setBottomFunction();

        // A substring check: any resultPath containing .mp4 goes to the VideoView path.
        if (resultPath.contains(".mp4")){   //mp4动态照片
            getShowVideo();
        }else {  //普通动态照片
            // Strings over 300 characters are decoded to a Bitmap by BitmapUtils before Glide
            // loads them; shorter ones are handed to Glide as a path or URL.
            if(resultPath.length() > 300)
            {
                 Bitmap resultPathBitmap = BitmapUtils.stringToBitmap(resultPath);

                 Glide.with(this)
                         .load(resultPathBitmap)
                         .into(contrastResultPathImg);

            }else {
                Glide.with(this)
                        .load(resultPath)
                        .into(contrastResultPathImg);
            }

            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(path)
                    .into(contrastPathImg);

            // Same blurred copy of the source as in getShowVideo, used as the background behind
            // the comparison.
            Glide.with(this)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(gaussianBlurImg);
        }
        // May open the payment dialog right away for non-VIP users who have not paid or watched
        // the ad.
        getCommodityIsShow();

        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("page",
                HuoShanEvent.getPage(fromPage,type));
        //展示页面事件统计
        HuoShanEvent.sendEvent("photo_edit_show",bundle);

        // Only VIP users get a movable divider; for others it stays where setBottomDrag places it.
        if (PSUserManager.isVIP(mContext)) {
            contrastDrag.setOnTouchListener(this);
        }

        //如果需要预加载
        if(AdManager.isNeedCache(mContext)) {
            // Preloads a reward video through AdVideoManager only when AdManager says caching is
            // needed.
            AdVideoManager.getInstance().loadAd(mActivity, "YOUR_AD_CODE_ID");
        }
    }

    /**
     * Types 13 and 17 show the repair panel and AI button; every other type shows the effects
     * panel instead.
     */
    private void setBottomFunction()
    {
        if(type == 13 || type == 17)
        {
            repairAiLayout.setVisibility(View.VISIBLE);

            repairLayout.setVisibility(View.VISIBLE);
            editPictureEffectsLayout.setVisibility(View.GONE);
        }else {
            repairAiLayout.setVisibility(View.GONE);
            repairLayout.setVisibility(View.GONE);
            editPictureEffectsLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Plays resultPath in the VideoView and hides the image comparison; the prepared listener
     * turns on looping and restarts playback once the player is ready.
     */
    private void getShowVideo()
    {
        //video
        contrastVideo.setVideoPath(resultPath);
        contrastVideo.start();
        contrastVideoLayout.setVisibility(View.VISIBLE);
        contrastVisibilityLayout.setVisibility(View.GONE);

        contrastVideo.setOnPreparedListener(player -> {
            player.setLooping(true);
            player.start();
        });

        Glide.with(this)
                .load(path)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(gaussianBlurImg);
    }

    @OnClick({R.id.return_img, R.id.newSave, R.id.repairSubType1Layout, R.id.repairSubType2Layout,
            R.id.repairSubType3Layout, R.id.repairSubType4Layout, R.id.repairAiLayout,
            R.id.editPortraitFlow,R.id.editPortraitMove,R.id.editPortraitMovePath,R.id.editPortraitHitchcock})
    public void OnClick(View view) {
        // VIP status is read again on every click rather than cached from initView.
        boolean vip = PSUserManager.isVIP(mContext);
        switch (view.getId()) {
            case R.id.newSave:
                // VIP users and users with a non-empty resultPathTwo save directly; everyone else
                // gets the payment dialog, which receives 3 in the slot where getCommodityIsShow
                // passes fromPage.
                if (vip) {
                    Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                    saveMethod(bitmap);
                }else if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                    saveMethod(bitmap);
                }else {
                    if (!isFinishing()) {
                        PaymentNewShowDialog.show(this, path, resultPath,type,3,null);
                    }
                }
                break;
            case R.id.return_img:
                //返回退出
                showRetainDialog();
                break;
            // Only switches the display to the still source image with its blurred background; no
            // processing request is made.
            case R.id.editPortraitMovePath:
                Glide.with(this)
                        .load(path)
                        .into(videoImgView);

                Glide.with(this)
                        .load(path)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                        .into(gaussianBlurImg);

                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.GONE);
                videoPathLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.repairSubType1Layout:
                // Each repair option sends its own analytics label, sets its used flag before the
                // request, then asks for type 13 or 17; options 3 and 4 both request type 13 with
                // subType 4.
                HuoShanEvent.sendPHOTO_EDIT_SHOW(this, "0", type, fromPage);

                isClickRepair = true;
                getRepairPicture(13,2);
                break;
            case R.id.repairSubType2Layout:
                HuoShanEvent.sendPHOTO_EDIT_SHOW(this, "1", type, fromPage);

                isClickBlack = true;
                getRepairPicture(17);
                break;

            case R.id.repairSubType3Layout:
                HuoShanEvent.sendPHOTO_EDIT_SHOW(this, "3", type, fromPage);

                isClickRepair = true;
                getRepairPicture(13,4);
                break;
            case R.id.repairSubType4Layout:
                HuoShanEvent.sendPHOTO_EDIT_SHOW(this, "2", type, fromPage);

                isClickRepair = true;
                getRepairPicture(13,4);
                break;

            case R.id.repairAiLayout: {
                HuoShanEvent.sendPHOTO_EDIT_SHOW(this, "4", type, fromPage);

                // The manual repair dialog cannot be closed by back press or an outside touch.
                if (!isFinishing()) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ManualRepairDialog(this,1))
                            .show();
                }
                break;
            }
            
            //希区柯克
            case R.id.editPortraitHitchcock:
            {
                // Effect requests use subType -1 through the single-argument overload.
                getRepairPicture(11);
                break;
            }
            
            //运动
            case R.id.editPortraitMove:
            {
                getRepairPicture(23);
                break;
            }

            //流畅
            case R.id.editPortraitFlow:
            {
                getRepairPicture(12);
                break;
            }
        }
    }

    /**
     * Countdown for a pending service request: each message with what 1 decrements TIME and
     * reschedules itself one second later until TIME reaches 0. The Handler is created with the
     * looper of the thread that builds this activity, so ticks run on the main thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                // TIME is static, so the countdown value is shared by every instance of this
                // activity.
                TIME--;
                Log.d(TAG, "handleMessage: "+TIME+"s");
                if (TIME > 0){
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                }else {
                    // Marking the request overtime makes handleProcessResult ignore a late reply.
                    if (!isResultReceived) {
                        isOvertime = true;
                        TIME = 0;
                        LoadingDialog.getInstance().dismiss();

                        RXSPTool.getInt(NewExhibitionActivity.this, "photo_edit_request");

                        runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
                    }
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Convenience form for types that do not use a subType.
     */
    public void getRepairPicture(int type) {
        getRepairPicture(type,-1);
    }

    public void getRepairPicture(int type,int subType ) {

        // Rapid repeat clicks are dropped, and the daily limit from AdManager is checked before
        // any analytics or processing.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        if (!AdManager.canProcessPhoto(mContext,type)) {

            Toast.makeText(mContext,R.string.upper_limit_today_continue_tomorrow,Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        // Analytics class is 2 for VIP and 1 for other users.
        bundle.putString("type",HuoShanEvent.getEditPageByType(type));
        if(PSUserManager.isVIP(mContext))
        {
            bundle.putString("class","2");
        }else {
            bundle.putString("class","1");
        }
        HuoShanEvent.sendEvent("photo_edit",bundle);

        // A non-null result means this (type, subType) was already produced during this visit, so
        // it is shown without calling the service.
        String addResultPathStr = NewExhibitionEditOneDeposit.findResultPath(type, subType);
        if(addResultPathStr == null)
        {
            LoadingDialog.getInstance().show(this,"图片处理中...");
            Intent intent = new Intent(this,GetPictureService.class);
            // Input choice: when the current result is a video, the deposit's original path is
            // sent; repair types send the deposit's first result, or the current result if none
            // exists; other types send the field path (the local path declared in the repair
            // branch is scoped to that branch only).
            if(resultPath.contains(".mp4"))
            {
                intent.putExtra("path",NewExhibitionEditOneDeposit.getPath());
            } else if (type == 13 || type == 17)
            {
                String path = NewExhibitionEditOneDeposit.getOneResultPath();
                if(path == null)
                {
                    intent.putExtra("path",resultPath);
                }else {
                    intent.putExtra("path",path);
                }

            } else {
                intent.putExtra("path", path);
            }

            // Stored so that handleProcessResult knows which used flag to clear when the request
            // fails, since a failure reply is not read for its type.
            RXSPTool.putInt(this,"photo_edit_request",type);

            // subType is only passed for type 29 and only when one was chosen.
            if(29 == type && -1 != subType) {
                intent.putExtra("subType", subType);
            }
            
            intent.putExtra("type",type);
            intent.putExtra("id",id);
            startService(intent);

            // Reset the countdown and both flags only after the service has started. The first
            // tick comes one second later, so a request gets about 20 seconds, for example 20
            // ticks of 1000 ms. A tick still pending from an earlier run is removed first.
            handler.removeMessages(1);
            TIME = 20;
            isOvertime = false;
            isResultReceived = false;
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message,1000);

        }else {
            // Reusing a cached result updates type and subType too, so saving and analytics
            // reflect the effect now on screen.
            runOnUiThread(() -> UIUtils.showToast(getString(R.string.处理成功)));

            resultPath = addResultPathStr;
            Log.d(TAG, "getRepairPicture: " + this.type + " subType:" +this.subType);
            this.type = type;
            this.subType = subType;
            // The cached result may be a video or an image; the source-only layout is hidden in
            // the video case.
            if(resultPath.contains(".mp4"))
            {
                videoPathLayout.setVisibility(View.GONE);

                contrastVideoLayout.setVisibility(View.VISIBLE);
                contrastVisibilityLayout.setVisibility(View.GONE);

                getShowVideo();
            }else {
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(resultPath)
                        .into(contrastResultPathImg);
            }
        }

    }

    /**
     * isOvertime is set only by the countdown; isResultReceived is set by any ProcessImageEvent.
     */
    private boolean isOvertime,isResultReceived;

    /**
     * The subscriber takes Object, so every event posted on the default bus reaches it, and only
     * ProcessImageEvent is acted on. isResultReceived is set before the status is checked. Any reply
     * therefore stops the timeout path, including a failure reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o instanceof ProcessImageEvent) {
            isResultReceived = true;
            handleProcessResult((ProcessImageEvent) o);
        }
    }

    /**
     * Does nothing once the countdown has expired. Otherwise it always dismisses the loader and
     * sends the photo_edit_request event; only code 1002 reads the status, so any other code sends
     * the bundle with default parameters only.
     */
    private void handleProcessResult(ProcessImageEvent event){
        Loger.e(TAG,"handleProcessResult");
        if (!isOvertime) {
            int code = event.getCode();
            int status = event.getStatus();
            LoadingDialog.getInstance().dismiss();

            Bundle bundle = HuoShanEvent.getDefaultParams(this);

            if (code == 1002) {
                // Setting TIME to 0 ends the countdown. The next pending tick drops it below 1, so
                // it does not reschedule. Because isResultReceived is already true, that tick shows no
                // timeout toast.
                TIME = 0;
                isOvertime = false;
                Loger.e(TAG,"code : " + code);
                Loger.e(TAG,"status:" + status);
                // Status 2001 is success: the row is re-read by the event's id, the new result is
                // added to the deposit, and the used flag for type 13 or 17 is set before the
                // buttons are refreshed.
                if (status == 2001) {
                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.处理成功)));
                    User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(event.getId());

                    resultPath = user.getResultPath();

                    type = user.getType();
                    if(type != 29) {
                        subType = -1;
                    }
                    else {
                        subType = user.getSubType();
                    }

                    bundle.putString("type", HuoShanEvent.getEditPageByType(type));
                    bundle.putString("result","1");

                    NewExhibitionEditOneDeposit.addResultPath(resultPath,type,subType);

                    if (type == 13) {
                        isClickRepair = true;
                    }else if(type == 17){
                        isClickBlack = true;
                    }

                    repairFunctionHide();
                    // The subscriber already runs on the main thread, so this block runs at once
                    // rather than being queued.
                    runOnUiThread(() -> {
                        if (resultPath.contains(".mp4")){
                            getShowVideo();
                        }else {
                            contrastVideoLayout.setVisibility(View.GONE);
                            contrastVisibilityLayout.setVisibility(View.VISIBLE);

                            Glide.with(this)
                                    .load(resultPath)
                                    .into(contrastResultPathImg);
                        }
                    });
                } else if (status == 2003) {

                    // Status 2003 shows the no-face message for 3000 ms and clears the flag set at
                    // click time, using the type stored when the request was sent.
                    int savedType = RXSPTool.getInt(NewExhibitionActivity.this, "photo_edit_request");

                    if(savedType == 13)
                    {
                        isClickRepair = false;
                    }else if(savedType == 17)
                    {
                        isClickBlack = false;
                    }
                    bundle.putString("type", HuoShanEvent.getEditPageByType(savedType));
                    bundle.putString("result","0");

                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.no_face_detected), 3000));
                } else {
                    // Any other status is a failure and clears the same flag as the 2003 branch,
                    // using the stored request type.
                    int savedType = RXSPTool.getInt(NewExhibitionActivity.this, "photo_edit_request");
                    if(savedType == 13)
                    {
                        isClickRepair = false;
                    }else if(savedType == 17)
                    {
                        isClickBlack = false;
                    }

                    bundle.putString("type", HuoShanEvent.getEditPageByType(savedType));
                    bundle.putString("result","0");

                    runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
                }
            }

            //处理结果统计（类型，结果）
            HuoShanEvent.sendEvent("photo_edit_request",bundle);
        }
    }

    @Override
    public void finish() {

        // After the base finish, the deposit's last result, type and subType are written into the
        // User row, so the latest edit stays with the row.
        super.finish();

        int count = NewExhibitionEditOneDeposit.getListSize();
        if(count > 0) {
            String resultPathTmp = NewExhibitionEditOneDeposit.getLastResultPath();
            int typeTmp = NewExhibitionEditOneDeposit.getLastResultPathType();
            int subTypeTmp = NewExhibitionEditOneDeposit.getLastResultPathSubType();

            User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
            // An empty last result or a row that no longer exists leaves the database untouched.
            if(resultPathTmp != null && resultPathTmp.length() > 0 && user != null) {
                user.setResultPath(resultPathTmp);
                user.setType(typeTmp);
                user.setSubType(subTypeTmp);

                DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
            }
        }

        // The deposit is reached through the class name, so it is shared; clearing it here lets
        // the next opening start from an empty list.
        NewExhibitionEditOneDeposit.deleteList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

   @Override
    protected void onDestroy() {
        // Pending countdown ticks are removed so no timeout toast or dialog dismissal fires after
        // the activity is gone.
        super.onDestroy();
       if (EventBus.getDefault().isRegistered(this)){
           EventBus.getDefault().unregister(this);
       }
       handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never reaches the default handling; the return dialog decides
        // whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showRetainDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showRetainDialog() {
        //返回退出
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        // Logs a photo_edit event with type 3, then shows the return dialog with isForm; it
        // ignores back presses and outside touches.
        bundle.putString("type","3");
        HuoShanEvent.sendEvent("photo_edit",bundle);

        if (!isFinishing()) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new NewExhibitionReturnDialog(this,isForm))
                    .show();
        }
    }

    //保存
    public void saveMethod(Bitmap bitmap) {

        // Logs save_photo, then stores a video in the system album or writes the decoded bitmap,
        // and in both cases opens NewSaveExhibitionActivity with the current path, result, type
        // and subType.
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage,type));
        HuoShanEvent.sendEvent("save_photo",bundle);

        if (resultPath.contains(".mp4")){
            boolean isSave = DownLoadSaveImg.saveVideoToSystemAlbum(resultPath,this);
            // The toast shows which of the two save-video messages applies, based on the boolean
            // returned.
            if (isSave){
                UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
            }else {
                UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
            }
        }else {
            DownLoadSaveImg.downBitmapImg(this, bitmap);
        }

        NewSaveExhibitionActivity.getClassIntent(this,path,resultPath,type,subType,fromPage);
    }

    //已使用的修复功能置灰且不可点击
    public void repairFunctionHide(){
       // isClickBlack governs option 2 alone; isClickRepair greys options 1, 3 and 4 together
       // because all of them request type 13.
       if (isClickBlack) {
           repairSubType2Tv.setTextColor(getResources().getColor(R.color.function_select_no_color));
           repairSubType2Img.setImageResource(R.mipmap.repair_function_no4);
           repairSubType2Layout.setClickable(false);
       }else {
           repairSubType2Tv.setTextColor(getResources().getColor(R.color.function_select_yes_color));
           repairSubType2Img.setImageResource(R.mipmap.repair_exhibition_yes2);
           repairSubType2Layout.setClickable(true);
       }

       if (isClickRepair){
          repairSubType4Tv.setTextColor(getResources().getColor(R.color.function_select_no_color));
          repairSubType4Img.setImageResource(R.mipmap.repair_function_no3);
          repairSubType4Layout.setClickable(false);

          repairSubType3Tv.setTextColor(getResources().getColor(R.color.function_select_no_color));
          repairSubType3Img.setImageResource(R.mipmap.repair_function_no2);
          repairSubType3Layout.setClickable(false);

          repairSubType1Tv.setTextColor(getResources().getColor(R.color.function_select_no_color));
          repairSubType1Img.setImageResource(R.mipmap.repair_function_no1);
          repairSubType1Layout.setClickable(false);
       }else {
          repairSubType4Tv.setTextColor(getResources().getColor(R.color.function_select_yes_color));
          repairSubType4Img.setImageResource(R.mipmap.repair_exhibition_yes3);
          repairSubType4Layout.setClickable(true);

          repairSubType3Tv.setTextColor(getResources().getColor(R.color.function_select_yes_color));
          repairSubType3Img.setImageResource(R.mipmap.repair_exhibition_yes4);
          repairSubType3Layout.setClickable(true);

          repairSubType1Tv.setTextColor(getResources().getColor(R.color.function_select_yes_color));
          repairSubType1Img.setImageResource(R.mipmap.repair_exhibition_yes1);
          repairSubType1Layout.setClickable(true);
       }

    }

    private void getCommodityIsShow() {

        // A user who has already watched the ad video sees no payment dialog here.
        if(isSeeAdVideo) {
            //看过的不再展示---
            return;
        }

        boolean vip = PSUserManager.isVIP(mContext);
        if(!vip)
        {
            // Null or empty resultPathTwo counts as not paid, so non-VIP users in that state get
            // the payment dialog.
            boolean resultPathTwoBoolean = (resultPathTwo == null || resultPathTwo.length() <= 0 );

            //非VIP且未支付保存
            if (resultPathTwoBoolean) {
                if (!isFinishing()) {
                    PaymentNewShowDialog.show(this, path, resultPath, type, fromPage, null);
                }
            }
        }

    }

    /**
     * Empty body; setBottomDrag only removes this listener and never adds it.
     */
    @Override
    public void onGlobalLayout() {
    }

    //设置底部拖动条
    public void setBottomDrag(){
        // Placement runs after layout. The top margin keeps the handle 80 dp above the container
        // bottom, e.g. 1600 - 100 - 240 = 1260 px at density 3. VIP users get the handle centred,
        // e.g. 1080 / 2 - 100 / 2 = 490; others get 20 % of the screen width, e.g. 216 - 50 = 166.
        // The source layout's width is set to match.
        contrastMaxLayout.post(() -> {
            if(contrastMaxLayout == null ||  contrastDrag == null)
            {
                return;
            }

            int marginBottom = UIUtils.dip2Px(80);
            int topMargin = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - marginBottom;
            int leftMargin = 0;
            if (PSUserManager.isVIP(mContext)){
                leftMargin = contrastVisibilityLayout.getWidth()/2 - contrastDrag.getWidth()/2;
                pathLayout.getLayoutParams().width = contrastVisibilityLayout.getWidth()/2;
            }else {
                leftMargin = (int) (Constant.SCREEN_WIDTH * 0.2f) - contrastDrag.getWidth()/2;
                pathLayout.getLayoutParams().width = (int) (Constant.SCREEN_WIDTH * 0.2f);
            }
            RelativeLayout.LayoutParams dragLayoutParams = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
            dragLayoutParams.setMargins(leftMargin, topMargin, 0, 0);

            contrastDrag.setLayoutParams(dragLayoutParams);
            contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        });
    }

    /**
     * 拖动效果
     *
     * @param view  view
     * @param event Event
     * @return boolean
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches within 40 dp of either screen edge are ignored but still consumed, since true is
        // always returned.
        int x = (int) event.getRawX();
        int edgeMargin = Utils.dp2px(this, 40);
        if(x > edgeMargin && x < (Constant.SCREEN_WIDTH - edgeMargin)){
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Remembers where inside the handle the finger landed, e.g. a left margin of
                    // 490 and a touch at x 540 give 50.
                    xDelta = x - lParams.leftMargin;
                    break;
                case MotionEvent.ACTION_UP:// 触碰抬起
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Moving to x 700 with xDelta 50 puts the handle's left edge at 650 and sets
                    // the source width to 700 for a 100 px handle, so the source is revealed up to
                    // the handle's centre.
                    pathLayout.getLayoutParams().width = x - xDelta + (contrastDrag.getWidth()/2);
                    layoutParams.leftMargin = x - xDelta;
                    //不限制可以拖出边界
                    layoutParams.rightMargin = -50;
                    view.setLayoutParams(layoutParams);
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
