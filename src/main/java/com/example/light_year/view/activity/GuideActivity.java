/*
 * Shows a four-page onboarding pager with a row of dots and a next button. initView marks the
 * guide as seen, fires a background default login, fills the pager with four fragments, and builds
 * the dots. curIndex is shared by the page listener and the button. The listener moves the
 * selected dot, updates curIndex, and starts the video on pages 1 to 3. The button either advances
 * one page or, on the last page, opens MainActivity. getLogin runs only when not already logged
 * in; it stores the returned session fields in preferences on code 200, or clears them on any
 * other code.
 */
package com.example.light_year.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.ViewPagerScroller;
import com.example.light_year.view.activity.adapter.GuideAdapter;
import com.example.light_year.view.fragment.GuideFourFragment;
import com.example.light_year.view.fragment.GuideOneFragment;
import com.example.light_year.view.fragment.GuideThreeFragment;
import com.example.light_year.view.fragment.GuideTwoFragment;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuideActivity extends BaseActivity {

    /**
     * Sets how many dots setDotLayout inflates; that method then indexes children 0 to 3 directly,
     * so this value and the four fragments must stay equal.
     */
    private int pageCount = 4;
    /**
     * Index of the selected page, written only in onPageSelected; the next button reads it to
     * choose between advancing and leaving.
     */
    private int curIndex = 0;

    @BindView(R.id.activity_guide_viewpager)
    ViewPager            viewPager;
    @BindView(R.id.ll_dots)
    LinearLayout         mLlDots;
    @BindView(R.id.guideNext)
    TextView guideNext;

    private ArrayList<Fragment> fragments;
    private GuideOneFragment guideOneFragment;
    private GuideTwoFragment guideTwoFragment;
    private GuideThreeFragment guideThreeFragment;
    private GuideFourFragment guideFourFragment;
    private LayoutInflater inflater;
    private static final String TAG = "GuideActivity";



    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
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
        HuoShanEvent.sendEvent("Guide_pape", HuoShanEvent.getDefaultParams(mContext));
        // The guide is marked as seen as soon as it is built, before the user reaches the last
        // page.
        RXSPTool.putBoolean(this, "isGuide", true);


        // The inflater must exist before setDotLayout runs at the end of initView, since that
        // method inflates the dots with it.
        inflater = LayoutInflater.from(this);

        // The login request is asynchronous; its result arrives later and does not hold up
        // building the pager.
        getLogin();

        fragments = new ArrayList<>();

        guideOneFragment = new GuideOneFragment();
        guideTwoFragment = new GuideTwoFragment();
        guideThreeFragment = new GuideThreeFragment();
        guideFourFragment = new GuideFourFragment();

        fragments = new ArrayList<>();
        fragments.add(guideOneFragment);
        fragments.add(guideTwoFragment);
        fragments.add(guideThreeFragment);
        fragments.add(guideFourFragment);

        //给viewpager 添加viewpagerscroll
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        // Gives the custom scroller a duration of 1000 before it is attached to the pager, which
        // affects animated page changes such as the button's setCurrentItem call.
        scroller.setScrollDuration(1000);
        scroller.initViewPagerScroll(viewPager);
        GuideAdapter guideAdapter = new GuideAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(guideAdapter);

        // On index 3, the last page, this opens the main screen; otherwise it animates to the next
        // page, whose selection callback then moves curIndex and the dots.
        guideNext.setOnClickListener(view -> {
            Tracker.onClick(view);
            if(curIndex==3){
                startMain();
                finish();
            }else{
                viewPager.setCurrentItem(curIndex+1,true);
            }
        });
        // Runs after the adapter is set, so the listener registered there sees page changes from
        // the first swipe.
        setDotLayout();



    }

    /**
     * Skips everything if already logged in or if no device info is available. Otherwise it posts
     * the device info map as JSON and handles the reply on success and on error.
     */
    public void getLogin() {//获取默认登录号

        boolean isLogin = PSUserManager.isLogin(GuideActivity.this);
        if (!isLogin) {
            GetEquipmentInfoBean mGetEquipmentInfoBean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getMineLoginData");
            if(mGetEquipmentInfoBean==null){
                return;
            }
            Object requestInfo = mGetEquipmentInfoBean.getHashMap();
            String ParamStr = GsonUtils.toJson(requestInfo);
            NetUtil.getHomeApi().getMineLoginData(RequestBody.create(MediaType.parse("application/json"), ParamStr)).compose(RxUtils.rxScheduler()).subscribe(getMineLoginBean -> {
                // Only code 200 counts as success; any other code takes the clearing branch below.
                if (getMineLoginBean.code == 200) {
                    LoginBean.ResultBean mLoginBean = getMineLoginBean.result;
                    //vip等级 0 为普通用户，1位vip 用户
                    RXSPTool.putString(GuideActivity.this, "token", mLoginBean.token);
                    RXSPTool.putString(GuideActivity.this, "vip", mLoginBean.vip);
                    // A missing userValType is stored as "E", so the key is always written on
                    // success.
                    if (mLoginBean.userValType != null) {
                        RXSPTool.putString(GuideActivity.this, "userValType", mLoginBean.userValType);
                    } else {
                        RXSPTool.putString(GuideActivity.this, "userValType", "E");
                    }
                    // endTime is written only for vip "1"; for other values any earlier endTime
                    // stays in preferences.
                    if (mLoginBean.vip.equals("1")) {
                        RXSPTool.putString(GuideActivity.this, "endTime", mLoginBean.deadTime);
                    }
                    RXSPTool.putInt(GuideActivity.this, "loginId", mLoginBean.userNum);
                    RXSPTool.putString(this.mContext, "inviteCode", mLoginBean.inviteCode);
                    RXSPTool.putString(this.mContext, "masterInviteCode", mLoginBean.masterInviteCode);
                    RXSPTool.putInt(GuideActivity.this,"repairNum",mLoginBean.repairNum);


                    // The ad config and subscription requests start only after the session fields
                    // above have been written.
                    AdManager.getAdConfigAndUserCount(GuideActivity.this, null);

                    RequestManager.getSubscriptionContentData();
                } else {
                    Loger.e(TAG, "error code : " + getMineLoginBean.code + ", message : " + getMineLoginBean.code);
                    // Clears the stored session fields, and resets loginId to 0, so a failed reply
                    // leaves the user logged out.
                    RXSPTool.putString(GuideActivity.this, "userInfo", null);
                    RXSPTool.putString(GuideActivity.this, "WeXinOpenid", null);
                    RXSPTool.putString(GuideActivity.this, "openid", null);
                    RXSPTool.putString(GuideActivity.this, "token", null);
                    RXSPTool.putInt(GuideActivity.this, "loginId", 0);
                    RXSPTool.putString(GuideActivity.this, "endTime", null);
                    RXSPTool.putString(GuideActivity.this, "vip", null);
                }
            }, error -> Loger.e(TAG, error.getMessage()));
        }
    }

    /**
     * Sends the start event, opens MainActivity, then finishes this activity;
     * overridePendingTransition(0, 0) removes the switch animation.
     */
    public void startMain(){
        HuoShanEvent.sendEvent("Start_now", HuoShanEvent.getDefaultParams(mContext));
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }



    public void setDotLayout(){
        for (int i = 0; i < pageCount; i++) {
            mLlDots.addView(inflater.inflate(R.layout.guide_dotview,null));
        }
        // Dot 0 starts selected to match the pager's first page and curIndex starting at 0.
        mLlDots.getChildAt(0).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.guide_select_yes_bg));
        mLlDots.getChildAt(1).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.guide_select_no_bg));
        mLlDots.getChildAt(2).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.guide_select_no_bg));
        mLlDots.getChildAt(3).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.guide_select_no_bg));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old dot is cleared through curIndex before curIndex is overwritten; moving
                // from page 0 to 1 resets dot 0, highlights dot 1, then sets curIndex to 1.
                mLlDots.getChildAt(curIndex).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.guide_select_no_bg));
                mLlDots.getChildAt(position).findViewById(R.id.v_dot).setBackground(getDrawable(R.drawable.guide_select_yes_bg));
                curIndex = position;
                // Pages 1 to 3 start their video when selected; page 0 has no such call.
                if(position==1){
                    guideTwoFragment.showVideoView();
                }else if(position==2){
                    guideThreeFragment.showVideoView();
                }else if(position==3){
                    guideFourFragment.showVideoView();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 点击返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without calling super, so Activity's default back handling is never
        // started and back does not close the guide; other keys go to super.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }


}
