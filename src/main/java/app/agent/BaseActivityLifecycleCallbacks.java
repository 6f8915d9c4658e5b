/*
 * Base Application.ActivityLifecycleCallbacks that only logs each lifecycle event at debug level,
 * with the activity's local class name, through the dispatcher's static logger. Subclasses
 * override the six lifecycle methods and call super to keep that logging.
 */
package app.agent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityLifecycleDispatcher.logger.logMessage('d', "Activity %s created", activity.getLocalClassName());
    }

    public void onActivityStarted(Activity activity) {
        ActivityLifecycleDispatcher.logger.logMessage('d', "Activity %s started", activity.getLocalClassName());
    }

    public void onActivityResumed(Activity activity) {
        ActivityLifecycleDispatcher.logger.logMessage('d', "Activity %s resumed", activity.getLocalClassName());
    }

    public void onActivityPaused(Activity activity) {
        ActivityLifecycleDispatcher.logger.logMessage('d', "Activity %s paused", activity.getLocalClassName());
    }

    public void onActivityStopped(Activity activity) {
        ActivityLifecycleDispatcher.logger.logMessage('d', "Activity %s stopped", activity.getLocalClassName());
    }

    public void onActivityDestroyed(Activity activity) {
        ActivityLifecycleDispatcher.logger.logMessage('d', "Activity %s destroyed", activity.getLocalClassName());
    }

    /**
     * Final, so subclasses cannot hook state saving; nothing is written to the bundle, the call is
     * only logged.
     */
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityLifecycleDispatcher.logger.logMessage('d', "onActivitySaveInstanceState %s", activity.getLocalClassName());
    }
}
