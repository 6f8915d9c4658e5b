/*
 * Flags too many tilts: tilt events pass through the base time window filter with no further
 * check. run tags the event with the tilt gesture type, whether the accepted count reached
 * frameCount, and that count.
 */
package analytics.events;

import app.events.EventInfo;
import app.events.GestureInfo;

import java.util.Deque;

public final class TooManyTiltsDetector extends TimeWindowFilter {

    public TooManyTiltsDetector(final Deque<TimedTouchEvent> rule,
                                final int maxEvents,
                                final int timeWindow) {

        super(rule, maxEvents, timeWindow);
    }

    @Override
    public final void run(final EventInfo eventInfo) {

        StruggleFactory.LOG.logMessage('d', "Tilt action %s", GestureInfo.GestureType.TOO_MANY_TILTS);

        eventInfo.pageInfo = new GestureInfo(GestureInfo.GestureType.TOO_MANY_TILTS,
                acceptCounter == this.frameCount,
                acceptCounter);

    }

    /**
     * Unlike rage clicks there is no spatial condition, so evaluate always returns true.
     */
    @Override
    public final boolean evaluate() {
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("tooManyTilts").append(StruggleFactory.class.getSimpleName()).toString();
    }
}
