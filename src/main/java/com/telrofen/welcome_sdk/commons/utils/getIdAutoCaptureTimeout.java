/*
 * Reads two values out of an Android Intent: getUriExtra returns a Uri parcelable extra and
 * valueOf returns a DocumentType serializable extra, falling back to DocumentType.NONE. The extra
 * names are not literal: each is produced by decodeString, which runs CharCipher.decode and then
 * rewrites each character through a method looked up by reflection and cached in
 * ReflectionCache.methodCache. The static counter fields are shared by all methods, and each
 * public call advances them, so which branch runs depends on earlier calls.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.util.CharCipher;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;
import java.util.HashMap;

import reflect.ReflectionCache;

public final class getIdAutoCaptureTimeout {
    /**
     * Byte table read by decodeBytes; initKeys sets it to an empty, non-null array, so decodeBytes
     * takes its non-null branch.
     */
    public static byte[] keyBytes = null;
    public static int mask = 0;
    /**
     * Counters shared across calls: each step adds a constant to one and stores the result modulo
     * 128 in its partner, and the parity of that sum picks a branch.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static long seed;

    static {
        initKeys();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Base value for decodeString: it is XORed with a constant for CharCipher.decode and
        // passed unchanged to the per-character method.
        seed = 4368487605022590315L;
    }

    public static Uri getUriExtra(Intent intent) {
        // Example: with stateA at its initial 0, i is 53, stateB becomes 53 and the odd parity
        // selects the first branch.
        int i = stateA + 53;
        stateB = i % 128;
        Object decoded;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The key is -1, 0 or 1, depending on how the computed fraction compares with the
            // threshold.
            int key = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            Object[] out = new Object[1];
            decodeString("", key, out);
            decoded = out[0];
        } else {
            float fraction = TypedValue.complexToFraction(1, 0.0F, 1.0F);
            int key = fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1;
            Object[] out = new Object[1];
            decodeString("", key, out);
            decoded = out[0];
        }
        // The decoded name is interned before the lookup; getParcelableExtra returns null when the
        // Intent has no extra under that name.
        Uri uri = (Uri) intent.getParcelableExtra(((String) decoded).intern());
        int next = stateA + 109;
        stateB = next % 128;
        int parity = next % 2;
        return uri;
    }

    // Decodes an encoded string with the given key; the result is stored in out[0].
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            int i = counterA + 73;
            counterB = i % 128;
            // The decoding path runs only when counterA plus 73 is odd.
            if ((i % 2 == 0 ? 65 : 7) != 65) {
                Object source;
                if (encoded != null) {
                    source = encoded.toCharArray();
                    int next = counterB + 83;
                    counterA = next % 128;
                    int parity = next % 2;
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                CharCipher cipher = new CharCipher();
                // The first pass decodes the whole array; the loop below then rewrites only the
                // characters from index 4 onward.
                char[] decoded = CharCipher.decode(seed ^ 0x89d2dc9547494d05L, chars, key);
                cipher.index = 4;
                while (true) {
                    // The index is read again from the cipher on every pass, so the loop advances
                    // only when the second cached method changes cipher.index.
                    int index = cipher.index;
                    if ((index < decoded.length ? 1 : 0) != 0) {
                        int offset = cipher.offset = index - 4;
                        // Each character from index 4 is XORed with one of the first four
                        // characters, chosen by index modulo 4; at index 9 that is decoded[1].
                        long mixed = decoded[index] ^ decoded[index % 4];
                        long offsetValue = offset;
                        long seedValue = seed;
                        HashMap cache;
                        char decodedChar;
                        try {
                            Object[] args = new Object[3];
                            args[2] = seedValue;
                            args[1] = offsetValue;
                            args[0] = mixed;
                            cache = ReflectionCache.methodCache;
                            // The method is resolved on the first miss and then reused from the
                            // shared cache, so later calls skip the reflective lookup.
                            Object method = cache.get(-2025521385);
                            if (method == null) {
                                int classId = Gravity.getAbsoluteGravity(0, 0) + 1124;
                                int nameLength = TextUtils.indexOf("", '0', 0, 0) + 20;
                                Class resolved = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                        + 27357), classId, nameLength);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                // With base 0, start -1 and count 0, decodeBytes builds a one-byte
                                // array, and that result is used as the method name.
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = resolved.getMethod(methodName, parameterTypes);
                                cache.put(-2025521385, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective invoke wraps the target's exception, so the cause is
                            // rethrown when present to surface the real failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            // A second cached method, called with the cipher as both arguments,
                            // runs after each character is stored.
                            Object method = cache.get(436163777);
                            if (method == null) {
                                int classId = 1440 - ExpandableListView.getPackedPositionType(0L);
                                int nameLength = 32 - Color.argb(0, 0, 0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 4585), classId, nameLength))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(436163777, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The first four characters are left out of the result because they serve only
                    // as the XOR prefix.
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    private static void decodeBytes(short base, byte start, byte count, Object[] out) {
        // The output length is 1 - 2 * count, so count 0 gives a single byte; the first byte is
        // base * 2 + 117, and each later byte subtracts the next key entry from the previous
        // value.
        int value = base * 2 + 117;
        byte[] key = keyBytes;
        int position = start + 4;
        int length = 1 - count * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            value = -position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor uses the given value as the high byte of
                // every character.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = -key[position] + value;
        }
    }

    /**
     * Runs from the static initializer before the counters and seed are set.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        mask = 131;
    }

    public static DocumentType valueOf(Intent intent) {
        // Same step pattern as getUriExtra, but here stateB is advanced into stateA.
        int i = stateB + 123;
        stateA = i % 128;
        int parity = i % 2;
        int zero = 0;
        int mode = View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        // View.MeasureSpec.getMode extracts the mode bits of 0, and that value is the key passed
        // to decodeString.
        decodeString("", mode, out);
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) out[0]).intern());
        // A present extra is returned, subject to the parity check below.
        if ((documentType != null ? 79 : 13) != 13) {
            int next = stateB + 87;
            stateA = next % 128;
            if ((next % 2 != 0 ? 1 : zero) == 0) {
                return documentType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A missing extra, or one holding null, is reported as DocumentType.NONE, so callers never
        // see null here.
        return DocumentType.NONE;
    }

    /**
     * Because the cast to T is erased, the original throwable propagates unchanged without a
     * throws clause; the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
