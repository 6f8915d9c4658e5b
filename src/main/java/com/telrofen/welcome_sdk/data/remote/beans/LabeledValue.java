/*
 * Holds a double value with an optional label and renders both as text: a decoded prefix, the
 * value, a decoded separator, the label and a closing brace. The text fragments come from decode,
 * which mixes chars pair by pair. decode gets its two step methods from
 * ReflectionCache.methodCache under fixed integer keys and resolves each one only on a cache miss.
 * The cursor-advance method's name comes from buildName, which reads nameBytes; the static
 * initializer sets up nameBytes through initNameTable. Static counters are stepped modulo 128 on
 * every call and are shared across methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.decoder.state.PairCursor;
import com.telrofen.welcome_sdk.data.TextUtils2;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class LabeledValue {
    /**
     * Delta table for buildName: each entry read is added to the running byte to form the next
     * output byte.
     */
    public static byte[] nameBytes;
    public static int nameSeed;
    /**
     * Step counters for decode: each update adds a constant to one counter and stores the
     * remainder mod 128 in the other, e.g. decodeCounterB 1 + 63 = 64 gives decodeCounterA 64, so
     * both stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Shared by getValue and toString: getValue derives recogn from state and then state from
     * recogn, while toString writes state from recogn; every write is taken mod 128.
     */
    private static int state;
    private static int recogn;
    /**
     * Round keys: cipherKey0 and cipherKey2 are XORed with a long constant and cut to a char to
     * form the added term of each half-step, while cipherKey1 and cipherKey3 go as the fourth
     * argument to the reflective step method.
     */
    private static char cipherKey3;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey0;
    private double value;
    /**
     * Set to null by the constructor and assigned nowhere else in this class, so toString hands
     * null to TextUtils2.appendStringAndChar.
     */
    private String label;

    static {
        // Runs first so nameBytes is in place before any decode call reaches buildName.
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        state = 0;
        recogn = 1;
        cipherKey3 = '\u8fa1';
        cipherKey1 = '\u46e3';
        cipherKey2 = '\u6180';
        cipherKey0 = '\uf1f4';
    }

    public LabeledValue(double value) {
        this.value = value;
        label = null;
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds; the round and cursor steps are looked up reflectively and cached.
    private static void decode(String encoded, int length, Object[] result) {
        try {
            Object source;
            // A null input skips toCharArray and is cast as null, so reading chars.length below
            // throws NullPointerException, which the outer catch passes on unchanged.
            if ((encoded != null ? 1 : 0) != 0) {
                int step = decodeCounterB + 63;
                decodeCounterA = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // cursor.index is the shared position; only the reflective advance call at the end of
            // each block moves it, so the loop depends on that call to end.
            PairCursor cursor = new PairCursor();
            char[] output = new char[chars.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each pass reads chars at index and index + 1, so the input length must be even; an
            // odd length reads past the end and throws ArrayIndexOutOfBoundsException.
            while (true) {
                int index = cursor.index;
                if (index < chars.length) {
                    block[0] = chars[index];
                    index++;
                    block[1] = chars[index];
                    int step = decodeCounterA + 109;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    // sum is an int that falls by 40503 each round, so it turns negative after two
                    // rounds: 58224, 17721, -22782.
                    int sum = 58224;
                    int round = 0;
                    while (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Java precedence makes this (left + sum) XOR ((left << 4) + k), where k
                        // is the low 16 bits of cipherKey0 XORed with the long constant.
                        int mixFromLeft = left + sum ^ (left << 4) + (char) (int) (cipherKey0 ^ 0x3c95ce71e0e828eL);
                        int shiftFromLeft = left >>> 5;
                        char key1 = cipherKey1;
                        HashMap methodCache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key1;
                            args[2] = shiftFromLeft;
                            args[1] = mixFromLeft;
                            args[0] = (int) right;
                            methodCache = ReflectionCache.methodCache;
                            // On the first miss this resolves the class and a public static method
                            // with four int parameters, then caches it, so later half-steps skip
                            // the lookup.
                            Object method = methodCache.get(-1039995665);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The sign of the uptime is subtracted, so this is 1506 for any
                                // positive elapsedRealtime.
                                int classOffset = 1507 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int classLength = 37 - TextUtils.getOffsetAfter("", 0);
                                Class cipherClass = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1), classOffset, classLength);
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = cipherClass.getMethod("", paramTypes);
                                methodCache.put(-1039995665, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the step method's exception in
                            // InvocationTargetException; throwing the cause surfaces the original,
                            // and the outer catch rethrows it unchecked.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[1] = newRight;
                        char leftHalf = block[0];
                        // Uses the right half that was just updated, so the two half-steps must
                        // run in this order within a round.
                        int mixFromRight = newRight + sum ^ (newRight << 4)
                                + (char) (int) (cipherKey2
                                ^ 0x3c95ce71e0e828eL);
                        int shiftFromRight = newRight >>> 5;
                        char key3 = cipherKey3;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key3;
                            args[2] = shiftFromRight;
                            args[1] = mixFromRight;
                            args[0] = (int) leftHalf;
                            // Uses the same cache and key as the first half, so after the first
                            // half-step has filled the entry this lookup branch is skipped.
                            Object method = methodCache.get(-1039995665);
                            if (method == null) {
                                int classOffset = 1505 - TextUtils.indexOf("", '0');
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36;
                                Class cipherClass = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0), classOffset, classLength);
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = cipherClass.getMethod("", paramTypes);
                                methodCache.put(-1039995665, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        int roundStep = decodeCounterA + 97;
                        decodeCounterB = roundStep % 128;
                        int roundParity = roundStep % 2;
                    }
                    // The mixed pair goes back at the positions it was read from, before the
                    // cursor moves.
                    int position = cursor.index;
                    output[position] = block[0];
                    output[position + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        HashMap methodCache = ReflectionCache.methodCache;
                        // Cursor advance: key 1505494523 maps to a two-Object static method that
                        // receives the cursor as both arguments.
                        Object method = methodCache.get(1505494523);
                        if (method == null) {
                            int classOffset = (android.os.Process.myPid() >> 22) + 592;
                            int classLength = AndroidCharacter.getMirror('0') - 30;
                            Class cursorClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // With all three arguments zero, buildName gives a one-byte name and
                            // reads nothing from nameBytes.
                            buildName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = cursorClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1505494523, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextStep = decodeCounterA + 33;
                    decodeCounterB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Only the first length chars are kept; a length above the input length throws
                // StringIndexOutOfBoundsException.
                result[0] = new String(output, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table.
    private static void buildName(short base, byte lengthFactor, int offsetFactor, Object[] result) {
        // Start position is offsetFactor * 2 + 4 and the size is lengthFactor * 4 + 1; e.g. (0, 0,
        // 0) gives position 4 and size 1, so the loop stores one byte and returns.
        int position = offsetFactor * 2 + 4;
        int current = base * 4 + 122;
        int length = lengthFactor * 4 + 1;
        byte[] table = nameBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        // Without a table, the first byte is position + last instead of being derived from base,
        // and position moves on by one.
        if (table == null) {
            current = position + last;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            int next = index + 1;
            // The end is checked before adding, so the final byte consumes no table entry.
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value, without any charset.
                result[0] = new String(out, 0);
                return;
            }
            current += table[position];
            index = next;
            position++;
        }
    }

    /**
     * Called from the static initializer; it is public, so a later call replaces the table and
     * seed again.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 183;
    }

    public final double getValue() {
        // Steps the shared counters mod 128, e.g. state 0 gives recogn 123 and then state (123 +
        // 97) % 128 = 92.
        int step = state + 123;
        int next = step % 128;
        recogn = next;
        double value;
        if ((step % 2 == 0 ? 96 : 92) != 92) {
            value = this.value;
            try {
                int crash = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.value;
        }
        next += 97;
        state = next % 128;
        int parity = next % 2;
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The timeout is shifted right by 16, so any double-tap timeout below 65536 ms leaves the
        // prefix length at 28.
        int prefixLength = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] prefix = new Object[1];
        decode("",
                prefixLength, prefix);
        // intern returns the pooled instance of each decoded fragment.
        StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(value);
        int separatorLength = (ViewConfiguration.getTapTimeout() >> 16) + 7;
        Object[] separator = new Object[1];
        decode("", separatorLength, separator);
        // Receives the builder with the separator appended, the label and '}', and produces the
        // final text.
        String text = TextUtils2.appendStringAndChar(withValue.append(((String) separator[0]).intern()), label, '}');
        int step = recogn + 109;
        state = step % 128;
        int parity = step % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is, checked or not; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
