package actions

import plugins.Action

/** The actions that plug-ins add, by the link they answer. */
class PluginRegistry {
    private val actions = HashMap<String, Action>()

    fun find(uri: String): Action? = actions[uri]

    companion object {
        @JvmField
        val shared = PluginRegistry()
    }
}
