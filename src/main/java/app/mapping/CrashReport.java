package app.mapping;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A report of a caught exception and its kind; send hands it to the log. A crash report is also saved as a
 * file of the reports folder (CrashFiles), loaded back from it and sent with the others (crash2.CrashHandler).
 */
public final class CrashReport implements Comparable<CrashReport> {
    public enum Kind { UNKNOWN, CRASH }

    private static final String TAG = "CrashReport";

    /** The start of a saved report's file name (CrashFileFilter). */
    public static final String FILE_PREFIX = "crash_";

    /** The exception; none for a report loaded from its file. */
    public final Throwable exception;
    public final Kind kind;
    public final long timestamp;
    public final String reason;
    public final String stackTrace;
    public final String fileName;

    public CrashReport(Throwable exception, Kind kind) {
        this(exception, kind, System.currentTimeMillis(), String.valueOf(exception), Log.getStackTraceString(exception));
    }

    private CrashReport(Throwable exception, Kind kind, long timestamp, String reason, String stackTrace) {
        this.exception = exception;
        this.kind = kind;
        this.timestamp = timestamp;
        this.reason = reason;
        this.stackTrace = stackTrace;
        this.fileName = FILE_PREFIX + timestamp + ".json";
    }

    public void send() {
        Log.e(TAG, kind.name(), exception);
    }

    /** Writes the report to its file; a report that can't be written is dropped. */
    public void save() {
        try {
            CrashFiles.writeFile(fileName, toString());
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "not saved: " + fileName, e);
        }
    }

    /** Whether the report has what the server needs: its time and a stack trace. */
    public boolean isValid() {
        return timestamp > 0 && stackTrace != null && !stackTrace.isEmpty();
    }

    /** Newer reports first. */
    @Override
    public int compareTo(CrashReport other) {
        return Long.compare(other.timestamp, timestamp);
    }

    /** The report as the JSON text that is saved and sent. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("kind", kind.name());
            json.put("timestamp", timestamp);
            json.put("reason", reason);
            json.put("stack_trace", stackTrace);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    /** Reads saved reports back. */
    public static final class Loader {
        private Loader() {
        }

        /** The report saved in the file; one that can't be read is returned invalid (no stack trace). */
        public static CrashReport load(File file) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                Kind kind = Kind.valueOf(json.optString("kind", Kind.UNKNOWN.name()));
                return new CrashReport(null, kind, json.optLong("timestamp"), json.optString("reason", null),
                        json.optString("stack_trace", null));
            } catch (IOException | JSONException | IllegalArgumentException e) {
                return new CrashReport(null, Kind.UNKNOWN, 0L, null, null);
            }
        }
    }
}
