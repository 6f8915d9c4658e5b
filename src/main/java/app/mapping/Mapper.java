package app.mapping;

/** Reads a model T from the bytes of its configuration message. */
public interface Mapper<T> extends app.storage.Decoder<T> {
    T fromBytes(byte[] bytes);

    @Override
    default T decode(byte[] raw) {
        return fromBytes(raw);
    }
}
