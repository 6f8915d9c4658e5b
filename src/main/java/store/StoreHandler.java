package store;

/** Parses a stored model from the bytes of its configuration message. */
public interface StoreHandler extends app.storage.Decoder<Object> {
    Object parseFromBytes(byte[] bytes);

    @Override
    default Object decode(byte[] raw) {
        return parseFromBytes(raw);
    }
}
