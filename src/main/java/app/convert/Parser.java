package app.convert;

/** Reads a model T from the bytes of its configuration message. */
public interface Parser<T> {
    T fromBytes(byte[] bytes);
}
