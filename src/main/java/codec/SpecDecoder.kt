package codec

import com.google.protobuf.x_2

/** Reads a spec from its protobuf message or its bytes. */
interface SpecDecoder {
    fun fromProto(message: x_2): Any
    fun fromBytes(bytes: ByteArray): Any
}
