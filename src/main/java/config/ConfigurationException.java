package config;

/** Thrown when a plug-in action is used without the service it needs registered (AppLauncher). */
public class ConfigurationException extends RuntimeException {
    public ConfigurationException(String message) {
        super(message);
    }
}
