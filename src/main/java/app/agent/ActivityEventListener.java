package app.agent;

import android.app.Activity;

/**
 * A listener interface for activity-related events.
 */
public interface ActivityEventListener {
    /**
     * Called when a new activity is created.
     *
     * @param activity The newly created activity.
     */
    void onActivityCreated(Activity activity);

    /**
     * Called when an activity is coming to the foreground after being paused.
     *
     * @param activity The activity that has been resumed.
     */
    void onActivityResumed(Activity activity);

    /**
     * Called when an activity post a title changed event.
     *
     * @param activity The activity that posted the event.
     * @param title    The title of the activity that is posting the event.
     */
    void onActivityTitled(Activity activity, String title);

    /**
     * Called when an activity name cannot be determined, use className as backup.
     *
     * @param activity  The activity that caused the event.
     * @param className The className to be used as the activity identifier.
     */
    void onActivityNamed(Activity activity, String className);
}
