/*
 * Shows a finished photo or video result next to its source, with a draggable before/after
 * comparison. Saving and sharing to WeChat are locked behind a purchase screen unless the user is
 * a VIP, the record has a single purchase, a repair card applies, or an ad has been watched.
 * initView reads the launch extras and loads either two bundled drawables (sample mode) or a
 * stored User record. It then shows the purchase screen style chosen by the stored "remainder"
 * value: 1 is a popup, 2 and any other value are inline layouts. getWechatBuy starts a payment on
 * a background thread or plays an unlock ad; onSuccess and onNewIntent handle the outcome, and
 * onResume re-applies login and VIP state through setLogin. The click handlers, payment callbacks
 * and layout helpers all read and write shared fields: resultPath, resultPathTwo, productIdAfter,
 * price, remainder, isUseRepairCard, isContrastLayout and isAdSomeFunction.
 */
package com.example.light_year.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.network.alipicture.UploadHelper;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.FileSizeUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.CommodityRecyclerAdapter;
import com.example.light_year.view.activity.adapter.PayBannerAdapter;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.activity.request.UseRepairCardRequest;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.shoppingmall.ShoppingDetailsActivity;
import com.example.light_year.view.widget.dialog.InvitationDialog;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.transform.OverlapPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Acts as the touch listener for the comparison drag handle (onTouch) and as the payment status
 * listener (onSuccess). It also implements the global layout callback, whose body is empty;
 * setBottomDrag only removes it.
 */
public class ExhibitionPaymentActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, BuyYesRequest.OnSuccessListener {

    private static final String TAG = "Cannot invoke method length() on null object";
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.exhibition_payment_path_text)
    TextView pathText;
    @BindView(R.id.exhibition_payment_resultPath_text)
    TextView resultPathText;
    @BindView(R.id.exhibition_payment_path)
    RadiusImageView pathImg;
    @BindView(R.id.exhibition_payment_resultPath)
    RadiusImageView resultPathImg;

    @BindView(R.id.exhibition_payment_bottom_content_btn)
    TextView bottomContentBtn;

    @BindView(R.id.exhibition_payment_video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.exhibition_payment_video)
    VideoView videoView;

    @BindView(R.id.contrast_bottom_btn)
    Button contrastBottomBtn;

    @BindView(R.id.contrast_video_view)
    VideoView contrastVideo;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.contrast_max_layout)
    RelativeLayout contrastMaxLayout;

    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.exhibition_payment_operation_text)
    TextView operationText;
    @BindView(R.id.video_visibility_layout)
    RelativeLayout contrastVideoLayout;
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.contrast_bottomDrag)
    ImageView contrastDrag;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;

    @BindView(R.id.cvSubscribe)
    CardView cvSubscribe;

    @BindView(R.id.exhibition_payment_type_text)
    TextView typeText;

    @BindView(R.id.video_type_text)
    LinearLayout typeLayout;
    /**
     * Decoded again at the start of every OnClick call, from resDst in sample mode or from
     * resultPath otherwise. saveMethod and the share methods read it, so they see the image
     * decoded by the most recent click.
     */
    private Bitmap bitmap;

    @BindView(R.id.exhibition_payment_max_layout)
    RelativeLayout maxLayout;
    /**
     * True when the screen was opened from an ad-watching flow. In that case getCommodityIsShow
     * shows no purchase screen, and the zero-price ad item can be added to the product list.
     */
    private boolean isSeeAdVideo;
    private Intent intent;
    /**
     * The product currently selected for purchase. It starts as the yearly id,
     * refreshDefaultProductId replaces it with the first list item, and a row tap in any product
     * adapter overwrites it. getWechatBuy, closeBuyDialog and onSuccess branch on it.
     */
    private String productIdAfter = "com.example.light_year.Year";
    /**
     * Holds one of three things: a file path, a path containing ".mp4" (video mode), or, when
     * longer than 300 characters, encoded image data that BitmapUtils.stringToBitmap turns into a
     * Bitmap.
     */
    private String resultPath;
    private String path;
    /**
     * Set when the comparison overlay or a purchase screen is opened. While it is true, taps on
     * the pictures do not reopen the overlay; the close and buy handlers reset it to false.
     */
    private boolean isContrastLayout;
    /**
     * The database key of the record being shown; -1 when no "_id" extra was given.
     */
    private long id;
    @BindView(R.id.picture_layout_show)
    LinearLayout pictureContentLayout;
    @BindView(R.id.exhibition_payment_top_picture_layout)
    LinearLayout pictureLayout;
    /**
     * Passed with type to HuoShanEvent.getPage to build the "page" parameter of every payment and
     * save event.
     */
    private int fromPage;
    @BindView(R.id.contrast_layout)
    View contrastLayout;
    @BindView(R.id.subscription2_top_layout)
    RelativeLayout subscription2ContentLayout;
    @BindView(R.id.exhibition_subscription_layout0)
    View subscriptionLayout0;
    @BindView(R.id.exhibition_subscription_layout2)
    View subscriptionLayout2;
    @BindView(R.id.exhibition_subscription2_video)
    VideoView subscription2Video;
    @BindView(R.id.exhibition_subscription_top_img)
    ImageView subscription2Image;
    @BindView(R.id.subscription2_content_title)
    TextView subscription2TitleText;
    @BindView(R.id.contrast_improved_text)
    TextView contrastImprovedText;
    @BindView(R.id.contrast_improved_layout)
    LinearLayout contrastImprovedLayout;
    @BindView(R.id.quality_improved_layout)
    LinearLayout qualityImprovedLayout;
    @BindView(R.id.quality_improved_text)
    TextView qualityImprovedText;
    @BindView(R.id.color_recovered_layout)
    LinearLayout colorRecoveredLayout;
    @BindView(R.id.color_recovered_text)
    TextView colorRecoveredText;
    /**
     * type selects the process label and goes into analytics events. resSrc and resDst are
     * drawable resource ids; when both are not -1 the screen runs in sample mode and skips the
     * database entirely.
     */
    private int type;
    private int resSrc;
    private int resDst;
    private int isForm;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView0;
    private RecyclerView recyclerView2;
    /**
     * Banner image ids. getAdapterData fills it just before the banner is created in
     * showSubscription1Dialog.
     */
    private ArrayList<Integer> imgList;

    /**
     * Opens the screen for a stored record. isTask is not put in this intent, so it reads as false
     * and gated actions lead to the purchase screen rather than an ad.
     */
    public static void getClassIntent(Context context, long id, int isForm, boolean isSeeAdVideo, int fromPage) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isForm", isForm);
        intent.putExtra("isSeeAdVideo", isSeeAdVideo);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Task variant. isTask=true makes gated actions play an ad instead of showing the purchase
     * screen, sets the save event page to "1024", and makes finish() return to MainActivity.
     */
    public static void getClassIntent(Context context, long id, boolean isTask, boolean isSeeAdVideo, int fromPage) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isTask", isTask);
        intent.putExtra("isSeeAdVideo", isSeeAdVideo);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * No extras, so id stays -1 and initView falls back to the "_id" last saved in preferences.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sample mode: type picks the title, and the two resource ids are shown as the before and
     * after images.
     */
    public static void getClassIntent(Context context, int type, int resSrc, int resDst) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        context.startActivity(intent);
    }

    /**
     * Carries a cancelled-payment flag. When this intent reaches an existing instance through
     * onNewIntent, it closes the purchase screen and shows the invitation dialog.
     */
    public static void getClassIntent(Context context, boolean cancelPayment) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("cancelPayment", cancelPayment);
        context.startActivity(intent);
    }

    /**
     * Screen width in pixels, set only in the picture branches of initView; it stays 0 for videos,
     * where the drag handle is never positioned. onTouch uses it as the right bound and
     * setBottomDrag uses it to centre the handle.
     */
    private int width;
    private boolean isLogin;
    /**
     * Makes checkedRepairCardNumber query the card count at most once per instance.
     */
    private boolean isCheckedRepairCardNumber;
    private boolean cancelPayment;
    /**
     * Makes setBottomDrag position the drag handle only once per instance, however often the
     * overlay is reopened.
     */
    private boolean isDrag;

    /**
     * Handles a cancelled payment only while AdManager.isShowInvitation is set. It logs a failed
     * payment_result for the product id stored by getWechatBuy and hides the purchase screen
     * matching remainder. After 500 ms it shows the invitation dialog anchored to maxLayout.
     * Without the extra, cancelPayment reads false and nothing happens.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        cancelPayment = intent.getBooleanExtra("cancelPayment", false);
        if (AdManager.isShowInvitation) {
            if (cancelPayment) {
                buyFail(RXSPTool.getString(this, "productId"));
                if (remainder == 1) {
                    dismissPopupWindow();
                } else if (remainder == 2) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout0.setVisibility(View.GONE);
                }
                // The 500 ms post lets the purchase screen finish closing before the dialog is
                // attached to maxLayout.
                maxLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InvitationDialog.showInvitationDialog(ExhibitionPaymentActivity.this, maxLayout, 2);
                    }
                }, 500);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibition_payment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
    private User user;
    /**
     * Reads the launch extras, then fills the views in one of two modes: sample mode from
     * resSrc/resDst, or record mode from the User row, where a ".mp4" resultPath switches the
     * layout to video playback. The drag handle's touch listener is attached in every mode.
     * Missing extras read as -1 or false.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        intent = getIntent();
        if (intent != null) {
            id = intent.getLongExtra("_id", -1);
            isForm = intent.getIntExtra("isForm", -1);
            isSeeAdVideo = intent.getBooleanExtra("isSeeAdVideo", false);
            type = intent.getIntExtra("type", -1);
            resSrc = intent.getIntExtra("resSrc", -1);
            resDst = intent.getIntExtra("resDst", -1);
            fromPage = intent.getIntExtra("fromPage", -1);
            isTask = intent.getBooleanExtra("isTask", false);
        }
        MyApp.addDestroyActivity(this, "展示页面");

        UIUtils.addTopMargin(mContext, titleLayout);
        titleText.setText(R.string.process_step4);

        recyclerView0 = findViewById(R.id.subscriptionRecycler0);
        recyclerView2 = findViewById(R.id.subscriptionRecycler2);

        // Sample mode: both images come from resources, and no database or purchase-screen logic
        // runs here.
        if (resSrc != -1 && resDst != -1) {
            setAfterTitle(type);

            pictureLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.INVISIBLE);
            typeLayout.setVisibility(View.GONE);
            pictureContentLayout.setVisibility(View.VISIBLE);

            // nextInt(51) returns 0 to 50, so each figure is a random 150% to 200%. For example,
            // 37 is shown as "187%".
            adjustText.setText((new Random().nextInt(51) + 150) + "%");
            resolutionText.setText((new Random().nextInt(51) + 150) + "%");
            dehazeText.setText((new Random().nextInt(51) + 150) + "%");


            Glide.with(this).load(resDst).into(resultPathImg);
            Glide.with(this).load(resDst).into(contrastResultPathImg);

            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(resSrc).into(pathImg);
            Glide.with(this).load(resSrc).into(contrastPathImg);
            // BlurTransformation(25, 3) blurs the source image with radius 25 and a sampling
            // factor of 3. The result is the comparison overlay's backdrop, which
            // setContrastImageBG later enlarges.
            Glide.with(this).load(resSrc).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);

            // The loaded bitmaps are used only for their size, printed height first: a 1200-wide,
            // 900-tall image shows "900x1200px".
            Glide.with(this).asBitmap().load(resSrc).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    inputText.setText(resource.getHeight() + "x" + resource.getWidth() + "px");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            Glide.with(this).asBitmap().load(resDst).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    outputText.setText(resource.getHeight() + "x" + resource.getWidth() + "px");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

            // The before pane starts at half the screen minus 50 px, so on a 1080 px screen it is
            // 490 px wide; onTouch resizes it while dragging.
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
            pathLayout.getLayoutParams().width = (width / 2) - 50;

            // Both watermark labels are positioned after the images are laid out, because they
            // depend on each image's left offset.
            setBeforeWatermark();
            setAfterWatermark();
        } else {
            // Record mode: without an id extra, the last saved id is reused; a given id is saved
            // so a later launch without extras finds the same record.
            if (id == -1) {
                id = RXSPTool.getLong(this, "_id");
            } else {
                RXSPTool.putLong(this, "_id", id);
            }

            // Queries the record by key. Each returned row overwrites the fields, so the last row
            // wins; the values are also saved to preferences for other screens.
            DaoUtilsStore daoUtilsStore = DaoUtilsStore.getInstance();
            List<User> users1 = daoUtilsStore.getUserDaoUtils()
                    .queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});

            for (User user : users1) {
                this.user = user;
                path = user.getPath();
                resultPath = user.getResultPath();
                id = user.get_id();
                RXSPTool.putString(this, "resultPath", resultPath);
                RXSPTool.putString(this, "path", path);
                type = user.getType();
                resultPathTwo = user.getResultPathTwo();
                RXSPTool.putLong(this, "ExhibitionPictureId", id);
                // A non-empty resultPathTwo means a single purchase is recorded for this record
                // (setGreenDaoId writes it), so both upgrade buttons are hidden just as for a VIP.
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                } else {
                    if (PSUserManager.isVIP(mContext)) {
                        contrastBottomBtn.setVisibility(View.GONE);
                        bottomContentBtn.setVisibility(View.GONE);
                    } else {
                        contrastBottomBtn.setVisibility(View.VISIBLE);
                        bottomContentBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            //观看广告
            if (Constant.treatmentList != null) {
                // Edits the shared static product list in place, so the change carries over to
                // every adapter built from it. When ads may be shown and the user came from the ad
                // flow, a zero-price "productId_ad" item is appended; it is matched by name so
                // repeat visits don't add it twice. Otherwise any such item is removed.
                List<SubscriptionStyleBuyBean.Result> result = Constant.treatmentList.result;
                if (AdManager.isNeedShowAD(mContext, 2) && isSeeAdVideo) {
                    boolean isAddAd = false;
                    for (int i = 0; i < result.size(); i++) {
                        String name = result.get(i).name;
                        if (name.equals(getString(R.string.观看广告解锁本次功能))) {
                            isAddAd = true;
                        }
                    }

                    if (!isAddAd) {
                        SubscriptionStyleBuyBean.Result resultBean = new SubscriptionStyleBuyBean.Result();
                        resultBean.name = getString(R.string.观看广告解锁本次功能);
                        resultBean.price = 0.0F;
                        resultBean.productId = "productId_ad";
                        result.add(resultBean);
                    }
                } else {
                    for (int i = 0; i < result.size(); i++) {
                        String name = result.get(i).name;
                        if (name.equals(getString(R.string.观看广告解锁本次功能))) {
                            result.remove(i);
                        }
                    }
                }
            }

            // The order matters. The default product is taken from the list only after the ad item
            // has been added or removed. getCommodityIsShow needs resultPath and resultPathTwo,
            // which are set above.
            refreshDefaultProductId();
            setAfterTitle(type);
            setStyleRecycler();
            getCommodityIsShow();

            // Video mode: the picture views are hidden, and both the main and comparison players
            // play resultPath.
            if (resultPath.contains(".mp4")) {
                pictureLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                typeLayout.setVisibility(View.VISIBLE);
                pictureContentLayout.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) typeText.getLayoutParams();
                // Adjusts the existing layout params object in place, adding a 20 px bottom margin
                // under the size label.
                layoutParams.bottomMargin = 20;

                String fileOrFilesSize = FileSizeUtil.getAutoFileOrFilesSize(resultPath);
                typeText.setText("mp4, " + fileOrFilesSize);

                videoView.setVideoPath(resultPath);
                videoView.start();

                contrastVideo.setVideoPath(resultPath);
                contrastVideo.start();

                // The error listeners are installed right after playback starts, so a failure on
                // this first load is already handled.
                setVideoViewError();

                // Restarting on completion makes the main player loop. The comparison player loops
                // instead through setLooping in its prepared listener.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        videoView.setVideoPath(resultPath);
                        videoView.start();
                    }
                });
                contrastVideoLayout.setVisibility(View.VISIBLE);
                contrastVisibilityLayout.setVisibility(View.GONE);

                contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                        mp.start();
                    }
                });

                Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);

                // inJustDecodeBounds reads only the source image's dimensions without allocating
                // pixels. In video mode that same source size is shown as both input and output.
                // If decoding fails, outWidth and outHeight are -1.
                BitmapFactory.Options optOutVideo = new BitmapFactory.Options();
                optOutVideo.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, optOutVideo);

                int imgWidthOutVideo = optOutVideo.outWidth;
                int imgHeightOutVideo = optOutVideo.outHeight;

                inputText.setText(imgHeightOutVideo + "x" + imgWidthOutVideo + "px");
                outputText.setText(imgHeightOutVideo + "x" + imgWidthOutVideo + "px");

            } else {
                pictureLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.INVISIBLE);
                typeLayout.setVisibility(View.GONE);
                pictureContentLayout.setVisibility(View.VISIBLE);

                adjustText.setText((new Random().nextInt(51) + 150) + "%");
                resolutionText.setText((new Random().nextInt(51) + 150) + "%");
                dehazeText.setText((new Random().nextInt(51) + 150) + "%");

                // Values longer than 300 characters are treated as encoded image data; shorter
                // values are loaded as a path.
                if (resultPath.length() > 300) {
                    Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(bitmap).into(resultPathImg);
                    Glide.with(this).load(bitmap).into(contrastResultPathImg);

                } else {
                    Glide.with(this).load(resultPath).into(resultPathImg);
                    Glide.with(this).load(resultPath).into(contrastResultPathImg);

                }
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(pathImg);
                Glide.with(this).load(path).into(contrastPathImg);
                Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);

                // Reads the before and after image sizes from their files without decoding pixels,
                // printed height first.
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, opt);
                int imgWidth0 = opt.outWidth;
                int imgHeight0 = opt.outHeight;
                inputText.setText(imgHeight0 + "x" + imgWidth0 + "px");

                BitmapFactory.Options opt1 = new BitmapFactory.Options();
                opt1.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(resultPath, opt1);
                int imgWidth1 = opt1.outWidth;
                int imgHeight1 = opt1.outHeight;
                outputText.setText(imgHeight1 + "x" + imgWidth1 + "px");

                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                width = dm.widthPixels;
                pathLayout.getLayoutParams().width = (width / 2) - 50;

                setBeforeWatermark();
                setAfterWatermark();

            }
        }

        // The drag handle listens to touches in every mode, but onTouch only moves it inside the
        // edge band of the screen.
        contrastDrag.setOnTouchListener(this);
    }

    /**
     * One adapter instance serves both inline lists (purchase screens 0 and 2), so a tap in either
     * one updates productIdAfter and price. Nothing is bound while the product list is null.
     */
    private void setStyleRecycler() {

        if (Constant.treatmentList != null) {
            recyclerView0.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));

            CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(this, Constant.treatmentList.result);
            recyclerView0.setAdapter(adapter);
            recyclerView2.setAdapter(adapter);
            adapter.setOnClickListener(new CommodityRecyclerAdapter.OnClickListener() {
                @Override
                public void OnClick(int position, String productId, float price) {
                    productIdAfter = productId;
                    ExhibitionPaymentActivity.this.price = price;
                }
            });
        }
    }

    /**
     * On a playback error, each player stops and returns true, so VideoView shows no error dialog
     * of its own. It also installs a prepared listener that scales an oversized video down to fit
     * the view while keeping its aspect ratio. That listener takes effect the next time a path is
     * set, for example in onResume.
     */
    private void setVideoViewError() {
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoView.stopPlayback();

                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Example: a 1920x1080 video in a 1000x1000 view gives scales of 1.92 and
                        // 1.08. The larger one, 1.92, is used, so the video becomes ceil(1000) x
                        // ceil(562.5) = 1000x563 and is centred. Videos that already fit are left
                        // alone.
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();
                        if (videoWidth > videoView.getWidth() || videoHeight > videoView.getHeight()) {
                            float widthScale = videoWidth / (float) videoView.getWidth();
                            float heightScale = videoHeight / (float) videoView.getHeight();
                            float scale = Math.max(widthScale, heightScale);

                            // 适量调整缩放比例以适应屏幕显示
                            int newWidth = (int) Math.ceil(videoWidth / scale);
                            int newHeight = (int) Math.ceil(videoHeight / scale);

                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth, newHeight);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            videoView.setLayoutParams(params);
                            mp.start();
                        }
                    }
                });
                return true; // 代表已经处理了错误
            }
        });

        // 处理第二个视频
        contrastVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Same handling for the comparison player, except that its new params carry no
            // centring rule. This listener also replaces the looping prepared listener set in
            // initView.
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                contrastVideo.stopPlayback();

                contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();
                        if (videoWidth > contrastVideo.getWidth() || videoHeight > contrastVideo.getHeight()) {
                            float widthScale = videoWidth / (float) contrastVideo.getWidth();
                            float heightScale = videoHeight / (float) contrastVideo.getHeight();
                            float scale = Math.max(widthScale, heightScale);

                            // 适量调整缩放比例以适应屏幕显示
                            int newWidth = (int) Math.ceil(videoWidth / scale);
                            int newHeight = (int) Math.ceil(videoHeight / scale);

                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth, newHeight);
                            contrastVideo.setLayoutParams(params);
                            mp.start();
                        }
                    }
                });
                return true; // 代表已经处理了错误
            }
        });
    }

    /**
     * Sets the default selection from the first product only: its productId and price become
     * productIdAfter and price. With an empty or null list, the yearly id and 68.0 stay.
     */
    public void refreshDefaultProductId() {
        if (Constant.treatmentList != null) {
            for (int i = 0; i < Constant.treatmentList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.treatmentList.result.get(i);
                if (i == 0) {
                    productIdAfter = result.productId;
                    price = result.price;
                }
            }
        }
    }

    /**
     * Chooses the purchase screen style from the "showCommodity" preference, defaulting to 1 when
     * it is missing or empty; a non-numeric value makes Integer.parseInt throw. The chosen value
     * is saved as "remainder" for other screens.
     */
    private void getCommodityIsShow() {
        String showCommodity = RXSPTool.getString(this, "showCommodity");

        if (showCommodity != null && showCommodity.length() > 0) {
            remainder = Integer.parseInt(showCommodity);
        } else {
            remainder = 1;
        }

        RXSPTool.putInt(this, "remainder", remainder);
        Bundle bundle;
        // Ad-flow launches only log mall_discount_show and return, so no purchase screen is opened
        // here.
        if (isSeeAdVideo) {
            bundle = HuoShanEvent.getDefaultParams(this);
            HuoShanEvent.sendEvent("mall_discount_show", bundle);
            return;
        }
        // Style 1 (popup): VIPs and records with a single purchase only get the log event.
        // Everyone else gets a PAY_PAGE event and the popup, posted so that showAtLocation runs
        // after maxLayout is attached.
        if (remainder == 1) {
            if (PSUserManager.isVIP(mContext)) {
                bundle = HuoShanEvent.getDefaultParams(this);
                HuoShanEvent.sendEvent("mall_discount_show", bundle);
                dismissPopupWindow();
            } else {//弹出会员页面选择商品
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    bundle = HuoShanEvent.getDefaultParams(this);
                    HuoShanEvent.sendEvent("mall_discount_show", bundle);
                    dismissPopupWindow();
                } else {
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                    maxLayout.post(() -> {
                        showSubscription1Dialog();
                    });
                }
            }
        } else if (remainder == 2) {
            // Style 2 (inline): a video result plays on loop in the preview, while an image result
            // is shown blurred with three random 150–200 figures.
            if (resultPath.contains(".mp4")) {
                subscription2Image.setVisibility(View.GONE);
                subscription2Video.setVisibility(View.VISIBLE);
                subscription2Video.setVideoPath(resultPath);
                subscription2Video.start();
                subscription2Video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                        mp.start();
                    }
                });

                contrastImprovedLayout.setVisibility(View.GONE);
                qualityImprovedLayout.setVisibility(View.GONE);
                colorRecoveredLayout.setVisibility(View.GONE);
                subscription2TitleText.setVisibility(View.GONE);
            } else {
                subscription2Image.setVisibility(View.VISIBLE);
                subscription2Video.setVisibility(View.GONE);
                Glide.with(this).load(resultPath)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).into(subscription2Image);

                contrastImprovedLayout.setVisibility(View.VISIBLE);
                qualityImprovedLayout.setVisibility(View.VISIBLE);
                colorRecoveredLayout.setVisibility(View.VISIBLE);
                subscription2TitleText.setVisibility(View.VISIBLE);

                contrastImprovedText.setText(String.format(getString(R.string.对比度提高), (new Random().nextInt(51) + 150) + ""));
                qualityImprovedText.setText(String.format(getString(R.string.质量提高), (new Random().nextInt(51) + 150) + ""));
                colorRecoveredText.setText(String.format(getString(R.string.颜色恢复), (new Random().nextInt(51) + 150) + ""));
            }

            // The inline style-2 layout appears only for users who are neither VIP nor holders of
            // a single purchase on this record.
            if (PSUserManager.isVIP(mContext)) {
                subscriptionLayout2.setVisibility(View.GONE);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                    subscriptionLayout2.setVisibility(View.VISIBLE);

                }
            }

            // Runs after layout so the container has real sizes; the preview is set 100 px wider
            // and taller than it, so the image overfills the container.
            subscription2ContentLayout.post(new Runnable() {
                @Override
                public void run() {
                    int height = subscription2ContentLayout.getHeight();
                    int width = subscription2ContentLayout.getWidth();

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) subscription2Image.getLayoutParams();
                    layoutParams.width = width + 100;
                    layoutParams.height = height + 100;
                    subscription2Image.setLayoutParams(layoutParams);
                }
            });
        }

    }

    /**
     * Runs at most once per instance. If the user has any repair cards, it sets isUseRepairCard
     * right away, before the request returns, and sends UseRepairCardRequest with an empty
     * callback. With zero cards the flag stays false and is not checked again in this instance.
     */
    public void checkedRepairCardNumber() {
        if (!isCheckedRepairCardNumber) {
            isCheckedRepairCardNumber = true;
            long repairNum = PSUserManager.getRepairNum(mContext);
            if (repairNum > 0) {
                isUseRepairCard = true;
                UseRepairCardRequest.useRepairCard(mContext, bean -> {
                });

            }
        }
    }
    /**
     * The purchase screen style: 1 is the popup, 2 the inline layout 2, and any other value the
     * inline layout 0.
     */
    private int remainder;
    /**
     * Once true, gated actions run directly. It is set by a repair card or by an ad-unlock
     * callback, and it lasts for this instance only.
     */
    private boolean isUseRepairCard;
    /**
     * True only when the launch came from the task entry point (the isTask overload).
     */
    private boolean isTask;

    /**
     * Logs payment_ad with the current style ("type" is left out for styles other than 0, 1 and
     * 2), then shows the popup. The popup view, list, banner and button handlers are built only on
     * the first call; later calls just show the same window again.
     */
    private void showSubscription1Dialog() {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        if (remainder == 0) {
            bundle.putString("type", "0");
        } else if (remainder == 1) {
            bundle.putString("type", "1");
        } else if (remainder == 2) {
            bundle.putString("type", "2");
        }
        HuoShanEvent.sendEvent("payment_ad", bundle);

        if (popupWindow == null) {
            RecyclerView recyclerView;
            View view = LayoutInflater.from(this).inflate(R.layout.exhibition_subscription_layout1, null, false);
            //设置轮播图
            BannerViewPager viewpager = view.findViewById(R.id.subscription1Viewpager);
            // This list gets its own adapter below, separate from the one shared by the inline
            // lists, but it writes the same productIdAfter and price.
            recyclerView = view.findViewById(R.id.subscriptionRecycler1);

            NestedScrollView nestedScrollView = view.findViewById(R.id.activity_subscription1_after_dialog_layout);
            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
            // The scroll area is 7/8 of the screen height plus the status bar, with integer
            // division first. Example: (2340 + 80) / 8 = 302, and 302 * 7 = 2114 px.
            linearLayoutParams.height = ((Constant.SCREEN_HEIGHT + Constant.getStatusBarHeight(ExhibitionPaymentActivity.this)) / 8) * 7;
            nestedScrollView.setLayoutParams(linearLayoutParams);

            // Closing logs a cancelled payment_start. Ad-flow launches stay on screen and may show
            // the invitation dialog; all other launches finish the activity.
            view.findViewById(R.id.subscription1_popup_close).setOnClickListener((v) -> {
                Tracker.onClick(v);
                isContrastLayout = false;
                popupWindow.dismiss();
                closeBuyDialog();
                if (isSeeAdVideo) {
                    if (AdManager.isShowInvitation) {
                        InvitationDialog.showInvitationDialog(ExhibitionPaymentActivity.this, maxLayout, 1);
                    }
                } else {
                    finish();
                }
            });

            // Buying records where the purchase came from, then stops silently if there is no
            // network address. A logged-in user goes to getWechatBuy; otherwise the user sees a
            // toast and is sent to the login screen.
            view.findViewById(R.id.subscription1_popup_buy_btn).setOnClickListener((v) -> {
                Tracker.onClick(v);
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;
                if (DeviceIdUtil.getIPAddress() == null) {
                    return;
                }
                if (isLogin) {
                    getWechatBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.purchase_after_logging_in));
                    ZQLoginActivity.getClassIntent(ExhibitionPaymentActivity.this);
                }
            });

            if (Constant.treatmentList != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));

                CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(this, Constant.treatmentList.result);
                recyclerView.setAdapter(adapter);
                adapter.setOnClickListener(new CommodityRecyclerAdapter.OnClickListener() {
                    @Override
                    public void OnClick(int position, String productId, float price) {
                        productIdAfter = productId;
                        ExhibitionPaymentActivity.this.price = price;
                    }
                });

            }
            // Must run before viewpager.create(imgList), which reads the list filled here.
            getAdapterData();

            PayBannerAdapter myBanneradapter = new PayBannerAdapter(mContext);
            viewpager.setAdapter(myBanneradapter);
            viewpager.setIndicatorVisibility(View.GONE);
            viewpager.setLifecycleRegistry(getLifecycle());
            // The banner auto-scrolls every 2000 ms with a 500 ms slide, overlapping pages with 55
            // dp of the neighbours visible.
            viewpager.setPageMargin(UIUtils.dip2Px(10));
            viewpager.setInterval(2000);
            viewpager.setScrollDuration(500);

            viewpager.setRevealWidth(UIUtils.dip2Px(55));
            viewpager.setPageStyle(0, 0.8f);
            viewpager.removeDefaultPageTransformer();
            viewpager.addPageTransformer(new OverlapPageTransformer(0, 0.6f, 0, 0.5f, 0));
            viewpager.create(imgList);

            // A full-screen window that doesn't take focus, so the activity underneath keeps
            // handling keys. Clipping is disabled so the window may extend past the screen edges.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(false);
            // Banner autoplay stops whenever the popup is dismissed.
            popupWindow.setOnDismissListener(() -> {
                viewpager.stopLoop();
            });

        }
        // Anchored to the bottom of maxLayout, and skipped if that view is not bound.
        if (maxLayout != null) {
            popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * After closing, task launches bring MainActivity to the front with CLEAR_TOP. Every finish,
     * whether from the back button, a popup close or a failed payment, logs mall_discount_click
     * with result "0".
     */
    @Override
    public void finish() {
        super.finish();
        if (isTask) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("result", "0");
        HuoShanEvent.sendEvent("mall_discount_click", bundle);
    }

    /**
     * Recreates the four banner images each time it is called; it is called only when the popup is
     * first built.
     */
    public void getAdapterData() {
        imgList = new ArrayList<>();
        imgList.add(R.mipmap.subscription_recycler_icon1);
        imgList.add(R.mipmap.subscription_recycler_icon2);
        imgList.add(R.mipmap.subscription_recycler_icon3);
        imgList.add(R.mipmap.subscription_recycler_icon4);
    }


    /**
     * Dismisses the popup so its window does not stay attached after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissPopupWindow();
    }

    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * After layout, sets the "before" label's left margin to a third of the image's left offset (a
     * left of 90 px gives 30 px) and its top margin to 15 dp.
     */
    private void setBeforeWatermark() {
        if (pathImg != null) {
            pathImg.post(new Runnable() {
                @Override
                public void run() {
                    int left = pathImg.getLeft();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pathText.getLayoutParams();
                    int dip2Px = UIUtils.dip2Px(15);
                    layoutParams.leftMargin = left / 3;
                    layoutParams.topMargin = dip2Px;
                    pathText.setLayoutParams(layoutParams);
                }
            });
        }

    }

    /**
     * Same placement for the "after" label, based on the result image's left offset.
     */
    private void setAfterWatermark() {
        if (resultPathImg != null) {
            resultPathImg.post(new Runnable() {
                @Override
                public void run() {
                    int left = resultPathImg.getLeft();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resultPathText.getLayoutParams();
                    int dip2Px = UIUtils.dip2Px(15);
                    layoutParams.leftMargin = left / 3;
                    layoutParams.topMargin = dip2Px;
                    resultPathText.setLayoutParams(layoutParams);
                }
            });
        }

    }

    /**
     * Records which gated action opened the purchase screen, so that an ad unlock in getWechatBuy
     * can resume it. 1 calls saveMethod, 2 shareWechat1, 3 shareWechat2; 4 and the default 0 open
     * the comparison overlay.
     */
    private int isAdSomeFunction;//是否需要广告 1保存图片 2分享1   3分享2   4按钮点击
    /**
     * Non-empty when a single purchase is recorded for this record. Any non-empty value unlocks
     * the record the same way VIP does.
     */
    private String resultPathTwo;
    private static final int PICTURE_HISTORY_ISFROM = 1200;
    private static final int PICTURE_PROCESS_ISFROM = 1100;

    /**
     * Handles every bound button. First it decodes bitmap from resDst in sample mode, otherwise
     * from resultPath (a long string is decoded, a short one is read as a file). For video paths
     * decodeFile returns null, but the video branches don't use bitmap. VIP status is read once
     * per click.
     */
    @OnClick({R.id.return_img, R.id.exhibition_payment_share_save, R.id.exhibition_payment_share_wechat1,
            R.id.exhibition_payment_share_wechat2, R.id.exhibition_payment_enlarge_video_img, R.id.exhibition_payment_path,
            R.id.exhibition_payment_resultPath, R.id.contrast_bottom_btn, R.id.contrast_close, R.id.subscription0_popup_close,
            R.id.subscription0_popup_buy_btn, R.id.exhibition_payment_bottom_layout, R.id.subscription2_popup_close,
            R.id.subscription2_popup_buy_btn, R.id.printingBtn})
    public void OnClick(View v) {
        if (resSrc != -1 && resDst != -1) {
            bitmap = BitmapFactory.decodeResource(getApplication().getResources(), resDst);
        } else {
            if (resultPath != null) {
                if (resultPath.length() > 300) {
                    bitmap = BitmapUtils.stringToBitmap(resultPath);
                } else {
                    bitmap = BitmapFactory.decodeFile(resultPath);
                }
            }
        }
        boolean isVIP = PSUserManager.isVIP(mContext);
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            // Saving is allowed only while the comparison overlay is hidden. The checks run in
            // order: VIP, single purchase, sample mode, repair card, then an ad for task launches;
            // anyone else gets the purchase screen.
            case R.id.exhibition_payment_share_save://保存图片
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (isVIP) {
                        saveMethod();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            saveMethod();
                        } else {
                            if (resSrc != -1 && resDst != -1) {
                                saveMethod();
                            } else {
                                // isUseRepairCard is set inside this call when cards exist, so the
                                // check right after it already sees the result.
                                checkedRepairCardNumber();
                                if (isUseRepairCard) {
                                    saveMethod();
                                } else {
                                    //判断是否观看广告
                                    if (isTask) {
                                        // The ad callback saves the image and sets
                                        // isUseRepairCard, so later gated actions in this instance
                                        // pass directly.
                                        AdVideoManager.getInstance().showAd(this, 2, isShowAd -> {
                                            saveMethod();
                                            isUseRepairCard = true;
                                        });
                                    } else {
                                        //弹出会员页面
                                        contrastLayout.setVisibility(View.GONE);
                                        // isContrastLayout blocks picture taps while the purchase
                                        // screen is open, and isAdSomeFunction = 1 makes an ad
                                        // unlock resume saving. The screen shown depends on
                                        // remainder: the popup for 1, inline layout 2 for 2,
                                        // otherwise inline layout 0.
                                        isContrastLayout = true;
                                        isAdSomeFunction = 1;
                                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                                        if (remainder == 1) {
                                            maxLayout.post(() -> {
                                                showSubscription1Dialog();
                                            });
                                        } else if (remainder == 2) {
                                            subscriptionLayout2.setVisibility(View.VISIBLE);
                                        } else {
                                            subscriptionLayout0.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

                break;
            // Opens the subscription screen only while the upgrade button is visible and no
            // purchase screen or overlay is covering it.
            case R.id.exhibition_payment_bottom_layout:
                if (bottomContentBtn.getVisibility() == View.VISIBLE && subscriptionLayout0.getVisibility() == View.GONE
                        && subscriptionLayout2.getVisibility() == View.GONE && contrastLayout.getVisibility() == View.GONE) {
                    SubscriptionActivity.getClassIntent(this);
                }
                break;
            // Same gate as saving, with isAdSomeFunction = 2 so an ad unlock resumes shareWechat1.
            case R.id.exhibition_payment_share_wechat1:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (isVIP) {
                        shareWechat1();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareWechat1();
                        } else {
                            if (resSrc != -1 && resDst != -1) {
                                shareWechat1();
                            } else {
                                checkedRepairCardNumber();
                                if (isUseRepairCard) {
                                    shareWechat1();
                                } else {
                                    //判断是否观看广告
                                    if (isTask) {
                                        AdVideoManager.getInstance().showAd(this, 2, isShowAd -> {
                                            shareWechat1();
                                            isUseRepairCard = true;
                                        });
                                    } else {
                                        //弹出会员页面
                                        contrastLayout.setVisibility(View.GONE);
                                        isContrastLayout = true;
                                        isAdSomeFunction = 2;
                                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                                        if (remainder == 1) {
                                            maxLayout.post(() -> {
                                                showSubscription1Dialog();
                                            });
                                        } else if (remainder == 2) {
                                            subscriptionLayout2.setVisibility(View.VISIBLE);
                                        } else {
                                            subscriptionLayout0.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                break;
            // Same gate again, with isAdSomeFunction = 3 for shareWechat2.
            case R.id.exhibition_payment_share_wechat2:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (isVIP) {
                        shareWechat2();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareWechat2();
                        } else {
                            if (resSrc != -1 && resDst != -1) {
                                shareWechat2();
                            } else {
                                checkedRepairCardNumber();
                                if (isUseRepairCard) {
                                    shareWechat2();
                                } else {
                                    //判断是否观看广告
                                    if (isTask) {
                                        AdVideoManager.getInstance().showAd(this, 2, isShowAd -> {
                                            shareWechat2();
                                            isUseRepairCard = true;
                                        });
                                    } else {
                                        //弹出会员页面
                                        contrastLayout.setVisibility(View.GONE);
                                        isContrastLayout = true;
                                        isAdSomeFunction = 3;
                                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                                        if (remainder == 1) {
                                            maxLayout.post(() -> {
                                                showSubscription1Dialog();
                                            });
                                        } else if (remainder == 2) {
                                            subscriptionLayout2.setVisibility(View.VISIBLE);
                                        } else {
                                            subscriptionLayout0.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                            }
                        }
                    }

                }
                break;
            // Opens the comparison overlay unless it or a purchase screen is already showing. In
            // picture mode the drag handle is placed on the first opening only; the blurred
            // backdrop is resized every time.
            case R.id.exhibition_payment_path:
            case R.id.exhibition_payment_resultPath:
            case R.id.exhibition_payment_enlarge_video_img:
                if (!isContrastLayout) {
                    isContrastLayout = true;
                    contrastLayout.setVisibility(View.VISIBLE);

                    if (contrastVideoLayout.getVisibility() != View.VISIBLE) {
                        if (!isDrag) {
                            isDrag = true;
                            setBottomDrag();
                        }
                    }

                    setContrastImageBG();

                    // The upgrade button follows the same unlock rules as saving. For task
                    // launches without a card, opening the comparison itself plays an ad and hides
                    // the button afterwards.
                    if (resultPathTwo != null && resultPathTwo.length() > 0) {
                        contrastBottomBtn.setVisibility(View.GONE);
                    } else {
                        if (isVIP) {
                            contrastBottomBtn.setVisibility(View.GONE);
                        } else {
                            if (resSrc != -1 && resDst != -1) {
                                contrastBottomBtn.setVisibility(View.GONE);
                            } else {
                                if (isUseRepairCard){
                                    contrastBottomBtn.setVisibility(View.GONE);
                                }else{
                                    if (isTask) {
                                        AdVideoManager.getInstance().showAd(this, 2, isShowAd -> {
                                            contrastBottomBtn.setVisibility(View.GONE);
                                            isUseRepairCard = true;
                                        });
                                    } else {
                                        contrastBottomBtn.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }
                    }
                }
                break;
            case R.id.printingBtn:
                // Logs mall_discount_click with result "1", then opens the shopping details screen
                // with a fixed product id and 1.
                Bundle bundle = HuoShanEvent.getDefaultParams(this);
                bundle.putString("result", "1");
                HuoShanEvent.sendEvent("mall_discount_click", bundle);

                ShoppingDetailsActivity.getClassIntent(this, "1181012", 1);
                break;
            // The upgrade button inside the overlay: a repair card just hides the button.
            // Otherwise the overlay closes and the purchase screen opens with isAdSomeFunction =
            // 4, so an ad unlock reopens the comparison.
            case R.id.contrast_bottom_btn://对比底部框升级
                checkedRepairCardNumber();
                if (isUseRepairCard) {
                    contrastBottomBtn.setVisibility(View.GONE);
                } else {
                    contrastLayout.setVisibility(View.GONE);
                    isAdSomeFunction = 4;
                    isContrastLayout = true;
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                    if (remainder == 1) {
                        maxLayout.post(() -> {
                            showSubscription1Dialog();
                        });
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.VISIBLE);
                    } else {
                        subscriptionLayout0.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.contrast_close://对比界面关闭遮罩层
                isContrastLayout = false;
                contrastLayout.setVisibility(View.GONE);
                break;
            // Closing inline layout 0 logs a cancelled payment_start and leaves the result screen
            // open.
            case R.id.subscription0_popup_close://关闭购买会员页面
                closeBuyDialog();

                subscriptionLayout0.setVisibility(View.GONE);
                isContrastLayout = false;
                break;
            // Both inline buy buttons follow the same path as the popup's buy button.
            case R.id.subscription0_popup_buy_btn://点击购买会员
            case R.id.subscription2_popup_buy_btn:
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;

                if (DeviceIdUtil.getIPAddress() == null) {
                    return;
                }
                if (isLogin) {
                    getWechatBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.purchase_after_logging_in));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            // Closing inline layout 2 logs the cancellation and also leaves the screen.
            case R.id.subscription2_popup_close://关闭二选一

                closeBuyDialog();
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Logs share_photo with type "1". Images are compressed and shared with scene argument 0;
     * videos are handed to a share intent aimed at a fixed WeChat activity.
     */
    public void shareWechat1() {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("type", "1");
        HuoShanEvent.sendEvent("share_photo", bundle);

        if (resSrc != -1 && resDst != -1) {
            WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap), 0);
        } else {
            if (resultPath.contains(".mp4")) {
                WeixinUtils.initShareVideoIntent(this, resultPath, "com.tencent.mm.ui.tools.ShareImgUI");
            } else {
                WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap), 0);
            }
        }
    }

    /**
     * Caches the uploaded video's URL so repeat shares in this instance skip the upload.
     */
    private String friendUrl;

    /**
     * Logs share_photo with type "2". Images are shared with scene argument 1; videos are uploaded
     * once, and the returned URL is shared. If the upload yields null or an empty string, the next
     * share tries again.
     */
    public void shareWechat2() {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("type", "2");
        HuoShanEvent.sendEvent("share_photo", bundle);
        if (resSrc != -1 && resDst != -1) {
            WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap), 1);
        } else {
            if (resultPath.contains(".mp4")) {
                if (friendUrl == null || friendUrl.length() == 0) {
                    friendUrl = UploadHelper.uploadVideo(resultPath);
                }
                WeixinUtils.ShareVideoFriend(this, friendUrl);
            } else {
                WeixinUtils.sharePicture(MyApp.wxApi, BitmapUtils.compressImage(bitmap), 1);
            }
        }

    }

    /**
     * Logs save_photo, with page "1024" for task launches and the computed page otherwise. Videos
     * are copied to the system album, with a toast that depends on the result; images are saved
     * from the bitmap decoded by the latest OnClick.
     */
    public void saveMethod() {
        String page;
        if (isTask) {
            page = "1024";
        } else {
            page = HuoShanEvent.getPage(fromPage, type);
        }

        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", page);
        HuoShanEvent.sendEvent("save_photo", bundle);
        if (resSrc != -1 && resDst != -1) {
            DownLoadSaveImg.downBitmapImg(this, bitmap);

        } else {
            if (resultPath.contains(".mp4")) {

                boolean isVideoSaved = DownLoadSaveImg.saveVideoToSystemAlbum(resultPath, this);
                if (isVideoSaved) {
                    UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
                } else {
                    UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
                }
            } else {
                DownLoadSaveImg.downBitmapImg(this, bitmap);

            }
        }


    }

    /**
     * The price of the selected product; it stays 68.0 until refreshDefaultProductId or a product
     * tap replaces it.
     */
    private float price = 68.0F;

    /**
     * Converts price to cents by truncation (68.0 becomes 6800) and saves price and productId for
     * onSuccess and onNewIntent. The branches test productIdAfter rather than the argument; every
     * caller passes productIdAfter. Unknown ids are treated as a single-use purchase ("1"). The ad
     * item skips payment entirely and plays an ad instead.
     */
    public void getWechatBuy(String productId) {
        int total_fee = (int) (price * 100);
        RXSPTool.putFloat(this, "price", price);
        RXSPTool.putString(this, "productId", productId);
        String buyTitle = "";
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        if ("com.example.light_year.Year".equals(productIdAfter)) {
            buyTitle = "包年会员充值";
            bundle.putString("type", "4");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_YEAR_START);
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {
            buyTitle = "包月会员充值";
            bundle.putString("type", "3");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_MONTH_START);
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {
            buyTitle = "包周会员充值";
            bundle.putString("type", "2");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_WEEK_START);
        } else if ("productId_ad".equals(productIdAfter)) {
            bundle.putString("type", "6");
            //看广告解锁
            CustomEvent.sendEvent(type, CustomEvent.EventType.AD_START);
            // Runs only when the ad reports it was shown. It closes the purchase screen, unlocks
            // the rest of the session, and resumes the action recorded in isAdSomeFunction; 4 and
            // unset values reopen the comparison overlay.
            AdVideoManager.getInstance().showAd(this, 2, isShowAd -> {
                if (isShowAd) {

                    contrastBottomBtn.setVisibility(View.GONE);
                    if (remainder == 1) {
                        dismissPopupWindow();
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.GONE);
                    } else {
                        subscriptionLayout0.setVisibility(View.GONE);
                    }

                    isUseRepairCard = true;
                    if (isAdSomeFunction == 1) {
                        saveMethod();
                    } else if (isAdSomeFunction == 2) {
                        shareWechat1();
                    } else if (isAdSomeFunction == 3) {
                        shareWechat2();
                    } else {
                        contrastBottomBtn.setVisibility(View.GONE);
                        contrastLayout.setVisibility(View.VISIBLE);
                        if (!isDrag) {
                            isDrag = true;
                            setBottomDrag();
                        }
                        setContrastImageBG();
                    }
                }

            });
            // Returns before the payment_start event, so an ad unlock never logs a payment start.
            return;
        } else {
            buyTitle = "单次处理照片充值";
            bundle.putString("type", "1");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_ONE_TIME_START);
        }
        // The payment call runs on a new thread; its result comes back later through onSuccess and
        // setBuyData, not here.
        bundle.putString("result", "1");
        HuoShanEvent.sendEvent("payment_start", bundle);

        String finalBuyTitle = buyTitle;
        new Thread(new Runnable() {
            @Override
            public void run() {
                WeixinUtils.wxPay(ExhibitionPaymentActivity.this, total_fee, finalBuyTitle);
            }
        }).start();
    }


    /**
     * Marks each matching record as bought once by writing a fixed marker into resultPathTwo, and
     * mirrors it into the field. Any non-empty value unlocks the record elsewhere.
     */
    public void setGreenDaoId(long id) {
        DaoUtilsStore daoUtilsStore = DaoUtilsStore.getInstance();
        List<User> users1 = daoUtilsStore.getUserDaoUtils()
                .queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});

        for (User user : users1) {
            //更新对比图片
            user.setResultPathTwo("已购买单次");
            resultPathTwo = user.getResultPathTwo();
            daoUtilsStore.getUserDaoUtils().update(user);
        }
    }

    /**
     * Offset between the finger and the handle's left margin, captured on ACTION_DOWN so the
     * handle doesn't jump to the finger.
     */
    private int xDelta;

    /**
     * Moves the drag handle horizontally and resizes the before pane so its edge follows the
     * handle's centre. Events count only when the raw x lies inside a 40 dp band from both edges:
     * at density 3 on a 1080 px screen, that is 121 to 959 px. All events are consumed, even those
     * outside the band.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int edgeMargin = Utils.dp2px(this, 40);
        if (x > edgeMargin && x < width - edgeMargin) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    xDelta = x - ((RelativeLayout.LayoutParams) v.getLayoutParams()).leftMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // Example: finger at x=500 with xDelta=20 puts the handle's left margin at
                    // 480. A 120 px wide handle then makes the pane 480 + 60 = 540 px wide.
                    pathLayout.getLayoutParams().width = (x - xDelta) + contrastDrag.getWidth() / 2;
                    layoutParams.leftMargin = x - xDelta;
                    layoutParams.rightMargin = -50;
                    v.setLayoutParams(layoutParams);
                    break;

            }
        }
        return true;
    }

    /**
     * Video playback is restarted on every resume, since VideoView does not keep playing across
     * pause. Both players restart on completion to loop. Payment and login state are then
     * refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (videoLayout.getVisibility() == View.VISIBLE) {
            videoView.setVideoPath(resultPath);
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });

            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            contrastVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    contrastVideo.setVideoPath(resultPath);
                    contrastVideo.start();
                }
            });
        }

        setBuyData();
        setLogin();

    }

    /**
     * Stores isLogin for the buy buttons, and does the rest only when a token is present. VIPs and
     * records with a single purchase get the purchase screen for the current style closed and the
     * upgrade buttons hidden. Otherwise a repair card hides only the overlay's upgrade button, and
     * without one both buttons are shown.
     */
    private void setLogin() {
        isLogin = PSUserManager.isLogin(mContext);
        String token = PSUserManager.getToken(mContext);
        if (token.length() > 0) {
            if (PSUserManager.isVIP(mContext)) {
                if (remainder == 0) {
                    subscriptionLayout0.setVisibility(View.GONE);
                } else if (remainder == 1) {
                    dismissPopupWindow();
                } else {
                    subscriptionLayout2.setVisibility(View.GONE);
                }

                contrastBottomBtn.setVisibility(View.GONE);
                bottomContentBtn.setVisibility(View.GONE);

            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);

                    if (remainder == 0) {
                        subscriptionLayout0.setVisibility(View.GONE);
                    } else if (remainder == 1) {
                        dismissPopupWindow();
                    } else {
                        subscriptionLayout2.setVisibility(View.GONE);
                    }
                } else {

                    if (isUseRepairCard){
                        contrastBottomBtn.setVisibility(View.GONE);
                    }else{
                        contrastBottomBtn.setVisibility(View.VISIBLE);
                        bottomContentBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * When a pending order id was stored, clears it so it is handled once. It then shows a loading
     * dialog, which onSuccess dismisses, and resets the stored buyRequestCount to 1.
     */
    public void setBuyData() {
        String orderId = RXSPTool.getString(this, "orderId");
        String wxOpenId = RXSPTool.getString(this, "WeXinOpenid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        String token = PSUserManager.getToken(mContext);

        if (orderId != null && orderId.length() > 0) {
            RXSPTool.putString(this, "orderId", null);
            LoadingDialog.getInstance().show(this, "数据刷新，请稍后");

            long firstDayTime = RXSPTool.getLong(this, "FirstDayTime");
            long nowTime = System.currentTimeMillis();


            RXSPTool.putInt(this, "buyRequestCount", 1);
        }

    }

    /**
     * After layout, sizes the blurred backdrop 100 px wider and taller than the overlay container.
     */
    public void setContrastImageBG() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = contrastMaxLayout.getHeight();
                int width = contrastMaxLayout.getWidth();

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gaussianBlurImg.getLayoutParams();
                layoutParams.width = width + 100;
                layoutParams.height = height + 100;
                gaussianBlurImg.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * After layout, stretches both comparison images to the container width and sizes and places
     * the drag handle. The handle's size comes from a quarter of the container width when it is
     * 750 px or less, otherwise a third, converted with px2dp. It sits 50 dp above the bottom. Its
     * left margin is half the screen width minus half its own width minus 60, so with 1080 and 120
     * that is 540 − 60 − 60 = 420.
     */
    public void setBottomDrag() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = contrastMaxLayout.getHeight();
                int width = contrastMaxLayout.getWidth();

                ViewGroup.LayoutParams contrastResultImgParam = contrastResultPathImg.getLayoutParams();
                contrastResultImgParam.width = width;
                contrastResultPathImg.setLayoutParams(contrastResultImgParam);

                ViewGroup.LayoutParams contrastPathImgParam = contrastPathImg.getLayoutParams();
                contrastPathImgParam.width = width;
                contrastPathImg.setLayoutParams(contrastPathImgParam);

                Loger.d("TAG", "onGlobalLayout: " + width);


                int dp2Px = UIUtils.dip2Px(50);
                int y = height - contrastDrag.getHeight() - dp2Px;
                int x;
                int dp;
                if (width <= 750) {
                    x = width / 4;
                    dp = Utils.px2dp(ExhibitionPaymentActivity.this, x);
                } else {
                    x = width / 3;
                    dp = Utils.px2dp(ExhibitionPaymentActivity.this, x);
                }
                RelativeLayout.LayoutParams contrastDragParams = new RelativeLayout.LayoutParams(dp, dp);

                contrastDragParams.setMargins((ExhibitionPaymentActivity.this.width / 2) - contrastDrag.getWidth() / 2 - 60, y, 0, 0);
                contrastDrag.setLayoutParams(contrastDragParams);

                contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(ExhibitionPaymentActivity.this);
            }
        });

    }

    @Override
    public void onGlobalLayout() {

    }

    @BindView(R.id.exhibition_payment_adjust_text)
    TextView adjustText;
    @BindView(R.id.exhibition_payment_input_text)
    TextView inputText;
    @BindView(R.id.exhibition_payment_output_text)
    TextView outputText;
    @BindView(R.id.exhibition_payment_resolution_text)
    TextView resolutionText;
    @BindView(R.id.exhibition_payment_dehaze_text)
    TextView dehazeText;

    /**
     * Shows the label of the processing type, looked up from type.
     */
    private void setAfterTitle(int type) {
        operationText.setText(Constant.getProcessTypeString(mContext, type));
    }

    /**
     * Handles the payment status. A non-null status logs payment_result with type mapped from the
     * stored product id. Code 200 saves the token and VIP flag, and for VIP "1" also the end time
     * and a success dialog; other codes count as failures. The record is then marked single-use if
     * that product was selected, the buttons and purchase screens are updated, and the comparison
     * is opened. A null status logs a failure; once buyRequestCount exceeds 5, it reports the
     * failure, resets the count and finishes.
     */
    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        String orderId = RXSPTool.getString(this, "orderId");
        String wxOpenId = RXSPTool.getString(this, "WeXinOpenid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        String token = PSUserManager.getToken(mContext);

        if (payStatusBean != null) {
            Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_SUCCESS);
            if (productId.equals("com.example.light_year.Year")) {
                bundle.putString("type", "4");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_YEAR_SUCCESS);
            } else if (productId.equals("com.example.light_year.Month")) {
                bundle.putString("type", "3");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_MONTH_SUCCESS);
            } else if (productId.equals("com.example.light_year.Week")) {
                bundle.putString("type", "2");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_WEEK_SUCCESS);
            } else if (productId.equals("com.example.light_year.Disposable")) {
                bundle.putString("type", "1");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_ONE_TIME_SUCCESS);
            } else {
                bundle.putString("type", "5");
            }
            bundle.putString("result", "1");
            bundle.putString("pay_show", String.valueOf(price));
            bundle.putString("pay_real", String.valueOf(price));

            HuoShanEvent.sendEvent("payment_result", bundle);

            LoadingDialog.getInstance().dismiss();
            PayStatusBean.Result result1 = payStatusBean.result;
            if (payStatusBean.code.intValue() == 200) {//成功
                RXSPTool.putString(this, "token", result1.token);
                RXSPTool.putString(this, "vip", result1.vip);
                if (result1.vip.equals("1")) {
                    RXSPTool.putString(this, "endTime", result1.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    OpenVipSuccessDialogUtil.show(this);
                }
            } else if (payStatusBean.code.intValue() == -2008) {
                Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
                buyFail(productId);

            } else if (payStatusBean.code.intValue() == -2009) {
                Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
                buyFail(productId);
            } else {
                Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
                buyFail(productId);
            }

            // Checks productIdAfter rather than the stored product id, so the record is marked
            // whenever the single-use item is selected, whatever the status code.
            if ("com.example.light_year.Disposable".equals(productIdAfter)) {
                setGreenDaoId(id);
            }

            if (PSUserManager.isVIP(mContext)) {
                bottomContentBtn.setVisibility(View.GONE);
                contrastBottomBtn.setVisibility(View.GONE);
                if (remainder == 1) {
                    dismissPopupWindow();
                } else if (remainder == 2) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout0.setVisibility(View.GONE);
                }
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                    if (remainder == 1) {
                        dismissPopupWindow();
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.GONE);
                    } else {
                        subscriptionLayout0.setVisibility(View.GONE);
                    }
                } else {
                    contrastBottomBtn.setVisibility(View.VISIBLE);
                    bottomContentBtn.setVisibility(View.VISIBLE);
                }
            }

            // After any non-null status, the comparison overlay opens: the drag handle is placed
            // once for pictures, and the backdrop is resized.
            isContrastLayout = true;
            contrastLayout.setVisibility(View.VISIBLE);

            if (contrastVideoLayout.getVisibility() != View.VISIBLE) {
                if (!isDrag) {
                    isDrag = true;
                    setBottomDrag();
                }
            }

            setContrastImageBG();
        } else {
            buyFail(productId);
            int buyRequestCount = RXSPTool.getInt(this, "buyRequestCount");
            if (buyRequestCount > 5) {
                Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(mContext, "buyRequestCount", 0);
                // Single-use failures are reported with the record's id; subscriptions use -1.
                if (productId.equals("com.example.light_year.Disposable")) {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, wxOpenId, user.get_id());
                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, wxOpenId, -1L);
                }

                LoadingDialog.getInstance().dismiss();
                finish();
            }
        }
    }


    /**
     * Logs a failed payment_result at the current price, with type "4", "3", "2" or "1" by product
     * id and "5" for any other id, including the ad item.
     */
    public void buyFail(String productId) {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        if (productId.equals("com.example.light_year.Year")) {
            bundle.putString("type", "4");
        } else if (productId.equals("com.example.light_year.Month")) {
            bundle.putString("type", "3");
        } else if (productId.equals("com.example.light_year.Week")) {
            bundle.putString("type", "2");
        } else if (productId.equals("com.example.light_year.Disposable")) {
            bundle.putString("type", "1");
        } else {
            bundle.putString("type", "5");
        }
        bundle.putString("result", "0");
        bundle.putString("pay_show", String.valueOf(price));
        bundle.putString("pay_real", String.valueOf(price));

        HuoShanEvent.sendEvent("payment_result", bundle);
    }

    /**
     * Logs a cancelled payment_start for the selected product. Unlike buyFail, the ad item maps to
     * "6" and any unknown id to "1".
     */
    public void closeBuyDialog() {

        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        if ("com.example.light_year.Year".equals(productIdAfter)) {
            bundle.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {
            bundle.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {
            bundle.putString("type", "2");
        } else if ("productId_ad".equals(productIdAfter)) {
            bundle.putString("type", "6");
        } else {
            bundle.putString("type", "1");
        }
        bundle.putString("result", "0");
        HuoShanEvent.sendEvent("payment_start", bundle);
    }


}
