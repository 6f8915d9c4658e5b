/*
 * Callbacks for an activity being resumed, paused or destroyed, and for a tab becoming visible or
 * hidden, identified by its tag.
 */
package app.activity3;

import android.app.Activity;

import app.lifecycle.LifecycleCallbacks;

public interface ActivityLifecycle extends LifecycleCallbacks {
    void onActivityResumed(Activity activity);
    void onActivityDestroyed(Activity activity);
    void onActivityPaused(Activity activity);
    void onActivityTabChanged(Activity activity, String tag, boolean isVisible);
}
