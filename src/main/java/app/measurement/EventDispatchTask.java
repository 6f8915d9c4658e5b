/*
 * Runnable that captures an event's name, origin, timestamp, parameter bundle and three flags,
 * then forwards them to EventManager.logEventInternal when run.
 */
package app.measurement;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final long timestamp;
    public final Bundle params;
    public final String name;
    public final boolean first;
    public final boolean second;
    public final EventManager measurement;
    public final String origin;
    public final String referrer;
    public final boolean third;

    public EventDispatchTask(EventManager eventManager, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.measurement = eventManager;
        this.name = str;
        this.origin = str2;
        this.timestamp = j;
        this.params = bundle;
        this.first = z;
        this.second = z2;
        this.third = z3;
        // No constructor parameter supplies the referrer, so every task built here passes null for
        // it.
        this.referrer = null;
    }

    @Override
    public final void run() {
        this.measurement.logEventInternal(this.name, this.origin, this.timestamp, this.params, this.first, this.second, this.third, this.referrer);
    }
}
