package parsing

/** Reads an action from a key-value map. */
interface ActionParser {
    fun parseAction(map: Map<String, String>): ParsedAction
}
