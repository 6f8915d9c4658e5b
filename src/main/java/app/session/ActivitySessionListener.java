package app.session;

import android.app.Activity;

/** Listens to the session of one activity; HttpUtils registers it with the host's listener registrar. */
public final class ActivitySessionListener {

    public final Activity activity;

    public ActivitySessionListener(Activity activity) {
        this.activity = activity;
    }
}
