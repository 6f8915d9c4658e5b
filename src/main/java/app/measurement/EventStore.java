package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.collection.ArrayMap;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import cipher.StringCipher;
import codec.KeyCodec;
import codec.StringCodec;
import codec.TextCodec;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.fe_2;
import com.google.android.gms.internal.measurement.je_2;
import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.ob_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.y2_2;
import com.google.android.gms.internal.measurement.yd_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import records.BlobRecord;
import strings.TextCipher;
import template.StringTable;
import storage.DatabaseHelper;
import text.Strings2;
import text.TextDecoder;
import textformat.Formatter;
import unnamed.MessageUtils;
import unnamed.QueryStrings;
import unnamed.StringDecoder;

public final class EventStore extends AbstractStartable {
    // ---- from EventStore.java
    public static final String[] COLUMNS_B;
    /**
     * Four entries, handed out by getAppColumns; like the other static tables below it is filled
     * once by the static initializer and never reassigned.
     */
    public static final String[] COLUMNS_E;
    public static final String[] conditionColumns;
    public static final String[] consentColumns;
    public static final String[] eventColumns;
    public static final String[] sleepColumns;
    public static final String[] tableColumns;
    public static final String[] userColumns;
    /**
     * Field initializers run after the superclass constructor returns, so getClock() is called on
     * an already constructed base object.
     */
    public final SqlStatementCache dbHelper = new SqlStatementCache(getClock());
    /**
     * The helper whose getWritableDatabase backs openWritableDatabase; databaseExists checks a
     * database file path separately, without opening this helper.
     */
    public final DatabaseHelper context;
    public static final String[] columnsC;
    public static final String[] columnsE;

    // Column name tables, decoded once at class load. Each entry takes a fresh seed.
    static {
        int seed;
        String[] strArr = new String[12];
        seed = StringTable.seed();
        strArr[0] = StringTable.decode(4, (seed * 5) % seed != 0 ? CommonUtils.transformChars(69, 82, "") : "");
        seed = StringTable.seed();
        strArr[1] = StringTable.decode(1, (seed * 2) % seed == 0 ? "" : CommonUtils.transformChars(57, 123, ""));
        seed = StringTable.seed();
        strArr[2] = StringTable.decode(6, (seed * 2) % seed == 0 ? "" : ViewCollections$1.b(76, 101, ""));
        seed = StringTable.seed();
        strArr[3] = StringTable.decode(4, (seed * 4) % seed != 0 ? o_2.B(98, 21, "") : "");
        seed = StringTable.seed();
        strArr[4] = StringTable.decode(2, (seed * 5) % seed == 0 ? "" : o_2.B(79, 115, ""));
        seed = StringTable.seed();
        strArr[5] = StringTable.decode(2, (seed * 4) % seed == 0 ? "" : ButterKnife$1.b(126, ""));
        seed = StringTable.seed();
        strArr[6] = StringTable.decode(5, (seed * 3) % seed == 0 ? "" : r0_2.A(113, 43, ""));
        seed = StringTable.seed();
        strArr[7] = StringTable.decode(5, (seed * 5) % seed != 0 ? ConfigurationProcessor.decodeText(84, 58, "") : "");
        seed = StringTable.seed();
        strArr[8] = StringTable.decode(5, (seed * 5) % seed != 0 ? CommonUtils.transformChars(5, 67, "") : "");
        seed = StringTable.seed();
        strArr[9] = StringTable.decode(2, (seed * 2) % seed == 0 ? "" : ConfigurationProcessor.decodeText(14, 36, ""));
        seed = StringTable.seed();
        strArr[10] = StringTable.decode(6, (seed * 3) % seed != 0 ? Strings2.decode(50, 71, "") : "");
        seed = StringTable.seed();
        strArr[11] = StringTable.decode(2, (seed * 5) % seed != 0 ? StringTable.decode(77, "") : "");
        // Each array is filled completely before it is assigned to its static final field, so once
        // class initialization finishes a getter cannot see a partly built table.
        tableColumns = strArr;
        String[] strArr2 = new String[2];
        seed = StringTable.seed();
        strArr2[0] = StringTable.decode(5, (seed * 4) % seed != 0 ? StringTable.decode(28, "") : "");
        seed = StringTable.seed();
        strArr2[1] = StringTable.decode(2, (seed * 4) % seed != 0 ? ButterKnife$1.b(71, "") : "");
        COLUMNS_B = strArr2;
        String[] strArr3 = new String[72];
        seed = StringTable.seed();
        strArr3[0] = StringTable.decode(2, (seed * 2) % seed == 0 ? "" : StringTable.decode(39, ""));
        seed = StringTable.seed();
        strArr3[1] = StringTable.decode(1, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(123, ""));
        seed = StringTable.seed();
        strArr3[2] = StringTable.decode(5, (seed * 5) % seed != 0 ? Strings2.decode(33, 16, "") : "");
        seed = StringTable.seed();
        strArr3[3] = StringTable.decode(3, (seed * 4) % seed != 0 ? ButterKnife$1.b(49, "") : "");
        seed = StringTable.seed();
        strArr3[4] = StringTable.decode(4, (seed * 2) % seed != 0 ? CommonUtils.transformChars(61, 89, "") : "");
        seed = StringTable.seed();
        strArr3[5] = StringTable.decode(2, (seed * 3) % seed != 0 ? CommonUtils.transformChars(1, 54, "") : "");
        seed = StringTable.seed();
        strArr3[6] = StringTable.decode(6, (seed * 2) % seed != 0 ? MessageUtils.decode(111, "") : "");
        seed = StringTable.seed();
        strArr3[7] = StringTable.decode(2, (seed * 5) % seed == 0 ? "" : ConfigurationProcessor.decodeText(94, 65, ""));
        seed = StringTable.seed();
        strArr3[8] = StringTable.decode(5, (seed * 5) % seed == 0 ? "" : ViewCollections$1.b(84, 113, ""));
        seed = StringTable.seed();
        strArr3[9] = StringTable.decode(2, (seed * 4) % seed == 0 ? "" : o_2.B(80, 28, ""));
        seed = StringTable.seed();
        strArr3[10] = StringTable.decode(5, (seed * 2) % seed != 0 ? ButterKnife$1.b(60, "") : "");
        seed = StringTable.seed();
        strArr3[11] = StringTable.decode(3, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(47, ""));
        seed = StringTable.seed();
        strArr3[12] = StringTable.decode(3, (seed * 5) % seed != 0 ? ConfigurationProcessor.decodeText(28, 49, "") : "");
        seed = StringTable.seed();
        strArr3[13] = StringTable.decode(4, (seed * 3) % seed == 0 ? "" : o_2.B(7, 94, ""));
        seed = StringTable.seed();
        strArr3[14] = StringTable.decode(3, (seed * 5) % seed == 0 ? "" : StringTable.decode(58, ""));
        seed = StringTable.seed();
        strArr3[15] = StringTable.decode(3, (seed * 3) % seed == 0 ? "" : ConfigurationProcessor.decodeText(22, 120, ""));
        seed = StringTable.seed();
        strArr3[16] = StringTable.decode(5, (seed * 5) % seed == 0 ? "" : Strings2.decode(55, 123, ""));
        seed = StringTable.seed();
        strArr3[17] = StringTable.decode(5, (seed * 4) % seed != 0 ? StringTable.decode(20, "") : "");
        seed = StringTable.seed();
        strArr3[18] = StringTable.decode(4, (seed * 5) % seed == 0 ? "" : ButterKnife$1.b(117, ""));
        seed = StringTable.seed();
        strArr3[19] = StringTable.decode(3, (seed * 4) % seed == 0 ? "" : Strings2.decode(18, 79, ""));
        seed = StringTable.seed();
        strArr3[20] = StringTable.decode(1, (seed * 5) % seed == 0 ? "" : CommonUtils.transformChars(73, 16, ""));
        seed = StringTable.seed();
        strArr3[21] = StringTable.decode(5, (seed * 3) % seed != 0 ? ViewCollections$1.b(122, 86, "") : "");
        seed = StringTable.seed();
        strArr3[22] = StringTable.decode(4, (seed * 5) % seed == 0 ? "" : ViewCollections$1.b(117, 79, ""));
        seed = StringTable.seed();
        strArr3[23] = StringTable.decode(3, (seed * 3) % seed == 0 ? "" : StringDecoder.decode(90, ""));
        seed = StringTable.seed();
        strArr3[24] = StringTable.decode(4, (seed * 4) % seed != 0 ? CommonUtils.transformChars(102, 43, "") : "");
        seed = StringTable.seed();
        strArr3[25] = StringTable.decode(2, (seed * 4) % seed == 0 ? "" : MessageUtils.decode(40, ""));
        seed = StringTable.seed();
        strArr3[26] = StringTable.decode(4, (seed * 5) % seed != 0 ? Strings2.decode(77, 65, "") : "");
        seed = StringTable.seed();
        strArr3[27] = StringTable.decode(2, (seed * 4) % seed != 0 ? ViewCollections$1.b(101, 91, "") : "");
        seed = StringTable.seed();
        strArr3[28] = StringTable.decode(1, (seed * 4) % seed != 0 ? r0_2.A(22, 84, "") : "");
        seed = StringTable.seed();
        strArr3[29] = StringTable.decode(2, (seed * 3) % seed == 0 ? "" : Strings2.decode(39, 65, ""));
        seed = StringTable.seed();
        strArr3[30] = StringTable.decode(3, (seed * 3) % seed == 0 ? "" : Strings2.decode(63, 81, ""));
        seed = StringTable.seed();
        strArr3[31] = StringTable.decode(4, (seed * 3) % seed == 0 ? "" : ConfigurationProcessor.decodeText(83, 85, ""));
        seed = StringTable.seed();
        strArr3[32] = StringTable.decode(3, (seed * 4) % seed != 0 ? Strings2.decode(33, 97, "") : "");
        seed = StringTable.seed();
        strArr3[33] = StringTable.decode(4, (seed * 3) % seed != 0 ? ConfigurationProcessor.decodeText(94, 32, "") : "");
        seed = StringTable.seed();
        strArr3[34] = StringTable.decode(2, (seed * 2) % seed == 0 ? "" : o_2.B(48, 75, ""));
        seed = StringTable.seed();
        strArr3[35] = StringTable.decode(5, (seed * 5) % seed == 0 ? "" : ViewCollections$1.b(67, 108, ""));
        seed = StringTable.seed();
        strArr3[36] = StringTable.decode(2, (seed * 4) % seed == 0 ? "" : ConfigurationProcessor.decodeText(56, 74, ""));
        seed = StringTable.seed();
        strArr3[37] = StringTable.decode(3, (seed * 3) % seed == 0 ? "" : r0_2.A(112, 10, ""));
        seed = StringTable.seed();
        strArr3[38] = StringTable.decode(2, (seed * 4) % seed == 0 ? "" : ButterKnife$1.b(20, ""));
        seed = StringTable.seed();
        strArr3[39] = StringTable.decode(4, (seed * 2) % seed == 0 ? "" : ConfigurationProcessor.decodeText(30, 102, ""));
        seed = StringTable.seed();
        strArr3[40] = StringTable.decode(5, (seed * 2) % seed != 0 ? Strings2.decode(89, 21, "") : "");
        seed = StringTable.seed();
        strArr3[41] = StringTable.decode(4, (seed * 3) % seed == 0 ? "" : MessageUtils.decode(91, ""));
        seed = StringTable.seed();
        strArr3[42] = StringTable.decode(4, (seed * 4) % seed == 0 ? "" : Strings2.decode(96, 121, ""));
        seed = StringTable.seed();
        strArr3[43] = StringTable.decode(4, (seed * 5) % seed == 0 ? "" : r0_2.A(44, 51, ""));
        seed = StringTable.seed();
        strArr3[44] = StringTable.decode(1, (seed * 3) % seed == 0 ? "" : StringTable.decode(90, ""));
        seed = StringTable.seed();
        strArr3[45] = StringTable.decode(4, (seed * 2) % seed != 0 ? o_2.B(15, 86, "") : "");
        seed = StringTable.seed();
        strArr3[46] = StringTable.decode(5, (seed * 5) % seed != 0 ? StringTable.decode(29, "") : "");
        seed = StringTable.seed();
        strArr3[47] = StringTable.decode(5, (seed * 3) % seed == 0 ? "" : ButterKnife$1.b(5, ""));
        seed = StringTable.seed();
        strArr3[48] = StringTable.decode(4, (seed * 5) % seed == 0 ? "" : MessageUtils.decode(114, ""));
        seed = StringTable.seed();
        strArr3[49] = StringTable.decode(1, (seed * 5) % seed != 0 ? o_2.B(112, 64, "") : "");
        seed = StringTable.seed();
        strArr3[50] = StringTable.decode(2, (seed * 4) % seed == 0 ? "" : ViewCollections$1.b(51, 44, ""));
        seed = StringTable.seed();
        strArr3[51] = StringTable.decode(3, (seed * 2) % seed != 0 ? ButterKnife$1.b(92, "") : "");
        seed = StringTable.seed();
        strArr3[52] = StringTable.decode(2, (seed * 5) % seed == 0 ? "" : MessageUtils.decode(62, ""));
        seed = StringTable.seed();
        strArr3[53] = StringTable.decode(3, (seed * 5) % seed != 0 ? StringDecoder.decode(94, "") : "");
        seed = StringTable.seed();
        strArr3[54] = StringTable.decode(1, (seed * 2) % seed != 0 ? ButterKnife$1.b(122, "") : "");
        seed = StringTable.seed();
        strArr3[55] = StringTable.decode(6, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(102, ""));
        seed = StringTable.seed();
        strArr3[56] = StringTable.decode(3, (seed * 5) % seed == 0 ? "" : ButterKnife$1.b(48, ""));
        seed = StringTable.seed();
        strArr3[57] = StringTable.decode(4, (seed * 3) % seed != 0 ? ViewCollections$1.b(77, 70, "") : "");
        seed = StringTable.seed();
        strArr3[58] = StringTable.decode(3, (seed * 2) % seed == 0 ? "" : StringTable.decode(101, ""));
        seed = StringTable.seed();
        strArr3[59] = StringTable.decode(2, (seed * 2) % seed != 0 ? ViewCollections$1.b(43, 108, "") : "");
        seed = StringTable.seed();
        strArr3[60] = StringTable.decode(2, (seed * 3) % seed != 0 ? r0_2.A(104, 46, "") : "");
        seed = StringTable.seed();
        strArr3[61] = StringTable.decode(4, (seed * 2) % seed != 0 ? ViewCollections$1.b(74, 34, "") : "");
        seed = StringTable.seed();
        strArr3[62] = StringTable.decode(3, (seed * 4) % seed == 0 ? "" : ViewCollections$1.b(31, 41, ""));
        seed = StringTable.seed();
        strArr3[63] = StringTable.decode(3, (seed * 2) % seed == 0 ? "" : StringDecoder.decode(50, ""));
        seed = StringTable.seed();
        strArr3[64] = StringTable.decode(1, (seed * 2) % seed == 0 ? "" : r0_2.A(79, 69, ""));
        seed = StringTable.seed();
        strArr3[65] = StringTable.decode(2, (seed * 4) % seed != 0 ? o_2.B(19, 55, "") : "");
        seed = StringTable.seed();
        strArr3[66] = StringTable.decode(4, (seed * 3) % seed != 0 ? StringTable.decode(42, "") : "");
        seed = StringTable.seed();
        strArr3[67] = StringTable.decode(1, (seed * 2) % seed != 0 ? CommonUtils.transformChars(5, 83, "") : "");
        seed = StringTable.seed();
        strArr3[68] = StringTable.decode(2, (seed * 2) % seed != 0 ? StringDecoder.decode(114, "") : "");
        seed = StringTable.seed();
        strArr3[69] = StringTable.decode(4, (seed * 4) % seed == 0 ? "" : ConfigurationProcessor.decodeText(68, 35, ""));
        seed = StringTable.seed();
        strArr3[70] = StringTable.decode(3, (seed * 2) % seed == 0 ? "" : o_2.B(109, 118, ""));
        seed = StringTable.seed();
        strArr3[71] = StringTable.decode(5, (seed * 4) % seed != 0 ? ConfigurationProcessor.decodeText(118, 50, "") : "");
        // The largest table, 72 entries, returned by getUserColumns.
        userColumns = strArr3;
        String[] strArr4 = new String[2];
        seed = StringTable.seed();
        strArr4[0] = StringTable.decode(3, (seed * 2) % seed != 0 ? Strings2.decode(7, 6, "") : "");
        seed = StringTable.seed();
        strArr4[1] = StringTable.decode(2, (seed * 4) % seed == 0 ? "" : CommonUtils.transformChars(123, 38, ""));
        conditionColumns = strArr4;
        String[] strArr5 = new String[4];
        seed = StringTable.seed();
        strArr5[0] = StringTable.decode(2, (seed * 3) % seed == 0 ? "" : ViewCollections$1.b(6, 124, ""));
        seed = StringTable.seed();
        strArr5[1] = StringTable.decode(2, (seed * 5) % seed == 0 ? "" : ConfigurationProcessor.decodeText(20, 88, ""));
        seed = StringTable.seed();
        strArr5[2] = StringTable.decode(3, (seed * 3) % seed != 0 ? ViewCollections$1.b(74, 9, "") : "");
        seed = StringTable.seed();
        strArr5[3] = StringTable.decode(1, (seed * 4) % seed != 0 ? ViewCollections$1.b(103, 8, "") : "");
        columnsC = strArr5;
        String[] strArr6 = new String[2];
        seed = StringTable.seed();
        strArr6[0] = StringTable.decode(3, (seed * 3) % seed == 0 ? "" : ConfigurationProcessor.decodeText(34, 7, ""));
        seed = StringTable.seed();
        strArr6[1] = StringTable.decode(5, (seed * 4) % seed == 0 ? "" : MessageUtils.decode(2, ""));
        columnsE = strArr6;
        String[] strArr7 = new String[2];
        seed = StringTable.seed();
        strArr7[0] = StringTable.decode(5, (seed * 2) % seed != 0 ? StringDecoder.decode(15, "") : "");
        seed = StringTable.seed();
        strArr7[1] = StringTable.decode(2, (seed * 2) % seed != 0 ? CommonUtils.transformChars(105, 57, "") : "");
        eventColumns = strArr7;
        String[] strArr8 = new String[2];
        seed = StringTable.seed();
        strArr8[0] = StringTable.decode(4, (seed * 2) % seed == 0 ? "" : StringDecoder.decode(106, ""));
        seed = StringTable.seed();
        strArr8[1] = StringTable.decode(2, (seed * 2) % seed != 0 ? CommonUtils.transformChars(122, 27, "") : "");
        sleepColumns = strArr8;
        String[] strArr9 = new String[4];
        seed = StringTable.seed();
        strArr9[0] = StringTable.decode(2, (seed * 4) % seed != 0 ? StringDecoder.decode(68, "") : "");
        seed = StringTable.seed();
        strArr9[1] = StringTable.decode(5, (seed * 3) % seed != 0 ? StringDecoder.decode(107, "") : "");
        seed = StringTable.seed();
        strArr9[2] = StringTable.decode(5, (seed * 4) % seed != 0 ? ConfigurationProcessor.decodeText(2, 68, "") : "");
        seed = StringTable.seed();
        strArr9[3] = StringTable.decode(1, (seed * 4) % seed != 0 ? ButterKnife$1.b(105, "") : "");
        COLUMNS_E = strArr9;
        String[] strArr10 = new String[2];
        seed = StringTable.seed();
        strArr10[0] = StringTable.decode(5, (seed * 2) % seed == 0 ? "" : StringTable.decode(39, ""));
        seed = StringTable.seed();
        strArr10[1] = StringTable.decode(3, (seed * 5) % seed != 0 ? MessageUtils.decode(75, "") : "");
        consentColumns = strArr10;
    }

    // ---- from EventStore.2.java

    public EventStore(MeasurementUploader measurementUploader) {
        // The superclass constructor receives the uploader first; the readAppMetadata code later
        // reads this.uploader.appContext, which relies on that wiring.
        super(measurementUploader);
        int seed = ButterKnife$1.a();
        String decoded = ButterKnife$1.b(2,
                seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(98, 124, ""));
        // The helper gets this store, the context from the base class and the decoded name; it is
        // created once per store and reused by each openWritableDatabase call.
        this.context = new DatabaseHelper(this, this.getContext(), decoded);
    }

    /**
     * Puts one typed value into ContentValues so a single column can hold text, integer or real
     * data depending on the value's runtime class.
     */
    public static void putValue(ContentValues values, String key, Object value) {
        // An empty or null key fails here before anything is written into values.
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotNull(value);
        // The checks use the boxed runtime type, so an Integer or Boolean value matches none of
        // them and reaches the exception below; for example an Integer 5 throws while a Long 5L is
        // stored.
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
        // Only reached for types other than String, Long and Double; nothing has been put into
        // values at this point, so the caller's ContentValues is left unchanged.
        int seed = ViewCollections$1.a();
        String suffix;
        if (seed * 5 % seed != 0) {
            suffix = app.text.Strings2.decodeSegment(76, 36, "");
        } else {
            suffix = "";
        }
        throw new IllegalArgumentException(ViewCollections$1.b(5, 43, suffix));
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the column list that later callers get.
     */
    public static String[] getAppColumns() {
        return COLUMNS_E;
    }

    public static String[] getMetadataColumns() {
        return COLUMNS_B;
    }

    public static String[] getUserColumns() {
        return userColumns;
    }

    public static String[] getSessionKeyColumns() {
        return tableColumns;
    }

    public static String[] getPropertyColumns() {
        return columnsE;
    }

    public static String[] getSessionColumns() {
        return sleepColumns;
    }

    public static String[] getSettingsColumns() {
        return columnsC;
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

    /**
     * Loads one app's metadata row by app id into a new AppMetadata2, returning null when no row
     * exists or the query fails; the loaded object is marked clean before it is returned.
     */
    public final AppMetadata2 readAppMetadata(String appId) {
        Preconditions.checkNotEmpty(appId);
        // Both state checks run before the try block, outside the SQLiteException handler below.
        this.checkInitialized();
        this.checkStarted();
        Cursor cursor = null;
        try {
            // Opening sits inside the try, so a SQLiteException rethrown by openWritableDatabase
            // is caught below and turns into a logged null result.
            SQLiteDatabase database = this.openWritableDatabase();
            int seed = app.template.StringTable.getSeed();
            String table = app.template.StringTable.lookupText(3, seed * 4 % seed == 0 ? "" : app.text.Strings2.decodeSegment(43, 9, ""));
            String[] columns = new String[36];
            seed = app.template.StringTable.getSeed();
            columns[0] = app.template.StringTable.lookupText(2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeValue(118, ""));
            seed = app.template.StringTable.getSeed();
            columns[1] = app.template.StringTable.lookupText(3, seed * 3 % seed == 0 ? "" : app.text.Strings2.decodeSegment(111, 24, ""));
            seed = app.template.StringTable.getSeed();
            columns[2] = app.template.StringTable.lookupText(4, seed * 5 % seed == 0 ? "" : app.template.StringTable.lookupText(21, ""));
            seed = app.template.StringTable.getSeed();
            columns[3] = app.template.StringTable.lookupText(5, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(72, 82, ""));
            seed = app.template.StringTable.getSeed();
            columns[4] = app.template.StringTable.lookupText(6, seed * 2 % seed == 0 ? "" : app.text.Strings2.decodeSegment(119, 14, ""));
            seed = app.template.StringTable.getSeed();
            columns[5] = app.template.StringTable.lookupText(3, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(120, 25, ""));
            seed = app.template.StringTable.getSeed();
            columns[6] = app.template.StringTable.lookupText(3, seed * 2 % seed == 0 ? "" : r0_2.A(57, 105, ""));
            seed = app.template.StringTable.getSeed();
            columns[7] = app.template.StringTable.lookupText(5, seed * 4 % seed == 0 ? "" : o_2.B(69, 105, ""));
            seed = app.template.StringTable.getSeed();
            columns[8] = app.template.StringTable.lookupText(4, seed * 5 % seed == 0 ? "" : o_2.B(85, 29, ""));
            seed = app.template.StringTable.getSeed();
            columns[9] = app.template.StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : o_2.B(126, 75, ""));
            seed = app.template.StringTable.getSeed();
            columns[10] = app.template.StringTable.lookupText(2, seed * 3 % seed == 0 ? "" : MessageUtils.decode(87, ""));
            seed = app.template.StringTable.getSeed();
            columns[11] = app.template.StringTable.lookupText(4, seed * 3 % seed == 0 ? "" : o_2.B(123, 2, ""));
            seed = app.template.StringTable.getSeed();
            columns[12] = app.template.StringTable.lookupText(6, seed * 2 % seed == 0 ? "" : r0_2.A(29, 49, ""));
            seed = app.template.StringTable.getSeed();
            columns[13] = app.template.StringTable.lookupText(2, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(32, 7, ""));
            seed = app.template.StringTable.getSeed();
            columns[14] = app.template.StringTable.lookupText(1, seed * 3 % seed == 0 ? "" : r0_2.A(6, 19, ""));
            seed = app.template.StringTable.getSeed();
            columns[15] = app.template.StringTable.lookupText(4, seed * 2 % seed == 0 ? "" : o_2.B(51, 95, ""));
            seed = app.template.StringTable.getSeed();
            columns[16] = app.template.StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeValue(120, ""));
            seed = app.template.StringTable.getSeed();
            columns[17] = app.template.StringTable.lookupText(4, seed * 5 % seed == 0 ? "" : app.template.StringTable.lookupText(74, ""));
            seed = app.template.StringTable.getSeed();
            columns[18] = app.template.StringTable.lookupText(3, seed * 3 % seed == 0 ? "" : r0_2.A(9, 90, ""));
            seed = app.template.StringTable.getSeed();
            columns[19] = app.template.StringTable.lookupText(2, seed * 2 % seed == 0 ? "" : app.template.StringTable.lookupText(60, ""));
            seed = app.template.StringTable.getSeed();
            columns[20] = app.template.StringTable.lookupText(3, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(107, ""));
            seed = app.template.StringTable.getSeed();
            columns[21] = app.template.StringTable.lookupText(5, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(69, 107, ""));
            seed = app.template.StringTable.getSeed();
            columns[22] = app.template.StringTable.lookupText(5, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(112, 72, ""));
            seed = app.template.StringTable.getSeed();
            columns[23] = app.template.StringTable.lookupText(4, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(16, 91, ""));
            seed = app.template.StringTable.getSeed();
            columns[24] = app.template.StringTable.lookupText(4, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(31, 77, ""));
            seed = app.template.StringTable.getSeed();
            columns[25] = app.template.StringTable.lookupText(2, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(26, ""));
            seed = app.template.StringTable.getSeed();
            columns[26] = app.template.StringTable.lookupText(6, seed * 3 % seed == 0 ? "" : app.template.StringTable.lookupText(12, ""));
            seed = app.template.StringTable.getSeed();
            columns[27] = app.template.StringTable.lookupText(5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(82, 19, ""));
            seed = app.template.StringTable.getSeed();
            columns[28] = app.template.StringTable.lookupText(1, seed * 2 % seed == 0 ? "" : app.text.Strings2.decodeSegment(117, 23, ""));
            seed = app.template.StringTable.getSeed();
            columns[29] = app.template.StringTable.lookupText(2, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(36, ""));
            seed = app.template.StringTable.getSeed();
            columns[30] = app.template.StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(33, 97, ""));
            seed = app.template.StringTable.getSeed();
            columns[31] = app.template.StringTable.lookupText(5, seed * 3 % seed == 0 ? "" : app.template.StringTable.lookupText(102, ""));
            seed = app.template.StringTable.getSeed();
            columns[32] = app.template.StringTable.lookupText(2, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(82, 30, ""));
            seed = app.template.StringTable.getSeed();
            columns[33] = app.template.StringTable.lookupText(2, seed * 5 % seed == 0 ? "" : MessageUtils.decode(14, ""));
            seed = app.template.StringTable.getSeed();
            columns[34] = app.template.StringTable.lookupText(3, seed * 5 % seed == 0 ? "" : app.text.Strings2.decodeSegment(9, 124, ""));
            seed = app.template.StringTable.getSeed();
            columns[35] = app.template.StringTable.lookupText(4, seed * 4 % seed == 0 ? "" : app.template.StringTable.lookupText(64, ""));
            seed = app.template.StringTable.getSeed();
            String selection = app.template.StringTable.lookupText(4, seed * 3 % seed == 0 ? "" : o_2.B(113, 90, ""));
            // The app id is bound as a selection argument rather than formatted into the SQL text.
            cursor = database.query(table, columns, selection, new String[]{appId}, null, null, null);
            // An empty result is not an error: no log entry is written and the caller gets null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The object is built with the uploader's application context; its appMeasurement
            // field supplies the task executor used by the direct field writes further down.
            AppMetadata2 appMetadata = new AppMetadata2(this.uploader.appContext, appId);
            AppMeasurementImpl service = appMetadata.appMeasurement;
            // Cursor indexes follow the order of the columns array built above, not the table's
            // schema, so reordering that array breaks every getter index that follows.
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
            // A missing value counts as true here: NULL gives true, 0 gives false, any other
            // integer gives true.
            appMetadata.setConsentRequired(cursor.isNull(10) || cursor.getInt(10) != 0);
            appMetadata.setSessionTimeout(cursor.getLong(11));
            appMetadata.setInstallTime(cursor.getLong(12));
            appMetadata.setTrialStartTime(cursor.getLong(13));
            appMetadata.setLastEventTime(cursor.getLong(14));
            appMetadata.setLastBundleRefTime(cursor.getLong(15));
            // Direct field writes check the worker thread and mark the metadata dirty when the value changes
            long dataVersion = cursor.getLong(16);
            AppMetadataCache scheduler = service.taskExecutor;
            AppMeasurementImpl.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            // The or-assignment keeps dirty set once it is true; for example dirty false, stored 3
            // and cursor 5 makes it true, and a later equal value cannot clear it.
            appMetadata.dirty |= appMetadata.dataVersion != dataVersion;
            appMetadata.dataVersion = dataVersion;
            // A NULL column is kept distinct from zero by storing Integer.MIN_VALUE instead of 0.
            appMetadata.setOpenTime(cursor.isNull(17) ? Integer.MIN_VALUE : cursor.getInt(17));
            appMetadata.setAppInstanceId(cursor.getString(18));
            appMetadata.setLastLoginTime(cursor.getLong(19));
            appMetadata.setLastBundleTime(cursor.getLong(20));
            appMetadata.setPendingAppInstanceId(cursor.getString(21));
            // Column 23 uses the same NULL-means-true rule as column 10.
            boolean measurementEnabled = cursor.isNull(23) || cursor.getInt(23) != 0;
            scheduler = service.taskExecutor;
            AppMeasurementImpl.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appMetadata.dirty |= appMetadata.measurementEnabled != measurementEnabled;
            appMetadata.measurementEnabled = measurementEnabled;
            appMetadata.setAdId(cursor.getString(24));
            // A NULL first-active time is read as 0 rather than left unset.
            appMetadata.setFirstActiveTime(cursor.isNull(25) ? 0L : cursor.getLong(25));
            // The list is only replaced when the column holds a value; a NULL leaves whatever the
            // new object started with.
            if (!cursor.isNull(26)) {
                appMetadata.setEventNameWhitelist(Arrays.asList(cursor.getString(26).split("", -1)));
            }
            yd_2.a();
            // Column 28 is only copied when one of the two flags is on, so with both off the
            // consent settings stay at the object's initial value.
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.wifiOnly) || this.getFeatureFlags().isEnabled(ConfigKeys.autoSave)) {
                String consentSettings = cursor.getString(28);
                scheduler = service.taskExecutor;
                AppMeasurementImpl.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= !Objects.equals(appMetadata.consentSettings, consentSettings);
                appMetadata.consentSettings = consentSettings;
            }
            ((je_2) fe_2.b.e()).e();
            if (this.getFeatureFlags().isEnabled(ConfigKeys.compactView)) {
                // Unlike columns 10 and 23, NULL here reads as false: only a stored nonzero
                // integer gives true.
                boolean optedIn = !cursor.isNull(29) && cursor.getInt(29) != 0;
                scheduler = service.taskExecutor;
                AppMeasurementImpl.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= appMetadata.optedIn != optedIn;
                appMetadata.optedIn = optedIn;
            }
            long lastUploadTime = cursor.getLong(30);
            scheduler = service.taskExecutor;
            AppMeasurementImpl.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appMetadata.dirty |= appMetadata.lastUploadTime != lastUploadTime;
            appMetadata.lastUploadTime = lastUploadTime;
            long lastRetryTime = cursor.getLong(31);
            scheduler = service.taskExecutor;
            AppMeasurementImpl.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appMetadata.dirty |= appMetadata.lastRetryTime != lastRetryTime;
            appMetadata.lastRetryTime = lastRetryTime;
            md_2.a();
            // Columns 32 and 35 are read only when this per-app flag is enabled.
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.backgroundSync)) {
                int uploadRetryCount = cursor.getInt(32);
                scheduler = service.taskExecutor;
                AppMeasurementImpl.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= appMetadata.uploadRetryCount != uploadRetryCount;
                appMetadata.uploadRetryCount = uploadRetryCount;
                // This setter goes through the object's own method, unlike the direct write of
                // uploadRetryCount just above.
                appMetadata.setLastOpenTime(cursor.getLong(35));
            }
            ob_2.a();
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.dataSaver)) {
                // NULL reads as false for column 33, matching column 29.
                boolean backgroundEnabled = !cursor.isNull(33) && cursor.getInt(33) != 0;
                scheduler = service.taskExecutor;
                AppMeasurementImpl.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= appMetadata.backgroundEnabled != backgroundEnabled;
                appMetadata.backgroundEnabled = backgroundEnabled;
            }
            pb_2.a();
            if (this.getFeatureFlags().isEnabledFor(appId, ConfigKeys.demoMode)) {
                // Kept as a three-state Boolean: NULL stays null instead of collapsing to false,
                // and Objects.equals compares it without a null check.
                Boolean adIdAllowed = cursor.isNull(34) ? null : Boolean.valueOf(cursor.getInt(34) != 0);
                scheduler = service.taskExecutor;
                AppMeasurementImpl.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                appMetadata.dirty |= !Objects.equals(appMetadata.adIdAllowed, adIdAllowed);
                appMetadata.adIdAllowed = adIdAllowed;
            }
            // Clearing at the end means the field writes made while loading do not count as
            // unsaved changes for the caller.
            appMetadata.clearDirty();
            // More than one row stored for the same app id
            if (cursor.moveToNext()) {
                // The first row is still returned; the duplicate is only reported.
                LogEmitter logEmitter = this.getLogger().getErrorLogger();
                int seed5 = app.template.StringTable.getSeed();
                String text;
                if (seed5 * 3 % seed5 != 0) {
                    text = o_2.B(121, 111, "");
                } else {
                    text = "";
                }
                logEmitter.logWithArg(AppLogger.wrapSensitive(appId), app.template.StringTable.lookupText(3, text));
            }
            return appMetadata;
        }
        catch (SQLiteException sQLiteException) {
            LogEmitter logEmitter = this.getLogger().getErrorLogger();
            String string6;
            int seed8 = app.template.StringTable.getSeed();
            if (seed8 * 3 % seed8 != 0) {
                string6 = ViewCollections$1.b(34, 14, "");
            } else {
                string6 = "";
            }
            String text = app.template.StringTable.lookupText(5, string6);
            logEmitter.logWithTwoArgs(AppLogger.wrapSensitive(appId), text, sQLiteException);
            return null;
        }
        finally {
            // The cursor stays null when opening or querying fails, hence the null check before
            // closing.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // ---- from EventStore.3.java






    @Override
    public final boolean onStart() {
        // Returns false unconditionally.
        return false;
    }

    /**
     * Stores a serialized event keyed by its id together with a checksum of its bytes and returns
     * that checksum; database errors are logged and rethrown.
     */
    public final long insertEntry(final com.google.android.gms.internal.measurement.x3_2 event) {
        checkState();
        checkReady();
        Preconditions.checkNotNull(event);
        // The event's id must be non-empty; it becomes the first stored column and the id that
        // appears in the error log.
        Preconditions.checkNotEmpty(event.f2());
        byte[] data = event.k();
        // The checksum is computed over the same byte array that is stored, so a reader can
        // recompute it from the blob column to compare.
        long checksum = getUtils().checksum(data);
        ContentValues contentValues = new ContentValues();
        int seed = r0_2.z();
        contentValues.put(r0_2.A(34, 3, (seed * 5) % seed != 0 ? texts.StringTable.decode(76, "") : ""), event.f2());
        int seed2 = r0_2.z();
        contentValues.put(r0_2.A(41, 3, (seed2 * 2) % seed2 != 0 ? ButterKnife$1.b(42, "") : ""), Long.valueOf(checksum));
        int seed3 = r0_2.z();
        contentValues.put(r0_2.A(17, 4, (seed3 * 5) % seed3 != 0 ? CommonUtils.decode(116, 72, "") : ""), data);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed4 = r0_2.z();
            // 4 ignores a conflicting row
            database.insertWithOnConflict(r0_2.A(22, 4, (seed4 * 4) % seed4 != 0 ? ViewCollections$1.b(57, 30, "") : ""), null, contentValues, 4);
            // The checksum is returned even when the insert is dropped because of a conflict, so
            // it does not prove a new row was written.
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

    /**
     * Reads one stored property for the id and name pair as a ConditionalUserProperty, or null
     * when there is no row, the value's type is unsupported or the query fails.
     */
    public final ConditionalUserProperty readRecord(final String id, final String name) {
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(name);
        checkState();
        checkReady();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed = texts.StringTable.seed();
            String table = texts.StringTable.decode(4, (seed * 4) % seed != 0 ? StringDecoder.decode(46, "") : "");
            String[] columns = new String[3];
            int seed2 = texts.StringTable.seed();
            columns[0] = texts.StringTable.decode(4, (seed2 * 4) % seed2 == 0 ? "" : symbols.Strings2.decode(5, 5, ""));
            int seed3 = texts.StringTable.seed();
            columns[1] = texts.StringTable.decode(5, (seed3 * 4) % seed3 != 0 ? o_2.B(83, 8, "") : "");
            int seed4 = texts.StringTable.seed();
            columns[2] = texts.StringTable.decode(4, (seed4 * 4) % seed4 == 0 ? "" : r0_2.A(126, 18, ""));
            int seed5 = texts.StringTable.seed();
            cursor = database.query(table, columns, texts.StringTable.decode(2, (seed5 * 2) % seed5 != 0 ? CommonUtils.decode(14, 113, "") : ""), new String[]{id, name}, null, null, null);
            // No matching row yields null without a log entry.
            if (!cursor.moveToFirst()) {
                return null;
            }
            long timestamp = cursor.getLong(0);
            // readColumn logs and returns null for NULL, blob and unknown column types, so such a
            // row is treated like a missing one.
            Object value = readColumn(cursor, 1);
            if (value == null) {
                return null;
            }
            // The third selected column fills the constructor's second slot, between the id and
            // the name.
            ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(id, cursor.getString(2), name, timestamp, value);
            // A second row for the same pair is logged; the first row's property is still
            // returned.
            if (cursor.moveToNext()) {
                LogEmitter logEmitter = getLogger().logChannel;
                int seed6 = texts.StringTable.seed();
                String message = texts.StringTable.decode(3, (seed6 * 2) % seed6 != 0 ? ButterKnife$1.b(2, "") : "");
                logEmitter.log(AppLogger.wrapSensitive(id), message);
            }
            return conditionalUserProperty;
        } catch (SQLiteException e) {
            LogEmitter logEmitter2 = getLogger().logChannel;
            int seed7 = texts.StringTable.seed();
            logEmitter2.logDetail(texts.StringTable.decode(5, (seed7 * 2) % seed7 != 0 ? o_2.B(16, 41, "") : ""), AppLogger.wrapSensitive(id), getFormatter().sanitizeConditionalName(name), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads one row for the id as a BlobRecord of two strings and a byte array, or null when there
     * is no row, the blob is NULL or the query fails.
     */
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
            // The duplicate-row check runs before the NULL blob check, so an extra row is reported
            // even when the result ends up null.
            if (cursor.moveToNext()) {
                LogEmitter logEmitter = getLogger().logChannel;
                int seed6 = o_2.A();
                String message = o_2.B(1, 66, (seed6 * 2) % seed6 == 0 ? "" : o_2.B(49, 7, ""));
                logEmitter.log(AppLogger.wrapSensitive(id), message);
            }
            // A NULL blob column yields null instead of a record with a null array.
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

    /**
     * Runs a fixed query with no arguments and returns the first column of the first row, using -1
     * both when there is no row and when the query fails.
     */
    public final long queryFirstLong() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed = TextCipher.seed();
            cursor = database.rawQuery(TextCipher.decode(46, 2, (seed * 2) % seed == 0 ? "" : TextCipher.decode(103, 38, "")), null);
            // Callers cannot tell an empty result from an error, since both yield -1; only the
            // error path writes a log entry.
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

    /**
     * The single place where the writable database is obtained; each read and write method here
     * goes through it, so the state check below runs on every access.
     */
    public final SQLiteDatabase openWritableDatabase() {
        // The state check runs before the helper is touched, and its failure is not caught by the
        // handler below.
        checkState();
        try {
            return this.context.getWritableDatabase();
        } catch (SQLiteException e) {
            AppLogger appLogger = getLogger();
            int seed = r0_2.z();
            appLogger.alertChannel.log(e, r0_2.A(48, 2, (seed * 5) % seed == 0 ? "" : symbols.Strings2.decode(37, 34, "")));
            throw e;
        }
    }

    /**
     * Returns the first column of the first row of a fixed query, or null when there is no row or
     * the query fails.
     */
    public final String readFirstString() {
        // Opening happens outside the try, so an opening failure rethrown by openWritableDatabase
        // reaches the caller, while a query failure is logged and gives null.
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
            logEmitter.log(e, CommonUtils.decode(5, 53, (seed2 * 2) % seed2 != 0 ? texts.StringTable.decode(19, "") : ""));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the consent settings stored for the id when the flag gate passes, otherwise the
     * DEFAULT constant.
     */
    public final ConsentSettings2 readConfig(String id) {
        // Both the static check and the configuration flag must pass; otherwise no argument check,
        // state check or query runs, and a null id is accepted.
        if (pb_2.a()) {
            if (getConfig().isEnabled(null, ConfigKeys.demoMode)) {
                Preconditions.checkNotNull(id);
                checkState();
                checkReady();
                int seed = StringDecoder.seed();
                // The empty string given to querySingleString is what fromSettingsString receives
                // when no row matches, and querySingleString rethrows query failures to the
                // caller.
                return ConsentSettings2.fromSettingsString(querySingleString(StringDecoder.decode(2, (seed * 5) % seed != 0 ? ViewCollections$1.b(2, 123, "") : ""), "", new String[]{id}));
            }
        }
        return ConsentSettings2.DEFAULT;
    }

    /**
     * Reads the stored bundles for the id and name pair and groups them by the integer in the
     * first selected column, keeping rows in cursor order within each group.
     */
    public final Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> readGroupedBundles(String id, String name) {
        checkReady();
        checkState();
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(name);
        Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> grouped = new ArrayMap<>();
        // The database is opened outside both try blocks, so an opening failure reaches the caller
        // instead of producing an empty map.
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
                cursor = database.query(table, columns, o_2.B(4, 54, (seed4 * 3) % seed4 == 0 ? "" : texts.StringTable.decode(24, "")), new String[]{id, name}, null, null, null);
                if (!cursor.moveToFirst()) {
                    // Collections.emptyMap() is immutable, so a caller that wants to add to the
                    // result must copy it first.
                    return Collections.emptyMap();
                }
                do {
                    byte[] blob = cursor.getBlob(1);
                    try {
                        // The blob in column 1 is merged into a fresh message builder and built; a
                        // parse failure skips only this row.
                        com.google.android.gms.internal.measurement.v2_2 bundle = (com.google.android.gms.internal.measurement.v2_2) ((com.google.android.gms.internal.measurement.v2_2.a_2) EventBundleEncoder.mergeBytes(com.google.android.gms.internal.measurement.v2_2.E(), blob)).k();
                        // The group key is read after a successful parse, so an unparseable row
                        // never creates an empty list in the map.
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
                        String message = o_2.B(2, 30, (seed5 * 4) % seed5 != 0 ? texts.StringTable.decode(62, "") : "");
                        logEmitter.logError(AppLogger.wrapSensitive(id), message, e);
                    }
                } while (cursor.moveToNext());
                // If rows exist but none parse, the result is an empty but mutable ArrayMap rather
                // than the immutable empty map.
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

    // ---- from EventStore.4.java
    public final Map<Integer, List<y2_2>> loadBundlesByKey(String packageName, String propertyName) {
        // Reads the stored filter messages for the package and property pair and groups them by
        // the integer in the first selected column; the structure mirrors readGroupedBundles with
        // a different message type.
        this.checkStarted();
        this.checkStarted();
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotEmpty(propertyName);

        Map<Integer, List<y2_2>> result = new ArrayMap<>();
        // Opened outside the try blocks, so an opening failure reaches the caller rather than the
        // SQLiteException handler.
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
                            // The second selected column is parsed as a y2_2 message; the first
                            // holds the group key.
                            mainData = (y2_2) ((y2_2.a_2) EventBundleEncoder.mergeBytes(y2_2.C(), mainDataBytes)).k();
                        } catch (IOException e) {
                            // Unparseable rows are logged and skipped.
                            int seed4 = r0_2.z();
                            this.appLogger().errorEmitter.logValues(AppLogger.wrapSensitive(packageName),
                                    r0_2.A(111, 5,
                                            seed4 * 3 % seed4 != 0 ? CommonUtils.transformChars(32, 73, "") : ""),
                                    e);
                            // In a do-while, continue jumps to the moveToNext() condition, so the
                            // bad row is skipped and reading goes on with the next one.
                            continue;
                        }

                        // The key is read only after a successful parse, so groups never hold
                        // placeholders for failed rows.
                        int tmpInt = cursor.getInt(0);
                        List<y2_2> curr = result.get(tmpInt);
                        if (curr == null) {
                            curr = new ArrayList<y2_2>();
                            result.put(tmpInt, curr);
                        }

                        curr.add(mainData);

                    } while (cursor.moveToNext() != false);

                    // Rows found but none parsed gives an empty mutable ArrayMap; no rows at all
                    // gives the immutable empty map below.
                    return result;
                } else {
                    Map<Integer, List<y2_2>> result2 = Collections.emptyMap();
                    return result2;
                }

            } catch (SQLiteException e) {
                // The SQLite error is logged with the wrapped package name and the caller gets an
                // immutable empty map.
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

    /**
     * Deletes the package's rows using a configured count as the second selection argument and
     * returns the number of rows deleted, or 0 when the delete fails.
     */
    public final long deleteRows(String packageName) {
        Preconditions.checkNotEmpty(packageName);
        this.checkStarted();
        this.checkStarted();

        try {
            SQLiteDatabase database = this.openWritableDatabase();
            // The configured value is clamped into 0..1000000 before being bound; for example
            // 5000000 becomes 1000000 and -3 becomes 0.
            String[] selectionArgs = new String[] { packageName,
                    String.valueOf(Math.max(0, Math.min(1000000,
                            this.getConfig().getInt(packageName, ConfigKeys.maxCacheEntries)))) };

            int seed = strings.Strings2.seed();
            String table = strings.Strings2.decode(35, 1, seed * 2 % seed != 0 ? StringDecoder.decode(54, "") : "");
            int seed1 = strings.Strings2.seed();
            // SQLiteDatabase.delete returns an int row count, widened to long here.
            return (long) database.delete(table,
                    strings.Strings2.decode(2, 5, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(25, "")),
                    selectionArgs);

        } catch (SQLiteException e) {
            int seed = strings.Strings2.seed();
            this.appLogger().errorEmitter.logValues(AppLogger.wrapSensitive(packageName),
                    strings.Strings2.decode(38, 3, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(83, 78, "")),
                    e);
            // A failed delete is logged and reported as 0, the same result as a delete that
            // matched nothing.
            return 0L;
        }
    }

    /**
     * Returns the stored settings snapshot for the app id, using one of two queries depending on a
     * configuration flag.
     */
    public final ConfigSnapshot loadSettings(String appId2) {
        Preconditions.checkNotNull(appId2);
        this.checkStarted();
        this.checkStarted();
        pb_2.a();

        ConfigSnapshot configSnapshot;

        // With the flag on, the snapshot comes from queryFirstRow, which reads a string and an int
        // from the first row.
        if (this.getConfig().getBoolean(null, ConfigKeys.demoMode)) {
            int seed = CommonUtils.getSeedValue();
            String q = CommonUtils.transformChars(4, 48,
                    seed * 4 % seed != 0 ? tables.StringTable.decode(9, "") : "");
            String[] selectedSets = new String[] { appId2 };

            configSnapshot = this.queryFirstRow(q, selectedSets);

            // queryFirstRow returns null both for no row and for a query error, and both cases
            // become ConfigSnapshot.EMPTY.
            if (configSnapshot == null) {
                return ConfigSnapshot.EMPTY;
            }

        } else {
            int seed = CommonUtils.getSeedValue();
            String q = CommonUtils.transformChars(4, 3,
                    seed * 3 % seed != 0 ? MessageUtils.decode(53, "") : "");
            String[] selectedSets = new String[] { appId2 };
            int seed1 = CommonUtils.getSeedValue();

            // With the flag off, the state code is fixed at 100 and only the string column is
            // read; querySingleString substitutes the decoded default when no row exists and
            // rethrows query errors.
            configSnapshot = ConfigSnapshot.create(100, this.querySingleString(q,
                    CommonUtils.transformChars(5, 42, seed1 * 3 % seed1 != 0 ? o_2.B(11, 53, "") : ""),
                    selectedSets));
        }

        return configSnapshot;
    }

    /**
     * Runs a raw query and returns the first column of the first row as a long, or defaultValue
     * when the result is empty.
     */
    public final long queryLong(String q, String[] selectedSets, long defaultValue) {
        SQLiteDatabase database = this.openWritableDatabase();

        Cursor cursor = null;
        try {
            try {
                Cursor c = database.rawQuery(q, selectedSets);
                cursor = c;

                // Only the first row is read; further rows are ignored without a log entry.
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
                // Errors are logged with the SQL text and rethrown, so unlike the
                // default-returning paths a failure is visible to the caller.
                throw e;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes rows matching the package and property pair; failures are logged and swallowed, so
     * callers cannot tell whether anything was removed.
     */
    public final void removeEntry(String packageName, String propName) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotEmpty(propName);
        this.checkStarted();
        this.checkStarted();

        try {
            SQLiteDatabase database = this.openWritableDatabase();
            int seed = strings.Strings2.seed();
            String table = strings.Strings2.decode(58, 5, seed * 3 % seed != 0 ? tables.StringTable.decode(14, "") : "");
            int seed1 = strings.Strings2.seed();
            database.delete(table,
                    strings.Strings2.decode(34, 5, seed1 * 3 % seed1 != 0 ? tables.StringTable.decode(62, "") : ""),
                    new String[] { packageName, propName });

        } catch (SQLiteException e) {
            // The log carries the wrapped package name and the property name passed through the
            // formatter.
            int seed = strings.Strings2.seed();
            this.appLogger().errorEmitter.logThreeValues(
                    strings.Strings2.decode(74, 3, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(57, 14, "") : ""),
                    AppLogger.wrapSensitive(packageName), this.getFormatter().sanitizeConditionalName(propName), e);
        }
    }

    // Converts the column's storage type to a Java value; null, blob and unknown types are logged and yield null.
    public final Object readColumn(Cursor cursor, int columnIndex) {
        // The switch cases match the Cursor type constants: 0 null, 1 integer, 2 float, 3 string,
        // 4 blob.
        Object mainData;

        int curType = cursor.getType(columnIndex);
        switch (curType) {
        // A NULL value is logged as an error, so callers treat it the same as an unsupported type.
        case 0: {
            int seed = ConfigurationProcessor.getSeed();
            this.appLogger().errorEmitter.log(ConfigurationProcessor.decodeText(109, 3,
                    seed * 5 % seed == 0 ? "" : tables.StringTable.decode(102, "")));
            mainData = null;
            break;
        }
        case 1:
            // Integers come back boxed as Long and floats as Double, the same types putValue
            // accepts when writing.
            mainData = cursor.getLong(columnIndex);
            break;
        case 2:
            mainData = cursor.getDouble(columnIndex);
            break;
        case 3:
            mainData = cursor.getString(columnIndex);
            break;
        // Blob values are not converted; the method logs and returns null.
        case 4: {
            int seed = ConfigurationProcessor.getSeed();
            this.appLogger().errorEmitter.log(ConfigurationProcessor.decodeText(83, 5,
                    seed * 5 % seed == 0 ? "" : o_2.B(81, 119, "")));
            mainData = null;
            break;
        }
        // Any other type code is logged together with the code itself.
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

    /**
     * Lists the package's stored properties in the order and row limit given to the query,
     * skipping rows whose value cannot be read.
     */
    public final List<ConditionalUserProperty> loadEvents(String packageName) {
        Preconditions.checkNotEmpty(packageName);
        this.checkStarted();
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
                columns[2] = MessageUtils.decode(2, seed3 * 4 % seed3 == 0 ? "" : strings.Strings2.decode(47, 92, ""));
                int seed4 = MessageUtils.getDefaultSeed();
                columns[3] = MessageUtils.decode(4, seed4 * 5 % seed4 != 0 ? tables.StringTable.decode(68, "") : "");
                int seed5 = MessageUtils.getDefaultSeed();
                String selection = MessageUtils.decode(4,
                        seed5 * 4 % seed5 != 0 ? StringDecoder.decode(6, "") : "");
                String[] selectionArgs = { packageName };
                int seed6 = MessageUtils.getDefaultSeed();
                String orderBy = MessageUtils.decode(1, seed6 * 5 % seed6 != 0 ? o_2.B(61, 22, "") : "");
                int seed7 = MessageUtils.getDefaultSeed();
                // The last argument is the limit clause, so the database itself caps how many rows
                // come back.
                cursor = database.query(table, columns, selection, selectionArgs, null, null, orderBy,
                        MessageUtils.decode(1, seed7 * 5 % seed7 == 0 ? "" : MessageUtils.decode(81, "")));
                if (!cursor.moveToFirst()) {
                    // No rows returns the method's own mutable list, while a query error returns
                    // an immutable empty list.
                    return out;
                }

                do {
                    String firstString = cursor.getString(0);
                    String secondString = cursor.getString(1);
                    // A NULL second column becomes an empty string so the constructed property
                    // never holds null there.
                    if (secondString == null) {
                        secondString = "";
                    }
                    long number = cursor.getLong(2);

                    Object value = this.readColumn(cursor, 3);
                    // Rows whose value readColumn could not convert are logged with the wrapped
                    // package name and left out of the result.
                    if (value == null) {
                        int seed8 = MessageUtils.getDefaultSeed();
                        this.appLogger().errorEmitter.logValue(AppLogger.wrapSensitive(packageName),
                                MessageUtils.decode(3, seed8 * 3 % seed8 == 0
                                        ? ""
                                        : ConfigurationProcessor.decodeText(75, 59, "")));
                    } else {
                        // Column 1 fills the constructor's second slot and column 0 its third, the
                        // same order readRecord uses for its origin and name.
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

    /**
     * Returns the string in the first column for the given version, or null when no row matches or
     * the query fails.
     */
    public final String loadNameById(long version) {
        this.checkStarted();
        this.checkStarted();

        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.openWritableDatabase();
            int seed = ViewCollections$1.a();
            // The version is bound as a string argument; SQLite compares it against the stored
            // value using the column's affinity.
            Cursor c = database.rawQuery(ViewCollections$1.b(5, 17,
                    seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(123, 75, "")),
                    new String[] { String.valueOf(version) });
            cursor = c;

            if (c.moveToFirst()) {
                return cursor.getString(0);

            } else {
                // A missing row is logged as a warning, unlike the silent empty results of most
                // other reads here.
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

    // ---- from EventStore.5.java
    public final Map<Integer, com.google.android.gms.internal.measurement.z3_2> loadRawByAppId(final String s) {
        // Reads stored messages for the app id into a map keyed by the integer in the first
        // column, holding one message per key.
        this.checkStarted();
        this.checkStarted();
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
            columns[1] = r0_2.A(125, 2, seed2 * 4 % seed2 == 0 ? "" : codec.Strings2.decode(34, 5, ""));
            final int seed3 = r0_2.z();
            query = openWritableDatabase.query(s2, columns,
                    r0_2.A(54, 5, seed3 * 4 % seed3 != 0 ? ConfigurationProcessor.decode(7, 46, "") : ""),
                    new String[] { s }, null, null, null);
            // The map is only allocated once at least one row exists; an empty result gets the
            // immutable empty map.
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
                    m.logDetailed(message, AppLogger.wrapSensitive(s), int1, ex);
                    // The bad row is logged together with its key and skipped; continue goes to
                    // the moveToNext() condition.
                    continue;
                }
                // put replaces earlier entries, so when two rows share a key the later row in
                // cursor order wins.
                map.put(int1, event);
            } while (query.moveToNext());
            return map;
        }
        catch (SQLiteException ex2) {
            final LogEmitter m2 = this.getLogger().defaultChannel;
            final int seed = r0_2.z();
            final String s3 = r0_2.A(60, 4, seed * 3 % seed != 0 ? codec.Strings2.decode(122, 75, "") : "");
            m2.log(AppLogger.wrapSensitive(s), s3, ex2);
            return Collections.emptyMap();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    /**
     * Runs a raw query and returns the first column of the first row as a string, or the given
     * default s2 when the result is empty.
     */
    public final String querySingleString(final String s, final String s2, final String[] array) {
        final SQLiteDatabase openWritableDatabase = this.openWritableDatabase();
        Cursor query = null;
        try {
            query = openWritableDatabase.rawQuery(s, array);
            // The default is returned as given, so passing null makes an empty result
            // indistinguishable from a NULL column.
            if (!query.moveToFirst()) {
                return s2;
            }
            return query.getString(0);
        }
        catch (SQLiteException ex) {
            final LogEmitter m = this.getLogger().defaultChannel;
            final int g = ConfigurationProcessor.seed();
            m.log(s, ConfigurationProcessor.decode(118, 4, g * 4 % g != 0 ? StringTable.decode(107, "") : ""), ex);
            // Errors are logged with the SQL text and rethrown, which loadSettings and readConfig
            // pass on to their callers.
            throw ex;
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    /**
     * Reads the app's stored bundles, groups them by the integer in the first column, and keeps
     * only those whose M() check passes.
     */
    public final Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> loadBundlesByAppId(final String s) {
        Preconditions.checkNotEmpty(s);
        final Map<Integer, List<com.google.android.gms.internal.measurement.v2_2>> map = new ArrayMap<>();
        // Opened outside the try, so an opening failure reaches the caller, while query failures
        // below give an empty map.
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
                    m.log(AppLogger.wrapSensitive(s), a5, ex);
                    continue;
                }
                // Bundles failing M() are dropped without a log entry, and their key is not added
                // to the map.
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
            m2.log(AppLogger.wrapSensitive(s), s3, ex2);
            return Collections.emptyMap();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    /**
     * Reads up to i stored events for the app, decompressing and parsing each blob, and stops once
     * the total uncompressed size would pass j bytes; each result pairs the parsed message with
     * the row's first column.
     */
    public final List loadBatch(final int i, final int j, final String s) {
        this.checkStarted();
        this.checkStarted();
        // Both limits must be positive; zero or negative values fail these checks before any query
        // runs.
        Preconditions.checkArgument(i > 0);
        Preconditions.checkArgument(j > 0);
        Preconditions.checkNotEmpty(s);
        Cursor query = null;
        try {
            final SQLiteDatabase openWritableDatabase = this.openWritableDatabase();
            final int seed = codec.Strings2.seed();
            final String s2 = codec.Strings2.decode(107, 3, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decode(3, 26, ""));
            final String[] columns = new String[3];
            final int seed1 = codec.Strings2.seed();
            columns[0] = codec.Strings2.decode(90, 1, seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(117, ""));
            final int seed2 = codec.Strings2.seed();
            columns[1] = codec.Strings2.decode(85, 4, seed2 * 5 % seed2 == 0 ? "" : ViewCollections$1.b(93, 93, ""));
            final int seed3 = codec.Strings2.seed();
            columns[2] = codec.Strings2.decode(37, 1, seed3 * 2 % seed3 == 0 ? "" : o_2.B(30, 21, ""));
            final int seed4 = codec.Strings2.seed();
            final String selection = codec.Strings2.decode(87, 5, seed4 * 2 % seed4 == 0 ? "" : CommonUtils.decode(47, 119, ""));
            final String[] selectionArgs = { s };
            final int seed5 = codec.Strings2.seed();
            // The row limit i is passed as the query's limit clause, so the byte budget j can only
            // shorten the batch further.
            query = openWritableDatabase.query(s2, columns, selection, selectionArgs, null, null,
                    codec.Strings2.decode(18, 6, seed5 * 2 % seed5 == 0 ? "" : codec.Strings2.decode(114, 21, "")),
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
                    // A decompression failure skips the row; n is unchanged because the size is
                    // only added after the row is accepted.
                    bytes = this.getEventStore().decompress(blob);
                }
                catch (IOException ex) {
                    final LogEmitter m = this.getLogger().defaultChannel;
                    final int seed6 = codec.Strings2.seed();
                    final String message = codec.Strings2.decode(88, 4, seed6 * 3 % seed6 == 0 ? "" : r0_2.A(48, 122, ""));
                    m.log(AppLogger.wrapSensitive(s), message, ex);
                    continue;
                }
                // The first accepted entry is taken whatever its size; later ones must fit. With j
                // 1000 and sizes 400, 500 and 300, the first two give n 900 and the third would
                // make 1200, so the batch holds two.
                if (!list.isEmpty() && bytes.length + n > j) {
                    break;
                }
                final com.google.android.gms.internal.measurement.x3_2.a_2 builder;
                try {
                    // Lets the IOException handler compile against the parser call.
                    if (false) {
                        throw (IOException) null;
                    }
                    // The decompressed bytes, not the stored blob, are what the budget counts and
                    // what gets parsed.
                    builder = (com.google.android.gms.internal.measurement.x3_2.a_2) EventBundleEncoder.mergeBytes(com.google.android.gms.internal.measurement.x3_2.c2(), bytes);
                }
                catch (IOException ex) {
                    final LogEmitter m = this.getLogger().defaultChannel;
                    final int seed6 = codec.Strings2.seed();
                    final String message = codec.Strings2.decode(7, 3, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decode(126, ""));
                    m.log(AppLogger.wrapSensitive(s), message, ex);
                    continue;
                }
                pb_2.a();
                // A batch only takes bundles that match its first bundle.
                if (this.getConfig().isEnabled(null, ConfigKeys.wrapText) && !list.isEmpty()) {
                    final com.google.android.gms.internal.measurement.x3_2 first = list.get(0).first;
                    final com.google.android.gms.internal.measurement.x3_2 current = (com.google.android.gms.internal.measurement.x3_2) builder.k();
                    boolean sameBatch = false;
                    // Four fields and one named parameter of the first entry must all equal the
                    // candidate's; any difference ends the batch before the candidate is added.
                    if (first.N().equals(current.N()) && first.M().equals(current.M())
                            && first.d0() == current.d0()
                            && first.O().equals(current.O())) {
                        // A parameter that is absent stays -1, so two entries that both lack it
                        // compare as equal.
                        long firstValue = -1L;
                        final Iterator iterator = first.b0().iterator();
                        while (iterator.hasNext()) {
                            final com.google.android.gms.internal.measurement.b4_2 param = (com.google.android.gms.internal.measurement.b4_2) iterator.next();
                            final int seed6 = codec.Strings2.seed();
                            if (codec.Strings2.decode(48, 5, seed6 * 2 % seed6 == 0 ? "" : ViewCollections$1.b(22, 56, "")).equals(param.N())) {
                                firstValue = param.I();
                                break;
                            }
                        }
                        long currentValue = -1L;
                        final Iterator iterator1 = current.b0().iterator();
                        while (iterator1.hasNext()) {
                            final com.google.android.gms.internal.measurement.b4_2 param = (com.google.android.gms.internal.measurement.b4_2) iterator1.next();
                            final int seed6 = codec.Strings2.seed();
                            if (codec.Strings2.decode(86, 4, seed6 * 5 % seed6 != 0 ? r0_2.A(93, 87, "") : "").equals(param.N())) {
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
                // When column 2 holds a value it is written into the builder's message before the
                // final build; a NULL leaves the parsed value untouched.
                if (!query.isNull(2)) {
                    final int int1 = query.getInt(2);
                    // m() is called before the message field b is set directly, the same order
                    // saveEventParams and storeEvent use before their static setters.
                    builder.m();
                    com.google.android.gms.internal.measurement.x3_2.C((com.google.android.gms.internal.measurement.x3_2) builder.b, int1);
                }
                // n grows only for accepted entries; skipped rows do not use up the budget.
                n += bytes.length;
                list.add(Pair.create((com.google.android.gms.internal.measurement.x3_2) builder.k(), Long.valueOf(long1)));
            } while (query.moveToNext() && n <= j);
            return list;
        }
        catch (SQLiteException ex3) {
            final LogEmitter m3 = this.getLogger().defaultChannel;
            final int seed = codec.Strings2.seed();
            final String message = codec.Strings2.decode(48, 6, seed * 2 % seed != 0 ? StringTable.decode(32, "") : "");
            m3.log(AppLogger.wrapSensitive(s), message, ex3);
            return Collections.emptyList();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
    }
    
    /**
     * Begins a transaction on the shared writable database; it must be matched by
     * finishTransaction, with markTransactionSuccessful in between when the work should be kept.
     */
    public final void startTransaction() {
        this.checkStarted();
        this.openWritableDatabase().beginTransaction();
    }
    
    /**
     * Builds a selection from the app id plus whichever of the two optional filters are non-empty
     * and hands it to queryEvents, keeping argument order aligned with the appended clauses.
     */
    public final List<ConditionalUserPropertyParcel> queryWithFilters(final String s, final String str, final String str2) {
        Preconditions.checkNotEmpty(s);
        this.checkStarted();
        this.checkStarted();
        final ArrayList<String> list = new ArrayList<>(3);
        list.add(s);
        final int g = ConfigurationProcessor.seed();
        final StringBuilder sb = new StringBuilder(ConfigurationProcessor.decode(41, 4, g * 3 % g != 0 ? ViewCollections$1.b(102, 67, "") : ""));
        // An empty or null filter adds neither a clause nor an argument, so the placeholder count
        // always matches selectionArgs.
        if (!TextUtils.isEmpty(str)) {
            list.add(str);
            final int g1 = ConfigurationProcessor.seed();
            sb.append(ConfigurationProcessor.decode(35, 6, g1 * 5 % g1 == 0 ? "" : r0_2.A(119, 49, "")));
        }
        if (!TextUtils.isEmpty(str2)) {
            // Concatenating with an empty string only forces a String; the argument is bound like
            // the others.
            list.add(str2 + "");
            final int g2 = ConfigurationProcessor.seed();
            sb.append(ConfigurationProcessor.decode(14, 4, g2 * 4 % g2 == 0 ? "" : MessageUtils.decode(81, "")));
        }
        final String[] selectionArgs = list.toArray(new String[list.size()]);
        return this.queryEvents(sb.toString(), selectionArgs);
    }
    
    /**
     * Ends the transaction; without a prior markTransactionSuccessful, the work done since
     * startTransaction is rolled back.
     */
    public final void finishTransaction() {
        this.checkStarted();
        this.openWritableDatabase().endTransaction();
    }

    // ---- from EventStore.6.java
    public final List<ConditionalUserPropertyParcel> queryEvents(String string, String[] strArray) {
        // Reads conditional property rows matching the caller's selection and arguments into
        // parcels, decoding three parcel blobs per row, and returns at most 1000 of them.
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
            nArray[4] = o_2.B(5, 35, n * 4 % n != 0 ? tables.StringTable.decode(84, "") : "");
            n = o_2.A();
            nArray[5] = o_2.B(3, 49, n * 3 % n != 0 ? tables.StringTable.decode(118, "") : "");
            n = o_2.A();
            nArray[6] = o_2.B(6, 19, n * 2 % n != 0 ? Strings2.decode(88, 122, "") : "");
            n = o_2.A();
            nArray[7] = o_2.B(5, 54, n * 3 % n != 0 ? Strings2.decode(31, 102, "") : "");
            n = o_2.A();
            nArray[8] = o_2.B(4, 91, n * 3 % n != 0 ? StringDecoder.decode(22, "") : "");
            n = o_2.A();
            nArray[9] = o_2.B(2, 115, n * 5 % n != 0 ? tables.StringTable.decode(123, "") : "");
            n = o_2.A();
            nArray[10] = o_2.B(5, 49, n * 2 % n != 0 ? o_2.B(81, 29, "") : "");
            n = o_2.A();
            nArray[11] = o_2.B(3, 49, n * 4 % n != 0 ? ViewCollections$1.b(102, 58, "") : "");
            n = o_2.A();
            nArray[12] = o_2.B(2, 11, n * 5 % n != 0 ? ConfigurationProcessor.decode(69, 35, "") : "");
            n = o_2.A();
            String string2 = o_2.B(1, 1, n * 4 % n != 0 ? ViewCollections$1.b(38, 38, "") : "");
            n = o_2.A();
            // The selection text and arguments come straight from the caller and are used
            // unchanged.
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
                        EventBundleEncoder eventBundleEncoder = this.getEventStore();
                        byte[] byArray = cursor.getBlob(7);
                        // Columns 7, 9 and 12 each hold a serialized EventParcel decoded with the
                        // parcel's CREATOR.
                        EventParcel eventParcel = (EventParcel) eventBundleEncoder.decodeParcelable(byArray, EventParcel.CREATOR);
                        long l2 = cursor.getLong(8);
                        eventBundleEncoder = this.getEventStore();
                        byte[] byArray2 = cursor.getBlob(9);
                        EventParcel eventParcel2 = (EventParcel) eventBundleEncoder.decodeParcelable(byArray2, EventParcel.CREATOR);
                        long l3 = cursor.getLong(10);
                        long l4 = cursor.getLong(11);
                        EventBundleEncoder eventBundleEncoder2 = this.getEventStore();
                        byte[] byArray3 = cursor.getBlob(12);
                        EventParcel eventParcel3 = (EventParcel) eventBundleEncoder2.decodeParcelable(byArray3, EventParcel.CREATOR);
                        // The user attribute is built from columns 2, 1, 10 and the converted
                        // value from column 3.
                        UserAttributeParcel userAttributeParcel = new UserAttributeParcel(string5, string4, l3, object);
                        ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(string3, string4, userAttributeParcel, l2, bl, string6, eventParcel, l, eventParcel2, l4, eventParcel3);
                        arrayList.add(conditionalUserPropertyParcel);
                        // The loop only ends here or at the size cap; with exactly 1000 rows the
                        // last moveToNext() fails and no cap warning is logged.
                        if (!cursor.moveToNext()) break;
                        continue;
                    }
                    LogEmitter logger = this.getLogger().error;
                    n = o_2.A();
                    String message = o_2.B(2, 51, n * 2 % n != 0 ? StringDecoder.decode(17, "") : "");
                    // Reached only when a 1001st row exists; the cap is logged and the rows read
                    // so far are returned.
                    logger.logWithArg(1000, message);
                    break;
                } while (true);
            }
        }
        catch (SQLiteException sQLiteException) {
            LogEmitter logger = this.getLogger().error;
            int n = o_2.A();
            String message = o_2.B(3, 107, n * 5 % n == 0 ? "" : r0_2.A(68, 82, ""));
            logger.logWithArg(sQLiteException, message);
            // On a query error the partial results are replaced by an immutable empty list.
            arrayList = Collections.emptyList();
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Deletes expired rows at most once per purge interval, using the current time and the
     * retention setting as bound arguments, and logs how many rows went.
     */
    public final void deleteStaleRows() {
        this.checkWorkerThread();
        this.checkStarted();
        // Nothing is done when the database file does not exist, so this never creates the
        // database just to purge it.
        if (!this.databaseExists()) {
            return;
        }
        MeasurementUploader measurementUploader = this.uploader;
        // The last check time is shared through the uploader's counters, so separate store
        // instances over one uploader share the same interval.
        long l = measurementUploader.counters.lastStaleCheck.get();
        long l2 = this.getClock().elapsedRealtime();
        // Runs at most once per configured interval.
        if (Math.abs(l2 - l) > ConfigKeys.purgeIntervalMs.get(null)) {
            // The timestamp is updated before the delete runs, so a failing delete is not retried
            // until the next interval passes.
            measurementUploader.counters.lastStaleCheck.set(l2);
            this.checkWorkerThread();
            this.checkStarted();
            if (!this.databaseExists()) {
                return;
            }
            // No try block surrounds the open or the delete, so SQLite failures here reach the
            // caller, including queueUpload, which calls this first.
            SQLiteDatabase sQLiteDatabase = this.openWritableDatabase();
            String string = String.valueOf(this.getClock().currentTimeMillis());
            String string2 = String.valueOf(MeasurementFlags.getRetention());
            String[] stringArray = new String[]{string, string2};
            int n = StringDecoder.seed();
            String string3 = StringDecoder.decode(5, n * 5 % n != 0 ? ViewCollections$1.b(77, 18, "") : "");
            n = StringDecoder.seed();
            String string4 = StringDecoder.decode(2, n * 5 % n != 0 ? Strings2.decode(48, 3, "") : "");
            n = sQLiteDatabase.delete(string3, string4, stringArray);
            // Only a nonzero count is logged; a purge that removes nothing stays silent.
            if (n > 0) {
                AppLogger appLogger = this.getLogger();
                int n2 = StringDecoder.seed();
                string = StringDecoder.decode(2, n2 * 2 % n2 != 0 ? r0_2.A(88, 22, "") : "");
                Integer n3 = n;
                appLogger.verbose.logWithArg(n3, string);
            }
        }
    }

    /**
     * Reads the timing counters stored for the key, adds l2 to each counter whose flag is set,
     * writes them back with an update, and returns the adjusted values.
     */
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
            string3 = QueryStrings.decode(3, n * 3 % n != 0 ? tables.StringTable.decode(40, "") : "");
            // The key is bound as the only selection argument; just the first row is read.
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
                LogEmitter logger = this.getLogger().warn;
                int n4 = QueryStrings.seed();
                String message = QueryStrings.decode(4, n4 * 2 % n4 == 0 ? "" : ConfigurationProcessor.decode(22, 95, ""));
                logger.logWithArg(AppLogger.wrapSensitive(string), message);
                // With no stored row the method warns and returns without writing, so this path
                // never creates a row.
                return timingStats;
            }
            // The flags pick which counters move: bl total time, bl2 count, bl3 start time, bl4
            // end time and bl5 last time; with bl2 set, l2 1 and a stored count of 4, the count
            // becomes 5.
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
            // l is written back with the counters, so the next call with the same l keeps
            // accumulating.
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
            contentValues.put(QueryStrings.decode(4, n * 2 % n != 0 ? tables.StringTable.decode(84, "") : ""), timingStats.lastTime);
            n = QueryStrings.seed();
            string4 = QueryStrings.decode(5, n * 3 % n != 0 ? ButterKnife$1.b(74, "") : "");
            n = QueryStrings.seed();
            // An update rather than an insert: the row must already exist, which the earlier read
            // has confirmed.
            sQLiteDatabase.update(string4, contentValues, QueryStrings.decode(5, n * 5 % n == 0 ? "" : StringDecoder.decode(34, "")), stringArray);
        }
        catch (SQLiteException sQLiteException) {
            LogEmitter logger = this.getLogger().error;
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

    /**
     * Marks the current transaction so that finishTransaction commits it instead of rolling back.
     */
    public final void markTransactionSuccessful() {
        this.checkStarted();
        this.openWritableDatabase().setTransactionSuccessful();
    }

    public final TimingStats incrementCounters(long l, String string, boolean bl, boolean bl2) {
        // Adds 1 to the start-time and last-time counters when the respective flag is set, leaving
        // the other three untouched.
        return this.updateCounters(l, string, 1L, false, false, bl, false, bl2);
    }

    /**
     * Runs a raw query and turns the first row into a snapshot from its string in column 0 and int
     * in column 1, returning null when there is no row or the query fails.
     */
    public final ConfigSnapshot queryFirstRow(String string, String[] strArray) {
        Cursor cursor = null;
        try {
            SQLiteDatabase sQLiteDatabase = this.openWritableDatabase();
            cursor = sQLiteDatabase.rawQuery(string, strArray);
            if (cursor.moveToFirst()) {
                string = cursor.getString(0);
                int n = cursor.getInt(1);
                // Only the first row is read; further rows are ignored.
                ConfigSnapshot configSnapshot = ConfigSnapshot.create(n, string);
                return configSnapshot;
            }
            LogEmitter logger = this.getLogger().verbose;
            int n = r0_2.z();
            String string2 = r0_2.A(31, 2, n * 3 % n != 0 ? StringDecoder.decode(30, "") : "");
            logger.log(string2);
            // An empty result is logged at verbose level, so callers see null without a warning.
            return null;
        }
        catch (SQLiteException sQLiteException) {
            LogEmitter logger = this.getLogger().error;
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

    // ---- from EventStore.7.java

    public final void saveEventParams(Bundle bundle, String appId) {
        // Filters the given event parameters through the measurement helper, encodes them as one
        // message, and stores the bytes for the app id with replace-on-conflict, so a later call
        // overwrites the earlier row.
        checkInitialized();
        checkReady();
        AppMeasurementImpl impl = (AppMeasurementImpl) this.delegate;
        int seed = androidx.appcompat.widget.o_2.A();
        String name = androidx.appcompat.widget.o_2.B(4, 90, seed * 2 % seed != 0 ? MessageUtils.decode(84, "") : "");
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        TextUtils.isEmpty("");
        EventParams params;
        // A null or empty bundle skips filtering and stores an empty parameter message.
        if (bundle != null && !bundle.isEmpty()) {
            // Work is done on a copy, so removing and rewriting keys never changes the caller's
            // bundle.
            Bundle copy = new Bundle(bundle);
            Iterator<String> iterator = copy.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A null key cannot be sanitized; it is logged and removed by the iterator call
                // after the branch.
                if (key == null) {
                    AppLogger logger = impl.logger;
                    AppMeasurementImpl.requireInitialized(logger);
                    int keySeed = MessageUtils.getDefaultSeed();
                    String message = MessageUtils.decode(2,
                            keySeed * 3 % keySeed == 0 ? ""
                            : androidx.appcompat.widget.o_2.B(33, 13, ""));
                    logger.errorLogger.log(message);
                } else {
                    MeasurementHelper helper = impl.appHelper;
                    AppMeasurementImpl.requireNonNull(helper);
                    // Values the helper returns as null are logged under the sanitized name and
                    // removed; values it accepts are written back under the same key and kept,
                    // because continue skips the removal.
                    Object value = helper.sanitizeParamValue(copy.get(key), key);
                    if (value != null) {
                        MeasurementHelper valueHelper = impl.appHelper;
                        AppMeasurementImpl.requireNonNull(valueHelper);
                        valueHelper.putParamValue(value, key, copy);
                        continue;
                    }
                    AppLogger logger = impl.logger;
                    AppMeasurementImpl.requireInitialized(logger);
                    int keySeed = MessageUtils.getDefaultSeed();
                    String message = MessageUtils.decode(6,
                            keySeed * 4 % keySeed != 0 ? StringDecoder.decode(76, "")
                            : "");
                    String paramName = impl.dataAccessor.sanitizeParamName(key);
                    logger.infoLogger.logArg(paramName, message);
                }
                // Drops keys that are null or whose values could not be kept
                iterator.remove();
            }
            params = new EventParams(copy);
        } else {
            params = new EventParams(new Bundle());
        }
        EventBundleEncoder encoder = getEventStore();
        com.google.android.gms.internal.measurement.s3_2.a_2 bundleBuilder = com.google.android.gms.internal.measurement.s3_2.M();
        bundleBuilder.m();
        // The message is given a zero value through its static setter after m() prepares the
        // builder.
        com.google.android.gms.internal.measurement.s3_2.J(0L, bundleBuilder.b);
        BaseBundle paramBundle = params.params;
        for (String key : paramBundle.keySet()) {
            com.google.android.gms.internal.measurement.u3_2.a_2 paramBuilder = com.google.android.gms.internal.measurement.u3_2.N();
            paramBuilder.p(key);
            Object value = paramBundle.get(key);
            Preconditions.checkNotNull(value);
            // The encoder chooses how each value is written into the parameter builder according
            // to its type.
            encoder.applyValue(paramBuilder, value);
            bundleBuilder.o(paramBuilder);
        }
        // The built message is serialized; this byte array is what gets stored and what the size
        // log reports.
        byte[] data = ((com.google.android.gms.internal.measurement.s3_2) bundleBuilder.k()).k();
        AppLogger sizeLogger = getLogger();
        int sizeSeed = androidx.appcompat.widget.o_2.A();
        String sizeMessage = androidx.appcompat.widget.o_2.B(5, 34,
                sizeSeed * 3 % sizeSeed == 0 ? ""
                : StringDecoder.decode(35, ""));
        String formattedName = getSettingsHelper().sanitizeConditionalName(appId);
        Integer size = data.length;
        sizeLogger.debugLogger.logArgs(formattedName, sizeMessage, size);
        ContentValues values = new ContentValues();
        int idSeed = androidx.appcompat.widget.o_2.A();
        values.put(androidx.appcompat.widget.o_2.B(5, 17,
                idSeed * 2 % idSeed != 0 ? androidx.biometric.r0_2.A(43, 124, "") : ""), appId);
        int dataSeed = androidx.appcompat.widget.o_2.A();
        values.put(androidx.appcompat.widget.o_2.B(5, 101,
                dataSeed * 2 % dataSeed != 0 ? androidx.appcompat.widget.o_2.B(111, 36, "") : ""), data);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = androidx.appcompat.widget.o_2.A();
            // Conflict mode 5 replaces an existing row that clashes on a unique key.
            if (database.insertWithOnConflict(androidx.appcompat.widget.o_2.B(2, 126,
                    tableSeed * 3 % tableSeed == 0 ? ""
                    : TextDecoder.decode(98, 98, "")), null, values, 5) == -1L) {
                LogEmitter errorLog = getLogger().errorLogger;
                int errorSeed = androidx.appcompat.widget.o_2.A();
                String message = androidx.appcompat.widget.o_2.B(2, 44,
                        errorSeed * 2 % errorSeed == 0 ? ""
                        : ViewCollections$1.b(48, 75, ""));
                errorLog.logArg(AppLogger.wrapSensitive(appId), message);
            }
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = androidx.appcompat.widget.o_2.A();
            String message = androidx.appcompat.widget.o_2.B(2, 55,
                    errorSeed * 3 % errorSeed == 0 ? ""
                    : StringDecoder.decode(115, ""));
            SensitiveValue safeAppId = AppLogger.wrapSensitive(appId);
            logger.errorLogger.logArgs(safeAppId, message, e);
            return;
        }
    }

    /**
     * Stores an upload message compressed, after purging stale rows, together with its timestamp,
     * the flag as 0 or 1 and, when present, a count; compression and insert failures are logged
     * and swallowed.
     */
    public final void queueUpload(com.google.android.gms.internal.measurement.x3_2 upload, boolean flag) {
        checkInitialized();
        checkReady();
        Preconditions.checkNotNull(upload);
        Preconditions.checkNotEmpty(upload.f2());
        // The message's own x0() check must pass, otherwise checkState throws before anything is
        // purged or stored.
        Preconditions.checkState(upload.x0());
        // The purge runs outside any try here, so its SQLite errors reach the caller before the
        // upload is stored.
        deleteStaleRows();
        long currentTimeMillis = getClock().currentTimeMillis();
        // Timestamps outside now plus or minus the skew are only logged; the row is still stored.
        // With a skew of 900000 and now 10000000, a timestamp of 8000000 is logged and kept.
        if (upload.I1() < currentTimeMillis - MeasurementFlags.getClockSkewMillis() || upload.I1() > MeasurementFlags.getClockSkewMillis() + currentTimeMillis) {
            AppLogger logger = getLogger();
            int seed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(59, 4,
                    seed * 5 % seed != 0 ? KeyCodec.decode(78, 55, "")
                    : "");
            SensitiveValue safeAppId = AppLogger.wrapSensitive(upload.f2());
            Long now = currentTimeMillis;
            Long timestamp = upload.I1();
            logger.infoLogger.logFormatted(message, safeAppId, now, timestamp);
        }
        byte[] data = upload.k();
        byte[] compressed;
        Exception failure;
        AppLogger failureLogger;
        String failureMessage;
        try {
            if (false) {
                throw (IOException) null;
            }
            // The serialized message is compressed before storage; loadBatch decompresses this
            // column again.
            compressed = getEventStore().compress(data);
        } catch (IOException ioException) {
            failure = ioException;
            failureLogger = getLogger();
            int seed = androidx.biometric.r0_2.z();
            failureMessage = androidx.biometric.r0_2.A(22, 2,
                    seed * 3 % seed != 0
                    ? androidx.appcompat.widget.o_2.B(64, 119,
                    "")
                    : "");
            SensitiveValue safeAppId = AppLogger.wrapSensitive(upload.f2());
            failureLogger.errorLogger.logArgs(safeAppId, failureMessage, failure);
            // A compression failure is logged here and returns, so nothing is inserted.
            return;
        }
        AppLogger sizeLogger = getLogger();
        int sizeSeed = androidx.biometric.r0_2.z();
        String sizeMessage = androidx.biometric.r0_2.A(1, 4,
                sizeSeed * 2 % sizeSeed == 0 ? "" : text.TextCipher.decode(100, 58, ""));
        Integer size = compressed.length;
        sizeLogger.debugLogger.logArg(size, sizeMessage);
        ContentValues values = new ContentValues();
        int appIdSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(59, 5,
                appIdSeed * 5 % appIdSeed == 0 ? ""
                : androidx.appcompat.widget.o_2.B(63, 116, "")), upload.f2());
        int timestampSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(59, 5,
                timestampSeed * 2 % timestampSeed == 0 ? ""
                : ViewCollections$1.b(40, 2, "")),
                Long.valueOf(upload.I1()));
        int dataSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(77, 5,
                dataSeed * 2 % dataSeed == 0 ? "" : ButterKnife$1.b(17, "")), compressed);
        int flagSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(70, 3,
                flagSeed * 3 % flagSeed != 0 ? StringCipher.decode(37, "") : ""),
                Integer.valueOf(flag ? 1 : 0));
        // The count column is only set when E() reports it present; otherwise it is left out of
        // the row entirely.
        if (upload.E0()) {
            int countSeed = androidx.biometric.r0_2.z();
            values.put(androidx.biometric.r0_2.A(119, 5,
                    countSeed * 5 % countSeed != 0 ? StringDecoder.decode(70, "") : ""),
                    Integer.valueOf(upload.h1()));
        }
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = androidx.biometric.r0_2.z();
            // A plain insert without a conflict mode: a failure returns -1 instead of replacing an
            // existing row.
            if (database.insert(androidx.biometric.r0_2.A(17, 3,
                    tableSeed * 4 % tableSeed != 0 ? StringDecoder.decode(86, "") : ""), null,
                    values) == -1L) {
                LogEmitter errorLog = getLogger().errorLogger;
                int errorSeed = androidx.biometric.r0_2.z();
                String message = androidx.biometric.r0_2.A(93, 2,
                        errorSeed * 3 % errorSeed != 0 ? ButterKnife$1.b(124, "")
                        : "");
                errorLog.logArg(AppLogger.wrapSensitive(upload.f2()), message);
            }
            return;
        } catch (SQLiteException sqLiteException) {
            failure = sqLiteException;
            failureLogger = getLogger();
            int errorSeed = androidx.biometric.r0_2.z();
            failureMessage = androidx.biometric.r0_2.A(96, 5,
                    errorSeed * 3 % errorSeed != 0 ? StringCipher.decode(35, "")
                    : "");
        }
        SensitiveValue safeAppId = AppLogger.wrapSensitive(upload.f2());
        failureLogger.errorLogger.logArgs(safeAppId, failureMessage, failure);
    }

    /**
     * Stores a serialized event bundle for the app id and row id with its timestamp, replacing any
     * conflicting row; failures are logged and swallowed.
     */
    public final void storeEventData(String appId, Long rowId, long timestamp, com.google.android.gms.internal.measurement.s3_2 eventBundle) {
        checkInitialized();
        checkReady();
        Preconditions.checkNotNull(eventBundle);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(rowId);
        byte[] data = eventBundle.k();
        AppLogger sizeLogger = getLogger();
        int sizeSeed = androidx.biometric.r0_2.z();
        String sizeMessage = androidx.biometric.r0_2.A(60, 5,
                sizeSeed * 3 % sizeSeed != 0 ? KeyCodec.decode(76, 43, "") : "");
        String formattedName = getSettingsHelper().sanitizeConditionalName(appId);
        Integer size = data.length;
        sizeLogger.debugLogger.logArgs(formattedName, sizeMessage, size);
        ContentValues values = new ContentValues();
        int appIdSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(6, 2,
                appIdSeed * 2 % appIdSeed != 0
                ? androidx.appcompat.widget.o_2.B(48, 109,
                "")
                : ""), appId);
        int rowIdSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(38, 3,
                rowIdSeed * 4 % rowIdSeed == 0 ? ""
                : androidx.appcompat.widget.o_2.B(125, 98, "")), rowId);
        int timestampSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(84, 4,
                timestampSeed * 5 % timestampSeed == 0 ? ""
                : StringDecoder.decode(73, "")), Long.valueOf(timestamp));
        int dataSeed = androidx.biometric.r0_2.z();
        values.put(androidx.biometric.r0_2.A(46, 6,
                dataSeed * 5 % dataSeed == 0 ? ""
                : ViewCollections$1.b(6, 71,
                "")),
                data);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = androidx.biometric.r0_2.z();
            // Conflict mode 5 replaces an existing clashing row, so storing the same keys twice
            // keeps only the newer bundle.
            if (database.insertWithOnConflict(androidx.biometric.r0_2.A(110, 4,
                    tableSeed * 2 % tableSeed == 0 ? "" : TextDecoder.decode(116, 51, "")),
                    null, values, 5) == -1L) {
                LogEmitter errorLog = getLogger().errorLogger;
                int errorSeed = androidx.biometric.r0_2.z();
                String message = androidx.biometric.r0_2.A(2, 2,
                        errorSeed * 4 % errorSeed == 0 ? ""
                        : ViewCollections$1.b(50, 7, ""));
                errorLog.logArg(AppLogger.wrapSensitive(appId), message);
            }
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(65, 2,
                    errorSeed * 3 % errorSeed == 0 ? ""
                    : androidx.appcompat.widget.o_2.B(18, 124, ""));
            SensitiveValue safeAppId = AppLogger.wrapSensitive(appId);
            logger.errorLogger.logArgs(safeAppId, message, e);
            return;
        }
    }

    /**
     * Deletes the row for the app id and name pair; failures are logged with the sanitized name
     * and swallowed.
     */
    public final void deleteEntry(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkInitialized();
        checkReady();
        try {
            SQLiteDatabase database = openWritableDatabase();
            int tableSeed = StringDecoder.getSeed();
            String table = StringDecoder.decode(1,
                    tableSeed * 2 % tableSeed != 0 ? androidx.appcompat.widget.o_2.B(74, 87, "")
                    : "");
            int whereSeed = StringDecoder.getSeed();
            database.delete(table,
                    StringDecoder.decode(4, whereSeed * 2 % whereSeed == 0 ? "" : TextDecoder.decode(104, 90, "")),
                    new String[]{appId, name});
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = StringDecoder.getSeed();
            String message = StringDecoder.decode(2,
                    errorSeed * 5 % errorSeed == 0 ? ""
                    : TextDecoder.decode(16, 11, ""));
            SensitiveValue safeAppId = AppLogger.wrapSensitive(appId);
            String formattedKey = getSettingsHelper().sanitizeParamName(name);
            logger.errorLogger.logFormatted(message, safeAppId, formattedKey, e);
            return;
        }
    }

    // Updates the row whose key column matches, inserting the values when no row was updated
    public final void updateOrInsert(String table, String keyColumn, ContentValues values) {
        // The key value is read from values itself, so the caller must put the key column into
        // values before calling.
        try {
            SQLiteDatabase database = openWritableDatabase();
            String asString = values.getAsString(keyColumn);
            // Without a key value neither the update nor the insert runs; only a warning is
            // logged.
            if (asString == null) {
                LogEmitter warnLog = getLogger().warnLogger;
                int seed = MessageUtils.getDefaultSeed();
                String message = MessageUtils.decode(5,
                        seed * 3 % seed != 0 ? androidx.biometric.r0_2.A(51, 107, "")
                        : "");
                warnLog.logArg(AppLogger.wrapSensitive(keyColumn), message);
                return;
            }
            StringBuilder builder = new StringBuilder().append(keyColumn);
            int whereSeed = MessageUtils.getDefaultSeed();
            // The insert runs only when the update changed no rows, because && short-circuits; a
            // failed insert reports -1 and is logged with the table and key column.
            if (database.update(table, values,
                    builder.append(MessageUtils.decode(5,
                    whereSeed * 4 % whereSeed != 0 ? androidx.appcompat.widget.o_2.B(87, 9, "") : "")).toString(),
                    new String[]{asString}) == 0L && database.insertWithOnConflict(table, null, values, 5) == -1L) {
                LogEmitter errorLog = getLogger().errorLogger;
                int errorSeed = MessageUtils.getDefaultSeed();
                String message = MessageUtils.decode(6,
                        errorSeed * 5 % errorSeed != 0 ? TextDecoder.decode(54, 12, "")
                        : "");
                errorLog.logArgs(AppLogger.wrapSensitive(table), message, AppLogger.wrapSensitive(keyColumn));
            }
            return;
        } catch (SQLiteException e) {
            AppLogger logger = getLogger();
            int errorSeed = MessageUtils.getDefaultSeed();
            String message = MessageUtils.decode(3,
                    errorSeed * 2 % errorSeed != 0
                    ? TextDecoder.decode(71, 54,
                    "")
                    : "");
            SensitiveValue safeTable = AppLogger.wrapSensitive(table);
            SensitiveValue safeKeyColumn = AppLogger.wrapSensitive(keyColumn);
            logger.errorLogger.logFormatted(message, safeTable, safeKeyColumn, e);
            return;
        }
    }

    /**
     * Writes the consent status string for the app through updateOrInsert, but only while the flag
     * gate passes; with the gate off the call does nothing, not even argument checks.
     */
    public final void saveConsent(String appId, ConsentSettings2 settings) {
        pb_2.a();
        if (getConfig().isEnabled(null, ConfigKeys.demoMode)) {
            Preconditions.checkNotNull(appId);
            Preconditions.checkNotNull(settings);
            checkInitialized();
            checkReady();
            ContentValues values = new ContentValues();
            int appIdSeed = KeyCodec.seed();
            values.put(KeyCodec.decode(43, 2, appIdSeed * 3 % appIdSeed == 0 ? "" : ButterKnife$1.b(126, "")), appId);
            int valueSeed = KeyCodec.seed();
            values.put(KeyCodec.decode(69, 3,
                    valueSeed * 4 % valueSeed != 0 ? StringDecoder.decode(67, "")
                    : ""), settings.consentStatusString);
            int tableSeed = KeyCodec.seed();
            String table = KeyCodec.decode(31, 4,
                    tableSeed * 2 % tableSeed == 0 ? ""
                    : androidx.appcompat.widget.o_2.B(123, 117, ""));
            int keySeed = KeyCodec.seed();
            updateOrInsert(table, KeyCodec.decode(126, 3, keySeed * 4 % keySeed != 0 ? ButterKnife$1.b(42, "") : ""), values);
        }
    }

    // ---- from EventStore.8.java
    public final void insertUserAttribute(String str, ConfigSnapshot config) {
        // Stores a settings snapshot for the key string, either through updateOrInsert together
        // with its state code or by a direct replacing insert, depending on a configuration flag.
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
        // With the flag on, the state code is stored as well and updateOrInsert first tries an
        // update on the key column.
        if (this.getConfig().isEnabled(null, ConfigKeys.demoMode)) {
            int seed2 = CommonUtils.getSeedValue();
            values.put(CommonUtils.transformChars(1, 53, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(12, "")), Integer.valueOf(config.stateCode));
            int seed4 = CommonUtils.getSeedValue();
            String table = CommonUtils.transformChars(2, 89, seed4 * 5 % seed4 == 0 ? "" : ButterKnife$1.b(80, ""));
            int seed5 = CommonUtils.getSeedValue();
            updateOrInsert(table, CommonUtils.transformChars(4, 52, seed5 * 4 % seed5 == 0 ? "" : textcodec.Strings2.decode(26, 85, "")), values);
        } else {
            // With the flag off the row is written without the state code, and a failed or
            // rejected insert is logged instead of retried.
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
                String text2 = CommonUtils.transformChars(2, 2, seed6 * 3 % seed6 != 0 ? textcodec.Strings2.decode(110, 32, "") : "");
                SensitiveValue wrapSensitive = AppLogger.wrapSensitive(str);
                log.errors.logWithTwoArgs(wrapSensitive, text2, e);
                return;
            }
        }
    }

    /**
     * Stores a trigger URI row for the app with its URI, priority and timestamp; loadTriggerUris
     * reads the same columns back.
     */
    public final void insertEvent(String str, TriggerUriParcel triggerUriParcel) {
        checkOnWorkerThread();
        checkStarted();
        Preconditions.checkNotNull(triggerUriParcel);
        Preconditions.checkNotEmpty(str);
        long currentTimeMillis = getClock().currentTimeMillis();
        long j2 = triggerUriParcel.timestamp;
        // Timestamps outside now plus or minus the tolerance only produce a warning; the row is
        // still inserted.
        if (j2 < currentTimeMillis - MeasurementFlags.getTimeTolerance() || j2 > MeasurementFlags.getTimeTolerance() + currentTimeMillis) {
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
        values.put(CommonUtils.transformChars(2, 43, seed2 * 5 % seed2 != 0 ? textcodec.Strings2.decode(107, 94, "") : ""), str);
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
            // A plain insert: the result is checked for -1 and failures are logged, never thrown.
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

    /**
     * Counts and then deletes rows whose ids are in the list, warning when the count query finds
     * any; the list must be non-empty.
     */
    public final void deleteByIds(List<Long> list) {
        checkOnWorkerThread();
        checkStarted();
        Preconditions.checkNotNull(list);
        // An empty list fails here, so a caller with nothing to delete must skip the call.
        Preconditions.checkNotZero(list.size());
        // Without a database file nothing is counted or deleted.
        if (!databaseExists()) {
            return;
        }
        String str = "";
        int seed = app.template.StringTable.getSeed();
        String decodeText = app.template.StringTable.decodeText(5, seed * 4 % seed != 0 ? r0_2.A(22, 45, "") : "");
        // The ids are Long values formatted into the SQL text rather than bound as arguments, so
        // both statements below carry them inline.
        String joined = TextUtils.join(str, list);
        StringBuilder stringBuilder = new StringBuilder(decodeText);
        String trailing = Formatter.concat(str, joined, str);
        int seed2 = app.template.StringTable.getSeed();
        String text33 = app.template.StringTable.decodeText(4, seed2 * 5 % seed2 == 0 ? str : o_2.B(123, 100, str));
        String decodeText2 = stringBuilder.append(trailing).append(text33).toString();
        // The count query runs outside the try, so its failure, rethrown by queryForLong, reaches
        // the caller before the delete is attempted.
        if (queryForLong(decodeText2, null) > 0) {
            AppLogger log = getLogger();
            int seed3 = app.template.StringTable.getSeed();
            String test138 = app.template.StringTable.decodeText(3, seed3 * 4 % seed3 == 0 ? str : textcodec.Strings2.decode(80, 12, str));
            log.warnings.logMessage(test138);
        }
        try {
            SQLiteDatabase db = openWritableDatabase();
            int seed1 = app.template.StringTable.getSeed();
            String text15 = app.template.StringTable.decodeText(3, seed1 * 2 % seed1 == 0 ? str : ConfigurationProcessor.decodeText(92, 67, str));
            StringBuilder stringBuilder3 = new StringBuilder(text15);
            StringBuilder string10 = stringBuilder3.append(trailing);
            int seed0 = app.template.StringTable.getSeed();
            String decodeText3 = app.template.StringTable.decodeText(4, seed0 * 2 % seed0 == 0 ? str : StringDecoder.decode(98, str));
            String decodeText4 = string10.append(decodeText3).toString();
            // execSQL returns no row count, so this path cannot report how many rows were removed.
            db.execSQL(decodeText4);
        } catch (SQLiteException e) {
            AppLogger log6 = getLogger();
            int seed6 = app.template.StringTable.getSeed();
            String string15 = app.template.StringTable.decodeText(3, seed6 * 2 % seed6 != 0 ? MessageUtils.decode(119, "") : str);
            log6.errors.logWithArg(e, string15);
        }
    }

    /**
     * Writes the aggregate's counts, timestamps and sampling fields for its app id and name,
     * replacing any clashing row; failures are only logged.
     */
    public final void saveEventAggregate(EventAggregate aggregate) {
        Preconditions.checkNotNull(aggregate);
        checkOnWorkerThread();
        checkStarted();
        ContentValues values = new ContentValues();
        int seed = ConfigurationProcessor.getSeed();
        String key = ConfigurationProcessor.decodeText(27, 4, seed * 2 % seed == 0 ? "" : app.template.StringTable.decodeText(40, ""));
        String appId = aggregate.appId;
        values.put(key, appId);
        int seed1 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(108, 3, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(81, "") : ""), aggregate.name);
        int seed2 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(33, 3, seed2 * 3 % seed2 == 0 ? "" : MessageUtils.decode(61, "")), Long.valueOf(aggregate.lifetimeCount));
        int seed4 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(115, 4, seed4 * 3 % seed4 == 0 ? "" : textcodec.Strings2.decode(90, 68, "")), Long.valueOf(aggregate.currentBundleCount));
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
        // Stored as a nullable Long rather than a Boolean, so readers must treat NULL as the unset
        // case.
        Long flagValue = flagged != null && flagged.booleanValue() ? Long.valueOf(1L) : null;
        int seed12 = ConfigurationProcessor.getSeed();
        values.put(ConfigurationProcessor.decodeText(18, 3, seed12 * 4 % seed12 != 0 ? ButterKnife$1.b(29, "") : ""), flagValue);
        try {
            SQLiteDatabase db = openWritableDatabase();
            int seed13 = ConfigurationProcessor.getSeed();
            // Conflict mode 5 replaces the earlier aggregate row that clashes on a unique key.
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

    // ---- from EventStore.9.java
    public final boolean storeFilterBatch(String str, int n, y2_2 batch) {
        // Stores a filter batch message for the app and index, returning true only when the insert
        // succeeds; a batch whose E() value is empty is refused with a warning.
        checkStarted();
        ensureInitialized();
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotNull(batch);
        boolean empty = batch.E().isEmpty();
        Integer noId = null;
        // Empty batches are never written; the warning includes the index and the optional id, or
        // null when I() reports it absent.
        if (empty) {
            AppLogger logger = this.getLogger();
            int seed = ButterKnife$1.a();
            String message = ButterKnife$1.b(6,
                    seed * 3 % seed != 0 ? StringDecoder.decodeString(27, "") : "");
            SensitiveValue tag = AppLogger.tagAppId(str);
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
                // Conflict mode 5 replaces a clashing row for the same keys.
                long l = writableDatabase.insertWithOnConflict(ButterKnife$1.b(5,
                        seedTable * 5 % seedTable != 0 ? androidx.biometric.r0_2.A(114, 34, "") : ""),
                        null, values, 5);
                if (l == -1L) {
                    LogEmitter logger2 = this.getLogger().errorLog;
                    int seedFailure = ButterKnife$1.a();
                    String failure = ButterKnife$1.b(1,
                            seedFailure * 5 % seedFailure != 0 ? StringDecoder.decodeString(57, "") : "");
                    logger2.log(AppLogger.tagAppId(str), failure);
                    return false;
                }
                // true here means the insert returned a row id; a -1 result or an exception gives
                // false.
                return true;
            } catch (SQLiteException sQLiteException) {
                AppLogger errorLogger = this.getLogger();
                int seedError = ButterKnife$1.a();
                String failure = ButterKnife$1.b(4,
                        seedError * 5 % seedError != 0 ? words.Strings2.decodeWord(54, 86, "") : "");
                SensitiveValue tag = AppLogger.tagAppId(str);
                errorLogger.errorLog.reportException(tag, failure, sQLiteException);
                return false;
            }
        }
    }

    /**
     * Stores a conditional user property parcel, refusing a new property once the app already
     * holds 1000 of them; existing properties bypass the limit and are replaced.
     */
    public final boolean storeConditionalProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        Preconditions.checkNotNull(conditionalUserPropertyParcel);
        ensureInitialized();
        checkStarted();
        String string = conditionalUserPropertyParcel.appId;
        Preconditions.checkNotNull(string);
        // The limit only applies when readRecord finds no existing row; readRecord returns null on
        // query errors too, so an error there also leads to the count check.
        if (this.readRecord(string, conditionalUserPropertyParcel.value.name) == null) {
            int seedCount = ButterKnife$1.a();
            // The count query runs outside the try, so a failure rethrown by queryForLong reaches
            // the caller.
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
                conditionalUserPropertyParcel.name);
        int seedName = ButterKnife$1.a();
        values.put(ButterKnife$1.b(4,
                seedName * 3 % seedName != 0 ? StringDecoder.decodeString(61, "") : ""),
                conditionalUserPropertyParcel.value.name);
        int seedValue = ButterKnife$1.a();
        // putValue accepts only String, Long or Double, so any other value type throws
        // IllegalArgumentException before the insert.
        putValue(values,
                ButterKnife$1.b(4, seedValue * 5 % seedValue == 0 ? "" : MessageUtils.decode(98, "")),
                Preconditions.checkNotNull(conditionalUserPropertyParcel.value.getValue()));
        int seedActive = ButterKnife$1.a();
        values.put(ButterKnife$1.b(4,
                seedActive * 5 % seedActive == 0 ? "" : ViewCollections$1.b(40, 81, "")),
                Boolean.valueOf(conditionalUserPropertyParcel.active));
        int seedTrigger = ButterKnife$1.a();
        values.put(ButterKnife$1.b(5,
                seedTrigger * 2 % seedTrigger != 0 ? MessageUtils.decode(17, "") : ""),
                conditionalUserPropertyParcel.triggerName);
        int seedTimeout = ButterKnife$1.a();
        values.put(ButterKnife$1.b(5,
                seedTimeout * 5 % seedTimeout != 0 ? StringDecoder.decodeString(56, "") : ""),
                Long.valueOf(conditionalUserPropertyParcel.triggerTimestamp));
        int seedTimedOut = ButterKnife$1.a();
        String timedOutKey = ButterKnife$1.b(5,
                seedTimedOut * 2 % seedTimedOut != 0 ? ViewCollections$1.b(103, 77, "") : "");
        getUtils();
        // The three event parcels are serialized through the static MeasurementHelper.serialize;
        // the getUtils() calls before them are made for their side effects only as far as this
        // code shows.
        values.put(timedOutKey, MeasurementHelper.serialize(conditionalUserPropertyParcel.timedOutEvent));
        int seedCreated = ButterKnife$1.a();
        values.put(ButterKnife$1.b(4,
                seedCreated * 4 % seedCreated == 0 ? "" : words.Strings2.decodeWord(79, 61, "")),
                Long.valueOf(conditionalUserPropertyParcel.creationTimestamp));
        int seedTriggered = ButterKnife$1.a();
        String triggeredKey = ButterKnife$1.b(2,
                seedTriggered * 3 % seedTriggered != 0 ? androidx.biometric.r0_2.A(46, 50, "") : "");
        getUtils();
        values.put(triggeredKey, MeasurementHelper.serialize(conditionalUserPropertyParcel.triggeredEvent));
        int seedSetTime = ButterKnife$1.a();
        values.put(ButterKnife$1.b(2,
                seedSetTime * 2 % seedSetTime != 0 ? MessageUtils.decode(16, "") : ""),
                Long.valueOf(conditionalUserPropertyParcel.value.timestamp));
        int seedTtl = ButterKnife$1.a();
        values.put(ButterKnife$1.b(1,
                seedTtl * 4 % seedTtl == 0 ? "" : ButterKnife$1.b(70, "")),
                Long.valueOf(conditionalUserPropertyParcel.timeToLive));
        int seedExpired = ButterKnife$1.a();
        String expiredKey = ButterKnife$1.b(3,
                seedExpired * 2 % seedExpired != 0 ? core.StringTable.decode(56, 95, "") : "");
        getUtils();
        values.put(expiredKey, MeasurementHelper.serialize(conditionalUserPropertyParcel.expiredEvent));
        try {
            SQLiteDatabase writableDatabase = this.openWritableDatabase();
            int seedTable = ButterKnife$1.a();
            // Conflict mode 5 replaces the earlier row for the same keys.
            long l = writableDatabase.insertWithOnConflict(ButterKnife$1.b(3,
                    seedTable * 4 % seedTable != 0 ? MessageUtils.decode(65, "") : ""),
                    null, values, 5);
            if (l == -1L) {
                LogEmitter logger2 = this.getLogger().errorLog;
                int seedFailure = ButterKnife$1.a();
                String failure = ButterKnife$1.b(2,
                        seedFailure * 2 % seedFailure != 0 ? androidx.appcompat.widget.o_2.B(36, 68, "") : "");
                logger2.log(AppLogger.tagAppId(string), failure);
            }
        } catch (SQLiteException sQLiteException) {
            AppLogger errorLogger = this.getLogger();
            int seedError = ButterKnife$1.a();
            String failure = ButterKnife$1.b(4,
                    seedError * 3 % seedError == 0 ? "" : ButterKnife$1.b(89, ""));
            SensitiveValue tag = AppLogger.tagAppId(string);
            errorLogger.errorLog.reportException(tag, failure, sQLiteException);
        }
        // true is returned once the limit check passes, whatever the insert outcome; failures are
        // only logged.
        return true;
    }

    /**
     * Encodes the event's name and parameters into one message and inserts it with its origin,
     * timestamp, the extra long l and the flag as 0 or 1, returning whether the insert succeeded.
     */
    public final boolean storeEvent(AppEvent appEvent, long l, boolean bl) {
        this.ensureInitialized();
        this.checkStarted();
        Preconditions.checkNotNull(appEvent);
        String string = appEvent.origin;
        Preconditions.checkNotEmpty(string);
        EventBundleEncoder eventBundleEncoder = this.getEventStore();
        s3_2.a_2 builder = s3_2.M();
        builder.m();
        s3_2 message = builder.b;
        // The name goes in through the static setter on the builder's message after m() has been
        // called.
        s3_2.J(appEvent.name, message);
        EventParams params = appEvent.params;
        Objects.requireNonNull(params);
        BaseBundle bundle = params.params;
        for (String key : bundle.keySet()) {
            u3_2.a_2 paramBuilder = u3_2.N();
            paramBuilder.p(key);
            Object value = bundle.get(key);
            Preconditions.checkNotNull(value);
            // Each parameter value is non-null by the check above; the encoder picks the typed
            // field for it.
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
                seedFlag * 2 % seedFlag == 0 ? "" : words.Strings2.decodeWord(31, 19, "")),
                Integer.valueOf(bl ? 1 : 0));
        try {
            SQLiteDatabase writableDatabase = this.openWritableDatabase();
            int seedTable = androidx.biometric.r0_2.z();
            // A plain insert: -1 is logged and reported as false, with no retry and no
            // replacement.
            if (writableDatabase.insert(androidx.biometric.r0_2.A(91, 5,
                    seedTable * 5 % seedTable == 0 ? "" : ViewCollections$1.b(77, 87, "")), null, contentValues)
                    == -1L) {
                LogEmitter logger2 = this.getLogger().errorLog;
                int seedFailure = androidx.biometric.r0_2.z();
                String failure = androidx.biometric.r0_2.A(78, 5,
                        seedFailure * 3 % seedFailure != 0 ? StringDecoder.decodeString(3, "") : "");
                logger2.log(AppLogger.tagAppId(string), failure);
                return false;
            }
            // true only when the insert returned a row id.
            return true;
        } catch (SQLiteException sQLiteException) {
            AppLogger errorLogger = this.getLogger();
            int seedError = androidx.biometric.r0_2.z();
            String failure = androidx.biometric.r0_2.A(45, 3,
                    seedError * 4 % seedError != 0 ? StringCodec.decode(35, "") : "");
            SensitiveValue tag = AppLogger.tagAppId(string);
            errorLogger.errorLog.reportException(tag, failure, sQLiteException);
            return false;
        }
    }

    /**
     * Stores a raw batch message for the app and index, refusing a batch whose H() value is empty;
     * it mirrors storeFilterBatch with the v2_2 message type.
     */
    public final boolean storeRawBatch(String string, int n, v2_2 v22_2) {
        this.checkStarted();
        this.ensureInitialized();
        Preconditions.checkNotEmpty(string);
        Preconditions.checkNotNull(v22_2);
        boolean bl = v22_2.H().isEmpty();
        Integer noId = null;
        // An empty batch is refused with a warning and false, and nothing is written.
        if (bl) {
            AppLogger logger = this.getLogger();
            int seed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(28, 3,
                    seed * 2 % seed == 0 ? "" : StringCodec.decode(75, ""));
            SensitiveValue tag = AppLogger.tagAppId(string);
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
            // Here a -1 insert result is logged but the method still returns true below, unlike
            // storeFilterBatch; only an exception gives false.
            if (l == -1L) {
                LogEmitter logger2 = this.getLogger().errorLog;
                int seedFailure = androidx.biometric.r0_2.z();
                String failure = androidx.biometric.r0_2.A(118, 5,
                        seedFailure * 5 % seedFailure != 0 ? ButterKnife$1.b(4, "") : "");
                logger2.log(AppLogger.tagAppId(string), failure);
            }
            // Callers get true both after a successful insert and after a rejected one.
            return true;
        }
        catch (SQLiteException sQLiteException) {
            AppLogger errorLogger = this.getLogger();
            int seedError = androidx.biometric.r0_2.z();
            String failure = androidx.biometric.r0_2.A(54, 2,
                    seedError * 2 % seedError != 0 ? androidx.biometric.r0_2.A(17, 105, "") : "");
            SensitiveValue tag = AppLogger.tagAppId(string);
            errorLogger.errorLog.reportException(tag, failure, sQLiteException);
            return false;
        }
    }

    // ---- from EventStore.10.java
    public final boolean putEntry(ConditionalUserProperty conditionalUserProperty) {
        // Stores a user property for its origin and name, enforcing per-origin limits on new
        // entries; returns false only when a limit blocks a new entry.
        Preconditions.checkNotNull(conditionalUserProperty);
        verifyState();
        verifyInitialized();
        String origin = conditionalUserProperty.origin;
        String name = conditionalUserProperty.name;
        ConditionalUserProperty existing = readRecord(origin, name);
        String source = conditionalUserProperty.source;
        // New entries are only stored while the per-origin limits are not reached
        if (existing == null) {
            // Reserved names are counted against their own limit, read from the configuration with
            // the bounds 25 and 100.
            if (MeasurementHelper.isReservedName(name)) {
                int seed = o_2.A();
                long storedCount = queryForLong(o_2.B(2, 91, seed * 5 % seed == 0 ? "" : o_2.B(87, 70, "")), new String[]{origin});
                // The count query above runs outside the try, so a failure rethrown by
                // queryForLong reaches the caller.
                int limit = getConfig().getBoundedInt(origin, ConfigKeys.thumbnailSize, 25, 100);
                if (storedCount >= limit) {
                    return false;
                }
            } else {
                int seed = o_2.A();
                // One specific decoded name bypasses the limit; other names are counted per origin
                // and source and capped at 25.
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
        // putValue accepts only String, Long or Double, so a value of another type throws before
        // the insert.
        putValue(contentValues, o_2.B(3, 101, seed5 * 5 % seed5 != 0 ? ConfigurationProcessor.decodeText(2, 76, "") : ""), conditionalUserProperty.value);
        try {
            SQLiteDatabase database = openWritableDatabase();
            int seed6 = o_2.A();
            if (database.insertWithOnConflict(o_2.B(4, 108, seed6 * 5 % seed6 == 0 ? "" : r0_2.A(40, 11, "")), null, contentValues, 5) == -1L) {
                LogEmitter logger = getLogger().logger;
                int seed7 = o_2.A();
                String format = o_2.B(5, 8, seed7 * 4 % seed7 != 0 ? unnamed.StringTable.decode(25, "") : "");
                logger.logWithOneArg(AppLogger.wrapSensitive(origin), format);
            }
        } catch (SQLiteException e) {
            AppLogger appLogger = getLogger();
            int seed6 = o_2.A();
            String format = o_2.B(2, 28, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decode(76, ""));
            SensitiveValue wrappedOrigin = AppLogger.wrapSensitive(origin);
            appLogger.logger.logWithTwoArgs(wrappedOrigin, format, e);
        }
        // true is returned whenever the limits allow the write, even if the insert failed and was
        // only logged.
        return true;
    }

    /**
     * Checks only that the database file exists on disk; it does not open the database or check
     * the component state.
     */
    public final boolean databaseExists() {
        Context context = getContext();
        int seed = r0_2.z();
        return context.getDatabasePath(r0_2.A(73, 5, seed * 2 % seed != 0 ? strings.Strings2.decode(69, 43, "") : "")).exists();
    }

    /**
     * Counts matching rows through queryLong with 0 as the empty-result default; query errors are
     * rethrown.
     */
    public final long countByKey(String key) {
        Preconditions.checkNotEmpty(key);
        int seed = ConfigurationProcessor.getSeed();
        return queryLong(ConfigurationProcessor.decodeText(83, 4, seed * 5 % seed != 0 ? StringDecoder.decode(8, "") : ""), new String[]{key}, 0L);
    }

    /**
     * Atomically increments one counter column for the key and returns its value before the
     * increment, or -1 when a row cannot be created or updated.
     */
    public final long incrementCounter(String key, String column) {
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotEmpty(column);
        verifyState();
        verifyInitialized();
        SQLiteDatabase database = openWritableDatabase();
        // Everything below runs inside one transaction, so a failed insert or update leaves the
        // table unchanged once endTransaction runs.
        database.beginTransaction();
        long previous = 0L;
        try {
            int seed = StringDecoder.getSeed();
            // The caller's column name is placed into the SQL text, not bound, and is also used as
            // the ContentValues key for the update.
            StringBuilder append = new StringBuilder(StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : unnamed.StringTable.decode(119, ""))).append(column);
            int seed2 = StringDecoder.getSeed();
            String suffix = StringDecoder.decode(4, seed2 * 2 % seed2 == 0 ? "" : unnamed.StringTable.decode(90, ""));
            // -1 marks a missing row; queryLong rethrows SQL errors, which the catch below
            // handles.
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
                // A newly created row starts at zero, so the first increment writes 1 and the
                // method returns 0.
                count = 0L;
            }
            // previous remembers the value read, and is returned if a later step throws.
            previous = count;
            ContentValues contentValues2 = new ContentValues();
            int seed8 = StringDecoder.getSeed();
            contentValues2.put(StringDecoder.decode(2, seed8 * 4 % seed8 == 0 ? "" : ViewCollections$1.b(3, 106, "")), key);
            // For a stored value of 7, the column becomes 8 and the method returns 7.
            contentValues2.put(column, Long.valueOf(1L + count));
            int seed9 = StringDecoder.getSeed();
            String table = StringDecoder.decode(3, seed9 * 2 % seed9 != 0 ? ConfigurationProcessor.decodeText(94, 101, "") : "");
            int seed10 = StringDecoder.getSeed();
            // Zero updated rows returns -1 before setTransactionSuccessful, so endTransaction
            // rolls back, including a row inserted above.
            if (database.update(table, contentValues2, StringDecoder.decode(2, seed10 * 3 % seed10 == 0 ? "" : o_2.B(74, 6, "")), new String[]{key}) == 0) {
                LogEmitter logger2 = getLogger().logger;
                int seed11 = StringDecoder.getSeed();
                String format2 = StringDecoder.decode(2, seed11 * 2 % seed11 != 0 ? strings.Strings2.decode(58, 120, "") : "");
                logger2.logWithTwoArgs(AppLogger.wrapSensitive(key), format2, column);
                return -1L;
            }
            // Only this path commits; the other returns leave the transaction unmarked.
            database.setTransactionSuccessful();
            return count;
        } catch (SQLiteException e) {
            LogEmitter logger3 = getLogger().logger;
            int seed = StringDecoder.getSeed();
            String format3 = StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(40, "") : "");
            logger3.logWithThreeArgs(format3, AppLogger.wrapSensitive(key), column, e);
            // An error before the read returns 0 and an error after it returns the value read; in
            // both cases the transaction is rolled back.
            return previous;
        } finally {
            // Runs on every exit path, committing only when setTransactionSuccessful was reached.
            database.endTransaction();
        }
    }

    /**
     * Runs a raw query and returns the first column as a long, treating an empty result as an
     * error.
     */
    public final long queryForLong(String sql, String[] selectionArgs) {
        SQLiteDatabase database = openWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            // The SQLiteException thrown for an empty result is caught by this method's own
            // handler, logged with the SQL text and rethrown like a database error.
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
            // Callers such as putEntry and storeConditionalProperty call this outside their try
            // blocks, so the exception reaches their callers.
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // ---- from EventStore.11.java
    public final List<ConditionalUserProperty> queryEntries(String packageName, String columnName, String columnValue) {
        // Lists stored properties for the package with optional filters on two more columns,
        // returning at most 1000 entries in the query's order.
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
            // Each filter adds its clause and its argument together, keeping placeholders and
            // arguments in step; an empty or null filter adds neither.
            if (!TextUtils.isEmpty(columnName)) {
                args.add(columnName);
                key = ButterKnife$1.a();
                selection.append(ButterKnife$1.b(2,
                        key * 4 % key != 0 ? unnamed.TextDecoder.decode(25, "") : ""));
            }
            if (!TextUtils.isEmpty(columnValue)) {
                // Concatenating with an empty string only forces a String; the value is bound like
                // the others.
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
            // The last argument is the limit clause, so the database also caps the rows returned.
            cursor = database.query(table, col, where, selectionArgs, null, null, orderBy,
                    ButterKnife$1.b(5,
                    key * 4 % key == 0 ? "" : strings.StringUnscrambler.decode(87, "")));
            if (!cursor.moveToFirst()) {
                return out;
            }
            do {
                // At most 1000 rows are returned; the rest are ignored.
                if (out.size() >= 1000) {
                    LogEmitter log = getLogger().error;
                    key = ButterKnife$1.a();
                    String message = ButterKnife$1.b(2,
                            key * 3 % key == 0 ? "" : unnamed.StringCodec.decode(53, ""));
                    log.logWithArg(1000, message);
                    break;
                }
                String name = cursor.getString(0);
                long timestamp = cursor.getLong(1);
                Object value = readColumn(cursor, 2);
                // origin is updated before the value check so the log entry below names the row's
                // own origin.
                origin = cursor.getString(3);
                // Rows with an unreadable value are logged and left out; they do not count toward
                // the 1000 cap.
                if (value == null) {
                    LogEmitter log = getLogger().error;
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
            LogEmitter log = getLogger().error;
            int key = ButterKnife$1.a();
            log.logWithThreeArgs(ButterKnife$1.b(3,
                    key * 5 % key != 0 ? ButterKnife$1.b(99, "") : ""),
                    AppLogger.wrapSensitive(packageName), origin, missingNavigableFile);
            // A query error discards any partial result and returns an immutable empty list.
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Deletes rows for the app once their count exceeds the configured limit.
    public final void deleteExcess(String arr, ArrayList<Integer> arrayList) {
        // The count query failing ends the call after logging, with nothing deleted.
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
        // The configured limit is clamped into 0..2000; for example a stored count of 2500 with a
        // configured 5000 gives a limit of 2000, so deletion goes ahead.
        int i2 = Math.max(0, Math.min(2000, getConfig().getInt(arr, ConfigKeys.ROW_LIMIT)));
        // At or under the limit nothing is deleted.
        if (queryForLong <= i2) {
            return;
        }
        ArrayList<String> idStrings = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            Integer num = arrayList.get(i);
            // A null entry anywhere in the list stops the call before any delete runs.
            if (num == null) {
                return;
            }
            idStrings.add(Integer.toString(num.intValue()));
        }
        // The integer ids are formatted into the SQL text; the app id and limit are bound as
        // arguments.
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
        // The delete's row count is not checked and its SQLite errors are not caught, so they
        // reach the caller.
        openWritableDatabase.delete(table,
                unnamed.QueryText.appendDecoded(4, 98,
                key * 5 % key == 0 ? "" : strings.StringUnscrambler.decode(113, ""), appInActiveBuilder),
                new String[]{arr, Integer.toString(i2)});
    }

    /**
     * Reads one conditional property row for the package and property name into a parcel, or null
     * when there is no row or the query fails.
     */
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
            // A NULL origin becomes an empty string, so the parcel never carries null there.
            if (origin == null) {
                origin = "";
            }
            // The value can be null when readColumn rejects its type; unlike readRecord, the
            // parcel is still built with it.
            Object value = readColumn(cursor, 1);
            boolean flag = cursor.getInt(2) != 0;
            String str = cursor.getString(3);
            long l4 = cursor.getLong(4);
            EventBundleEncoder encoder = getEventStore();
            byte[] blob = cursor.getBlob(5);
            Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
            // Columns 5, 7 and 10 hold serialized EventParcel data decoded with the same CREATOR.
            EventParcel firstEvent = (EventParcel) encoder.unmarshall(blob, creator);
            long l2 = cursor.getLong(6);
            EventParcel eventParcel2 = (EventParcel) getEventStore().unmarshall(cursor.getBlob(7), creator);
            long l3 = cursor.getLong(8);
            long l5 = cursor.getLong(9);
            EventParcel thirdEvent = (EventParcel) getEventStore().unmarshall(cursor.getBlob(10), creator);
            // The attribute takes the requested property name rather than a stored one, with
            // column 8 as its timestamp.
            UserAttributeParcel userAttributeParcel = new UserAttributeParcel(propertyName, origin, l3, value);
            ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(
                    packageName, origin, userAttributeParcel, l2, flag, str, firstEvent, l4, eventParcel2, l5,
                    thirdEvent);
            // Only one row is expected; extra rows are reported and ignored.
            if (cursor.moveToNext()) {
                LogEmitter log = getLogger().error;
                key = unnamed.TextDecoder.key();
                String message = unnamed.TextDecoder.decode(5,
                        key * 5 % key != 0
                        ? decoding.SecondaryDecoder.decode(44, 8, "")
                        : "");
                log.logWithTwoArgs(AppLogger.wrapSensitive(packageName), message,
                        getFormatter().sanitizeConditionalName(propertyName));
            }
            return conditionalUserPropertyParcel;
        } catch (SQLiteException missingNavigableFile) {
            LogEmitter log = getLogger().error;
            int key = unnamed.TextDecoder.key();
            log.logWithThreeArgs(unnamed.TextDecoder.decode(2,
                    key * 4 % key == 0 ? ""
                    : decoding.SecondaryDecoder.decode(18, 54, "")),
                    AppLogger.wrapSensitive(packageName), getFormatter().sanitizeConditionalName(propertyName),
                    missingNavigableFile);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // ---- from EventStore.12.java
    public final CounterSnapshot findEntry(String appId, String eventName) {
        // Reads the counter row for the app and event name into a CounterSnapshot, or null when
        // there is no row or the query fails.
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

            // The app id and event name are bound as selection arguments; grouping, having and
            // ordering are left unset.
            cursor = db.query(table, arrayColumns, where2, whereArgs2, groupBy, having, orderBy);

            if (cursor.moveToFirst()) {
                long startTimeMillis = cursor.getLong(0);
                long endTimeMillis = cursor.getLong(1);
                long count = cursor.getLong(2);
                // Nullable numeric columns use explicit defaults: 3 and 8 read NULL as 0, while 4,
                // 5 and 6 stay null as Long.
                long nonLocalCount = cursor.isNull(3) ? 0 : cursor.getLong(3);
                Long firstTimestampMillis = cursor.isNull(4) ? null : cursor.getLong(4);
                Long secondTimestampMillis = cursor.isNull(5) ? null : cursor.getLong(5);
                Long timestampMillis = cursor.isNull(6) ? null : cursor.getLong(6);
                // Only a stored 1 gives true; any other number gives false and NULL stays null.
                Boolean isInPlace = cursor.isNull(7) ? null : cursor.getLong(7) == 1;
                long counterValue = cursor.isNull(8) ? 0 : cursor.getLong(8);

                // The constructor takes column 8 before column 2, so the argument order differs
                // from the column order.
                CounterSnapshot snapshot = new CounterSnapshot(appId, eventName, startTimeMillis, endTimeMillis, counterValue, count, nonLocalCount, firstTimestampMillis, secondTimestampMillis, timestampMillis, isInPlace);

                // A second row is logged; the first row's snapshot is still returned.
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
            // After logging, control leaves through finally and reaches the null return after the
            // try.
            LogEmitter logEmitter = getLogger().sink;
            int errorSeed = unnamed.StringDecoder.seed();
            logEmitter.log(unnamed.StringDecoder.decode(3,
                    errorSeed * 3 % errorSeed != 0 ? cipher.KeyDecoder.decode(105, "")
                    : ""), AppLogger.wrapSensitive(appId), getNameFormatter().sanitizeEventName(eventName), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /** Saves the app's record under the names readAppMetadata reads it by (keyed by the app id). */
    public final void saveAppMetadata(AppMetadata2 record) {
        // Writes a subset of the app record's fields through updateOrInsert on the key column, so
        // an existing row is updated and a missing one inserted.
        checkOnWorkerThread();
        checkStarted();
        ContentValues values = new ContentValues();
        String keyColumn = app.template.StringTable.lookupText(3, "");
        // When appId is null the package name is stored as the key instead, so updateOrInsert
        // always gets a key value unless both are null.
        values.put(keyColumn, record.appId == null ? record.packageName : record.appId);
        values.put(app.template.StringTable.lookupText(2, ""), record.instanceId);
        values.put(app.template.StringTable.lookupText(4, ""), record.gmpAppId);
        values.put(app.template.StringTable.lookupText(3, ""), record.appName);
        values.put(app.template.StringTable.lookupText(4, ""), Long.valueOf(record.sessionTimeout));
        values.put(app.template.StringTable.lookupText(6, ""), Long.valueOf(record.installTime));
        // updateOrInsert swallows SQLite failures after logging, so this method does not report
        // whether the write happened.
        updateOrInsert(app.template.StringTable.lookupText(3, ""), keyColumn, values);
    }

    /** The app's stored trigger URIs (under the names insertEvent writes them by), oldest first. */
    public final List<TriggerUriParcel> loadTriggerUris(String appId) {
        // Returns the app's stored trigger URIs, ordered by the timestamp column with SQLite's
        // default ascending order.
        checkOnWorkerThread();
        checkStarted();
        List<TriggerUriParcel> uris = new ArrayList<>();
        String[] columns = {CommonUtils.transformChars(3, 23, ""), CommonUtils.transformChars(2, 105, ""), CommonUtils.transformChars(5, 88, "")};
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = openWritableDatabase().query(CommonUtils.transformChars(5, 115, ""), columns,
                CommonUtils.transformChars(2, 43, "") + "=?", new String[]{appId}, null, null, columns[1])) {
            // Constructor arguments follow the columns array: URI, timestamp, priority.
            while (cursor.moveToNext()) {
                uris.add(new TriggerUriParcel(cursor.getString(0), cursor.getLong(1), cursor.getInt(2)));
            }
        } catch (SQLiteException e) {
            getLogger().errors.logWithTwoArgs(AppLogger.wrapSensitive(appId), "", e);
        }
        return uris;
    }
}
