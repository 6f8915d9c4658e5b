/*
 * Checks text against one regular expression produced when the class loads: the static block
 * prepares the byte table and key, decodes a stored string through decodeString and compiles the
 * result into pattern, which matchesPattern then applies to upper-cased input. decodeString
 * decrypts the characters with StringDecoder, rewrites each character after a four-character
 * prefix through a decoder method found by reflection and kept in ReflectionCache.methodCache, and
 * returns the text after the prefix. buildKeyString builds that method's name from decodeBytes,
 * and rethrowUnchecked lets checked failures escape undeclared.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.Strings;
import com.strings.decoder.StringDecoder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.regex.Pattern;

import reflect.ReflectionCache;

public final class TextPatternValidator {
    private static long secretKey;
    public static byte[] decodeBytes;
    public static int decodeOffset;
    private static Pattern pattern;
    private static int offsetA;
    private static int offsetB;
    private static int flagA;
    private static int flagB;

    static {
        // initBytes and initKey must run before decodeString, which reads secretKey and, through
        // buildKeyString, decodeBytes; the fields have no initializers, so these assignments stay
        // in place.
        initBytes();
        offsetA = 0;
        offsetB = 1;
        flagA = 0;
        flagB = 1;
        initKey();
        ExpandableListView.getPackedPositionType(0L);
        int captype = TextUtils.getCapsMode("", 0, 0);
        int i = 1 - captype;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        pattern = Pattern.compile(((String) objArr[0]).intern());
        int i2 = flagA + 43;
        flagB = i2 % 128;
        if (i2 % 2 == 0)
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
    }

    public static boolean matchesPattern(CharSequence charSequence) {
        int i = flagB + 77;
        flagA = i % 128;
        boolean z = (i % 2 != 0);
        boolean z2;
        if (!z) {
            // Blank or whitespace-only input fails; other input is upper-cased before matching, so
            // lower-case letters are tested as their capitals. A null argument throws
            // NullPointerException from toString.
            z2 = Strings.isEmptyOrWhitespace(charSequence.toString())
                    || !pattern.matcher(charSequence.toString().toUpperCase()).matches();
        } else {
            Strings.isEmptyOrWhitespace(charSequence.toString());
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (!z2) {
            return true;
        }
        int i1 = flagA + 13;
        flagB = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    private static void decodeString(
            String str,
            int resultCount,
            Object[] objArr) {
        try {
            Object charArray;
            if (str == null) {
                charArray = str;
            } else {
                int i = offsetA + 117;
                offsetB = i % 128;
                int i1 = i % 2;
                charArray = str.toCharArray();
            }
            char[] cArr = (char[]) charArray;
            StringDecoder stringDecoder = new StringDecoder();
            // secretKey is mixed with a fixed constant for this pass, and resultCount goes to the
            // decryptor as given.
            char[] decryptedChars = StringDecoder.decryptChars(secretKey ^ 0x89d2dc9547494d05L, cArr, resultCount);
            // The first four decrypted characters serve as a repeating mask and are left out of
            // the result, so the scan starts at index 4 while offset counts from 0.
            stringDecoder.position = 4;
            while (true) {
                int i2 = stringDecoder.position;
                boolean z = (i2 < decryptedChars.length);
                if (!z) {
                    break;
                }
                int i3 = offsetB + 65;
                offsetA = i3 % 128;
                int parity = i3 % 2;
                int i4 = i2 - 4;
                stringDecoder.offset = i4;
                // Each character is XORed with the prefix character at index % 4, so index 6 uses
                // index 2 and index 9 uses index 1.
                long mixed = decryptedChars[i2] ^ decryptedChars[i2 % 4];
                long offsetValue = i4;
                long key = secretKey;
                HashMap cache;
                char decChar;
                // The per-character decoding method is looked up reflectively once and cached
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    cache = ReflectionCache.methodCache;
                    // Methods are cached under fixed integer keys, so reflection runs only on the
                    // first lookup of each key.
                    Object method = cache.get(-2025521385);
                    if (method == null) {
                        int i5 = 1123 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i6 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18;
                        Class decoderClass = (Class) ReflectionCache.resolveClass(
                                (char) (27356 - TextUtils.lastIndexOf("", '0', 0)), i5, i6);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] nameHolder = new Object[1];
                        // With arguments -1, 0 and 0, buildKeyString gets an output length of 1
                        // and returns a one-character name before reading its table.
                        buildKeyString(b, b1, (byte) b1, nameHolder);
                        String methodName = (String) nameHolder[0];
                        Class[] paramTypes = new Class[3];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        method = decoderClass.getMethod(methodName, paramTypes);
                        cache.put(-2025521385, method);
                    }
                    decChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective calls wrap failures of the invoked method, so the cause is
                    // rethrown to surface the decoder's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decryptedChars[i2] = decChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = stringDecoder;
                    args[0] = stringDecoder;
                    // The loop itself never changes position, so progress through the array rests
                    // on this call, which gets the same StringDecoder, with its offset just set,
                    // in both argument slots.
                    Object method = cache.get(436163777);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i5 = 1440
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int i6 = 31 - ExpandableListView.getPackedPositionChild(0L);
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (TextUtils.getOffsetBefore("", 0) + 4586), i5, i6))
                                .getMethod("", Object.class, Object.class);
                        cache.put(436163777, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four-character prefix: a decrypted array of 10 characters yields a
            // 6-character string.
            String finalStr = new String(decryptedChars, 4, decryptedChars.length - 4);
            objArr[0] = finalStr;
        } catch (Throwable th) {
            // The outer throw is never reached because rethrowUnchecked itself throws, letting any
            // throwable leave as it is.
            throw rethrowUnchecked(th);
        }
    }

    private static void buildKeyString(
            int keyIndex,
            short lengthFactor,
            int additionalOffset,
            Object[] results) {
        byte[] keyArray = decodeBytes;
        // Output length is 1 - 3 * lengthFactor, so 0 gives one byte and -1 gives four.
        int outLength = 1 - lengthFactor * 3;
        int keyStart = keyIndex + 4;
        additionalOffset = additionalOffset * 2 + 117;
        byte[] result = new byte[outLength];
        int resultIndex;

        if (keyArray == null) {
            additionalOffset = keyStart + additionalOffset;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        // Each byte written is the running sum of the start value and table bytes read from
        // keyStart + 1 onward; the loop returns once outLength bytes are stored, before any
        // further read.
        while (true) {
            keyStart++;
            int nextIndex = resultIndex + 1;
            result[resultIndex] = (byte) additionalOffset;
            if (nextIndex == outLength) {
                // The String(byte[], int) constructor turns each byte into a char whose high byte
                // is the second argument, here 0.
                results[0] = new String(result, 0);
                return;
            }
            additionalOffset += keyArray[keyStart];
            resultIndex = nextIndex;
        }
    }

    public static void initBytes() {
        decodeBytes = new byte[] {};
        decodeOffset = 49;
    }

    public static void initKey() {
        secretKey = 550160709377002128L;
    }

    /**
     * T is inferred at the call site as an unchecked type, so checked throwables pass without a
     * throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th)
            throws T {
        throw (T) th;
    }
}
