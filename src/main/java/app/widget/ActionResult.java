package app.widget;

import android.content.Context;

import app.view.BaseView2;

/**
 * The base of the sliding panels (SlidingPanelLayout): a front view (leftView) that the user drags sideways,
 * between minDragOffset and maxDragOffset, over what lies behind it, and whether it lies at rest (settled).
 * A subclass finds its child views, measures and lays out what lies behind, and makes the drag helper;
 * this lays out the front view on top and hands the drag bounds to the helper.
 */
public abstract class ActionResult extends BaseView2 {
    public DragTouchListener dragHelper;
    public BaseView2 leftView;
    public int minDragOffset;
    public int maxDragOffset;

    public ActionResult(Context context) {
        super(context);
    }

    public abstract void findChildViews();

    public abstract void measureContent(int widthMeasureSpec, int heightMeasureSpec);

    public abstract void layoutContent();

    public abstract void initGestureHelper();

    /** Told whether the front view lies at rest (false while it is dragged or thrown); nothing here keeps it. */
    public void setSettled(boolean settled) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildViews();
        if (leftView != null) {
            measureChild(leftView, widthMeasureSpec, heightMeasureSpec);
        }
        measureContent(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutContent();
        if (leftView != null) {
            leftView.layout(0, 0, leftView.getMeasuredWidth(), leftView.getMeasuredHeight());
            initGestureHelper();
            dragHelper.minX = minDragOffset;
            dragHelper.maxX = maxDragOffset;
        }
    }
}
