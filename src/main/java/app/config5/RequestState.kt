package app.config5

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.time.Duration.Companion.microseconds

/**
 * Watches the app's activities for SessionManager: going to the background notes the time, coming back
 * starts a new session when the timeout has passed since then.
 */
class RequestState(private val manager: SessionManager) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        manager.lastActivity = manager.timeSource.getStartTime().microseconds
    }

    override fun onActivityResumed(activity: Activity) {
        manager.checkTimeout()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
