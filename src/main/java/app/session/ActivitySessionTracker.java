package app.session;

import android.app.Activity;

/** Tracks the session of one activity; HttpUtils registers it with the host's listener registrar. */
public final class ActivitySessionTracker {

    public final Activity activity;

    public ActivitySessionTracker(Activity activity) {
        this.activity = activity;
    }
}
