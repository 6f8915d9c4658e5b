package app.measurement;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcelable;
import android.text.TextUtils;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventStore extends AbstractStartable {
    public static final String[] COLUMNS_E;
    public static final String[] columnsC;
    public static final String[] tableColumns;
    public static final String[] tableNames;
    public static final String[] userColumns;

    public final List<ConditionalUserProperty> queryEntries(String packageName, String columnName, String columnValue) {
        Preconditions.checkNotEmpty(packageName);
        checkWorkerThread();
        checkStarted();
        ArrayList<ConditionalUserProperty> out = new ArrayList<>();
        // Reported on errors; replaced by each row's own value while reading.
        String origin = columnName;
        Cursor cursor = null;
        try {
            ArrayList<String> args = new ArrayList<>(3);
            args.add(packageName);
            int key = ButterKnife$1.a();
            StringBuilder selection = new StringBuilder(ButterKnife$1.b(4,
                    key * 2 % key == 0 ? "" : unnamed.StringCodec.decode(34, "")));
            if (!TextUtils.isEmpty(columnName)) {
                args.add(columnName);
                key = ButterKnife$1.a();
                selection.append(ButterKnife$1.b(2,
                        key * 4 % key != 0 ? unnamed.TextDecoder.decode(25, "") : ""));
            }
            if (!TextUtils.isEmpty(columnValue)) {
                args.add(columnValue + "");
                key = ButterKnife$1.a();
                selection.append(ButterKnife$1.b(5,
                        key * 4 % key == 0 ? ""
                        : decoding.PrimaryDecoder.decode(59, 95, "")));
            }
            String[] selectionArgs = args.toArray(new String[args.size()]);
            SQLiteDatabase database = openWritableDatabase();
            key = ButterKnife$1.a();
            String table = ButterKnife$1.b(3,
                    key * 2 % key == 0 ? ""
                    : decoding.PrimaryDecoder.decode(58, 115, ""));
            String[] col = new String[4];
            key = ButterKnife$1.a();
            col[0] = ButterKnife$1.b(4,
                    key * 2 % key == 0 ? "" : ButterKnife$1.b(23, ""));
            key = ButterKnife$1.a();
            col[1] = ButterKnife$1.b(5,
                    key * 4 % key == 0 ? "" : androidx.biometric.r0_2.A(45, 26, ""));
            key = ButterKnife$1.a();
            col[2] = ButterKnife$1.b(2,
                    key * 3 % key == 0 ? "" : unnamed.StringCodec.decode(87, ""));
            key = ButterKnife$1.a();
            col[3] = ButterKnife$1.b(5,
                    key * 3 % key == 0 ? "" : decoding.PrimaryDecoder.decode(61, 3, ""));
            String where = selection.toString();
            key = ButterKnife$1.a();
            String orderBy = ButterKnife$1.b(2,
                    key * 3 % key == 0 ? "" : unnamed.TextDecoder.decode(78, ""));
            key = ButterKnife$1.a();
            cursor = database.query(table, col, where, selectionArgs, null, null, orderBy,
                    ButterKnife$1.b(5,
                    key * 4 % key == 0 ? "" : strings.StringUnscrambler.decode(87, "")));
            if (!cursor.moveToFirst()) {
                return out;
            }
            do {
                // At most 1000 rows are returned; the rest are ignored.
                if (out.size() >= 1000) {
                    LoggingMode log = getLogger().error;
                    key = ButterKnife$1.a();
                    String message = ButterKnife$1.b(2,
                            key * 3 % key == 0 ? "" : unnamed.StringCodec.decode(53, ""));
                    log.logWithArg(1000, message);
                    break;
                }
                String name = cursor.getString(0);
                long timestamp = cursor.getLong(1);
                Object value = readColumn(cursor, 2);
                origin = cursor.getString(3);
                if (value == null) {
                    LoggingMode log = getLogger().error;
                    key = ButterKnife$1.a();
                    log.logWithThreeArgs(ButterKnife$1.b(2,
                            key * 2 % key == 0 ? "" : unnamed.StringCodec.decode(73, "")),
                            AppLogger.wrapSensitive(packageName), origin, columnValue);
                } else {
                    out.add(new ConditionalUserProperty(packageName, origin, name, timestamp, value));
                }
            } while (cursor.moveToNext());
            return out;
        } catch (SQLiteException missingNavigableFile) {
            LoggingMode log = getLogger().error;
            int key = ButterKnife$1.a();
            log.logWithThreeArgs(ButterKnife$1.b(3,
                    key * 5 % key != 0 ? ButterKnife$1.b(99, "") : ""),
                    AppLogger.wrapSensitive(packageName), origin, missingNavigableFile);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Deletes rows for the app once their count exceeds the configured limit.
    public final void deleteExcess(String arr, ArrayList<Integer> arrayList) {
        Preconditions.checkNotEmpty(arr);
        checkStarted();
        checkWorkerThread();
        final SQLiteDatabase openWritableDatabase = openWritableDatabase();
        long queryForLong;
        try {
            int key = androidx.appcompat.widget.o_2.A();
            queryForLong = queryForLong(androidx.appcompat.widget.o_2.B(2, 119,
                    key * 2 % key != 0 ? unnamed.TextDecoder.decode(94, "")
                    : ""), new String[]{arr});
        } catch (SQLiteException sQLiteException) {
            AppLogger appLogger = getLogger();
            int key = androidx.appcompat.widget.o_2.A();
            String message = androidx.appcompat.widget.o_2.B(1, 82,
                    key * 5 % key != 0 ? decoding.PrimaryDecoder.decode(76, 20, "") : "");
            SensitiveValue value = AppLogger.wrapSensitive(arr);
            appLogger.error.logWithTwoArgs(value, message, sQLiteException);
            return;
        }
        int i2 = Math.max(0, Math.min(2000, getConfig().getInt(arr, ConfigFlags.ROW_LIMIT)));
        if (queryForLong <= i2) {
            return;
        }
        ArrayList<String> idStrings = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            Integer num = arrayList.get(i);
            if (num == null) {
                return;
            }
            idStrings.add(Integer.toString(num.intValue()));
        }
        String ids = format.Formatter.concat("", TextUtils.join("", idStrings), "");
        int key = androidx.appcompat.widget.o_2.A();
        String table = androidx.appcompat.widget.o_2.B(4, 27,
                key * 3 % key == 0 ? ""
                : androidx.appcompat.widget.o_2.B(93, 53, ""));
        key = androidx.appcompat.widget.o_2.A();
        StringBuilder appInActiveBuilder = new StringBuilder(androidx.appcompat.widget.o_2.B(2, 107,
                key * 3 % key != 0
                ? unnamed.StringCodec.decode(111, "")
                : ""))
                .append(ids);
        key = androidx.appcompat.widget.o_2.A();
        openWritableDatabase.delete(table,
                unnamed.QueryText.appendDecoded(4, 98,
                key * 5 % key == 0 ? "" : strings.StringUnscrambler.decode(113, ""), appInActiveBuilder),
                new String[]{arr, Integer.toString(i2)});
    }

    public final ConditionalUserPropertyParcel queryRecord(String packageName, String propertyName) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotEmpty(propertyName);
        checkWorkerThread();
        checkStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            int key = unnamed.TextDecoder.key();
            String table = unnamed.TextDecoder.decode(2,
                    key * 5 % key == 0 ? ""
                    : decoding.SecondaryDecoder.decode(51, 65, ""));
            String[] col = new String[11];
            key = unnamed.TextDecoder.key();
            col[0] = unnamed.TextDecoder.decode(3,
                    key * 2 % key == 0 ? ""
                    : lookup.TableDecoder.decode(47, 14, ""));
            key = unnamed.TextDecoder.key();
            col[1] = unnamed.TextDecoder.decode(2,
                    key * 2 % key == 0 ? ""
                    : androidx.biometric.r0_2.A(64, 26, ""));
            key = unnamed.TextDecoder.key();
            col[2] = unnamed.TextDecoder.decode(4,
                    key * 5 % key == 0 ? ""
                    : androidx.biometric.r0_2.A(117, 22, ""));
            key = unnamed.TextDecoder.key();
            col[3] = unnamed.TextDecoder.decode(2,
                    key * 4 % key == 0 ? ""
                    : unnamed.StringCodec.decode(1, ""));
            key = unnamed.TextDecoder.key();
            col[4] = unnamed.TextDecoder.decode(2,
                    key * 4 % key == 0 ? ""
                    : lookup.TableDecoder.decode(118, 14, ""));
            key = unnamed.TextDecoder.key();
            col[5] = unnamed.TextDecoder.decode(4,
                    key * 5 % key == 0 ? ""
                    : ViewCollections$1.b(39, 51, ""));
            key = unnamed.TextDecoder.key();
            col[6] = unnamed.TextDecoder.decode(3,
                    key * 5 % key != 0 ? androidx.biometric.r0_2.A(89, 7, "")
                    : "");
            key = unnamed.TextDecoder.key();
            col[7] = unnamed.TextDecoder.decode(2,
                    key * 2 % key != 0 ? decoding.PrimaryDecoder.decode(86, 11, "")
                    : "");
            key = unnamed.TextDecoder.key();
            col[8] = unnamed.TextDecoder.decode(5,
                    key * 3 % key != 0 ? unnamed.TextDecoder.decode(67, "")
                    : "");
            key = unnamed.TextDecoder.key();
            col[9] = unnamed.TextDecoder.decode(3,
                    key * 2 % key == 0 ? ""
                    : androidx.appcompat.widget.o_2.B(23, 94, ""));
            key = unnamed.TextDecoder.key();
            col[10] = unnamed.TextDecoder.decode(3,
                    key * 4 % key == 0 ? "" : lookup.TableDecoder.decode(58, 82, ""));
            key = unnamed.TextDecoder.key();
            cursor = database.query(table, col,
                    unnamed.TextDecoder.decode(6,
                    key * 2 % key == 0 ? ""
                    : decoding.SecondaryDecoder.decode(21, 10, "")),
                    new String[]{packageName, propertyName}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            String origin = cursor.getString(0);
            if (origin == null) {
                origin = "";
            }
            Object value = readColumn(cursor, 1);
            boolean flag = cursor.getInt(2) != 0;
            String str = cursor.getString(3);
            long l4 = cursor.getLong(4);
            EventBundleEncoder encoder = getEncoder();
            byte[] blob = cursor.getBlob(5);
            Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
            EventParcel firstEvent = (EventParcel) encoder.unmarshall(blob, creator);
            long l2 = cursor.getLong(6);
            EventParcel eventParcel2 = (EventParcel) getEncoder().unmarshall(cursor.getBlob(7), creator);
            long l3 = cursor.getLong(8);
            long l5 = cursor.getLong(9);
            EventParcel thirdEvent = (EventParcel) getEncoder().unmarshall(cursor.getBlob(10), creator);
            UserAttributeParcel userAttributeParcel = new UserAttributeParcel(propertyName, origin, l3, value);
            ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(
                    packageName, origin, userAttributeParcel, l2, flag, str, firstEvent, l4, eventParcel2, l5,
                    thirdEvent);
            // Only one row is expected; extra rows are reported and ignored.
            if (cursor.moveToNext()) {
                LoggingMode log = getLogger().error;
                key = unnamed.TextDecoder.key();
                String message = unnamed.TextDecoder.decode(5,
                        key * 5 % key != 0
                        ? decoding.SecondaryDecoder.decode(44, 8, "")
                        : "");
                log.logWithTwoArgs(AppLogger.wrapSensitive(packageName), message,
                        getFormatter().formatName(propertyName));
            }
            return conditionalUserPropertyParcel;
        } catch (SQLiteException missingNavigableFile) {
            LoggingMode log = getLogger().error;
            int key = unnamed.TextDecoder.key();
            log.logWithThreeArgs(unnamed.TextDecoder.decode(2,
                    key * 4 % key == 0 ? ""
                    : decoding.SecondaryDecoder.decode(18, 54, "")),
                    AppLogger.wrapSensitive(packageName), getFormatter().formatName(propertyName),
                    missingNavigableFile);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
