package app.core5;

/** Writes the fields of one value into a {@link ValueWriter}. */
public interface Encoder {
    void encode(Object source, Object target);
}
