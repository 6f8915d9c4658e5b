package app.model

/** Reads a colour literal: the resolved value, or the fallback literal when there is none. */
interface ModelFactory {
    fun decodeLiteral(value: String?, fallback: String? = null): Long?
}
