package analytics.events;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.log2.Logger2;
import app.log2.LoggerProvider;

/** Renders a screen snapshot into a bitmap through a canvas, with the masking applied by its ops. */
public final class MaskingCanvasRenderer {
    public static final Logger2 LOG = LoggerProvider.getLogger(MaskingCanvasRenderer.class);

    public final CanvasHolder canvasHolder;

    public MaskingCanvasRenderer(Bitmap bitmap) {
        this.canvasHolder = new CanvasHolder(bitmap);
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
    }
}
