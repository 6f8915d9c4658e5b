package app.lookup3

import messages.MessageRegistry
import app.resolver.Resolver
import services.ServiceRegistry
import app.config.ui.SettingsBridge

class TextResolver(@JvmField val service: ServiceRegistry) : Resolver {
    override fun resolve(key: String): String {
        service as SettingsBridge
        MessageRegistry.getInstance()
        return MessageRegistry.get(key, null) ?: ""
    }
}
