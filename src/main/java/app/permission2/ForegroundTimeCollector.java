package app.permission2;

import java.util.ArrayList;
import java.util.Locale;

public final class ForegroundTimeCollector extends ActivatableTask implements ActivityTracker.LifecycleListener, ActivityTracker.TimeListener {
    public Long startTime = Long.valueOf(System.currentTimeMillis());
    
    public ForegroundTimeCollector(CollectorConfig config) {
        super(config);
    }
    
    @Override
    public final void update() {
        report(getForegroundTime());
    }
    
    @Override
    public final void onBackgroundTime(long j) {
        // Moving the start forward by j lowers the reported time by j ms: start 1000, add 300, now
        // 5000 gives 3700.
        startTime = Long.valueOf(startTime.longValue() + j);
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
        // Registers on both listener lists. onInactive removes from both, so the two must stay
        // paired.
        super.resumeIfActive();
        try {
            ArrayList<ActivityTracker.TimeListener> arrayList = ActivityTracker.getInstance().timeListeners;
            // A null time listener list skips only that registration; lifecycle registration still
            // happens.
            if (arrayList != null) {
                arrayList.add(this);
            }
            ActivityTracker.getInstance().register(this);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    
    @Override
    public final void onInactive() {
        try {
            ArrayList<ActivityTracker.TimeListener> arrayList = ActivityTracker.getInstance().timeListeners;
            if (arrayList != null) {
                arrayList.remove(this);
            }
            ActivityTracker.getInstance().unregister(this);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    
    @Override
    public final Long getForegroundTime() {
        // Milliseconds elapsed since startTime; null only if startTime was set to null.
        Long l = this.startTime;
        if (l != null) {
            l = Long.valueOf(System.currentTimeMillis() - l.longValue());
        } else {
            l = null;
        }
        Logger2.debug(String.format(Locale.US, "Collectors > Time in foreground: %d", l));
        return l;
    }
}
