package app.config.sync;

/** The host's settings service as the service registry holds it; callers use it through its implementation. */
public interface BorderAttributesHolder {
}
