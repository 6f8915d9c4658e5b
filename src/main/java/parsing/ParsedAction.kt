package parsing

/** An action read from a map: its value and its kind. */
data class ParsedAction(val value: String?, val kind: String)
