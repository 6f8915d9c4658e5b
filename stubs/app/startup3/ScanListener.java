package app.startup3;

import android.content.Context;

/**
 * Stand-in for the app-events logger of the analytics SDK that app.startup3 is a renamed copy of (its guard,
 * app.tracking2.ExceptionTracker, is that SDK's crash shield; its tasks persist the SDK's event queue). The logger
 * is not in the copy and not served: it is built for a context and an application id, and submit logs nothing.
 */
public class ScanListener {
    public final Context context;
    public final String applicationId;

    public ScanListener(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** Logs the named event with its parameters; the stand-in sends nothing. */
    public void submit(Object parameters, String eventName) {
    }
}
