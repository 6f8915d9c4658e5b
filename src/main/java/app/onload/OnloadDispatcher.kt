package app.onload

import app.config.ui2.NestedPage
import tasks3.DispatchTask

class OnloadDispatcher(private val activity: NestedPage) : Callback {

    override fun release() {
        val session = activity.binding ?: return
        val config = session.configuration
        if (config.onload != null) {
            activity.hostActivity.runOnUiThread(
                DispatchTask(
                    2,
                    activity,
                    config
                )
            )
        }
    }
}
