package store;

/** Parses a stored model from the bytes of its configuration message. */
public interface StoreHandler {
    Object parseFromBytes(byte[] bytes);
}
