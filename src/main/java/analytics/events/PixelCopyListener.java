/*
 * Finishes a frame capture once PixelCopy reports. It names the result code and, when a node map
 * exists, collects rectangles from the map, records them on the event and draws them onto the
 * masking canvas. It then reports success or failure to the listener. For swipe events, or when no
 * map exists, it also asks the builder for the external view and repeats handleResult from that
 * callback.
 */
package analytics.events;

import android.graphics.Rect;
import android.view.PixelCopy;

import app.events.EventInfo;
import app.events5.ActionType;
import app.telemetry2.ViewResultListener;
import app.traversal.Traversals;

import java.util.ArrayList;
import java.util.Map;

public final class PixelCopyListener
implements PixelCopy.OnPixelCopyFinishedListener {
    public final PixelCopyConsumer consumer;

    public PixelCopyListener(PixelCopyConsumer consumer) {
        this.consumer = consumer;
    }

    /**
     * Success means result 0. notifySink decides whether the listener hears about this pass, so
     * across the two calls it is told at most once.
     */
    public final void handleResult(int result, String reason, boolean notifySink) {
        PixelCopyConsumer consumer = this.consumer;
        Map maskedViews = consumer.map;
        if (maskedViews != null) {
            EventInfo frame = consumer.event;
            float xFactor = consumer.scaleX;
            float yFactor = consumer.scaleY;
            FlutterViewTreeBuilder builder = consumer.builder;
            ArrayList<Rect> elements = new ArrayList<>();
            // Creates the shared traversal instance the first time it is needed.
            if (Traversals.mapTraversal == null) {
                Traversals.mapTraversal = new Traversals<>();
            }
            // The walker visits the nodes depth-first, with a GestureSnapshot that is given the
            // elements list to fill using the consumer's scale factors.
            new Traversals.DepthFirstWalker<>().walk(maskedViews, new GestureSnapshot(builder, frame, elements, xFactor, yFactor));
            consumer.event.addRects(elements);
            // The rectangles are drawn at zero offset, because they are already in bitmap
            // coordinates.
            consumer.node.drawRects(elements, 0, 0, false);
        }
        ViewResultListener sink = consumer.listener;
        if (sink != null && notifySink) {
            sink.onViewResult(null, result == 0,
                    result == 0 ? null : new Exception(android.support.v4.media.a_2.c("Failed pixel copy with error: ", reason)));
        }
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        // Codes follow the PixelCopy constants: 0 SUCCESS, 2 timeout, 3 to 5 source or destination
        // errors. Code 1 and any unlisted code stay ERROR_UNKNOWN.
        String reason = "ERROR_UNKNOWN";
        if (result == 0) {
            reason = "SUCCESS";
        } else if (result != 2) {
            if (result == 3) {
                reason = "ERROR_SOURCE_NO_DATA";
            } else if (result == 4) {
                reason = "ERROR_SOURCE_INVALID";
            } else if (result == 5) {
                reason = "ERROR_DESTINATION_INVALID";
            }
        } else {
            reason = "ERROR_TIMEOUT";
        }
        FlutterViewTreeBuilder.logger.logMessage('d', "onPixelCopyResult %s", reason);
        ActionType type = this.consumer.event.type;
        // Swipes skip notification on this pass and notify from the external-view callback
        // instead; other events notify now.
        this.handleResult(result, reason, type != ActionType.Swipe);
        if (this.consumer.map == null || this.consumer.event.type == ActionType.Swipe) {
            // Copied to a final local so the anonymous callback can use it.
            final String reasonCopy = reason;
            this.consumer.builder.handleExternalView(new FlutterViewTreeBuilder.TreeResultCallback(){

                @Override
                public final void onViewResult(Map<String, Object> map, boolean success, Exception exception) {
                    PixelCopyListener.this.handleResult(result, reasonCopy, type == ActionType.Swipe);
                }
            }, this.consumer.event);
        }
    }

}
