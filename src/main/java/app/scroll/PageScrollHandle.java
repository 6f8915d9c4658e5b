/*
 * A draggable scroll handle overlaid on a PdfView that shows a page number and hides itself one
 * second after a touch ends. setupLayout attaches the handle to the PdfView and stores the
 * reference that setScroll and onTouchEvent rely on, so it must run first. The PdfView drives the
 * handle through setScroll, and a drag drives the PdfView back through setPositionOffset.
 * setPosition and onTouchEvent share relativePosition and touchOffset, which are rewritten on
 * every move.
 */
package app.scroll;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.n;

import app.pdf.PdfView;
import app.pdf.ScrollAnimator;
import app.resources.ColorResolver;

import net.dorlevan.smart.R;

public final class PageScrollHandle extends RelativeLayout implements BorderAttributesHolder {
    public final Context context;
    /**
     * Posts hideRunnable with a 1000 ms delay when a touch ends; a new touch or a scroll while
     * visible removes the pending post.
     */
    public final Handler hideHandler;
    public final Runnable hideRunnable;
    /**
     * Always false as constructed, so setupLayout always picks the right-hand or bottom placement.
     */
    public final boolean leftOrTop;
    public final TextView pageNumberText;
    public PdfView pdfView;
    /**
     * Offset carried between setPosition calls; it is subtracted from the requested position and
     * recomputed after each move.
     */
    public float relativePosition;
    /**
     * Distance from the finger's raw coordinate to the handle's edge at touch down, so dragging
     * keeps that distance instead of snapping the handle's edge under the finger.
     */
    public float touchOffset;

    public PageScrollHandle(Activity activity) {
        super(activity);
        this.relativePosition = 0.0f;
        this.hideHandler = new Handler();
        this.hideRunnable = new Runnable() {
            @Override
            public final void run() {
                PageScrollHandle.this.setVisibility(4);
            }
        };
        this.context = activity;
        this.leftOrTop = false;
        this.pageNumberText = new TextView(activity);
        // Starts invisible (4 is View.INVISIBLE) with black 16-unit text until the first setScroll
        // shows it.
        setVisibility(4);
        setTextColor(-16777216);
        setTextSize(16);
    }

    /**
     * Moves the handle along the PdfView's swipe axis; NaN or infinite input is ignored entirely.
     */
    private void setPosition(float f) {
        float height;
        if (!Float.isInfinite(f) && !Float.isNaN(f)) {
            PdfView pdfView2 = this.pdfView;
            if (pdfView2.swipeVertical) {
                height = (float) pdfView2.getHeight();
            } else {
                height = (float) pdfView2.getWidth();
            }
            // Clamped to the range from 0 to the view length minus n.q(40, context), e.g. a height
            // of 1000 with f2 = 1200 is pulled back to 1000 minus that amount.
            float f2 = f - this.relativePosition;
            if (f2 < 0.0f) {
                f2 = 0.0f;
            } else if (f2 > height - n.q(40, this.context)) {
                f2 = height - n.q(40, this.context);
            }
            if (this.pdfView.swipeVertical) {
                setY(f2);
            } else {
                setX(f2);
            }
            float position;
            float handleSize;
            int viewSize;
            if (this.pdfView.swipeVertical) {
                position = getY();
                handleSize = getHeight();
                viewSize = this.pdfView.getHeight();
            } else {
                position = getX();
                handleSize = getWidth();
                viewSize = this.pdfView.getWidth();
            }
            // Example: new Y 500, old relativePosition 0, view height 1000 and handle height 100
            // give (500 + 0) / 1000 * 100 = 50.
            this.relativePosition = (position + this.relativePosition) / ((float) viewSize) * handleSize;
            invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        PdfView pdfView2 = this.pdfView;
        if (!(pdfView2 != null && pdfView2.getPageCount() > 0 && !this.pdfView.isScrollLocked())) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        // Action codes follow MotionEvent: 0 down and 5 pointer-down fall through to the setup
        // block, 2 move skips it, while 1 up, 3 cancel and 6 pointer-up only schedule hiding.
        if (action != 2) {
            if (action != 0) {
                if (action == 1) {
                    this.hideHandler.postDelayed(this.hideRunnable, 1000);
                    return true;
                } else if (action == 3) {
                    this.hideHandler.postDelayed(this.hideRunnable, 1000);
                    return true;
                } else if (action != 5) {
                    if (action != 6) {
                        return super.onTouchEvent(motionEvent);
                    }
                    this.hideHandler.postDelayed(this.hideRunnable, 1000);
                    return true;
                }
            }
            // Any running fling or animation is stopped so it does not fight the drag.
            ScrollAnimator scrollAnimator = this.pdfView.scrollAnimator;
            scrollAnimator.animating = false;
            scrollAnimator.scroller.forceFinished(true);
            this.hideHandler.removeCallbacks(this.hideRunnable);
            if (this.pdfView.swipeVertical) {
                this.touchOffset = motionEvent.getRawY() - getY();
            } else {
                this.touchOffset = motionEvent.getRawX() - getX();
            }
        }
        // Down, pointer-down and move events all reach here, and the new handle position becomes a
        // PdfView offset by dividing relativePosition by the handle's length.
        if (this.pdfView.swipeVertical) {
            setPosition(motionEvent.getRawY() - this.touchOffset + this.relativePosition);
            PdfView pdfView3 = this.pdfView;
            pdfView3.setPositionOffset(this.relativePosition / ((float) getHeight()), false);
        } else {
            setPosition(motionEvent.getRawX() - this.touchOffset + this.relativePosition);
            PdfView pdfView4 = this.pdfView;
            pdfView4.setPositionOffset(this.relativePosition / ((float) getWidth()), false);
        }
        return true;
    }

    @Override
    public void setPageNum(int i) {
        String valueOf = String.valueOf(i);
        TextView textView = this.pageNumberText;
        if (!textView.getText().equals(valueOf)) {
            textView.setText(valueOf);
        }
    }

    @Override
    public void setScroll(float f) {
        float width;
        if (getVisibility() != 0) {
            setVisibility(0);
        } else {
            this.hideHandler.removeCallbacks(this.hideRunnable);
        }
        PdfView pdfView2 = this.pdfView;
        if (pdfView2.swipeVertical) {
            width = (float) pdfView2.getHeight();
        } else {
            width = (float) pdfView2.getWidth();
        }
        setPosition(width * f);
    }

    public void setTextColor(int i) {
        this.pageNumberText.setTextColor(i);
    }

    public void setTextSize(int i) {
        this.pageNumberText.setTextSize(1, (float) i);
    }

    /**
     * Chooses the drawable and the RelativeLayout parent rule (9 left, 11 right, 10 top, 12
     * bottom) from the swipe direction, with a 65 by 40 size for vertical swiping and 40 by 65
     * otherwise, both passed through n.q.
     */
    public void setupLayout(PdfView pdfView2) {
        boolean vertical = pdfView2.swipeVertical;
        boolean leftOrTop = this.leftOrTop;
        int width = 65;
        int height = 40;
        Context context2 = this.context;
        Drawable drawable;
        // RelativeLayout parent alignment rule for the handle
        int alignRule;
        if (vertical) {
            if (leftOrTop) {
                drawable = ColorResolver.getDrawable(context2, R.drawable.default_scroll_handle_left);
                alignRule = 9;
            } else {
                drawable = ColorResolver.getDrawable(context2, R.drawable.default_scroll_handle_right);
                alignRule = 11;
            }
        } else {
            if (leftOrTop) {
                drawable = ColorResolver.getDrawable(context2, R.drawable.default_scroll_handle_top);
                alignRule = 10;
            } else {
                drawable = ColorResolver.getDrawable(context2, R.drawable.default_scroll_handle_bottom);
                alignRule = 12;
            }
            height = 65;
            width = 40;
        }
        setBackground(drawable);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(n.q(width, context2), n.q(height, context2));
        layoutParams.setMargins(0, 0, 0, 0);
        // The page number text wraps its content (-2) and is centred in the handle (rule 13,
        // CENTER_IN_PARENT).
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(13, -1);
        addView(this.pageNumberText, layoutParams2);
        layoutParams.addRule(alignRule);
        pdfView2.addView(this, layoutParams);
        // Set last; touch and scroll handling dereference this field.
        this.pdfView = pdfView2;
    }
}
