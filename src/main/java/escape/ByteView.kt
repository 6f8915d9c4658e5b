package escape

/** A view over a byte string that the escaper walks. */
class ByteView(@JvmField val bytes: Any)
