/*
 * Reports a zoom gesture as a struggle when the touched view does not appear to handle zooming
 * itself; run tags the event as a zoom.
 */
package analytics.events;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.events5.ActionType;
import app.events.EventInfo;
import app.events.GestureInfo;
import app.masking.util.ViewUtils;

public final class ZoomDetector implements StruggleProcessor.Rule {

    @Override
    public final boolean accept(EventInfo event) {
        boolean result = false;
        // WebViews and ImageViews with MATRIX scale type count as handling zoom, so they are never
        // accepted. Any other view is accepted when neither it nor its three nearest parent groups
        // implement OnScaleGestureListener. A null anchor finds no listener and is accepted.
        if (ActionType.ZoomIn == event.type || ActionType.ZoomOut == event.type) {
            View anchorView = event.anchorView;
            boolean handledByView;
            if (!(anchorView instanceof WebView)
                    && !(anchorView instanceof ImageView && ((ImageView) anchorView).getScaleType() == ImageView.ScaleType.MATRIX)) {
                // Look for a scale gesture listener on the view or its nearest ancestors.
                for (int depth = 0; depth < 3 && anchorView != null && !(anchorView instanceof ScaleGestureDetector.OnScaleGestureListener); depth++) {
                    anchorView = ViewUtils.getParentGroup(anchorView);
                }
                handledByView = anchorView instanceof ScaleGestureDetector.OnScaleGestureListener;
            } else {
                handledByView = true;
            }
            result = !handledByView;
        }
        StruggleFactory.LOG.logMessage('d', "zoom accept %s", result);
        return result;
    }

    @Override
    public final void run(EventInfo event) {
        StruggleFactory.LOG.logMessage('d', "ZOOM action %s", GestureInfo.GestureType.ZOOM);
        // No count is given for zoom, unlike the window-based rules.
        event.pageInfo = new GestureInfo(GestureInfo.GestureType.ZOOM, Boolean.TRUE, null);
    }

    @Override
    public final String toString() {
        return "zoom";
    }
}
