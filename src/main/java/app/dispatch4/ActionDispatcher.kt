/*
 * Adapts an IntentLauncher to ListDispatcher by binding each dispatched action to its callback;
 * the list argument is not used.
 */
package app.dispatch4

import app.binding2.LambdaBinder
import app.events4.ListDispatcher
import app.marker.Placeholder
import intent.IntentLauncher

class ActionDispatcher(launcher: IntentLauncher) : ListDispatcher<(Placeholder)->Unit> {
    /**
     * The cast runs at construction, so a launcher that is not a LambdaBinder fails there.
     */
    val binder: LambdaBinder<(Placeholder)->Unit> = launcher as LambdaBinder<(Placeholder)->Unit>

    override fun dispatch(list: ArrayList<Any?>, action: (Placeholder)->Unit, callback: Function1<Any?, Unit>) {
        this.binder.bind(action, callback)
    }
}
