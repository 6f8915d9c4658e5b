package app.parser

import app.storage.Decoder

/** Reads a value of type T from its serialized bytes. */
interface Parser<T> : Decoder<T> {

    fun parse(bytes: ByteArray): T

    override fun decode(raw: ByteArray): T = parse(raw)
}
