package events

import plugins.Action

/** The event actions, by the link they answer, and the names that a link fans out to. */
class EventRegistry {
    private val actions = HashMap<String, Action>()
    private val fanOut = HashMap<String, List<String>>()

    fun find(uri: String): Action? = actions[uri]

    fun namesFor(uri: String): List<String> = fanOut[uri] ?: emptyList()

    companion object {
        @JvmField
        val shared = EventRegistry()
    }
}
