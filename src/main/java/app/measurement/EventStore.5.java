package app.measurement;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.collection.ArrayMap;
import butterknife.ViewCollections$1;

import codec.Strings2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.pb_2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import template.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventStore extends StorageComponent {
    public static final String[] userColumns;
    public static final String[] tableColumns;
    public static final String[] tableNames;
    public static final String[] extraColumns;

    public final Map<Integer, com.google.android.gms.internal.measurement.z3_2> loadRawByAppId(final String s) {
        this.checkStarted();
        this.checkNotStarted();
        Preconditions.checkNotEmpty(s);
        final SQLiteDatabase openWritableDatabase = this.openWritableDatabase();
        Cursor query = null;
        try {
            final int seed = r0_2.z();
            final String s2 = r0_2.A(39, 5, seed * 4 % seed != 0 ? ViewCollections$1.b(23, 112, "") : "");
            final String[] columns = new String[2];
            final int seed1 = r0_2.z();
            columns[0] = r0_2.A(57, 1, seed1 * 2 % seed1 == 0 ? "" : o_2.B(12, 29, ""));
            final int seed2 = r0_2.z();
            columns[1] = r0_2.A(125, 2, seed2 * 4 % seed2 == 0 ? "" : Strings2.decode(34, 5, ""));
            final int seed3 = r0_2.z();
            query = openWritableDatabase.query(s2, columns,
                    r0_2.A(54, 5, seed3 * 4 % seed3 != 0 ? ConfigurationProcessor.decode(7, 46, "") : ""),
                    new String[] { s }, null, null, null);
            if (!query.moveToFirst()) {
                return Collections.emptyMap();
            }
            final Map<Integer, com.google.android.gms.internal.measurement.z3_2> map = new ArrayMap<>();
            do {
                final int int1 = query.getInt(0);
                final byte[] blob = query.getBlob(1);
                final com.google.android.gms.internal.measurement.z3_2 event;
                try {
                    // Lets the IOException handler compile against the parser call.
                    if (false) {
                        throw (IOException) null;
                    }
                    event = (com.google.android.gms.internal.measurement.z3_2) ((com.google.android.gms.internal.measurement.z3_2.a_2) EventBundleEncoder.mergeBytes(com.google.android.gms.internal.measurement.z3_2.L(), blob)).k();
                }
                catch (IOException ex) {
                    final LogEmitter m = this.getLogger().defaultChannel;
                    final int seed4 = r0_2.z();
                    final String message = r0_2.A(47, 2, seed4 * 2 % seed4 == 0 ? "" : ViewCollections$1.b(57, 116, ""));
                    m.logDetailed(message, AppLogger.wrapArg(s), int1, ex);
                    continue;
                }
                map.put(int1, event);
            } while (query.moveToNext());
            return map;
        }
        catch (SQLiteException ex2) {
            final LogEmitter m2 = this.getLogger().defaultChannel;
            final int seed = r0_2.z();
            final String s3 = r0_2.A(60, 4, seed * 3 % seed != 0 ? Strings2.decode(122, 75, "") : "");
            m2.log(AppLogger.wrapArg(s), s3, ex2);
            return Collections.emptyMap();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    public final String querySingleString(final String s, final String s2, final String[] array) {
        final SQLiteDatabase openWritableDatabase = this.openWritableDatabase();
        Cursor query = null;
        try {
            query = openWritableDatabase.rawQuery(s, array);
            if (!query.moveToFirst()) {
                return s2;
            }
            return query.getString(0);
        }
        catch (SQLiteException ex) {
            final LogEmitter m = this.getLogger().defaultChannel;
            final int g = ConfigurationProcessor.seed();
            m.log(s, ConfigurationProcessor.decode(118, 4, g * 4 % g != 0 ? StringTable.decode(107, "") : ""), ex);
            throw ex;
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    public final Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> loadBundlesByAppId(final String s) {
        Preconditions.checkNotEmpty(s);
        final Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> map = new ArrayMap<>();
        final SQLiteDatabase openWritableDatabase = this.openWritableDatabase();
        Cursor query = null;
        try {
            final int a = o_2.A();
            final String s2 = o_2.B(5, 113, a * 5 % a != 0 ? StringDecoder.decode(101, "") : "");
            final String[] columns = new String[2];
            final int a1 = o_2.A();
            columns[0] = o_2.B(5, 87, a1 * 3 % a1 == 0 ? "" : StringTable.decode(84, ""));
            final int a2 = o_2.A();
            columns[1] = o_2.B(3, 11, a2 * 5 % a2 != 0 ? CommonUtils.decode(117, 91, "") : "");
            final int a3 = o_2.A();
            final String selection = o_2.B(5, 29, a3 * 4 % a3 != 0 ? StringTable.decode(24, "") : "");
            final String[] selectionArgs = { s };
            query = openWritableDatabase.query(s2, columns, selection, selectionArgs, null, null, null);
            if (!query.moveToFirst()) {
                return Collections.emptyMap();
            }
            do {
                final byte[] blob = query.getBlob(1);
                final com.google.android.gms.internal.measurement.v2_2 bundle;
                try {
                    // Lets the IOException handler compile against the parser call.
                    if (false) {
                        throw (IOException) null;
                    }
                    bundle = (com.google.android.gms.internal.measurement.v2_2) ((com.google.android.gms.internal.measurement.v2_2.a_2) EventBundleEncoder.mergeBytes(com.google.android.gms.internal.measurement.v2_2.E(), blob)).k();
                }
                catch (IOException ex) {
                    final LogEmitter m = this.getLogger().defaultChannel;
                    final int a4 = o_2.A();
                    final String a5 = o_2.B(4, 30, a4 * 5 % a4 != 0 ? ConfigurationProcessor.decode(77, 91, "") : "");
                    m.log(AppLogger.wrapArg(s), a5, ex);
                    continue;
                }
                if (bundle.M()) {
                    final int int1 = query.getInt(0);
                    List<com.google.android.gms.internal.measurement.v2_2> list = map.get(int1);
                    if (list == null) {
                        list = new ArrayList<>();
                        map.put(int1, list);
                    }
                    list.add(bundle);
                }
            } while (query.moveToNext());
            return map;
        }
        catch (SQLiteException ex2) {
            final LogEmitter m2 = this.getLogger().defaultChannel;
            final int a6 = o_2.A();
            final String s3 = o_2.B(1, 81, a6 * 4 % a6 == 0 ? "" : StringTable.decode(95, ""));
            m2.log(AppLogger.wrapArg(s), s3, ex2);
            return Collections.emptyMap();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    public final List loadBatch(final int i, final int j, final String s) {
        this.checkNotStarted();
        this.checkStarted();
        Preconditions.checkArgument(i > 0);
        Preconditions.checkArgument(j > 0);
        Preconditions.checkNotEmpty(s);
        Cursor query = null;
        try {
            final SQLiteDatabase openWritableDatabase = this.openWritableDatabase();
            final int seed = Strings2.seed();
            final String s2 = Strings2.decode(107, 3, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decode(3, 26, ""));
            final String[] columns = new String[3];
            final int seed1 = Strings2.seed();
            columns[0] = Strings2.decode(90, 1, seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(117, ""));
            final int seed2 = Strings2.seed();
            columns[1] = Strings2.decode(85, 4, seed2 * 5 % seed2 == 0 ? "" : ViewCollections$1.b(93, 93, ""));
            final int seed3 = Strings2.seed();
            columns[2] = Strings2.decode(37, 1, seed3 * 2 % seed3 == 0 ? "" : o_2.B(30, 21, ""));
            final int seed4 = Strings2.seed();
            final String selection = Strings2.decode(87, 5, seed4 * 2 % seed4 == 0 ? "" : CommonUtils.decode(47, 119, ""));
            final String[] selectionArgs = { s };
            final int seed5 = Strings2.seed();
            query = openWritableDatabase.query(s2, columns, selection, selectionArgs, null, null,
                    Strings2.decode(18, 6, seed5 * 2 % seed5 == 0 ? "" : Strings2.decode(114, 21, "")),
                    String.valueOf(i));
            if (!query.moveToFirst()) {
                return Collections.emptyList();
            }
            final List<Pair<com.google.android.gms.internal.measurement.x3_2, Long>> list = new ArrayList<>();
            int n = 0;
            do {
                final long long1 = query.getLong(0);
                final byte[] bytes;
                try {
                    final byte[] blob = query.getBlob(1);
                    bytes = this.getCodec().decompress(blob);
                }
                catch (IOException ex) {
                    final LogEmitter m = this.getLogger().defaultChannel;
                    final int seed6 = Strings2.seed();
                    final String message = Strings2.decode(88, 4, seed6 * 3 % seed6 == 0 ? "" : r0_2.A(48, 122, ""));
                    m.log(AppLogger.wrapArg(s), message, ex);
                    continue;
                }
                if (!list.isEmpty() && bytes.length + n > j) {
                    break;
                }
                final com.google.android.gms.internal.measurement.y7_2.a_2 builder;
                try {
                    // Lets the IOException handler compile against the parser call.
                    if (false) {
                        throw (IOException) null;
                    }
                    builder = (com.google.android.gms.internal.measurement.x3_2.a_2) EventBundleEncoder.mergeBytes(com.google.android.gms.internal.measurement.x3_2.c2(), bytes);
                }
                catch (IOException ex) {
                    final LogEmitter m = this.getLogger().defaultChannel;
                    final int seed6 = Strings2.seed();
                    final String message = Strings2.decode(7, 3, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decode(126, ""));
                    m.log(AppLogger.wrapArg(s), message, ex);
                    continue;
                }
                pb_2.a();
                // A batch only takes bundles that match its first bundle.
                if (this.getConfig().isEnabled(null, ConfigKeys.wrapText) && !list.isEmpty()) {
                    final com.google.android.gms.internal.measurement.x3_2 first = list.get(0).first;
                    final com.google.android.gms.internal.measurement.x3_2 current = (com.google.android.gms.internal.measurement.x3_2) builder.k();
                    boolean sameBatch = false;
                    if (first.N().equals(current.N()) && first.M().equals(current.M())
                            && first.d0() == current.d0()
                            && first.O().equals(current.O())) {
                        long firstValue = -1L;
                        final Iterator iterator = first.b0().iterator();
                        while (iterator.hasNext()) {
                            final com.google.android.gms.internal.measurement.b4_2 param = (com.google.android.gms.internal.measurement.b4_2) iterator.next();
                            final int seed6 = Strings2.seed();
                            if (Strings2.decode(48, 5, seed6 * 2 % seed6 == 0 ? "" : ViewCollections$1.b(22, 56, "")).equals(param.N())) {
                                firstValue = param.I();
                                break;
                            }
                        }
                        long currentValue = -1L;
                        final Iterator iterator1 = current.b0().iterator();
                        while (iterator1.hasNext()) {
                            final com.google.android.gms.internal.measurement.b4_2 param = (com.google.android.gms.internal.measurement.b4_2) iterator1.next();
                            final int seed6 = Strings2.seed();
                            if (Strings2.decode(86, 4, seed6 * 5 % seed6 != 0 ? r0_2.A(93, 87, "") : "").equals(param.N())) {
                                currentValue = param.I();
                                break;
                            }
                        }
                        sameBatch = firstValue == currentValue;
                    }
                    if (!sameBatch) {
                        break;
                    }
                }
                if (!query.isNull(2)) {
                    final int int1 = query.getInt(2);
                    builder.m();
                    com.google.android.gms.internal.measurement.x3_2.C((com.google.android.gms.internal.measurement.x3_2) builder.b, int1);
                }
                n += bytes.length;
                list.add(Pair.create((com.google.android.gms.internal.measurement.x3_2) builder.k(), Long.valueOf(long1)));
            } while (query.moveToNext() && n <= j);
            return list;
        }
        catch (SQLiteException ex3) {
            final LogEmitter m3 = this.getLogger().defaultChannel;
            final int seed = Strings2.seed();
            final String message = Strings2.decode(48, 6, seed * 2 % seed != 0 ? StringTable.decode(32, "") : "");
            m3.log(AppLogger.wrapArg(s), message, ex3);
            return Collections.emptyList();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    public final void startTransaction() {
        this.checkStarted();
        this.openWritableDatabase().beginTransaction();
    }
    
    public final List<ConditionalUserPropertyParcel> queryWithFilters(final String s, final String str, final String str2) {
        Preconditions.checkNotEmpty(s);
        this.checkNotStarted();
        this.checkStarted();
        final ArrayList<String> list = new ArrayList<>(3);
        list.add(s);
        final int g = ConfigurationProcessor.seed();
        final StringBuilder sb = new StringBuilder(ConfigurationProcessor.decode(41, 4, g * 3 % g != 0 ? ViewCollections$1.b(102, 67, "") : ""));
        if (!TextUtils.isEmpty(str)) {
            list.add(str);
            final int g1 = ConfigurationProcessor.seed();
            sb.append(ConfigurationProcessor.decode(35, 6, g1 * 5 % g1 == 0 ? "" : r0_2.A(119, 49, "")));
        }
        if (!TextUtils.isEmpty(str2)) {
            list.add(str2 + "");
            final int g2 = ConfigurationProcessor.seed();
            sb.append(ConfigurationProcessor.decode(14, 4, g2 * 4 % g2 == 0 ? "" : MessageUtils.decode(81, "")));
        }
        final String[] selectionArgs = list.toArray(new String[list.size()]);
        return this.queryEvents(sb.toString(), selectionArgs);
    }
    
    public final void finishTransaction() {
        this.checkStarted();
        this.openWritableDatabase().endTransaction();
    }
}
