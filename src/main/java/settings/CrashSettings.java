package settings;

/** Whether caught SDK exceptions are reported (off until the host turns it on). */
public final class CrashSettings {
    public static volatile boolean reportingEnabled;

    private CrashSettings() {
    }

    public static boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
