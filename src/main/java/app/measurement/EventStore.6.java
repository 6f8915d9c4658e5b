package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import tables.StringTable;
import text.Strings2;
import unnamed.QueryStrings;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventStore extends AbstractStartable {
    public static final String[] COLUMNS_E;
    public static final String[] COLUMNS_B;
    public static final String[] COLUMNS_C;
    public static final String[] COLUMNS_A;
    public static final String[] COLUMNS_D;

    public final List<ConditionalUserPropertyParcel> queryEvents(String string, String[] strArray) {
        this.checkWorkerThread();
        this.checkStarted();
        List<ConditionalUserPropertyParcel> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase sQLiteDatabase = this.openWritableDatabase();
            int n = o_2.A();
            String tableName = o_2.B(2, 39, n * 4 % n != 0 ? StringDecoder.decode(91, "") : "");
            String[] nArray = new String[13];
            n = o_2.A();
            nArray[0] = o_2.B(4, 37, n * 2 % n != 0 ? r0_2.A(38, 69, "") : "");
            n = o_2.A();
            nArray[1] = o_2.B(1, 102, n * 4 % n != 0 ? r0_2.A(17, 100, "") : "");
            n = o_2.A();
            nArray[2] = o_2.B(3, 64, n * 4 % n != 0 ? ConfigurationProcessor.decode(56, 27, "") : "");
            n = o_2.A();
            nArray[3] = o_2.B(3, 54, n * 5 % n != 0 ? ConfigurationProcessor.decode(1, 114, "") : "");
            n = o_2.A();
            nArray[4] = o_2.B(5, 35, n * 4 % n != 0 ? StringTable.decode(84, "") : "");
            n = o_2.A();
            nArray[5] = o_2.B(3, 49, n * 3 % n != 0 ? StringTable.decode(118, "") : "");
            n = o_2.A();
            nArray[6] = o_2.B(6, 19, n * 2 % n != 0 ? Strings2.decode(88, 122, "") : "");
            n = o_2.A();
            nArray[7] = o_2.B(5, 54, n * 3 % n != 0 ? Strings2.decode(31, 102, "") : "");
            n = o_2.A();
            nArray[8] = o_2.B(4, 91, n * 3 % n != 0 ? StringDecoder.decode(22, "") : "");
            n = o_2.A();
            nArray[9] = o_2.B(2, 115, n * 5 % n != 0 ? StringTable.decode(123, "") : "");
            n = o_2.A();
            nArray[10] = o_2.B(5, 49, n * 2 % n != 0 ? o_2.B(81, 29, "") : "");
            n = o_2.A();
            nArray[11] = o_2.B(3, 49, n * 4 % n != 0 ? ViewCollections$1.b(102, 58, "") : "");
            n = o_2.A();
            nArray[12] = o_2.B(2, 11, n * 5 % n != 0 ? ConfigurationProcessor.decode(69, 35, "") : "");
            n = o_2.A();
            String string2 = o_2.B(1, 1, n * 4 % n != 0 ? ViewCollections$1.b(38, 38, "") : "");
            n = o_2.A();
            cursor = sQLiteDatabase.query(tableName, nArray, string, strArray, null, null, string2, o_2.B(5, 40, n * 3 % n != 0 ? r0_2.A(32, 27, "") : ""));
            if (cursor.moveToFirst()) {
                do {
                    // At most 1000 rows are read; the rest are skipped with a log entry.
                    if (arrayList.size() < 1000) {
                        String string3 = cursor.getString(0);
                        String string4 = cursor.getString(1);
                        String string5 = cursor.getString(2);
                        Object object = this.readColumn(cursor, 3);
                        boolean bl = cursor.getInt(4) != 0;
                        String string6 = cursor.getString(5);
                        long l = cursor.getLong(6);
                        EventBundleEncoder eventBundleEncoder = this.getBundleEncoder();
                        byte[] byArray = cursor.getBlob(7);
                        EventParcel eventParcel = (EventParcel) eventBundleEncoder.decodeParcelable(byArray, EventParcel.CREATOR);
                        long l2 = cursor.getLong(8);
                        eventBundleEncoder = this.getBundleEncoder();
                        byte[] byArray2 = cursor.getBlob(9);
                        EventParcel eventParcel2 = (EventParcel) eventBundleEncoder.decodeParcelable(byArray2, EventParcel.CREATOR);
                        long l3 = cursor.getLong(10);
                        long l4 = cursor.getLong(11);
                        EventBundleEncoder eventBundleEncoder2 = this.getBundleEncoder();
                        byte[] byArray3 = cursor.getBlob(12);
                        EventParcel eventParcel3 = (EventParcel) eventBundleEncoder2.decodeParcelable(byArray3, EventParcel.CREATOR);
                        UserAttributeParcel userAttributeParcel = new UserAttributeParcel(string5, string4, l3, object);
                        ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(string3, string4, userAttributeParcel, l2, bl, string6, eventParcel, l, eventParcel2, l4, eventParcel3);
                        arrayList.add(conditionalUserPropertyParcel);
                        if (!cursor.moveToNext()) break;
                        continue;
                    }
                    Logger logger = this.getLogger().error;
                    n = o_2.A();
                    String message = o_2.B(2, 51, n * 2 % n != 0 ? StringDecoder.decode(17, "") : "");
                    logger.logWithArg(1000, message);
                    break;
                } while (true);
            }
        }
        catch (SQLiteException sQLiteException) {
            Logger logger = this.getLogger().error;
            int n = o_2.A();
            String message = o_2.B(3, 107, n * 5 % n == 0 ? "" : r0_2.A(68, 82, ""));
            logger.logWithArg(sQLiteException, message);
            arrayList = Collections.emptyList();
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    public final void deleteStaleRows() {
        this.checkWorkerThread();
        this.checkStarted();
        if (!this.databaseExists()) {
            return;
        }
        MeasurementUploader measurementUploader = this.uploader;
        long l = measurementUploader.counters.lastStaleCheck.get();
        long l2 = this.getClock().elapsedRealtime();
        // Runs at most once per configured interval.
        if (Math.abs(l2 - l) > ConfigKeys.purgeIntervalMs.get(null)) {
            measurementUploader.counters.lastStaleCheck.set(l2);
            this.checkWorkerThread();
            this.checkStarted();
            if (!this.databaseExists()) {
                return;
            }
            SQLiteDatabase sQLiteDatabase = this.openWritableDatabase();
            String string = String.valueOf(this.getClock().currentTimeMillis());
            String string2 = String.valueOf(MeasurementConfig.getRetention());
            String[] stringArray = new String[]{string, string2};
            int n = StringDecoder.seed();
            String string3 = StringDecoder.decode(5, n * 5 % n != 0 ? ViewCollections$1.b(77, 18, "") : "");
            n = StringDecoder.seed();
            String string4 = StringDecoder.decode(2, n * 5 % n != 0 ? Strings2.decode(48, 3, "") : "");
            n = sQLiteDatabase.delete(string3, string4, stringArray);
            if (n > 0) {
                AppLogger appLogger = this.getLogger();
                int n2 = StringDecoder.seed();
                string = StringDecoder.decode(2, n2 * 2 % n2 != 0 ? r0_2.A(88, 22, "") : "");
                Integer n3 = n;
                appLogger.verbose.logWithArg(n3, string);
            }
        }
    }

    public final TimingStats updateCounters(long l, String string, long l2, boolean bl, boolean bl2, boolean bl3, boolean bl4, boolean bl5) {
        Preconditions.checkNotEmpty(string);
        this.checkWorkerThread();
        this.checkStarted();
        Cursor cursor = null;
        String[] stringArray = new String[]{string};
        TimingStats timingStats = new TimingStats();
        try {
            long l3;
            int n;
            String string3;
            SQLiteDatabase sQLiteDatabase = this.openWritableDatabase();
            n = QueryStrings.seed();
            String string4 = QueryStrings.decode(4, n * 4 % n != 0 ? QueryStrings.decode(99, "") : "");
            String[] stringArray2 = new String[6];
            n = QueryStrings.seed();
            stringArray2[0] = QueryStrings.decode(1, n * 2 % n != 0 ? StringDecoder.decode(72, "") : "");
            n = QueryStrings.seed();
            stringArray2[1] = QueryStrings.decode(2, n * 5 % n != 0 ? ConfigurationProcessor.decode(86, 94, "") : "");
            n = QueryStrings.seed();
            stringArray2[2] = QueryStrings.decode(3, n * 3 % n != 0 ? ButterKnife$1.b(118, "") : "");
            n = QueryStrings.seed();
            stringArray2[3] = QueryStrings.decode(2, n * 5 % n != 0 ? Strings2.decode(73, 66, "") : "");
            n = QueryStrings.seed();
            stringArray2[4] = QueryStrings.decode(3, n * 2 % n != 0 ? Strings2.decode(21, 87, "") : "");
            n = QueryStrings.seed();
            stringArray2[5] = QueryStrings.decode(4, n * 4 % n != 0 ? ViewCollections$1.b(71, 53, "") : "");
            n = QueryStrings.seed();
            string3 = QueryStrings.decode(3, n * 3 % n != 0 ? StringTable.decode(40, "") : "");
            cursor = sQLiteDatabase.query(string4, stringArray2, string3, new String[]{string}, null, null, null);
            if (cursor.moveToFirst()) {
                l3 = cursor.getLong(0);
                // Stored counts are reused only when column 0 matches the given key.
                if (l3 == l) {
                    timingStats.totalTime = cursor.getLong(1);
                    timingStats.count = cursor.getLong(2);
                    timingStats.startTime = cursor.getLong(3);
                    timingStats.endTime = cursor.getLong(4);
                    timingStats.lastTime = cursor.getLong(5);
                }
            } else {
                Logger logger = this.getLogger().warn;
                int n4 = QueryStrings.seed();
                String message = QueryStrings.decode(4, n4 * 2 % n4 == 0 ? "" : ConfigurationProcessor.decode(22, 95, ""));
                logger.logWithArg(AppLogger.wrapSensitive(string), message);
                return timingStats;
            }
            if (bl) {
                timingStats.totalTime += l2;
            }
            if (bl2) {
                timingStats.count += l2;
            }
            if (bl3) {
                timingStats.startTime += l2;
            }
            if (bl4) {
                timingStats.endTime += l2;
            }
            if (bl5) {
                timingStats.lastTime += l2;
            }
            ContentValues contentValues = new ContentValues();
            n = QueryStrings.seed();
            contentValues.put(QueryStrings.decode(3, n * 4 % n != 0 ? CommonUtils.decode(70, 11, "") : ""), l);
            n = QueryStrings.seed();
            contentValues.put(QueryStrings.decode(4, n * 5 % n != 0 ? ViewCollections$1.b(86, 44, "") : ""), timingStats.count);
            n = QueryStrings.seed();
            contentValues.put(QueryStrings.decode(3, n * 2 % n != 0 ? o_2.B(101, 116, "") : ""), timingStats.totalTime);
            n = QueryStrings.seed();
            contentValues.put(QueryStrings.decode(2, n * 5 % n != 0 ? r0_2.A(87, 34, "") : ""), timingStats.startTime);
            n = QueryStrings.seed();
            contentValues.put(QueryStrings.decode(3, n * 4 % n != 0 ? ConfigurationProcessor.decode(69, 60, "") : ""), timingStats.endTime);
            n = QueryStrings.seed();
            contentValues.put(QueryStrings.decode(4, n * 2 % n != 0 ? StringTable.decode(84, "") : ""), timingStats.lastTime);
            n = QueryStrings.seed();
            string4 = QueryStrings.decode(5, n * 3 % n != 0 ? ButterKnife$1.b(74, "") : "");
            n = QueryStrings.seed();
            sQLiteDatabase.update(string4, contentValues, QueryStrings.decode(5, n * 5 % n == 0 ? "" : StringDecoder.decode(34, "")), stringArray);
        }
        catch (SQLiteException sQLiteException) {
            Logger logger = this.getLogger().error;
            int n = QueryStrings.seed();
            String message = QueryStrings.decode(3, n * 5 % n == 0 ? "" : ViewCollections$1.b(52, 96, ""));
            logger.logWithArgs(AppLogger.wrapSensitive(string), message, sQLiteException);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return timingStats;
    }

    public final void markTransactionSuccessful() {
        this.checkStarted();
        this.openWritableDatabase().setTransactionSuccessful();
    }

    public final TimingStats incrementCounters(long l, String string, boolean bl, boolean bl2) {
        return this.updateCounters(l, string, 1L, false, false, bl, false, bl2);
    }

    public final ConfigSnapshot queryFirstRow(String string, String[] strArray) {
        Cursor cursor = null;
        try {
            SQLiteDatabase sQLiteDatabase = this.openWritableDatabase();
            cursor = sQLiteDatabase.rawQuery(string, strArray);
            if (cursor.moveToFirst()) {
                string = cursor.getString(0);
                int n = cursor.getInt(1);
                ConfigSnapshot configSnapshot = ConfigSnapshot.create(n, string);
                return configSnapshot;
            }
            Logger logger = this.getLogger().verbose;
            int n = r0_2.z();
            String string2 = r0_2.A(31, 2, n * 3 % n != 0 ? StringDecoder.decode(30, "") : "");
            logger.log(string2);
            return null;
        }
        catch (SQLiteException sQLiteException) {
            Logger logger = this.getLogger().error;
            int n = r0_2.z();
            String string3 = r0_2.A(111, 3, n * 3 % n == 0 ? "" : StringDecoder.decode(79, ""));
            logger.logWithArg(sQLiteException, string3);
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
