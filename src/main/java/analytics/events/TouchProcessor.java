/*
 * Corrects touch coordinates for windows that do not share the tracked root's position or size,
 * and records the current render resolution. For Touch events, handle shifts the touch point (and,
 * for level-1 gesture types, the point lists) by window offsets chosen from the tracker state. It
 * then scales the point when the event has its own root view. Every non-Debug event also stores
 * the render root's width and height in the device info.
 */
package analytics.events;

import static app.events.EventType.Debug;
import static app.events.EventType.Touch;
import static app.masking.util.ViewUtils.getBounds;
import static app.telemetry2.JsonUtils.pointToJson;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import enums.EnumIndexer;
import telemetry.DeviceInfo;

public final class TouchProcessor extends BaseProcessor {

    public final ActivityTracker touchInfo;
    public final DeviceInfo renderResolutionSink;
    public static final Logger2 logger6 = LoggerProvider.getLogger(TouchProcessor.class);

    public TouchProcessor(ServiceLocator env) {
        super(env);
        touchInfo = (ActivityTracker) environment.getService(2);
        renderResolutionSink = (DeviceInfo) environment.getService(13);
    }

    @Override
    public final int handle(EventInfo eventInfo, EventType type) {
        if (Debug == type) {
            return 2;
        }
        View rootView = touchInfo.getRootView();
        int currentState = touchInfo.getCurrentState();

        if (Touch == type) {
            // State index 2 adds the anchor view's left and top to the point. Indices 1 and 3 add
            // the offset between the anchor view and the tracked root. Other indices leave the
            // point as it is.
            switch (EnumIndexer.indexOf(currentState)) {
                case 2:
                    View root = eventInfo.anchorView;
                    // A missing anchor skips only the offset; the render-size and scaling steps
                    // below still run.
                    if (root == null) {
                        logger6.logMessage('w', "Root view for popup window is null!");
                        break;
                    }

                    Rect rootLocation = getBounds(root);
                    Point rootOffset = new Point(rootLocation.left, rootLocation.top);

                    eventInfo.anchorPoint.x = rootOffset.x + eventInfo.anchorPoint.x;
                    eventInfo.anchorPoint.y = rootOffset.y + eventInfo.anchorPoint.y;
                    break;
                case 1:
                case 3:
                    if (eventInfo.anchorView != null) {
                        Rect baseRect = getBounds(rootView);
                        Rect popupRect = getBounds(eventInfo.anchorView);
                        adjustTouchLocation(eventInfo.anchorPoint, baseRect, popupRect);
                        // For level-1 gesture types, the element and sourceElement lists are
                        // shifted by the same offset. Index 0 of the element list is left
                        // unchanged, while every sourceElement point is shifted.
                        if(eventInfo.type != null && 1 == eventInfo.type.level) {
                            for (int i = 0; i < ((app.window.PointList.Entries)eventInfo.element).count; ++i) {
                                Point originPoint = ((app.window.PointList.Entries)eventInfo.element).points[i];
                                Point targetPoint = ((app.window.PointList.Entries)eventInfo.sourceElement).points[i];

                                if(0 < i) {
                                    adjustTouchLocation(originPoint, baseRect, popupRect);
                                }
                                adjustTouchLocation(targetPoint, baseRect, popupRect);
                            }
                        }
                    }
                    break;
            }
        }
        // The event's own root view takes precedence over the tracker's root for the render size.
        View renderRoot = (null != eventInfo.rootView) ? eventInfo.rootView : rootView;
        if (null == renderRoot) {
            logger6.logMessage('e', "Cant update render size root view is null");
        } else {
            int width = renderRoot.getWidth();
            int height = renderRoot.getHeight();
            renderResolutionSink.put(pointToJson(new Point(width, height)), "renderResolution");
        }

        // Example: a tracked root 1080 wide and an event root 540 wide double x, so 100 becomes
        // 200. This runs after the offsets above, on the already shifted point.
        if (null != eventInfo.rootView && null != rootView && Touch == type) {
            Rect baseRect = getBounds(rootView);
            Rect popupRect = getBounds(eventInfo.rootView);
            Point anchor = eventInfo.anchorPoint;
            int x = Math.round((float)baseRect.width() / popupRect.width() * anchor.x);
            int y = Math.round((float)baseRect.height() / popupRect.height() * anchor.y);
            logger6.logMessage('d', "Adjusting touch location from (%d, %d) to (%d, %d)", anchor.x, anchor.y, x, y);
            anchor.x = x;
            anchor.y = y;
        }

        return 2;
    }

    /**
     * Moves the point in place by the offset of pLT from gLT. Example: with gLT at (0, 0) and pLT
     * at (100, 200), the point (10, 20) becomes (110, 220).
     */
    public static void adjustTouchLocation(Point touch, Rect gLT, Rect  pLT) {
        int x = touch.x + (pLT.left - gLT.left);
        int y = touch.y + (pLT.top - gLT.top);

        logger6.logMessage('d', "Adjusting touch location from (%d, %d) to (%d, %d)", touch.x, touch.y, x, y);
        touch.x = x;
        touch.y = y;
    }
}
