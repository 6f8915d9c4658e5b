/*
 * Builds an ActivityComponent from freshly created helpers on every createComponent call, wiring a
 * SyncRepository over a new VersionChecker and a StateLoader over the activity helper and the
 * shared app dependencies.
 */
package app.ui.di

import android.app.Activity
import app.component.ActivityComponent
import app.helper.ActivityHelper
import app.listener.ListenerHolder2
import app.provider.ComponentProvider
import app.sync10.StateLoader
import app.sync9.SyncRepository
import app.threading.VersionChecker

class ActivityComponentFactory(
    private val activity: Activity?,
    private val appDeps: ListenerHolder2,
) : ComponentProvider {
    override fun createComponent(): ActivityComponent {
        // The activity may be null and is passed through as is.
        val helper = ActivityHelper(activity)
        val checker = VersionChecker()
        val repo = SyncRepository(checker)
        val viewModelFactory = StateLoader(
            connector = helper,
            pool = appDeps,
        )
        return ActivityComponent(repo, viewModelFactory)
    }
}
