package media;

/**
 * Stand-in for mp4parser's Track (the MP4 muxing library, not served), under the name the video
 * selfie code uses: a track of a movie with its handler type, duration and time scale.
 */
public interface ConsentLog {
    String getHandler();

    long getDuration();

    TrackMetaData metaData();

    /** The track's time scale (units a second). */
    final class TrackMetaData {
        private final long timeScale;

        public TrackMetaData(long timeScale) {
            this.timeScale = timeScale;
        }

        public long getTimeScale() {
            return timeScale;
        }
    }
}
