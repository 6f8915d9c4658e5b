package session;

/** Reads a model from its serialized bytes. */
public interface CountReading {
    Object parseBytes(byte[] bytes);
}
