package app.permission2;

public final class CollectorKeys {
    public static final CollectorKey DEVICE_VENDOR = new CollectorKey("deviceVendor");
    public static final CollectorKey DEVICE_ID = new CollectorKey("deviceId");
    public static final CollectorKey DEVICE_FREE_MEMORY = new CollectorKey("deviceFreeMemory");
    public static final CollectorKey APP_VERSION = new CollectorKey("appVersion");
    public static final CollectorKey RESOLUTION = new CollectorKey("deviceResolution");
    public static final CollectorKey LANGUAGE = new CollectorKey("deviceLanguage");
    public static final CollectorKey FRAMEWORK = new CollectorKey("sdkFramework");
    public static final CollectorKey TIME_IN_BACKGROUND = new CollectorKey("timeInBackground");
    public static final CollectorKey FOREGROUND_TIME = new CollectorKey("timeInForeground");
    public static final CollectorKey random = new CollectorKey("random");
    public static final CollectorKey networkProvider = new CollectorKey("networkProvider");
    public static final CollectorKey appName = new CollectorKey("appName");
    public static final CollectorKey osName = new CollectorKey("osName");
}
