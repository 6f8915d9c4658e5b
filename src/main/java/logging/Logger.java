package logging;

import android.util.Log;

/** Writes the host's log messages to the platform log. */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
