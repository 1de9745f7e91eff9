/*
 * Draws a prize wheel: a background bitmap rotated by mCurrentAngle minus the initial 249°, with
 * one icon and one name per segment laid out from mCurrentAngle. setData fixes the segment count
 * and names at once, while Glide fills the icon slots later and triggers a redraw for each.
 * startRotateWithConfig takes the target segment from LotteryManager's award order and remaining
 * count, and startRotate picks one at random. Both animate through setScrollToPosition, with
 * isTurning blocking overlap and the listener told of start and end. Drags and flings also rotate
 * the wheel, and every angle change passes through setRotate, which keeps mCurrentAngle within [0,
 * 360).
 */
package com.example.light_year.view.widget.turnable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.GestureDetectorCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.utils.Loger;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.crop.CropBitmapUtils;

import java.util.List;
import java.util.Random;

public class TurntableView extends View {

    private static final String TAG = "TurntableView";
    private Context mContext;
    private int mWid;                 //view的宽，高
    private int mHei;
    private int mCenterX;             //圆点坐标
    private int mCenterY;
    private int mRadius;              //圆半径
    private float mItemAngle;         //每一个项扇形弧对应的角度
    /**
     * Null until setData gets a non-empty list; onSizeChanged, onDraw and both spin methods check
     * it so they do nothing before data arrives.
     */
    private Integer mPanNum;          //转盘数
    private Bitmap[] mBitmaps;        //图片数组
    private String[] mNamesStrs;      //奖励名字数组
    private Paint mPaint = new Paint();
    private Bitmap mBgBitmap;         //转盘背景
    private float mStartX;            //按下的坐标
    private float mStartY;
    private ValueAnimator mOnFlingAnimator;              //抬手后减速动画
    private GestureDetectorCompat mDetector;
    /**
     * Subtracted in drawBackground, so at the starting angle the background bitmap is drawn
     * unrotated while the segments start at 249°.
     */
    private float mInitAngle = 249;     //初始旋转角度
    private float mCurrentAngle = 249;  //当前旋转角度
    private long mDuration = 4000;      //转动到指定奖品时间
    private boolean isClockwise = true; //是否顺时针
    /**
     * Replaced by a random value in [0.1, 0.9) before every spin; it is the fraction of the target
     * segment under the pointer when the wheel stops.
     */
    private float mLastItemPercent = 0.2f;  //转到奖品时指针位置
    /**
     * Set in onAnimationStart and cleared in onAnimationEnd; while true, new spins, setData and
     * touch gestures are refused.
     */
    private boolean isTurning = false;      //判断是否在转动

    /**
     * Inset in pixels of the rectangle whose arcs carry the names, measured from each edge of the
     * view.
     */
    private int mTextMargin = 60;
    private ILotteryListener listener;
    /**
     * Reset by setData and incremented in each icon callback that still matches the current
     * arrays.
     */
    private int downloadBitmapCount;    //已加载完成的图片数

    public TurntableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        mDetector = new GestureDetectorCompat(context, new TurntableGestureListener());
        mPaint.setAntiAlias(true);  //抗锯齿
        // The background is only ever scaled down: for a 1080 px wide screen, a bitmap wider than
        // 864 px is resized to 864×864. Its width then sets the view size in onMeasure.
        mBgBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.turntable_circle);
        int width = (int) (Constant.SCREEN_WIDTH * 0.8f);
        if (mBgBitmap.getWidth() > width) {
            mBgBitmap = CropBitmapUtils.resizeBitmap(mBgBitmap, width, width);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = mBgBitmap.getWidth();
        // The view is made a square the size of the background, whatever the parent's measure
        // specs are.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mItemAngle is only filled in when setData has already run. setData sets mItemAngle itself
        // for the other order.
        mWid = w;              //这里应该设置宽高不一样的自己便宜
        mHei = h;
        // Centre and radius come from the width alone, which relies on the square size set in
        // onMeasure.
        mCenterX = mCenterY = mWid / 2;
        mRadius = mWid / 2;
        if (mPanNum != null){
            mItemAngle = 360f / mPanNum;

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        if (mPanNum == null){
            return;
        }
        drawImage(canvas);
        drawText(canvas);
    }
    //绘制背景
    private void drawBackground(Canvas canvas) {
        //矩阵，对图形进行平移，旋转，放缩等操作
        Matrix mMatrix = new Matrix();
        // Only the difference from the initial angle rotates the background, pivoting on its
        // centre (mRadius, mRadius).
        float mAngle = mCurrentAngle - mInitAngle; //相比初始旋转角度，当前旋转角度
        mMatrix.setRotate(mAngle, mRadius, mRadius);
        canvas.drawBitmap(mBgBitmap, mMatrix, mPaint);
    }
    //绘制图案
    private void drawImage(Canvas canvas) {
        // Each icon sits on its segment's centre line; with 6 segments (60° each) the first icon
        // is at mCurrentAngle + 30°.
        float tempAngle = mCurrentAngle + mItemAngle / 2;  //图片中心线相对x轴正角度

        for (int i = 0; i < mBitmaps.length; i++) {
            // Icons not yet loaded are skipped, but the angle still advances so later icons stay
            // in their own segments.
            if (mBitmaps[i] == null){
                tempAngle += mItemAngle;
                continue;
            }
            float imgWidth = mBitmaps[i].getWidth() / 2f; //图片的半径
            // Icon centres lie at 55% of the radius from the wheel centre.
            float[] floats = calcuPointXY(0.55f, mRadius, tempAngle);        //求中心点位置
            float left = floats[0] - imgWidth;
            float top = floats[1] - imgWidth;

            Matrix mMatrix = new Matrix();
            mMatrix.postTranslate(left, top);                               //移位到（left，top）点
            // With the extra 90°, an icon on the 270° line (straight up) gets no rotation, so each
            // icon's top faces outward.
            mMatrix.postRotate(tempAngle + 90, floats[0], floats[1]);      //围绕旋转，相对原始位置需要多旋转90度
            canvas.drawBitmap(mBitmaps[i], mMatrix, mPaint);
            tempAngle += mItemAngle;
        }
    }
    //绘制名字
    private void drawText(Canvas canvas) {
        //circle为矩形
        mPaint.setColor(Color.parseColor("#906DFB"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setFakeBoldText(true);  // 设置是否为粗体文字
        mPaint.setTextSize(32);      // 设置字体大小
        // Each name is centred along its segment's arc on this inset rectangle. A vertical offset
        // of textHeight + 10 pushes the text below the arc, toward the centre, because arcs with
        // increasing angle run clockwise on screen.
        RectF circle = new RectF(mTextMargin,mTextMargin, mWid - mTextMargin, mHei - mTextMargin);

        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top; //重新测量，根据底边和顶边
        float tempAngle = mCurrentAngle;
        for (int i=0; i < mNamesStrs.length; i++) {
            //sweepAngle 给定X轴上方向的度数， 逆时针为负值，顺时针为正值
            Path path = new Path();
            path.addArc(circle, tempAngle, mItemAngle);
            canvas.drawTextOnPath(mNamesStrs[i], path, 0, textHeight + 10, mPaint);
            tempAngle += mItemAngle;
        }
    }

    //转轮转动
    private void setRotate(float currentAngle) {
        // Double modulo maps any angle into [0, 360): -30 becomes 330 and 730 becomes 10.
        mCurrentAngle = (currentAngle % 360 + 360) % 360;
        invalidate();
    }

    public void startRotateWithConfig(ILotteryListener lotteryListener) {
        // The listener is stored before the guards, so it is replaced even when no spin starts.
        listener = lotteryListener;
        if(mPanNum == null){
            return;
        }
        if(isTurning){
            return;
        }

        int lotteryNumber =  LotteryManager.getLotteryCount(getContext());

        if(lotteryNumber <= 0){
            return;
        }else{
            List<Integer> indexs = LotteryManager.getInstance().getConfig().awardIndex;
            // Indices are taken from the end of awardIndex by remaining count: with 5 entries, a
            // count of 5 picks entry 0 and a count of 1 picks entry 4.
            int indexNum = (int) indexs.get(indexs.size() - lotteryNumber);
            List<PushLotteryBean.Extras.Award> list = LotteryManager.getInstance().getPrizeList();
            // The stop position is the slot in LotteryManager's prize list whose index matches, so
            // that list must be in the same order as the one given to setData. If nothing matches,
            // no spin starts.
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).index == indexNum){
                    setScrollToPosition(i);
                    return;
                }
            }
        }

    }

    public void startRotate(ILotteryListener lotteryListener) {
        listener = lotteryListener;
        if (mPanNum == null || isTurning) {
            return;
        }
        // A uniform random segment in [0, mPanNum).
        int position = getRandom(mPanNum);
        setScrollToPosition(position);
    }

    public int getRandom(int totalNum){
        Random random = new Random();
        return random.nextInt(totalNum);
    }

    private void setScrollToPosition(final int position) {
        mLastItemPercent = getLastItemPercent();
        //270 - mItemAngle * (position + mLastItemPercent) 单独一个奖品距离X正轴负方向的距离
        //在目标角度上多旋转7或8圈
        float startAngle = mCurrentAngle;
        // The pointer is at 270° (straight up, since screen angles run clockwise). Segment i spans
        // mCurrentAngle + i·mItemAngle onward, so this start angle puts the pointer at fraction
        // mLastItemPercent into the target segment. With 6 segments, position 2 and 0.5, the
        // target is 270 − 60·2.5 = 120 and segment 2 spans 240–300.
        float targetAngle = 270 - mItemAngle * (position + mLastItemPercent);
        // The target is above −90 and start is in [0, 360), so adding 8 or 7 turns always leaves
        // the end above the start. The spin therefore always moves forward by at least seven
        // turns; e.g. start 200 and target 120 give 3000.
        float endAngle = (targetAngle < startAngle) ? (targetAngle + 8 * 360) : (targetAngle + 7 * 360);

        ValueAnimator animator = ValueAnimator.ofFloat(startAngle, endAngle);
        animator.setDuration(mDuration);
        // Deceleration makes the wheel slow into the prize; setRotate folds each animated value
        // back into [0, 360).
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentAngle = (float) animation.getAnimatedValue();
                setRotate(currentAngle);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isTurning = true;
                if(listener != null){
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isTurning = false;
                if(listener != null){
                    // The reported index is the wheel position, and the name comes from the array
                    // built by setData.
                    listener.onEnd(position, mNamesStrs[position]);
                }
            }
        });
        animator.start();
    }

    public float getLastItemPercent() {
        // Keeps the stop point between 10% and 90% of the segment, away from its borders.
        return (float) (0.1 + (Math.random() * (0.9 - 0.1 + 0.0f)));
    }

    /**
     * 计算xy坐标
     *
     * @param radiusPercentage r占比
     * @param r
     * @param angle            角度
     * @return
     */
    private float[] calcuPointXY(float radiusPercentage, int r, float angle) {
        // Screen y grows downward, so positive angles go clockwise; angle 0 is to the right of the
        // centre and 90 is below it.
        float[] f = new float[2];
        f[0] = (float) (mCenterX + r * radiusPercentage * Math.cos(Math.toRadians(angle)));
        f[1] = (float) (mCenterY + r * radiusPercentage * Math.sin(Math.toRadians(angle)));
        return f;
    }

    public interface ILotteryListener {
        void onStart();

        void onEnd(int index, String name);
    }

    //旋转手势监听
    private class TurntableGestureListener extends GestureDetector.SimpleOnGestureListener {
        public TurntableGestureListener() {  }

        //触摸开始
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false while a spin runs makes the detector ignore the whole gesture, so
            // drags cannot move the wheel mid-spin.
            if(isTurning){
                return false;
            }
            //如果在转动是手指触摸就立马停止
            if(mOnFlingAnimator != null){
                // Touching during fling inertia stops it at once.
                mOnFlingAnimator.cancel();
            }
            mStartX = e.getX();
            mStartY = e.getY();
            return true;
        }

        //手指拖动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float x = e2.getX();
            float y = e2.getY();

            // Y differences are taken as centre minus touch, flipping screen y so the vectors are
            // in ordinary math orientation.
            float startDiffX = mStartX - mCenterX;
            float startDiffY = mCenterY - mStartY;
            //两点之间距离公式(原点 - 起点)
            double OStart = Math.sqrt(startDiffX * startDiffX + startDiffY * startDiffY);

            float nowDiffX = x - mCenterX;
            float nowDiffY = mCenterY - y;
            double ONow = Math.sqrt(nowDiffX * nowDiffX + nowDiffY * nowDiffY);

            //distanceX distanceY 为当前位置与前一位占比
            double startNow = Math.sqrt(distanceX * distanceX + distanceY * distanceY);
            //余弦定理  c*c = a*a + b*b - 2*a*bcosC ===> cosC = (a*a + b*b - c*c) / 2 * a*b
            double cosC = (OStart * OStart + ONow * ONow - startNow * startNow) / (2*OStart * ONow);
            // Rounding can push cosC slightly outside [-1, 1], where Math.acos would return NaN.
            if (cosC > 1){
                cosC = 1;
            }
            if (cosC < -1){
                cosC = -1;
            }
            double radians = Math.acos(cosC);
            double angle = Math.toDegrees(radians);
            //矢量积 A = OStart = {x1, y1}   B = ONow = {x2, y2}
            // AB = (x1 * y2 - x2 * y1)，屏幕坐标系下 >= 0 为顺时针
            if ((mStartX - mCenterX) * (y - mCenterY) - (mStartY - mCenterY) * (x - mCenterX) >= 0) {
                mCurrentAngle += angle;
                isClockwise = true;
            } else {
                mCurrentAngle -= angle;
                isClockwise = false;
            }
            setRotate(mCurrentAngle);
            // Moving the start point means the next event measures only its own increment.
            mStartX = x;
            mStartY = y;
            return true;
        }

        //手指接触转盘后快速拖动，手指抬起时会产生一个fling
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //特征渐减因子
            float factor = 0.005f;
            float x = e2.getX();
            float y = e2.getY();

            // Velocity is scaled into a notional distance, e.g. 2000 px/s becomes 10 px, and used
            // as the third side of the triangle with the last touch and release points.
            float vX = factor * velocityX;
            float vY = factor * velocityY;

            float startDiffX = mStartX - mCenterX;
            float startDiffY = mCenterY - mStartY;
            double OStart = Math.sqrt(startDiffX * startDiffX + startDiffY * startDiffY);

            float nowDiffX = x - mCenterX;
            float nowDiffY = mCenterY - y;
            double ONow = Math.sqrt(nowDiffX * nowDiffX + nowDiffY * nowDiffY);

            double vAdd = Math.sqrt(vX * vX + vY * vY);

            //余弦定理c*c = a*a + b*b - 2*a*bcosC ==> cosC = (a*a + b*b - c*c) / 2 * a*b
            double cosC = (OStart * OStart + ONow * ONow - vAdd * vAdd) / (2*OStart * ONow);
            if (cosC > 1){
                cosC = 1;
            }
            if (cosC < -1){
                cosC = -1;
            }
            double radians = Math.acos(cosC);
            double angle = Math.toDegrees(radians);
            //减速渐变  1000  ==> 来自手机的惯性
            if (!isClockwise) {
                // A fling keeps the direction of the last drag step, not the fling's own velocity
                // direction.
                angle *= -1;
            }
            // The animated value is a per-frame increment falling from angle to 0 over one second.
            // Each frame adds it to mCurrentAngle, so the total turn depends on how many frames
            // run.
            mOnFlingAnimator = ValueAnimator.ofFloat((float) angle, 0);
            mOnFlingAnimator.setDuration(1000);
            mOnFlingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float currentAngle = (float) animator.getAnimatedValue();
                    mCurrentAngle += currentAngle;
                    setRotate(mCurrentAngle);
                }
            });
            mOnFlingAnimator.start();

            return true;
        }
    }

    ///======图片获取========================================
    public void setData(List<PushLotteryBean.Extras.Award> list){
        Loger.e(TAG, "setData");
        if(list == null || list.size() == 0){
            return;
        }
        // Ignored during a spin, because onEnd reads mNamesStrs[position] and replacing the arrays
        // mid-spin would break that lookup.
        if(isTurning){
            return;
        }
        mPanNum = list.size();
        Loger.e(TAG, "mPanNum : " + mPanNum);
        mItemAngle = 360f / mPanNum;
        mNamesStrs = new String[mPanNum];
        mBitmaps = new Bitmap[mPanNum];
        // The local reference lets callbacks from an earlier setData see that mBitmaps has since
        // been replaced and drop their result at the check below.
        final Bitmap[] bitmaps = mBitmaps;
        downloadBitmapCount = 0;
        for(int i =0;i < list.size(); i++){
            Loger.e(TAG, "for i : " + i);
            PushLotteryBean.Extras.Award bean = list.get(i);
            // Names are stored at once so they draw right away, while icons appear as each load
            // finishes.
            mNamesStrs[i] = bean.rewardName;
            int finalI = i;
            // Icons are requested at 90×90, and each finished load triggers postInvalidate so the
            // wheel redraws with it.
            Glide.with(mContext).asBitmap().override(90, 90).load(bean.rewardIcon).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (bitmaps != mBitmaps) {
                        return;
                    }
                    mBitmaps[finalI] = resource;
                    Loger.e(TAG, "finalI : " + finalI);
                    Loger.e(TAG, "bean.rewardIcon : " + bean.rewardIcon);
                    downloadBitmapCount++;
                    Loger.e(TAG, "downloadBitmapCount : " + downloadBitmapCount);
                    TurntableView.this.postInvalidate();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }
}
