package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.StringCodec;
import app.core.CommonUtils;
import core.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import words.Strings2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.y2_2;

import java.util.Objects;

public final class EventStore extends AbstractStartable {

    public static final String[] COLUMNS_E;
    public static final String[] tableColumns;
    public static final String[] tableNames;

    public final boolean storeFilterBatch(String str, int n, y2_2 batch) {
        checkStarted();
        ensureInitialized();
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotNull(batch);
        boolean empty = batch.E().isEmpty();
        Integer noId = null;
        if (empty) {
            ErrorLogger logger = this.getLogger();
            int seed = ButterKnife$1.a();
            String message = ButterKnife$1.b(6,
                    seed * 3 % seed != 0 ? StringDecoder.decodeString(27, "") : "");
            AppIdTag tag = ErrorLogger.tagAppId(str);
            Integer index = n;
            String id = String.valueOf(batch.I() ? Integer.valueOf(batch.z()) : noId);
            logger.warnLog.reportDetails(message, tag, index, id);
            return false;
        } else {
            byte[] bl = batch.k();
            ContentValues values = new ContentValues();
            int seedAppId = ButterKnife$1.a();
            values.put(ButterKnife$1.b(5,
                    seedAppId * 4 % seedAppId == 0 ? "" : StringCodec.decode(84, "")), str);
            int seedIndex = ButterKnife$1.a();
            values.put(ButterKnife$1.b(5,
                    seedIndex * 3 % seedIndex != 0 ? ButterKnife$1.b(43, "") : ""),
                    Integer.valueOf(n));
            int seedId = ButterKnife$1.a();
            values.put(ButterKnife$1.b(5, seedId * 4 % seedId == 0 ? "" : MessageUtils.decode(28, "")),
                    batch.I() ? Integer.valueOf(batch.z()) : null);
            int seedName = ButterKnife$1.a();
            values.put(ButterKnife$1.b(5,
                    seedName * 3 % seedName != 0 ? StringDecoder.decodeString(30, "") : ""), batch.E());
            int seedFlag = ButterKnife$1.a();
            values.put(ButterKnife$1.b(3,
                    seedFlag * 2 % seedFlag != 0 ? androidx.appcompat.widget.o_2.B(124, 60, "") : ""),
                    batch.J() ? Boolean.valueOf(batch.H()) : null);
            int seedData = ButterKnife$1.a();
            values.put(ButterKnife$1.b(1,
                    seedData * 4 % seedData == 0 ? "" : CommonUtils.transformChars(92, 113, "")), bl);
            try {
                SQLiteDatabase writableDatabase = this.openWritableDatabase();
                int seedTable = ButterKnife$1.a();
                long l = writableDatabase.insertWithOnConflict(ButterKnife$1.b(5,
                        seedTable * 5 % seedTable != 0 ? androidx.biometric.r0_2.A(114, 34, "") : ""),
                        null, values, 5);
                if (l == -1L) {
                    Logger2 logger2 = this.getLogger().errorLog;
                    int seedFailure = ButterKnife$1.a();
                    String failure = ButterKnife$1.b(1,
                            seedFailure * 5 % seedFailure != 0 ? StringDecoder.decodeString(57, "") : "");
                    logger2.report(ErrorLogger.tagAppId(str), failure);
                    return false;
                }
                return true;
            } catch (SQLiteException sQLiteException) {
                ErrorLogger errorLogger = this.getLogger();
                int seedError = ButterKnife$1.a();
                String failure = ButterKnife$1.b(4,
                        seedError * 5 % seedError != 0 ? Strings2.decodeWord(54, 86, "") : "");
                AppIdTag tag = ErrorLogger.tagAppId(str);
                errorLogger.errorLog.reportException(tag, failure, sQLiteException);
                return false;
            }
        }
    }

    public final boolean storeConditionalProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        Preconditions.checkNotNull(conditionalUserPropertyParcel);
        ensureInitialized();
        checkStarted();
        String string = conditionalUserPropertyParcel.appId;
        Preconditions.checkNotNull(string);
        if (this.readRecord(string, conditionalUserPropertyParcel.userProperty.name) == null) {
            int seedCount = ButterKnife$1.a();
            long l = this.queryForLong(ButterKnife$1.b(5,
                    seedCount * 2 % seedCount == 0 ? "" : CommonUtils.transformChars(112, 93, "")),
                    new String[]{string});
            // Refuse new properties once an app already stores this many
            if (l >= 1000L) {
                return false;
            }
        }
        ContentValues values = new ContentValues();
        int seedAppId = ButterKnife$1.a();
        values.put(ButterKnife$1.b(3,
                seedAppId * 3 % seedAppId != 0 ? androidx.appcompat.widget.o_2.B(44, 49, "") : ""),
                string);
        int seedOrigin = ButterKnife$1.a();
        values.put(ButterKnife$1.b(4,
                seedOrigin * 5 % seedOrigin != 0 ? StringDecoder.decodeString(29, "") : ""),
                conditionalUserPropertyParcel.origin);
        int seedName = ButterKnife$1.a();
        values.put(ButterKnife$1.b(4,
                seedName * 3 % seedName != 0 ? StringDecoder.decodeString(61, "") : ""),
                conditionalUserPropertyParcel.userProperty.name);
        int seedValue = ButterKnife$1.a();
        putValue(values,
                ButterKnife$1.b(4, seedValue * 5 % seedValue == 0 ? "" : MessageUtils.decode(98, "")),
                Preconditions.checkNotNull(conditionalUserPropertyParcel.userProperty.getValue()));
        int seedActive = ButterKnife$1.a();
        values.put(ButterKnife$1.b(4,
                seedActive * 5 % seedActive == 0 ? "" : ViewCollections$1.b(40, 81, "")),
                Boolean.valueOf(conditionalUserPropertyParcel.active));
        int seedTrigger = ButterKnife$1.a();
        values.put(ButterKnife$1.b(5,
                seedTrigger * 2 % seedTrigger != 0 ? MessageUtils.decode(17, "") : ""),
                conditionalUserPropertyParcel.triggerEventName);
        int seedTimeout = ButterKnife$1.a();
        values.put(ButterKnife$1.b(5,
                seedTimeout * 5 % seedTimeout != 0 ? StringDecoder.decodeString(56, "") : ""),
                Long.valueOf(conditionalUserPropertyParcel.triggerTimeout));
        int seedTimedOut = ButterKnife$1.a();
        String timedOutKey = ButterKnife$1.b(5,
                seedTimedOut * 2 % seedTimedOut != 0 ? ViewCollections$1.b(103, 77, "") : "");
        getUtils();
        values.put(timedOutKey, MeasurementUtils.serialize(conditionalUserPropertyParcel.timedOutEvent));
        int seedCreated = ButterKnife$1.a();
        values.put(ButterKnife$1.b(4,
                seedCreated * 4 % seedCreated == 0 ? "" : Strings2.decodeWord(79, 61, "")),
                Long.valueOf(conditionalUserPropertyParcel.creationTimestamp));
        int seedTriggered = ButterKnife$1.a();
        String triggeredKey = ButterKnife$1.b(2,
                seedTriggered * 3 % seedTriggered != 0 ? androidx.biometric.r0_2.A(46, 50, "") : "");
        getUtils();
        values.put(triggeredKey, MeasurementUtils.serialize(conditionalUserPropertyParcel.triggeredEvent));
        int seedSetTime = ButterKnife$1.a();
        values.put(ButterKnife$1.b(2,
                seedSetTime * 2 % seedSetTime != 0 ? MessageUtils.decode(16, "") : ""),
                Long.valueOf(conditionalUserPropertyParcel.userProperty.setTimestamp));
        int seedTtl = ButterKnife$1.a();
        values.put(ButterKnife$1.b(1,
                seedTtl * 4 % seedTtl == 0 ? "" : ButterKnife$1.b(70, "")),
                Long.valueOf(conditionalUserPropertyParcel.timeToLive));
        int seedExpired = ButterKnife$1.a();
        String expiredKey = ButterKnife$1.b(3,
                seedExpired * 2 % seedExpired != 0 ? StringTable.decode(56, 95, "") : "");
        getUtils();
        values.put(expiredKey, MeasurementUtils.serialize(conditionalUserPropertyParcel.expiredEvent));
        try {
            SQLiteDatabase writableDatabase = this.openWritableDatabase();
            int seedTable = ButterKnife$1.a();
            long l = writableDatabase.insertWithOnConflict(ButterKnife$1.b(3,
                    seedTable * 4 % seedTable != 0 ? MessageUtils.decode(65, "") : ""),
                    null, values, 5);
            if (l == -1L) {
                Logger2 logger2 = this.getLogger().errorLog;
                int seedFailure = ButterKnife$1.a();
                String failure = ButterKnife$1.b(2,
                        seedFailure * 2 % seedFailure != 0 ? androidx.appcompat.widget.o_2.B(36, 68, "") : "");
                logger2.report(ErrorLogger.tagAppId(string), failure);
            }
        } catch (SQLiteException sQLiteException) {
            ErrorLogger errorLogger = this.getLogger();
            int seedError = ButterKnife$1.a();
            String failure = ButterKnife$1.b(4,
                    seedError * 3 % seedError == 0 ? "" : ButterKnife$1.b(89, ""));
            AppIdTag tag = ErrorLogger.tagAppId(string);
            errorLogger.errorLog.reportException(tag, failure, sQLiteException);
        }
        return true;
    }

    public final boolean storeEvent(AppEvent appEvent, long l, boolean bl) {
        this.ensureInitialized();
        this.checkStarted();
        Preconditions.checkNotNull(appEvent);
        String string = appEvent.appId;
        Preconditions.checkNotEmpty(string);
        EventBundleEncoder eventBundleEncoder = this.getBundleEncoder();
        s3_2.a_2 builder = s3_2.M();
        builder.m();
        s3_2 message = builder.b;
        s3_2.J(appEvent.name, message);
        EventParams params = appEvent.params;
        Objects.requireNonNull(params);
        BaseBundle bundle = params.bundle;
        for (String key : bundle.keySet()) {
            u3_2.a_2 paramBuilder = u3_2.N();
            paramBuilder.p(key);
            Object value = bundle.get(key);
            Preconditions.checkNotNull(value);
            eventBundleEncoder.putParamValue(paramBuilder, value);
            builder.o(paramBuilder);
        }
        byte[] data = ((s3_2) builder.k()).k();
        ContentValues contentValues = new ContentValues();
        int seedAppId = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(116, 5,
                seedAppId * 5 % seedAppId != 0 ? CommonUtils.transformChars(29, 81, "") : ""), string);
        int seedOrigin = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(6, 2,
                seedOrigin * 4 % seedOrigin != 0 ? MessageUtils.decode(26, "") : ""), appEvent.origin);
        int seedTimestamp = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(102, 3,
                seedTimestamp * 4 % seedTimestamp != 0 ? StringCodec.decode(77, "") : ""),
                Long.valueOf(appEvent.timestamp));
        int seedLong = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(65, 5,
                seedLong * 5 % seedLong != 0 ? StringCodec.decode(65, "") : ""), Long.valueOf(l));
        int seedData = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(117, 1,
                seedData * 3 % seedData == 0 ? "" : StringDecoder.decodeString(79, "")), data);
        int seedFlag = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(28, 2,
                seedFlag * 2 % seedFlag == 0 ? "" : Strings2.decodeWord(31, 19, "")),
                Integer.valueOf(bl ? 1 : 0));
        try {
            SQLiteDatabase writableDatabase = this.openWritableDatabase();
            int seedTable = androidx.biometric.r0_2.z();
            if (writableDatabase.insert(androidx.biometric.r0_2.A(91, 5,
                    seedTable * 5 % seedTable == 0 ? "" : ViewCollections$1.b(77, 87, "")), null, contentValues)
                    == -1L) {
                Logger2 logger2 = this.getLogger().errorLog;
                int seedFailure = androidx.biometric.r0_2.z();
                String failure = androidx.biometric.r0_2.A(78, 5,
                        seedFailure * 3 % seedFailure != 0 ? StringDecoder.decodeString(3, "") : "");
                logger2.report(ErrorLogger.tagAppId(string), failure);
                return false;
            }
            return true;
        } catch (SQLiteException sQLiteException) {
            ErrorLogger errorLogger = this.getLogger();
            int seedError = androidx.biometric.r0_2.z();
            String failure = androidx.biometric.r0_2.A(45, 3,
                    seedError * 4 % seedError != 0 ? StringCodec.decode(35, "") : "");
            AppIdTag tag = ErrorLogger.tagAppId(string);
            errorLogger.errorLog.reportException(tag, failure, sQLiteException);
            return false;
        }
    }

    public final boolean storeRawBatch(String string, int n, v2_2 v22_2) {
        this.checkStarted();
        this.ensureInitialized();
        Preconditions.checkNotEmpty(string);
        Preconditions.checkNotNull(v22_2);
        boolean bl = v22_2.H().isEmpty();
        Integer noId = null;
        if (bl) {
            ErrorLogger logger = this.getLogger();
            int seed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(28, 3,
                    seed * 2 % seed == 0 ? "" : StringCodec.decode(75, ""));
            AppIdTag tag = ErrorLogger.tagAppId(string);
            Integer index = n;
            String id = String.valueOf(v22_2.N() ? Integer.valueOf(v22_2.D()) : noId);
            logger.warnLog.reportDetails(message, tag, index, id);
            return false;
        }

        byte[] bl2 = v22_2.k();
        ContentValues contentValues = new ContentValues();
        int seedAppId = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(66, 3,
                seedAppId * 4 % seedAppId != 0 ? ViewCollections$1.b(65, 104, "") : ""), string);
        int seedIndex = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(123, 3,
                seedIndex * 2 % seedIndex != 0 ? MessageUtils.decode(26, "") : ""), Integer.valueOf(n));
        int seedId = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(94, 5,
                seedId * 2 % seedId != 0 ? androidx.biometric.r0_2.A(65, 63, "") : ""),
                v22_2.N() ? Integer.valueOf(v22_2.D()) : null);
        int seedName = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(105, 2,
                seedName * 2 % seedName != 0 ? androidx.appcompat.widget.o_2.B(78, 85, "") : ""),
                v22_2.H());
        int seedFlag = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(63, 2,
                seedFlag * 2 % seedFlag != 0 ? CommonUtils.transformChars(114, 1, "") : ""),
                v22_2.O() ? Boolean.valueOf(v22_2.L()) : null);
        int seedData = androidx.biometric.r0_2.z();
        contentValues.put(androidx.biometric.r0_2.A(79, 5,
                seedData * 3 % seedData != 0 ? MessageUtils.decode(6, "") : ""), bl2);
        try {
            SQLiteDatabase writableDatabase = this.openWritableDatabase();
            int seedTable = androidx.biometric.r0_2.z();
            long l = writableDatabase.insertWithOnConflict(androidx.biometric.r0_2.A(103, 3,
                    seedTable * 3 % seedTable == 0 ? "" : ViewCollections$1.b(55, 73, "")),
                    null, contentValues, 5);
            if (l == -1L) {
                Logger2 logger2 = this.getLogger().errorLog;
                int seedFailure = androidx.biometric.r0_2.z();
                String failure = androidx.biometric.r0_2.A(118, 5,
                        seedFailure * 5 % seedFailure != 0 ? ButterKnife$1.b(4, "") : "");
                logger2.report(ErrorLogger.tagAppId(string), failure);
            }
            return true;
        }
        catch (SQLiteException sQLiteException) {
            ErrorLogger errorLogger = this.getLogger();
            int seedError = androidx.biometric.r0_2.z();
            String failure = androidx.biometric.r0_2.A(54, 2,
                    seedError * 2 % seedError != 0 ? androidx.biometric.r0_2.A(17, 105, "") : "");
            AppIdTag tag = ErrorLogger.tagAppId(string);
            errorLogger.errorLog.reportException(tag, failure, sQLiteException);
            return false;
        }
    }
}
