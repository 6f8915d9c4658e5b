package session

/** Reads a session's configuration message from its bytes. */
interface SessionParser {
    fun parse(bytes: ByteArray?): Any
}
