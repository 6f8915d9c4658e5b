package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import codec.TextCodec;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import strings.Strings2;
import unnamed.StringDecoder;
import unnamed.StringTable;

import com.google.android.gms.common.internal.Preconditions;

public final class EventStore extends AbstractStartable {
    public static final String[] tableNames;
    public static final String[] tableColumns;

    public final boolean putEntry(ConditionalUserProperty conditionalUserProperty) {
        Preconditions.checkNotNull(conditionalUserProperty);
        verifyState();
        verifyInitialized();
        String origin = conditionalUserProperty.origin;
        String name = conditionalUserProperty.name;
        ConditionalUserProperty existing = readRecord(origin, name);
        String source = conditionalUserProperty.source;
        // New entries are only stored while the per-origin limits are not reached
        if (existing == null) {
            if (MeasurementHelper.isReservedName(name)) {
                int seed = o_2.A();
                long storedCount = queryForLong(o_2.B(2, 91, seed * 5 % seed == 0 ? "" : o_2.B(87, 70, "")), new String[]{origin});
                int limit = getConfig().getBoundedInt(origin, ConfigKeys.thumbnailSize, 25, 100);
                if (storedCount >= limit) {
                    return false;
                }
            } else {
                int seed = o_2.A();
                if (!o_2.B(6, 30, seed * 3 % seed != 0 ? TextCodec.decode(95, "") : "").equals(name)) {
                    int seed2 = o_2.A();
                    if (queryForLong(o_2.B(4, 70, seed2 * 3 % seed2 != 0 ? ButterKnife$1.b(62, "") : ""), new String[]{origin, source}) >= 25L) {
                        return false;
                    }
                }
            }
        }
        ContentValues contentValues = new ContentValues();
        int seed = o_2.A();
        contentValues.put(o_2.B(4, 122, seed * 4 % seed == 0 ? "" : o_2.B(36, 66, "")), origin);
        int seed2 = o_2.A();
        contentValues.put(o_2.B(2, 100, seed2 * 3 % seed2 != 0 ? ViewCollections$1.b(80, 44, "") : ""), source);
        int seed3 = o_2.A();
        contentValues.put(o_2.B(2, 116, seed3 * 4 % seed3 != 0 ? ViewCollections$1.b(112, 62, "") : ""), name);
        int seed4 = o_2.A();
        contentValues.put(o_2.B(5, 24, seed4 * 5 % seed4 == 0 ? "" : CommonUtils.decodeText(118, 82, "")), Long.valueOf(conditionalUserProperty.timestamp));
        int seed5 = o_2.A();
        putValue(contentValues, o_2.B(3, 101, seed5 * 5 % seed5 != 0 ? ConfigurationProcessor.decodeText(2, 76, "") : ""), conditionalUserProperty.value);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed6 = o_2.A();
            if (database.insertWithOnConflict(o_2.B(4, 108, seed6 * 5 % seed6 == 0 ? "" : r0_2.A(40, 11, "")), null, contentValues, 5) == -1L) {
                LogEmitter logger = getLogger().logger;
                int seed7 = o_2.A();
                String format = o_2.B(5, 8, seed7 * 4 % seed7 != 0 ? StringTable.decode(25, "") : "");
                logger.logWithOneArg(AppLogger.wrapSensitive(origin), format);
            }
        } catch (SQLiteException e) {
            AppLogger appLogger = getLogger();
            int seed6 = o_2.A();
            String format = o_2.B(2, 28, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decode(76, ""));
            SensitiveValue wrappedOrigin = AppLogger.wrapSensitive(origin);
            appLogger.logger.logWithTwoArgs(wrappedOrigin, format, e);
        }
        return true;
    }

    public final boolean databaseExists() {
        Context context = getContext();
        int seed = r0_2.z();
        return context.getDatabasePath(r0_2.A(73, 5, seed * 2 % seed != 0 ? Strings2.decode(69, 43, "") : "")).exists();
    }

    public final long countByKey(String key) {
        Preconditions.checkNotEmpty(key);
        int seed = ConfigurationProcessor.getSeed();
        return queryLong(ConfigurationProcessor.decodeText(83, 4, seed * 5 % seed != 0 ? StringDecoder.decode(8, "") : ""), new String[]{key}, 0L);
    }

    public final long incrementCounter(String key, String column) {
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotEmpty(column);
        verifyState();
        verifyInitialized();
        SQLiteDatabase database = openWritableDatabase();
        database.beginTransaction();
        long previous = 0L;
        try {
            int seed = StringDecoder.getSeed();
            StringBuilder append = new StringBuilder(StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : StringTable.decode(119, ""))).append(column);
            int seed2 = StringDecoder.getSeed();
            String suffix = StringDecoder.decode(4, seed2 * 2 % seed2 == 0 ? "" : StringTable.decode(90, ""));
            long count = queryLong(append.append(suffix).toString(), new String[]{key}, -1L);
            // No row yet: create one with zeroed counters
            if (count == -1L) {
                ContentValues contentValues = new ContentValues();
                int seed3 = StringDecoder.getSeed();
                contentValues.put(StringDecoder.decode(3, seed3 * 2 % seed3 == 0 ? "" : r0_2.A(93, 12, "")), key);
                int seed4 = StringDecoder.getSeed();
                contentValues.put(StringDecoder.decode(4, seed4 * 3 % seed4 != 0 ? ViewCollections$1.b(16, 14, "") : ""), Integer.valueOf(0));
                int seed5 = StringDecoder.getSeed();
                contentValues.put(StringDecoder.decode(1, seed5 * 3 % seed5 != 0 ? r0_2.A(108, 41, "") : ""), Integer.valueOf(0));
                int seed6 = StringDecoder.getSeed();
                if (database.insertWithOnConflict(StringDecoder.decode(3, seed6 * 2 % seed6 != 0 ? StringDecoder.decode(90, "") : ""), null, contentValues, 5) == -1L) {
                    LogEmitter logger = getLogger().logger;
                    int seed7 = StringDecoder.getSeed();
                    String format = StringDecoder.decode(3, seed7 * 3 % seed7 == 0 ? "" : ButterKnife$1.b(66, ""));
                    logger.logWithTwoArgs(AppLogger.wrapSensitive(key), format, column);
                    return -1L;
                }
                count = 0L;
            }
            previous = count;
            ContentValues contentValues2 = new ContentValues();
            int seed8 = StringDecoder.getSeed();
            contentValues2.put(StringDecoder.decode(2, seed8 * 4 % seed8 == 0 ? "" : ViewCollections$1.b(3, 106, "")), key);
            contentValues2.put(column, Long.valueOf(1L + count));
            int seed9 = StringDecoder.getSeed();
            String table = StringDecoder.decode(3, seed9 * 2 % seed9 != 0 ? ConfigurationProcessor.decodeText(94, 101, "") : "");
            int seed10 = StringDecoder.getSeed();
            if (database.update(table, contentValues2, StringDecoder.decode(2, seed10 * 3 % seed10 == 0 ? "" : o_2.B(74, 6, "")), new String[]{key}) == 0) {
                LogEmitter logger2 = getLogger().logger;
                int seed11 = StringDecoder.getSeed();
                String format2 = StringDecoder.decode(2, seed11 * 2 % seed11 != 0 ? Strings2.decode(58, 120, "") : "");
                logger2.logWithTwoArgs(AppLogger.wrapSensitive(key), format2, column);
                return -1L;
            }
            database.setTransactionSuccessful();
            return count;
        } catch (SQLiteException e) {
            LogEmitter logger3 = getLogger().logger;
            int seed = StringDecoder.getSeed();
            String format3 = StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(40, "") : "");
            logger3.logWithThreeArgs(format3, AppLogger.wrapSensitive(key), column, e);
            return previous;
        } finally {
            database.endTransaction();
        }
    }

    public final long queryForLong(String sql, String[] selectionArgs) {
        SQLiteDatabase database = openWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            if (!cursor.moveToFirst()) {
                int seed = o_2.A();
                throw new SQLiteException(o_2.B(4, 52, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(87, 27, "")));
            }
            return cursor.getLong(0);
        } catch (SQLiteException e) {
            LogEmitter logger = getLogger().logger;
            int seed = o_2.A();
            String format = o_2.B(4, 78, seed * 3 % seed == 0 ? "" : CommonUtils.decodeText(3, 118, ""));
            logger.logWithTwoArgs(sql, format, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
