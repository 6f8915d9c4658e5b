/*
 * Abstract base that hands the app.log2.BaseLogger superclass a NullWriter. NullWriter empties
 * logThrowable, and RemoteLogger.logMessage delegates to it, so both calls on the writer do
 * nothing.
 */
package remotelog;

public abstract class BaseLogger extends app.log2.BaseLogger {

    public BaseLogger() {
        super(new NullWriter());
    }


    @Override
    public final void formatMessage(String msg, Object... args) {
        if (msg == null) return;
        String.format(LOCALE, msg, args);
    }


    public static final class NullWriter extends RemoteLogger {


        public NullWriter() {
            super(null);
        }

        @Override
        public final void logThrowable(char level, String msg, Throwable throwable, Object... args) {
            // do nothing
        }
    }

}
