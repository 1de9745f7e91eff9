/*
 * Shows the photo to be processed, fetches rating thresholds from the server and decides whether
 * the photo may go straight to processing. initView reads the launch extras, shows the preview and
 * starts the request. onSuccess picks this app's two thresholds out of the reply and starts a
 * local rating on a worker thread, whose result handleResult compares against them. If the photo
 * meets both thresholds, lacks a matching entry in a successful reply, or fails to be rated, it
 * goes on to ZQPictureProcessActivity with the same extras. Otherwise the low-score messages and a
 * choice dialog appear, and the buttons in OnClick decide.
 */
package com.example.light_year.view.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.model.bean.AnalysisNumericalBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.huoshan.PhotoRating;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZQPhotoAnalysisActivity extends BaseActivity{
    private static final String TAG = "ZQPhotoAnalysisActivity";
    @BindView(R.id.analysis_close_btn)
    TextView closeBtn;
    @BindView(R.id.process_img)
    ImageView processImg;
    @BindView(R.id.manual_repair_btn)
    TextView manualRepairBtn;
    @BindView(R.id.intelligent_repair_btn)
    TextView intelligentRepairBtn;

    private Context mContext;
    // 要处理的图片路径
    private String path;
    /**
     * type, subType and fromPage are not used here except to be handed on unchanged to the
     * processing screen.
     */
    private int type;
    private int subType;
    // 从哪个界面跳进来
    private int fromPage;

    /**
     * Thresholds from the server, already divided by 100. They are set in onSuccess just before
     * the rating starts, so handleResult sees them filled in.
     */
    private double numeric1;
    private double numeric2;

    private RelativeLayout rlDialogView;
    private TextView sharpnessText, recognitionText;

    /**
     * Starts this screen with the four values that initView reads back, so the extra keys must
     * match on both sides.
     */
    public static void getClassIntent(Activity mContext, String path, int type, int subType, int fromPage) {
        Intent intent = new Intent(mContext, ZQPhotoAnalysisActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_analysis;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mContext = this;

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        type = intent.getIntExtra("type", 0);
        subType = intent.getIntExtra("subType", 0);
        fromPage = intent.getIntExtra("fromPage", 0);

        UIUtils.addTopMargin(mContext, closeBtn);
        rlDialogView = findViewById(R.id.rlDialogView);
        sharpnessText = findViewById(R.id.analysis_sharpness_text);
        recognitionText = findViewById(R.id.analysis_recognition_text);

        // setFlags replaces all paint flags with the underline flag, which drops anti-aliasing, so
        // the next line switches it back on.
        intelligentRepairBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        intelligentRepairBtn.getPaint().setAntiAlias(true);

        Glide.with(this).load(path).into(processImg);

        getAnalysisNumeric();
    }

    @Override
    protected void initData() {

    }


    /**
     * Builds a signed request. The TreeMap keeps its keys sorted, so SignUtils and the JSON see
     * them in a fixed order. The sign is computed over the five entries before it is added itself,
     * so it must stay the last put. A missing saved token is sent as the word login.
     */
    private void getAnalysisNumeric(){
        Loger.e(TAG, "getAnalysisNumeric");
        String token = RXSPTool.getString(this, "token");
        if (TextUtils.isEmpty(token)) {
            token = "login";
        }
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("appKey", "YOUR_APP_KEY");
        paramsMap.put("bundleId", deviceInfo.get("bundleId"));
        paramsMap.put("code", "s9");
        paramsMap.put("timestamp", deviceInfo.get("timestamp"));
        paramsMap.put("token", token);
        paramsMap.put("sign", SignUtils.getRequestSign(paramsMap));

        String params = GsonUtils.toJson(paramsMap);
        // A failed request is only logged, and the screen then stays on the preview with no
        // dialog.
        NetUtil.getHomeApi().getAnalysisNumeric(NetUtil.getJsonRequestBody(params))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> onSuccess(bean)
                        , e -> Loger.e(TAG, e.getMessage()));
    }

    private void onSuccess(AnalysisNumericalBean bean){
        Loger.e(TAG, "bean.code : " + bean.code);
        // Any code other than 200 is ignored the same way, leaving the preview on screen. An answer
        // that comes after the user closed the screen is ignored too.
        if (bean.code == 200 && !isFinishing()){
            try{
                String str1 = null, str2 = null;
                // result.str3 is a JSON array whose items are themselves JSON text, so each item
                // is read as a string and parsed again. The first item whose bundleId equals this
                // app's package name is used.
                JSONArray array = new JSONArray(bean.result.str3);
                for (int i = 0; i < array.length(); i++){
                    JSONObject object = new JSONObject(array.getString(i));
                    String bundleId = object.getString("bundleId");
                    if (bundleId.equals(mContext.getPackageName())){
                        str1 = object.getString("str1");
                        str2 = object.getString("str2");
                        break;
                    }
                }
                // Both numbers come in hundredths: a str1 of "60" becomes 0.6 here. A reply with
                // no matching entry goes straight to processing. A malformed one (bad JSON,
                // missing str2 or non-numeric text) ends in the catch, which does the same.
                if (str1 != null){
                    numeric1 = Double.parseDouble(str1) / 100;
                    numeric2 = Double.parseDouble(str2) / 100;
                    setNumericText(str1, str2);
                    checkMachineRepairEnable();
                } else {
                    gotoProcessImage();
                }
            }catch (Exception e){
                Loger.e(TAG, e.getMessage());
                e.printStackTrace();
                gotoProcessImage();
            }
        }
    }

    /**
     * The messages show the server's raw values, such as 60, not the divided thresholds.
     */
    private void setNumericText(String str1, String str2){
        sharpnessText.setText(String.format(getString(R.string.photo_sharpness_below), str1));
        recognitionText.setText(String.format(getString(R.string.portrait_recognition_lower_than), str2));
    }

    /**
     * The loading dialog stays up until handleResult dismisses it. The rating runs off the main
     * thread, and its result is posted back because handleResult changes views.
     */
    private void checkMachineRepairEnable() {
        LoadingDialog.getInstance().show(this, getString(R.string.photo_analysis_in_progress));
        new Thread(() -> {
            // 耗时操作放在子线程里运行
            HuoShanResultBean result = PhotoRating.processPhoto(this, path);
            //将结果更新到UI线程
            runOnUiThread(() -> {
                handleResult(result);
            });
        }).start();

    }

    private void handleResult(HuoShanResultBean result) {
        // The dialog is dismissed before the finishing check, so it is closed even when the screen
        // is already going away.
        LoadingDialog.getInstance().dismiss();
        // The user closed the screen while the photo was rated: nothing more to show or open.
        if (isFinishing()) {
            return;
        }
        if (result.getCode() == 0) {
            // code == 0,说明正常；非0出错
            HuoShanResultBean.Data data = result.getData();
            Double score = data.getScore();
            Double faceScore = data.getFaceScore();
            Double meaninglessScore = data.getMeaninglessScore();
            Double qualityScore = data.getQualityScore();
            Double sharpnessScore = data.getSharpnessScore();
            Loger.e(TAG, "score : " + score + ", faceScore : " + faceScore + ", meaninglessScore : " + meaninglessScore +
                    ", qualityScore : " + qualityScore + ", sharpnessScore : " + sharpnessScore);

            // 人像识别程度的参数为正脸比例；清晰度参数为清晰得分
            if (sharpnessScore < numeric1 || faceScore < numeric2){
                if (sharpnessScore < numeric1){
                    sharpnessText.setVisibility(View.VISIBLE);
                }
                if (faceScore < numeric2){
                    recognitionText.setVisibility(View.VISIBLE);
                }
                showDialogView();
            } else {
                gotoProcessImage();
            }
        } else {
            Loger.e(TAG, "fail message : " + result.getMessage());
            gotoProcessImage();
        }
    }

    private void showDialogView(){
        if (rlDialogView != null){
            rlDialogView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.analysis_close_btn, R.id.intelligent_repair_btn, R.id.manual_repair_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.analysis_close_btn:
                finish();
                break;
            // Lets the user go on to processing despite the low scores.
            case R.id.intelligent_repair_btn:
                gotoProcessImage();
                break;
            case R.id.manual_repair_btn:
                // Unlike the other buttons, this one does not hand the photo on. It only opens the
                // manual repair page before this screen closes.
                ZQAiRepairWebActivity.getClassIntent(this,
                        "http://h5.example/lightyear2.5/#/dama",
                        getString(R.string.contact_manual_repair_title), 0);
                finish();
                MyApp.destroyActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Every path into processing ends here, and finishing this screen keeps Back from returning to
     * the analysis.
     */
    private void gotoProcessImage() {
        ZQPictureProcessActivity.getClassIntent(mContext, path, type, subType, fromPage);
        finish();
    }

}
