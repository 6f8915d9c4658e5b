package app.core5;

/**
 * Fluent builder that accepts string values and a flag.
 */
public interface FieldBuilder {
    FieldBuilder add(String value);

    FieldBuilder setFlag(boolean flag);
}
