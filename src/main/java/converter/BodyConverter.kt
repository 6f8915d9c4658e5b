package converter

/** Reads a response body into a value. */
interface BodyConverter {
    fun parseBody(o: Any?): Any
}
