package app.storage

/** Decodes one stored element. */
interface Decoder<T> {
    fun decode(raw: ByteArray): T
}
