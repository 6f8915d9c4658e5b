/*
 * Turns log calls into formatted, optionally redacted text and routes them by Android log
 * priority. The constructor builds one LogEmitter per priority and flag combination, each bound
 * back to this logger, and many alias fields point at those few emitters. formatMessage joins a
 * pattern with up to three values, each rendered by formatValue. When redacting, formatValue hides
 * large numbers, arbitrary objects and exception messages but still prints SensitiveValue
 * contents. logInternal checks loggability against the tag from getTag and, for level 5 and above
 * when sampled is false, posts a LogTask2 onto the delegate's task executor once that executor has
 * started.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.template.StringTable;

import butterknife.ViewCollections$1;

import decoder.TextDecoder;
import strings.Strings2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.gc_2;
import com.google.android.gms.internal.measurement.hc_2;

public final class AppLogger extends StartableTask {
    public final LogEmitter debugLogger;
    public final LogEmitter errorLogger;
    public final LogEmitter infoLogger;
    public final LogEmitter redactedErrorLogger;
    public final LogEmitter redactedWarnLogger;
    public final LogEmitter sampledErrorLogger;
    public final LogEmitter sampledWarnLogger;
    public long lastTimestamp = -1;
    public char logPrefix = 0;
    public final LogEmitter verboseLogger;
    public final LogEmitter warnLogger;
    /**
     * Cached log tag, filled lazily by getTag under this object's lock; null until the first call.
     */
    public String tag;
    // The names under which callers reach the emitters above.
    public final LogEmitter errorLog, error, errors, errorEmitter, criticalLog, logChannel, logger, defaultChannel, sink, alertChannel, assertEmitter;
    public final LogEmitter warnLog, warn, warning, warningLog, warnings, warnEmitter, limitLog;
    public final LogEmitter infoLog, info, infoEmitter, notice;
    public final LogEmitter debugLog, debug, debugs, debugEmitter, sessionLog;
    public final LogEmitter verboseLog, verbose, verboseEmitter, trace, redactedEmitter;

    public AppLogger(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        // Priorities follow android.util.Log: 6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2 VERBOSE. Only
        // error and warning get variants with the third or fourth constructor flag set, and no
        // emitter sets both flags.
        this.errorLogger = new LogEmitter(this, 6, false, false);
        this.redactedErrorLogger = new LogEmitter(this, 6, true, false);
        this.sampledErrorLogger = new LogEmitter(this, 6, false, true);
        this.warnLogger = new LogEmitter(this, 5, false, false);
        this.redactedWarnLogger = new LogEmitter(this, 5, true, false);
        this.sampledWarnLogger = new LogEmitter(this, 5, false, true);
        this.infoLogger = new LogEmitter(this, 4, false, false);
        this.debugLogger = new LogEmitter(this, 3, false, false);
        this.verboseLogger = new LogEmitter(this, 2, false, false);
        // Every alias in a group refers to the same emitter instance, so for example error, logger
        // and sink all log through errorLogger; redactedEmitter is the only alias of
        // redactedErrorLogger.
        errorLog = error = errors = errorEmitter = criticalLog = logChannel = logger = defaultChannel = sink = alertChannel = assertEmitter = errorLogger;
        warnLog = warn = warning = warningLog = warnings = warnEmitter = limitLog = warnLogger;
        infoLog = info = infoEmitter = notice = infoLogger;
        debugLog = debug = debugs = debugEmitter = sessionLog = debugLogger;
        verboseLog = verbose = verboseEmitter = trace = verboseLogger;
        redactedEmitter = redactedErrorLogger;
    }

    public final LogEmitter getDebugLogger() {
        return this.debugLogger;
    }

    public final LogEmitter getErrorLogger() {
        return this.errorLogger;
    }

    public final LogEmitter getInfoLogger() {
        return this.infoLogger;
    }

    public final LogEmitter getVerboseLogger() {
        return this.verboseLogger;
    }

    public final LogEmitter getWarnLogger() {
        return this.warnLogger;
    }

    public final LogEmitter getSampledWarnLogger() {
        return this.sampledWarnLogger;
    }

    public final LogEmitter getRedactedWarnLogger() {
        return this.redactedWarnLogger;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Renders one log argument: null gives empty text, numbers and booleans give their decimal or
     * literal form, and other objects depend on redact and on whether they are a SensitiveValue or
     * a Throwable.
     */
    public static String formatValue(Object obj, boolean redact) {
        if (obj == null) {
            return "";
        }
        // Integers are widened so both integral types share the Long branch below.
        if (obj instanceof Integer) {
            obj = Long.valueOf(((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (!redact) {
                return String.valueOf(obj);
            }
            // Values with magnitude under 100, such as -42 or 99, are printed unchanged even when
            // redacting.
            if (Math.abs(((Long) obj).longValue()) < 100) {
                return String.valueOf(obj);
            }
            String sign = "";
            if (String.valueOf(obj).charAt(0) == '-') {
                sign = "";
            }
            // For 12345 the digit string has length 5, so lower is 10^4 = 10000 and upper is 10^5
            // - 1 = 99999, and the output is the two bounds around the TextDecoder string,
            // revealing only the digit count. sign is empty on both branches, so -12345 yields the
            // same range as 12345.
            String digits = String.valueOf(Math.abs(((Long) obj).longValue()));
            long lower = Math.round(Math.pow(10.0d, digits.length() - 1));
            long upper = Math.round(Math.pow(10.0d, digits.length()) - 1.0d);
            StringBuilder sb = new StringBuilder();
            sb.append(sign);
            sb.append(lower);
            int seed = TextDecoder.seed();
            sb.append(TextDecoder.decode(5, 125, seed * 2 % seed != 0 ? StringTable.lookup(120, "") : ""));
            sb.append(sign);
            sb.append(upper);
            return sb.toString();
        } else if (obj instanceof Boolean) {
            return String.valueOf(obj);
        } else {
            if (!(obj instanceof Throwable)) {
                // SensitiveValue contents are returned even when redact is true, so wrapping is
                // how a caller keeps a string in redacted output; any other object becomes empty
                // text when redacting.
                if (obj instanceof SensitiveValue) {
                    return ((SensitiveValue) obj).value;
                }
                if (!redact) {
                    return String.valueOf(obj);
                }
                return "";
            }
            Throwable throwable = (Throwable) obj;
            // When redacting only the exception class name is kept, dropping the message that
            // toString would add.
            StringBuilder trace = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
            String packageName = getPackageName(AppMeasurementImpl.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            // At most one frame is appended: the first non-native frame whose class shares
            // AppMeasurementImpl's package, after the TextDecoder string. If no frame matches,
            // only the head text is returned.
            while (true) {
                if (i >= length) {
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.isNativeMethod()) {
                    String className = stackTraceElement.getClassName();
                    if (className != null && getPackageName(className).equals(packageName)) {
                        int seed = TextDecoder.seed();
                        trace.append(TextDecoder.decode(4, 42,
                                seed * 5 % seed != 0 ? androidx.appcompat.widget.o_2.B(96, 86, "") : ""));
                        trace.append(stackTraceElement);
                        break;
                    }
                }
                i++;
            }
            return trace.toString();
        }
    }

    /**
     * Joins the non-empty parts in order: pattern, then each formatted argument. Each separator is
     * picked after its part is appended, so an empty part adds neither text nor separator. With an
     * empty pattern and only arg1 set, the result is arg1's text with nothing before it.
     */
    public static String formatMessage(boolean redact, String pattern, Object arg0, Object arg1, Object arg2) {
        if (pattern == null) {
            pattern = "";
        }
        String formatValue = formatValue(arg0, redact);
        String formatValue2 = formatValue(arg1, redact);
        String formatValue3 = formatValue(arg2, redact);
        StringBuilder sb = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(pattern)) {
            sb.append(pattern);
            int seed = androidx.biometric.r0_2.z();
            separator = androidx.biometric.r0_2.A(22, 2, seed * 3 % seed != 0 ? ViewCollections$1.b(14, 18, "") : "");
        }
        if (!TextUtils.isEmpty(formatValue)) {
            sb.append(separator);
            sb.append(formatValue);
            int seed = androidx.biometric.r0_2.z();
            separator = androidx.biometric.r0_2.A(51, 2, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(31, 114, ""));
        }
        if (!TextUtils.isEmpty(formatValue2)) {
            sb.append(separator);
            sb.append(formatValue2);
            int seed = androidx.biometric.r0_2.z();
            separator = androidx.biometric.r0_2.A(1, 3, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(104, 120, ""));
        }
        if (!TextUtils.isEmpty(formatValue3)) {
            sb.append(separator);
            sb.append(formatValue3);
        }
        return sb.toString();
    }

    /**
     * Two independent paths run here. The first is a local check against Log.isLoggable when
     * remoteLog is false. The second, for calls with sampled false at level 5 or above, hands the
     * message to the delegate's taskExecutor.
     */
    public final void logInternal(int i, boolean remoteLog, boolean sampled, String message, Object arg0, Object arg1, Object arg2) {
        if (!remoteLog && isLoggable(i)) {
            formatMessage(false, message, arg0, arg1, arg2);
            getTag();
        }
        // Only on this path does a null message throw, through Preconditions.checkNotNull.
        if (!sampled && i >= 5) {
            Preconditions.checkNotNull(message);
            AppMetadataCache appMetadataCache = ((AppMeasurementImpl) this.delegate).taskExecutor;
            if (appMetadataCache == null) {
                int seed = Strings2.seed();
                Strings2.decode(96, 5, seed * 2 % seed != 0 ? TextDecoder.decode(16, 39, "") : "");
            } else {
                // Posting happens only after the executor has started; otherwise the method falls
                // through without queueing anything.
                if (appMetadataCache.started) {
                    // The level is clamped into 0..8 before queueing: 12 becomes 8, -3 becomes 0,
                    // 6 stays 6.
                    if (i < 0) {
                        i = 0;
                    }
                    int level = i >= 9 ? 8 : i;
                    appMetadataCache.post(new LogTask2(this, level, message, arg0, arg1, arg2));
                    return;
                }
                int seed = Strings2.seed();
                Strings2.decode(107, 2, seed * 2 % seed == 0 ? "" : androidx.biometric.r0_2.A(67, 124, ""));
            }
            getTag();
        }
    }

    /**
     * Delegates to android.util.Log.isLoggable with the tag from getTag, so the first check may be
     * what initializes the cached tag.
     */
    public final boolean isLoggable(int level) {
        return Log.isLoggable(getTag(), level);
    }

    /**
     * Returns null when there is no sessionLimiter, when it holds no pair, or when the pair is the
     * shared EMPTY_ENTRY object, compared by reference. Otherwise it passes the pair's second and
     * first values to a helper.
     */
    public final String getCurrentScreenName() {
        if (getPrefs().sessionLimiter == null) {
            return null;
        }
        Pair pair = getPrefs().sessionLimiter.getStoredValue();
        if (pair != null && pair != AppPrefs.EMPTY_ENTRY) {
            return androidx.fragment.app.n.d(String.valueOf(pair.second), "", (String) pair.first);
        }
        return null;
    }

    /**
     * Drops the last dot-separated segment, so app.measurement.AppLogger gives app.measurement;
     * null or empty input gives empty text.
     */
    public static String getPackageName(String name) {
        String str = "";
        if (TextUtils.isEmpty(name)) {
            return str;
        }
        // 46 is the character code of '.'.
        int lastIndexOf = name.lastIndexOf(46);
        // A name without any dot is returned whole unless the ConfigKeys.highContrast flag is on,
        // in which case empty text comes back.
        if (lastIndexOf == -1) {
            ((gc_2) hc_2.b.e()).e();
            if (ConfigKeys.highContrast.get(null).booleanValue()) {
                return str;
            }
            return name;
        }
        return name.substring(0, lastIndexOf);
    }

    public static SensitiveValue tagAppId(String str) {
        return wrapSensitive(str);
    }

    /**
     * Null stays null, and formatValue renders a null argument as empty text.
     */
    public static SensitiveValue wrapSensitive(String str) {
        if (str == null) {
            return null;
        }
        return new SensitiveValue(str);
    }

    /**
     * Computed once under this object's lock and then cached. It uses the delegate's appVersion if
     * set, else the Strings2.decode result, so a later change to appVersion is not picked up.
     * checkNotNull throws if the fallback produced null.
     */
    public final String getTag() {
        synchronized (this) {
            if (this.tag == null) {
                if (((AppMeasurementImpl) this.delegate).appVersion != null) {
                    this.tag = ((AppMeasurementImpl) this.delegate).appVersion;
                } else {
                    int seed = Strings2.seed();
                    this.tag = Strings2.decode(50, 5, seed * 5 % seed != 0 ? TextDecoder.decode(1, 115, "") : "");
                }
            }
            Preconditions.checkNotNull(this.tag);
            return this.tag;
        }
    }
}
