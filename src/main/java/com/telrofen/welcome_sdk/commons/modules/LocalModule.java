/*
 * Supplies three Android-side dependencies, each built from the Application: a BarcodeAdapter, the
 * user SharedPreferences and the WelcomeDatabase. The names they need are produced at run time by
 * decodeLookup: the static initializer runs it for preferenceFileName, and providesWelcomeDatabase
 * runs it again for the database name. decodeLookup turns a slice of lookupChars into a String
 * through reflectively invoked char-mapping methods. decodeMethodName assembles those methods'
 * names from lookupBytes and lookupSeed, and the resolved Method objects are cached in
 * ReflectionCache.cache under fixed integer keys. The tables must be filled before any decoding,
 * and the static block does this first.
 */
package com.telrofen.welcome_sdk.commons.modules;

import reflect.ReflectionCache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.g0_2;

import com.decoder.state.IndexHolder;
import com.google.android.gms.internal.vision.j1_2;
import com.google.android.gms.internal.vision.y_2;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import app.core2.ArrayCipher;

import java.lang.reflect.Method;
import java.util.HashMap;

import barcode.BarcodeAdapter;

public class LocalModule {
    /**
     * Byte table that decodeMethodName walks to build every character of a method name after the
     * first.
     */
    public static byte[] lookupBytes = null;
    /**
     * Masked with a different constant at each reflective lookup to give a name's starting value.
     * initLookupBytes sets it to 119, so for example 119 & 0xbe gives 54.
     */
    public static int lookupSeed;
    /**
     * Source characters for decodeLookup. Each one is passed through a one-argument mapping method
     * before the slice is taken.
     */
    private static char[] lookupChars;
    /**
     * Counters used only inside decodeLookup, separate from the tick and tock counters used by the
     * provider methods.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int tick;
    private static int tock;
    /**
     * Assigned once by the static initializer and interned. Because class initialisation finishes
     * before any instance method runs, providesUserSharedPreferences always sees it set.
     */
    public static String preferenceFileName;

    /**
     * A new adapter is made on every call, wrapping an object built from the application and a
     * fresh y_2.
     */
    public BarcodeAdapter createBarcodeDetector(Application application) {
        BarcodeAdapter adapter = new BarcodeAdapter(new j1_2(application, new y_2()));
        tick = (tock + 123) % 128;
        int i = tick % 2;
        return adapter;
    }

    public SharedPreferences providesUserSharedPreferences(Application application) {
        tock = (tick + 101) % 128;
        int i = tock % 2;
        // MODE_PRIVATE keeps the file private to this app. Android hands back the same
        // SharedPreferences object for the same name within a process.
        SharedPreferences sharedPreferences = application.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
        tock = (tick + 55) % 128;
        if (!(tock % 2 == 0)) {
            return sharedPreferences;
        }
        throw null;
    }

    public WelcomeDatabase providesWelcomeDatabase(Application application) {
        tock = (tick + 97) % 128;
        int i = tock % 2;
        Object[] decoded = new Object[1];
        decodeLookup("", true, new int[]{}, decoded);
        // The decoded name is interned and passed along with the application and the
        // WelcomeDatabase class. The result is cast to WelcomeDatabase, so any other type fails
        // here with ClassCastException.
        WelcomeDatabase welcomeDatabase = (WelcomeDatabase) g0_2.a(((String) decoded[0]).intern(), application, WelcomeDatabase.class).b();
        tick = (tock + 5) % 128;
        if (tick % 2 == 0) {
            return welcomeDatabase;
        }
        throw null;
    }

    static {
        // Order matters here. lookupBytes, lookupSeed and lookupChars must all be set before
        // decodeLookup runs, because it and decodeMethodName read all three.
        lookupSeed = 0;
        initLookupBytes();
        decodeTick = 0;
        decodeTock = 1;
        tick = 0;
        tock = 1;
        initLookupChars();
        Object[] decoded = new Object[1];
        decodeLookup("", false, new int[]{}, decoded);
        preferenceFileName = ((String) decoded[0]).intern();
        tock = (tick + 71) % 128;
        if (tock % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * escapes without being declared or wrapped. The RuntimeException return type only lets
     * callers write throw doThrow(x).
     */
    private static <T extends Throwable> RuntimeException doThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Called from the static block before any decoding. It also fixes lookupSeed, which every
     * method-name lookup masks.
     */
    public static void initLookupBytes() {
        lookupBytes = new byte[]{};
        lookupSeed = 119;
    }

    public static void initLookupChars() {
        lookupChars = new char[]{};
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeLookup(String encoded, boolean reverse, int[] params, Object[] result) {
        // The steps run in a fixed order, each feeding the next: per-character mapping, slice,
        // flag-driven chained mapping, cipher, reversal, shift. Reordering them changes the
        // output.
        try {
            int counter = decodeTock + 19;
            decodeTick = counter % 128;
            if (counter % 2 == 0) {
                byte[] flags = encoded != null ? encoded.getBytes("") : null;
                IndexHolder cursor = new IndexHolder();
                // params[0] and params[1] pick the slice of lookupChars, params[2] is the shift
                // amount and params[3] the cipher key. An array with fewer than four entries
                // throws ArrayIndexOutOfBoundsException here.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int cipherKey = params[3];
                char[] source = lookupChars;
                // If lookupChars is null, the mapping is skipped and source stays null, so the
                // arraycopy below throws NullPointerException.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char current = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            HashMap cache = ReflectionCache.cache;
                            // Resolved Methods are cached by integer key in the shared
                            // ReflectionCache map. The class load and name decoding therefore
                            // happen only on the first use of each key.
                            Object method = cache.get(1810493880);
                            if (method == null) {
                                int classOffset = android.os.Process.getGidForName("") + 929;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression
                                // yields 0 and classLength is 37.
                                int classLength = 37 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                double otherDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class target = (Class) ReflectionCache.loadClass((char) (otherDegrees > 0.0 ? 1
                                        : otherDegrees == 0.0 ? 0 : -1), classOffset, classLength);
                                byte nameBase = (byte) (lookupSeed & 0xbe);
                                byte nameLength = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(nameBase, nameLength, (byte) (nameLength - 1), name);
                                method = target.getMethod((String) name[0], int.class);
                                cache.put(1810493880, method);
                            }
                            // The method is static, so it is invoked with a null receiver. Its
                            // Character result is unboxed into the mapped char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps exceptions from the invoked method in
                            // InvocationTargetException. Rethrowing the cause surfaces the real
                            // failure instead.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Throws IndexOutOfBoundsException when offset plus length runs past the end of
                // the mapped table.
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position < length) {
                            // A flag of 1 selects the first two-argument mapping; any other value
                            // selects the second. Both also receive the previously decoded char,
                            // so each output character depends on the one before it.
                            if (flags[position] == 1) {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    // args[0] is the current char and args[1] the previous output,
                                    // which is the zero char at position 0.
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.cache;
                                    Object method = cache.get(1060317447);
                                    if (method == null) {
                                        int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 190;
                                        int classLength = TextUtils.getTrimmedLength("") + 38;
                                        Class target = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                                classOffset, classLength);
                                        byte nameBase = (byte) (lookupSeed & 0xbc);
                                        byte nameLength = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameBase, nameLength, (byte) (nameLength - 1), name);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod((String) name[0], types);
                                        cache.put(1060317447, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                decoded[position] = charValue;
                            } else {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.cache;
                                    Object method = cache.get(-1587784126);
                                    if (method == null) {
                                        int classOffset = 317 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int classLength = android.os.Process.getGidForName("") + 45;
                                        Class target = (Class) ReflectionCache.loadClass((char) (24826 - View.resolveSize(0, 0)),
                                                classOffset, classLength);
                                        byte nameBase = (byte) 0;
                                        byte nameLength = (byte) nameBase;
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameBase, nameLength, (byte) (nameLength - 1), name);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod((String) name[0], types);
                                        cache.put(-1587784126, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                decoded[position] = charValue;
                            }
                            // The char just written becomes previous for the next position,
                            // chaining the outputs together.
                            previous = decoded[cursor.index];
                            // The cursor is passed as both arguments to a third reflective method.
                            // Nothing else in the loop changes cursor.index, so the loop ends only
                            // once that call has moved it to length or beyond.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-2059926071);
                                if (method == null) {
                                    int classOffset = View.MeasureSpec.getMode(0) + 142;
                                    int classLength = TextUtils.indexOf("", '0', 0) + 19;
                                    Class target = (Class) ReflectionCache.loadClass((char) (8227 - MotionEvent.axisFromString("")),
                                            classOffset, classLength);
                                    byte nameBase = (byte) (lookupSeed & 1);
                                    byte nameLength = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameBase, nameLength, (byte) (nameLength - 1), name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-2059926071, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // Once every position is done, the flag-mapped buffer replaces the sliced
                        // one for the remaining steps.
                        chars = decoded;
                        break;
                    }
                }
                // Runs only for a positive cipherKey; a zero or negative key leaves chars
                // untouched.
                if (cipherKey > 0) {
                    int cipherCounter = decodeTick + 91;
                    decodeTock = cipherCounter % 128;
                    int cipherParity = cipherCounter % 2;
                    char[] shuffled = new char[length];
                    ArrayCipher.transform(chars, 0, shuffled, 0, length, length, cipherKey, shuffled, 0, chars, cipherKey, shuffled, cipherKey, chars, 0);
                }
                // Copies back to front. With length 3, reversed[0] is chars[2] and reversed[2] is
                // chars[0], and cursor.index mirrors i throughout.
                if (reverse) {
                    char[] reversed = new char[length];
                    int i = 0;
                    while (true) {
                        cursor.index = i;
                        if (i >= length) {
                            break;
                        }
                        reversed[i] = chars[length - i - 1];
                        i++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int shiftCounter = decodeTock + 123;
                    decodeTick = shiftCounter % 128;
                    int shiftParity = shiftCounter % 2;
                    int i = 0;
                    while (true) {
                        cursor.index = i;
                        if (i >= length) {
                            break;
                        }
                        int stepCounter = decodeTick + 117;
                        decodeTock = stepCounter % 128;
                        if (stepCounter % 2 == 0) {
                            chars[i] /= params[5];
                            i *= 1;
                            continue;
                        }
                        // Each char is lowered by params[2], so 'd' with a shift of 3 becomes 'a'.
                        // Char arithmetic wraps modulo 65536, so a too-small char becomes a high
                        // code point rather than going negative.
                        chars[i] -= params[2];
                        i++;
                    }
                }
                // The output is returned through result[0], which callers cast to String.
                result[0] = new String(chars);
                return;
            }
            throw null;
        } catch (Throwable thrown) {
            // Any failure, including unwrapped reflection causes, is rethrown unchanged through
            // doThrow.
            throw doThrow(thrown);
        }
    }

    // Builds a method name from lookupBytes and stores it in result[0].
    private static void decodeMethodName(short base, short lengthSeed, int offset, Object[] result) {
        // position is incremented before each table read, so the first byte read is table[offset +
        // 5]. With the offset -1 that decodeLookup passes, that is table[4].
        int position = offset + 4;
        // The name length is 1 - 3 * lengthSeed: a seed of 0 gives one byte and -1 gives four. A
        // positive seed gives a negative size and NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        byte[] table = lookupBytes;
        // The first byte is base + 67 truncated to a byte. Each later byte is the previous value
        // minus the next table entry.
        int value = base + 67;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        // Without a table, the start value is mirrored against last. A one-byte name then finishes
        // before any table read, but a longer one throws NullPointerException.
        if (table == null) {
            value = -value + last;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into the char
                // with that low byte; no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = -table[position] + value;
        }
    }
}
