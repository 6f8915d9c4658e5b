package mediatracks;

import media.ConsentLog;

/**
 * Stand-in for mp4parser's AppendTrack (not served): the given tracks one after another.
 */
public class ResponseCallback implements ConsentLog {
    private final ConsentLog[] tracks;

    public ResponseCallback(ConsentLog... tracks) {
        this.tracks = tracks;
    }

    @Override
    public String getHandler() {
        return tracks[0].getHandler();
    }

    @Override
    public long getDuration() {
        long duration = 0;
        for (ConsentLog track : tracks) {
            duration += track.getDuration();
        }
        return duration;
    }

    @Override
    public TrackMetaData metaData() {
        return tracks[0].metaData();
    }
}
