package app.cache3;

import telemetry.PageInfo;
import telemetry.SourceInfo;

/** An event read back from the store: its row id, the key it was stored under and the event. */
public abstract class CacheEntryInfo {

    public abstract long getTimestamp();

    public abstract SourceInfo getSource();

    public abstract PageInfo getPage();
}
