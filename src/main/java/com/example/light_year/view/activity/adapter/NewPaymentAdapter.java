/*
 * Lays out subscription products three across, each row showing a name, a whole-number price, a
 * struck-through secondary text, and either a per-day text or a countdown area. Rows whose useDay
 * is 3650 or whose productId is the RenewWeek id get the countdown area. For these, the adapter
 * keeps the child views of the last such row it bound and reads a stored end time through
 * RXSPTool. When that time lies ahead, dateDiff splits the remaining time into fields that a
 * background thread ticks down every 10 ms through timeHandler. At zero, computeTime swaps the
 * clock for the tag text. Selection by showPosition and tap reporting work as a single-choice
 * list.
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

public class NewPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubscriptionStyleBuyBean.Result> list;
    public OnClickListener onClickListener;
    /**
     * Index of the highlighted row; 0 highlights the first row until changed.
     */
    public int showPosition = 0;
    public int isFrom;
    /**
     * Child views of the most recently bound countdown row; each countdown bind overwrites them,
     * and the timer writes to whatever they hold at tick time.
     */
    private LinearLayout weekCountTimeLayout;
    private TextView hoursTv, minutesTv, secondsTv, millisecondTv, countDownTv;
    /**
     * Set by computeTime when the count reaches zero; the timer thread checks it after each post
     * and then returns.
     */
    private boolean isEndCountdown;
    private ImageView countDownTagImg;

    /**
     * True while a timer thread is counting; onBindViewHolder skips all countdown setup while it
     * is set, so rebinding a row does not start a second thread. computeTime clears it when the
     * count ends.
     */
    private boolean isStartRunCountTime;

    public NewPaymentAdapter(Context context, List<SubscriptionStyleBuyBean.Result> list, int isFrom) {
        this.context = context;
        this.list = list;

        this.isFrom = isFrom;
    }

    /**
     * 设置需要选中的item位置
     *
     * @param showPosition
     */
    public void setShowPosition(int showPosition) {
        // Rebinds every row because the previously selected row is not known here.
        this.showPosition = showPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The price is shown truncated to an int, so 29.9 shows as "29".
        SubscriptionStyleBuyBean.Result result = list.get(position);
        ((ViewHolder) holder).payTitle.setText(result.name);
        ((ViewHolder) holder).payPrice.setText(((int) result.price) + "");
        ((ViewHolder) holder).payDeletePrice.setText(result.subTitle);
        ((ViewHolder) holder).payDeletePrice.setPaintFlags(((ViewHolder) holder).payDeletePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Each row is a third of the screen width less 30 px: a 1080 px wide screen gives (1080 -
        // 30) / 3 = 350 px.
        layoutParams.width = (UIUtils.getScreenWidthInPx(context) - 30) / 3;
        holder.itemView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams deletePriceLayoutParams = (LinearLayout.LayoutParams) ((ViewHolder) holder).payDeletePrice.getLayoutParams();
        LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) ((ViewHolder) holder).priceLayout.getLayoutParams();
        ((ViewHolder) holder).payDeletePrice.setVisibility(View.VISIBLE);

        // useDay 为 3650 的套餐与周订阅显示倒计时
        if (result.useDay == 3650) {
            // A 3650-day product gets the countdown area and its views become the ones the timer
            // updates; the per-day text is hidden and the struck-through text moves 15 dp down.
            hoursTv = ((ViewHolder) holder).hourTv;
            minutesTv = ((ViewHolder) holder).minuteTv;
            secondsTv = ((ViewHolder) holder).secondTv;
            millisecondTv = ((ViewHolder) holder).millisecondTv;
            weekCountTimeLayout = ((ViewHolder) holder).weekCountTimeLayout;
            countDownTv = ((ViewHolder) holder).countDownTv;
            countDownTagImg = ((ViewHolder) holder).countDownTagImg;
            ((ViewHolder) holder).payDayPrice.setVisibility(View.GONE);
            deletePriceLayoutParams.topMargin = UIUtils.dip2Px(15f);
            priceLayoutParams.topMargin = UIUtils.dip2Px(0f);
            ((ViewHolder) holder).countDownLayout.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).countDownTv.setText(result.tag);
            // End time in milliseconds stored under this key and shared by both countdown
            // branches; -1 is handled below as no saved end time.
            long endTime = RXSPTool.getLong(context, "subscriptionPayListEndTime");
            // The pattern has no year, so both instants are formatted and parsed back with it; the
            // parsed values share one default year, and diff compares month, day and time of day
            // only.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
            String mDateStart = dateFormat.format(new Date(endTime));
            String mDateEnd = dateFormat.format(new Date(System.currentTimeMillis()));
            RelativeLayout.LayoutParams countDownTagImgLayoutParams = (RelativeLayout.LayoutParams) ((ViewHolder) holder).countDownTagImg.getLayoutParams();
            if (!isStartRunCountTime) {
                try {
                    long diff = dateFormat.parse(mDateStart).getTime() - dateFormat.parse(mDateEnd).getTime();
                    // With no saved end time, time1(2) makes one two minutes from now, which is
                    // stored and the countdown starts from it; the stored millis come from the
                    // parsed yearless string.
                    if (endTime == -1) {
                        String subscriptionPayListEndTime = time1(2);
                        long newEndTime = 0;
                        try {
                            newEndTime = dateFormat.parse(subscriptionPayListEndTime).getTime();
                            RXSPTool.putLong(context, "subscriptionPayListEndTime", newEndTime);
                            dateDiff(subscriptionPayListEndTime);
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.GONE);
                            // The tag image is 96 dp wide while the running clock shows and 89 dp
                            // when only the tag text shows.
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(96f);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.GONE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.VISIBLE);
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(89f);
                        }
                    } else {
                        // An end time not after now shows the static tag text; otherwise the clock
                        // starts from the stored end time.
                        if (diff <= 0) {
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.GONE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.VISIBLE);
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(89f);
                        } else {
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.GONE);
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(96f);
                            dateDiff(dateFormat.format(new Date(endTime)));
                        }
                    }
                } catch (ParseException e) {
                    // If either date cannot be parsed back, the row falls back to the static tag
                    // text.
                    e.printStackTrace();
                    ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.GONE);
                    ((ViewHolder) holder).countDownTv.setVisibility(View.VISIBLE);
                    countDownTagImgLayoutParams.width = UIUtils.dip2Px(89f);
                }
                ((ViewHolder) holder).countDownTagImg.setLayoutParams(countDownTagImgLayoutParams);
            }
        } else if (result.productId.equals("com.example.light_year.RenewWeek")) {
            // RenewWeek rows take the same countdown steps as the 3650-day case, but also hide the
            // struck-through text and give the price block a 7 dp top margin.
            hoursTv = ((ViewHolder) holder).hourTv;
            minutesTv = ((ViewHolder) holder).minuteTv;
            secondsTv = ((ViewHolder) holder).secondTv;
            millisecondTv = ((ViewHolder) holder).millisecondTv;
            weekCountTimeLayout = ((ViewHolder) holder).weekCountTimeLayout;
            countDownTv = ((ViewHolder) holder).countDownTv;
            countDownTagImg = ((ViewHolder) holder).countDownTagImg;
            ((ViewHolder) holder).countDownLayout.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).payDayPrice.setVisibility(View.GONE);
            ((ViewHolder) holder).payDeletePrice.setVisibility(View.GONE);
            priceLayoutParams.topMargin = UIUtils.dip2Px(7f);
            ((ViewHolder) holder).countDownTv.setText(result.tag);
            long endTime = RXSPTool.getLong(context, "subscriptionPayListEndTime");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
            String mDateStart = dateFormat.format(new Date(endTime));
            String mDateEnd = dateFormat.format(new Date(System.currentTimeMillis()));
            RelativeLayout.LayoutParams countDownTagImgLayoutParams = (RelativeLayout.LayoutParams) ((ViewHolder) holder).countDownTagImg.getLayoutParams();
            if (!isStartRunCountTime) {
                try {
                    long diff = dateFormat.parse(mDateStart).getTime() - dateFormat.parse(mDateEnd).getTime();
                    if (endTime == -1) {
                        String subscriptionPayListEndTime = time1(2);
                        long newEndTime = 0;
                        try {
                            newEndTime = dateFormat.parse(subscriptionPayListEndTime).getTime();
                            RXSPTool.putLong(context, "subscriptionPayListEndTime", newEndTime);
                            dateDiff(subscriptionPayListEndTime);
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.GONE);
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(96f);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.GONE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.VISIBLE);
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(89f);
                        }
                    } else {
                        if (diff <= 0) {
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.GONE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.VISIBLE);
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(89f);
                        } else {
                            ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.VISIBLE);
                            ((ViewHolder) holder).countDownTv.setVisibility(View.GONE);
                            countDownTagImgLayoutParams.width = UIUtils.dip2Px(96f);
                            dateDiff(dateFormat.format(new Date(endTime)));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ((ViewHolder) holder).weekCountTimeLayout.setVisibility(View.GONE);
                    ((ViewHolder) holder).countDownTv.setVisibility(View.VISIBLE);
                    countDownTagImgLayoutParams.width = UIUtils.dip2Px(89f);
                }
                ((ViewHolder) holder).countDownTagImg.setLayoutParams(countDownTagImgLayoutParams);
            }
        } else {
            ((ViewHolder) holder).countDownLayout.setVisibility(View.GONE);
            ((ViewHolder) holder).payDayPrice.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).payDayPrice.setText(result.content);
            // Any other product shows its content as the per-day text and no countdown.
            deletePriceLayoutParams.topMargin = UIUtils.dip2Px(5f);
            priceLayoutParams.topMargin = UIUtils.dip2Px(0f);
        }
        ((ViewHolder) holder).priceLayout.setLayoutParams(priceLayoutParams);
        ((ViewHolder) holder).payDeletePrice.setLayoutParams(deletePriceLayoutParams);

        // Recomputed on every bind so recycled rows show the right background.
        if (showPosition == position) {
            ((ViewHolder) holder).payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_yes));
        } else {
            ((ViewHolder) holder).payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_no));
        }

        ((ViewHolder) holder).payLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The old selection is refreshed before showPosition moves and the new one after,
                // so the two rows swap backgrounds; tapping row 2 while row 0 is selected rebinds
                // rows 0 and 2. onClickListener must be set before any tap.
                notifyItemChanged(showPosition);
                showPosition = position;
                notifyItemChanged(position);
                onClickListener.OnClick(position, result.productId, result.price);

            }
        });
    }


    /**
     * Remaining time, set by dateDiff and decremented by computeTime; mMillisecond holds
     * hundredths of a second (0 to 99), not milliseconds.
     */
    public long mDay = 0L;
    public long mHour = 0L;
    public long mMin = 0L;
    public long mSecond = 0L;//秒
    public long mMillisecond = 0L;//毫秒


    /**
     * 倒计时计算
     */
    private void computeTime() {
        // Subtracts one hundredth and borrows through the units: from 0 h 1 min 0 s 0, the next
        // tick gives 0 h 0 min 59 s 99. Days take no part in the borrow chain.
        mMillisecond--;
        if (mMillisecond < 0) {
            mMillisecond = 99;
            mSecond--;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                if (mMin < 0) {
                    mMin = 59;
                    mHour--;
                    // Borrowing past zero hours ends the count. The fields are zeroed, the clock
                    // is replaced by the tag text and the tag image is set to 86 dp.
                    // isEndCountdown stops the timer thread, and clearing isStartRunCountTime lets
                    // the next bind set up again.
                    if (mHour < 0) {
                        // 倒计时结束
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        weekCountTimeLayout.setVisibility(View.GONE);
                        countDownTv.setVisibility(View.VISIBLE);
                        isStartRunCountTime = false;
                        RelativeLayout.LayoutParams countDownTagImgLayoutParams = (RelativeLayout.LayoutParams) countDownTagImg.getLayoutParams();
                        countDownTagImgLayoutParams.width = UIUtils.dip2Px(86f);
                        countDownTagImg.setLayoutParams(countDownTagImgLayoutParams);
                        mDay--;
                    }
                }
            }
        }
    }


    /*
     * 当前时间加 i 分钟后的时间字符串
     */
    public static String time1(int i) {
        // Now plus i minutes, formatted with the same yearless pattern the adapter parses
        // elsewhere; at 10:00:00.250 with i = 2 the time part is 10:02:00:250.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, i);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String s = simpleDateFormat.format(calendar.getTime());

        calendar.getTime();
        return s;
    }

    /**
     * 时间差计算
     *
     * @param mDateEnd 结束时间
     */
    public void dateDiff(String mDateEnd) {
        // Splits the time from now to mDateEnd into fields and starts the timer thread; on a parse
        // failure the fields stay as they were and no thread starts.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            String mDateStart = dateFormat.format(new Date(System.currentTimeMillis()));
            long diff = dateFormat.parse(mDateEnd).getTime() - dateFormat.parse(mDateStart).getTime();

            //计算差多少天
            long day = diff / 86400000L;
            // Example: diff = 3,723,450 ms gives 0 days, 1 hour, 2 min, 3 s and 45 hundredths.
            long hour = (diff % 86400000L / 3600000L);
            long min = (diff % 86400000L % 3600000L / 60000L);
            long sec = (diff % 86400000L % 3600000L % 60000L / 1000L);
            // Divided by 10 to match the hundredths unit that computeTime counts down from 99.
            long msec = (diff % 1000L / 10);

            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = sec;
            mMillisecond = msec;

            // Reached only after every field is set, so the first tick counts down from these
            // values.
            startRun();
            Log.d(TAG, "dateDiff: 毫秒：" + mMillisecond);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built without an explicit Looper, so it handles messages on the thread that constructs the
     * adapter; each message with what == 1 advances one tick and redraws the shared clock views.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                // Pads to two digits: 5 becomes "05", and 45 stays "45".
                DecimalFormat dataFormat = new DecimalFormat("00");
                // 显示数据
                hoursTv.setText(dataFormat.format(mHour));
                minutesTv.setText(dataFormat.format(mMin));
                secondsTv.setText(dataFormat.format(mSecond));
                millisecondTv.setText(dataFormat.format(mMillisecond));

            }
        }
    };

    private static final String TAG = "NewPaymentAdapter";

    /**
     * 开启新线程
     */
    private void startRun() {
        // The flag is set before the thread starts, so any bind during the count skips countdown
        // setup.
        isStartRunCountTime = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        //设置倒计时时间间隔
                        Thread.sleep(10);
                        // Each pass waits 10 ms and posts one tick, matching the hundredths unit;
                        // the fields change on the handler's thread, not here.
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                        // The thread returns on its first check after isEndCountdown becomes true;
                        // any exception is printed and the loop goes on.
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


    /**
     * Trims trailing zeros after a dot, then a bare trailing dot: "8.80" gives "8.8" and "8.0"
     * gives "8".
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }



    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row; during binding, the countdown views are also
     * copied into the adapter's fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView payTitle, payPrice, payDayPrice, payDeletePrice, hourTv, minuteTv, secondTv, millisecondTv, countDownTv;
        LinearLayout payLayout;
        ImageView countDownTagImg;
        LinearLayout weekCountTimeLayout;
        RelativeLayout countDownLayout;
        LinearLayout priceLayout;

        public ViewHolder(View view) {
            super(view);
            countDownLayout = (RelativeLayout) view.findViewById(R.id.countDownLayout);
            priceLayout = (LinearLayout) view.findViewById(R.id.priceLayout);
            payTitle = (TextView) view.findViewById(R.id.payTitle);
            payPrice = (TextView) view.findViewById(R.id.payPrice);
            payDayPrice = (TextView) view.findViewById(R.id.payDayPrice);
            payDeletePrice = (TextView) view.findViewById(R.id.payDeletePrice);
            payLayout = (LinearLayout) view.findViewById(R.id.payLayout);
            weekCountTimeLayout = (LinearLayout) view.findViewById(R.id.weekCountTimeLayout);
            countDownTv = (TextView) view.findViewById(R.id.countDownTv);
            hourTv = (TextView) view.findViewById(R.id.hourTv);
            minuteTv = (TextView) view.findViewById(R.id.minuteTv);
            secondTv = (TextView) view.findViewById(R.id.secondTv);
            millisecondTv = (TextView) view.findViewById(R.id.millisecondTv);
            countDownTagImg = (ImageView) view.findViewById(R.id.countDownTagImg);

        }
    }

    /**
     * Receives the tapped row's position, productId and price.
     */
    public interface OnClickListener{
        void OnClick(int position,String productId,float price);

    }
}
