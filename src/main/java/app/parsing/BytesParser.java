package app.parsing;

/** Reads a model T from the bytes of its configuration message. */
public interface BytesParser<T> {
    T fromBytes(byte[] bytes);
}
