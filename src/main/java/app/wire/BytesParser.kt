package app.wire

/** Reads a configuration message from its bytes. */
interface BytesParser {
    fun parseFromBytes(bytes: ByteArray): Any
}
