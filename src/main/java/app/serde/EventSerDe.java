package app.serde;

/** Reads a model T from the bytes of its configuration message. */
public interface EventSerDe<T> {
    T deserialize(byte[] bytes);
}
