package app.net

/** Holds one resource string (an API key or address); its text is the string itself. */
class ResourceHolder(@JvmField val value: String) {
    override fun toString(): String = value
}
