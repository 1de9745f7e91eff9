/*
 * Shows the scanned images stored in the local database as a four-column grid, newest first. A tap
 * opens a preview and a long press asks to delete the record. loadData re-reads the table each
 * time: on the first call it builds the RecyclerView, and after that it only swaps the adapter's
 * list. imageList is shared with the click listeners, so a position always refers to the latest
 * query result. EventBus events trigger reloads, and the help icon opens an anchored popup. A
 * one-time tips popup dims the window on the first visit, tracked by a stored boolean flag.
 * EventBus registration happens in initView and is undone in onDestroy.
 */
package com.example.light_year.view.scan.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ScanImageEvent;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.db.ScanImageDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.EmptyViewUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.ImageViewActivity;
import com.example.light_year.view.scan.activity.ZQScanningActivity;
import com.example.light_year.view.scan.adapter.ScanImageAdapter;
import com.example.light_year.view.widget.DeleteTipsView;
import com.example.light_year.view.widget.decoration.GridItemDecoration;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ScanImageGridFragment extends BaseFragment {

    private static final String TAG = "ZQScanImageGridFragment";

    @BindView(R.id.titleGif)
    GifImageView titleGif;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.ivHelp)
    ImageView ivHelp;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private static final int SPAN_COUNT = 4;
    private PopupWindow tipsPopupWindow;
    private ScanImageAdapter mAdapter;
    // 扫描过的图片数据
    private List<ScanImage> imageList;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_scan_image_grid;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UIUtils.addTopMargin(mContext, title_layout);
        // Posting delays the first-visit check until the root view is attached, because
        // showAtLocation needs an attached anchor view.
        mRootView.post(() -> {
            if (!RXSPTool.getBoolean(mContext, "isShowedScanTips")) {
                showTipsPopupWindow();
                // 将提示状态持久化
                RXSPTool.putBoolean(mContext, "isShowedScanTips", true);
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // Reads every row sorted by Time descending and replaces the imageList reference on each
        // call. The click listeners read that field, so they always see this list.
        imageList = DaoManager.getInstance().getDaoSession()
                .getScanImageDao()
                .queryBuilder()
                .orderDesc(ScanImageDao.Properties.Time)
                .list();
        // mAdapter is null only before the first load, so the layout manager, listeners and item
        // decoration are set up once. Later reloads only replace the data.
        if (mAdapter == null) {
            // 首次进来 显示空布局
            initRecyclerView(imageList);
        } else {
            // 只刷数据
            mAdapter.setNewInstance(imageList);
        }
    }

    private void initRecyclerView(List<ScanImage> data) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ScanImageAdapter(data);
        // 初始化空布局
        mAdapter.setEmptyView(EmptyViewUtil.getScanImageGridEmptyView(mContext));
        // 单击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 进入图片预览页
            ScanImage scanImage = imageList.get(position);
            // The position indexes imageList directly, which matches the adapter's rows because
            // each load hands the same list to the adapter.
            ImageViewActivity.getClassIntent(getLifecycleActivity(), scanImage.getOriginalPath());
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // 删除提示
            ScanImage scanImage = imageList.get(position);
            String path = scanImage.getOriginalPath();
            // The record is removed only inside the confirm callback. loadData then queries again,
            // so both imageList and the grid drop the deleted row.
            DialogUtil.showDeleteDialog(getLifecycleActivity(), mRootView, path, () -> {
                DaoManager.getInstance()
                        .getDaoSession()
                        .getScanImageDao()
                        .delete(scanImage);
                // 刷新
                loadData();
            });
            // Returning true consumes the long press, so the single-click listener does not also
            // fire for it.
            return true;
        });
        // 图片间隙
        mRecyclerView.addItemDecoration(new GridItemDecoration(SPAN_COUNT, 6.0F,
                mAdapter.getHeaderLayoutCount()));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        // The Object parameter lets this receive every posted event type, delivered on the main
        // thread. Only AppEvent code 102 and ScanImageEvent code 1001 reload the grid; all other
        // events and codes are ignored.
        if (object instanceof AppEvent) {
            int code = ((AppEvent) object).getCode();
            switch (code) {
                case 102:
                    loadData();
                    break;
            }
        } else if (object instanceof ScanImageEvent) {
            int code = ((ScanImageEvent) object).getCode();
            switch (code) {
                case 1001:
                    loadData();
                    break;
            }
        }
    }

    @Override
    public void showErrMsg(String msg) {
    }

    @OnClick({R.id.llScanBtn, R.id.titleGif, R.id.ivHelp})
    public void onClick(View view) {
        // titleGif is also wired to this handler but reaches the default branch, so a tap on it
        // does nothing here.
        switch (view.getId()) {
            case R.id.llScanBtn:
                ZQScanningActivity.getClassIntent(mContext);
                break;
            case R.id.ivHelp:
                showDeleteTips();
                break;
            default:
                break;
        }
    }

    private void showDeleteTips() {
        // Destroying on dismiss means each tap on ivHelp builds a new DeleteTipsView, which is
        // shown anchored at the icon.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .atView(ivHelp)
                .isViewMode(true)
                .asCustom(new DeleteTipsView(mContext))
                .show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check mirrors the one in initView, so unregister is called only when registration
        // actually happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showTipsPopupWindow() {
        // With a null parent, the layout's root parameters are not applied; the popup's size is
        // set explicitly when the PopupWindow is created.
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_photo_tips_popup, null);
        TextView confirmBtn = view.findViewById(R.id.confirmBtn);
        GifImageView gifView = view.findViewById(R.id.gifView);
        TextView title = view.findViewById(R.id.select_tips_title);
        TextView subTitle = view.findViewById(R.id.select_tips_subTitle);
        title.setText(R.string.PhotoScan);
        subTitle.setText(R.string.PhotoScanTips);
        // Dismissing here fires the dismiss listener below, which restores the window alpha.
        confirmBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            tipsPopupWindow.dismiss();
        });
        int height = Utils.getScreenHeight(mContext);
        // The popup is full width and as tall as the screen height reported by Utils.
        tipsPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        tipsPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipsPopupWindow.setFocusable(true);
        // The activity window is dimmed to alpha 0.1 before showing. The dismiss listener sets it
        // back to 1 and swaps the title image.
        backgroundAlpha(mActivity, 0.1f);
        tipsPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        tipsPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(mActivity, 1f);
            titleGif.setImageResource(R.mipmap.select_photo_title_i);
        });
    }

    /**
     * Any alpha other than exactly 1 adds FLAG_DIM_BEHIND, and 1 clears it. The alpha is then
     * written into the activity window's attributes, so it affects the whole window. Callers pass
     * the literal 1f, which makes the exact float comparison match.
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
