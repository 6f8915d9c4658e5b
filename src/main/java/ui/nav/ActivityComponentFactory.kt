/*
 * Builds a RequestRouter on a StartupPresenter, passing it the activity (which may be null), an
 * ActivityRef wrapping that activity and the callbacks, which are kept as a ListenerHolder.
 */
package ui.nav

import android.app.Activity
import app.router.RequestRouter
import app.startup.StartupPresenter
import holders.ListenerHolder2
import listeners.ListenerHolder
import refs.ActivityRef
import routing.RouterSource

class ActivityComponentFactory(
    val activity: Activity?,
    callbacks: ListenerHolder2,
) : RouterSource {
    val callbacks: ListenerHolder = callbacks

    override fun createRouter(): RequestRouter {
        return RequestRouter(StartupPresenter(activity, ActivityRef(activity), callbacks))
    }
}
