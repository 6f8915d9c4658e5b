package app.util;

import android.util.Log;

import unnamed.StringDecoder;

/** The animation loaders' logger: warnings and errors go to the system log (its tag is hidden). */
public final class Callback {
    private static final String TAG = StringDecoder.decode(1, "");

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
