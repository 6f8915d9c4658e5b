package actions

import plugins.Action
import session.SessionContext

/** The app's named actions: the action a link names and the names that a link fans out to. */
class ActionRegistry {
    private val actions = HashMap<String, Action>()
    private val fanOut = HashMap<String, List<String>>()

    fun find(name: String, context: SessionContext): Action? = actions[name]

    fun namesFor(uri: String): List<String> = fanOut[uri] ?: emptyList()

    companion object {
        @JvmField
        val shared = ActionRegistry()
    }
}
