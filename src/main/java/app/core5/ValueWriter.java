package app.core5;

/**
 * Interface for writing {@link ContextKey context key} / value pairs into the context.
 */
public interface ValueWriter {

    /** Writes a {@code boolean} value under the specified {@code key} */
    ValueWriter setBoolean(ContextKey key, boolean value);

    /** Writes a {@code long} value under the specified {@code key} */
    ValueWriter setLong(ContextKey key, long value);

    /** Writes an {@code int} value under the specified {@code key} */
    ValueWriter setInt(ContextKey key, int value);

    /** Writes a {@code double} value under the specified {@code key} */
    ValueWriter setDouble(ContextKey key, double value);

    /** Writes an object value under the specified {@code key} */
    ValueWriter setObject(ContextKey key, Object value);
}
