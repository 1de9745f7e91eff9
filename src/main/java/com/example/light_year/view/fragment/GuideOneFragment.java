/*
 * Drives a before-and-after comparison screen with a draggable divider handle. initView places the
 * handle, sizes the path image and its label, installs the touch listener and starts an intro
 * animation that swings the divider out and back. Dragging takes effect only after that animation
 * ends and sets isIntroFinished. In each animation frame or drag step, the handle position and
 * pathLayout's width change together, so the width tracks the handle's center. Layout work runs
 * inside post so that views already have measured sizes.
 */
package com.example.light_year.view.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;

public class GuideOneFragment extends BaseFragment {

    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_path_text)
    TextView pathText;
    @BindView(R.id.contrast_view)
    View contrastView;

    /**
     * Found by id in initView rather than through the binding class.
     */
    private RelativeLayout contrastMaxLayout, contrastVisibilityLayout;
    private ImageView contrastDrag;
    /**
     * Offset between the finger's raw x and the handle's left margin, captured on ACTION_DOWN.
     */
    private int xDelta;
    /**
     * Set by the intro animation's end callback; it gates the touch listener.
     */
    private boolean isIntroFinished;

    @Override
    protected void initView(View view) {
        contrastDrag = view.findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = view.findViewById(R.id.contrast_max_layout);
        contrastVisibilityLayout = view.findViewById(R.id.contrast_visibility_layout);
        setBottomDrag();
        // Runs after layout so that getWidth is not zero. The path image takes the result image's
        // width, and the label's left margin is pulled back by that width minus 40 px; for
        // example, width 600 gives a margin of -560.
        contrastResultPathImg.post(() -> {
            int width = contrastResultPathImg.getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
            layoutParams.width = width;
            contrastPathImg.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams pathTextParams = (LinearLayout.LayoutParams) pathText.getLayoutParams();
            pathTextParams.leftMargin = -(width - 40);
            pathText.setLayoutParams(pathTextParams);
        });
        // Dragging is only enabled once the intro animation has finished
        contrastDrag.setOnTouchListener((v, event) -> {
            if (isIntroFinished) {
                final int X = (int) event.getRawX();
                // Touches within 20 dp of either screen edge are consumed but move nothing.
                int paddingLR = Utils.dp2px(mActivity, 20);
                if (X <= paddingLR || X >= Constant.SCREEN_WIDTH - paddingLR) {
                    return true;
                }

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        // Example: a leftMargin of 450 and a touch at X 480 give an xDelta of 30.
                        xDelta = X - lParams.leftMargin;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        // Continuing the example, moving to X 600 sets leftMargin to 570. With a
                        // 100 px handle, pathLayout's width becomes 620, the handle's center.
                        pathLayout.getLayoutParams().width = X - xDelta + contrastDrag.getWidth() / 2;
                        layoutParams.leftMargin = X - xDelta;
                        layoutParams.rightMargin = -50;
                        v.setLayoutParams(layoutParams);
                        // Stops ancestor views from taking over the horizontal drag.
                        contrastDrag.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
            }
            // Consuming every event keeps the following MOVE and UP events coming to this
            // listener, even before the intro ends.
            return true;
        });
        setBuyButtonAnimation();
    }

    /**
     * Plays the intro once pathLayout is measured. The width animates from w to 1.5w and, with
     * REVERSE and one repeat, back to w, taking 1500 ms each way; for example, 400 goes to 600 and
     * back to 400. Each frame centers the handle on the current value.
     */
    public void setBuyButtonAnimation() {
        pathLayout.post(() -> {
            int width = pathLayout.getWidth();
            int dragWidth = contrastDrag.getWidth();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(width, width + width / 2);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    // Skips frames once either reference is null, for example after unbind clears
                    // pathLayout.
                    if (pathLayout == null || contrastDrag == null) {
                        return;
                    }
                    contrastDrag.setX(value - dragWidth / 2);
                    contrastDrag.requestLayout();
                    pathLayout.getLayoutParams().width = value;
                    pathLayout.requestLayout();
                }
            });

            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.setDuration(1500);
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator.setRepeatCount(1);

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: Start");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: End");
                    // Dragging becomes possible only from here; cancelling the animation does not
                    // set the flag.
                    isIntroFinished = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: Cancel");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: Repeat");
                }
            });

            valueAnimator.start();
        });
    }

    /**
     * Builds a horizontal shake that starts 50 dp to the right, with CycleInterpolator running
     * counts oscillations within 2000 ms. The caller must start it on a view.
     */
    public Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(UIUtils.dip2Px(50), 0, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }

    /**
     * Positions the handle after layout, centered horizontally in contrastVisibilityLayout. Its
     * top margin is contrastMaxLayout's height minus the handle height minus 80 dp, and pathLayout
     * gets half the visible width. Example: a width of 1000 and a 100 px handle give a leftMargin
     * of 450 and a pathLayout width of 500.
     */
    public void setBottomDrag() {
        contrastMaxLayout.post(() -> {
            if (contrastMaxLayout == null || contrastDrag == null) {
                return;
            }
            int topMargin = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dip2Px(80);
            int leftMargin = contrastVisibilityLayout.getWidth() / 2 - contrastDrag.getWidth() / 2;
            pathLayout.getLayoutParams().width = contrastVisibilityLayout.getWidth() / 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
            layoutParams.setMargins(leftMargin, topMargin, 0, 0);
            contrastDrag.setLayoutParams(layoutParams);
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_one;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showErrMsg(String msg) {

    }
}
