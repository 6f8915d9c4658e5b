package app.log2;

import java.util.Locale;

import remotelog.RemoteLogger;
import unnamed.MessageUtils;

/**
 * Static provider for application loggers.
 *
 * <p>Provides a single global RemoteLogger instance and
 * optional external logger integration via reflection.
 *
 * <p>Call getLogger(Class<?>) to obtain a Logger for a specific class.
 */
public final class LoggerProvider {

    /**
     * Determines whether the external logger integration is enabled.
     */
    public static boolean enabled;
    /**
     * Factory for creating external loggers, if available.
     */
    public static final LoggerFactory factory;
    /**
     * Indicates whether the app is running under JUnit tests.
     */
    public static final boolean isJUnit;
    /**
     * Global RemoteLogger instance with fixed locale.
     */
    public static final RemoteLogger formatter = new RemoteLogger(Locale.US);

    /**
     * Static initializer to attempt loading external logger factory.
     * Sets factory and enabled to null/false if unavailable.
     */
    static {
        LoggerFactory tmpFactory = null;
        boolean junit = false;
        boolean e;
        try {
            final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            for (final StackTraceElement stackTraceElement : trace) {
                if (stackTraceElement.getClassName().contains("org.junit.")) {
                    junit = true;
                    break;
                }
            }
            final Class<?> loggerFactoryCls = Class.forName("com.soltefen.mobile.logger.ExternalLoggerFactory");
            Class.forName("org.apache.log4j.Logger");
            Class.forName("de.mindpipe.android.logging.log4j.LogConfigurator");
            tmpFactory = (LoggerFactory) loggerFactoryCls.newInstance();
            e = true;
        } catch (Exception ignored) { // ignoring to revert to default logging
            e = false;
        }
        isJUnit = junit;
        factory = tmpFactory;
        enabled = e;
    }

    /**
     * Returns a Logger associated with the specified class.
     *
     * <p>Uses a TestLogger under JUnit, the external logger factory if available
     * and enabled, otherwise falls back to a local BaseLogger.
     *
     * @param clazz The class requesting the logger
     * @return Logger instance for the class
     */
    public static Logger2 getLogger(final Class<?> clazz) {
        final String tag = MessageUtils.newStringBuilder("glassbox.").append(clazz.getSimpleName()).toString();
        if (isJUnit) {
            return new remotelog.BaseLogger() {
                @Override
                public final String getTag() {
                    return tag;
                }
            };
        }
        if (enabled) {
            try {
                return factory.createLogger();
            } catch (final Throwable t) {
                enabled = false; // failed – not supported
            }
        }
        return new BaseLogger(formatter) {
            @Override
            public final String getTag() {
                return(tag);
            }
        };
    }
}
