/*
 * Three static predicates each ask a static method, reached through reflection, for an int about a
 * Context and turn it into a boolean. For each call, ReflectionCache.resultHandler supplies the
 * target class and decodeString builds the method name from encodedBytes. The resolved Method is
 * kept in ReflectionCache.cache under a fixed integer key, so the lookup runs only once per key. A
 * VerifyError from the call makes the predicate return false, and any other failure is rethrown
 * unchecked through sink. The counters index and lastIndex are shared by all three methods and
 * kept modulo 128, and in isEnabled their parity chooses which comparison decides the answer.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import reflect.ReflectionCache;

public final class ContextChecks {
    /**
     * Byte table that decodeString reads from; the predicates also take their decode seeds from
     * positions 17 and 18, so it must be filled before the first lookup.
     */
    public static byte[] encodedBytes;
    public static int keyOffset;
    private static int index;
    private static int lastIndex;

    static {
        // initialize runs before the counters are set, so encodedBytes is assigned before any
        // predicate can decode a name.
        initialize();
        index = 0;
        lastIndex = 1;
    }

    public static boolean isAvailable(Context context) {
        try {
            int result;
            try {
                Object[] args = new Object[2];
                args[1] = 1;
                // The argument order must match the (Context, int) parameter list used in
                // getMethod below.
                args[0] = context;
                // The target method is resolved once and cached under a fixed key
                HashMap cache = ReflectionCache.cache;
                Object method = cache.get(1989696651);
                if (method == null) {
                    int offset = 142 - TextUtils.indexOf("", "", 0);
                    int length = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Class target = (Class) ReflectionCache.resultHandler((char) (AndroidCharacter.getMirror('0') + 8180), offset, length);
                    byte[] bytes = encodedBytes;
                    byte first = (byte) (bytes[17] - 1);
                    byte second = (byte) bytes[18];
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) (second - 5), name);
                    // Because invoke is later called with a null receiver, the resolved method has
                    // to be static.
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    cache.put(1989696651, method);
                }
                // A returned 1 maps to 0 (false) and any other value maps to 1 (true), e.g. 0 or 2
                // both make the method return true.
                result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 1 ? 1 : 0;
            } catch (Throwable e) {
                try {
                    // A reflective call wraps the callee's exception in InvocationTargetException,
                    // so its cause is rethrown to expose the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (VerifyError verifyError) {
                    verifyError.printStackTrace();
                    return false;
                }
            }
            if (result != 0) {
                // Advances lastIndex modulo 128; the return value depends only on result.
                int current = ContextChecks.index;
                int step = current + 57;
                lastIndex = step % 128;
                int parity = step % 2;
                int nextStep = current + 5;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            // sink lets checked throwables escape without a throws clause, and writing throw keeps
            // the compiler satisfied that the method ends here.
            throw sink(thrown);
        }
    }

    public static boolean isSupported(Context context) {
        try {
            int result;
            try {
                Object[] args = new Object[3];
                // The values context, 1 and 4 match the (Context, int, int) types built below.
                args[2] = 4;
                args[1] = 1;
                args[0] = context;
                HashMap cache = ReflectionCache.cache;
                Object method = cache.get(1741245491);
                if (method == null) {
                    // Thread ids below 2^22 shift to 0, giving offset 109.
                    int offset = (android.os.Process.myTid() >> 22) + 109;
                    int length = 33 - View.resolveSize(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A positive elapsed CPU time gives a signum of 1, so the char passed is 0.
                    Class target = (Class) ReflectionCache.resultHandler((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            offset, length);
                    byte[] bytes = encodedBytes;
                    byte first = (byte) (bytes[17] - 1);
                    byte second = (byte) bytes[18];
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) (second - 5), name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = Context.class;
                    parameterTypes[2] = parameterTypes[1] = int.class;
                    method = target.getMethod(methodName, parameterTypes);
                    cache.put(1741245491, method);
                }
                // A returned 1 becomes 31 (false) and anything else becomes 41 (true).
                result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 1 ? 41 : 31;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (VerifyError verifyError) {
                    verifyError.printStackTrace();
                    return false;
                }
            }
            if (result != 31) {
                int step = index + 51;
                lastIndex = step % 128;
                int parity = step % 2;
                return true;
            }
            int step = index + 13;
            lastIndex = step % 128;
            int parity = step % 2;
            return false;
        } catch (Throwable thrown) {
            throw sink(thrown);
        }
    }

    // Decodes a string from the encoded byte table into result[0]
    private static void decodeString(byte b, short s, byte b2, Object[] result) {
        // Reading starts one byte past s + 4 because position is incremented before each read.
        int position = s + 4;
        byte[] bytes = encodedBytes;
        // Output length shrinks by 5 for each unit of b2, e.g. b2 = 1 gives 7 bytes, so b2 must be
        // at most 2 for at least one byte.
        int length = 12 - b2 * 5;
        // Each later byte adds bytes[position] + 1 to this running value, and only its low 8 bits
        // are stored.
        int value = b * 51 + 67;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int i;
        if (bytes == null) {
            value = value + position + 1;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) value;
            position++;
            if (i == last) {
                // This String constructor uses 0 as the high byte of every char, so each stored
                // byte becomes one char in the range 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            i++;
            value = value + bytes[position] + 1;
        }
    }

    public static void initialize() {
        encodedBytes = new byte[]{};
        keyOffset = 231;
    }

    public static boolean isEnabled(Context context) {
        try {
            // With the initial lastIndex of 1, i is 52, which is even, so the first call takes the
            // second branch.
            int i = lastIndex + 51;
            index = i % 128;
            int i2 = i % 2;
            Integer key = 15172058;
            Integer flag = 1;
            int step;
            Throwable error;
            if (i2 != 0) {
                int result;
                try {
                    Object[] args = new Object[2];
                    args[1] = flag;
                    args[0] = context;
                    HashMap cache = ReflectionCache.cache;
                    // Both branches share this key, so whichever branch runs first caches the
                    // Method that the other branch later reuses.
                    Object method = cache.get(key);
                    if (method == null) {
                        // For configuration values below 65536 the shift yields 0, giving offset
                        // 160, the same as the other branch.
                        int offset = 160 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int length = TextUtils.getOffsetBefore("", 0) + 30;
                        Class target = (Class) ReflectionCache.resultHandler((char) (28335 - ExpandableListView.getPackedPositionType(0L)), offset,
                                length);
                        byte seed = (byte) encodedBytes[17];
                        Object[] name = new Object[1];
                        // The seed is passed as the start value, the negated offset and the length
                        // factor.
                        decodeString(seed, (byte) -seed, seed, name);
                        method = target.getMethod((String) name[0], Context.class, int.class);
                        cache.put(key, method);
                    }
                    // In this branch a non-zero return means true.
                    result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 0 ? 36 : 29;
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (VerifyError verifyError) {
                        error = verifyError;
                        error.printStackTrace();
                        return false;
                    }
                }
                if (result != 36) {
                    step = index + 1;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    return false;
                }
                return true;
            }
            int result;
            try {
                Object[] args = new Object[2];
                args[1] = flag;
                args[0] = context;
                HashMap cache = ReflectionCache.cache;
                Object method = cache.get(key);
                if (method == null) {
                    int offset = 160 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    // Values below 256 shift to 0, giving length 30 and a char of 28335, matching
                    // the odd branch.
                    int length = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Class target = (Class) ReflectionCache.resultHandler((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28335), offset, length);
                    byte seed = (byte) encodedBytes[17];
                    Object[] name = new Object[1];
                    decodeString(seed, (byte) -seed, seed, name);
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    cache.put(key, method);
                }
                // In this branch the answer is true only when the returned value is not 1, unlike
                // the odd branch, which tests against 0.
                result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 1 ? 27 : 48;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (VerifyError verifyError) {
                    error = verifyError;
                    error.printStackTrace();
                    return false;
                }
            }
            if (result != 27) {
                step = index + 1;
                lastIndex = step % 128;
                int parity = step % 2;
                return false;
            }
            return true;
        } catch (Throwable thrown) {
            throw sink(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sink(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
