package analytics.events;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Map;

import app.events.EventInfo;
import app.telemetry2.ViewResultListener;

/** Builds the Flutter tree's views at the snapshot's scale and draws them over the snapshot. */
public final class PixelCopyConsumer {
    public final FlutterViewTreeBuilder builder;
    public final EventInfo event;
    public final Map map;
    public final float scaleX;
    public final float scaleY;
    public final MaskingCanvasRenderer.MaskingCanvasOps node;
    public final ViewResultListener listener;

    public PixelCopyConsumer(FlutterViewTreeBuilder builder, EventInfo event, Map map, float scaleX, float scaleY,
                             MaskingCanvasRenderer.MaskingCanvasOps node, ViewResultListener listener) {
        this.builder = builder;
        this.event = event;
        this.map = map;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.node = node;
        this.listener = listener;
    }

    public void apply(Bitmap bitmap) {
        try {
            View root = builder.buildView(map, scaleX, scaleY, bitmap.getWidth() * bitmap.getHeight());
            root.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
            root.draw(node.renderer.canvasHolder.canvas);
            listener.onViewResult(root, true, null);
        } catch (RuntimeException e) {
            FlutterViewTreeBuilder.reportError(event, e.getMessage(), listener);
        }
    }
}
