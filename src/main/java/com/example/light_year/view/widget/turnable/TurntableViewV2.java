/*
 * Draws a prize wheel: a background bitmap plus one equal sector per prize, each with an icon and
 * a name, all rotated by the shared angle mCurrentAngle. setData must run first; until then
 * mPanNum is null, only the background is drawn and spin requests do nothing. setData stores the
 * names and loads the icons through Glide, and each finished load triggers a redraw. startRotate
 * or startRotateWithConfig picks a target sector and animates 7 to 8 full turns so that the 270°
 * direction lands inside it, then reports the sector to an ILotteryListener. Drags and flings turn
 * the wheel freely, but not while an animated spin runs.
 */
package com.example.light_year.view.widget.turnable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.crop.CropBitmapUtils;

import java.util.List;
import java.util.Random;

public class TurntableViewV2 extends View {
	private static final String TAG = "TurntableView";
	private Context mContext;
	//设置画笔对象
	private Paint mPaint = new Paint();

	private Activity mActivity;
	private ILotteryListener listener;

	private int mWid;
	private int mHei;
	private int mTextMargin;

	private int mCenterX;
	private int mCenterY;

	private int mRadius;

	/**
	 * 初始时的起始角
	 */
	private float mInitAngle = 270;

	/**
	 * Start angle of sector 0 in canvas degrees. Sector i spans from mCurrentAngle + i *
	 * mItemAngle for mItemAngle degrees. setRotate keeps the value in [0, 360).
	 */
	private float mCurrentAngle = mInitAngle;

	//扇形属性
	//item 个数
	private Integer mPanNum;
	//item 角度
	private float mItemAngle;

	//文字列表
	private String[] mNamesStrs;
	//背景图片
	private Bitmap mBgBitmap;
	//子控件图片
	private Bitmap[] mBitmaps;
	//转盘转动时间
	private long mDuration = 4000;
	//已下载完成的图片数
	private int downloadBitmapCount;
	//转盘是否顺时针的标志符
	private boolean isClockwise = true;

	/**
	 * Fraction of the target sector's span at which the 270° direction ends up after a spin. It is
	 * re-drawn before every spin.
	 */
	private float mLastItemPercent = 0.2f;

	/**
	 * Set by the spin animator's start and end callbacks. While true, new spins, setData and drag
	 * gestures are ignored.
	 */
	private boolean isTurning = false;

	public TurntableViewV2(Context context) {
		this(context, null);
	}

	public TurntableViewV2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public TurntableViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		mContext = context;
		if (context instanceof Activity) {
			mActivity = (Activity) context;
		}
		mDetector = new GestureDetectorCompat(context, new TurntableGestureListener());

		//设置抗锯齿
		mPaint.setAntiAlias(true);

		//设置背景图
		mBgBitmap = BitmapFactory
				.decodeResource(context.getResources(), R.mipmap.turntable_circle_v2);

		// Caps the wheel at 90% of the screen width. A smaller background keeps its own size.
		int preferredWidth = (int) (Constant.SCREEN_WIDTH * 0.9f);
		if (mBgBitmap.getWidth() > preferredWidth) {
			mBgBitmap = CropBitmapUtils
					.resizeBitmap(mBgBitmap, preferredWidth, preferredWidth);
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Modify the width measurement to use the bitmap's width
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The incoming specs are overridden: the view is always a square the size of the
		// background bitmap.
		int width = mBgBitmap.getWidth();
		// mBgBitmap设置为圆形，所以宽高一样
		setMeasuredDimension(width, width);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWid = w;
		mHei = h;
		// Center and radius both come from the width alone; this relies on onMeasure making the
		// view square.
		mCenterX = mWid / 2;
		mCenterY = mWid / 2;
		mRadius = mWid / 2;
		// Names are drawn on a circle inset by 31% of the radius.
		mTextMargin = (int) (mRadius * 0.31f);
		if (mPanNum != null) {
			mItemAngle = 360f / mPanNum;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		//绘制背景图
		drawBackground(canvas);
		if (mPanNum != null) {
			//绘制奖池图片
			drawImage(canvas);
			//绘制奖池文字
			drawText(canvas);
		}
	}


	private void drawBackground(Canvas canvas) {
		Matrix matrix = new Matrix();
		// Rotates about (mRadius, mRadius), the view center, by the offset from the initial angle,
		// so the background turns together with the sectors.
		matrix.setRotate(mCurrentAngle - mInitAngle, mRadius, mRadius);
		canvas.drawBitmap(mBgBitmap, matrix, mPaint);
	}

	private void drawImage(Canvas canvas) {
		//从最开始位置的角度
		float angle = mCurrentAngle + mItemAngle / 2;
		for (int i = 0; i < mBitmaps.length; i++) {
			Bitmap bitmap = mBitmaps[i];
			// Icons still loading are skipped, but the angle still advances so the loaded ones
			// stay in their own sectors.
			if (bitmap == null) {
				angle += mItemAngle;
				continue;
			}
			// 三角函数计算图片的横纵坐标
			float left = (float) (mCenterX + mRadius * 0.33f * Math.cos(Math.toRadians(angle)));
			float top = (float) (mCenterY + mRadius * 0.33f * Math.sin(Math.toRadians(angle)));
			float size = bitmap.getWidth() / 2f;

			Matrix matrix = new Matrix();
			// 先确定图片中心点
			matrix.postTranslate(left - size, top - size);
			// 顺时针旋转
			matrix.postRotate(90 + angle, left, top);
			canvas.drawBitmap(bitmap, matrix, mPaint);
			angle += mItemAngle;
		}
	}

	private void drawText(Canvas canvas) {
		mPaint.setColor(Color.parseColor("#A05537"));
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setFakeBoldText(true);
		mPaint.setTextSize(UIUtils.sp2px(15));
		mPaint.setLetterSpacing(0.15f);
		// Oval used for the text arcs; mHei equals mWid because the view is square.
		RectF rectF = new RectF(mTextMargin, mTextMargin, mWid - mTextMargin, mHei - mTextMargin);
		Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
		//字体高度
		float textHeight = fontMetrics.bottom - fontMetrics.top;
		//从最开始位置的角度
		float angle = mCurrentAngle;
		for (int i = 0; i < mNamesStrs.length; i++) {
			Path path = new Path();
			//文字环绕角度
			path.addArc(rectF, angle, mItemAngle);
			// Each name is centered along its sector's clockwise arc. The vertical offset of one
			// text height plus 10 px moves it from the arc toward the center.
			canvas.drawTextOnPath(mNamesStrs[i], path, 0, textHeight + 10, mPaint);
			//角度累加
			angle += mItemAngle;
		}
	}


	private void setRotate(float rotate) {
		// Wraps any angle into [0, 360): -30 gives 330, and 725 gives 5.
		mCurrentAngle = ((rotate % 360) + 360) % 360;
		invalidate();
	}

	public void startRotateWithConfig(ILotteryListener listener) {
		this.listener = listener;
		// Ignored before setData or during a spin; the listener is still replaced.
		if (mPanNum != null && !isTurning) {
			int prizeIndex = LotteryManagerV2.getInstance().getPrizeIndex();
			List<PushLotteryBean.Extras.Award> awardList = LotteryManagerV2.getInstance()
					.getPrizeList();
			// Looks for the list entry whose index field matches the manager's prize index and
			// spins to that list position. If nothing matches, no spin starts.
			for (int i = 0; i < awardList.size(); i++) {
				if (awardList.get(i).index.intValue() == prizeIndex) {
					setScrollToPosition(i);
					break;
				}
			}
		}
	}

	public void startRotate(ILotteryListener listener) {
		this.listener = listener;
		if (mPanNum != null && !isTurning) {
			// Uniform sector choice in [0, mPanNum).
			int random = getRandom(mPanNum);
			setScrollToPosition(random);
		}
	}


	public int getRandom(int max) {
		Random rand = new Random();
		return rand.nextInt(max);
	}


	/**
	 * 开始动画
	 */
	private void setScrollToPosition(int position) {
		mLastItemPercent = getLastItemPercent();
		// At the end, mCurrentAngle equals this value, so sector position spans from 270 - p *
		// mItemAngle to 270 + (1 - p) * mItemAngle, which puts 270° at fraction p inside it.
		// Example: 6 prizes, position 2, p = 0.5 gives 270 - 60 * 2.5 = 120.
		float endAngle = 270 - mItemAngle * (position + mLastItemPercent);
		float startAngle = mCurrentAngle;
		float angleBase = 8;
		// Adds whole turns so the wheel always moves forward by 2520 to 2880 degrees. Example:
		// from 0 toward 120, 120 is not below 0, so the end becomes 120 + 2520 = 2640 (7 turns
		// plus 120).
		if (endAngle < startAngle) {
			endAngle = endAngle + 360 * angleBase;
		} else {
			endAngle = endAngle + 360 * (angleBase - 1);
		}
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(startAngle, endAngle);
		valueAnimator.setDuration(mDuration);
		valueAnimator.setInterpolator(new DecelerateInterpolator());
		valueAnimator.addUpdateListener(valueAnimator1 -> {
			float value = (float) valueAnimator1.getAnimatedValue();
			// setRotate wraps the growing animated value back into [0, 360) on each frame.
			setRotate(value);
		});
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				isTurning = true;
				if (listener != null) {
					listener.onStart();
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				isTurning = false;
				if (listener != null) {
					// position indexes mNamesStrs, so the wheel's sectors must follow the same
					// list order as the chosen position.
					listener.onEnd(position, mNamesStrs[position]);
				}
			}
		});
		valueAnimator.start();
	}

	public float getLastItemPercent() {
		// Returns a value in [0.1, 0.9), which keeps the stop point at least 10% of a sector away
		// from either border.
		return (float) (0.1f + Math.random() * 0.8f);
	}

	public void setData(List<PushLotteryBean.Extras.Award> dataList) {
		Loger.e(TAG, "setData");
		if (dataList == null || dataList.size() == 0) {
			return;
		}
		// Data is not replaced during a spin; the call is dropped.
		if (isTurning) {
			return;
		}
		//check activity state
		if (mActivity == null || mActivity.isDestroyed()) {
			return;
		}

		mPanNum = dataList.size();
		Loger.e(TAG, "mPanNum : " + mPanNum);
		mItemAngle = 360f / mPanNum;
		mNamesStrs = new String[mPanNum];
		mBitmaps = new Bitmap[mPanNum];
		downloadBitmapCount = 0;
		// Snapshot of this call's array. Callbacks compare it with mBitmaps, so icons from an
		// earlier setData call are dropped once a newer call has replaced the array.
		final Bitmap[] bitmaps = mBitmaps;
		// Icon size is 9% of the screen width, for example 97 px on a 1080 px screen.
		int rect = (int) ((Constant.SCREEN_WIDTH * 0.45) * 0.2);
		for (int i = 0; i < dataList.size(); i++) {
			Loger.e(TAG, "for i : " + i);
			PushLotteryBean.Extras.Award bean = dataList.get(i);
			mNamesStrs[i] = bean.rewardName;
			int finalI = i;
			Glide.with(mContext).asBitmap().override(rect, rect).load(bean.rewardIcon).into(new CustomTarget<Bitmap>() {

				@Override
				public void onResourceReady(@NonNull Bitmap bitmap,
						@Nullable Transition<? super Bitmap> transition) {
					//check activity state
					if (mActivity == null || mActivity.isDestroyed()) {
						return;
					}
					if (bitmaps != mBitmaps) {
						return;
					}
					// finalI captures the loop index, so each icon lands in its own sector,
					// whatever order the loads finish in.
					mBitmaps[finalI] = bitmap;
					Loger.e(TAG, "finalI : " + finalI);
					Loger.e(TAG, "bean.rewardIcon : " + bean.rewardIcon);
					downloadBitmapCount++;
					Loger.e(TAG, "downloadBitmapCount : " + downloadBitmapCount);
					// postInvalidate is used because this callback may arrive outside the drawing
					// pass. The wheel redraws with each new icon.
					postInvalidate();
				}

				@Override
				public void onLoadCleared(@Nullable Drawable placeholder) {

				}

			});
		}
	}

	private GestureDetectorCompat mDetector;
	private ValueAnimator mOnFlingAnimator;
	private float mStartX;
	private float mStartY;

	/**
	 * onStart fires when a spin animation begins; onEnd fires when it finishes, with the sector
	 * position and its name.
	 */
	public interface ILotteryListener {
		void onStart();

		void onEnd(int position, String name);
	}

	private class TurntableGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			if (isTurning) {
				// Returning false here makes the detector ignore the rest of the gesture while a
				// lottery spin runs.
				return false;
			}
			if (mOnFlingAnimator != null) {
				// A new touch stops any fling still coasting.
				mOnFlingAnimator.cancel();
			}
			mStartX = e.getX();
			mStartY = e.getY();
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			float x = e2.getX();
			float y = e2.getY();
			// Y differences are taken as center minus point so they point upward. Only the lengths
			// below use them.
			float dStartToCenterX = mStartX - mCenterX;
			float dStartToCenterY = mCenterY - mStartY;
			double dStartToCenter = Math
					.sqrt(dStartToCenterX * dStartToCenterX + dStartToCenterY * dStartToCenterY);
			float dEndToCenterX = x - mCenterX;
			float dEndToCenterY = mCenterY - y;
			double dEndToCenter = Math
					.sqrt(dEndToCenterX * dEndToCenterX + dEndToCenterY * dEndToCenterY);
			// distanceX/Y is the movement since the previous scroll event, which matches the
			// previous point because mStartX/Y are updated at the end of each call.
			double dStartToEnd = Math.sqrt(distanceX * distanceX + distanceY * distanceY);
			// 余弦定理求转过的角度
			double cosA = (dStartToCenter * dStartToCenter + dEndToCenter * dEndToCenter
					- dStartToEnd * dStartToEnd) / (2 * dStartToCenter * dEndToCenter);
			// Rounding can push cosA slightly outside [-1, 1], where Math.acos would return NaN.
			if (cosA > 1) {
				cosA = 1;
			} else if (cosA < -1) {
				cosA = -1;
			}
			double angle = Math.toDegrees(Math.acos(cosA));
			// 叉积判断转动方向
			float m = (mStartX - mCenterX) * (y - mCenterY) - (mStartY - mCenterY) * (x - mCenterX);
			if (m >= 0) {
				mCurrentAngle = (float) (mCurrentAngle + angle);
				// Remembered so that a following fling turns the same way.
				isClockwise = true;
			} else {
				mCurrentAngle = (float) (mCurrentAngle - angle);
				isClockwise = false;
			}
			setRotate(mCurrentAngle);
			mStartX = x;
			mStartY = y;
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float x = e2.getX();
			float y = e2.getY();
			// The scaled velocity stands in for the chord length in the law of cosines, so faster
			// flings give a larger starting angle.
			velocityX = velocityX * 0.005f;
			velocityY = velocityY * 0.005f;
			float dStartToCenterX = mStartX - mCenterX;
			float dStartToCenterY = mCenterY - mStartY;
			double dStartToCenter = Math
					.sqrt(dStartToCenterX * dStartToCenterX + dStartToCenterY * dStartToCenterY);
			float dEndToCenterX = x - mCenterX;
			float dEndToCenterY = mCenterY - y;
			double dEndToCenter = Math
					.sqrt(dEndToCenterX * dEndToCenterX + dEndToCenterY * dEndToCenterY);
			double dStartToEnd = Math.sqrt(velocityX * velocityX + velocityY * velocityY);
			double cosA = (dStartToCenter * dStartToCenter + dEndToCenter * dEndToCenter
					- dStartToEnd * dStartToEnd) / (2 * dStartToCenter * dEndToCenter);
			if (cosA > 1) {
				cosA = 1;
			} else if (cosA < -1) {
				cosA = -1;
			}
			double angle = Math.toDegrees(Math.acos(cosA));
			if (!isClockwise) {
				angle = -1.0 * angle;
			}
			// Each frame adds the current animated step to the angle. As the step falls toward 0
			// over one second, the wheel coasts to a stop.
			mOnFlingAnimator = ValueAnimator.ofFloat((float) angle, 0);
			mOnFlingAnimator.setDuration(1000);
			mOnFlingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(@NonNull ValueAnimator animation) {
					float angle = (float) animation.getAnimatedValue();
					mCurrentAngle = mCurrentAngle + angle;
					setRotate(mCurrentAngle);
				}
			});
			mOnFlingAnimator.start();
			return true;
		}

	}




}
