package app.measurement;

/** One event's stored counters and sampling state, as EventStore.saveEventAggregate writes them. */
public final class EventAggregate {
    public String appId;
    public String name;
    public long lifetimeCount;
    public long currentBundleCount;
    public long currentSessionCount;
    public long lastFireTimestamp;
    public long lastBundledTimestamp;
    public Long lastSampledEventId;
    public Long lastSamplingRate;
    public Boolean lastExemptFromSampling;
    public Boolean flagged;
}
