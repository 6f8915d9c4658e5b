package app.convert;

/** Reads a model T from the bytes of its configuration message. */
public interface Parser<T> extends app.storage.Decoder<T> {
    T fromBytes(byte[] bytes);

    @Override
    default T decode(byte[] raw) {
        return fromBytes(raw);
    }
}
