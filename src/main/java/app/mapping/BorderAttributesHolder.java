package app.mapping;

import android.util.Log;

/** Looks at a caught exception before it is reported: notes where it came from in the log. */
public final class BorderAttributesHolder {
    private static final String TAG = "ExceptionAnalyzer";

    private BorderAttributesHolder() {
    }

    public static void process(Throwable exception) {
        StackTraceElement[] trace = exception.getStackTrace();
        if (trace.length > 0) {
            Log.w(TAG, exception.getClass().getName() + " at " + trace[0]);
        }
    }
}
