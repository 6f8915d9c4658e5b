package values;

/**
 * Register values of the configuration engine's processes. decode is a string decoder that the first
 * commit calls and doesn't hold: it returns its text as it is.
 */
public final class ValueResolver {

    public static String decode(int arg0, String text) {
        return text;
    }

    /**
     * The value of a register for the session (a ConfigurationSession). The engine's expression
     * evaluator is not in the build: the value is taken as it is, and an unset one reads as the
     * fallback or empty.
     */
    public static String resolve(Object session, String value, String fallback) {
        if (value != null) {
            return value;
        }
        return fallback != null ? fallback : "";
    }
}
