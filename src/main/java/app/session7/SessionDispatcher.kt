/*
 * Passes each settings dispatch unchanged to the DefaultDispatcher it was built with.
 */
package app.session7

import app.dispatch5.Dispatcher
import impl.DefaultDispatcher
import app.settings.SettingsUpdater
import app.settings.SettingsVersionUpdater

class SessionDispatcher(delegate: DefaultDispatcher) {
    /**
     * Typed as Dispatcher, so only interface members are reachable here.
     */
    val delegate: Dispatcher = delegate

    fun dispatch(updater: SettingsUpdater, update: SettingsVersionUpdater) {
        delegate.dispatch(updater, update)
    }
}
