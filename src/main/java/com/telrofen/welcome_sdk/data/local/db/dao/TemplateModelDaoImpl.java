/*
 * Implements the template store over a Room database. getAll reads every row of a two-column
 * result into TemplateModel objects, and getTemplate builds one from the first row only. insert
 * and deleteAll wrap their writes in Callables passed to b_2.g, and the resulting b_2 is returned.
 * The constructor builds an insertion adapter that binds templateId and template text to slots 1
 * and 2, plus a shared delete statement; static accessors hand these and the database to the
 * Callables. Query text and column names come from private decrypt routines, whose reflective
 * helpers are cached in ReflectionCache.methodCache under integer keys.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import reflect.ReflectionCache;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import com.decoder.state.DecodeState;
import com.decoder.state.DecodeCursor;
import com.decoder.state.CipherState;
import com.telrofen.welcome_sdk.data.TemplateModel;

import en.b_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class TemplateModelDaoImpl implements TemplateModelDao {
    /**
     * Byte steps read by decodeName when it builds a helper's method name. initDecodeTables fills
     * this field during static initialization, before any decrypt call can reach decodeName.
     */
    public static byte[] decodeTable = null;
    /**
     * Set by initDecodeTables; the outer class's own helpers never read it, while the nested
     * helpers read their own copies.
     */
    public static int decodeKey = 0;
    /**
     * These four counters are each advanced by a fixed amount and stored modulo 128, so they stay
     * in 0..127; the parity of the sum picks a branch in several methods. They are static and
     * unsynchronized, so every instance and thread writes the same values.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int callCounter;
    private static int callStep;
    /**
     * Round keys for the outer decrypt. key0 and key2 are masked with a long constant and narrowed
     * to char before being added, while key1 and key3 go unchanged to the reflective round helper
     * as its fourth argument.
     */
    private static char key3;
    private static char key1;
    private static char key2;
    private static char key0;

    /**
     * The single database behind every query, transaction and helper in this DAO; the Callables in
     * insert and deleteAll reach it through access$getDatabase$p.
     */
    private final RoomDatabase __db;

    /**
     * Writes one TemplateModel per insert call, using the SQL from its own createQuery and the
     * slot binding in bindTemplate.
     */
    private final EntityInsertionAdapter<TemplateModel> __insertionAdapterOfTemplateModel;

    /**
     * Reused delete statement; deleteAll acquires it for one execution and releases it in a
     * finally block so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplates;

    static {
        // Runs first so decodeTable is set before any later code could call decodeName. The
        // counters are then reset to 0 and 1, which fixes the branch pattern for the first calls.
        initDecodeTables();
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        key3 = '\ua21e';
        key1 = '\u82f1';
        key2 = '\ua31d';
        key0 = '\uc436';
    }

    /**
     * The database is stored before the helpers are built, and both helpers receive the same
     * instance, so the adapter, the delete statement and the queries all share one connection pool
     * and one transaction state.
     */
    public TemplateModelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter with its own static copies of the table, key and counters; these
        // shadow the outer fields, so its decodeName reads this decodeTable, not the outer one.
        this.__insertionAdapterOfTemplateModel = new EntityInsertionAdapter(__db) {
            public static byte[] decodeTable = null;
            public static int decodeKey;
            private static int decodeCounter;
            private static int decodeStep;
            private static int callCounter;
            private static int callStep;
            // Mask applied to each mixed value in decrypt; the branch taken decides whether it is
            // combined with a constant by XOR or by multiplication.
            private static long cipherKey;

            static {
                // decodeKey is set to 0 and then overwritten by initDecodeTables, so after this
                // block it holds 235, the value decrypt uses for its name seeds.
                decodeKey = 0;
                initDecodeTables();
                decodeCounter = 0;
                decodeStep = 1;
                callCounter = 0;
                callStep = 1;
                cipherKey = 4568136950208100086L;
            }

            // Decodes an obfuscated string literal; the result is stored in result[0].
            private static void decrypt(String encoded, int key, Object[] result) {
                // Works in two passes over one DecodeCursor. The first pass turns each input char
                // into a masked long in mixed. The second narrows each long back to a char. In
                // both passes, cursor.index only moves through the reflective helper under key
                // -1362531101, so a loop ends only if that call moves the index forward.
                try {
                    int flow = decodeStep + 17;
                    decodeCounter = flow % 128;
                    int flowParity = flow % 2;
                    // A non-null String is split into its chars. The ternary with 0 and 1 is just
                    // a null test.
                    char[] input = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
                    DecodeCursor cursor = new DecodeCursor();
                    // The key is stored on the cursor, which is handed to every reflective helper,
                    // so the helpers read the key and index from this shared object rather than
                    // from parameters.
                    cursor.key = key;
                    int length = input.length;
                    // One long per input char. The second pass keeps only the low 16 bits of each,
                    // so the output string has the same length as the input.
                    long[] mixed = new long[length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        // Once index reaches the input length, the second pass starts; 50 versus
                        // 19 is just the comparison's outcome.
                        if ((index < input.length ? 50 : 19) != 50) {
                            char[] output = new char[length];
                            // The index is reset so the second pass walks mixed from position 0,
                            // reusing the same cursor.
                            cursor.index = 0;
                            while (true) {
                                int outIndex = cursor.index;
                                if ((outIndex < input.length ? 20 : 39) != 39) {
                                    int outFlow = decodeCounter + 77;
                                    decodeStep = outFlow % 128;
                                    int outParity = outFlow % 2;
                                    // The (char) cast drops everything above bit 15 of the masked
                                    // long; for example, a mixed value of 0x10041 becomes the char
                                    // 0x0041.
                                    output[outIndex] = (char) (int) mixed[outIndex];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // The Method is looked up by its integer key. loadClass
                                        // and getMethod run only on the first miss, and the result
                                        // is stored, so later characters and later calls skip the
                                        // reflective lookup.
                                        HashMap cache = ReflectionCache.methodCache;
                                        Object method = cache.get(-1362531101);
                                        if (method == null) {
                                            // The offset and length passed to
                                            // ReflectionCache.loadClass are built from platform
                                            // calls plus constants, and the char argument is
                                            // formed the same way.
                                            int classOffset = android.os.Process.getGidForName("") + 874;
                                            int classLength = TextUtils.getTrimmedLength("") + 17;
                                            Class cursorClass = (Class) ReflectionCache.loadClass(
                                                    (char) (View.MeasureSpec.getMode(0) + 64635), classOffset,
                                                    classLength);
                                            // With decodeKey at 235, the seed is 235 & 5 = 1 and
                                            // count is 1 - 1 = 0. decodeName therefore builds a
                                            // one-byte name without reading decodeTable.
                                            byte seed = (byte) (decodeKey & 5);
                                            byte count = (byte) (seed - 1);
                                            Object[] nameHolder = new Object[1];
                                            decodeName(seed, count, (byte) count, nameHolder);
                                            method = cursorClass.getMethod((String) nameHolder[0], Object.class,
                                                    Object.class);
                                            cache.put(-1362531101, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        // Goes back to the top of the output loop, which rereads
                                        // cursor.index after the helper has run.
                                        continue;
                                    } catch (Throwable e) {
                                        // Method.invoke wraps a helper's exception in
                                        // InvocationTargetException. Rethrowing the cause surfaces
                                        // the helper's own exception, and any other throwable
                                        // passes through unchanged.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                result[0] = new String(output);
                                return;
                            }
                        }
                        // The parity of the sum chooses between two branches that do the same
                        // work. They differ only in how the lookup arguments are formed and in how
                        // cipherKey masks the helper's long.
                        int charFlow = decodeStep + 97;
                        decodeCounter = charFlow % 128;
                        if ((charFlow % 2 != 0 ? 46 : 7) != 46) {
                            char ch = input[index];
                            HashMap cache;
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = cursor;
                                args[1] = cursor;
                                // The helper receives the char widened to int plus the cursor
                                // twice. It returns a boxed Long, which is unboxed below; a null
                                // return would throw NullPointerException.
                                args[0] = (int) ch;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-32782552);
                                if (method == null) {
                                    int classOffset = 160 - TextUtils.getTrimmedLength("");
                                    int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
                                    Class mixClass = (Class) ReflectionCache.loadClass(
                                            (char) (28335 - (ViewConfiguration.getTapTimeout() >> 16)), classOffset,
                                            classLength);
                                    byte seed = (byte) 0;
                                    byte count = (byte) seed;
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, count, (byte) count, nameHolder);
                                    method = mixClass.getMethod((String) nameHolder[0], int.class, Object.class,
                                            Object.class);
                                    cache.put(-32782552, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Mask for odd sums: the helper's long is XORed with cipherKey, itself
                            // XORed with a fixed constant.
                            mixed[index] = longValue ^ (cipherKey ^ 0xcad5a7237598fa90L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = cache.get(-1362531101);
                                if (method == null) {
                                    // Only the lookup arguments differ from the first lookup,
                                    // which is also stored under key -1362531101. Whichever branch
                                    // misses first fills the cache, and both then invoke the same
                                    // Method.
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int classOffset = 874 - (elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
                                    Class cursorClass = (Class) ReflectionCache.loadClass(
                                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64635),
                                            classOffset, classLength);
                                    byte seed = (byte) (decodeKey & 5);
                                    byte count = (byte) (seed - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, count, (byte) count, nameHolder);
                                    method = cursorClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    cache.put(-1362531101, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            char ch = input[index];
                            HashMap cache;
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = cursor;
                                args[1] = cursor;
                                args[0] = (int) ch;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-32782552);
                                if (method == null) {
                                    int classOffset = 160 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int classLength = 30 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    Class mixClass = (Class) ReflectionCache.loadClass((char) (Color.green(0) + 28335),
                                            classOffset, classLength);
                                    byte seed = (byte) 0;
                                    byte count = (byte) seed;
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, count, (byte) count, nameHolder);
                                    method = mixClass.getMethod((String) nameHolder[0], int.class, Object.class,
                                            Object.class);
                                    cache.put(-32782552, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Mask for even sums: multiplication binds tighter than XOR, so the
                            // long is XORed with the product of cipherKey and the constant. That
                            // product wraps on 64-bit overflow.
                            mixed[index] = longValue ^ cipherKey * -3830972137270084976L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = cache.get(-1362531101);
                                if (method == null) {
                                    int classOffset = View.MeasureSpec.getSize(0) + 873;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // The sign of AudioTrack.getMaxVolume() becomes -1, 0 or 1 and
                                    // is subtracted from 18, so the class length depends on that
                                    // sign.
                                    int classLength = 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    Class cursorClass = (Class) ReflectionCache.loadClass(
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64635),
                                            classOffset, classLength);
                                    byte seed = (byte) (decodeKey & 5);
                                    byte count = (byte) (seed - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, count, (byte) count, nameHolder);
                                    method = cursorClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    cache.put(-1362531101, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The counters are stepped once per character before the loop rereads
                        // cursor.index.
                        int loopFlow = decodeCounter + 103;
                        decodeStep = loopFlow % 128;
                        int loopParity = loopFlow % 2;
                    }
                } catch (Throwable undeclared) {
                    // rethrow passes checked throwables from the reflective calls out unwrapped,
                    // even though decrypt declares none.
                    throw rethrow(undeclared);
                }
            }

            // Builds a reflective method name from the decode table; the result is stored in result[0].
            private static void decodeName(int seed, short count, int offset, Object[] result) {
                // Produces count * 4 + 1 bytes. The first byte is seed + 112, and each later byte
                // adds the next table entry to the running value; tableIndex starts at 3 - offset
                // * 4 and is incremented before each read. Worked example: count 0 gives size 1,
                // so the loop stores one byte and returns before reading the table.
                byte[] table = decodeTable;
                int size = count * 4 + 1;
                int tableIndex = 3 - offset * 4;
                int value = seed + 112;
                byte[] bytes = new byte[size];
                int pos;
                if (table == null) {
                    // With no table, the running value is shifted by the start index instead.
                    value += tableIndex;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    tableIndex++;
                    int next = pos + 1;
                    bytes[pos] = (byte) value;
                    if (next == size) {
                        // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps
                        // each byte to a char whose high byte is zero. Negative bytes therefore
                        // become chars 0x80 to 0xFF instead of being decoded as UTF-8.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[tableIndex];
                    pos = next;
                }
            }

            public static void initDecodeTables() {
                // Replaces the table and sets decodeKey to 235. Since the static block calls this
                // method after zeroing decodeKey, this value is the one in effect.
                decodeTable = new byte[]{};
                decodeKey = 235;
            }

            // Slot 1 receives templateId and slot 2 the template text. Each null value is bound
            // with bindNull, because SupportSQLiteStatement.bindString does not accept null, so a
            // model with both fields null still inserts a row of NULLs.
            private static void bindTemplate(SupportSQLiteStatement statement, TemplateModel model) {
                int flow = callStep + 97;
                callCounter = flow % 128;
                int flowParity = flow % 2;
                // 88 versus 17 is only the outcome of the null test: a null id takes the bindNull
                // branch.
                if ((model.getTemplateId() == null ? 88 : 17) != 17) {
                    int nullFlow = callStep + 73;
                    callCounter = nullFlow % 128;
                    int nullParity = nullFlow % 2;
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, model.getTemplateId());
                }
                // A non-null template is bound and the method returns early; only the null case
                // falls through to bindNull(2).
                if ((model.getTemplate() == null ? 57 : 4) != 57) {
                    statement.bindString(2, model.getTemplate());
                    return;
                }
                int nullFlow = callCounter + 39;
                callStep = nullFlow % 128;
                int nullParity = nullFlow % 2;
                statement.bindNull(2);
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int flow = callCounter + 31;
                callStep = flow % 128;
                int flowParity = flow % 2;
                bindTemplate(statement, (TemplateModel) entity);
                int nextFlow = callStep + 107;
                callCounter = nextFlow % 128;
                if ((nextFlow % 2 != 0 ? 1 : 0) == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final String createQuery() {
                int flow = callStep + 115;
                callCounter = flow % 128;
                Object query;
                if ((flow % 2 != 0 ? 0 : 1) != 1) {
                    int key = 40692 - TextUtils.lastIndexOf("", 'd', 0, 0);
                    Object[] queryHolder = new Object[1];
                    decrypt("",
                            key, queryHolder);
                    query = queryHolder[0];
                } else {
                    int key = 40692 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] queryHolder = new Object[1];
                    decrypt("",
                            key, queryHolder);
                    query = queryHolder[0];
                }
                return ((String) query).intern();
            }
        };
        // Anonymous shared statement with its own static table, key and counters. Its decrypt
        // works on 32-bit blocks rather than on chars.
        this.__preparedStmtOfDeleteAllTemplates = new SharedSQLiteStatement(__db) {
            public static byte[] decodeTable = null;
            public static int decodeKey;
            private static int decodeCounter;
            private static int decodeStep;
            private static int callCounter;
            private static int callStep;
            // Initial schedule; decrypt passes each entry through a reflective helper to produce
            // the subkeys used in the block rounds.
            private static int[] keySchedule;

            static {
                // As in the adapter, decodeKey is zeroed and then set by initDecodeTables, here to
                // 201.
                decodeKey = 0;
                initDecodeTables();
                decodeCounter = 0;
                decodeStep = 1;
                callCounter = 0;
                callStep = 1;
                keySchedule = new int[]{};
            }

            // Decodes an obfuscated string from 32-bit blocks; the result is stored in result[0].
            private static void decrypt(int[] encoded, int length, Object[] result) {
                // Each pair of ints in encoded forms one block with a left and a right half. The
                // block goes through 16 rounds of the form "XOR left with a subkey, derive the
                // next right half, swap", and then a final whitening with subkeys 16 and 17. Each
                // block yields four output chars, and the result is cut to length chars.
                try {
                    CipherState state = new CipherState();
                    char[] block = new char[4];
                    // Two chars per encoded int. Output position 2 * state.index is reused as the
                    // block's start, so the buffer exactly fits every block.
                    char[] output = new char[encoded.length * 2];
                    int[] schedule = keySchedule;
                    // The schedule is mapped through the helper once here to get keyCount, and
                    // again below into decodedCopy. The second array is the one copied into
                    // subkeys.
                    if ((schedule != null ? 1 : 0) != 0) {
                        int keyCount = schedule.length;
                        int[] decoded = new int[keyCount];
                        for (int k = 0; (k < keyCount ? 32 : 27) != 27; k++) {
                            int entry = schedule[k];
                            int intValue;
                            try {
                                Object[] args = {entry};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(1847172405);
                                if (method == null) {
                                    int classOffset = ExpandableListView.getPackedPositionType(0L) + 522;
                                    int classLength = MotionEvent.axisFromString("") + 19;
                                    Class keyClass = (Class) ReflectionCache.loadClass((char) Color.blue(0), classOffset,
                                            classLength);
                                    // decodeKey is 201, so the seed is 201 & 7 = 1 and the offset
                                    // is 0. decodeName then builds a one-byte name.
                                    byte seed = (byte) (decodeKey & 7);
                                    byte offset = (byte) (seed - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, offset, (byte) offset, nameHolder);
                                    method = keyClass.getMethod((String) nameHolder[0], int.class);
                                    cache.put(1847172405, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[k] = intValue;
                        }
                        // Only the length of this first mapped array is used afterwards, as
                        // keyCount for sizing subkeys and for the copy.
                        schedule = decoded;
                    }
                    int keyCount = schedule.length;
                    int[] subkeys = new int[keyCount];
                    int[] scheduleCopy = keySchedule;
                    if (scheduleCopy != null) {
                        int copyFlow = decodeStep + 65;
                        decodeCounter = copyFlow % 128;
                        int copyParity = copyFlow % 2;
                        int copyLength = scheduleCopy.length;
                        int[] decodedCopy = new int[copyLength];
                        int k = 0;
                        // Maps each schedule entry through the same cached helper; each result
                        // becomes one subkey.
                        while (k < copyLength) {
                            int entryFlow = decodeCounter + 65;
                            decodeStep = entryFlow % 128;
                            int entryParity = entryFlow % 2;
                            int entry = scheduleCopy[k];
                            int intValue;
                            try {
                                Object[] args = {entry};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(1847172405);
                                if (method == null) {
                                    int classOffset = Gravity.getAbsoluteGravity(0, 0) + 522;
                                    int classLength = View.MeasureSpec.getMode(0) + 18;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class keyClass = (Class) ReflectionCache.loadClass(
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classOffset,
                                            classLength);
                                    byte seed = (byte) (decodeKey & 7);
                                    byte offset = (byte) (seed - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, offset, (byte) offset, nameHolder);
                                    method = keyClass.getMethod((String) nameHolder[0], int.class);
                                    cache.put(1847172405, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedCopy[k] = intValue;
                            k++;
                            int nextFlow = decodeCounter + 103;
                            decodeStep = nextFlow % 128;
                            int nextParity = nextFlow % 2;
                        }
                        scheduleCopy = decodedCopy;
                    }
                    // Copies keyCount mapped entries into subkeys. The round loop reads indices 0
                    // to 17, so the schedule must hold at least 18 entries.
                    System.arraycopy(scheduleCopy, 0, subkeys, 0, keyCount);
                    state.index = 0;
                    while (true) {
                        int blockIndex = state.index;
                        // A block is processed only if one is left. Each block reads
                        // encoded[blockIndex + 1], so encoded must have an even length.
                        if (blockIndex < encoded.length) {
                            int firstWord = encoded[blockIndex];
                            // Each int is split into its high and low 16 bits, and these four
                            // chars also fill block.
                            char hi0 = block[0] = (char) (firstWord >> 16);
                            char lo0 = block[1] = (char) firstWord;
                            blockIndex++;
                            int secondWord = encoded[blockIndex];
                            char hi1 = block[2] = (char) (secondWord >> 16);
                            char lo1 = block[3] = (char) secondWord;
                            // Recombining the high char shifted left by 16 with the low char gives
                            // back the original int, because chars are unsigned. For example,
                            // 0x12345678 splits into 0x1234 and 0x5678 and rebuilds to 0x12345678.
                            state.left = (hi0 << 16) + lo0;
                            state.right = (hi1 << 16) + lo1;
                            // swapKeys is called on the shared subkeys array before the rounds and
                            // again after the block is written, so every block starts from the
                            // same subkey state.
                            CipherState.swapKeys(subkeys);
                            for (int round = 0; round < 16; round++) {
                                // The compound assignment updates state.left with the round's
                                // subkey first. CipherState.round then mixes the new left, and the
                                // helper combines that result with the state.
                                int mixed = CipherState.round(state.left ^= subkeys[round]);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-908287010);
                                    if (method == null) {
                                        int classOffset = TextUtils.lastIndexOf("", '0') + 1235;
                                        int classLength = Color.blue(0) + 17;
                                        Class stateClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                                classOffset, classLength);
                                        byte seed = (byte) 2;
                                        byte offset = (byte) (seed - 2);
                                        Object[] nameHolder = new Object[1];
                                        decodeName(seed, offset, (byte) offset, nameHolder);
                                        method = stateClass.getMethod((String) nameHolder[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        cache.put(-908287010, method);
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Swap step: the old right half becomes left, and the helper's
                                // result becomes the new right half.
                                state.left = state.right;
                                state.right = next;
                            }
                            int left = state.left;
                            int right = state.right;
                            // Final whitening: the halves trade places, left XOR subkeys[16]
                            // becomes the new right and right XOR subkeys[17] the new left,
                            // undoing the last swap of the round loop.
                            int newRight = left ^ subkeys[16];
                            state.right = newRight;
                            int newLeft = subkeys[17] ^ right;
                            state.left = newLeft;
                            // The unsigned shift >>> keeps the high char exact even when the int
                            // is negative.
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            CipherState.swapKeys(subkeys);
                            // The block at state.index fills output[2 * index] through output[2 *
                            // index + 3]. For example, state.index 2 writes output[4] to
                            // output[7]. Only the reflective call below moves state.index, and the
                            // loop ends only if that call moves it forward.
                            int outIndex = state.index * 2;
                            output[outIndex] = block[0];
                            output[outIndex + 1] = block[1];
                            output[outIndex + 2] = block[2];
                            output[outIndex + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1004191036);
                                if (method == null) {
                                    int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 825;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int classLength = 49 - (globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Class stateClass = (Class) ReflectionCache.loadClass((char) (35585
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), classOffset,
                                            classLength);
                                    byte seed = (byte) 0;
                                    byte offset = (byte) seed;
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, offset, (byte) offset, nameHolder);
                                    method = stateClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    cache.put(-1004191036, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int loopFlow = decodeCounter + 19;
                            decodeStep = loopFlow % 128;
                            int loopParity = loopFlow % 2;
                            continue;
                        }
                        // Cuts the buffer to the requested length, which drops any padding chars
                        // in the last block. A length larger than the buffer makes the String
                        // constructor throw IndexOutOfBoundsException.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                } catch (Throwable undeclared) {
                    // Lets checked throwables from the helpers escape undeclared.
                    throw rethrow(undeclared);
                }
            }

            // Builds a reflective method name from the decode table; the result is stored in result[0].
            private static void decodeName(short seed, byte offset, short count, Object[] result) {
                // Same scheme as the adapter's decodeName, but here the value starts at 111 -
                // seed, each table byte is subtracted, and the start index is 3 - offset * 3. With
                // count 0 the table is never read.
                int tableIndex = 3 - offset * 3;
                byte[] table = decodeTable;
                int value = 111 - seed;
                int size = count * 4 + 1;
                byte[] bytes = new byte[size];
                int pos = -1;
                // The loop stops after writing index last = size - 1, so exactly size bytes are
                // filled.
                int last = size - 1;
                if (table == null) {
                    // With no table, the value is lowered by the start index instead.
                    value += -tableIndex;
                    pos = -1;
                }
                while (true) {
                    pos++;
                    bytes[pos] = (byte) value;
                    tableIndex++;
                    if (pos == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += -table[tableIndex];
                }
            }

            public static void initDecodeTables() {
                // Replaces the table and sets decodeKey to 201, which decrypt masks with 7 to get
                // its name seed.
                decodeTable = new byte[]{};
                decodeKey = 201;
            }

            @Override
            public final String createQuery() {
                int flow = callCounter + 75;
                callStep = flow % 128;
                int flowParity = flow % 2;
                TypedValue.complexToFloat(0);
                int[] encoded = {};
                int length = TextUtils.indexOf("", '0', 0, 0) + 22;
                Object[] queryHolder = new Object[1];
                decrypt(encoded, length, queryHolder);
                String query = ((String) queryHolder[0]).intern();
                int nextFlow = callStep + 51;
                callCounter = nextFlow % 128;
                if ((nextFlow % 2 != 0 ? 44 : 55) == 55) {
                    return query;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
    }

    /**
     * Lets the deleteAll and insert Callables reach the private database field through a static
     * call that takes the DAO explicitly.
     */
    public static RoomDatabase access$getDatabase$p(TemplateModelDaoImpl dao) {
        int flow = callStep + 9;
        callCounter = flow % 128;
        int marker = flow % 2 != 0 ? 55 : 15;
        RoomDatabase database = dao.__db;
        if (marker == 15) {
            return database;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lets the insert Callable reach the private insertion adapter.
     */
    public static EntityInsertionAdapter access$getInsertionAdapter$p(TemplateModelDaoImpl dao) {
        int flow = callStep + 81;
        callCounter = flow % 128;
        int marker = flow % 2 != 0 ? 86 : 18;
        EntityInsertionAdapter<TemplateModel> adapter = dao.__insertionAdapterOfTemplateModel;
        if (marker == 86) {
            try {
                int trap = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    // Decodes an obfuscated string literal; the result is stored in result[0].
    private static void decrypt(String encoded, int length, Object[] result) {
        // Works through input two chars at a time. Each pair goes through 16 rounds in which
        // pair[1] and then pair[0] are replaced by a reflective helper's result; sum starts at
        // 58224 and drops by 40503 after each round. The finished pair is written at the same
        // position in output, and the result is cut to length.
        try {
            char[] input = (char[]) ((encoded != null ? 60 : 13) != 13 ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            // Same size as the input, because each input pair produces one output pair in place.
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            int flow = decodeStep + 13;
            decodeCounter = flow % 128;
            int flowParity = flow % 2;
            while (true) {
                int index = state.index;
                // With all pairs done, the output is cut to length; a length larger than the input
                // makes the String constructor throw.
                if ((index < input.length ? 0 : 1) != 0) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                pair[0] = input[index];
                index++;
                // Every step reads input[index + 1], so the input must have an even length, or
                // this read throws ArrayIndexOutOfBoundsException.
                pair[1] = input[index];
                int sum = 58224;
                int round = 0;
                // Exactly 16 rounds per pair; 97 versus 19 is just the comparison's outcome.
                while ((round < 16 ? 97 : 19) != 19) {
                    int roundFlow = decodeStep + 47;
                    decodeCounter = roundFlow % 128;
                    int roundParity = roundFlow % 2;
                    char second = pair[1];
                    char first = pair[0];
                    // Addition binds tighter than XOR, so this computes (first + sum) XOR ((first
                    // << 4) + keyChar), where keyChar is key0 masked and narrowed to 16 bits.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (key0 ^ 0x3c95ce71e0e828eL);
                    // The unsigned shift by 5 keeps the top bits of first, and the helper receives
                    // it separately from mixed.
                    int shifted = first >>> 5;
                    char firstKey = key1;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        // The helper receives four ints: the current second char, the mixed value,
                        // the shifted value and key1. It returns a boxed Character, which becomes
                        // the new pair[1].
                        args[0] = (int) second;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1039995665);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1505;
                            int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
                            Class cipherClass = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), classOffset, classLength);
                            Class[] paramTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            paramTypes[0] = intType;
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            paramTypes[3] = intType;
                            method = cipherClass.getMethod("", paramTypes);
                            cache.put(-1039995665, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The first half-round changes pair[1]. The second half-round below uses the
                    // new value, so the two updates must happen in this order.
                    pair[1] = charValue;
                    char current = pair[0];
                    // Same form as the first half-round, but built from the new pair[1] with key2
                    // and key3.
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (key2 ^ 0x3c95ce71e0e828eL);
                    int shifted2 = charValue >>> 5;
                    char secondKey = key3;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) current;
                        Object method = cache.get(-1039995665);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1506;
                            int classLength = 37 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Class cipherClass = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                    classOffset, classLength);
                            Class[] paramTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            paramTypes[0] = intType;
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            paramTypes[3] = intType;
                            method = cipherClass.getMethod("", paramTypes);
                            cache.put(-1039995665, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    // Int arithmetic in the sum wraps freely. Worked numbers: after round 1 the
                    // sum is 58224 - 40503 = 17721, and after round 2 it is 17721 - 40503 =
                    // -22782.
                    sum -= 40503;
                    round++;
                    int nextFlow = decodeCounter + 35;
                    decodeStep = nextFlow % 128;
                    int nextParity = nextFlow % 2;
                }
                // The pair goes back to the position it was read from. The helper under key
                // 1505494523 must then move state.index by the pair size, or the loop never
                // finishes.
                int outIndex = state.index;
                output[outIndex] = pair[0];
                output[outIndex + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(1505494523);
                    if (method == null) {
                        int classOffset = 592 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classLength = 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Class stateClass = (Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), classOffset, classLength);
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] nameHolder = new Object[1];
                        decodeName(seed, offset, (byte) offset, nameHolder);
                        method = stateClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        cache.put(1505494523, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int loopFlow = decodeCounter + 19;
                decodeStep = loopFlow % 128;
                int loopParity = loopFlow % 2;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective helpers escape undeclared.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the decode table; the result is stored in result[0].
    private static void decodeName(byte seed, int offset, int count, Object[] result) {
        // Builds count * 4 + 1 bytes, starting at 122 - seed * 2 and subtracting the next table
        // byte for each later position. The start index is 3 - offset * 3. With seed 0, offset 0
        // and count 0, a single byte is stored and the table is never read.
        int tableIndex = 3 - offset * 3;
        int value = 122 - seed * 2;
        byte[] table = decodeTable;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int pos;
        if (table == null) {
            // With no table, the start value is replaced by size minus itself.
            value = -value + size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            tableIndex++;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = -table[tableIndex] + value;
            pos = next;
        }
    }

    public static void initDecodeTables() {
        // Replaces the outer table and sets the outer decodeKey to 164.
        decodeTable = new byte[]{};
        decodeKey = 164;
    }

    @Override
    public final b_2 deleteAll() {
        TemplateModelDaoImpl dao = this;
        nn.f_2 completable = b_2.g(new Callable() {
            private static int callStep = 1;
            private static int callCounter;

            // Acquires the shared statement, runs it inside a transaction, and marks the
            // transaction successful only after the delete returns. The finally block always ends
            // the transaction and releases the statement, so a failing delete rolls back and still
            // frees the statement for the next call.
            private Void runDelete() {
                int flow = callStep + 103;
                callCounter = flow % 128;
                int flowParity = flow % 2;
                SupportSQLiteStatement statement = access$getDeleteStatement$p(dao).acquire();
                access$getDatabase$p(dao).beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting from an empty table behaves
                    // the same as deleting rows.
                    statement.executeUpdateDelete();
                    access$getDatabase$p(dao).setTransactionSuccessful();
                } finally {
                    access$getDatabase$p(dao).endTransaction();
                    access$getDeleteStatement$p(dao).release(statement);
                }
                int nextFlow = callCounter + 115;
                callStep = nextFlow % 128;
                if ((nextFlow % 2 == 0 ? 80 : 68) != 80) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public final Object call() {
                int flow = callStep + 77;
                callCounter = flow % 128;
                if ((flow % 2 != 0 ? 10 : 17) == 17) {
                    return runDelete();
                }
                runDelete();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int flow = callCounter + 97;
        callStep = flow % 128;
        if ((flow % 2 == 0 ? 0 : 1) == 1) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<TemplateModel> getAll() {
        try {
            SystemClock.currentThreadTimeMillis();
            // Color.red(0) is 0, so the query text is requested with length 23.
            int queryLength = Color.red(0) + 23;
            Object[] queryHolder = new Object[1];
            decrypt("",
                    queryLength, queryHolder);
            // RoomSQLiteQuery.acquire takes a pooled query object with zero arguments;
            // query.release() hands it back on every exit path.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) queryHolder[0]).intern(), 0);
            __db.assertNotSuspendingTransaction();
            Cursor cursor = __db.query(query, null);
            int firstColumnIndex;
            int secondColumnIndex;
            ArrayList<TemplateModel> list;
            Throwable e;
            try {
                int firstNameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
                Object[] firstNameHolder = new Object[1];
                decrypt("", firstNameLength, firstNameHolder);
                // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks the
                // column. The catch below then closes the cursor and releases the query before
                // rethrowing.
                firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstNameHolder[0]).intern());
                // Color.alpha(0) is 0, so the second column name has length 8.
                int secondNameLength = Color.alpha(0) + 8;
                Object[] secondNameHolder = new Object[1];
                decrypt("", secondNameLength, secondNameHolder);
                secondColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondNameHolder[0]).intern());
                // The list is sized to the row count, so an empty result gives an empty list
                // rather than null.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable e1) {
                // Failures before the row loop clean up here, because the shared cleanup after the
                // loop is not reached from this block.
                e = e1;
                cursor.close();
                query.release();
                throw e;
            }
            while (true) {
                boolean moveToNext;
                try {
                    moveToNext = cursor.moveToNext();
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The normal exit: once no rows are left, the cursor and query are freed and the
                // list is returned.
                if (!moveToNext) {
                    cursor.close();
                    query.release();
                    return list;
                }
                int flow = callStep + 105;
                callCounter = flow % 128;
                int flowParity = flow % 2;
                String firstValue;
                readFirst: {
                    try {
                        // 47 versus 98 is only the isNull outcome. A NULL column gives a null
                        // firstValue instead of going through getString.
                        if ((cursor.isNull(firstColumnIndex) ? 47 : 98) == 98) {
                            firstValue = cursor.getString(firstColumnIndex);
                            break readFirst;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        // Every failure inside the row loop saves the throwable and breaks out to
                        // the shared cleanup, which closes, releases and then rethrows.
                        break;
                    }
                    int nullFlow = callStep + 83;
                    callCounter = nullFlow % 128;
                    int nullParity = nullFlow % 2;
                    try {
                        firstValue = null;
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                String secondValue;
                readSecond: {
                    try {
                        if (!cursor.isNull(secondColumnIndex)) {
                            secondValue = cursor.getString(secondColumnIndex);
                            break readSecond;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int nullFlow = callStep + 61;
                    callCounter = nullFlow % 128;
                    int nullParity = nullFlow % 2;
                    try {
                        if (nullParity != 0) {
                            throw null;
                        }
                        secondValue = null;
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                try {
                    // The first column becomes the first constructor argument and the second
                    // column the second, matching the slot order used by bindTemplate.
                    list.add(new TemplateModel(firstValue, secondValue));
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
            }
            // Cleanup for failures inside the row loop, done before the saved throwable is
            // rethrown.
            cursor.close();
            query.release();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final TemplateModel getTemplate() {
        try {
            ViewConfiguration.getZoomControlsTimeout();
            // TextUtils.getTrimmedLength("") is 0, so the query text has length 31.
            int queryLength = TextUtils.getTrimmedLength("") + 31;
            Object[] queryHolder = new Object[1];
            decrypt("",
                    queryLength, queryHolder);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) queryHolder[0]).intern(), 0);
            this.__db.assertNotSuspendingTransaction();
            RoomDatabase database = this.__db;
            // Starts as null so a NULL second column leaves it null; the null branch below never
            // assigns it.
            String secondValue = null;
            TemplateModel templateModel = null;
            Cursor cursor = database.query(query, null);
            Throwable e;
            readRow: {
                int firstColumnIndex;
                int secondColumnIndex;
                boolean moveToFirst;
                try {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the first
                    // column name has length 10.
                    int firstNameLength = Color.rgb(0, 0, 0) + 16777226;
                    Object[] firstNameHolder = new Object[1];
                    decrypt("", firstNameLength, firstNameHolder);
                    firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstNameHolder[0]).intern());
                    int secondNameLength = 7 - ImageFormat.getBitsPerPixel(0);
                    Object[] secondNameHolder = new Object[1];
                    decrypt("", secondNameLength, secondNameHolder);
                    secondColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondNameHolder[0]).intern());
                    // moveToFirst returns false on an empty result, which skips the row read and
                    // leaves templateModel null.
                    moveToFirst = cursor.moveToFirst();
                } catch (Throwable e1) {
                    e = e1;
                    break readRow;
                }
                if (moveToFirst) {
                    int flow = callCounter + 91;
                    callStep = flow % 128;
                    int flowParity = flow % 2;
                    String firstValue;
                    readFirst: {
                        try {
                            // 75 versus 49 is only the isNull outcome. A non-null value is read
                            // with getString, and a NULL column gives a null firstValue.
                            if ((cursor.isNull(firstColumnIndex) ? 75 : 49) == 49) {
                                firstValue = cursor.getString(firstColumnIndex);
                                break readFirst;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break readRow;
                        }
                        int nullFlow = callStep + 23;
                        callCounter = nullFlow % 128;
                        int nullParity = nullFlow % 2;
                        try {
                            if (nullParity != 0) {
                                int trap = 23 / 0;
                            }
                            firstValue = null;
                        } catch (Throwable e1) {
                            e = e1;
                            break readRow;
                        }
                    }
                    readSecond: {
                        try {
                            // A non-null second column replaces the initial null; a NULL column
                            // leaves secondValue as it was.
                            if ((cursor.isNull(secondColumnIndex) ? 13 : 68) == 68) {
                                secondValue = cursor.getString(secondColumnIndex);
                                break readSecond;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break readRow;
                        }
                        int nullFlow = callCounter + 65;
                        callStep = nullFlow % 128;
                        int marker = nullFlow % 2 == 0 ? 98 : 24;
                        try {
                            if (marker != 24) {
                                throw null;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break readRow;
                        }
                    }
                    try {
                        // Built only when a first row exists; otherwise templateModel stays null.
                        templateModel = new TemplateModel(firstValue, secondValue);
                    } catch (Throwable e1) {
                        e = e1;
                        break readRow;
                    }
                } else {
                    int flow = callCounter + 79;
                    callStep = flow % 128;
                    int flowParity = flow % 2;
                }
                // Normal exit for both the found and the empty case; the cursor and query are
                // freed before the result is returned.
                cursor.close();
                query.release();
                return templateModel;
            }
            // Any failure while reading breaks out of readRow to this point, so the cursor and
            // query are still freed before the throwable is rethrown.
            cursor.close();
            query.release();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final b_2 insert(TemplateModel templateModel) {
        TemplateModelDaoImpl dao = this;
        nn.f_2 completable = b_2.g(new Callable() {
            private static int callStep = 1;
            private static int callCounter;

            // Starts a transaction, inserts through the adapter, and marks the transaction
            // successful only if the insert returns. endTransaction in finally commits a
            // successful insert or rolls back a failed one, so no partial write stays.
            private Void runInsert() {
                int flow = callStep + 109;
                callCounter = flow % 128;
                int flowParity = flow % 2;
                access$getDatabase$p(dao).beginTransaction();
                try {
                    // The adapter binds the model through bindTemplate, so null fields are stored
                    // as NULL.
                    access$getInsertionAdapter$p(dao).insert(templateModel);
                    access$getDatabase$p(dao).setTransactionSuccessful();
                } finally {
                    access$getDatabase$p(dao).endTransaction();
                }
                int nextFlow = callStep + 123;
                callCounter = nextFlow % 128;
                int nextParity = nextFlow % 2;
                return null;
            }

            @Override
            public final Object call() {
                int flow = callCounter + 33;
                callStep = flow % 128;
                if ((flow % 2 == 0 ? 66 : 0) != 66) {
                    Void result = runInsert();
                    int nextFlow = callStep + 41;
                    callCounter = nextFlow % 128;
                    if ((nextFlow % 2 != 0 ? 20 : 16) == 16) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                runInsert();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int flow = callStep + 51;
        callCounter = flow % 128;
        if ((flow % 2 != 0 ? 92 : 29) != 92) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lets the deleteAll Callable reach the private shared delete statement for acquire and
     * release.
     */
    public static SharedSQLiteStatement access$getDeleteStatement$p(TemplateModelDaoImpl dao) {
        int flow = callStep + 23;
        callCounter = flow % 128;
        int marker = flow % 2 != 0 ? 11 : 99;
        SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteAllTemplates;
        if (marker == 99) {
            return statement;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns an empty list, meaning this DAO declares no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        int flow = callCounter + 15;
        callStep = flow % 128;
        if ((flow % 2 == 0 ? 90 : 89) == 89) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the compiler treats the throw as unchecked and
        // checked exceptions pass through unwrapped. The RuntimeException return type lets callers
        // write throw rethrow(e), which satisfies the compiler's flow checks even though this
        // method never returns.
        throw (T) thrown;
    }
}
