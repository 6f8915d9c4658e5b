package app.mapping;

import android.util.Log;

/** A report of a caught exception and its kind; send hands it to the log. */
public final class CrashReport {
    public enum Kind { UNKNOWN, CRASH }

    private static final String TAG = "CrashReport";

    public final Throwable exception;
    public final Kind kind;
    public final long timestamp = System.currentTimeMillis();

    public CrashReport(Throwable exception, Kind kind) {
        this.exception = exception;
        this.kind = kind;
    }

    public void send() {
        Log.e(TAG, kind.name(), exception);
    }
}
