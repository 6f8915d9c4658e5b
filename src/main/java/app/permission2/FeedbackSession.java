package app.permission2;

import android.media.MediaRecorder;

/** A running audio capture. */
public final class FeedbackSession {
    public final MediaRecorder recorder;
    public final String path;

    public FeedbackSession(MediaRecorder recorder, String path) {
        this.recorder = recorder;
        this.path = path;
    }
}
