package app.mapping;

/** Reads a model T from the bytes of its configuration message. */
public interface Mapper<T> {
    T fromBytes(byte[] bytes);
}
