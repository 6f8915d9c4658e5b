package mediatracks;

import media.ConsentLog;

/**
 * Stand-in for mp4parser's SilenceTrackImpl (not served): a silent track of the given length, of
 * the same type as the track given.
 */
public class Callback implements ConsentLog {
    private final ConsentLog ofType;
    private final long durationMs;

    public Callback(ConsentLog ofType, long durationMs) {
        this.ofType = ofType;
        this.durationMs = durationMs;
    }

    @Override
    public String getHandler() {
        return ofType.getHandler();
    }

    @Override
    public long getDuration() {
        return durationMs * ofType.metaData().getTimeScale() / 1000;
    }

    @Override
    public TrackMetaData metaData() {
        return ofType.metaData();
    }
}
