package conversion;

/** Converts a response body (or another value) to its model. */
public interface BodyConverter {
    Object convert(Object value);
}
