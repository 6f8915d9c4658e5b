package analytics.events;

import app.events.EventInfo;
import app.telemetry2.ViewResultListener;
import unnamed.MessageUtils;

import java.util.Map;

/**
 * Receives the Flutter node tree result. On success it starts captureTree with the node map; any
 * exception there, including the canvas save-count check, becomes a message that reportError sends
 * to both the frame and the listener. On failure, the original exception is forwarded to the
 * listener when one exists.
 */
public final class TreeCaptureCallback
extends FlutterViewTreeBuilder.TreeResultCallback {
    public final FlutterViewTreeBuilder builder;
    public final EventInfo frame;
    public final MaskingCanvasRenderer.MaskingCanvasOps node;
    public final ViewResultListener callback;

    public TreeCaptureCallback(FlutterViewTreeBuilder builder, MaskingCanvasRenderer.MaskingCanvasOps node, SnapshotProcessor.RenderCallback callback, EventInfo frame) {
        this.builder = builder;
        this.node = node;
        this.callback = callback;
        this.frame = frame;
    }

    @Override
    public final void onViewResult(Map<String, Object> map, boolean success, Exception exception) {
        EventInfo frame = this.frame;
        FlutterViewTreeBuilder builder = this.builder;
        ViewResultListener callback = this.callback;
        if (success) {
            try {
                // The listener is passed on, so completion is reported later from
                // PixelCopyListener rather than here.
                builder.captureTree(this.node, map, callback, frame);
            }
            catch (Exception e) {
                String message = MessageUtils.newStringBuilder("Failed recording flutter tree error : ").append(e.getMessage()).toString();
                FlutterViewTreeBuilder.reportError(frame, message, callback);
            }
        } else if (callback != null) {
            callback.onViewResult(null, false, exception);
        }
    }
}
