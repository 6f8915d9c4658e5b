package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.collection.ArrayMap;

import records.BlobRecord;
import app.core.CommonUtils;
import strings.TextCipher;
import symbols.Strings2;
import texts.StringTable;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.pb_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EventStore extends AbstractStartable {
    public final DatabaseHelper context;

    public static final String[] tableColumns;

    public static final String[] columnsC;

    public static final String[] tableNames;

    public static final String[] userColumns;

    public static final String[] COLUMNS_E;

    @Override
    public final boolean onStart() {
        return false;
    }

    public final long insertEntry(final com.google.android.gms.internal.measurement.x3_2 event) {
        checkState();
        checkReady();
        Preconditions.checkNotNull(event);
        Preconditions.checkNotEmpty(event.f2());
        byte[] data = event.k();
        long checksum = getUtils().checksum(data);
        ContentValues contentValues = new ContentValues();
        int seed = r0_2.z();
        contentValues.put(r0_2.A(34, 3, (seed * 5) % seed != 0 ? StringTable.decode(76, "") : ""), event.f2());
        int seed2 = r0_2.z();
        contentValues.put(r0_2.A(41, 3, (seed2 * 2) % seed2 != 0 ? ButterKnife$1.b(42, "") : ""), Long.valueOf(checksum));
        int seed3 = r0_2.z();
        contentValues.put(r0_2.A(17, 4, (seed3 * 5) % seed3 != 0 ? CommonUtils.decode(116, 72, "") : ""), data);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed4 = r0_2.z();
            // 4 ignores a conflicting row
            database.insertWithOnConflict(r0_2.A(22, 4, (seed4 * 4) % seed4 != 0 ? ViewCollections$1.b(57, 30, "") : ""), null, contentValues, 4);
            return checksum;
        } catch (SQLiteException e) {
            AppLogger appLogger = getLogger();
            int seed5 = r0_2.z();
            String message = r0_2.A(123, 2, (seed5 * 3) % seed5 != 0 ? o_2.B(94, 108, "") : "");
            SensitiveValue wrapped = AppLogger.wrapSensitive(event.f2());
            appLogger.logChannel.logError(wrapped, message, e);
            throw e;
        }
    }

    public final ConditionalUserProperty readRecord(final String id, final String name) {
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(name);
        checkState();
        checkReady();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed = StringTable.seed();
            String table = StringTable.decode(4, (seed * 4) % seed != 0 ? StringDecoder.decode(46, "") : "");
            String[] columns = new String[3];
            int seed2 = StringTable.seed();
            columns[0] = StringTable.decode(4, (seed2 * 4) % seed2 == 0 ? "" : Strings2.decode(5, 5, ""));
            int seed3 = StringTable.seed();
            columns[1] = StringTable.decode(5, (seed3 * 4) % seed3 != 0 ? o_2.B(83, 8, "") : "");
            int seed4 = StringTable.seed();
            columns[2] = StringTable.decode(4, (seed4 * 4) % seed4 == 0 ? "" : r0_2.A(126, 18, ""));
            int seed5 = StringTable.seed();
            cursor = database.query(table, columns, StringTable.decode(2, (seed5 * 2) % seed5 != 0 ? CommonUtils.decode(14, 113, "") : ""), new String[]{id, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            long timestamp = cursor.getLong(0);
            Object value = readColumn(cursor, 1);
            if (value == null) {
                return null;
            }
            ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(id, cursor.getString(2), name, timestamp, value);
            if (cursor.moveToNext()) {
                LogEmitter logEmitter = getLogger().logChannel;
                int seed6 = StringTable.seed();
                String message = StringTable.decode(3, (seed6 * 2) % seed6 != 0 ? ButterKnife$1.b(2, "") : "");
                logEmitter.log(AppLogger.wrapSensitive(id), message);
            }
            return conditionalUserProperty;
        } catch (SQLiteException e) {
            LogEmitter logEmitter2 = getLogger().logChannel;
            int seed7 = StringTable.seed();
            logEmitter2.logDetail(StringTable.decode(5, (seed7 * 2) % seed7 != 0 ? o_2.B(16, 41, "") : ""), AppLogger.wrapSensitive(id), getFormatter().formatName(name), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final BlobRecord readBlobRecord(final String id) {
        Preconditions.checkNotEmpty(id);
        checkState();
        checkReady();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed = o_2.A();
            String table = o_2.B(6, 15, (seed * 4) % seed == 0 ? "" : ButterKnife$1.b(104, ""));
            String[] columns = new String[3];
            int seed2 = o_2.A();
            columns[0] = o_2.B(1, 21, (seed2 * 4) % seed2 == 0 ? "" : StringDecoder.decode(106, ""));
            int seed3 = o_2.A();
            columns[1] = o_2.B(1, 126, (seed3 * 3) % seed3 != 0 ? ViewCollections$1.b(73, 38, "") : "");
            int seed4 = o_2.A();
            columns[2] = o_2.B(2, 115, (seed4 * 4) % seed4 == 0 ? "" : o_2.B(47, 112, ""));
            int seed5 = o_2.A();
            cursor = database.query(table, columns, o_2.B(2, 14, (seed5 * 4) % seed5 != 0 ? o_2.B(21, 39, "") : ""), new String[]{id}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] blob = cursor.getBlob(0);
            String first = cursor.getString(1);
            String second = cursor.getString(2);
            if (cursor.moveToNext()) {
                LogEmitter logEmitter = getLogger().logChannel;
                int seed6 = o_2.A();
                String message = o_2.B(1, 66, (seed6 * 2) % seed6 == 0 ? "" : o_2.B(49, 7, ""));
                logEmitter.log(AppLogger.wrapSensitive(id), message);
            }
            if (blob == null) {
                return null;
            }
            return new BlobRecord(first, second, blob);
        } catch (SQLiteException e) {
            LogEmitter logEmitter2 = getLogger().logChannel;
            int seed7 = o_2.A();
            String message = o_2.B(5, 45, (seed7 * 4) % seed7 == 0 ? "" : TextCipher.decode(37, 91, ""));
            logEmitter2.logError(AppLogger.wrapSensitive(id), message, e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final long queryFirstLong() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed = TextCipher.seed();
            cursor = database.rawQuery(TextCipher.decode(46, 2, (seed * 2) % seed == 0 ? "" : TextCipher.decode(103, 38, "")), null);
            if (!cursor.moveToFirst()) {
                return -1L;
            }
            return cursor.getLong(0);
        } catch (SQLiteException e) {
            LogEmitter logEmitter = getLogger().logChannel;
            int seed2 = TextCipher.seed();
            logEmitter.log(e, TextCipher.decode(57, 4, (seed2 * 3) % seed2 == 0 ? "" : TextCipher.decode(18, 125, "")));
            return -1L;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final SQLiteDatabase openWritableDatabase() {
        checkState();
        try {
            return this.context.getWritableDatabase();
        } catch (SQLiteException e) {
            AppLogger appLogger = getLogger();
            int seed = r0_2.z();
            appLogger.alertChannel.log(e, r0_2.A(48, 2, (seed * 5) % seed == 0 ? "" : Strings2.decode(37, 34, "")));
            throw e;
        }
    }

    public final String readFirstString() {
        SQLiteDatabase database = openWritableDatabase();
        Cursor cursor = null;
        try {
            int seed = CommonUtils.seed();
            cursor = database.rawQuery(CommonUtils.decode(2, 44, (seed * 5) % seed != 0 ? o_2.B(91, 54, "") : ""), null);
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } catch (SQLiteException e) {
            LogEmitter logEmitter = getLogger().logChannel;
            int seed2 = CommonUtils.seed();
            logEmitter.log(e, CommonUtils.decode(5, 53, (seed2 * 2) % seed2 != 0 ? StringTable.decode(19, "") : ""));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final ConsentSettings2 readConfig(String id) {
        if (pb_2.a()) {
            if (getConfig().isEnabled(null, ConfigKeys.demoMode)) {
                Preconditions.checkNotNull(id);
                checkState();
                checkReady();
                int seed = StringDecoder.seed();
                return ConsentSettings2.fromSettingsString(querySingleString(StringDecoder.decode(2, (seed * 5) % seed != 0 ? ViewCollections$1.b(2, 123, "") : ""), "", new String[]{id}));
            }
        }
        return ConsentSettings2.DEFAULT;
    }

    public final Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> readGroupedBundles(String id, String name) {
        checkReady();
        checkState();
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(name);
        Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> grouped = new ArrayMap<>();
        SQLiteDatabase database = openWritableDatabase();
        Cursor cursor = null;
        try {
            try {
                int seed = o_2.A();
                String table = o_2.B(1, 50, (seed * 3) % seed != 0 ? StringDecoder.decode(75, "") : "");
                String[] columns = new String[2];
                int seed2 = o_2.A();
                columns[0] = o_2.B(4, 17, (seed2 * 5) % seed2 == 0 ? "" : CommonUtils.decode(15, 65, ""));
                int seed3 = o_2.A();
                columns[1] = o_2.B(5, 12, (seed3 * 4) % seed3 != 0 ? TextCipher.decode(117, 23, "") : "");
                int seed4 = o_2.A();
                cursor = database.query(table, columns, o_2.B(4, 54, (seed4 * 3) % seed4 == 0 ? "" : StringTable.decode(24, "")), new String[]{id, name}, null, null, null);
                if (!cursor.moveToFirst()) {
                    return Collections.emptyMap();
                }
                do {
                    byte[] blob = cursor.getBlob(1);
                    try {
                        com.google.android.gms.internal.measurement.v2_2 bundle = (com.google.android.gms.internal.measurement.v2_2) ((com.google.android.gms.internal.measurement.v2_2.a_2) EventBundleEncoder.merge(com.google.android.gms.internal.measurement.v2_2.E(), blob)).k();
                        int key = cursor.getInt(0);
                        List<com.google.android.gms.internal.measurement.v2_2> list = grouped.get(Integer.valueOf(key));
                        if (list == null) {
                            list = new ArrayList<>();
                            grouped.put(Integer.valueOf(key), list);
                        }
                        list.add(bundle);
                    } catch (IOException e) {
                        LogEmitter logEmitter = getLogger().logChannel;
                        int seed5 = o_2.A();
                        String message = o_2.B(2, 30, (seed5 * 4) % seed5 != 0 ? StringTable.decode(62, "") : "");
                        logEmitter.logError(AppLogger.wrapSensitive(id), message, e);
                    }
                } while (cursor.moveToNext());
                return grouped;
            } catch (SQLiteException e) {
                LogEmitter logEmitter2 = getLogger().logChannel;
                int seed6 = o_2.A();
                String message = o_2.B(4, 7, (seed6 * 2) % seed6 != 0 ? o_2.B(105, 110, "") : "");
                logEmitter2.logError(AppLogger.wrapSensitive(id), message, e);
                return Collections.emptyMap();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
