/*
 * Lets the user pick processing options for one photo before it is processed. The caller starts
 * this screen through getClassIntent with a path, a type, a subType and a source page. initView
 * reads those extras, shows the photo and registers for EventBus events; onDestroy unregisters.
 * initData then shows one of two option panels, and OnClick updates the selection state as the
 * user taps. Cropping replaces path through onActivityResult. getStartMake turns the selection
 * into a final type and subType, and hands off to ZQPictureProcessActivity only if AdManager
 * allows another photo. Back presses open a retention dialog instead of leaving the screen.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.example.light_year.view.widget.dialog.NewExhibitionReturnDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunctionSelectActivity extends BaseActivity {

    public static final int FUNCTION_SELECT = 1;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.functionImg)
    ImageView functionImg;
    @BindView(R.id.cropText)
    ImageView cropText;
    @BindView(R.id.repairSubTitleTv)
    TextView repairSubTitleTv;
    @BindView(R.id.selectInsideImg1)
    ImageView selectInsideImg1;
    @BindView(R.id.repairTv1)
    TextView repairTv1;
    @BindView(R.id.selectInsideImg2)
    ImageView selectInsideImg2;
    @BindView(R.id.repairTv2)
    TextView repairTv2;
    @BindView(R.id.selectInsideImg3)
    ImageView selectInsideImg3;
    @BindView(R.id.repairTv3)
    TextView repairTv3;
    @BindView(R.id.selectInsideImg4)
    ImageView selectInsideImg4;
    @BindView(R.id.repairTv4)
    TextView repairTv4;
    @BindView(R.id.repairMaxLayout)
    LinearLayout repairMaxLayout;
    @BindView(R.id.startMake)
    TextView startMake;
    @BindView(R.id.moveMaxLayout)
    LinearLayout moveMaxLayout;
    @BindView(R.id.moveYesBg1)
    RelativeLayout moveYesBg1;
    @BindView(R.id.moveYesBg2)
    RelativeLayout moveYesBg2;
    @BindView(R.id.moveYesBg3)
    RelativeLayout moveYesBg3;

    /**
     * Starts as the intent's path and is replaced by the cropped file's path when a crop succeeds.
     */
    private String path;
    /**
     * Comes from the intent, with -1 when missing; for VIP users getStartMake may overwrite it
     * with the final processing type.
     */
    private int type;
    private int subType;
    /**
     * Set when option 4 is added while another repair option is already on, and cleared whenever
     * option 4 is tapped while it is on; it is passed on to the processing screen.
     */
    public boolean isBlackWhite;
    public boolean isRepair1;
    public boolean isRepair2;
    public boolean isRepair3;
    public boolean isRepair4;
    /**
     * Holds the repair options that are currently on, in the order they were added; its last entry
     * decides which subtitle shows after a deselection.
     */
    private List<RepairClickBen> repairClickList = new ArrayList<>();
    private int fromPage;
    /**
     * -1 means no move option is chosen; otherwise it holds the type that getStartMake uses (23,
     * 12 or 11).
     */
    private int moveSelect = -1;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, FunctionSelectActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_function_select;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        Glide.with(this).load(path).into(functionImg);
        cropText.setVisibility(View.VISIBLE);
        titleTv.setText(Constant.getProcessTypeString(mContext, type));
        // Registration is guarded because EventBus throws if the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HuoShanEvent.sendPRODECE_SHOW(this, type, fromPage);
    }

    @Override
    protected void initData() {
        // Type 13 shows the repair panel with option 1 already on and recorded as the first added
        // entry, so the list is never empty. Any other type shows the move panel, with moveSelect
        // preset to 23, the same value that moveLayout1 sets.
        if (type == 13) {
            repairMaxLayout.setVisibility(View.VISIBLE);
            moveMaxLayout.setVisibility(View.GONE);
            isRepair1 = true;
            RepairClickBen bean = new RepairClickBen();
            bean.click = 1;
            bean.repair = 1;
            repairClickList.add(bean);

        } else {
            repairMaxLayout.setVisibility(View.GONE);
            moveMaxLayout.setVisibility(View.VISIBLE);
            moveSelect = 23;
        }
    }

    @OnClick({R.id.repairLayout1, R.id.repairLayout2, R.id.repairLayout3, R.id.repairLayout4, R.id.startMake, R.id.moveLayout1
            , R.id.moveLayout2, R.id.moveLayout3, R.id.cropText, R.id.return_img})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cropText:
                File imgFile = new File(path);
                // Cropping starts only for an existing regular file; otherwise a format-error
                // toast is shown.
                if (!imgFile.exists() || imgFile.isDirectory()) {
                    UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
                } else {
                    Uri uri = Uri.fromFile(imgFile);
                    ZQCropImageActivity.startActivity(mActivity, uri, this.type, this.subType, this.fromPage);
                }
                break;
            case R.id.return_img:
                showRetainDialog();
                break;
            case R.id.repairLayout1:
                // Turning an option off is allowed only while another option stays on, so at least
                // one repair option always stays selected and the list is never emptied. Removal
                // walks backward so that removing an entry does not shift an index still to be
                // checked. Example: with options added in the order 1, 3, 2, the list is [1,3,2];
                // turning 2 off leaves [1,3], and the subtitle shows option 3's text.
                if (isRepair1) {
                    if (isRepair2 || isRepair3 || isRepair4) {
                        selectInsideImg1.setImageResource(R.mipmap.repair_function_no1);
                        repairTv1.setTextColor(getResources().getColor(R.color.function_select_no_color));
                        isRepair1 = false;
                        for (int i = repairClickList.size() - 1; i >= 0; i--) {
                            if (repairClickList.get(i).repair == 1) {
                                repairClickList.remove(i);
                            }
                        }
                        setRepairSubTitle(repairClickList.get(repairClickList.size() - 1));
                    } else {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    RepairClickBen bean = new RepairClickBen();
                    // click is the 1-based list position at the time the option is added; entries
                    // are not renumbered after later removals.
                    bean.click = repairClickList.size() + 1;
                    bean.repair = 1;
                    repairClickList.add(bean);
                    repairSubTitleTv.setText(R.string.AI智能高清修复增强画质);
                    selectInsideImg1.setImageResource(R.mipmap.repair_function_yes1);
                    repairTv1.setTextColor(getResources().getColor(R.color.function_select_yes_color));
                    isRepair1 = true;
                }
                break;
            case R.id.repairLayout2:
                if (isRepair2) {
                    if (isRepair1 || isRepair3 || isRepair4) {
                        selectInsideImg2.setImageResource(R.mipmap.repair_function_no2);
                        repairTv2.setTextColor(getResources().getColor(R.color.function_select_no_color));
                        isRepair2 = false;
                        for (int i = repairClickList.size() - 1; i >= 0; i--) {
                            if (repairClickList.get(i).repair == 2) {
                                repairClickList.remove(i);
                            }
                        }
                        setRepairSubTitle(repairClickList.get(repairClickList.size() - 1));
                    } else {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    RepairClickBen bean = new RepairClickBen();
                    bean.click = repairClickList.size() + 1;
                    bean.repair = 2;
                    repairClickList.add(bean);
                    repairSubTitleTv.setText(R.string.倍放大面部细节高清修复);
                    selectInsideImg2.setImageResource(R.mipmap.repair_function_yes2);
                    repairTv2.setTextColor(getResources().getColor(R.color.function_select_yes_color));
                    isRepair2 = true;
                }
                break;
            case R.id.repairLayout3:
                if (isRepair3) {
                    if (isRepair1 || isRepair2 || isRepair4) {
                        selectInsideImg3.setImageResource(R.mipmap.repair_function_no3);
                        repairTv3.setTextColor(getResources().getColor(R.color.function_select_no_color));
                        isRepair3 = false;
                        for (int i = repairClickList.size() - 1; i >= 0; i--) {
                            if (repairClickList.get(i).repair == 3) {
                                repairClickList.remove(i);
                            }
                        }
                        setRepairSubTitle(repairClickList.get(repairClickList.size() - 1));
                    } else {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    RepairClickBen bean = new RepairClickBen();
                    bean.click = repairClickList.size() + 1;
                    bean.repair = 3;
                    repairClickList.add(bean);
                    repairSubTitleTv.setText(R.string.老旧照片破损划痕专业修复);
                    selectInsideImg3.setImageResource(R.mipmap.repair_function_yes3);
                    repairTv3.setTextColor(getResources().getColor(R.color.function_select_yes_color));
                    isRepair3 = true;
                }
                break;
            case R.id.repairLayout4:
                if (isRepair4) {
                    // isBlackWhite is cleared before the check, so it is false even when the toast
                    // keeps option 4 selected.
                    isBlackWhite = false;
                    if (isRepair1 || isRepair2 || isRepair3) {
                        selectInsideImg4.setImageResource(R.mipmap.repair_function_no4);
                        repairTv4.setTextColor(getResources().getColor(R.color.function_select_no_color));
                        isRepair4 = false;
                        for (int i = repairClickList.size() - 1; i >= 0; i--) {
                            if (repairClickList.get(i).repair == 4) {
                                repairClickList.remove(i);
                            }
                        }
                        setRepairSubTitle(repairClickList.get(repairClickList.size() - 1));
                    } else {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For example, with option 1 on, adding option 4 sets isBlackWhite to true;
                    // adding option 4 with nothing else on sets it to false.
                    if (isRepair1 || isRepair2 || isRepair3) {
                        isBlackWhite = true;
                    } else {
                        isBlackWhite = false;
                    }
                    RepairClickBen bean = new RepairClickBen();
                    bean.click = repairClickList.size() + 1;
                    bean.repair = 4;
                    repairClickList.add(bean);
                    repairSubTitleTv.setText(R.string.黑白旧照片一键着色高清自然);
                    repairTv4.setTextColor(getResources().getColor(R.color.function_select_yes_color));
                    selectInsideImg4.setImageResource(R.mipmap.repair_function_yes4);
                    isRepair4 = true;
                }
                break;
            case R.id.startMake:
                getStartMake();
                break;
            case R.id.moveLayout1:
                // Exactly one move background is highlighted at a time, and moveSelect records the
                // type that matches it.
                moveYesBg1.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                moveYesBg2.setBackground(null);
                moveYesBg3.setBackground(null);
                moveSelect = 23;
                break;
            case R.id.moveLayout2:
                moveYesBg1.setBackground(null);
                moveYesBg2.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                moveYesBg3.setBackground(null);
                moveSelect = 12;
                break;
            case R.id.moveLayout3:
                moveYesBg1.setBackground(null);
                moveYesBg2.setBackground(null);
                moveYesBg3.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                moveSelect = 11;
                break;
        }
    }

    /**
     * Maps a repair code from 1 to 4 to its subtitle; any other code leaves the text unchanged.
     */
    public void setRepairSubTitle(RepairClickBen bean) {
        if (bean.repair == 1) {
            repairSubTitleTv.setText(R.string.AI智能高清修复增强画质);
        } else if (bean.repair == 2) {
            repairSubTitleTv.setText(R.string.倍放大面部细节高清修复);
        } else if (bean.repair == 3) {
            repairSubTitleTv.setText(R.string.老旧照片破损划痕专业修复);
        } else if (bean.repair == 4) {
            repairSubTitleTv.setText(R.string.黑白旧照片一键着色高清自然);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code that carries data replaces path and
        // reloads the preview.
        if (resultCode == RESULT_OK && requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && data != null) {
            Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            path = resultUri.getPath();
            Glide.with(this).load(path).into(functionImg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the activity closes only through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showRetainDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showRetainDialog() {
        HuoShanEvent.sendPRODECE_CLICK(this, "1", type, fromPage);
        // The dialog is skipped once the activity is finishing. It cannot be closed by back or by
        // an outside touch, and it is destroyed on dismiss.
        if (!this.isFinishing()) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new NewExhibitionReturnDialog(this, 1100))
                    .show();
        }
    }

    /**
     * Receives every object posted to the default bus on the main thread; only an AppEvent with
     * code 104 reacts, by showing the native ad dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final Object object) {
        if (object instanceof AppEvent) {
            if (((AppEvent) object).getCode() == 104) {
                DialogUtil.showAdNativeDialog(mActivity);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only VIP users get type and subType remapped; others keep the values from the intent. For
     * type 13, only option 4 on switches type to 17. subType becomes 2 when option 1 is on and
     * options 2 and 3 are off, and 4 otherwise. For example, options 1 and 4 give subType 2, and
     * options 1 and 2 give subType 4. For other types, a chosen move option replaces type.
     * AdManager then gates the start, and after launching only VIP users leave this screen.
     */
    public void getStartMake() {
        HuoShanEvent.sendPRODECE_CLICK(this, "0", type, fromPage);
        if (PSUserManager.isVIP(this)) {
            if (type == 13) {
                if (isRepair4 && !isRepair1 && !isRepair2 && !isRepair3) {
                    type = 17;
                }
                if (isRepair1 && !isRepair2 && !isRepair3) {
                    subType = 2;
                } else {
                    subType = 4;
                }
            } else {
                if (moveSelect != -1) {
                    type = moveSelect;
                }
            }
        }
        if (AdManager.canProcessPhoto(mContext, type)) {
            ZQPictureProcessActivity.getClassIntent(this, isBlackWhite, path, type, subType, fromPage);
            if (PSUserManager.isVIP(this)) {
                finish();
            }
        } else {
            Toast.makeText(mContext, R.string.upper_limit_today_continue_tomorrow, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * repair is the option code from 1 to 4, and click is the order in which that option was
     * added.
     */
    public class RepairClickBen {
        //1,2,3,4
        int repair;
        //1,2,3...
        int click;
    }

}
