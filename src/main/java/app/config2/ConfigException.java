package app.config2;

/**
 * Config exception.
 */
public final class ConfigException extends Exception {

    public ConfigException(String m) {
        super(m);
    }

    public ConfigException(String m, Exception c) {
        super(m, c);
    }
}
