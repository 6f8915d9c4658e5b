package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.collection.ArrayMap;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.y2_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import strings.Strings2;
import tables.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EventStore extends AbstractStartable {
    public static final String[] tableColumns;
    public static final String[] tableNames;
    public static final String[] columnsC;
    public static final String[] userColumns;

    public final Map<Integer, List<y2_2>> loadBundlesByKey(String packageName, String propertyName) {
        this.checkStarted();
        this.checkNotStarted();
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotEmpty(propertyName);

        Map<Integer, List<y2_2>> result = new ArrayMap<>();
        SQLiteDatabase database = this.openWritableDatabase();

        Cursor cursor = null;
        try {
            try {
                int seed = r0_2.z();
                String table = r0_2.A(72, 3, seed * 4 % seed != 0 ? o_2.B(99, 86, "") : "");
                String[] columns = new String[2];
                int seed1 = r0_2.z();
                columns[0] = r0_2.A(14, 4,
                        seed1 * 2 % seed1 == 0 ? "" : ConfigurationProcessor.decodeText(115, 44, ""));
                int seed2 = r0_2.z();
                columns[1] = r0_2.A(102, 5, seed2 * 3 % seed2 == 0 ? "" : ButterKnife$1.b(55, ""));
                int seed3 = r0_2.z();
                cursor = database.query(table, columns,
                        r0_2.A(15, 2, seed3 * 5 % seed3 == 0 ? "" : ButterKnife$1.b(91, "")),
                        new String[] { packageName, propertyName }, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        y2_2 mainData = null;
                        byte[] mainDataBytes = cursor.getBlob(1);

                        try {
                            mainData = (y2_2) ((y2_2.a_2) ProtoUtils.mergeFrom(y2_2.C(), mainDataBytes)).k();
                        } catch (IOException e) {
                            // Unparseable rows are logged and skipped.
                            int seed4 = r0_2.z();
                            this.appLogger().errorEmitter.logValues(AppLogger.wrapSensitive(packageName),
                                    r0_2.A(111, 5,
                                            seed4 * 3 % seed4 != 0 ? CommonUtils.transformChars(32, 73, "") : ""),
                                    e);
                            continue;
                        }

                        int tmpInt = cursor.getInt(0);
                        List<y2_2> curr = result.get(tmpInt);
                        if (curr == null) {
                            curr = new ArrayList<y2_2>();
                            result.put(tmpInt, curr);
                        }

                        curr.add(mainData);

                    } while (cursor.moveToNext() != false);

                    return result;
                } else {
                    Map<Integer, List<y2_2>> result2 = Collections.emptyMap();
                    return result2;
                }

            } catch (SQLiteException e) {
                int seed = r0_2.z();
                this.appLogger().errorEmitter.logValues(AppLogger.wrapSensitive(packageName),
                        r0_2.A(46, 5, seed * 3 % seed != 0 ? o_2.B(8, 60, "") : ""),
                        e);
                Map<Integer, List<y2_2>> result3 = Collections.emptyMap();
                return result3;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final long deleteRows(String packageName) {
        Preconditions.checkNotEmpty(packageName);
        this.checkNotStarted();
        this.checkStarted();

        try {
            SQLiteDatabase database = this.openWritableDatabase();
            String[] selectionArgs = new String[] { packageName,
                    String.valueOf(Math.max(0, Math.min(1000000,
                            this.getConfig().getInt(packageName, ConfigKeys.maxCacheEntries)))) };

            int seed = Strings2.seed();
            String table = Strings2.decode(35, 1, seed * 2 % seed != 0 ? StringDecoder.decode(54, "") : "");
            int seed1 = Strings2.seed();
            return (long) database.delete(table,
                    Strings2.decode(2, 5, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(25, "")),
                    selectionArgs);

        } catch (SQLiteException e) {
            int seed = Strings2.seed();
            this.appLogger().errorEmitter.logValues(AppLogger.wrapSensitive(packageName),
                    Strings2.decode(38, 3, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(83, 78, "")),
                    e);
            return 0L;
        }
    }

    public final ConfigSnapshot loadSettings(String appId2) {
        Preconditions.checkNotNull(appId2);
        this.checkNotStarted();
        this.checkStarted();
        pb_2.a();

        ConfigSnapshot configSnapshot;

        if (this.getConfig().getBoolean(null, ConfigKeys.demoMode)) {
            int seed = CommonUtils.getSeedValue();
            String q = CommonUtils.transformChars(4, 48,
                    seed * 4 % seed != 0 ? StringTable.decode(9, "") : "");
            String[] selectedSets = new String[] { appId2 };

            configSnapshot = this.queryFirstRow(q, selectedSets);

            if (configSnapshot == null) {
                return ConfigSnapshot.EMPTY;
            }

        } else {
            int seed = CommonUtils.getSeedValue();
            String q = CommonUtils.transformChars(4, 3,
                    seed * 3 % seed != 0 ? MessageUtils.decode(53, "") : "");
            String[] selectedSets = new String[] { appId2 };
            int seed1 = CommonUtils.getSeedValue();

            configSnapshot = ConfigSnapshot.create(100, this.querySingleString(q,
                    CommonUtils.transformChars(5, 42, seed1 * 3 % seed1 != 0 ? o_2.B(11, 53, "") : ""),
                    selectedSets));
        }

        return configSnapshot;
    }

    public final long queryLong(String q, String[] selectedSets, long defaultValue) {
        SQLiteDatabase database = this.openWritableDatabase();

        Cursor cursor = null;
        try {
            try {
                Cursor c = database.rawQuery(q, selectedSets);
                cursor = c;

                if (c.moveToFirst()) {
                    return cursor.getLong(0);
                } else {
                    return defaultValue;
                }

            } catch (SQLiteException e) {
                int seed = StringDecoder.seed();
                this.appLogger().errorEmitter.logValues(q,
                        StringDecoder.decode(4, seed * 4 % seed == 0
                                ? ""
                                : ConfigurationProcessor.decodeText(53, 11, "")),
                        e);
                throw e;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void removeEntry(String packageName, String propName) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotEmpty(propName);
        this.checkNotStarted();
        this.checkStarted();

        try {
            SQLiteDatabase database = this.openWritableDatabase();
            int seed = Strings2.seed();
            String table = Strings2.decode(58, 5, seed * 3 % seed != 0 ? StringTable.decode(14, "") : "");
            int seed1 = Strings2.seed();
            database.delete(table,
                    Strings2.decode(34, 5, seed1 * 3 % seed1 != 0 ? StringTable.decode(62, "") : ""),
                    new String[] { packageName, propName });

        } catch (SQLiteException e) {
            int seed = Strings2.seed();
            this.appLogger().errorEmitter.logThreeValues(
                    Strings2.decode(74, 3, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(57, 14, "") : ""),
                    AppLogger.wrapSensitive(packageName), this.getSettings().formatName(propName), e);
        }
    }

    // Converts the column's storage type to a Java value; null, blob and unknown types are logged and yield null.
    public final Object readColumn(Cursor cursor, int columnIndex) {
        Object mainData;

        int curType = cursor.getType(columnIndex);
        switch (curType) {
        case 0: {
            int seed = ConfigurationProcessor.getSeed();
            this.appLogger().errorEmitter.log(ConfigurationProcessor.decodeText(109, 3,
                    seed * 5 % seed == 0 ? "" : StringTable.decode(102, "")));
            mainData = null;
            break;
        }
        case 1:
            mainData = cursor.getLong(columnIndex);
            break;
        case 2:
            mainData = cursor.getDouble(columnIndex);
            break;
        case 3:
            mainData = cursor.getString(columnIndex);
            break;
        case 4: {
            int seed = ConfigurationProcessor.getSeed();
            this.appLogger().errorEmitter.log(ConfigurationProcessor.decodeText(83, 5,
                    seed * 5 % seed == 0 ? "" : o_2.B(81, 119, "")));
            mainData = null;
            break;
        }
        default: {
            int seed = ConfigurationProcessor.getSeed();
            String message = ConfigurationProcessor.decodeText(57, 3,
                    seed * 5 % seed == 0 ? "" : ViewCollections$1.b(5, 5, ""));
            Integer typeValue = curType;
            this.appLogger().errorEmitter.logValue(typeValue, message);
            mainData = null;
        }
        }

        return mainData;
    }

    public final List<ConditionalUserProperty> loadEvents(String packageName) {
        Preconditions.checkNotEmpty(packageName);
        this.checkNotStarted();
        this.checkStarted();

        ArrayList<ConditionalUserProperty> out = new ArrayList<ConditionalUserProperty>();

        Cursor cursor = null;
        try {
            try {
                SQLiteDatabase database = this.openWritableDatabase();
                int seed = MessageUtils.getDefaultSeed();
                String table = MessageUtils.decode(2,
                        seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(122, 21, "") : "");
                String[] columns = new String[4];
                int seed1 = MessageUtils.getDefaultSeed();
                columns[0] = MessageUtils.decode(4, seed1 * 2 % seed1 != 0 ? StringDecoder.decode(61, "") : "");
                int seed2 = MessageUtils.getDefaultSeed();
                columns[1] = MessageUtils.decode(2, seed2 * 4 % seed2 == 0 ? "" : ButterKnife$1.b(125, ""));
                int seed3 = MessageUtils.getDefaultSeed();
                columns[2] = MessageUtils.decode(2, seed3 * 4 % seed3 == 0 ? "" : Strings2.decode(47, 92, ""));
                int seed4 = MessageUtils.getDefaultSeed();
                columns[3] = MessageUtils.decode(4, seed4 * 5 % seed4 != 0 ? StringTable.decode(68, "") : "");
                int seed5 = MessageUtils.getDefaultSeed();
                String selection = MessageUtils.decode(4,
                        seed5 * 4 % seed5 != 0 ? StringDecoder.decode(6, "") : "");
                String[] selectionArgs = { packageName };
                int seed6 = MessageUtils.getDefaultSeed();
                String orderBy = MessageUtils.decode(1, seed6 * 5 % seed6 != 0 ? o_2.B(61, 22, "") : "");
                int seed7 = MessageUtils.getDefaultSeed();
                cursor = database.query(table, columns, selection, selectionArgs, null, null, orderBy,
                        MessageUtils.decode(1, seed7 * 5 % seed7 == 0 ? "" : MessageUtils.decode(81, "")));
                if (!cursor.moveToFirst()) {
                    return out;
                }

                do {
                    String firstString = cursor.getString(0);
                    String secondString = cursor.getString(1);
                    if (secondString == null) {
                        secondString = "";
                    }
                    long number = cursor.getLong(2);

                    Object value = this.readColumn(cursor, 3);
                    if (value == null) {
                        int seed8 = MessageUtils.getDefaultSeed();
                        this.appLogger().errorEmitter.logValue(AppLogger.wrapSensitive(packageName),
                                MessageUtils.decode(3, seed8 * 3 % seed8 == 0
                                        ? ""
                                        : ConfigurationProcessor.decodeText(75, 59, "")));
                    } else {
                        ConditionalUserProperty convUserProp = new ConditionalUserProperty(
                                packageName, secondString, firstString, number, value);
                        out.add(convUserProp);
                    }
                } while (cursor.moveToNext());

                return out;

            } catch (SQLiteException e) {
                int seed = MessageUtils.getDefaultSeed();
                this.appLogger().errorEmitter.logValues(AppLogger.wrapSensitive(packageName),
                        MessageUtils.decode(2,
                                seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(28, 103, "") : ""),
                        e);
                return Collections.emptyList();
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final String loadNameById(long version) {
        this.checkNotStarted();
        this.checkStarted();

        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.openWritableDatabase();
            int seed = ViewCollections$1.a();
            Cursor c = database.rawQuery(ViewCollections$1.b(5, 17,
                    seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(123, 75, "")),
                    new String[] { String.valueOf(version) });
            cursor = c;

            if (c.moveToFirst()) {
                return cursor.getString(0);

            } else {
                int seed1 = ViewCollections$1.a();
                this.appLogger().warnEmitter.log(ViewCollections$1.b(3, 115,
                        seed1 * 4 % seed1 == 0 ? "" : o_2.B(76, 111, "")));
                return null;
            }

        } catch (SQLiteException e) {
            int seed = ViewCollections$1.a();
            this.appLogger().errorEmitter.logValue(e,
                    ViewCollections$1.b(3, 30, seed * 5 % seed != 0 ? r0_2.A(25, 64, "") : ""));
            return null;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
