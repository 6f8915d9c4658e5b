package app.measurement;

/** A consent change that alters stored categories: applied first on the worker, told to the service and checked for a reset. */
public final class ConsentApplyTask implements Runnable {
    public final EventManager owner;
    public final ConfigSnapshot settings;
    public final long timestamp;
    public final long sequence;
    public final boolean newlyGranted;
    public final ConfigSnapshot previous;

    public ConsentApplyTask(EventManager owner, ConfigSnapshot settings, long timestamp, long sequence, boolean newlyGranted, ConfigSnapshot previous) {
        this.owner = owner;
        this.settings = settings;
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.newlyGranted = newlyGranted;
        this.previous = previous;
    }

    @Override
    public final void run() {
        owner.updateCollectionState(settings);
        EventManager.applyConsent(owner, settings, sequence, true, newlyGranted);
        EventManager.checkConsentChange(owner, settings, previous);
    }
}
