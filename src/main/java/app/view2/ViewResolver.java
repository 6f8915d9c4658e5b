package app.view2;

/** A server-driven component's configured properties, read by name. */
public interface ViewResolver {

    /** The property's value, or null when the configuration doesn't set it. */
    String resolve(String key);

    /** Whether the property is set and on. */
    boolean isValid(String key);
}
