/*
 * Lists sample pictures for a free trial in a three-column grid and opens ZQPictureProcessActivity
 * with the chosen sample's source and result resource ids. initList builds two parallel lists
 * according to type. lists holds the thumbnail ids that the adapter draws. list holds, at the same
 * index, a one-entry map from source id to result id. initAdapter must run after initList because
 * both the adapter and the click handler read those lists.
 */
package com.example.light_year.view.home.activity.free;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.FullyGridLayoutManager;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.widget.decoration.AlbumDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 免费体验的示例图片选择页
 */
public class FreeSelectActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    /**
     * Type 13 selects the repair samples; 29 and 30 get no samples; every other value gets the
     * motion samples.
     */
    private int type;
    private int subType;
    /**
     * One map per grid cell, each holding a single source-to-result pair; its index must match the
     * thumbnail at the same index in lists.
     */
    private List<HashMap<Integer,Integer>> list;
    /**
     * Thumbnail resource ids in grid order, handed to the adapter.
     */
    private List<Integer> lists;
    @BindView(R.id.freeRecycler)
    RecyclerView freeRecycler;
    @BindView(R.id.return_img)
    ImageView returnImg;
    private FreeSelectAdapter mAdapter;

    /**
     * type and subType are forwarded later to the processing screen.
     */
    public static void getClassIntent(Context context, int type, int subType,int fromPage) {
        Intent intent = new Intent(context, FreeSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage",fromPage);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleLayout);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        intent.getIntExtra("fromPage", -1);
        // initList must come before initAdapter because the adapter is built from lists.
        initList();
        initAdapter();
        // Reports the click to Tracker before closing the screen.
        returnImg.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
    }

    public synchronized void initAdapter() {
        // The three columns here match the first argument given to AlbumDecoration below.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        freeRecycler.setLayoutManager(gridLayoutManager);
        mAdapter = new FreeSelectAdapter(this, lists);
        freeRecycler.addItemDecoration(new AlbumDecoration(3, 6, true));
        freeRecycler.setAdapter(mAdapter);

        // The adapter reports a position, and the map at that index in list supplies the ids. Each
        // map built in initList holds one entry, so one screen is opened per tap.
        mAdapter.setOnClickListener((position)->{
            HashMap<Integer, Integer> stringIntegerHashMap = list.get(position);
            Iterator<Map.Entry<Integer, Integer>> iterator = stringIntegerHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Integer> next = iterator.next();
                Integer srcImg = next.getKey();
                Integer resImg = next.getValue();
                ZQPictureProcessActivity.getClassIntent(this,srcImg,resImg,type,subType);
            }
        });
    }

    private void initList() {
        // The repair samples use separate thumbnail images, distinct from the before images passed
        // on.
        if (type == 13) {
            HashMap<Integer, Integer> hashMap1 = new HashMap<>();
            hashMap1.put(R.mipmap.free_repair1_before,R.mipmap.free_repair1_after);
            HashMap<Integer, Integer> hashMap2 = new HashMap<>();
            hashMap2.put(R.mipmap.free_repair2_before,R.mipmap.free_repair2_after);
            list = new ArrayList<>();
            list.add(hashMap1);
            list.add(hashMap2);

            lists = new ArrayList<>();
            lists.add(R.mipmap.free_select_repair1);
            lists.add(R.mipmap.free_select_repair2);
        }else if (type != 29 && type != 30){
            HashMap<Integer, Integer> hashMap1 = new HashMap<>();
            hashMap1.put(R.mipmap.free_select_move1,R.mipmap.free_move1_exhibition);
            HashMap<Integer, Integer> hashMap2 = new HashMap<>();
            hashMap2.put(R.mipmap.free_select_move2,R.mipmap.free_move2_exhibition);
            HashMap<Integer, Integer> hashMap3 = new HashMap<>();
            hashMap3.put(R.mipmap.free_select_hitchcock1,R.mipmap.free_hitchcock1_exhibition);
            HashMap<Integer, Integer> hashMap4 = new HashMap<>();
            hashMap4.put(R.mipmap.free_select_hitchcock2,R.mipmap.free_hitchcock2_exhibition);
            HashMap<Integer, Integer> hashMap5 = new HashMap<>();
            hashMap5.put(R.mipmap.free_select_flow1,R.mipmap.free_flow1_exhibition);
            HashMap<Integer, Integer> hashMap6 = new HashMap<>();
            hashMap6.put(R.mipmap.free_select_flow2,R.mipmap.free_flow2_exhibition);

            list = new ArrayList<>();
            list.add(hashMap1);
            list.add(hashMap2);
            list.add(hashMap3);
            list.add(hashMap4);
            list.add(hashMap5);
            list.add(hashMap6);

            lists = new ArrayList<>();
            lists.add(R.mipmap.free_select_move1);
            lists.add(R.mipmap.free_select_move2);
            lists.add(R.mipmap.free_select_hitchcock1);
            lists.add(R.mipmap.free_select_hitchcock2);
            lists.add(R.mipmap.free_select_flow1);
            lists.add(R.mipmap.free_select_flow2);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_select_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

}
