/*
 * Builds three public region constants once, when the class initializes, by decoding fixed slices
 * of a character table. The static initializer first fills the key bytes, the table and the cipher
 * key, then calls decodeString three times with a key, length and offset computed from framework
 * calls with constant arguments, and interns each result. decodeString turns each table character
 * into a long through two reflectively resolved helpers, then truncates those longs back to chars.
 * decodeBytes supplies the reflective method names. Resolved methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, so each is looked up once per process.
 */
package com.telrofen.welcome_sdk.commons;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.cipher.state.IndexCounter;

import java.lang.reflect.Method;
import java.util.HashMap;

@Keep
public class PublicConstants
{
    /**
     * Assigned exactly once, in the static initializer, from the interned output of decodeString;
     * callers see them only after class initialization has finished.
     */
    public static final String DEFAULT_REGION_EMOJI;
    public static final String DEFAULT_REGION_LABEL;
    public static final String DEFAULT_REGION_ISO_CODE;
    /**
     * toggleA and toggleB are rewritten modulo 128 inside decodeString, so each stays in 0..127;
     * the parity of the intermediate sum picks the branch taken for each character.
     */
    private static int toggleA;
    private static int toggleB;
    /**
     * Passed unchanged as the third argument to the four-argument helper for every decoded
     * character; it is set by initTable, so that call must come before any decodeString call.
     */
    private static long cipherKey;
    /**
     * decodeString reads charTable[offset + index] for index 0..length-1, so offset + length must
     * not exceed the table length or an ArrayIndexOutOfBoundsException escapes the static
     * initializer.
     */
    private static char[] charTable;
    private static int flagValue;
    static public int keyOffset = 0;
    /**
     * Read by decodeBytes only when it must build more than one byte; for a single byte the loop
     * returns before touching it.
     */
    static public byte[] keyBytes = null;
    private static int stateIdx;
    public static void initKeys() {keyBytes = new byte[]{};
        PublicConstants.keyOffset = 43;}
    public static void initTable() {PublicConstants.charTable = new char[]{};
        PublicConstants.cipherKey = 6397060294337660498L;}

    static{
        // Order matters: keyBytes, charTable and cipherKey must be set before the three
        // decodeString calls below read them, and stateIdx and flagValue must be set before the
        // final counter step.
        initKeys();
        toggleA = 0;
        toggleB = 1;
        stateIdx = 0;
        flagValue = 1;
        initTable();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char emojiKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        // TextUtils.getTrimmedLength("") is 0, so the emoji constant is decoded from 2 characters;
        // Color.green(0) is 0, so those are the first two table entries.
        int emojiLength = TextUtils.getTrimmedLength("") + 2;
        int emojiOffset = Color.green(0);
        Object[] emojiResult = new Object[1];
        decodeString(emojiKey, emojiLength, emojiOffset, emojiResult);
        // Interning makes the constant share the pooled instance, so identity comparisons against
        // equal literals also hold.
        DEFAULT_REGION_EMOJI = ((String) emojiResult[0]).intern();
        char labelKey = (char) (51481 - TextUtils.getOffsetBefore("", 0));
        int labelLength = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int labelOffset = TextUtils.indexOf("", "", 0) + 2;
        Object[] labelResult = new Object[1];
        decodeString(labelKey, labelLength, labelOffset, labelResult);
        DEFAULT_REGION_LABEL = ((String) labelResult[0]).intern();
        char isoKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int isoLength = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int isoOffset = View.resolveSize(0, 0) + 8;
        Object[] isoResult = new Object[1];
        decodeString(isoKey, isoLength, isoOffset, isoResult);
        DEFAULT_REGION_ISO_CODE = ((String) isoResult[0]).intern();
        // Advances the shared counter pair once more after all three constants are decoded;
        // stateIdx again stays in 0..127.
        int next = flagValue + 61;
        stateIdx = next % 128;
        if ((next % 2 != 0 ? 19 : 57) == 19) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Builds a string from the key bytes; the result is used as a reflective method name.
    private static void decodeBytes(byte start, short count, byte seed, Object[] result) {
        // i indexes keyBytes and j is the running byte value; both start from linear functions of
        // start and seed, so each call site fixes its own starting byte.
        int i = 3 - start * 4;
        int j = 104 - seed * 6;
        byte[] keyBytes = PublicConstants.keyBytes;
        // The output holds count * 3 + 1 bytes; with count 0, as at every call site here, n is 1
        // and only the first byte is written.
        int n = count * 3 + 1;
        byte[] bytes = new byte[n];
        int k;
        // When keyBytes is null, j is reset to i + n instead of the seed-derived value, which
        // changes the first byte produced.
        if (keyBytes == null) {
            j = i + n;
            k = 0;
        }
        else {
            k = 0;
        }
        while (true) {
            int next = k + 1;
            bytes[k] = (byte)j;
            ++i;
            // The check follows the store, so the byte at index n - 1 is written before returning
            // and keyBytes is read only for the bytes after the first.
            if (next == n) {
                // The two-argument byte constructor with high byte 0 maps each byte to a char in
                // 0..255, so the name never depends on the platform charset.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each next byte is the previous value plus one key byte, so the sequence is a running
            // sum over keyBytes starting just after i.
            j += keyBytes[i];
            k = next;
        }
    }

    // Decodes a slice of the character table through reflectively resolved cipher helpers.
    private static void decodeString(char key, int length, int offset, Object[] result) {
        // Works in two passes over a shared IndexCounter: the first fills encoded with one long
        // per table character, the second truncates each long into chars; any Throwable from
        // either pass is rethrown unchecked.
        try {
            // counter.index is the only loop variable; nothing in this method increments it, so
            // both loops end only because the helper cached under -1614599003 advances it when
            // given the counter.
            IndexCounter counter = new IndexCounter();
            long[] encoded = new long[length];
            counter.index = 0;
            while (true) {
                int index = counter.index;
                // When index reaches length the first pass is complete and the method switches to
                // the truncation pass, resetting the counter to 0.
                if ((index < length ? 40 : 20) != 40) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        int position = counter.index;
                        if ((position < length ? 1 : 0) != 0) {
                            int next = toggleB + 115;
                            toggleA = next % 128;
                            if (next % 2 != 0) {
                                // The cast keeps only the low 16 bits of the long, so any higher
                                // bits the helpers produce are dropped.
                                chars[position] = (char) (int) encoded[position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    // Resolution happens only on a cache miss, and the method
                                    // found is stored under the same key, so later calls skip
                                    // class resolution and name building.
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1614599003);
                                    if (method == null) {
                                        int classOffset = Drawable.resolveOpacity(0, 0) + 1048;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int classLength = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 18;
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class cls = (Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1
                                                : minVolume == 0.0F ? 0 : -1), classOffset, classLength);
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        Object[] nameResult = new Object[1];
                                        decodeBytes(start, count, (byte) count, nameResult);
                                        method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                                        cache.put(-1614599003, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps exceptions from the target in
                                    // InvocationTargetException; rethrowing the cause surfaces the
                                    // helper's own exception, and a failure without a cause is
                                    // rethrown as is.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // Same truncation as the other branch; this path runs when toggleB +
                            // 115 is even.
                            chars[position] = (char) (int) encoded[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = counter;
                                args[0] = counter;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1614599003);
                                if (method == null) {
                                    int classOffset = View.resolveSizeAndState(0, 0, 0) + 1048;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
                                    Class cls = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), classOffset, classLength);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] nameResult = new Object[1];
                                    decodeBytes(start, count, (byte) count, nameResult);
                                    method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                                    cache.put(-1614599003, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Restarts the truncation loop with the index the helper just
                                // advanced; the catch below runs only if resolution or invocation
                                // fails.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Reached when counter.index reaches length, so the string has exactly
                        // length chars, including any zero chars the truncation produced.
                        result[0] = new String(chars);
                        return;
                    }
                }
                // The absolute table position is offset plus the index within this slice.
                char source = charTable[offset + index];
                HashMap cache;
                long transformed;
                try {
                    // The char is widened to int and boxed, matching the int parameter the helper
                    // is looked up with.
                    Object[] args = {(int) source};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-133930281);
                    if (method == null) {
                        int classOffset = View.getDefaultSize(0, 0) + 984;
                        int classLength = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Class cls = (Class) ReflectionCache.resolveClass((char) (13182 - KeyEvent.getDeadChar(0, 0)), classOffset, classLength);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameResult = new Object[1];
                        decodeBytes(start, count, (byte) (count + 1), nameResult);
                        method = cls.getMethod((String) nameResult[0], int.class);
                        cache.put(-133930281, method);
                    }
                    // The helper's long result arrives boxed as a Long and is unboxed here; a null
                    // return would throw NullPointerException.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position within the slice is passed as a long, so equal characters at
                // different positions can map to different values.
                long indexValue = counter.index;
                long tableKey = PublicConstants.cipherKey;
                long encrypted;
                try {
                    Object[] args = new Object[4];
                    // Arguments go in the order transformed value, index, cipherKey, key, matching
                    // the long, long, long, int parameter types used in the lookup.
                    args[3] = (int) key;
                    args[2] = tableKey;
                    args[1] = indexValue;
                    args[0] = transformed;
                    Object method = cache.get(-606456589);
                    if (method == null) {
                        int classOffset = 1342 - View.MeasureSpec.getMode(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 38;
                        Class cls = (Class) ReflectionCache.resolveClass((char) (37153 - (ViewConfiguration.getScrollBarSize() >> 8)), classOffset, classLength);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = cls.getMethod("", parameterTypes);
                        cache.put(-606456589, method);
                    }
                    encrypted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored by index, so the second pass reads the values back in the same order the
                // table was read.
                encoded[index] = encrypted;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Same cache key as the truncation pass, so whichever site resolves it first
                    // supplies the method for all three.
                    Object method = cache.get(-1614599003);
                    if (method == null) {
                        int classOffset = Color.red(0) + 1048;
                        int classLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classOffset, classLength);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameResult = new Object[1];
                        decodeBytes(start, count, (byte) count, nameResult);
                        method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                        cache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Updates toggleB from toggleA after each character; the parity of next is
                // computed but does not steer this pass.
                int next = toggleA + 41;
                toggleB = next % 128;
                int parity = next % 2;
            }
        } catch (Throwable undeclared) {
            // Sneaky-throws the caught Throwable so checked exceptions leave decodeString without
            // a throws clause and reach the static initializer unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * method never returns normally, and its return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }
}
