package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import cipher.StringCipher;
import codec.KeyCodec;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.pb_2;

import java.io.IOException;
import java.util.Iterator;

import text.TextCipher;
import text.TextDecoder;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class EventStore extends AbstractStartable {
    public static final String[] EVENT_COLUMNS;
    public static final String[] QUEUE_COLUMNS;
    public static final String[] PROPERTY_COLUMNS;
    public static final String[] CONDITIONAL_COLUMNS;
    public static final String[] APP_COLUMNS;
    public final ClockTimer clockTimer = new ClockTimer(getClock());

    public final void saveEventParams(Bundle bundle, String appId) {
        checkInitialized();
        checkReady();
        AppMeasurementImpl impl = (AppMeasurementImpl) this.component;
        int seed = androidx.appcompat.widget.o_2.A();
        String name = androidx.appcompat.widget.o_2.B(4, 90, seed * 2 % seed != 0 ? MessageUtils.decode(84, "") : "");
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        TextUtils.isEmpty("");
        EventParams params;
        if (bundle != null && !bundle.isEmpty()) {
            Bundle copy = new Bundle(bundle);
            Iterator<String> iterator = copy.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key == null) {
                    AppLogger logger = impl.logger;
                    AppMeasurementImpl.ensureStarted(logger);
                    int keySeed = MessageUtils.getDefaultSeed();
                    String message = MessageUtils.decode(2,
                            keySeed * 3 % keySeed == 0 ? ""
                            : androidx.appcompat.widget.o_2.B(33, 13, ""));
                    logger.errorLogger.log(message);
                } else {
                    ParamHelper helper = impl.helper;
                    AppMeasurementImpl.ensureInitialized(helper);
                    Object value = helper.sanitizeValue(copy.get(key), key);
                    if (value != null) {
                        ParamHelper valueHelper = impl.helper;
                        AppMeasurementImpl.ensureInitialized(valueHelper);
                        valueHelper.putObjectValue(value, key, copy);
                        continue;
                    }
                    AppLogger logger = impl.logger;
                    AppMeasurementImpl.ensureStarted(logger);
                    int keySeed = MessageUtils.getDefaultSeed();
                    String message = MessageUtils.decode(6,
                            keySeed * 4 % keySeed != 0 ? StringDecoder.decode(76, "")
                            : "");
                    String paramName = impl.tableNamesHelper.formatParamName(key);
                    logger.infoLogger.logArg(paramName, message);
                }
                // Drops keys that are null or whose values could not be kept
                iterator.remove();
            }
            params = new EventParams(copy);
        } else {
            params = new EventParams(new Bundle());
        }
        EventBundleEncoder encoder = getBundleEncoder();
        com.google.android.gms.internal.measurement.s3_2.a_2 bundleBuilder = com.google.android.gms.internal.measurement.s3_2.M();
        bundleBuilder.m();
        com.google.android.gms.internal.measurement.s3_2.J(0L, bundleBuilder.b);
        BaseBundle paramBundle = params.params;
        for (String key : paramBundle.keySet()) {
            com.google.android.gms.internal.measurement.u3_2.a_2 paramBuilder = com.google.android.gms.internal.measurement.u3_2.N();
            paramBuilder.p(key);
            Object value = paramBundle.get(key);
            Preconditions.checkNotNull(value);
            encoder.applyValue(paramBuilder, value);
            bundleBuilder.o(paramBuilder);
        }
        byte[] data = ((com.google.android.gms.internal.measurement.s3_2) bundleBuilder.k()).k();
        AppLogger sizeLogger = getLogger();
        int sizeSeed = androidx.appcompat.widget.o_2.A();
        String sizeMessage = androidx.appcompat.widget.o_2.B(5, 34,
                sizeSeed * 3 % sizeSeed == 0 ? ""
                : StringDecoder.decode(35, ""));
        String formattedName = getSettingsHelper().formatName(appId);
        Integer size = data.length;
        sizeLogger.debugLogger.logArgs(formattedName, sizeMessage, size);
        ContentValues values = new ContentValues();
        int idSeed = androidx.appcompat.widget.o_2.A();
        values.put(androidx.appcompat.widget.o_2.B(5, 17,
                idSeed * 2 % idSeed != 0 ? androidx.biometric.r0_2.A(43, 124, "") : ""), appId);
        int dataSeed = androidx.appcompat.widget.o_2.A();
        values.put(androidx.appcompat.widget.o_2.B(5, 101,
                dataSeed * 2 % dataSeed != 0 ? androidx.appcompat.widget.o_2.B(111, 36, "") : ""), data);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = androidx.appcompat.widget.o_2.A();
            if (database.insertWithOnConflict(androidx.appcompat.widget.o_2.B(2, 126,
                    tableSeed * 3 % tableSeed == 0 ? ""
                    : TextDecoder.decode(98, 98, "")), null, values, 5) == -1L) {
                LogChannel errorLog = getLogger().errorLogger;
                int errorSeed = androidx.appcompat.widget.o_2.A();
                String message = androidx.appcompat.widget.o_2.B(2, 44,
                        errorSeed * 2 % errorSeed == 0 ? ""
                        : ViewCollections$1.b(48, 75, ""));
                errorLog.logArg(AppLogger.wrapSensitive(appId), message);
            }
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = androidx.appcompat.widget.o_2.A();
            String message = androidx.appcompat.widget.o_2.B(2, 55,
                    errorSeed * 3 % errorSeed == 0 ? ""
                    : StringDecoder.decode(115, ""));
            LogSafeValue safeAppId = AppLogger.wrapSensitive(appId);
            logger.errorLogger.logArgs(safeAppId, message, e);
            return;
        }
    }

    public final void queueUpload(com.google.android.gms.internal.measurement.x3_2 upload, boolean flag) {
        checkInitialized();
        checkReady();
        Preconditions.checkNotNull(upload);
        Preconditions.checkNotEmpty(upload.f2());
        Preconditions.checkState(upload.x0());
        deleteStaleRows();
        long currentTimeMillis = getClock().currentTimeMillis();
        if (upload.I1() < currentTimeMillis - MeasurementConfig.getClockSkewMillis() || upload.I1() > MeasurementConfig.getClockSkewMillis() + currentTimeMillis) {
            AppLogger logger = getLogger();
            int seed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(59, 4,
                    seed * 5 % seed != 0 ? KeyCodec.decode(78, 55, "")
                    : "");
            LogSafeValue safeAppId = AppLogger.wrapSensitive(upload.f2());
            Long now = currentTimeMillis;
            Long timestamp = upload.I1();
            logger.infoLogger.logFormatted(message, safeAppId, now, timestamp);
        }
        byte[] data = upload.k();
        byte[] compressed;
        Exception failure;
        AppLogger failureLogger;
        String failureMessage;
        try {
            if (false) {
                throw (IOException) null;
            }
            compressed = getBundleEncoder().compress(data);
        } catch (IOException ioException) {
            failure = ioException;
            failureLogger = getLogger();
            int seed = androidx.biometric.r0_2.z();
            failureMessage = androidx.biometric.r0_2.A(22, 2,
                    seed * 3 % seed != 0
                    ? androidx.appcompat.widget.o_2.B(64, 119,
                    "")
                    : "");
            LogSafeValue safeAppId = AppLogger.wrapSensitive(upload.f2());
            failureLogger.errorLogger.logArgs(safeAppId, failureMessage, failure);
            return;
        }
        AppLogger sizeLogger = getLogger();
        int sizeSeed = androidx.biometric.r0_2.z();
        String sizeMessage = androidx.biometric.r0_2.A(1, 4,
                sizeSeed * 2 % sizeSeed == 0 ? "" : TextCipher.decode(100, 58, ""));
        Integer size = compressed.length;
        sizeLogger.debugLogger.logArg(size, sizeMessage);
        ContentValues values = new ContentValues();
        int appIdSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(59, 5,
                appIdSeed * 5 % appIdSeed == 0 ? ""
                : androidx.appcompat.widget.o_2.B(63, 116, "")), upload.f2());
        int timestampSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(59, 5,
                timestampSeed * 2 % timestampSeed == 0 ? ""
                : ViewCollections$1.b(40, 2, "")),
                Long.valueOf(upload.I1()));
        int dataSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(77, 5,
                dataSeed * 2 % dataSeed == 0 ? "" : ButterKnife$1.b(17, "")), compressed);
        int flagSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(70, 3,
                flagSeed * 3 % flagSeed != 0 ? StringCipher.decode(37, "") : ""),
                Integer.valueOf(flag ? 1 : 0));
        if (upload.E0()) {
            int countSeed = androidx.biometric.r0_2.z();
            values.put(androidx.biometric.r0_2.A(119, 5,
                    countSeed * 5 % countSeed != 0 ? StringDecoder.decode(70, "") : ""),
                    Integer.valueOf(upload.h1()));
        }
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = androidx.biometric.r0_2.z();
            if (database.insert(androidx.biometric.r0_2.A(17, 3,
                    tableSeed * 4 % tableSeed != 0 ? StringDecoder.decode(86, "") : ""), null,
                    values) == -1L) {
                LogChannel errorLog = getLogger().errorLogger;
                int errorSeed = androidx.biometric.r0_2.z();
                String message = androidx.biometric.r0_2.A(93, 2,
                        errorSeed * 3 % errorSeed != 0 ? ButterKnife$1.b(124, "")
                        : "");
                errorLog.logArg(AppLogger.wrapSensitive(upload.f2()), message);
            }
            return;
        } catch (SQLiteException sqLiteException) {
            failure = sqLiteException;
            failureLogger = getLogger();
            int errorSeed = androidx.biometric.r0_2.z();
            failureMessage = androidx.biometric.r0_2.A(96, 5,
                    errorSeed * 3 % errorSeed != 0 ? StringCipher.decode(35, "")
                    : "");
        }
        LogSafeValue safeAppId = AppLogger.wrapSensitive(upload.f2());
        failureLogger.errorLogger.logArgs(safeAppId, failureMessage, failure);
    }

    public final void storeEventData(String appId, Long rowId, long timestamp, com.google.android.gms.internal.measurement.s3_2 eventBundle) {
        checkInitialized();
        checkReady();
        Preconditions.checkNotNull(eventBundle);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(rowId);
        byte[] data = eventBundle.k();
        AppLogger sizeLogger = getLogger();
        int sizeSeed = androidx.biometric.r0_2.z();
        String sizeMessage = androidx.biometric.r0_2.A(60, 5,
                sizeSeed * 3 % sizeSeed != 0 ? KeyCodec.decode(76, 43, "") : "");
        String formattedName = getSettingsHelper().formatName(appId);
        Integer size = data.length;
        sizeLogger.debugLogger.logArgs(formattedName, sizeMessage, size);
        ContentValues values = new ContentValues();
        int appIdSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(6, 2,
                appIdSeed * 2 % appIdSeed != 0
                ? androidx.appcompat.widget.o_2.B(48, 109,
                "")
                : ""), appId);
        int rowIdSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(38, 3,
                rowIdSeed * 4 % rowIdSeed == 0 ? ""
                : androidx.appcompat.widget.o_2.B(125, 98, "")), rowId);
        int timestampSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(84, 4,
                timestampSeed * 5 % timestampSeed == 0 ? ""
                : StringDecoder.decode(73, "")), Long.valueOf(timestamp));
        int dataSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(46, 6,
                dataSeed * 5 % dataSeed == 0 ? ""
                : ViewCollections$1.b(6, 71,
                "")),
                data);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = androidx.biometric.r0_2.z();
            if (database.insertWithOnConflict(androidx.biometric.r0_2.A(110, 4,
                    tableSeed * 2 % tableSeed == 0 ? "" : TextDecoder.decode(116, 51, "")),
                    null, values, 5) == -1L) {
                LogChannel errorLog = getLogger().errorLogger;
                int errorSeed = androidx.biometric.r0_2.z();
                String message = androidx.biometric.r0_2.A(2, 2,
                        errorSeed * 4 % errorSeed == 0 ? ""
                        : ViewCollections$1.b(50, 7, ""));
                errorLog.logArg(AppLogger.wrapSensitive(appId), message);
            }
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(65, 2,
                    errorSeed * 3 % errorSeed == 0 ? ""
                    : androidx.appcompat.widget.o_2.B(18, 124, ""));
            LogSafeValue safeAppId = AppLogger.wrapSensitive(appId);
            logger.errorLogger.logArgs(safeAppId, message, e);
            return;
        }
    }

    public final void deleteEntry(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkInitialized();
        checkReady();
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = StringDecoder.getSeed();
            String table = StringDecoder.decode(1,
                    tableSeed * 2 % tableSeed != 0 ? androidx.appcompat.widget.o_2.B(74, 87, "")
                    : "");
            int whereSeed = StringDecoder.getSeed();
            database.delete(table,
                    StringDecoder.decode(4, whereSeed * 2 % whereSeed == 0 ? "" : TextDecoder.decode(104, 90, "")),
                    new String[]{appId, name});
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = StringDecoder.getSeed();
            String message = StringDecoder.decode(2,
                    errorSeed * 5 % errorSeed == 0 ? ""
                    : TextDecoder.decode(16, 11, ""));
            LogSafeValue safeAppId = AppLogger.wrapSensitive(appId);
            String formattedKey = getSettingsHelper().formatKey(name);
            logger.errorLogger.logFormatted(message, safeAppId, formattedKey, e);
            return;
        }
    }

    // Updates the row whose key column matches, inserting the values when no row was updated
    public final void updateOrInsert(String table, String keyColumn, ContentValues values) {
        try {
            SQLiteDatabase database = openWritableDatabase();
            String asString = values.getAsString(keyColumn);
            if (asString == null) {
                LogChannel warnLog = getLogger().warnLogger;
                int seed = MessageUtils.getDefaultSeed();
                String message = MessageUtils.decode(5,
                        seed * 3 % seed != 0 ? androidx.biometric.r0_2.A(51, 107, "")
                        : "");
                warnLog.logArg(AppLogger.wrapSensitive(keyColumn), message);
                return;
            }
            StringBuilder builder = new StringBuilder().append(keyColumn);
            int whereSeed = MessageUtils.getDefaultSeed();
            if (database.update(table, values,
                    builder.append(MessageUtils.decode(5,
                    whereSeed * 4 % whereSeed != 0 ? androidx.appcompat.widget.o_2.B(87, 9, "") : "")).toString(),
                    new String[]{asString}) == 0L && database.insertWithOnConflict(table, null, values, 5) == -1L) {
                LogChannel errorLog = getLogger().errorLogger;
                int errorSeed = MessageUtils.getDefaultSeed();
                String message = MessageUtils.decode(6,
                        errorSeed * 5 % errorSeed != 0 ? TextDecoder.decode(54, 12, "")
                        : "");
                errorLog.logArgs(AppLogger.wrapSensitive(table), message, AppLogger.wrapSensitive(keyColumn));
            }
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = MessageUtils.getDefaultSeed();
            String message = MessageUtils.decode(3,
                    errorSeed * 2 % errorSeed != 0
                    ? TextDecoder.decode(71, 54,
                    "")
                    : "");
            LogSafeValue safeTable = AppLogger.wrapSensitive(table);
            LogSafeValue safeKeyColumn = AppLogger.wrapSensitive(keyColumn);
            logger.errorLogger.logFormatted(message, safeTable, safeKeyColumn, e);
            return;
        }
    }

    public final void saveConsent(String appId, ConsentSettings2 settings) {
        pb_2.a();
        if (getConfig().isEnabled(null, ConfigKeys.demoMode)) {
            Preconditions.checkNotNull(appId);
            Preconditions.checkNotNull(settings);
            checkInitialized();
            checkReady();
            ContentValues values = new ContentValues();
            int appIdSeed = KeyCodec.seed();
            values.put(KeyCodec.decode(43, 2, appIdSeed * 3 % appIdSeed == 0 ? "" : ButterKnife$1.b(126, "")), appId);
            int valueSeed = KeyCodec.seed();
            values.put(KeyCodec.decode(69, 3,
                    valueSeed * 4 % valueSeed != 0 ? StringDecoder.decode(67, "")
                    : ""), settings.value);
            int tableSeed = KeyCodec.seed();
            String table = KeyCodec.decode(31, 4,
                    tableSeed * 2 % tableSeed == 0 ? ""
                    : androidx.appcompat.widget.o_2.B(123, 117, ""));
            int keySeed = KeyCodec.seed();
            updateOrInsert(table, KeyCodec.decode(126, 3, keySeed * 4 % keySeed != 0 ? ButterKnife$1.b(42, "") : ""), values);
        }
    }
}
