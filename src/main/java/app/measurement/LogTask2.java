/*
 * Runnable that formats a log line and stores it in the preferences' sessionLimiter. When the
 * preferences are not started, it only builds a string, fetches the logger tag and returns.
 * Otherwise it sets the logger's prefix character and timestamp if they are unset. It then joins a
 * level character, the prefix, the timestamp and the formatted message, and caps the line at 1024
 * characters.
 */
package app.measurement;

import butterknife.ViewCollections$1;

public final class LogTask2 implements Runnable {
    public final AppLogger logger;
    public final int level;
    public final String format;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogTask2(AppLogger appLogger, int i, String str, Object obj, Object obj2, Object obj3) {
        this.logger = appLogger;
        this.level = i;
        this.format = str;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        AppLogger appLogger = this.logger;
        AppPrefs appPrefs = ((AppMeasurementImpl) appLogger.delegate).dataStore;
        AppMeasurementImpl.requireNonNull(appPrefs);
        if (!appPrefs.started) {
            int check = ViewCollections$1.a();
            ViewCollections$1.b(6, 9,
                    check * 5 % check != 0 ? androidx.biometric.r0_2.A(61, 84, "")
                    : "");
            appLogger.getTag();
            return;
        }
        // A prefix of 0 means unset. It is chosen once, 'C' in service mode and 'c' otherwise, and
        // reused for later lines.
        if (appLogger.logPrefix == 0) {
            if (((AppMeasurementImpl) appLogger.delegate).serviceMode) {
                appLogger.logPrefix = 'C';
            } else {
                appLogger.logPrefix = 'c';
            }
        }
        // A negative timestamp is replaced once by 81010; later lines reuse the stored value.
        if (appLogger.lastTimestamp < 0) {
            appLogger.lastTimestamp = 81010;
        }
        int seed = ViewCollections$1.a();
        // level indexes a character of this string, so a level outside its length makes charAt
        // throw.
        char charAt = ViewCollections$1.b(3, 24,
                seed * 3 % seed == 0 ? ""
                : androidx.appcompat.widget.o_2.B(47, 27, "")).charAt(this.level);
        char c2 = appLogger.logPrefix;
        long j = appLogger.lastTimestamp;
        String v = AppLogger.formatMessage(true, this.format, this.arg1, this.arg2, this.arg3);
        String sb2 = android.support.v4.media.b_2.c(new StringBuilder("").append(charAt).append(c2).append(j), "", v);
        // For example, a 1500-character line keeps only its first 1024 characters.
        if (sb2.length() > 1024) {
            sb2 = sb2.substring(0, 1024);
        }
        ThrottleStore throttleStore = appPrefs.sessionLimiter;
        // Without a sessionLimiter the line is built and then discarded.
        if (throttleStore != null) {
            throttleStore.setValue(sb2);
        }
    }
}
