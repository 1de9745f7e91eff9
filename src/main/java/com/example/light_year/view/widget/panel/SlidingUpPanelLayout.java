package com.example.light_year.view.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Layout of two children: the first is the main content, the second a panel at the bottom that
 * the user drags up (expanded, its full height shown) or down (collapsed, only its top
 * panelHeight pixels shown). The main content is laid out above the collapsed panel, so the
 * expanded panel covers its lower part. Only vertical drags move the panel; horizontal ones stay
 * with the children (seek bars, pagers). While expanded, a downward drag first scrolls the
 * scrollable view back to its top (see ScrollableViewHelper) before it moves the panel.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        DRAGGING
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;

    private final ViewDragHelper dragHelper;
    private final ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();

    private View mainView;
    private View slideableView;
    private View scrollableView;
    /**
     * Visible height of the panel when collapsed.
     */
    private int panelHeight;
    private PanelState panelState = PanelState.EXPANDED;
    /**
     * 1 when expanded, 0 when collapsed. Layout places the panel from this, so a relayout keeps
     * where the user left it.
     */
    private float slideOffset = 1f;
    private float downX;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        dragHelper = ViewDragHelper.create(this, 1f, new DragHelperCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new IllegalStateException("SlidingUpPanelLayout must have exactly 2 children");
        }
        mainView = getChildAt(0);
        slideableView = getChildAt(1);
        if (scrollableView == null) {
            scrollableView = slideableView;
        }
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * Slides the panel to EXPANDED or COLLAPSED (DRAGGING is ignored); before the first layout it
     * just takes that position.
     */
    public void setPanelState(PanelState state) {
        if (state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        float offset = state == PanelState.EXPANDED ? 1f : 0f;
        if (slideableView == null || !ViewCompat.isLaidOut(this)) {
            slideOffset = offset;
            panelState = state;
            requestLayout();
        } else if (dragHelper.smoothSlideViewTo(slideableView, slideableView.getLeft(), topForOffset(offset))) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Height in pixels of the part of the panel that stays visible when collapsed.
     */
    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    /**
     * The view inside the panel whose scroll position decides, while expanded, whether a downward
     * drag scrolls it or moves the panel. Defaults to the panel itself.
     */
    public void setScrollableView(View view) {
        scrollableView = view;
    }

    private int collapsedTop() {
        return getMeasuredHeight() - getPaddingBottom() - panelHeight;
    }

    private int expandedTop() {
        int top = getMeasuredHeight() - getPaddingBottom() - slideableView.getMeasuredHeight();
        return Math.min(top, collapsedTop());
    }

    private int topForOffset(float offset) {
        int collapsedTop = collapsedTop();
        return (int) (collapsedTop - offset * (collapsedTop - expandedTop()));
    }

    private void updateSlideOffset(int top) {
        int range = collapsedTop() - expandedTop();
        slideOffset = range == 0 ? 1f : (collapsedTop() - top) / (float) range;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        measurePart(mainView, innerWidth, innerHeight - panelHeight);
        measurePart(slideableView, innerWidth, innerHeight);
    }

    private void measurePart(View child, int availableWidth, int availableHeight) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int w = Math.max(0, availableWidth - lp.leftMargin - lp.rightMargin);
        int h = Math.max(0, availableHeight - lp.topMargin - lp.bottomMargin);
        child.measure(childSpec(lp.width, w), childSpec(lp.height, h));
    }

    private static int childSpec(int size, int available) {
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        } else if (size == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        MarginLayoutParams mainLp = (MarginLayoutParams) mainView.getLayoutParams();
        int mainLeft = getPaddingLeft() + mainLp.leftMargin;
        int mainTop = getPaddingTop() + mainLp.topMargin;
        mainView.layout(mainLeft, mainTop, mainLeft + mainView.getMeasuredWidth(), mainTop + mainView.getMeasuredHeight());

        MarginLayoutParams panelLp = (MarginLayoutParams) slideableView.getLayoutParams();
        int panelLeft = getPaddingLeft() + panelLp.leftMargin;
        int panelTop = topForOffset(slideOffset);
        slideableView.layout(panelLeft, panelTop, panelLeft + slideableView.getMeasuredWidth(), panelTop + slideableView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (!isEnabled() || slideableView == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // Horizontal drags and drags that began outside the panel belong to the children.
            if (Math.abs(dx) > Math.abs(dy) || !dragHelper.isViewUnder(slideableView, (int) downX, (int) downY)) {
                return false;
            }
            // Expanded: upward drags, and downward ones while the content is scrolled, scroll the
            // content instead of moving the panel.
            if (panelState == PanelState.EXPANDED
                    && (dy < 0 || scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, true) > 0)) {
                return false;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || slideableView == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && !dragHelper.isViewUnder(slideableView, (int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == slideableView;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                updateSlideOffset(slideableView.getTop());
                panelState = slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED;
            } else {
                panelState = PanelState.DRAGGING;
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            updateSlideOffset(top);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int target;
            if (yvel < 0) {
                target = expandedTop();
            } else if (yvel > 0) {
                target = collapsedTop();
            } else {
                target = slideOffset >= 0.5f ? expandedTop() : collapsedTop();
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), target);
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return collapsedTop() - expandedTop();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(expandedTop(), Math.min(top, collapsedTop()));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }
    }
}
