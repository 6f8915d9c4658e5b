package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import textcodec.Strings2;
import textformat.Formatter;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.pb_2;
import java.util.List;

public final class EventStore extends AbstractStartable {

    public static final String[] tableNames;

    public static final String[] tableColumns;

    public final void insertUserAttribute(String str, ConfigSnapshot config) {
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(config);
        checkOnWorkerThread();
        checkStarted();
        ContentValues values = new ContentValues();
        int inflateColumnLengths = CommonUtils.getSeedValue();
        values.put(CommonUtils.transformChars(3, 18, inflateColumnLengths * 2 % inflateColumnLengths != 0 ? ViewCollections$1.b(96, 80, "") : ""), str);
        int seed = CommonUtils.getSeedValue();
        values.put(CommonUtils.transformChars(1, 41, (seed * 5) % seed != 0 ? ConfigurationProcessor.decodeText(116, 73, "") : ""), config.serialize());
        pb_2.a();
        if (this.getConfig().isEnabled(null, ConfigKeys.demoMode)) {
            int seed2 = CommonUtils.getSeedValue();
            values.put(CommonUtils.transformChars(1, 53, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(12, "")), Integer.valueOf(config.stateCode));
            int seed4 = CommonUtils.getSeedValue();
            String table = CommonUtils.transformChars(2, 89, seed4 * 5 % seed4 == 0 ? "" : ButterKnife$1.b(80, ""));
            int seed5 = CommonUtils.getSeedValue();
            updateOrInsert(table, CommonUtils.transformChars(4, 52, seed5 * 4 % seed5 == 0 ? "" : Strings2.decode(26, 85, "")), values);
        } else {
            try {
                SQLiteDatabase db = openWritableDatabase();
                int seed2 = CommonUtils.getSeedValue();
                if (db.insertWithOnConflict(CommonUtils.transformChars(4, 32, seed2 * 2 % seed2 == 0 ? "" : MessageUtils.decode(26, "")), null, values, 5) == -1) {
                    LogEmitter emitter = getLogger().errors;
                    int seed4 = CommonUtils.getSeedValue();
                    String text = CommonUtils.transformChars(4, 55, seed4 * 5 % seed4 == 0 ? "" : r0_2.A(93, 17, ""));
                    emitter.logWithArg(AppLogger.wrapSensitive(str), text);
                }
            } catch (SQLiteException e) {
                AppLogger log = getLogger();
                int seed6 = CommonUtils.getSeedValue();
                String text2 = CommonUtils.transformChars(2, 2, seed6 * 3 % seed6 != 0 ? Strings2.decode(110, 32, "") : "");
                SensitiveValue wrapSensitive = AppLogger.wrapSensitive(str);
                log.errors.logWithTwoArgs(wrapSensitive, text2, e);
                return;
            }
        }
    }

    public final void insertEvent(String str, TriggerUriParcel triggerUriParcel) {
        checkOnWorkerThread();
        checkStarted();
        Preconditions.checkNotNull(triggerUriParcel);
        Preconditions.checkNotEmpty(str);
        long currentTimeMillis = getClock().currentTimeMillis();
        long j2 = triggerUriParcel.timestamp;
        if (j2 < currentTimeMillis - MeasurementConfig.getTimeTolerance() || j2 > MeasurementConfig.getTimeTolerance() + currentTimeMillis) {
            AppLogger log = getLogger();
            int seed = CommonUtils.getSeedValue();
            String text = CommonUtils.transformChars(3, 13, seed * 4 % seed == 0 ? "" : o_2.B(109, 14, ""));
            SensitiveValue wrapSensitive = AppLogger.wrapSensitive(str);
            Long valueOf = currentTimeMillis;
            Long valueOf2 = j2;
            log.warnings.logWithThreeArgs(text, wrapSensitive, valueOf, valueOf2);
        }
        AppLogger log1 = getLogger();
        int second = CommonUtils.getSeedValue();
        String text2 = CommonUtils.transformChars(5, 79, second * 2 % second != 0 ? MessageUtils.decode(80, "") : "");
        log1.info.logMessage(text2);
        ContentValues values = new ContentValues();
        int seed2 = CommonUtils.getSeedValue();
        values.put(CommonUtils.transformChars(2, 43, seed2 * 5 % seed2 != 0 ? Strings2.decode(107, 94, "") : ""), str);
        int seed4 = CommonUtils.getSeedValue();
        values.put(CommonUtils.transformChars(3, 23, seed4 * 3 % seed4 != 0 ? r0_2.A(3, 10, "") : ""), triggerUriParcel.uri);
        int seed5 = CommonUtils.getSeedValue();
        values.put(CommonUtils.transformChars(5, 88, seed5 * 3 % seed5 != 0 ? ButterKnife$1.b(83, "") : ""), Integer.valueOf(triggerUriParcel.priority));
        int seed6 = CommonUtils.getSeedValue();
        values.put(CommonUtils.transformChars(2, 105, seed6 * 4 % seed6 == 0 ? "" : o_2.B(58, 24, "")), Long.valueOf(j2));
        try {
            SQLiteDatabase db = openWritableDatabase();
            int seed0 = CommonUtils.getSeedValue();
            String columns = CommonUtils.transformChars(5, 115, seed0 * 4 % seed0 != 0 ? o_2.B(48, 25, "") : "");
            long insert = db.insert(columns, null, values);
            if (insert == -1) {
                LogEmitter emitter5 = getLogger().errors;
                int seed7 = CommonUtils.getSeedValue();
                String text7 = CommonUtils.transformChars(3, 19, seed7 * 5 % seed7 == 0 ? "" : CommonUtils.transformChars(99, 35, ""));
                emitter5.logWithArg(AppLogger.wrapSensitive(str), text7);
            }
        } catch (SQLiteException e) {
            AppLogger log5 = getLogger();
            int seed8 = CommonUtils.getSeedValue();
            String text9 = CommonUtils.transformChars(4, 99, seed8 * 5 % seed8 != 0 ? MessageUtils.decode(24, "") : "");
            SensitiveValue wrapSensitive2 = AppLogger.wrapSensitive(str);
            log5.errors.logWithTwoArgs(wrapSensitive2, text9, e);
        }
    }

    public final void deleteByIds(List<Long> list) {
        checkOnWorkerThread();
        checkStarted();
        Preconditions.checkNotNull(list);
        Preconditions.checkNotZero(list.size());
        if (!databaseExists()) {
            return;
        }
        String str = "";
        int seed = StringTable.getSeed();
        String decodeText = StringTable.decodeText(5, seed * 4 % seed != 0 ? r0_2.A(22, 45, "") : "");
        String joined = TextUtils.join(str, list);
        StringBuilder stringBuilder = new StringBuilder(decodeText);
        String trailing = Formatter.concat(str, joined, str);
        int seed2 = StringTable.getSeed();
        String text33 = StringTable.decodeText(4, seed2 * 5 % seed2 == 0 ? str : o_2.B(123, 100, str));
        String decodeText2 = stringBuilder.append(trailing).append(text33).toString();
        if (queryForLong(decodeText2, null) > 0) {
            AppLogger log = getLogger();
            int seed3 = StringTable.getSeed();
            String test138 = StringTable.decodeText(3, seed3 * 4 % seed3 == 0 ? str : Strings2.decode(80, 12, str));
            log.warnings.logMessage(test138);
        }
        try {
            SQLiteDatabase db = openWritableDatabase();
            int seed1 = StringTable.getSeed();
            String text15 = StringTable.decodeText(3, seed1 * 2 % seed1 == 0 ? str : ConfigurationProcessor.decodeText(92, 67, str));
            StringBuilder stringBuilder3 = new StringBuilder(text15);
            StringBuilder string10 = stringBuilder3.append(trailing);
            int seed0 = StringTable.getSeed();
            String decodeText3 = StringTable.decodeText(4, seed0 * 2 % seed0 == 0 ? str : StringDecoder.decode(98, str));
            String decodeText4 = string10.append(decodeText3).toString();
            db.execSQL(decodeText4);
        } catch (SQLiteException e) {
            AppLogger log6 = getLogger();
            int seed6 = StringTable.getSeed();
            String string15 = StringTable.decodeText(3, seed6 * 2 % seed6 != 0 ? MessageUtils.decode(119, "") : str);
            log6.errors.logWithArg(e, string15);
        }
    }

    public final void saveEventAggregate(EventAggregate aggregate) {
        Preconditions.checkNotNull(aggregate);
        checkOnWorkerThread();
        checkStarted();
        ContentValues values = new ContentValues();
        int seed = ConfigurationProcessor.getSeed();
        String key = ConfigurationProcessor.decodeText(27, 4, seed * 2 % seed == 0 ? "" : StringTable.decodeText(40, ""));
        String appId = aggregate.appId;
        values.put(key, appId);
        int seed1 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(108, 3, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(81, "") : ""), aggregate.name);
        int seed2 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(33, 3, seed2 * 3 % seed2 == 0 ? "" : MessageUtils.decode(61, "")), Long.valueOf(aggregate.lifetimeCount));
        int seed4 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(115, 4, seed4 * 3 % seed4 == 0 ? "" : Strings2.decode(90, 68, "")), Long.valueOf(aggregate.currentBundleCount));
        int seed5 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(17, 5, seed5 * 4 % seed5 != 0 ? o_2.B(126, 79, "") : ""), Long.valueOf(aggregate.lastFireTimestamp));
        int seed6 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(109, 1, seed6 * 5 % seed6 == 0 ? "" : ConfigurationProcessor.decodeText(31, 115, "")), Long.valueOf(aggregate.lastBundledTimestamp));
        int seed7 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(87, 5, seed7 * 5 % seed7 == 0 ? "" : ButterKnife$1.b(108, "")), aggregate.lastSampledEventId);
        int seed8 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(64, 4, seed8 * 4 % seed8 == 0 ? "" : ConfigurationProcessor.decodeText(13, 79, "")), aggregate.lastSamplingRate);
        int seed10 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(10, 5, seed10 * 4 % seed10 != 0 ? MessageUtils.decode(14, "") : ""), aggregate.lastExemptFromSampling);
        int seed11 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(51, 4, seed11 * 5 % seed11 != 0 ? ConfigurationProcessor.decodeText(52, 10, "") : ""), Long.valueOf(aggregate.currentSessionCount));
        // A set flag is stored as 1, an unset or missing one as null
        Boolean flagged = aggregate.flagged;
        Long flagValue = flagged != null && flagged.booleanValue() ? Long.valueOf(1L) : null;
        int seed12 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(18, 3, seed12 * 4 % seed12 != 0 ? ButterKnife$1.b(29, "") : ""), flagValue);
        try {
            SQLiteDatabase db = openWritableDatabase();
            int seed13 = ConfigurationProcessor.getSeed();
            if (db.insertWithOnConflict(ConfigurationProcessor.decodeText(100, 4, seed13 * 5 % seed13 == 0 ? "" : ButterKnife$1.b(126, "")), null, values, 5) == -1) {
                LogEmitter emitter = getLogger().errors;
                int seed14 = ConfigurationProcessor.getSeed();
                String text = ConfigurationProcessor.decodeText(94, 1, seed14 * 3 % seed14 != 0 ? ButterKnife$1.b(94, "") : "");
                emitter.logWithArg(AppLogger.wrapSensitive(appId), text);
            }
        } catch (SQLiteException e) {
            AppLogger log = getLogger();
            int seed13 = ConfigurationProcessor.getSeed();
            String text2 = ConfigurationProcessor.decodeText(69, 5, seed13 * 2 % seed13 != 0 ? MessageUtils.decode(23, "") : "");
            SensitiveValue wrapSensitive = AppLogger.wrapSensitive(appId);
            log.errors.logWithTwoArgs(wrapSensitive, text2, e);
        }
    }
}
