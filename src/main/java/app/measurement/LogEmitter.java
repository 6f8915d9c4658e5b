/*
 * Binds a logger to one fixed level and two flags, and offers many entry points that all forward
 * to AppLogger.logInternal with those settings. The four logWith* methods fill the three argument
 * slots and pass null for any slot they do not take. The other methods are thin aliases of those
 * four. One- and two-argument forms take the first argument before the format string, while
 * three-argument forms take the format first.
 */
package app.measurement;

public final class LogEmitter {
    /**
     * Passed unchanged as the second argument of every logInternal call.
     */
    public final boolean attachStackTrace;
    /**
     * Every method here passes this level unchanged; none overrides it.
     */
    public final int level;
    public final AppLogger logger;
    /**
     * Passed unchanged as the third argument of every logInternal call.
     */
    public final boolean includeDetails;

    public LogEmitter(AppLogger appLogger, int i2, boolean z, boolean z2) {
        this.logger = appLogger;
        this.level = i2;
        this.attachStackTrace = z;
        this.includeDetails = z2;
    }

    /**
     * Argument slots this form does not use are passed as null.
     */
    public final void logWithArg(Object arg, String format) {
        this.logger.logInternal(this.level, this.attachStackTrace, this.includeDetails, format, arg, null, null);
    }

    public final void logWithTwoArgs(Object arg1, String format, Object arg2) {
        this.logger.logInternal(this.level, this.attachStackTrace, this.includeDetails, format, arg1, arg2, null);
    }

    /**
     * The message goes in the format position, with all three argument slots null.
     */
    public final void logMessage(String msg) {
        this.logger.logInternal(this.level, this.attachStackTrace, this.includeDetails, msg, null, null, null);
    }

    public final void logWithThreeArgs(String format, Object arg1, Object arg2, Object arg3) {
        this.logger.logInternal(this.level, this.attachStackTrace, this.includeDetails, format, arg1, arg2, arg3);
    }

    // The names under which callers log a message with none to three arguments.
    public final void log(String msg) {
        logMessage(msg);
    }

    public final void log(Object arg, String format) {
        logWithArg(arg, format);
    }

    public final void log(Object arg1, String format, Object arg2) {
        logWithTwoArgs(arg1, format, arg2);
    }

    public final void log(String format, Object arg1, Object arg2, Object arg3) {
        logWithThreeArgs(format, arg1, arg2, arg3);
    }

    public final void logArg(Object arg, String format) {
        logWithArg(arg, format);
    }

    public final void logValue(Object arg, String format) {
        logWithArg(arg, format);
    }

    public final void logWithValue(Object arg, String format) {
        logWithArg(arg, format);
    }

    public final void logArgs(Object arg1, String format, Object arg2) {
        logWithTwoArgs(arg1, format, arg2);
    }

    public final void logValues(Object arg1, String format, Object arg2) {
        logWithTwoArgs(arg1, format, arg2);
    }

    public final void logWithArgs(Object arg1, String format, Object arg2) {
        logWithTwoArgs(arg1, format, arg2);
    }

    /**
     * warn uses this emitter's level like every other method here. The level comes from which
     * emitter is used, not from the method name.
     */
    public final void warn(String msg) {
        logMessage(msg);
    }

    /**
     * error and logException likewise forward one argument at this emitter's level.
     */
    public final void error(Object arg, String format) {
        logWithArg(arg, format);
    }

    public final void logException(Object arg, String format) {
        logWithArg(arg, format);
    }

    public final void logWithOneArg(Object arg, String format) {
        logWithArg(arg, format);
    }

    public final void logError(Object arg1, String format, Object arg2) {
        logWithTwoArgs(arg1, format, arg2);
    }

    public final void logFormatted(String format, Object arg1, Object arg2, Object arg3) {
        logWithThreeArgs(format, arg1, arg2, arg3);
    }

    public final void logWithValues(String format, Object arg1, Object arg2, Object arg3) {
        logWithThreeArgs(format, arg1, arg2, arg3);
    }

    public final void logDetail(String format, Object arg1, Object arg2, Object arg3) {
        logWithThreeArgs(format, arg1, arg2, arg3);
    }

    public final void logDetailed(String format, Object arg1, Object arg2, Object arg3) {
        logWithThreeArgs(format, arg1, arg2, arg3);
    }

    public final void logThreeValues(String format, Object arg1, Object arg2, Object arg3) {
        logWithThreeArgs(format, arg1, arg2, arg3);
    }

    public final void reportDetails(String format, Object arg1, Object arg2, Object arg3) {
        logWithThreeArgs(format, arg1, arg2, arg3);
    }

    /**
     * Two-argument alias; the order is arg1, format, arg2, as in logWithTwoArgs.
     */
    public final void reportException(Object arg1, String format, Object arg2) {
        logWithTwoArgs(arg1, format, arg2);
    }
}
