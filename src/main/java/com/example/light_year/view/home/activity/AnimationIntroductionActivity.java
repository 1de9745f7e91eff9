/*
 * Shows a two-column staggered grid of animation samples under a title picked from the process
 * type in the launch intent. Tapping a sample records a click event with that item's type and
 * opens ZQPhotographActivity with the item's id, passing on the subType and fromPage this screen
 * received. Start it through getClassIntent so all three extras are present; the back image just
 * closes the screen.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.view.activity.GetAnimationDate;
import com.example.light_year.view.activity.bean.AnimationRecyclerBean;
import com.example.light_year.view.home.adapter.ItemAnimationIntroduction;

import java.util.List;

public class AnimationIntroductionActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.animationRecycler)
    RecyclerView animationRecycler;
    private int type;
    private int subType;
    private int fromPage;              //表示从哪个界面过来的

    /**
     * Puts the three int extras that initView reads back out, then starts the activity from the
     * given context.
     */
    public static void getClassIntent(Context context, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, AnimationIntroductionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_animation_introduction;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        // Missing extras fall back to -1 for type and subType and 0 for fromPage, and those
        // defaults are passed on unchanged to the next screen.
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", 0);

        titleTv.setText(Constant.getProcessTypeString(this, type));

        // The fields must be read before this call, because the item click listener forwards
        // subType and fromPage.
        initRecycler();
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.return_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }

    private void initRecycler() {

        // The item list comes from GetAnimationDate and is handed to the adapter as is.
        List<AnimationRecyclerBean> animationIntroductionDate = GetAnimationDate.getAnimationIntroductionDate();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items between the two columns to
        // close gaps while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        animationRecycler.setLayoutManager(layoutManager);

        ItemAnimationIntroduction itemAnimationIntroduction = new ItemAnimationIntroduction(this);
        itemAnimationIntroduction.setList(animationIntroductionDate);
        animationRecycler.setAdapter(itemAnimationIntroduction);

        // The lambda's type and id are the tapped item's values; type here shadows the activity's
        // field, so the event logs the item's type, not the screen's.
        itemAnimationIntroduction.setOnItemClickListener((type, id) -> {
            HuoShanEvent.sendCARTOONDETAIL_CLICK(AnimationIntroductionActivity.this, type);
            //跳转到ZQPhotographActivity
            ZQPhotographActivity.getClassIntent(AnimationIntroductionActivity.this, id, subType, fromPage);
        });
    }

}
