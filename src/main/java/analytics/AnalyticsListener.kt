package analytics

import android.app.Activity

/** Reports the start and stop of tracked activities (ConsentPresenter's delegate). */
interface AnalyticsListener {
    fun setEnabled(enabled: Boolean)

    fun startTracking(activity: Activity)

    fun stopTracking(activity: Activity)
}
