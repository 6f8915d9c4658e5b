/*
 * Runnable that holds two ConditionalEvent values, a timestamp and a flag, and later passes them
 * to ScreenViewTracker.logScreenEvent.
 */
package app.measurement;

public final class DelayedEventTask implements Runnable {
    public final ScreenViewTracker dispatcher;
    public final boolean flag;
    public final ConditionalEvent first;
    public final ConditionalEvent second;
    public final long timestamp;

    public DelayedEventTask(ScreenViewTracker screenViewTracker, ConditionalEvent conditionalEvent, ConditionalEvent conditionalEvent2, long j, boolean z) {
        this.dispatcher = screenViewTracker;
        this.first = conditionalEvent;
        this.second = conditionalEvent2;
        this.timestamp = j;
        this.flag = z;
    }

    @Override
    public final void run() {
        // This task passes null as the final argument.
        this.dispatcher.logScreenEvent(this.first, this.second, this.timestamp, this.flag, null);
    }
}
