package logging;

import android.util.Log;

/** The SDK screens' debug log: a message to the platform log. */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
