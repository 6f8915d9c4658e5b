package app.deeplink

import app.launch.ListenerCallback
import app.launch.ListenerSource

/**
 * Holds one shared list of launch callbacks, reached through instance, which DeepLinkHandler walks
 * for each handled intent.
 */
class ListenerRegistry(mode: Int) : ListenerSource {
    @JvmField
    val listeners: MutableList<ListenerCallback> = mutableListOf()

    companion object {
        @JvmField
        val instance: ListenerRegistry = ListenerRegistry(0)
    }
}
