/*
 * Resolves a key to text through the shared message registry instance, and returns an empty string
 * when the registry has no value.
 */
package app.lookup3

import app.controls.AppContext as MessageRegistry
import services.ServiceRegistry
import app.config.ui.SettingsBridge

class TextResolver(@JvmField val service: ServiceRegistry) : Resolver {
    override fun resolve(key: String): String {
        service as SettingsBridge
        MessageRegistry.getInstance()
        return MessageRegistry.getInstance().getString(key, null) ?: ""
    }
}
