/*
 * Records how long the app spent in the background. While the collector is active, it registers as
 * a time listener on the activity tracker, and each reported duration goes to updateValue. It
 * removes itself when it becomes inactive. Both reads of the value give 0 until a duration has
 * been reported.
 */
package app.permission2;

import java.util.ArrayList;
import java.util.Locale;

public final class BackgroundTimeCollector extends ActivatableTask implements ActivityTracker.TimeListener {


    public BackgroundTimeCollector(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }


    @Override
    public final void onBackgroundTime(long time) {
        updateValue(time);
        Logger2.debug(String.format(Locale.US, "Collectors > Time in background was: %d", time));
    }

    @Override
    public final CollectorKey getType() {
        return CollectorKeys.TIME_IN_BACKGROUND;
    }

    @Override
    public final Object getValue() {
        // The stored value is null until the first report, so a boxed 0L is returned instead.
        return value == null ? 0L : (Long) value;
    }

    @Override
    public final Object computeResult() {
        return value == null ? 0L : (Long) value;
    }

    @Override
    public final void resumeIfActive() {
        super.resumeIfActive();
        try {
            ArrayList<ActivityTracker.TimeListener> listeners = ActivityTracker.getInstance().timeListeners;
            // With a null list the collector simply goes unregistered and its value stays as it
            // was.
            if (listeners != null) {
                listeners.add(BackgroundTimeCollector.this);
            }

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public final void onInactive() {
        try {
            ArrayList<ActivityTracker.TimeListener> listeners = ActivityTracker.getInstance().timeListeners;
            if (listeners != null) {
                listeners.remove(BackgroundTimeCollector.this);
            }

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
