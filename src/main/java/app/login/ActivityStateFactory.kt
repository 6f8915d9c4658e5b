/*
 * Supplies, for one Activity, sources of callbacks that take event records.
 */
package app.login

import android.app.Activity
import androidx.activity.StringUtils2
import app.query.EventRecordHandler
import biometric.BiometricHelper
import app.callback.ListCallback as Source
import flow.SourceFactory
import launch.LaunchAdapter
import app.record.EventRecord as ResultEvent

class ActivityStateFactory(private val activity: Activity) : SourceFactory<(ResultEvent) -> Unit> {

    /**
     * Each create call builds a fresh EventRecordHandler, pairing a LaunchAdapter over a new
     * StringUtils2 with a BiometricHelper bound to the stored activity.
     */
    override fun create(): Source<(ResultEvent) -> Unit> = EventRecordHandler(LaunchAdapter(StringUtils2()), BiometricHelper(activity))

}
