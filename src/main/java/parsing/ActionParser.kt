package parsing

import app.session3.SessionRequest

/** Reads an action from a key-value map. */
interface ActionParser : SessionRequest {
    fun parseAction(map: Map<String, String>): ParsedAction

    override fun buildSession(params: Map<String, String>): Any? = parseAction(params)
}
