package style

/** A component's style attributes by name. */
class StyleAttributes(private val values: Map<String, String>) {
    fun get(name: String): String? = values[name]
}
