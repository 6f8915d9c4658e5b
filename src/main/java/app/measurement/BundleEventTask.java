/*
 * Runnable that captures a screen-view dispatcher, a bundle, two ConditionalEvent values and a
 * timestamp, so that the static ScreenViewTracker.dispatchScreenEvent call can run later.
 */
package app.measurement;

import android.os.Bundle;

public final class BundleEventTask implements Runnable {
    public final Bundle bundle;
    public final ScreenViewTracker dispatcher;
    public final ConditionalEvent first;
    public final ConditionalEvent second;
    public final long timestamp;

    public BundleEventTask(ScreenViewTracker screenViewTracker, Bundle bundle2, ConditionalEvent conditionalEvent, ConditionalEvent conditionalEvent2, long j) {
        this.dispatcher = screenViewTracker;
        this.bundle = bundle2;
        this.first = conditionalEvent;
        this.second = conditionalEvent2;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        // Arguments are passed in their captured order, with the dispatcher first because the
        // target method is static.
        ScreenViewTracker.dispatchScreenEvent(this.dispatcher, this.bundle, this.first, this.second, this.timestamp);
    }
}
