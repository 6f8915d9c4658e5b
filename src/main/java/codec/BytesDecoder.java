package codec;

/** Turns bytes into text. */
public interface BytesDecoder {

    String decode(byte[] bytes);
}
