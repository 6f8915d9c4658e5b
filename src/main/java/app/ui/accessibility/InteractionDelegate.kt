/*
 * Extends DefaultDelegate with a FocusManager. reset reapplies accessibility on the store and then
 * walks the store recursively with that manager. dispose prepares the view only while
 * properties.active is true.
 */
package app.ui.accessibility

import accessibility3.FocusManager
import app.init.ScannerPlatform
import app.view.state.Disposable
import app.view.state.ViewModeState

class InteractionDelegate (
    state: ViewModeState
) : DefaultDelegate(state), ViewConfigurator, Disposable {
    val analytics = FocusManager.empty()
    override fun dispose() {
        if (properties.active){
            FocusManager.prepareView(properties.store)
        }
    }

    override fun reset() {
        ScannerPlatform.applyAccessibility(properties.store, true)
        analytics.applyRecursively(properties.store)
    }
}
