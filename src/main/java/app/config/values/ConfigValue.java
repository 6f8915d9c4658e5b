package app.config.values;

/** A value registered by name with the service registry (its callback registry). */
public interface ConfigValue {
}
