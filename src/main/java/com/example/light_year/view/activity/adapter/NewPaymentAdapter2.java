/*
 * Binds a list of subscription plans into selectable cards, highlights the card at showPosition
 * and passes each click to OnClickListener with the plan's product id and price. Plans whose
 * useDay is 3650 also get a countdown. Its end time is read from storage under
 * "subscriptionPayListEndTime", or created as now plus two minutes when the stored value is -1,
 * and dateDiff splits the time left into hour, minute, second and hundredth fields. startRun then
 * starts a thread that posts a message to timeHandler every 10 ms; the handler calls computeTime
 * to step the fields down and writes them into view fields captured during binding. Those view
 * fields and the countdown flags are shared by the whole adapter, so the ticks go to whichever
 * countdown card was bound last.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewPaymentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "NewPaymentAdapter";
    public List<SubscriptionStyleBuyBean.Result> list;
    public Context context;
    /**
     * Index of the highlighted card. It starts at 0, so the first plan is selected before any
     * click, and it changes through setShowPosition or a card click.
     */
    public int showPosition = 0;

    //倒计时结束后显示的文字标签
    private TextView countDownTv;
    private ImageView countDownTagImg;
    //子默认界面布局：
    private LinearLayout weekCountTimeLayout;
    /**
     * Digit views of the last bound countdown card; timeHandler writes into them, so
     * onBindViewHolder must assign them before startRun's first tick is handled.
     */
    private TextView hoursTv, minutesTv, secondsTv, millisecondTv;

    //2、倒计时文字的变量定义
    public long mDay = 0L, mHour = 0L, mMin = 0L, mSecond = 0L, mMillisecond = 0L;// 天，小时，分钟，秒，毫秒
    /**
     * Set by startRun and cleared when computeTime reaches zero; while it is true, binding skips
     * the end-time calculation, so a rebind does not start a second ticking thread.
     */
    private boolean isStartRunCountTime;
    /**
     * Set once the countdown passes zero; the ticking thread checks it after each post and
     * returns.
     */
    private boolean isEndCountdown;

    public NewPaymentAdapter2(Context context, List<SubscriptionStyleBuyBean.Result> list) {
        this.context = context;
        this.list = list;

    }
    /**
     * Redraws every item, whereas a card click redraws only the old and the new card.
     */
    public void setShowPosition(int position) {
        this.showPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_payment2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubscriptionStyleBuyBean.Result result = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.payTitle.setText(result.name);
        viewHolder.payDayPrice.setText(result.content);
        viewHolder.payPrice.setText("¥" + result.price);
        viewHolder.payDeletePrice.setText(result.subTitle);
        // ORs in the strike-through flag so the view's other paint flags are kept.
        viewHolder.payDeletePrice.setPaintFlags(viewHolder.payDeletePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //倒计时的界面：只有终身的倒计时
        if (result.useDay == 3650){

            viewHolder.payContent.setText(result.subHead);
            viewHolder.payContent.setVisibility(View.VISIBLE);

            // Runs on every bind of a countdown plan, even after the countdown has started, so the
            // handler then writes to the most recently bound card.
            hoursTv = viewHolder.hourTv;
            minutesTv = viewHolder.minuteTv;
            secondsTv = viewHolder.secondTv;
            millisecondTv = viewHolder.millisecondTv;
            weekCountTimeLayout = viewHolder.weekCountTimeLayout;
            countDownTv = viewHolder.countDownTv;
            countDownTagImg = viewHolder.countDownTagImg;

            viewHolder.countDownLayout.setVisibility(View.VISIBLE);
            viewHolder.payDayPrice.setVisibility(View.GONE);
            viewHolder.payDeletePrice.setVisibility(View.GONE);
            viewHolder.countDownTv.setText(result.tag);

            //2、计算天数是否小于1、时分秒的初始化布局
            //（1）读取本地存储的结束时间
            long subscriptionPayListEndTime = RXSPTool.getLong(context, "subscriptionPayListEndTime");
            // The pattern has no year, so formatting and then parsing both times gives dates in
            // the same default year; the difference below depends only on month, day and time of
            // day.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
            String subscriptionPayListEndTimeStr = sdf.format(new Date(subscriptionPayListEndTime));
            String currentTime = sdf.format(new Date(System.currentTimeMillis()));
            // The tag image is 96 dp wide beside the running digits and 84 dp wide beside the end
            // label.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.countDownTagImg.getLayoutParams();//调整background
            if (!isStartRunCountTime) {
                //计算天数
                Date endTime;
                Date nowTime;
                try {
                    endTime = sdf.parse(subscriptionPayListEndTimeStr);
                    nowTime = sdf.parse(currentTime);
                    long diff = endTime.getTime() - nowTime.getTime();

                    // -1 is treated as "no end time yet": a new end time two minutes ahead is
                    // saved under the same key, so later binds read it back and count toward the
                    // same moment instead of restarting.
                    if (subscriptionPayListEndTime == -1) {
                        //没有时间：即第一次进入，结束时间为当前时间加2分钟
                        String str1 = time1(2);
                        endTime = sdf.parse(str1);
                        subscriptionPayListEndTime = endTime.getTime();
                        RXSPTool.putLong(context, "subscriptionPayListEndTime", subscriptionPayListEndTime);
                        // Loads the countdown fields from the new end time and starts the ticking
                        // thread.
                        dateDiff(str1);//时间计算

                        viewHolder.weekCountTimeLayout.setVisibility(View.VISIBLE);
                        viewHolder.countDownTv.setVisibility(View.GONE);
                        layoutParams.width = UIUtils.dip2Px(96);
                    } else {
                        // diff <= 0 means the stored end time has passed, so only the label shows
                        // and no thread is started.
                        if (diff <= 0){
                            //不变、
                            viewHolder.weekCountTimeLayout.setVisibility(View.GONE);
                            viewHolder.countDownTv.setVisibility(View.VISIBLE);
                            layoutParams.width = UIUtils.dip2Px(84);
                        }else {
                            viewHolder.weekCountTimeLayout.setVisibility(View.VISIBLE);
                            viewHolder.countDownTv.setVisibility(View.GONE);
                            layoutParams.width = UIUtils.dip2Px(96);

                            //计算出 毫秒
                            dateDiff(sdf.format(new Date(subscriptionPayListEndTime)));//时间计算
                        }
                    }
                } catch (ParseException e) {
                    // A parse failure falls back to the finished state: the label is shown and the
                    // digits are hidden.
                    e.printStackTrace();

                    viewHolder.weekCountTimeLayout.setVisibility(View.GONE);
                    viewHolder.countDownTv.setVisibility(View.VISIBLE);
                    layoutParams.width = UIUtils.dip2Px(84);
                }

                // Applied only inside the guard; once the countdown is running, computeTime is
                // what changes the width.
                viewHolder.countDownTagImg.setLayoutParams(layoutParams);
            }
        }else {
            viewHolder.payContent.setVisibility(View.GONE);
            viewHolder.countDownLayout.setVisibility(View.GONE);
        }

        // Every bind sets one of the two backgrounds, so a recycled holder keeps no highlight from
        // its previous position.
        if (showPosition == position) {
            viewHolder.payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_yes2));
        } else {
            viewHolder.payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_no2));
        }
        // position is captured at bind time. The click redraws the old card, moves showPosition,
        // redraws the new card and then calls the listener, so setOnClickListener must be called
        // before any card can be clicked.
        viewHolder.payLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyItemChanged(showPosition);//重置之前记录的位置布局
            showPosition = position;
            notifyItemChanged(showPosition);

            onClickListener.OnClick(position, result.productId, result.price);
        });
    }

    /**
     * Removes trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character: "12.50" becomes "12.5", "12.00" becomes "12", and "100" or ".5" is returned
     * unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds every view once per inflated item; the countdown views exist in each holder but are
     * made visible only for countdown plans.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView payTitle;
        TextView payPrice;
        TextView payDayPrice;
        TextView payContent;
        TextView payDeletePrice;
        RelativeLayout payLayout;

        //倒计时
        RelativeLayout countDownLayout;
        ImageView countDownTagImg;
        TextView countDownTv;//倒计时结束后显示的文字标签
        //子默认界面布局：
        LinearLayout weekCountTimeLayout;
        TextView hourTv, minuteTv, secondTv, millisecondTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            payTitle = itemView.findViewById(R.id.payTitle);
            payPrice = itemView.findViewById(R.id.payPrice);
            payDayPrice = itemView.findViewById(R.id.payDayPrice);
            payContent = itemView.findViewById(R.id.payContent);
            payDeletePrice = itemView.findViewById(R.id.payDeletePrice);
            payLayout = itemView.findViewById(R.id.payLayout);

            //倒计时
            countDownLayout = itemView.findViewById(R.id.countDownLayout);
            countDownTagImg = itemView.findViewById(R.id.countDownTagImg);
            countDownTv = itemView.findViewById(R.id.countDownTv);

            weekCountTimeLayout = itemView.findViewById(R.id.weekCountTimeLayout);
            hourTv = itemView.findViewById(R.id.hourTv);
            minuteTv = itemView.findViewById(R.id.minuteTv);
            secondTv = itemView.findViewById(R.id.secondTv);
            millisecondTv = itemView.findViewById(R.id.millisecondTv);
        }
    }

    /**
     * Called after the highlight has moved, with the clicked plan's position, product id and
     * price.
     */
    public interface OnClickListener {
        void OnClick(int position, String productId, float price);
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // ---------------------------------------------------------------------------------
    //文字的变化（并没有顾及时分秒的复用）：3、倒计时文字的数字变换
    //计算同类形式：减1变进1相应不变
    private void computeTime() {
        // Counts down one hundredth per tick and borrows from the next unit when a field drops
        // below zero; for example, 0 h 1 min 0 s 00 becomes 0 h 0 min 59 s 99. Hours do not borrow
        // from mDay: once mHour would go negative, the countdown is treated as finished.
        mMillisecond--;
        if (mMillisecond < 0) {
            mSecond--;
            mMillisecond = 99;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                if (mMin < 0) {
                    mMin = 59;
                    mHour--;
                    if (mHour < 0) {
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        // Stops the ticking thread at its next check; clearing isStartRunCountTime
                        // lets the next bind run the end-time check again.
                        isEndCountdown = true;

                        //倒计时结束：隐藏时分秒，显示文字标签
                        weekCountTimeLayout.setVisibility(View.GONE);
                        countDownTv.setVisibility(View.VISIBLE);
                        isStartRunCountTime = false;

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countDownTagImg.getLayoutParams();//调整background
                        layoutParams.width = UIUtils.dip2Px(84);
                        countDownTagImg.setLayoutParams(layoutParams);
                        mDay--;

                    }
                }
            }
        }
    }

    //---------------------------------------------------------------------------------
    //1、时间的初始化赋值
    public static String time1(int after) {
        // Returns now plus after minutes in the year-less pattern that dateDiff parses; for
        // example, after = 2 at 10:00:30.500 gives the string for 10:02:30.500.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, after);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String nowTime = sdf.format(calendar.getTime());
        Date time = calendar.getTime();
        return nowTime;
    }

    //2、计算时间差
    public void dateDiff(String time) {
        // Splits the gap between the given time and now into units; for example, 3723456 ms gives
        // 0 d, 1 h, 2 min, 3 s and 456 ms, which is stored as 45 hundredths. A ParseException
        // leaves the fields unchanged and starts no thread.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        Date endTime;
        Date nowTime;
        try {
            String currentTime = sdf.format(new Date(System.currentTimeMillis()));
            endTime = sdf.parse(time);
            nowTime = sdf.parse(currentTime);
            //时间差  1-2>0
            long diff = endTime.getTime() - nowTime.getTime();

            //天=1000*60*60*24=86400000
            long day = diff / (24 * 60 * 60 * 1000);
            //小时=(1000 * 60 *60)-3600000
            long hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
            //分钟=（1000*60）=60000
            long min = (diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000);
            //秒=1000
            long se = (diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) % (60 * 1000) / 1000;//毫秒数除以1000就变秒
            //毫秒
            long millisecond = diff % 1000;

            //全局变量赋值
            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = se;
            // Divided by 10 so the field counts hundredths, which matches the 99 rollover in
            // computeTime and the 10 ms tick.
            mMillisecond = millisecond / 10L;
            //开始倒计时
            startRun();

            Log.d(TAG, "dateDiff: 毫秒：" + mMillisecond);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //---------------------------------------------------------------------------------
    //子线程更新时间数字的UI：4、子线程开启刷新UI（10ms一次）
    private Handler timeHandler = new Handler() {
        // The no-argument Handler uses the Looper of the thread that creates the adapter, and the
        // views updated here require that to be the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message with what == 1 advances the count by one hundredth and redraws all four
            // fields padded to two digits, so 5 shows as 05.
            if (msg.what == 1) {
                computeTime();

                DecimalFormat mDf = new DecimalFormat("00");
                hoursTv.setText(mDf.format(mHour));
                minutesTv.setText(mDf.format(mMin));
                secondsTv.setText(mDf.format(mSecond));
                millisecondTv.setText(mDf.format(mMillisecond));

            }
        }
    };

    private void startRun() {
        // Set before the thread starts, so a bind that happens during the first tick already skips
        // the setup.
        isStartRunCountTime = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Loops until isEndCountdown is set; any exception, including an interrupt during
                // sleep, is printed and the loop continues.
                while (true) {
                    try {
                        Thread.sleep(10); // 毫秒10
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);

                        if (isEndCountdown) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
