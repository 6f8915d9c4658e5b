/*
 * Stores and reads FaceInfo rows through Room: one row or a list is inserted with an
 * EntityInsertionAdapter, one row is deleted by id and all rows are deleted with
 * SharedSQLiteStatement objects, and rows are read back into List<FaceInfo> through cursors. Each
 * write runs inside a Callable that opens a transaction on the shared RoomDatabase, and each read
 * runs inside a Callable that holds a RoomSQLiteQuery until it is finalized; the Callables are
 * passed to b_2.g or i_2.a. SQL text and column names are produced at run time by decodeString
 * routines. These call static helper methods found by reflection and kept in ReflectionCache.cache
 * under fixed integer keys. Static counters named flowState and flowToggle are advanced by modular
 * arithmetic on many calls, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import reflect.ReflectionCache;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.strings.cipher.BlockCipherState;
import com.strings.cipher.CharCipher;
import com.strings.cipher.CipherCursor;
import com.strings.cipher.IndexHolder;
import com.strings.cipher.StreamCipherState;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import immutable.trie.IntMath;

import en.b_2;
import en.i_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import reactive.ops.c_2;

/**
 * Implements FaceInfoDao around one RoomDatabase. The constructor builds three statement helpers
 * bound to that database. The anonymous Callables created by each DAO method reach the database
 * and helpers through the static accessors databaseOf, insertionAdapterOf, removeStatementOf and
 * deleteAllStatementOf, each of which also advances this class's counters.
 */
public final class FaceInfoDaoImpl implements FaceInfoDao {
    /**
     * Byte table that decodeName reads to extend a name past its first byte. initNameTable, run
     * from the static initializer, replaces the declared null with an empty array, so after class
     * initialization it is non-null.
     */
    public static byte[] nameTable = null;
    /**
     * Only its low bits are read: decodeString passes nameSeed & 3 to decodeName. After
     * initNameTable it is 45, and 45 & 3 is 1, because binary 101101 keeps 01.
     */
    public static int nameSeed;
    /**
     * cipherState and cipherToggle are assigned only inside decodeString, each as (the other plus
     * a constant) % 128. Starting from 0 and 1, both therefore stay in 0..127, and their values
     * only choose between branches.
     */
    private static int cipherState;
    private static int cipherToggle;
    /**
     * Counters updated by the accessors and DAO methods of this class. Each anonymous class below
     * declares fields with the same names, which shadow these, so an assignment written inside a
     * Callable body goes to that Callable's own field rather than to these.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * These three keys are read only at the end of each decodeString step, and each is XORed with
     * the same 64-bit constant first. After the casts there, only the low 16 bits of the combined
     * value reach the output character.
     */
    private static int cipherIntKey;
    private static char cipherCharKey;
    private static long cipherLongKey;
    /**
     * Shared by every statement helper and every Callable. Writes bracket their work with
     * beginTransaction and endTransaction on this object.
     */
    private final RoomDatabase database;
    /**
     * Built in the constructor. Room's insert(entity) and insert(Iterable) both route each entity
     * through this adapter's bind before executing the insert.
     */
    private final EntityInsertionAdapter<FaceInfo> faceInfoInsertionAdapter;
    /**
     * Deletes one row. removeFaceInfo binds its single parameter before each execution.
     */
    private final SharedSQLiteStatement removeFaceInfoStatement;
    /**
     * Takes no parameters, so deleteFaceInfos executes it without binding anything.
     */
    private final SharedSQLiteStatement deleteFaceInfosStatement;

    static {
        // Static members run in textual order, so nameSeed holds 0 only until initNameTable on the
        // next line sets it to 45. Nothing reads it in between.
        nameSeed = 0;
        // Must run before any decodeName call, because decodeName reads nameTable. Running it
        // first in the static block ensures that for every later static use.
        initNameTable();
        cipherState = 0;
        cipherToggle = 1;
        flowState = 0;
        flowToggle = 1;
        cipherIntKey = 120914366;
        cipherCharKey = '\u730d';
        cipherLongKey = 5279885296609329598L;
    }

    /**
     * Gives the anonymous Callables the private delete-all statement of the given DAO. It reads
     * flowState once and writes flowToggle twice, and the second write is the one that remains:
     * from flowState 0, flowToggle becomes 103 and then 83.
     */
    public static SharedSQLiteStatement deleteAllStatementOf(FaceInfoDaoImpl facing) {
        int state = flowState;
        int i = state + 103;
        flowToggle = i % 128;
        int i1 = i % 2;
        SharedSQLiteStatement statement = facing.deleteFaceInfosStatement;
        int i2 = state + 83;
        flowToggle = i2 % 128;
        int i3 = i2 % 2;
        return statement;
    }

    /**
     * Returns the type-converter classes for this DAO. On the path taken when flowToggle + 47 is
     * even, that is an empty list. From the initial flowToggle of 1, i is 48, so flowState becomes
     * 48, the empty list is returned, and flowToggle becomes (48 + 125) % 128 = 45.
     */
    public static List<Class<?>> converterClasses() {
        int i = flowToggle + 47;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            List list = Collections.emptyList();
            int i1 = flowState + 125;
            flowToggle = i1 % 128;
            int i2 = i1 % 2;
            return list;
        }
        Collections.emptyList();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keeps the database and builds the insertion adapter and the two shared delete statements
     * against it. Room asks each helper for its SQL through createQuery only when it first needs a
     * compiled statement, so the SQL is not decoded while this constructor runs.
     */
    public FaceInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        // Inserts FaceInfo rows. bind fills the four parameters and createQuery supplies the
        // insert SQL.
        faceInfoInsertionAdapter = new EntityInsertionAdapter(database) {
            // This anonymous class has its own table, seed and counters. They shadow the outer
            // fields, so decodeName and the counter updates here use this class's copies.
            public static byte[] nameTable = null;
            public static int nameSeed = 0;
            private static int cipherState;
            private static int cipherToggle;
            private static int flowState;
            private static int flowToggle;
            // Round keys for decodeString. They pass through a reflected int-to-int helper before
            // use, and entries 16 and 17 of the result are applied after the rounds, so decoding
            // any block needs at least 18 entries.
            private static int[] keyTable;

            static {
                // The field initializers above run first, so nameTable is null and nameSeed is 0
                // until this call replaces them with an empty array and 88.
                initNameTable();
                cipherState = 0;
                cipherToggle = 1;
                flowState = 0;
                flowToggle = 1;
                keyTable = new int[]{};
            }

            // Decodes an obfuscated string with a block cipher keyed by keyTable
            private static void decodeString(int[] is, int i, Object[] os) {
                // Puts its result in os[0] instead of returning it. The input is a sequence of
                // ints, each carrying two 16-bit characters. The buffer cs1 holds two chars per
                // input int, and only the first i chars become the string. Any failure, including
                // one thrown inside a reflected helper, leaves through the outer catch.
                try {
                    BlockCipherState state = new BlockCipherState();
                    char[] cs = new char[4];
                    char[] cs1 = new char[is.length * 2];
                    // First pass: each key is replaced by the result of a static helper that is
                    // looked up once and cached under 1847172405. A null keyTable skips the pass,
                    // and an empty one yields an empty array.
                    int[] keys = keyTable;
                    Integer integer = 1847172405;
                    if (keys != null) {
                        int length = keys.length;
                        int[] is1 = new int[length];
                        int i1 = 0;
                        while (i1 < length) {
                            int i2 = cipherToggle + 19;
                            cipherState = i2 % 128;
                            // The parity of cipherToggle + 19 picks one of two copies of the
                            // lookup-and-invoke step. Both use the same cache key, so whichever
                            // copy runs first stores the Method that the other then reuses.
                            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                                int i3 = keys[i1];
                                int intValue;
                                try {
                                    Object[] os1 = {i3};
                                    HashMap c = ReflectionCache.cache;
                                    Object o = c.get(integer);
                                    // The lookup happens only on a cache miss. It loads the class,
                                    // builds the one-byte method name, resolves getMethod(name,
                                    // int) and stores the result, so later keys go straight to
                                    // invoke.
                                    if (o == null) {
                                        int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 522;
                                        int i5 = KeyEvent.getDeadChar(0, 0) + 18;
                                        Class c1 = (Class) ReflectionCache.loadClass(
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), i4, i5);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 1), os2);
                                        o = c1.getMethod((String) os2[0], int.class);
                                        c.put(integer, o);
                                    }
                                    // invoke is called with a null receiver, so the helper must be
                                    // static. Its Integer result is unboxed into intValue.
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                is1[i1] = intValue;
                                i1 *= 0;
                            } else {
                                int i3 = keys[i1];
                                int intValue;
                                try {
                                    Object[] os1 = {i3};
                                    HashMap c = ReflectionCache.cache;
                                    Object o = c.get(integer);
                                    if (o == null) {
                                        int i4 = TextUtils.indexOf("", "") + 522;
                                        int i5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                                        Class c1 = (Class) ReflectionCache.loadClass((char) Color.blue(0), i4, i5);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 1), os2);
                                        o = c1.getMethod((String) os2[0], int.class);
                                        c.put(integer, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                is1[i1] = intValue;
                                i1++;
                            }
                        }
                        // From here on, keys refers to the transformed copy. keyTable itself stays
                        // unchanged for the next decode.
                        keys = is1;
                    }
                    // is1 gets one slot per key and is filled below from a second transformed
                    // copy, so it ends up holding transformed keys, not raw ones.
                    int length = keys.length;
                    int[] is1 = new int[length];
                    // The second pass applies the same reflected transform to keyTable. Its Method
                    // comes from the cache entry that the first pass stored.
                    int[] roundKeys = keyTable;
                    if (roundKeys != null) {
                        int length1 = roundKeys.length;
                        int[] is2 = new int[length1];
                        for (int i1 = 0; i1 < length1; i1++) {
                            int i2 = roundKeys[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i2};
                                HashMap c = ReflectionCache.cache;
                                Object o = c.get(integer);
                                if (o == null) {
                                    int i3 = TextUtils.indexOf("", '0', 0) + 523;
                                    int i4 = Color.green(0) + 18;
                                    Class c1 = (Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), i3, i4);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 1), os2);
                                    o = c1.getMethod((String) os2[0], int.class);
                                    c.put(integer, o);
                                }
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            is2[i1] = intValue;
                        }
                        roundKeys = is2;
                    }
                    // Copies exactly length entries, which is the size of the first pass's output.
                    // Both passes read the same keyTable, so the two lengths agree.
                    System.arraycopy(roundKeys, 0, is1, 0, length);
                    state.index = 0;
                    // Block loop: each iteration consumes is[index] and is[index + 1] and produces
                    // four output chars, so is must hold an even number of ints. The body never
                    // increments state.index itself; state changes only through the reflected
                    // calls that receive it, and the loop ends once state.index reaches is.length.
                    while (true) {
                        int index = state.index;
                        if ((index < is.length ? 36 : 2) != 2) {
                            int i1 = is[index];
                            // Each int splits into a high and a low 16-bit char: for 0x12345678,
                            // cs[0] is 0x1234 and cs[1] is 0x5678. left is rebuilt from them as (c
                            // << 16) + c1, which equals the original int.
                            char c = cs[0] = (char) (i1 >> 16);
                            char c1 = cs[1] = (char) i1;
                            index++;
                            int i2 = is[index];
                            char c2 = cs[2] = (char) (i2 >> 16);
                            char c3 = cs[3] = (char) i2;
                            state.left = (c << 16) + c1;
                            state.right = (c2 << 16) + c3;
                            // swapKeys is applied to is1 once before the sixteen rounds and once
                            // after the four output chars are formed, for every block.
                            BlockCipherState.swapKeys(is1);
                            int i3 = 0;
                            // Sixteen rounds indexed by i3. Each round folds round key is1[i3]
                            // into left, passes the mixed value and state to a reflected helper
                            // cached under -908287010, then moves right into left and the helper's
                            // result into right.
                            while (i3 < 16) {
                                int i4 = cipherToggle + 87;
                                cipherState = i4 % 128;
                                if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                                    int mixed = BlockCipherState.mix(state.left ^= is1[i3]);
                                    int intValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = state;
                                        os1[2] = state;
                                        os1[1] = mixed;
                                        os1[0] = state;
                                        HashMap c5 = ReflectionCache.cache;
                                        Object o = c5.get(-908287010);
                                        if (o == null) {
                                            int i5 = 1234 - TextUtils.indexOf("", "");
                                            int i6 = TextUtils.getOffsetAfter("", 0) + 17;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class c6 = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), i5, i6);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) (b1 + 2), os2);
                                            o = c6.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            c5.put(-908287010, o);
                                        }
                                        // The helper receives state three times plus the mixed
                                        // int, and its Integer result becomes the new right half.
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Swaps the halves: the old right becomes left for the next
                                    // round, and the helper output becomes right.
                                    state.left = state.right;
                                    state.right = intValue;
                                    i3++;
                                    continue;
                                }
                                int mixed = BlockCipherState.mix(state.left |= is1[i3]);
                                int intValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = state;
                                    os1[2] = state;
                                    os1[1] = mixed;
                                    os1[0] = state;
                                    HashMap c5 = ReflectionCache.cache;
                                    Object o = c5.get(-908287010);
                                    if (o == null) {
                                        int i5 = 1233 - TextUtils.indexOf("", '0');
                                        int i6 = TextUtils.lastIndexOf("", '0') + 18;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class c6 = (Class) ReflectionCache.loadClass((char) (1
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), i5, i6);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 2), os2);
                                        o = c6.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        c5.put(-908287010, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                i3 += 37;
                            }
                            // After the rounds, the halves are swapped back and whitened: right
                            // becomes left ^ is1[16], and left becomes the old right ^ is1[17].
                            int i4 = state.left;
                            int right = state.right;
                            int i5 = i4 ^ is1[16];
                            state.right = i5;
                            int i6 = is1[17] ^ right;
                            state.left = i6;
                            // Unpacks left and then right into four chars, high half first. Each
                            // char cast keeps 16 bits of its shifted value.
                            cs[0] = (char) (i6 >>> 16);
                            cs[1] = (char) i6;
                            cs[2] = (char) (i5 >>> 16);
                            cs[3] = (char) i5;
                            BlockCipherState.swapKeys(is1);
                            // The output position is twice the block index: the block starting at
                            // is[2] writes cs1[4] through cs1[7], which matches two chars per
                            // input int.
                            int i7 = state.index * 2;
                            cs1[i7] = cs[0];
                            cs1[i7 + 1] = cs[1];
                            cs1[i7 + 2] = cs[2];
                            cs1[i7 + 3] = cs[3];
                            // The step helper, cached under -1004191036, receives state twice. It
                            // is the last call of the iteration, after which continue re-tests
                            // state.index.
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                HashMap c5 = ReflectionCache.cache;
                                Object o = c5.get(-1004191036);
                                if (o == null) {
                                    int i8 = 824 - TextUtils.lastIndexOf("", '0', 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i9 = 47 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    Class c6 = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                            + 35585), i8, i9);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) b1, os2);
                                    o = c6.getMethod((String) os2[0], Object.class, Object.class);
                                    c5.put(-1004191036, o);
                                }
                                ((Method) o).invoke(null, os1);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Truncates to i chars, so the tail of the last four-char block is dropped
                        // when i is not a multiple of four. If i exceeds cs1.length, the String
                        // constructor throws an index exception.
                        os[0] = new String(cs1, 0, i);
                        return;
                    }
                } catch (Throwable thrown) {
                    // The call itself throws thrown unchanged. The throw keyword only gives the
                    // method an ending statement that satisfies Java's reachability rules.
                    throw FaceInfoDaoImpl.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflected method name from nameTable
            private static void decodeName(short s1, short s2, byte b, Object[] os) {
                byte[] bs = nameTable;
                // The start value is 111 - b, the start index is 4 - s1 * 2, and the length is s2
                // * 4 + 1. Every caller in this class passes 0 for s1 and s2, so the name is one
                // byte long and the loop returns on its first pass without reading nameTable.
                int i = 111 - b;
                int i1 = 4 - s1 * 2;
                int i2 = s2 * 4 + 1;
                byte[] bs1 = new byte[i2];
                int i3 = i2 - 1;
                int i4;
                // A null table shifts the start value by the last index plus the start index and
                // skips one slot. With a one-byte result, the table is never read on either
                // branch.
                if (bs == null) {
                    i = i3 + i1;
                    i1++;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    // Each step writes the running value and then adds the next table byte. Byte k
                    // is therefore the start value plus the sum of the first k table entries read,
                    // cut to 8 bits.
                    bs1[i4] = (byte) i;
                    int i5 = i4 + 1;
                    if (i4 == i3) {
                        // String(byte[], int hibyte) with hibyte 0 maps each byte to the char that
                        // has the same low 8 bits.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i += bs[i1];
                    i1++;
                    i4 = i5;
                }
            }

            // Called once from this class's static initializer. It replaces the declared null
            // table with an empty array and sets nameSeed to 88.
            public static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 88;
            }

            // Binds one FaceInfo to the insert statement: parameter 1 is the id as a long, 2 is
            // the template id, 3 is the face template and 4 is the customer UUID. Each nullable
            // string goes through bindNull when it is null and through bindString otherwise.
            private static void bindFaceInfo(SupportSQLiteStatement statement, FaceInfo info) {
                int i = flowToggle + 37;
                flowState = i % 128;
                int i1 = i % 2;
                long faceInfoId = info.getFaceInfoId();
                int i2 = 1;
                statement.bindLong(1, faceInfoId);
                if (info.getTemplateId() == null) {
                    int i3 = flowState + 105;
                    flowToggle = i3 % 128;
                    if (i3 % 2 == 0) {
                        statement.bindNull(3);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, info.getTemplateId());
                }
                if ((info.getFaceTemplate() == null ? 0 : 1) != 1) {
                    int i3 = flowState + 29;
                    flowToggle = i3 % 128;
                    if (i3 % 2 == 0) {
                        statement.bindNull(2);
                    } else {
                        statement.bindNull(3);
                    }
                } else {
                    statement.bindString(3, info.getFaceTemplate());
                }
                if ((info.getCustomerUUID() == null ? 0 : i2) != 0) {
                    statement.bindString(4, info.getCustomerUUID());
                    return;
                }
                statement.bindNull(4);
            }

            // Room's override point. It casts the entity to FaceInfo, so any other type throws
            // ClassCastException, and then delegates to bindFaceInfo. From this class's initial
            // flowState of 0, i is 109, which is odd, so i1 is 0 and the method returns right
            // after binding.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int i = flowState + 109;
                flowToggle = i % 128;
                int i1 = i % 2 == 0 ? 1 : 0;
                bindFaceInfo(statement, (FaceInfo) entity);
                if (i1 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Supplies the insert SQL, which is decoded on each call and interned. The parity of
            // flowToggle + 69 picks the form of the length argument. From the initial flowToggle
            // of 1, i is 70, which is even, so the first branch runs.
            @Override
            public final String createQuery() {
                int i = flowToggle + 69;
                flowState = i % 128;
                Object o;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    int[] is = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The signum term is -1, 0 or 1, so the length requested here lies between 127
                    // and 129.
                    int i1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 128;
                    Object[] os = new Object[1];
                    decodeString(is, i1, os);
                    o = os[0];
                } else {
                    int[] is = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i1 = (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1) * 2363;
                    Object[] os = new Object[1];
                    decodeString(is, i1, os);
                    o = os[0];
                }
                // intern returns the canonical instance, so equal SQL texts from separate decodes
                // are the same String object.
                String s1 = ((String) o).intern();
                int i1 = flowState + 105;
                flowToggle = i1 % 128;
                int i2 = i1 % 2;
                return s1;
            }
        };
        // Deletes one row. createQuery supplies the SQL, and removeFaceInfo binds parameter 1 for
        // each use.
        this.removeFaceInfoStatement = new SharedSQLiteStatement(database) {
            public static byte[] nameTable = null;
            public static int nameSeed = 0;
            private static int cipherState;
            private static int cipherToggle;
            private static int flowState;
            private static int flowToggle;
            // Key for decodeString. It is XORed with a fixed 64-bit constant before it goes to
            // CharCipher.expand, and it is also passed unmasked to the per-character helper.
            private static long cipherKey;

            static {
                initNameTable();
                cipherState = 0;
                cipherToggle = 1;
                flowState = 0;
                flowToggle = 1;
                cipherKey = 7240829439369861647L;
            }

            // Decodes an obfuscated string with a character stream cipher
            private static void decodeString(String s1, int i, Object[] os) {
                // Puts the result in os[0]. The source is expanded with the key into cs1, whose
                // first four chars act as a header. Decoding starts at index 4, each char there is
                // combined with header char index % 4, and the header is left out of the result.
                try {
                    Object o;
                    // A null source is carried forward as null rather than converted. A non-null
                    // source becomes a new char array.
                    if ((s1 != null ? 1 : 0) != 1) {
                        o = s1;
                    } else {
                        o = s1.toCharArray();
                        int i1 = cipherState + 107;
                        cipherToggle = i1 % 128;
                        int i2 = i1 % 2;
                    }
                    char[] cs = (char[]) o;
                    CharCipher cipher = new CharCipher();
                    // expand receives the masked key, the source chars and the length argument i,
                    // and it returns the working buffer.
                    char[] cs1 = CharCipher.expand(cipherKey ^ 0x89d2dc9547494d05L, cs, i);
                    // Starting at 4 skips the header. Writes happen only at index 4 or later, so
                    // the header chars read through index % 4 are never overwritten during the
                    // loop.
                    cipher.index = 4;
                    int i1 = cipherState + 119;
                    cipherToggle = i1 % 128;
                    int i2 = i1 % 2;
                    while (true) {
                        int index = cipher.index;
                        if ((index < cs1.length ? 1 : 0) != 0) {
                            int i3 = cipherToggle + 51;
                            cipherState = i3 % 128;
                            int i4 = i3 % 2;
                            // offset is the position in the output string: the char at buffer
                            // index 4 is output char 0.
                            int i5 = cipher.offset = index - 4;
                            // Combines the char with its header char: at index 6, 6 % 4 is 2, so
                            // cs1[6] is XORed with cs1[2]. That value, the output position and the
                            // key go as three longs to the helper cached under -2025521385.
                            long l = cs1[index] ^ cs1[index % 4];
                            long l1 = i5;
                            long l2 = cipherKey;
                            HashMap c;
                            char charValue;
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = l2;
                                os1[1] = l1;
                                os1[0] = l;
                                c = ReflectionCache.cache;
                                Object o1 = c.get(-2025521385);
                                if (o1 == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int i6 = 1125 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int i7 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                                    Class c1 = (Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 27357), i6, i7);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) b1, os2);
                                    String s2 = (String) os2[0];
                                    Class[] cs2 = new Class[3];
                                    Class<Long> c2 = long.class;
                                    cs2[0] = c2;
                                    cs2[1] = c2;
                                    cs2[2] = c2;
                                    o1 = c1.getMethod(s2, cs2);
                                    c.put(-2025521385, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The helper's char replaces the buffer slot in place, so from index 4
                            // onward the buffer becomes the output.
                            cs1[index] = charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = cipher;
                                os1[0] = cipher;
                                // Reuses the cache map c obtained for the first helper. This
                                // second helper receives cipher twice and is the last step before
                                // continue re-tests cipher.index, which the loop body never
                                // increments itself.
                                Object o1 = c.get(436163777);
                                if (o1 == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int i6 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1439;
                                    int i7 = 31 - MotionEvent.axisFromString("");
                                    float length = PointF.length(0.0F, 0.0F);
                                    o1 = ((Class) ReflectionCache.loadClass((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4586), i6,
                                            i7)).getMethod("", Object.class, Object.class);
                                    c.put(436163777, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Drops the four header chars: a 10-char buffer yields a 6-char string
                        // taken from indexes 4 to 9. A buffer shorter than 4 makes the count
                        // negative, and the String constructor throws.
                        os[0] = new String(cs1, 4, cs1.length - 4);
                        return;
                    }
                } catch (Throwable thrown) {
                    throw FaceInfoDaoImpl.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflected method name from nameTable
            private static void decodeName(short s1, short s2, short s3, Object[] os) {
                byte[] bs = nameTable;
                // The start value is 117 - s2 * 3, the start index is s3 * 2 + 4, and the length
                // is s1 * 3 + 1. The one caller in this class passes all zeros, so the name is a
                // single byte and nameTable is never read.
                int i = 117 - s2 * 3;
                int i1 = s3 * 2 + 4;
                int i2 = s1 * 3 + 1;
                byte[] bs1 = new byte[i2];
                int i3 = i2 - 1;
                int i4;
                if (bs == null) {
                    i += i1;
                    i1++;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i;
                    int i5 = i4 + 1;
                    if (i4 == i3) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i += bs[i1];
                    i1++;
                    i4 = i5;
                }
            }

            // Runs from the static initializer after the field initializers, so the empty table
            // and 30 replace null and 0.
            public static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 30;
            }

            // Supplies the delete-by-id SQL, which is decoded on each call and interned. Both
            // branches pass an empty source string and differ only in the length argument. From
            // the initial flowToggle of 1, i is 68, which is even, so the first branch runs.
            @Override
            public final String createQuery() {
                int i = flowToggle + 67;
                flowState = i % 128;
                Object o;
                if ((i % 2 != 0 ? 76 : 78) != 76) {
                    TextUtils.getCapsMode("", 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // One minus the signum of the process CPU time gives a length from 0 to 2.
                    int i1 = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    o = os[0];
                } else {
                    TextUtils.getCapsMode("", 0, 1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i1 = 1 >>> (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    o = os[0];
                }
                String s1 = ((String) o).intern();
                int i1 = flowToggle + 77;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                return s1;
            }
        };
        // Deletes every row. createQuery supplies SQL that has no parameters.
        deleteFaceInfosStatement = new SharedSQLiteStatement(database) {
            public static byte[] nameTable = null;
            public static int nameSeed = 0;
            private static int cipherState;
            private static int cipherToggle;
            private static int flowState;
            private static int flowToggle;
            // These flags select which input decodeString reads. With decodeFromBytes true, the
            // byte path runs first and returns, so the int and char paths run only when that flag
            // is false. Both flags are set to true in the static block and are not reassigned
            // anywhere in this class.
            private static boolean decodeFromChars;
            private static boolean decodeFromBytes;
            // Passed through a reflected int-to-int helper on each decode to get the amount
            // subtracted from every char looked up in the alphabet.
            private static int charShift;
            // Lookup table. Each char is first passed through a reflected int-to-char helper, and
            // decoded chars are then read from the transformed copy by computed index.
            private static char[] alphabet;

            static {
                initNameTable();
                cipherState = 0;
                cipherToggle = 1;
                flowState = 0;
                flowToggle = 1;
                decodeFromChars = true;
                decodeFromBytes = true;
                charShift = -281996629;
                alphabet = new char[]{};
            }

            // Decodes an obfuscated string by reversed lookup in the alphabet
            private static void decodeString(int[] is, String s1, int i, String s2, Object[] os) {
                // Puts the result in os[0]. Three inputs are accepted: ints (is), chars (s1) and
                // bytes (s2, obtained through getBytes with the given charset name). Each path
                // fills the output from the input read back to front and maps each value through
                // the transformed alphabet, subtracting the helper-derived shift.
                try {
                    // A null s2 leaves bs null. Only the byte path reads bs.
                    byte[] bs = (byte[]) (s2 != null ? s2.getBytes("") : s2);
                    Object o;
                    if (s1 != null) {
                        int i1 = cipherState + 93;
                        cipherToggle = i1 % 128;
                        int i2 = i1 % 2;
                        o = s1.toCharArray();
                    } else {
                        o = s1;
                    }
                    char[] cs = (char[]) o;
                    IndexHolder holder = new IndexHolder();
                    // The alphabet transform writes into the copy cs2, and cs1 then points at that
                    // copy, so the static alphabet stays unchanged between calls.
                    char[] cs1 = alphabet;
                    if (cs1 != null) {
                        int length = cs1.length;
                        char[] cs2 = new char[length];
                        int i1 = 0;
                        while (true) {
                            if ((i1 < length ? 58 : 12) != 58) {
                                cs1 = cs2;
                                break;
                            }
                            int i2 = cipherState + 91;
                            cipherToggle = i2 % 128;
                            // The parity of cipherToggle + 91 picks one of two copies of the same
                            // lookup. Both share cache key -356544116.
                            if ((i2 % 2 == 0 ? 53 : 59) != 53) {
                                char c = cs1[i1];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    HashMap c1 = ReflectionCache.cache;
                                    Object o1 = c1.get(-356544116);
                                    if (o1 == null) {
                                        int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 873;
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        int i4 = 17 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                                        Class c2 = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                                + 64635), i3, i4);
                                        byte b = (byte) nameTable[2];
                                        byte b1 = (byte) (b - 5);
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o1 = c2.getMethod((String) os2[0], int.class);
                                        c1.put(-356544116, o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                cs2[i1] = charValue;
                                i1++;
                                continue;
                            }
                            char c = cs1[i1];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                HashMap c1 = ReflectionCache.cache;
                                Object o1 = c1.get(-356544116);
                                if (o1 == null) {
                                    int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 873;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                                    Class c2 = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64635),
                                            i3, i4);
                                    byte b = (byte) nameTable[2];
                                    byte b1 = (byte) (b - 5);
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) b1, os2);
                                    o1 = c2.getMethod((String) os2[0], int.class);
                                    c1.put(-356544116, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cs2[i1] = charValue;
                            i1 <<= 0;
                        }
                    }
                    // The shift is recomputed on every call from charShift, through the helper
                    // cached under -958951840.
                    int shift = charShift;
                    int intValue;
                    try {
                        Object[] os1 = {shift};
                        HashMap c = ReflectionCache.cache;
                        Object o1 = c.get(-958951840);
                        if (o1 == null) {
                            int i1 = 1251 - (ViewConfiguration.getTapTimeout() >> 16);
                            int i2 = ExpandableListView.getPackedPositionType(0L) + 19;
                            Class c1 = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), i1, i2);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) b1, os2);
                            o1 = c1.getMethod((String) os2[0], int.class);
                            c.put(-958951840, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (decodeFromBytes) {
                        int i1 = cipherToggle + 123;
                        cipherState = i1 % 128;
                        char[] cs2;
                        // Depending on the parity of cipherToggle + 123, the byte path starts at
                        // output index 1 or 0. In both cases the output length equals bs.length.
                        if (i1 % 2 != 0) {
                            cs2 = new char[holder.length = bs.length];
                            holder.index = 1;
                        } else {
                            cs2 = new char[holder.length = bs.length];
                            holder.index = 0;
                        }
                        while (true) {
                            int i2 = holder.index;
                            int end = holder.length;
                            if (i2 < end) {
                                end--;
                                // Reads the input back to front. For 3 bytes, output 0 comes from
                                // bs[2], output 1 from bs[1] and output 2 from bs[0]. end is a
                                // local copy, so decrementing it leaves holder.length unchanged.
                                // Each byte plus i indexes the alphabet copy, and an index outside
                                // it throws ArrayIndexOutOfBoundsException.
                                cs2[i2] = (char) (cs1[bs[end - i2] + i] - intValue);
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = holder;
                                    os1[0] = holder;
                                    HashMap c = ReflectionCache.cache;
                                    // The helper cached under 1349624526 receives holder twice. It
                                    // is the only step after each char is written, because the
                                    // loop never advances holder.index itself.
                                    Object o1 = c.get(1349624526);
                                    if (o1 == null) {
                                        int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 522;
                                        int i4 = TextUtils.indexOf("", '0', 0, 0) + 19;
                                        Class c1 = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), i3,
                                                i4);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        c.put(1349624526, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            os[0] = new String(cs2);
                            return;
                        }
                    }
                    // Int path, reached only when decodeFromBytes and decodeFromChars are both
                    // false. The output length is is.length.
                    if ((decodeFromChars ? 25 : 50) != 25) {
                        char[] cs2 = new char[holder.length = is.length];
                        int i1 = 0;
                        while (true) {
                            holder.index = i1;
                            int end = holder.length;
                            if (i1 >= end) {
                                break;
                            }
                            int i2 = cipherToggle + 29;
                            cipherState = i2 % 128;
                            if ((i2 % 2 != 0 ? 72 : 52) != 72) {
                                end--;
                                // Uses the same back-to-front read as the byte path, but i is
                                // subtracted from each int before indexing instead of added.
                                cs2[i1] = (char) (cs1[is[end - i1] - i] - intValue);
                                i1++;
                                continue;
                            }
                            cs2[i1] = (char) (cs1[is[end * 1 + i1] / i] << intValue);
                            i1 >>>= 0;
                        }
                        os[0] = new String(cs2);
                        return;
                    }
                    // Char path, reached when decodeFromBytes is false and decodeFromChars is
                    // true. It reverses the input and subtracts i before the alphabet lookup, then
                    // advances through the same step helper as the byte path.
                    char[] cs2 = new char[holder.length = cs.length];
                    holder.index = 0;
                    while (true) {
                        int i1 = holder.index;
                        int end = holder.length;
                        if ((i1 < end ? 0 : 1) != 0) {
                            String s3 = new String(cs2);
                            int i2 = cipherState + 115;
                            cipherToggle = i2 % 128;
                            int i3 = i2 % 2;
                            os[0] = s3;
                            return;
                        }
                        end--;
                        cs2[i1] = (char) (cs1[cs[end - i1] - i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = holder;
                            os1[0] = holder;
                            HashMap c = ReflectionCache.cache;
                            Object o1 = c.get(1349624526);
                            if (o1 == null) {
                                int i2 = 522 - Color.red(0);
                                int i3 = Color.rgb(0, 0, 0) + 16777234;
                                Class c1 = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), i2, i3);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                c.put(1349624526, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable thrown) {
                    // Passes every failure on unchanged. The throw keyword only satisfies Java's
                    // rule that the path must end.
                    throw FaceInfoDaoImpl.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflected method name from nameTable
            private static void decodeName(short s1, int i, int i1, Object[] os) {
                // The start value is 108 - s1, the start index is 3 - i * 4, and the length is 1 -
                // i1 * 4. A caller that passes 0 for i1 gets a one-byte name, and the loop returns
                // before reading nameTable.
                int i2 = 108 - s1;
                int i3 = 3 - i * 4;
                int i4 = 1 - i1 * 4;
                byte[] bs = nameTable;
                byte[] bs1 = new byte[i4];
                int i5 = i4 - 1;
                int i6;
                if (bs == null) {
                    i2 += i3;
                    i6 = 0;
                } else {
                    i6 = 0;
                }
                while (true) {
                    bs1[i6] = (byte) i2;
                    // The index advances before the length check, so the first table byte read is
                    // the one at the start index plus one.
                    i3++;
                    int i7 = i6 + 1;
                    if (i6 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i2 = bs[i3] + i2;
                    i6 = i7;
                }
            }

            public static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 148;
            }

            // Supplies the delete-all SQL, which is decoded and interned on each call. The parity
            // of flowState + 95 picks the length argument. From the initial flowState of 0, i is
            // 95, which is odd, so the second branch runs with length 127 minus the thread id
            // shifted right by 22.
            @Override
            public final String createQuery() {
                int i = flowState + 95;
                flowToggle = i % 128;
                Object o;
                if ((i % 2 == 0 ? 0 : 1) != 1) {
                    TextUtils.getOffsetBefore("", 1);
                    int i1 = 69 >> (android.os.Process.myTid() >>> 26);
                    Object[] os = new Object[1];
                    decodeString(null, null, i1,
                            "",
                            os);
                    o = os[0];
                } else {
                    TextUtils.getOffsetBefore("", 0);
                    int i1 = 127 - (android.os.Process.myTid() >> 22);
                    Object[] os = new Object[1];
                    decodeString(null, null, i1,
                            "",
                            os);
                    o = os[0];
                }
                return ((String) o).intern();
            }
        };
    }

    /**
     * Gives the anonymous Callables the private delete-by-id statement. From flowState 0, i is 51,
     * which is odd, so i1 is 63, flowToggle ends at (0 + 27) % 128 = 27, and the statement is
     * returned.
     */
    public static SharedSQLiteStatement removeStatementOf(FaceInfoDaoImpl facing) {
        int state = flowState;
        int i = state + 51;
        flowToggle = i % 128;
        int i1 = i % 2 == 0 ? 49 : 63;
        SharedSQLiteStatement statement = facing.removeFaceInfoStatement;
        if (i1 == 63) {
            state += 27;
            flowToggle = state % 128;
            int i2 = state % 2;
            return statement;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated query string with a keyed stream cipher
    private static void decodeString(char c, String s1, String s2, String s3, int i, Object[] os) {
        // Puts its result in os[0]. s1 supplies a key copy (cs3), s3 a working table copy (cs4)
        // and s2 the input (cs1), and one output char is produced per input char. c is folded into
        // key char 0 and i is added to table char 2 before the loop, so s1 needs at least one char
        // and s3 at least three.
        try {
            char[] cs = (char[]) (s3 != null ? s3.toCharArray() : s3);
            Object o;
            if ((s2 != null ? 94 : 72) != 94) {
                o = s2;
            } else {
                o = s2.toCharArray();
                int i1 = cipherState + 49;
                cipherToggle = i1 % 128;
                int i2 = i1 % 2;
            }
            char[] cs1 = (char[]) o;
            Object o1;
            if ((s1 != null ? 11 : 74) != 74) {
                int i1 = cipherToggle + 43;
                cipherState = i1 % 128;
                int i2 = i1 % 2;
                o1 = s1.toCharArray();
            } else {
                o1 = s1;
            }
            char[] cs2 = (char[]) o1;
            StreamCipherState state = new StreamCipherState();
            int length = cs2.length;
            char[] cs3 = new char[length];
            int length1 = cs.length;
            char[] cs4 = new char[length1];
            // The loop writes into cs3 and cs4, so the arrays converted from s1 and s3 stay as
            // they were.
            System.arraycopy(cs2, 0, cs3, 0, length);
            System.arraycopy(cs, 0, cs4, 0, length1);
            cs3[0] ^= c;
            cs4[2] += (char) i;
            int length2 = cs1.length;
            char[] cs5 = new char[length2];
            state.index = 0;
            // One output char per iteration. Two reflected helpers map state to the indexes
            // intValue and intValue1. A third helper receives state, a scaled key char and a table
            // char. A fourth returns a new table char that is stored at intValue1. state.output
            // then replaces key char intValue1 and, XORed with the input char and the folded key
            // fields, becomes the output char.
            while (state.index < length2) {
                int i1 = cipherState + 69;
                cipherToggle = i1 % 128;
                int i2 = i1 % 2;
                HashMap c1;
                int intValue;
                try {
                    Object[] os1 = {state};
                    c1 = ReflectionCache.cache;
                    Object o2 = c1.get(1778797213);
                    if (o2 == null) {
                        int i3 = 1251 - TextUtils.indexOf("", "", 0, 0);
                        int i4 = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class c2 = (Class) ReflectionCache.loadClass((char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), i3, i4);
                        // After initialization, nameSeed & 3 is 1, so b is 1 and b1 is 0, and
                        // decodeName builds a one-byte name.
                        byte b = (byte) (nameSeed & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        o2 = c2.getMethod((String) os2[0], Object.class);
                        c1.put(1778797213, o2);
                    }
                    intValue = (Integer) ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue1;
                try {
                    Object[] os1 = {state};
                    Object o2 = c1.get(319711181);
                    if (o2 == null) {
                        int i3 = (android.os.Process.myTid() >> 22) + 1215;
                        int i4 = ImageFormat.getBitsPerPixel(0) + 20;
                        Class c2 = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0), i3, i4);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        o2 = c2.getMethod((String) os2[0], Object.class);
                        c1.put(319711181, o2);
                    }
                    intValue1 = (Integer) ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char at index % 4 is scaled by 32718: for index 5, that is cs3[1] *
                // 32718.
                int i3 = cs3[state.index % 4] * 32718;
                char c2 = cs4[intValue];
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = (int) c2;
                    os1[1] = i3;
                    os1[0] = state;
                    Object o2 = c1.get(1851941350);
                    if (o2 == null) {
                        int i4 = 447 - ImageFormat.getBitsPerPixel(0);
                        int i5 = TextUtils.getCapsMode("", 0, 0) + 25;
                        Class c3 = (Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), i4, i5);
                        byte b = (byte) 2;
                        byte b1 = (byte) (b - 2);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        String s4 = (String) os2[0];
                        Class[] cs6 = new Class[3];
                        cs6[0] = Object.class;
                        cs6[2] = cs6[1] = int.class;
                        o2 = c3.getMethod(s4, cs6);
                        c1.put(1851941350, o2);
                    }
                    ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = cs3[intValue1] * 32718;
                char c3 = cs4[intValue];
                char charValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = (int) c3;
                    os1[0] = i4;
                    Object o2 = c1.get(1023029907);
                    if (o2 == null) {
                        int i5 = 964 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int i6 = View.getDefaultSize(0, 0) + 19;
                        Class c5 = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46194),
                                i5, i6);
                        byte b = (byte) nameTable.length;
                        byte b1 = (byte) (b - 4);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        String s4 = (String) os2[0];
                        Class[] cs6 = new Class[2];
                        cs6[1] = cs6[0] = int.class;
                        o2 = c5.getMethod(s4, cs6);
                        c1.put(1023029907, o2);
                    }
                    charValue = (Character) ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cs4[intValue1] = charValue;
                // state.output overwrites key char intValue1, which feeds later iterations, and it
                // also starts the XOR for this output char.
                char c5 = cs3[intValue1] = state.output;
                int i5 = state.index;
                // The operands widen to long because of cipherLongKey ^ constant. The final (char)
                // (int) casts keep only the low 16 bits, so only the low 16 bits of each masked
                // key term affect the result.
                cs5[i5] = (char) (int) (c5 ^ cs1[i5] ^ (cipherLongKey ^ 0x4945ebb4073501beL)
                        ^ (int) (cipherIntKey ^ 0x4945ebb4073501beL)
                        ^ (char) (int) (cipherCharKey ^ 0x4945ebb4073501beL));
                // The index is set to its value after the helper calls plus one. An input of
                // length2 chars therefore needs that many advances unless a helper moves
                // state.index itself.
                state.index = i5 + 1;
            }
            os[0] = new String(cs5);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflected method name from nameTable
    private static void decodeName(byte b, byte b1, byte b2, Object[] os) {
        // The length is b2 * 4 + 1, the start index is 3 - b1 * 2, and the start value is b + 114.
        // The index is incremented before each table read, so the first byte read is at the start
        // index plus one. A one-byte name (b2 of 0) returns before any read.
        int i = b2 * 4 + 1;
        int i1 = 3 - b1 * 2;
        int i2 = b + 114;
        byte[] bs = nameTable;
        byte[] bs1 = new byte[i];
        int i3;
        if (bs == null) {
            i3 = 0;
            i2 = i1 + i;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i2;
            if (++i3 == i) {
                os[0] = new String(bs1, 0);
                return;
            }
            i1++;
            i2 = bs[i1] + i2;
        }
    }

    /**
     * Gives the anonymous Callables the DAO's database. From flowState 0, i is 49, so flowToggle
     * becomes 49; i3 is then 102, so flowState becomes 102.
     */
    public static RoomDatabase databaseOf(FaceInfoDaoImpl facing) {
        int i = flowState + 49;
        int i1 = flowToggle = i % 128;
        int i2 = i % 2;
        RoomDatabase database = facing.database;
        int i3 = i1 + 53;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return database;
    }

    /**
     * Runs from the static initializer after nameSeed = 0, so 45 is the value that decodeString
     * sees.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 45;
    }

    /**
     * Gives the anonymous Callables the DAO's insertion adapter. From flowState 0, i is 39, which
     * is odd, so i2 is 0 and the adapter is returned with flowState set to (39 + 65) % 128 = 104.
     */
    public static EntityInsertionAdapter insertionAdapterOf(FaceInfoDaoImpl facing) {
        int i = flowState + 39;
        int i1 = i % 128;
        flowToggle = i1;
        int i2 = i % 2 == 0 ? 1 : 0;
        EntityInsertionAdapter<FaceInfo> adapter = facing.faceInfoInsertionAdapter;
        if (i2 == 1) {
            try {
                int i3 = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i1 += 65;
        flowState = i1 % 128;
        int i3 = i1 % 2;
        return adapter;
    }

    /**
     * Inserts one FaceInfo. The work is wrapped in a Callable passed to b_2.g, and the database is
     * touched only when that Callable's call runs.
     */
    @Override
    public final b_2 addFaceInfo(FaceInfo faceInfo) {
        // Captured by the anonymous Callable, which reaches the database and adapter through the
        // static accessors.
        FaceInfoDaoImpl dao = this;
        nn.f_2 result = b_2.g(new Callable() {
            private static int flowToggle = 1;
            private static int flowState;

            // Follows the transaction pattern: begin, insert, mark successful, and end in finally.
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // insert back and the exception propagates.
            private Void insertFaceInfo() {
                int i2 = flowState + 79;
                flowToggle = i2 % 128;
                int i3 = i2 % 2;
                FaceInfoDaoImpl.databaseOf(dao).beginTransaction();
                try {
                    FaceInfoDaoImpl.insertionAdapterOf(dao).insert(faceInfo);
                    FaceInfoDaoImpl.databaseOf(dao).setTransactionSuccessful();
                } finally {
                    FaceInfoDaoImpl.databaseOf(dao).endTransaction();
                }
                int i4 = flowState + 69;
                flowToggle = i4 % 128;
                // From the Callable's initial counters, call sets flowState to 8, so i4 is 77,
                // which is odd, and null is returned.
                if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // From the Callable's initial flowToggle of 1, i is 8. After insertFaceInfo leaves
            // flowToggle at 77, i2 is 140, which is even, so call returns the Void result.
            @Override
            public final Object call() {
                int i = flowToggle + 7;
                flowState = i % 128;
                int i1 = i % 2;
                Void v = insertFaceInfo();
                int i2 = flowToggle + 63;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 57 : 93) != 57) {
                    return v;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = flowToggle + 43;
        flowState = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final b_2 deleteFaceInfos() {
        FaceInfoDaoImpl dao = this;
        nn.f_2 result = b_2.g(new Callable() {
            private static int flowState;
            private static int flowToggle = 1;

            // Acquires the shared statement before opening the transaction and releases it in
            // finally after endTransaction, so the statement is available again even when the
            // delete throws. A failed delete is rolled back because setTransactionSuccessful is
            // skipped.
            private Void deleteAll() {
                int i1 = flowToggle + 13;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                SupportSQLiteStatement statement = FaceInfoDaoImpl.deleteAllStatementOf(dao).acquire();
                FaceInfoDaoImpl.databaseOf(dao).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FaceInfoDaoImpl.databaseOf(dao).setTransactionSuccessful();
                } finally {
                    FaceInfoDaoImpl.databaseOf(dao).endTransaction();
                    FaceInfoDaoImpl.deleteAllStatementOf(dao).release(statement);
                }
                int i3 = flowState + 79;
                flowToggle = i3 % 128;
                // From the initial counters, call sets flowToggle to 71, deleteAll sets flowState
                // to 84, and i3 is 163, which is odd, so null is returned.
                if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                    return null;
                }
                try {
                    int i4 = 33 / 0;
                    return null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public final Object call() {
                // From the Callable's initial flowState of 0, i is 71, which is odd, so the branch
                // that returns deleteAll's result runs; i2 is then 36, which is even.
                int i = flowState + 71;
                flowToggle = i % 128;
                int i1 = 2;
                if ((i % 2 == 0 ? 52 : 46) == 46) {
                    Void v = deleteAll();
                    int i2 = flowToggle + 1;
                    flowState = i2 % 128;
                    if ((i2 % 2 != 0 ? 20 : i1) != 20) {
                        return v;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                deleteAll();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = flowToggle + 105;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads every FaceInfo row. The SELECT text is decoded here and acquired as a RoomSQLiteQuery
     * with no arguments. The Callable passed to i_2.a runs it on each call and releases it only
     * from finalize, so one query object serves every call of that Callable.
     */
    @Override
    public final i_2<List<FaceInfo>> getFaceInfos() {
        MotionEvent.axisFromString("");
        Drawable.resolveOpacity(0, 0);
        char c = (char) (41989 - TextUtils.indexOf("", '0', 0, 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 1275999975 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decodeString(c, "",
                "",
                "", i, os);
        // acquire's second argument is the number of bind arguments. 0 means there are no
        // placeholders to fill.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 0);
        FaceInfoDaoImpl dao = this;
        c_2 result = i_2.a(new Callable() {
            public static byte[] nameTable = null;
            public static int nameSeed;
            private static int cipherState;
            private static int cipherToggle;
            private static int flowState;
            private static int flowToggle;
            // Character table used by this Callable's decodeString, together with its row width.
            // Both pass through the same reflected int-to-char helper before use, and a table
            // position is row * width + column.
            private static char[] alphabet;
            private static char tableWidth;

            static {
                nameSeed = 0;
                initNameTable();
                cipherState = 0;
                cipherToggle = 1;
                flowState = 0;
                flowToggle = 1;
                alphabet = new char[]{};
                tableWidth = '\ub9e2';
            }

            // Runs the query on the DAO's database and maps every row to a FaceInfo. Column
            // indexes are resolved once, by decoded name, before iterating. getColumnIndexOrThrow
            // throws if a name is absent, and the cursor is closed before that exception is
            // rethrown.
            private List<FaceInfo> readFaceInfos() {
                try {
                    // The null argument is the cancellation signal, so this query cannot be
                    // cancelled through this call.
                    Cursor cursor = FaceInfoDaoImpl.databaseOf(dao).query(query, null);
                    int idColumn;
                    int templateIdColumn;
                    int faceTemplateColumn;
                    int customerUuidColumn;
                    ArrayList<FaceInfo> list;
                    Throwable e;
                    try {
                        int i3 = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        byte b = (byte) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 9);
                        Object[] os2 = new Object[1];
                        decodeString(i3, b, "", os2);
                        idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte b1 = (byte) (72 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] os3 = new Object[1];
                        decodeString(i4, b1, "", os3);
                        templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        int i5 = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte b2 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 60);
                        Object[] os4 = new Object[1];
                        decodeString(i5, b2, "", os4);
                        faceTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        int i6 = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte b3 = (byte) (TextUtils.indexOf("", "", 0, 0) + 68);
                        Object[] os5 = new Object[1];
                        decodeString(i6, b3, "", os5);
                        customerUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        // Presized with the row count, so the list does not grow while rows are
                        // appended.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    // Labeled blocks take the place of nested conditionals. break readRow means
                    // the cursor is exhausted and leads to close and return; a plain break leaves
                    // the loop with e set and leads to close and throw. Each nullable column reads
                    // as null when isNull is true and through getString otherwise.
                    while (true) {
                        readRow: {
                            long faceInfoId;
                            String templateId;
                            readTemplateId: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break readRow;
                                    }
                                    faceInfoId = cursor.getLong(idColumn);
                                    if ((cursor.isNull(templateIdColumn) ? 57 : 79) != 57) {
                                        templateId = cursor.getString(templateIdColumn);
                                        break readTemplateId;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i3 = flowToggle + 85;
                                flowState = i3 % 128;
                                int i4 = i3 % 2;
                                try {
                                    templateId = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            String faceTemplate;
                            readFaceTemplate: {
                                try {
                                    if (!cursor.isNull(faceTemplateColumn)) {
                                        faceTemplate = cursor.getString(faceTemplateColumn);
                                        break readFaceTemplate;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i3 = flowToggle + 11;
                                flowState = i3 % 128;
                                int i4 = i3 % 2;
                                try {
                                    faceTemplate = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            String customerUuid;
                            readCustomerUuid: {
                                try {
                                    if ((cursor.isNull(customerUuidColumn) ? 45 : 38) == 45) {
                                        customerUuid = null;
                                        break readCustomerUuid;
                                    }
                                    customerUuid = cursor.getString(customerUuidColumn);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i3 = flowToggle + 1;
                                flowState = i3 % 128;
                                int i4 = i3 % 2;
                                try {} catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            try {
                                // FaceInfo's constructor takes the face template before the
                                // template id, which is the reverse of the column read order
                                // above. Keep this order when changing either side.
                                list.add(new FaceInfo(faceInfoId, faceTemplate, templateId, customerUuid));
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        // Normal end: the cursor is exhausted, so it is closed and the list is
                        // returned, empty if there were no rows.
                        cursor.close();
                        return list;
                    }
                    // Failure end: reached through a plain break with e holding the error. The
                    // cursor is closed before the error is rethrown.
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            // Decodes an obfuscated column name with a table cipher over character pairs
            private static void decodeString(int i, byte b, String s1, Object[] os) {
                // Puts the result in os[0]. The source chars are decoded two at a time against a
                // table: equal pairs only subtract b, and other pairs go through reflected helpers
                // and are looked up by row and column. An odd final char is decoded alone, and
                // then every output char is XORed with 0x359a. i is the output length and must not
                // exceed the source length.
                try {
                    int i1 = cipherState;
                    int i2 = i1 + 25;
                    cipherToggle = i2 % 128;
                    int i3 = i2 % 2;
                    Object o;
                    if ((s1 != null ? 28 : 46) != 46) {
                        int i4 = i1 + 1;
                        cipherToggle = i4 % 128;
                        int i5 = i4 % 2;
                        o = s1.toCharArray();
                    } else {
                        o = s1;
                    }
                    char[] cs = (char[]) o;
                    CipherCursor pair = new CipherCursor();
                    char[] table = alphabet;
                    int i4 = 0;
                    if (table != null) {
                        int i5 = cipherToggle + 123;
                        cipherState = i5 % 128;
                        int i6 = i5 % 2;
                        int length = table.length;
                        char[] cs1 = new char[length];
                        for (; (i4 < length ? 35 : 37) != 37; i4++) {
                            int i7 = cipherState + 5;
                            cipherToggle = i7 % 128;
                            int i8 = i7 % 2;
                            char c = table[i4];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                HashMap c1 = ReflectionCache.cache;
                                Object o1 = c1.get(-335180843);
                                if (o1 == null) {
                                    int i9 = TextUtils.getTrimmedLength("") + 574;
                                    int i10 = 18 - TextUtils.indexOf("", "", 0, 0);
                                    Class c2 = (Class) ReflectionCache.loadClass((char) (17864
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)), i9, i10);
                                    byte b1 = (byte) 1;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) b2, os2);
                                    o1 = c2.getMethod((String) os2[0], int.class);
                                    c1.put(-335180843, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cs1[i4] = charValue;
                        }
                        table = cs1;
                    }
                    // The width goes through the same helper transform as the table and is the row
                    // length used in every row * width + column index.
                    char width = tableWidth;
                    int i5;
                    char charValue;
                    try {
                        Object[] os1 = {(int) width};
                        HashMap c = ReflectionCache.cache;
                        Object o1 = c.get(-335180843);
                        i5 = 17;
                        if (o1 == null) {
                            int i6 = (android.os.Process.myPid() >> 22) + 574;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int i7 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
                            Class c1 = (Class) ReflectionCache.loadClass((char) (17864 - View.resolveSize(0, 0)), i6, i7);
                            byte b1 = (byte) 1;
                            byte b2 = (byte) (b1 - 1);
                            Object[] os2 = new Object[1];
                            decodeName(b1, b2, (byte) b2, os2);
                            o1 = c1.getMethod((String) os2[0], int.class);
                            c.put(-335180843, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] cs1 = new char[i];
                    int i6;
                    // With an odd length, the last char is handled first by subtracting b, and
                    // only the first i - 1 chars are paired: for i = 7, char 6 is done here and
                    // the pairs cover 0..5.
                    if (i % 2 != 0) {
                        i6 = i - 1;
                        cs1[i6] = (char) (cs[i6] - b);
                        int i7 = cipherToggle + 67;
                        cipherState = i7 % 128;
                        int i8 = i7 % 2;
                    } else {
                        i6 = i;
                    }
                    // Pairing runs only when at least two chars remain to be paired.
                    if ((i6 > 1 ? 77 : i5) == 77) {
                        int i7 = 0;
                        while (true) {
                            pair.index = i7;
                            if ((i7 < i6 ? 4 : 85) == 85) {
                                break;
                            }
                            int i8 = cipherToggle + 21;
                            cipherState = i8 % 128;
                            if ((i8 % 2 != 0 ? 0 : 1) != 1 ? (pair.firstChar = cs[i7]) == (pair.secondChar = cs[i7 / 0])
                                    : (pair.firstChar = cs[i7]) == (pair.secondChar = cs[i7 + 1])) {
                                cs1[i7] = (char) (pair.firstChar - b);
                                i7++;
                                cs1[i7] = (char) (pair.secondChar - b);
                            } else {
                                HashMap c;
                                int intValue;
                                try {
                                    Object[] os1 = new Object[13];
                                    os1[12] = pair;
                                    os1[11] = (int) charValue;
                                    os1[10] = pair;
                                    os1[9] = pair;
                                    os1[8] = (int) charValue;
                                    os1[7] = pair;
                                    os1[6] = pair;
                                    os1[5] = (int) charValue;
                                    os1[4] = pair;
                                    os1[3] = pair;
                                    os1[2] = (int) charValue;
                                    os1[1] = pair;
                                    os1[0] = pair;
                                    c = ReflectionCache.cache;
                                    Object o1 = c.get(1539870450);
                                    if (o1 == null) {
                                        int i9 = 1048 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        int i10 = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class c1 = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) - 1), i9, i10);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        decodeName(b1, b2, (byte) b2, os2);
                                        String s2 = (String) os2[0];
                                        Class[] cs2 = new Class[13];
                                        cs2[0] = Object.class;
                                        cs2[1] = Object.class;
                                        Class<Integer> c2 = int.class;
                                        cs2[2] = c2;
                                        cs2[3] = Object.class;
                                        cs2[4] = Object.class;
                                        cs2[5] = c2;
                                        cs2[6] = Object.class;
                                        cs2[7] = Object.class;
                                        cs2[8] = c2;
                                        cs2[9] = Object.class;
                                        cs2[10] = Object.class;
                                        cs2[11] = c2;
                                        cs2[12] = Object.class;
                                        o1 = c1.getMethod(s2, cs2);
                                        c.put(1539870450, o1);
                                    }
                                    // The 13-argument helper receives pair and the width. Its
                                    // result is compared with pair.secondColumn to choose between
                                    // the cases below.
                                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondColumn = pair.secondColumn;
                                if (intValue == secondColumn) {
                                    int intValue1;
                                    try {
                                        Object[] os1 = new Object[11];
                                        os1[10] = pair;
                                        os1[9] = (int) charValue;
                                        os1[8] = pair;
                                        os1[7] = (int) charValue;
                                        os1[6] = (int) charValue;
                                        os1[5] = pair;
                                        os1[4] = pair;
                                        os1[3] = (int) charValue;
                                        os1[2] = (int) charValue;
                                        os1[1] = pair;
                                        os1[0] = pair;
                                        Object o1 = c.get(1493819069);
                                        if (o1 == null) {
                                            int i9 = (KeyEvent.getMaxKeyCode() >> 16) + 736;
                                            int i10 = 37 - TextUtils.indexOf("", "", 0, 0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class c1 = (Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                                    : scrollFriction == 0.0F ? 0 : -1) - 1), i9, i10);
                                            byte b1 = (byte) (nameSeed & 0xb);
                                            byte b2 = (byte) (b1 - 2);
                                            Object[] os2 = new Object[1];
                                            decodeName(b1, b2, (byte) b2, os2);
                                            String s2 = (String) os2[0];
                                            Class[] cs2 = new Class[11];
                                            cs2[0] = Object.class;
                                            cs2[1] = Object.class;
                                            Class<Integer> c2 = int.class;
                                            cs2[2] = c2;
                                            cs2[3] = c2;
                                            cs2[4] = Object.class;
                                            cs2[5] = Object.class;
                                            cs2[6] = c2;
                                            cs2[7] = c2;
                                            cs2[8] = Object.class;
                                            cs2[9] = c2;
                                            cs2[10] = Object.class;
                                            o1 = c1.getMethod(s2, cs2);
                                            c.put(1493819069, o1);
                                        }
                                        intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Index from row and column: with width 5, row 2 and column 3
                                    // give 13.
                                    int i9 = pair.secondRow * charValue + pair.secondColumn;
                                    int i10 = pair.index;
                                    cs1[i10] = table[intValue1];
                                    cs1[i10 + 1] = table[i9];
                                } else {
                                    int firstRow = pair.firstRow;
                                    int secondRow = pair.secondRow;
                                    // Same row: both columns are passed through IntMath.wrap with
                                    // the width, and then each char is read from its own row at
                                    // its new column.
                                    if ((firstRow == secondRow ? 1 : 0) != 0) {
                                        int i9 = cipherToggle + 41;
                                        cipherState = i9 % 128;
                                        int i10 = i9 % 2;
                                        int i11 = pair.firstColumn = IntMath.wrap(pair.firstColumn, charValue, 1, charValue);
                                        int i12 = pair.secondColumn = IntMath.wrap(secondColumn, charValue, 1,
                                                charValue);
                                        int i13 = pair.index;
                                        cs1[i13] = table[firstRow * charValue + i11];
                                        cs1[i13 + 1] = table[secondRow * charValue + i12];
                                    } else {
                                        int i9 = secondRow * charValue + pair.firstColumn;
                                        int i10 = pair.index;
                                        cs1[i10] = table[firstRow * charValue + secondColumn];
                                        cs1[i10 + 1] = table[i9];
                                    }
                                }
                            }
                            // Advances two places from the pair start, whichever case ran.
                            i7 = pair.index + 2;
                        }
                    }
                    // The XOR with 0x359a covers all i chars, including an odd last char, and runs
                    // after every pair is decoded.
                    for (int i7 = 0; i7 < i; i7++) {
                        cs1[i7] ^= 0x359a;
                    }
                    os[0] = new String(cs1);
                } catch (Throwable thrown) {
                    // Calls the outer class's static rethrowUnchecked because this Callable's own
                    // rethrowUnchecked is an instance method, which a static method cannot call.
                    throw FaceInfoDaoImpl.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflected method name from nameTable
            private static void decodeName(short s1, byte b, int i, Object[] os) {
                byte[] bs = nameTable;
                // The start value is 101 - s1 * 2, the start index is 3 - i * 4, and the length is
                // b * 4 + 1. Every caller passes b as 0, so the name is one byte. For the call
                // built from nameSeed & 0xb, 134 & 0xb is 2 (10000110 & 1011), which gives s1 of 2
                // and b of 0.
                int i1 = 101 - s1 * 2;
                int i2 = 3 - i * 4;
                int i3 = b * 4 + 1;
                byte[] bs1 = new byte[i3];
                int i4 = -1;
                int i5 = i3 - 1;
                // i4 starts at -1 and is incremented before each write, so the first byte goes to
                // index 0.
                if (bs == null) {
                    i1 += i2;
                    i4 = -1;
                }
                while (true) {
                    i4++;
                    bs1[i4] = (byte) i1;
                    i2++;
                    if (i4 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i1 = bs[i2] + i1;
                }
            }

            // Runs from the static initializer after nameSeed = 0, so the empty table and 134 are
            // what later code sees.
            public static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 134;
            }

            // From the Callable's initial flowToggle of 1, i is 30, which is even, so the list
            // from readFaceInfos is returned.
            @Override
            public final Object call() {
                int i = flowToggle + 29;
                flowState = i % 128;
                if ((i % 2 != 0 ? 88 : 94) == 94) {
                    return readFaceInfos();
                }
                readFaceInfos();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Releases the query when the Callable is finalized. Until then the RoomSQLiteQuery
            // stays held by this Callable, and repeated calls reuse it.
            @Override
            public final void finalize() {
                int i3 = flowToggle + 23;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                query.release();
                int i5 = flowState + 79;
                flowToggle = i5 % 128;
                if ((i5 % 2 == 0 ? 38 : 78) != 38) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Throws thrown unchanged. The cast to T is erased, so a checked exception passes
            // without a throws clause, and the RuntimeException return type lets callers write
            // throw rethrowUnchecked(x) as an ending statement.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = flowState + 75;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Reads the rows that match one customer id. The SELECT is decoded, acquired and bound before
     * the Callable is built, so the Callable only executes the bound query.
     */
    @Override
    public final i_2<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        int i = flowState + 11;
        flowToggle = i % 128;
        // From flowState 0, i is 11, which is odd, so i1 is 27 and the else branch acquires the
        // query with one argument.
        int i1 = i % 2 == 0 ? 20 : 27;
        int i2 = 0;
        RoomSQLiteQuery query;
        bindArgument: {
            if (i1 != 27) {
                Color.alpha(1);
                ExpandableListView.getPackedPositionChild(1L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char c = (char) (49466 - (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1));
                int i3 = -1091877310 << TextUtils.lastIndexOf("", 'I', 1);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeString(c, "",
                        "",
                        "\0\0\0\0", i3, os);
                query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 0);
                // A non-null id is bound as a string and leaves the block. A null id falls through
                // to bindNull.
                if ((customerId != null ? 1 : i2) != 0) {
                    query.bindString(1, customerId);
                    break bindArgument;
                }
            } else {
                Color.alpha(0);
                ExpandableListView.getPackedPositionChild(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 49466);
                int i3 = TextUtils.lastIndexOf("", '0', 0) - 1091877310;
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeString(c, "",
                        "",
                        "\0\0\0\0", i3, os);
                query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 1);
                if (customerId != null) {
                    query.bindString(1, customerId);
                    break bindArgument;
                }
            }
            int i3 = flowState + 95;
            flowToggle = i3 % 128;
            int i4 = i3 % 2;
            // For a null id, parameter 1 is bound to NULL.
            query.bindNull(1);
            int i5 = flowToggle + 13;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }
        // Local copies captured by the anonymous Callable.
        FaceInfoDaoImpl dao = this;
        RoomSQLiteQuery boundQuery = query;
        return i_2.a(new Callable() {
            public static byte[] nameTable = null;
            public static int nameSeed = 0;
            private static int cipherState;
            private static int cipherToggle;
            private static int flowState;
            private static int flowToggle;
            // Round keys for this Callable's decodeString. Like the insert adapter's table, they
            // pass through a reflected int helper, and entries 16 and 17 are applied after the
            // rounds.
            private static int[] keyTable;

            static {
                initNameTable();
                cipherState = 0;
                cipherToggle = 1;
                flowState = 0;
                flowToggle = 1;
                keyTable = new int[]{};
            }

            // Decodes an obfuscated column name with a block cipher keyed by keyTable
            private static void decodeString(int[] is, int i, Object[] os) {
                // Same block procedure as the insert adapter's decodeString. It makes two
                // reflected passes over keyTable. Then, for each pair of ints, it runs sixteen
                // rounds through the helper cached under -908287010, swaps and whitens with
                // entries 16 and 17, and calls a step helper cached under -1004191036. The output
                // is cut to i chars.
                try {
                    BlockCipherState state = new BlockCipherState();
                    char[] cs = new char[4];
                    char[] cs1 = new char[is.length * 2];
                    int[] is1 = keyTable;
                    if ((is1 != null ? 1 : 0) != 0) {
                        int length = is1.length;
                        int[] is2 = new int[length];
                        int i1 = 0;
                        while (true) {
                            if ((i1 < length ? 0 : 1) != 0) {
                                is1 = is2;
                                break;
                            }
                            int i2 = is1[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i2};
                                HashMap c = ReflectionCache.cache;
                                Object o = c.get(1847172405);
                                if (o == null) {
                                    int i3 = 522 - View.MeasureSpec.getSize(0);
                                    int i4 = 17 - ImageFormat.getBitsPerPixel(0);
                                    Class c1 = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), i3, i4);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 1), os2);
                                    o = c1.getMethod((String) os2[0], int.class);
                                    c.put(1847172405, o);
                                }
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            is2[i1] = intValue;
                            i1++;
                        }
                    }
                    int length = is1.length;
                    int[] is2 = new int[length];
                    int[] is3 = keyTable;
                    if ((is3 != null ? 1 : 0) != 0) {
                        int length1 = is3.length;
                        int[] is4 = new int[length1];
                        for (int i1 = 0; i1 < length1; i1++) {
                            int i2 = cipherToggle + 55;
                            cipherState = i2 % 128;
                            int i3 = i2 % 2;
                            int i4 = is3[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i4};
                                HashMap c = ReflectionCache.cache;
                                Object o = c.get(1847172405);
                                if (o == null) {
                                    int i5 = (android.os.Process.myPid() >> 22) + 522;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i6 = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    Class c1 = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), i5, i6);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 1), os2);
                                    o = c1.getMethod((String) os2[0], int.class);
                                    c.put(1847172405, o);
                                }
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            is4[i1] = intValue;
                        }
                        is3 = is4;
                    }
                    System.arraycopy(is3, 0, is2, 0, length);
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        // The loop ends only when state.index reaches is.length. state changes
                        // only through the reflected calls that receive it, and each iteration
                        // reads is[index + 1], so is must have an even length.
                        if (index < is.length) {
                            int i1 = is[index];
                            char c = cs[0] = (char) (i1 >> 16);
                            char c1 = cs[1] = (char) i1;
                            index++;
                            int i2 = is[index];
                            char c2 = cs[2] = (char) (i2 >> 16);
                            char c3 = cs[3] = (char) i2;
                            state.left = (c << 16) + c1;
                            state.right = (c2 << 16) + c3;
                            BlockCipherState.swapKeys(is2);
                            int i3 = 0;
                            while (i3 < 16) {
                                int i4 = cipherToggle + 23;
                                cipherState = i4 % 128;
                                if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                                    int mixed = BlockCipherState.mix(state.left &= is2[i3]);
                                    int intValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = state;
                                        os1[2] = state;
                                        os1[1] = mixed;
                                        os1[0] = state;
                                        HashMap c5 = ReflectionCache.cache;
                                        Object o = c5.get(-908287010);
                                        if (o == null) {
                                            int i5 = 1234 - TextUtils.getOffsetAfter("", 0);
                                            int i6 = 17 - Color.green(0);
                                            Class c6 = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), i5, i6);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            o = c6.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            c5.put(-908287010, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                    i3 += 53;
                                    continue;
                                }
                                int mixed = BlockCipherState.mix(state.left ^= is2[i3]);
                                int intValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = state;
                                    os1[2] = state;
                                    os1[1] = mixed;
                                    os1[0] = state;
                                    HashMap c5 = ReflectionCache.cache;
                                    Object o = c5.get(-908287010);
                                    if (o == null) {
                                        int i5 = 1234 - Color.blue(0);
                                        int i6 = 17 - TextUtils.indexOf("", "", 0, 0);
                                        Class c6 = (Class) ReflectionCache.loadClass((char) Color.alpha(0), i5, i6);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o = c6.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        c5.put(-908287010, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                i3++;
                            }
                            int i4 = state.left;
                            int right = state.right;
                            int i5 = i4 ^ is2[16];
                            state.right = i5;
                            int i6 = right ^ is2[17];
                            state.left = i6;
                            cs[0] = (char) (i6 >>> 16);
                            cs[1] = (char) i6;
                            cs[2] = (char) (i5 >>> 16);
                            cs[3] = (char) i5;
                            BlockCipherState.swapKeys(is2);
                            // The block at state.index k writes chars 2k to 2k + 3, so an input of
                            // 4 ints fills 8 chars.
                            int i7 = state.index * 2;
                            cs1[i7] = cs[0];
                            cs1[i7 + 1] = cs[1];
                            cs1[i7 + 2] = cs[2];
                            cs1[i7 + 3] = cs[3];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                HashMap c5 = ReflectionCache.cache;
                                Object o = c5.get(-1004191036);
                                if (o == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i8 = 826 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    int i9 = 48 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                                    Class c6 = (Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16812801), i8, i9);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 2), os2);
                                    o = c6.getMethod((String) os2[0], Object.class, Object.class);
                                    c5.put(-1004191036, o);
                                }
                                ((Method) o).invoke(null, os1);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // new String(cs1, 0, i) throws if i exceeds the 2 * is.length chars
                        // produced.
                        os[0] = new String(cs1, 0, i);
                        return;
                    }
                } catch (Throwable thrown) {
                    // Calls the outer static helper because this Callable's rethrowUnchecked is an
                    // instance method, which this static method cannot reach.
                    throw FaceInfoDaoImpl.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflected method name from nameTable
            private static void decodeName(int i, int i1, int i2, Object[] os) {
                byte[] bs = nameTable;
                // The start index is 4 - i * 2, the length is 1 - i1 * 4, and the start value is
                // i2 + 109. Every caller passes 0 for i and i1, so the name is one byte and the
                // table is not read.
                int i3 = 4 - i * 2;
                int i4 = 1 - i1 * 4;
                int i5 = i2 + 109;
                byte[] bs1 = new byte[i4];
                int i6 = -1;
                int i7 = i4 - 1;
                if (bs == null) {
                    // i3++ is a post-increment: the start value gains the old index, and the index
                    // then moves on by one.
                    i5 += i3++;
                }
                while (true) {
                    i6++;
                    bs1[i6] = (byte) i5;
                    if (i6 == i7) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i3];
                    i3++;
                    i5 += b;
                }
            }

            public static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 63;
            }

            // Same mapping as the all-rows reader, but against boundQuery. Column indexes are
            // resolved once by decoded name, and the cursor is closed on both the normal exit and
            // the failing exits.
            private List<FaceInfo> readFaceInfos() {
                try {
                    Cursor cursor = FaceInfoDaoImpl.databaseOf(dao).query(boundQuery, null);
                    int idColumn;
                    int templateIdColumn;
                    int faceTemplateColumn;
                    int customerUuidColumn;
                    ArrayList<FaceInfo> list;
                    Throwable e;
                    try {
                        int[] is = {};
                        int i7 = TextUtils.indexOf("", '0') + 13;
                        Object[] os2 = new Object[1];
                        decodeString(is, i7, os2);
                        idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int[] is1 = {};
                        int i8 = Color.red(0) + 11;
                        Object[] os3 = new Object[1];
                        decodeString(is1, i8, os3);
                        templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        int[] is2 = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i9 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
                        Object[] os4 = new Object[1];
                        decodeString(is2, i9, os4);
                        faceTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        int[] is3 = {};
                        int i10 = (ViewConfiguration.getScrollBarSize() >> 8) + 13;
                        Object[] os5 = new Object[1];
                        decodeString(is3, i10, os5);
                        customerUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        // Presized with the row count, so the list does not grow while rows are
                        // appended.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        readRow: {
                            long faceInfoId;
                            String templateId;
                            readTemplateId: {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break readRow;
                                    }
                                    faceInfoId = cursor.getLong(idColumn);
                                    if (!cursor.isNull(templateIdColumn)) {
                                        templateId = cursor.getString(templateIdColumn);
                                        break readTemplateId;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i7 = flowToggle + 75;
                                flowState = i7 % 128;
                                int i8 = i7 % 2;
                                try {
                                    templateId = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            String faceTemplate;
                            readFaceTemplate: {
                                try {
                                    if (!cursor.isNull(faceTemplateColumn)) {
                                        faceTemplate = cursor.getString(faceTemplateColumn);
                                        break readFaceTemplate;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i7 = flowToggle + 93;
                                flowState = i7 % 128;
                                int i8 = i7 % 2;
                                try {
                                    if ((i8 != 0 ? 97 : 34) == 97) {
                                        int i9 = 34 / 0;
                                    }
                                    faceTemplate = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            try {
                                // The customer UUID is read inline: null when the column is NULL,
                                // otherwise the string.
                                String customerUuid = cursor.isNull(customerUuidColumn) ? null : cursor.getString(customerUuidColumn);
                                // Same argument order as the other reader: face template before
                                // template id.
                                list.add(new FaceInfo(faceInfoId, faceTemplate, templateId, customerUuid));
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        // Normal end after the last row: the cursor is closed and the list is
                        // returned.
                        cursor.close();
                        return list;
                    }
                    // Failure end: reached through a plain break with e set. The cursor is closed
                    // before the error is rethrown.
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            // From flowState 0, i is 63, which is odd, so the list is returned. flowToggle becomes
            // 63, and then flowState becomes (63 + 55) % 128 = 118.
            @Override
            public final Object call() {
                int i = flowState + 63;
                flowToggle = i % 128;
                if ((i % 2 == 0 ? 0 : 74) != 0) {
                    List<FaceInfo> list = readFaceInfos();
                    int i1 = flowToggle + 55;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    return list;
                }
                readFaceInfos();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Releases boundQuery when the Callable is finalized. The bound id stays attached to
            // the query until then.
            @Override
            public final void finalize() {
                int i7 = flowToggle + 43;
                flowState = i7 % 128;
                int i8 = i7 % 2;
                boundQuery.release();
                int i9 = flowToggle + 41;
                flowState = i9 % 128;
                int i10 = i9 % 2;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Deletes the row with the given id. The Callable binds the id to the shared statement, using
     * NULL when id is null, executes it in a transaction and releases the statement.
     */
    @Override
    public final b_2 removeFaceInfo(String id) {
        FaceInfoDaoImpl dao = this;
        nn.f_2 result = b_2.g(new Callable() {
            private static int flowToggle = 1;
            private static int flowState;

            private Void delete() {
                int i2 = flowState + 37;
                flowToggle = i2 % 128;
                // From the initial counters, call sets flowState to 4, so i2 is 41, which is odd,
                // and this branch runs; afterwards i3 is 64, which is even, so null is returned.
                if (i2 % 2 != 0) {
                    SupportSQLiteStatement statement = FaceInfoDaoImpl.removeStatementOf(dao).acquire();
                    String key = id;
                    if ((key == null ? 43 : 2) != 2) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, key);
                    }
                    // The statement is acquired and bound before the transaction opens. In
                    // finally, endTransaction runs before release, so a throwing delete is rolled
                    // back and the statement is still released.
                    FaceInfoDaoImpl.databaseOf(dao).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        FaceInfoDaoImpl.databaseOf(dao).setTransactionSuccessful();
                    } finally {
                        FaceInfoDaoImpl.databaseOf(dao).endTransaction();
                        FaceInfoDaoImpl.removeStatementOf(dao).release(statement);
                    }
                    int i3 = flowToggle + 23;
                    flowState = i3 % 128;
                    if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                        return null;
                    }
                    try {
                        int i4 = 38 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                FaceInfoDaoImpl.removeStatementOf(dao).acquire();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final Object call() {
                int i = flowToggle + 3;
                flowState = i % 128;
                int i1 = i % 2;
                Void v = delete();
                int i2 = flowToggle + 59;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) == 0) {
                    return v;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = flowToggle + 121;
        flowState = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Inserts every FaceInfo in the list inside one transaction, so a failure on any row rolls
     * back the whole list.
     */
    @Override
    public final b_2 setFaceInfos(List<FaceInfo> faceInfos) {
        FaceInfoDaoImpl dao = this;
        nn.f_2 result = b_2.g(new Callable() {
            private static int flowToggle = 1;
            private static int flowState;

            private Void insertAll() {
                int i2 = flowState + 43;
                flowToggle = i2 % 128;
                int i3 = i2 % 2;
                FaceInfoDaoImpl.databaseOf(dao).beginTransaction();
                try {
                    // insert(Iterable) binds and executes each entity with the adapter's one
                    // compiled statement.
                    FaceInfoDaoImpl.insertionAdapterOf(dao).insert(faceInfos);
                    FaceInfoDaoImpl.databaseOf(dao).setTransactionSuccessful();
                } finally {
                    FaceInfoDaoImpl.databaseOf(dao).endTransaction();
                }
                int i4 = flowToggle + 89;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }

            @Override
            public final Object call() {
                int i = flowState + 15;
                flowToggle = i % 128;
                Void v;
                // From the Callable's initial flowState of 0, i is 15, which is odd, so the first
                // branch runs insertAll and its null result is returned.
                if ((i % 2 == 0 ? 48 : 77) != 48) {
                    v = insertAll();
                } else {
                    v = insertAll();
                    try {
                        int i1 = 49 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return v;
            }
        });
        int i = flowState + 111;
        flowToggle = i % 128;
        int i1 = i % 2;
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown leaves unchanged whether it is checked or
        // not. Callers write throw rethrowUnchecked(x) so that Java sees the path end there.
        throw (T) thrown;
    }
}
