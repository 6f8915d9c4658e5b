package analytics.events;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import app.agent.OrientationChangedListener;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.monitor2.PerformanceCounters;
import app.monitor2.PerformanceMonitor;

/**
 * Renders a screen snapshot into a bitmap through a canvas, with the masking applied by its ops.
 * The bitmap is kept between snapshots of one size; an orientation change drops it. The time each
 * snapshot takes goes to the performance monitor's screenshot counters.
 */
public final class MaskingCanvasRenderer implements OrientationChangedListener {
    public static final Logger2 LOG = LoggerProvider.getLogger(MaskingCanvasRenderer.class);

    public final PerformanceMonitor monitor;
    public CanvasHolder canvasHolder;

    public MaskingCanvasRenderer(PerformanceMonitor monitor) {
        this.monitor = monitor;
    }

    /** Starts a rendering pass on a cleared bitmap of the given size. */
    public final synchronized MaskingCanvasOps begin(int width, int height) {
        CanvasHolder holder = canvasHolder;
        if (holder == null || holder.bitmap.getWidth() != width || holder.bitmap.getHeight() != height) {
            holder = canvasHolder = new CanvasHolder(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        } else {
            holder.bitmap.eraseColor(Color.TRANSPARENT);
        }
        return new MaskingCanvasOps(this);
    }

    /** Counts one snapshot and the milliseconds it took. */
    public final void recordDuration(long durationMs) {
        PerformanceCounters counters = monitor.aggregator;
        synchronized (counters) {
            counters.screenshotCounter++;
            counters.screenshotDurationSum += (int) durationMs;
        }
    }

    @Override
    public final synchronized void onOrientationChanged(int orientation) {
        LOG.logMessage('d', "orientation %d, snapshot bitmap dropped", orientation);
        canvasHolder = null;
    }

    /** The snapshot's bitmap and the canvas that draws into it. */
    public static final class CanvasHolder {
        public final Bitmap bitmap;
        public final Canvas canvas;

        public CanvasHolder(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.canvas = new Canvas(bitmap);
        }
    }

    /** One rendering pass of the renderer. */
    public static final class MaskingCanvasOps {
        public final MaskingCanvasRenderer renderer;

        public MaskingCanvasOps(MaskingCanvasRenderer renderer) {
            this.renderer = renderer;
        }

        /** Paints the rects, moved by (dx, dy), over the snapshot: filled, or only their outlines. */
        public final void drawRects(java.util.List<android.graphics.Rect> rects, int dx, int dy, boolean outlineOnly) {
            CanvasHolder holder = renderer.canvasHolder;
            if (holder == null) {
                return;
            }
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(outlineOnly ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
            for (android.graphics.Rect rect : rects) {
                android.graphics.Rect moved = new android.graphics.Rect(rect);
                moved.offset(dx, dy);
                holder.canvas.drawRect(moved, paint);
            }
        }
    }
}
