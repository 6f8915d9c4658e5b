package app.log2;

import java.util.Locale;

import remotelog.RemoteLogger;

/**
 * BaseLogger provides a simple implementation of Logger2
 * that delegates logging to a RemoteLogger.
 *
 * <p>flush() is a no-op.
 */
public abstract class BaseLogger implements Logger2 {
    /**
     * Default locale used for formatting.
     */
    public static final Locale LOCALE = Locale.US;
    /**
     * Logger that receives all messages.
     */
    public final RemoteLogger delegate;

    /**
     * Constructs a BaseLogger with a delegate logger.
     *
     * @param delegate Delegated RemoteLogger for writing logs
     */
    public BaseLogger(final RemoteLogger delegate) {
        this.delegate = delegate;
    }


    /**
     * Logs a message with the given level and optional arguments.
     *
     * @param level Message level (char)
     * @param tag message to log
     * @param args optional formatting arguments
     */
    @Override
    @SuppressWarnings("unused")
    public final void logMessage(final char level, final String tag, final Object... args) {
        delegate.log(level, tag, null, args);
        formatMessage(tag, args); // Format the message
    }

    /**
     * Logs a message with an associated throwable.
     *
     * @param level     Message level (char)
     * @param tag    message to log
     * @param throwable Throwable associated with the log
     * @param args      optional formatting arguments
     */
    @Override
    public final void logThrowable(final char level, final String tag, final Throwable throwable, final Object... args) {
        delegate.log(level, tag, throwable, args);
    }

    /**
     * Returns a tag to be used as prefix for log messages.
     *
     * @return tag string
     */
    public abstract String getTag();

    /**
     * Formats the log message when arguments are given
     * and requests the tag; the results are not used.
     *
     * @param tag    message to format
     * @param args optional formatting arguments
     */
    public void formatMessage(final String tag, final Object... args) {
        if (args.length > 0) {
            String.format(LOCALE, tag, args);
        }

        getTag();
    }

    /**
     * Flushes the logger.
     *
     * <p>This implementation is a no-op.</p>
     */
    @Override
    public final void flush() {
        // No-op: BaseLogger does not maintain buffered output.
    }

    /**
     * Returns the log prefix string.
     *
     * <p>Always returns an empty string.</p>
     *
     * @return empty string
     */
    @Override
    public final String getPrefix() {
        return("");
    }
}
