package app.crash;

import app.crash2.CrashHandler;

/** The crash reporter that GuardedCrashTask starts: it installs the crash handler, which first sends the saved reports. */
public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    private CrashReporter() {
    }

    public void start() {
        CrashHandler.CrashSetup.install();
    }
}
