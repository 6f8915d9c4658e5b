package app.storage;

import android.content.Context;

/** The session that preference writers save into: its context, and the last progress and status they report. */
public class Session2 {
    public static int progress;
    public static String status;

    public final Context context;

    public Session2(Context context) {
        this.context = context;
    }

    public static void updateProgress(int value) {
        progress = value;
    }

    /** Saved values changed: the reported progress starts over. */
    public static void refresh(Context context) {
        progress = 0;
    }

    /** The session's work finished: the reported progress is complete. */
    public static void complete(Context context) {
        progress = 100;
    }

    public static void updateStatus(String text) {
        status = text;
    }

    /** A push registration was saved: its text is the status. */
    public static void onTokenSaved(String text) {
        updateStatus(text);
    }

    /** A push registration failed: its error code is the reported progress, as PreferenceWriter reports it. */
    public static void onTokenFailed(int errorCode) {
        updateProgress(errorCode);
    }
}
