package app.config.sync;

/** The host's settings store as the service registry holds it (the app context); callers use it through its implementation. */
public interface BorderAttributesHolder {
}
