package readers;

import com.google.android.gms.tasks.Continuation;

/** Continuations of the location client's tasks. */
public final class IntReader {

    /** Turns the unregistering task's Boolean into the Void that removeLocationUpdates answers. */
    public static final Continuation<Boolean, Void> DEFAULT_CONTINUATION = task -> null;

    private IntReader() {
    }
}
