/*
 * Applies a new consent snapshot on the event manager in a fixed order. First it calls
 * updateCollectionState, then applyConsent with the task's timestamp and force flag. Only after
 * that, and only when yd_2.a() holds and the spellCheck flag is on, does it call
 * checkConsentChange, comparing the new snapshot with the one passed as other.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.yd_2;

public final class DeferredEventTask2 implements Runnable {
    public final ConfigSnapshot packet;
    public final EventManager CreateTaskRunnable;
    public final ConfigSnapshot owner;
    public final boolean force;
    public final long timestamp;


    public DeferredEventTask2(EventManager CreateTaskRunnable, ConfigSnapshot packet, long timestamp, boolean force,
                              ConfigSnapshot other) {
        this.CreateTaskRunnable = CreateTaskRunnable;
        this.packet = packet;
        this.timestamp = timestamp;
        this.force = force;
        this.owner = other;
    }

    @Override
    public final void run() {
        EventManager CreateTaskRunnable = this.CreateTaskRunnable;
        ConfigSnapshot packet = this.packet;
        CreateTaskRunnable.updateCollectionState(packet);
        EventManager.applyConsent(this.CreateTaskRunnable, this.packet, timestamp, false, force);
        if (yd_2.a() && CreateTaskRunnable.getConfig().getBoolean(null,
                ConfigKeys.spellCheck)) {
            EventManager.checkConsentChange(CreateTaskRunnable, packet, owner);
        }
    }
}
