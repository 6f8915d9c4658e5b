package app.measurement;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EventStore extends AbstractStartable {
    public static final String[] tableColumns;
    public static final String[] tableNames;
    public static final String[] columnsC;

    public final CounterSnapshot findEntry(String appId, String eventName) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(eventName);
        ensureOpen();
        checkStarted();
        // column names are decoded at run time
        String[] data = new String[9];
        int seed1 = unnamed.StringDecoder.seed();
        data[0] = unnamed.StringDecoder.decode(4,
                seed1 * 4 % seed1 == 0 ? ""
                : androidx.appcompat.widget.o_2.B(2, 1, ""));
        int seed2 = unnamed.StringDecoder.seed();
        data[1] = unnamed.StringDecoder.decode(2,
                seed2 * 3 % seed2 == 0 ? "" : ac.PairDecoder.decode(17, 47, ""));
        int seed3 = unnamed.StringDecoder.seed();
        data[2] = unnamed.StringDecoder.decode(2,
                seed3 * 2 % seed3 != 0 ? androidx.biometric.r0_2.A(74, 4, "")
                : "");
        int seed4 = unnamed.StringDecoder.seed();
        data[3] = unnamed.StringDecoder.decode(5,
                seed4 * 2 % seed4 == 0 ? ""
                : androidx.appcompat.widget.o_2.B(20, 61, ""));
        int seed5 = unnamed.StringDecoder.seed();
        data[4] = unnamed.StringDecoder.decode(4,
                seed5 * 5 % seed5 == 0 ? ""
                : ac.PairDecoder.decode(36, 25, ""));
        int seed6 = unnamed.StringDecoder.seed();
        data[5] = unnamed.StringDecoder.decode(5,
                seed6 * 3 % seed6 != 0 ? codec.MixDecoder.decode(87, 115, "") : "");
        int seed7 = unnamed.StringDecoder.seed();
        data[6] = unnamed.StringDecoder.decode(5,
                seed7 * 3 % seed7 != 0 ? ac.PairDecoder.decode(70, 88, "") : "");
        int seed8 = unnamed.StringDecoder.seed();
        data[7] = unnamed.StringDecoder.decode(4,
                seed8 * 3 % seed8 == 0 ? ""
                : ButterKnife$1.b(14, ""));
        int seed9 = unnamed.StringDecoder.seed();
        data[8] = unnamed.StringDecoder.decode(4,
                seed9 * 3 % seed9 == 0 ? "" : ButterKnife$1.b(53, ""));
        List<String> columnList = Arrays.asList(data);
        ArrayList<String> columns = new ArrayList<>(columnList);

        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor cursor = null;
        try {
            SQLiteDatabase db = openWritableDatabase();
            int tableSeed = unnamed.StringDecoder.seed();
            String table = unnamed.StringDecoder.decode(2,
                    tableSeed * 2 % tableSeed != 0
                    ? androidx.biometric.r0_2.A(63, 82, "")
                    : "");
            String[] arrayColumns = columns.toArray(new String[0]);

            int whereSeed = unnamed.StringDecoder.seed();
            String where2 = unnamed.StringDecoder.decode(5,
                    whereSeed * 2 % whereSeed != 0
                    ? androidx.biometric.r0_2.A(14, 62, "")
                    : "");
            String[] whereArgs2 = {appId, eventName};

            cursor = db.query(table, arrayColumns, where2, whereArgs2, groupBy, having, orderBy);

            if (cursor.moveToFirst()) {
                long startTimeMillis = cursor.getLong(0);
                long endTimeMillis = cursor.getLong(1);
                long count = cursor.getLong(2);
                long nonLocalCount = cursor.isNull(3) ? 0 : cursor.getLong(3);
                Long firstTimestampMillis = cursor.isNull(4) ? null : cursor.getLong(4);
                Long secondTimestampMillis = cursor.isNull(5) ? null : cursor.getLong(5);
                Long timestampMillis = cursor.isNull(6) ? null : cursor.getLong(6);
                Boolean isInPlace = cursor.isNull(7) ? null : cursor.getLong(7) == 1;
                long counterValue = cursor.isNull(8) ? 0 : cursor.getLong(8);

                CounterSnapshot snapshot = new CounterSnapshot(appId, eventName, startTimeMillis, endTimeMillis, counterValue, count, nonLocalCount, firstTimestampMillis, secondTimestampMillis, timestampMillis, isInPlace);

                if (cursor.moveToNext()) {
                    LogEmitter logEmitter = getLogger().sink;
                    int messageSeed = unnamed.StringDecoder.seed();
                    String message = unnamed.StringDecoder.decode(4,
                            messageSeed * 4 % messageSeed == 0
                            ? ""
                            : unnamed.ShiftDecoder.decode(31, ""));
                    logEmitter.log(AppLogger.wrapSensitive(appId), message);
                }

                return snapshot;
            } else {
                return null;
            }
        } catch (SQLiteException e) {
            LogEmitter logEmitter = getLogger().sink;
            int errorSeed = unnamed.StringDecoder.seed();
            logEmitter.logError(unnamed.StringDecoder.decode(3,
                    errorSeed * 3 % errorSeed != 0 ? cipher.KeyDecoder.decode(105, "")
                    : ""), AppLogger.wrapSensitive(appId), getNameFormatter().formatEvent(eventName), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
