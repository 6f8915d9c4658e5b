/*
 * Posts a DispatchTask to the UI thread on release, but only when the page has a binding whose
 * configuration defines an onload value.
 */
package app.onload

import app.config.ui2.NestedPage
import tasks3.DispatchTask

class OnloadDispatcher(private val activity: NestedPage) : Token {

    override fun release() {
        // A missing binding makes release a no-op.
        val session = activity.binding ?: return
        val config = session.configuration
        if (config.getOnload() != null) {
            activity.activity.runOnUiThread(
                DispatchTask(
                    2,
                    activity,
                    config
                )
            )
        }
    }
}
