package app.serde;

/** Reads a model T from the bytes of its configuration message. */
public interface EventSerDe<T> extends app.storage.Decoder<T> {
    T deserialize(byte[] bytes);

    @Override
    default T decode(byte[] raw) {
        return deserialize(raw);
    }
}
