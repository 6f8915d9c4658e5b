package app.net5;

/** Whether saved crash reports are sent (crash2.CrashHandler): the same switch as the reporting of caught exceptions. */
public final class UploadSettings {
    private UploadSettings() {
    }

    public static boolean isEnabled() {
        return settings.CrashSettings.isReportingEnabled();
    }
}
