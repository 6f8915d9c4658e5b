package app.activity3

import analytics.AnalyticsListener
import analytics.AnalyticsTracker
import android.app.Activity
import app.bridge2.JsonBridge
import app.connectivity.LifecycleListener
import app.connectivity.NetworkMonitor
import core.Constants
import events.ActivityEventListener
import keys.PreferenceKeys
import keys.TabIds
import app.analytics4.EventLogger
import app.eventlog.RemoteRepository
import app.sync3.TaskHandler
import unnamed.ReportPresenter
import unnamed.TaskPresenter

/**
 * Applies the stored consent choices to analytics, activity tracking and the event logger.
 *
 * @param activity An activity used to load consent data and to create the registered listeners.
 * @param view Receives the stored cookie ids and the consent flags.
 */
class ConsentPresenter(activity: Activity, cmDataSource: RemoteRepository, private  val view: EventLogger) : ActivityLifecycle {

    private val store = ConsentPrefsStore
    private val delegate: AnalyticsListener = AnalyticsTracker(cmDataSource, store)
    private val tracker: LifecycleListener = NetworkMonitor(activity, cmDataSource, store)

    init {
        onActivityTabChanged(
            activity,
            store.loadSettings(activity)[PreferenceKeys.ENABLED_ACTIVITIES.key] ?: "",
            store.loadSettings(activity)[PreferenceKeys.LISTEN_ALL_PAGES.key].toBoolean()
        )
        Constants.lifecycle.observers.register(ActivityEventListener(activity, this))
        Constants.lifecycle.observers.register(TaskHandler(activity))
        Constants.lifecycle.observers.register(TaskPresenter(activity))
        Constants.lifecycle.observers.register(ReportPresenter(activity))
        Constants.lifecycle.observers.register(JsonBridge(activity.applicationContext))
    }

    override fun getCurrentStatus(): String = ""
    override fun getSelectedPurposes(): String = ""
    override fun setDefaultSource(defaultSource: String) {}

    /**
     * Delegates to {@link AnalyticsListener#startTracking(Activity)}.
     */
    override fun startTracking(activity: Activity) {
        delegate.startTracking(activity)
    }

    /**
     * Delegates to {@link AnalyticsListener#stopTracking(Activity)}.
     */
    override fun stopTracking(activity: Activity) {
        delegate.stopTracking(activity)
    }

    /**
     * Enables or disables analytics, activity tracking and event logging
     * depending on which tab ids [acceptedTabs] contains.
     */
    override fun onActivityTabChanged(
        activity: Activity,
        acceptedTabs: String,
        isTabSwitched: Boolean
    ) {
        val isAnalyticsEnabled = acceptedTabs.contains(TabIds.ANALYTICS.key)
        delegate.setEnabled(isAnalyticsEnabled)
        val isActivityListeningEnabled = acceptedTabs.contains(TabIds.ACTIVITY_LISTENING.key)
        tracker.onActivityVisibility(activity, isActivityListeningEnabled)
        val isApiRequestsEnabled = acceptedTabs.contains(TabIds.API_REQUESTS.key)
        val isErrorReportingEnabled = acceptedTabs.contains(TabIds.ERROR_REPORTING.key)
        val cookieIds = store.loadKeys(activity)
        view.flushEvents(cookieIds, isApiRequestsEnabled,
            isErrorReportingEnabled,isTabSwitched)
    }

    override fun onActivityDestroyed(activity: Activity) {
        view.eventQueue.clear()
        tracker.onActivityCreated(activity)
    }
}
