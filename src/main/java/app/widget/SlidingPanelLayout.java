/*
 * Specialises the ActionResult container for a two-child sliding panel: the first child is the
 * draggable left view, and the second is a background view measured and laid out at the top-left
 * corner. Child lookup is lazy. The drag helper is built only once; it marks the panel unsettled
 * while a drag stays inside the offset limits and settled when an animation ends.
 */
package app.widget;

import app.template.StringTable;

import butterknife.ButterKnife$1;

import androidx.appcompat.widget.o_2;

import app.view.BaseView2;

import net.dorlevan.VTCommonActivity;

public final class SlidingPanelLayout extends ActionResult {
    public BaseView2 backgroundViewRight = null;

    public SlidingPanelLayout(VTCommonActivity activity) {
        super(activity);
        int probe = o_2.A();
        o_2.B(3, 9, probe * 4 % probe != 0 ? ButterKnife$1.b(107, "") : "");
        int probe2 = o_2.A();
        o_2.B(2, 88, probe2 * 3 % probe2 != 0 ? StringTable.resolve(75, "") : "");
        // Lets this ViewGroup run onDraw and draw its children in the order given by
        // getChildDrawingOrder.
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);
    }

    // Resolves the child views lazily on first access
    private BaseView2 getBackgroundViewRight() {
        // While no background view is found, each call searches the children again, so the view is
        // picked up once children have been added.
        if (this.backgroundViewRight == null) {
            findChildViews();
        }
        return this.backgroundViewRight;
    }

    @Override
    public final void layoutContent() {
        if (getBackgroundViewRight() != null) {
            getBackgroundViewRight().layout(
                    0,
                    0,
                    getBackgroundViewRight().getMeasuredWidth(),
                    getBackgroundViewRight().getMeasuredHeight()
            );
        }
    }

    @Override
    public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        if (getBackgroundViewRight() != null) {
            measureChild(getBackgroundViewRight(), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void initGestureHelper() {
        // Built only once, so the listener keeps whatever leftView is set at this first call.
        if (this.dragHelper == null) {
            this.dragHelper = new DragTouchListener(
                    this.leftView,
                    new DragCallback() {
                        @Override
                        public final void onOverscrollLeft(float scrollX) {
                            // Marks the panel unsettled only strictly inside a 10-pixel band from
                            // both limits: with minDragOffset -300 the range is -290 to -10.
                            if (scrollX > ((float) (SlidingPanelLayout.this.minDragOffset + 10)) && scrollX < -10.0f) {
                                SlidingPanelLayout.this.setSettled(false);
                            }
                        }

                        @Override
                        public final void onAnimationFinished() {
                            SlidingPanelLayout.this.setSettled(true);
                        }

                        @Override
                        public final void onOverscrollRight(float scrollX) {
                            // Same rule on the right: with maxDragOffset 300, only positions
                            // between 10 and 290 mark the panel unsettled.
                            if (scrollX > 10.0f && scrollX < ((float) (SlidingPanelLayout.this.maxDragOffset - 10))) {
                                SlidingPanelLayout.this.setSettled(false);
                            }
                        }

                        @Override
                        public final void onAnimationSettled() {
                            SlidingPanelLayout.this.setSettled(true);
                        }
                    }
            );
        }
    }

    @Override
    public final void findChildViews() {
        // With fewer than two children nothing is assigned, so the getter returns null and
        // measuring and layout skip the background view; child 0 is given a transparent
        // background.
        if (getChildCount() >= 2) {
            this.leftView = (BaseView2) getChildAt(0);
            this.leftView.setBackgroundColor(0);
            this.backgroundViewRight = (BaseView2) getChildAt(1);
        }
    }
}
