/*
 * Vertical LinearLayout whose measured size is always the pixel width and height given through
 * setPixelsWidth and setPixelsHeight, whatever its parent asks for. The parent's measure modes are
 * only passed to NativeBufferUtils.reportMeasureMode for tracing. Until the setters run, both
 * sizes are 0, so the layout measures as empty.
 */
package app.widget;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import net.dorlevan.VTCommonActivity;

public class FixedSizeLayout extends LinearLayout {
    /**
     * Configured width in pixels, read by getPixelsWidth and used as the exact measured width.
     */
    public int setWidth2;
    public int height2;

    public FixedSizeLayout(final VTCommonActivity context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // Clearing the will-not-draw flag makes Android call onDraw for this layout.
        setWillNotDraw(false);
    }

    public int getPixelsHeight() {
        return height2;
    }

    public int getPixelsWidth() {
        return setWidth2;
    }


    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The background is removed on every measure pass, so one set earlier does not survive
        // layout.
        setBackground(null);

        final int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        NativeBufferUtils.reportMeasureMode(modeWidth);
        NativeBufferUtils.reportMeasureMode(modeHeight);

        // The layout always takes exactly its configured pixel size
        int wSizeS = MeasureSpec.makeMeasureSpec(this.setWidth2, MeasureSpec.EXACTLY);
        int hSizeS = MeasureSpec.makeMeasureSpec(this.height2, MeasureSpec.EXACTLY);

        super.onMeasure(wSizeS, hSizeS);
    }

    public void setPixelsHeight(final int pixelsHeight) {
        this.height2 = pixelsHeight;
    }

    public void setPixelsWidth(final int pixelsWidth) {
        this.setWidth2 = pixelsWidth;
    }
}
