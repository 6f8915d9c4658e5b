package decoding;

/** Parses a model from the bytes of its configuration message. */
public interface ByteDecoder {
    Object parse(byte[] bytes);
}
