package app.parser

/** Reads a value of type T from its serialized bytes. */
interface Parser<T> {

    fun parse(bytes: ByteArray): T
}
