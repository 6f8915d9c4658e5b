/*
 * Chains into the JVM's default uncaught-exception handling. install records the current default
 * handler as previousHandler, unwrapping another CrashHandler to that handler's own predecessor,
 * and puts this instance in its place; uninstall puts previousHandler back. Each uncaught
 * exception goes to the reporter with the collectAllThreads flag set by applyConfiguration, then
 * on to previousHandler. The static lastCrash and lastCrashTime are shared by every instance and
 * suppress a repeat of the same Throwable object within one minute.
 */
package app.agent;

import app.config4.Config;
import app.config4.ConfigConsumer;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Exception handler replace all application UncaughtExceptionHandler with its own ones
 * in order to catch all exceptions
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler, ConfigConsumer {

    public final UncaughtExceptionReporter reporter;

    /**
     * Null when no default handler existed at install time; exceptions then stop after reporting,
     * and uninstall clears the default handler.
     */
    public Thread.UncaughtExceptionHandler previousHandler;
    public boolean collectAllThreads;

    /**
     * Milliseconds from System.currentTimeMillis of the last handled crash, written in the finally
     * block even when reporting fails.
     */
    public static long lastCrashTime = 0;
    public static final Logger2 LOG = LoggerProvider.getLogger(CrashHandler.class);

    public CrashHandler(final UncaughtExceptionReporter reporter) {
        this.reporter = reporter;
        this.collectAllThreads = false;
    }

    public final void install() {
        /*
         * Replace current application UncaughtExceptionHandler with internal one
         */
        final Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (currentHandler == null) {
            LOG.logMessage('d', "DefaultUncaughtException is empty");
        } else {
            LOG.logMessage('d', "Replacing current application UncaughtExceptionHandler %s with Glassbox UncaughtExceptionHandler", currentHandler);
            // Taking another CrashHandler's predecessor keeps forwarding from reaching a
            // CrashHandler and reporting twice; installing the same instance twice leaves
            // previousHandler unchanged, since it is read back from itself.
            if (currentHandler instanceof CrashHandler) {
                previousHandler = ((CrashHandler) currentHandler).previousHandler;
            } else {
                previousHandler = currentHandler;
            }
        }

        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public final void uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        // The single-element array carries previousHandler as the format argument of logMessage.
        final Object[] objectArray = new Object[1];
        objectArray[0] = previousHandler;
        LOG.logMessage('w', "replace the UncaughtExceptionHandler by the internal %s", objectArray);
    }

    @Override
    public final HashSet<String> getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public final void applyConfiguration(Config config) {
        // The value is cast to Boolean, so a non-Boolean entry under collectAllThreads throws
        // ClassCastException; false is passed as the default.
        this.collectAllThreads = (Boolean) config.getConfiguration("crashRecording").getOrDefault(false, "collectAllThreads");
    }

    // reports the crash unless it repeats the last one within a minute, then passes it to the previous handler
    @Override
    public final void uncaughtException(Thread throwingOnThread, Throwable exception) {
        try {
            if (lastCrash != null) {
                Throwable lastCrashHandle = lastCrash.get();

                final long now = System.currentTimeMillis();
                // Comparison is by identity: only the very same Throwable object counts, and only
                // while its weak reference still holds it and fewer than 60,000 ms have passed,
                // e.g. the same object 30 s later is dropped, 61 s later it is reported again.
                if (lastCrashHandle != null && lastCrashHandle == exception && (now - lastCrashTime) < 60 * 1000) {
                    LOG.logMessage('w', "we in recursive call");
                    return;
                }
            }
        } catch (Exception e) {
            // A failure during the check returns early, so that exception is neither reported nor
            // forwarded to previousHandler.
            LOG.logThrowable('s', "error while checking recursive call", e);
            return;
        }


        try {
            reporter.reportCrash(throwingOnThread, exception, collectAllThreads);
        } catch (Exception e) {
            LOG.logThrowable('s', "Exception while processing uncaught excretion", e);
        } finally {
            // Recording and forwarding sit in finally, so a throwing reporter still updates the
            // repeat check and still lets previousHandler see the crash.
            lastCrashTime = System.currentTimeMillis();
            lastCrash = new WeakReference<>(exception);
            if (previousHandler != null) {
                previousHandler.uncaughtException(throwingOnThread, exception);
            }
        }
    }

    public static WeakReference<Throwable> lastCrash; // recursive check. if last crash is exactly the same as new crash we do nothing
}
