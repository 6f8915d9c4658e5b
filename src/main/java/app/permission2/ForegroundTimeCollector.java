/*
 * Measures how long the app has been in the foreground as the current time minus a start time. The
 * start time begins at construction and is pushed forward by each reported stretch of background
 * time. While active, the object registers with ActivityTracker as both a lifecycle listener and a
 * time listener, and unregisters when inactive. update reports the current value and collect
 * returns it.
 */
package app.permission2;

import java.util.ArrayList;
import java.util.Locale;

public final class ForegroundTimeCollector extends ActivatableTask implements ActivityTracker.LifecycleListener, ActivityTracker.TimeListener {
    /**
     * Set when the object is created, so measuring starts at construction, not at activation.
     */
    public Long startTime = Long.valueOf(System.currentTimeMillis());
    
    public ForegroundTimeCollector(CollectorConfig config) {
        super(config);
    }
    
    @Override
    public final void update() {
        report(getForegroundTime());
    }
    
    @Override
    public final void onBackgroundTime(long time) {
        // Moving the start forward by time ms lowers the reported time as much: start 1000, add 300,
        // now 5000 gives 3700.
        startTime = Long.valueOf(startTime.longValue() + time);
    }
    
    @Override
    public final CollectorKey getType() {
        return CollectorKeys.FOREGROUND_TIME;
    }
    
    @Override
    public final void clear() {
    }
    
    @Override
    public final Object collect() {
        return getForegroundTime();
    }
    
    @Override
    public final void resumeIfActive() {
        // Adds itself to the tracker's time listener list only if that list exists, then registers
        // for lifecycle events; failures are logged, not thrown.
        super.resumeIfActive();
        try {
            ArrayList<ActivityTracker.TimeListener> listeners = ActivityTracker.getInstance().timeListeners;
            if (listeners != null) {
                listeners.add(this);
            }
            ActivityTracker.getInstance().register(this);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    
    @Override
    public final void onInactive() {
        try {
            ArrayList<ActivityTracker.TimeListener> listeners = ActivityTracker.getInstance().timeListeners;
            if (listeners != null) {
                // Undoes both registrations made in resumeIfActive.
                listeners.remove(this);
            }
            ActivityTracker.getInstance().unregister(this);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    
    @Override
    public final Long getForegroundTime() {
        Long time = this.startTime;
        // A null start yields null instead of a number; for example, start 1000 and now 4000 gives
        // 3000.
        if (time != null) {
            time = Long.valueOf(System.currentTimeMillis() - time.longValue());
        } else {
            time = null;
        }
        Logger2.debug(String.format(Locale.US, "Collectors > Time in foreground: %d", time));
        return time;
    }
}
