package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core.ObjectUtils;
import app.template.StringTable;
import app.text.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.fe_2;
import com.google.android.gms.internal.measurement.je_2;
import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.ob_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.yd_2;
import java.util.Arrays;

public final class EventStore extends AbstractStartable {
    public static final String[] sessionKeyColumns;
    public static final String[] eventColumns;
    public static final String[] metadataColumns;
    public static final String[] conditionColumns;
    public static final String[] settingsColumns;
    public static final String[] propertyColumns;
    public static final String[] sessionColumns;
    public static final String[] appColumns;
    public static final String[] userColumns;
    public static final String[] consentColumns;
    public final DatabaseHelper databaseHelper;

    public EventStore(MeasurementUploader measurementUploader) {
        super(measurementUploader);
        int seed = ButterKnife$1.a();
        String decoded = ButterKnife$1.b(2,
                seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(98, 124, ""));
        this.databaseHelper = new DatabaseHelper(this, this.getContext(), decoded);
    }

    public static void putValue(ContentValues values, String key, Object value) {
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotNull(value);
        if (value instanceof String) {
            values.put(key, (String) value);
            return;
        }
        if (value instanceof Long) {
            values.put(key, (Long) value);
            return;
        }
        if (value instanceof Double) {
            values.put(key, (Double) value);
            return;
        }
        int seed = ViewCollections$1.a();
        String suffix;
        if (seed * 5 % seed != 0) {
            suffix = Strings2.decodeSegment(76, 36, "");
        } else {
            suffix = "";
        }
        throw new IllegalArgumentException(ViewCollections$1.b(5, 43, suffix));
    }

    public static String[] getAppColumns() {
        return appColumns;
    }

    public static String[] getMetadataColumns() {
        return metadataColumns;
    }

    public static String[] getUserColumns() {
        return userColumns;
    }

    public static String[] getSessionKeyColumns() {
        return sessionKeyColumns;
    }

    public static String[] getPropertyColumns() {
        return propertyColumns;
    }

    public static String[] getSessionColumns() {
        return sessionColumns;
    }

    public static String[] getSettingsColumns() {
        return settingsColumns;
    }

    public static String[] getConditionColumns() {
        return conditionColumns;
    }

    public static String[] getConsentColumns() {
        return consentColumns;
    }

    public static String[] getEventColumns() {
        return eventColumns;
    }

    public final AppMetadata2 readAppMetadata(String appId) {
        Preconditions.checkNotEmpty(appId);
        this.checkInitialized();
        this.checkStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.openWritableDatabase();
            int seed = StringTable.getSeed();
            String table = StringTable.lookupText(3, seed * 4 % seed == 0 ? "" : Strings2.decodeSegment(43, 9, ""));
            String[] columns = new String[36];
            seed = StringTable.getSeed();
            columns[0] = StringTable.lookupText(2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeValue(118, ""));
            seed = StringTable.getSeed();
            columns[1] = StringTable.lookupText(3, seed * 3 % seed == 0 ? "" : Strings2.decodeSegment(111, 24, ""));
            seed = StringTable.getSeed();
            columns[2] = StringTable.lookupText(4, seed * 5 % seed == 0 ? "" : StringTable.lookupText(21, ""));
            seed = StringTable.getSeed();
            columns[3] = StringTable.lookupText(5, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(72, 82, ""));
            seed = StringTable.getSeed();
            columns[4] = StringTable.lookupText(6, seed * 2 % seed == 0 ? "" : Strings2.decodeSegment(119, 14, ""));
            seed = StringTable.getSeed();
            columns[5] = StringTable.lookupText(3, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(120, 25, ""));
            seed = StringTable.getSeed();
            columns[6] = StringTable.lookupText(3, seed * 2 % seed == 0 ? "" : r0_2.A(57, 105, ""));
            seed = StringTable.getSeed();
            columns[7] = StringTable.lookupText(5, seed * 4 % seed == 0 ? "" : o_2.B(69, 105, ""));
            seed = StringTable.getSeed();
            columns[8] = StringTable.lookupText(4, seed * 5 % seed == 0 ? "" : o_2.B(85, 29, ""));
            seed = StringTable.getSeed();
            columns[9] = StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : o_2.B(126, 75, ""));
            seed = StringTable.getSeed();
            columns[10] = StringTable.lookupText(2, seed * 3 % seed == 0 ? "" : MessageUtils.decode(87, ""));
            seed = StringTable.getSeed();
            columns[11] = StringTable.lookupText(4, seed * 3 % seed == 0 ? "" : o_2.B(123, 2, ""));
            seed = StringTable.getSeed();
            columns[12] = StringTable.lookupText(6, seed * 2 % seed == 0 ? "" : r0_2.A(29, 49, ""));
            seed = StringTable.getSeed();
            columns[13] = StringTable.lookupText(2, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(32, 7, ""));
            seed = StringTable.getSeed();
            columns[14] = StringTable.lookupText(1, seed * 3 % seed == 0 ? "" : r0_2.A(6, 19, ""));
            seed = StringTable.getSeed();
            columns[15] = StringTable.lookupText(4, seed * 2 % seed == 0 ? "" : o_2.B(51, 95, ""));
            seed = StringTable.getSeed();
            columns[16] = StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeValue(120, ""));
            seed = StringTable.getSeed();
            columns[17] = StringTable.lookupText(4, seed * 5 % seed == 0 ? "" : StringTable.lookupText(74, ""));
            seed = StringTable.getSeed();
            columns[18] = StringTable.lookupText(3, seed * 3 % seed == 0 ? "" : r0_2.A(9, 90, ""));
            seed = StringTable.getSeed();
            columns[19] = StringTable.lookupText(2, seed * 2 % seed == 0 ? "" : StringTable.lookupText(60, ""));
            seed = StringTable.getSeed();
            columns[20] = StringTable.lookupText(3, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(107, ""));
            seed = StringTable.getSeed();
            columns[21] = StringTable.lookupText(5, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(69, 107, ""));
            seed = StringTable.getSeed();
            columns[22] = StringTable.lookupText(5, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(112, 72, ""));
            seed = StringTable.getSeed();
            columns[23] = StringTable.lookupText(4, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(16, 91, ""));
            seed = StringTable.getSeed();
            columns[24] = StringTable.lookupText(4, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(31, 77, ""));
            seed = StringTable.getSeed();
            columns[25] = StringTable.lookupText(2, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(26, ""));
            seed = StringTable.getSeed();
            columns[26] = StringTable.lookupText(6, seed * 3 % seed == 0 ? "" : StringTable.lookupText(12, ""));
            seed = StringTable.getSeed();
            columns[27] = StringTable.lookupText(5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(82, 19, ""));
            seed = StringTable.getSeed();
            columns[28] = StringTable.lookupText(1, seed * 2 % seed == 0 ? "" : Strings2.decodeSegment(117, 23, ""));
            seed = StringTable.getSeed();
            columns[29] = StringTable.lookupText(2, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(36, ""));
            seed = StringTable.getSeed();
            columns[30] = StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(33, 97, ""));
            seed = StringTable.getSeed();
            columns[31] = StringTable.lookupText(5, seed * 3 % seed == 0 ? "" : StringTable.lookupText(102, ""));
            seed = StringTable.getSeed();
            columns[32] = StringTable.lookupText(2, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(82, 30, ""));
            seed = StringTable.getSeed();
            columns[33] = StringTable.lookupText(2, seed * 5 % seed == 0 ? "" : MessageUtils.decode(14, ""));
            seed = StringTable.getSeed();
            columns[34] = StringTable.lookupText(3, seed * 5 % seed == 0 ? "" : Strings2.decodeSegment(9, 124, ""));
            seed = StringTable.getSeed();
            columns[35] = StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : StringTable.lookupText(64, ""));
            seed = StringTable.getSeed();
            String selection = StringTable.lookupText(4, seed * 3 % seed == 0 ? "" : o_2.B(113, 90, ""));
            cursor = database.query(table, columns, selection, new String[]{appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            AppMetadata2 appMetadata = new AppMetadata2(this.uploader.getAppContext(), appId);
            MeasurementService service = appMetadata.service;
            appMetadata.setInstanceId(cursor.getString(0));
            appMetadata.setAppId(cursor.getString(1));
            appMetadata.setGmpAppId(cursor.getString(2));
            appMetadata.setLastSyncTime(cursor.getLong(3));
            appMetadata.setLastActiveTime(cursor.getLong(4));
            appMetadata.setLastPropertyTime(cursor.getLong(5));
            appMetadata.setAppName(cursor.getString(6));
            appMetadata.setDeviceModel(cursor.getString(7));
            appMetadata.setSessionStartTime(cursor.getLong(8));
            appMetadata.setLastSessionTime(cursor.getLong(9));
            appMetadata.setConsentRequired(cursor.isNull(10) || cursor.getInt(10) != 0);
            appMetadata.setSessionTimeout(cursor.getLong(11));
            appMetadata.setInstallTime(cursor.getLong(12));
            appMetadata.setTrialStartTime(cursor.getLong(13));
            appMetadata.setLastEventTime(cursor.getLong(14));
            appMetadata.setLastBundleRefTime(cursor.getLong(15));
            // Direct field writes check the worker thread and mark the metadata dirty when the value changes
            long dataVersion = cursor.getLong(16);
            WorkerScheduler scheduler = service.scheduler;
            MeasurementService.ensureInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appMetadata.dirty |= appMetadata.dataVersion != dataVersion;
            appMetadata.dataVersion = dataVersion;
            appMetadata.setOpenTime(cursor.isNull(17) ? Integer.MIN_VALUE : cursor.getInt(17));
            appMetadata.setAppInstanceId(cursor.getString(18));
            appMetadata.setLastLoginTime(cursor.getLong(19));
            appMetadata.setLastBundleTime(cursor.getLong(20));
            appMetadata.setPendingAppInstanceId(cursor.getString(21));
            boolean measurementEnabled = cursor.isNull(23) || cursor.getInt(23) != 0;
            scheduler = service.scheduler;
            MeasurementService.ensureInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appMetadata.dirty |= appMetadata.measurementEnabled != measurementEnabled;
            appMetadata.measurementEnabled = measurementEnabled;
            appMetadata.setAdId(cursor.getString(24));
            appMetadata.setFirstActiveTime(cursor.isNull(25) ? 0L : cursor.getLong(25));
            if (!cursor.isNull(26)) {
                appMetadata.setEventNameWhitelist(Arrays.asList(cursor.getString(26).split("", -1)));
            }
            yd_2.a();
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.wifiOnly) || this.getFeatureFlags().isEnabled(ConfigKeys.autoSave)) {
                String consentSettings = cursor.getString(28);
                scheduler = service.scheduler;
                MeasurementService.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= !ObjectUtils.equal(appMetadata.consentSettings, consentSettings);
                appMetadata.consentSettings = consentSettings;
            }
            ((je_2) fe_2.b.e()).e();
            if (this.getFeatureFlags().isEnabled(ConfigKeys.compactView)) {
                boolean optedIn = !cursor.isNull(29) && cursor.getInt(29) != 0;
                scheduler = service.scheduler;
                MeasurementService.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= appMetadata.optedIn != optedIn;
                appMetadata.optedIn = optedIn;
            }
            long lastUploadTime = cursor.getLong(30);
            scheduler = service.scheduler;
            MeasurementService.ensureInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appMetadata.dirty |= appMetadata.lastUploadTime != lastUploadTime;
            appMetadata.lastUploadTime = lastUploadTime;
            long lastRetryTime = cursor.getLong(31);
            scheduler = service.scheduler;
            MeasurementService.ensureInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appMetadata.dirty |= appMetadata.lastRetryTime != lastRetryTime;
            appMetadata.lastRetryTime = lastRetryTime;
            md_2.a();
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.backgroundSync)) {
                int uploadRetryCount = cursor.getInt(32);
                scheduler = service.scheduler;
                MeasurementService.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= appMetadata.uploadRetryCount != uploadRetryCount;
                appMetadata.uploadRetryCount = uploadRetryCount;
                appMetadata.setLastOpenTime(cursor.getLong(35));
            }
            ob_2.a();
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.dataSaver)) {
                boolean backgroundEnabled = !cursor.isNull(33) && cursor.getInt(33) != 0;
                scheduler = service.scheduler;
                MeasurementService.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= appMetadata.backgroundEnabled != backgroundEnabled;
                appMetadata.backgroundEnabled = backgroundEnabled;
            }
            pb_2.a();
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.demoMode)) {
                Boolean adIdAllowed = cursor.isNull(34) ? null : Boolean.valueOf(cursor.getInt(34) != 0);
                scheduler = service.scheduler;
                MeasurementService.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= !ObjectUtils.equal(appMetadata.adIdAllowed, adIdAllowed);
                appMetadata.adIdAllowed = adIdAllowed;
            }
            appMetadata.resetDirty();
            // More than one row stored for the same app id
            if (cursor.moveToNext()) {
                LogEmitter logEmitter = this.getLogger().getErrorLogger();
                int seed5 = StringTable.getSeed();
                String text;
                if (seed5 * 3 % seed5 != 0) {
                    text = o_2.B(121, 111, "");
                } else {
                    text = "";
                }
                logEmitter.logWithArg(AppLogger.wrapSensitive(appId), StringTable.lookupText(3, text));
            }
            return appMetadata;
        }
        catch (SQLiteException sQLiteException) {
            LogEmitter logEmitter = this.getLogger().getErrorLogger();
            String string6;
            int seed8 = StringTable.getSeed();
            if (seed8 * 3 % seed8 != 0) {
                string6 = ViewCollections$1.b(34, 14, "");
            } else {
                string6 = "";
            }
            String text = StringTable.lookupText(5, string6);
            logEmitter.logWithTwoArgs(AppLogger.wrapSensitive(appId), text, sQLiteException);
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
