package app.errors;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message) {
        Log.e("ErrorLog", message == null ? "" : message);
    }
}
