package parsing

/** A setting read from a map: its value, its kind and its name. */
data class ParsedSetting(val value: String?, val kind: String, val name: String)
