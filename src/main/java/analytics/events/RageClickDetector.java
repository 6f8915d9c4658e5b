/*
 * Detects rage clicks: repeated taps or long presses on visible native views within a time window,
 * where every remembered touch lies inside the latest touched view's bounds enlarged by a
 * configured percent. accept filters eligible touches before the base window logic runs.
 * removeExpiredEvents also drops touches on views that were collected or hidden. evaluate does the
 * spatial check, and run tags the event as a rage click.
 */
package analytics.events;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import app.events5.ActionType;
import app.events.EventInfo;
import app.events.GestureInfo;

import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RageClickDetector extends TimeWindowFilter {

    /**
     * Thresholds keyed by gesture type; evaluate reads the RAGE_CLICK entry, so that entry must be
     * present.
     */
    public final Map<GestureInfo.GestureType, StruggleConfig.StruggleThreshold> configs;

    public RageClickDetector(final Deque<TimedTouchEvent> rule,
                             final int maxEvents,
                             final int timeWindow,
                             final HashMap<GestureInfo.GestureType, StruggleConfig.StruggleThreshold> configs) {

        super(rule, maxEvents, timeWindow);
        this.configs = configs;

    }

    @Override
    public final boolean accept(final EventInfo event) {

        // The view and action checks come first, so super.accept is reached only for taps and long
        // presses that have a non-WebView view.
        return event.anchorView != null
                && !(event.anchorView instanceof WebView)
                && (ActionType.Tap == event.type
                || ActionType.LongPress == event.type)
                && super.accept(event);

    }

    @Override
    public final void run(final EventInfo event) {
        // The flag is true when the accepted count equals frameCount; the count itself is passed
        // as well.
        event.pageInfo = new GestureInfo(GestureInfo.GestureType.RAGE_CLICK,
                acceptCounter == this.frameCount,
                acceptCounter);
    }

    @Override
    public final void removeExpiredEvents() {

        super.removeExpiredEvents();


        if (!events.isEmpty()) {
            Iterator<TimedTouchEvent> it = events.iterator();
            TimedTouchEvent itemAt;
            while (it.hasNext()) {
                itemAt = it.next();

                // A touch is dropped when its view was garbage-collected or is INVISIBLE or GONE;
                // removal goes through the iterator so the deque is not changed behind it.
                if (itemAt.viewReference.get() == null || (itemAt.viewReference.get() != null && itemAt.viewReference.get().getVisibility() != View.VISIBLE)) {
                    StruggleFactory.LOG.logMessage('d', "removeInvalidEvents - view not visible ");
                    it.remove();
                }

            }
        }

    }

    @Override
    public final boolean evaluate() {
        // getLast throws on an empty deque, so at least one touch must be queued.
        TimedTouchEvent last = events.getLast();
        Rect currentViewBounds = last.getViewBounds();
        GestureInfo.GestureType gestureType = GestureInfo.GestureType.RAGE_CLICK;
        StruggleConfig.StruggleThreshold struggleThreshold = configs.get(gestureType);
        double percent = struggleThreshold.percent * 0.01;

        // Casting truncates. With percent 10 and bounds 200 by 100, padding is 20 and 10; after
        // negation each side grows by that much, giving 240 by 120.
        int widthPaddingAmount = (int) (currentViewBounds.width() * percent);
        int heightPaddingAmount = (int) (currentViewBounds.height() * percent);

        widthPaddingAmount *= -1;
        heightPaddingAmount *= -1;

        //  Negative insets enlarge the bounds of the last view by the configured percent.
        currentViewBounds.inset(widthPaddingAmount, heightPaddingAmount);

        boolean rageClick = true;
        // Every touch, the last one included, must lie fully inside the enlarged bounds; the first
        // one outside ends the loop with false.
        for (TimedTouchEvent ev : events) {
            if (!currentViewBounds.contains(ev.getViewBounds())) {
                rageClick = false;
                break;
            }
        }

        return rageClick;
    }

    @Override
    public final String toString() {
        return new StringBuilder("rageClick")
                .append(super.toString())
                .toString();
    }
}
