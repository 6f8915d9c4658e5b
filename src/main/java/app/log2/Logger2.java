package app.log2;

/**
 * Logger interface for basic logging with optional throwable support,
 * flushing and prefixing.
 */
public interface Logger2 {

    /**
     * Logs a message with an associated throwable and optional formatting arguments.
     *
     * @param level     Message level (char)
     * @param tag    message to log
     * @param throwable Throwable associated with the log
     * @param args      optional formatting arguments
     */
    @SuppressWarnings("unused")
    void logThrowable(char level, String tag, Throwable throwable, Object... args);

    /**
     * Logs a message with the given level and optional formatting arguments.
     *
     * @param level Message level (char)
     * @param tag message to log
     * @param args optional formatting arguments
     */
    @SuppressWarnings("unused")
    void logMessage(char level, String tag, Object... args);

    /**
     * Flushes the logger.
     */
    @SuppressWarnings("unused")
    void flush();

    /**
     * Returns the log prefix string used by this logger.
     *
     * @return prefix string
     */
    String getPrefix();

    /**
     * Same as logMessage; the name some callers use.
     */
    default void log(char level, String tag, Object... args) {
        logMessage(level, tag, args);
    }

    /**
     * Same as logThrowable; the name some callers use.
     */
    default void logException(char level, String tag, Throwable throwable, Object... args) {
        logThrowable(level, tag, throwable, args);
    }
}
