/*
 * A frame layout that draws its children normally, except onto a MaskingCanvas, where each child
 * is skipped and reported as drawn.
 */
package app.cordova;

import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import app.log2.LoggerProvider;
import app.masking.MaskingCanvas;

import agent.MonitoringSdk;

public final class SkippingFrameLayout extends FrameLayout {

    /**
     * Passes a null context to FrameLayout, and the constructor is protected on a final class, so
     * only code in this package can create one.
     */
    protected SkippingFrameLayout() {
        super(null);
    }

    static {
        LoggerProvider.getLogger(MonitoringSdk.class);
    }

    // Children are not drawn onto a masking canvas.
    @Override
    public final boolean drawChild(final Canvas canvas, final View view, final long n) {
        if (canvas instanceof MaskingCanvas) {
            return true;
        }
        return super.drawChild(canvas, view, n);
    }

}
