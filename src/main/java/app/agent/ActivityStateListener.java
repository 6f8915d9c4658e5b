package app.agent;

import android.app.Activity;

/**
 * A listener interface for activity-related events.
 */
public interface ActivityStateListener {
    /**
     * Called when an activity is leaving the foreground after being resumed due to a new foreground activity starting.
     *
     * @param activity The activity that was just paused.
     */
    void onActivityPaused(Activity activity);

    /**
     * Called when the application is reset.
     */
    void onReset();

    /**
     * Called when an activity is leaving the foreground after being resumed.
     *
     * @param activity The activity that was just stopped.
     */
    void onActivityStopped(Activity activity);
}
