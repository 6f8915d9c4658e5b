package log;

import android.util.Log;

/** Logs an error that a callback ends with and nothing else handles. */
public final class Logger2 {

    public static void log(Throwable error) {
        Log.w("Logger2", error);
    }
}
