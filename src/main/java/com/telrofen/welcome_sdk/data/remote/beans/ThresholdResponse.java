/*
 * Reads a single integer threshold from a JSON response body. fromResponse gets the field name
 * from decodeString and reads it with getInt, which throws if the field is missing or not numeric;
 * rethrow passes that error out undeclared. decodeString works through the input two characters at
 * a time over sixteen rounds, mixing them with the four keyPart characters. It calls the round
 * function and the cursor step by reflection and caches both in ReflectionCache.cache. decodeChunk
 * builds the cursor-step method name from encodedBytes. toString uses decodeString for its prefix.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.cipher.text.DecodeCursor;
import okhttp3.ResponseBody;
import reflect.ReflectionCache;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public final class ThresholdResponse {
    public static byte[] encodedBytes;
    public static int encodedLength;
    /**
     * counter and nextCounter are kept in 0..127 and passed back and forth during decoding; each
     * value's parity picks a branch.
     */
    private static int counter;
    private static int nextCounter;
    private static int stateA;
    private static int stateB;
    /**
     * The four round keys: keyPart1 and keyPart3 shape the update of the second half, keyPart0 and
     * keyPart2 the first.
     */
    private static char keyPart0;
    private static char keyPart1;
    private static char keyPart2;
    private static char keyPart3;
    /**
     * Set only by the private constructor.
     */
    private int threshold;

    static {
        init();
        counter = 0;
        nextCounter = 1;
        stateA = 0;
        stateB = 1;
        keyPart0 = '\u5625';
        keyPart1 = '\u0d7a';
        keyPart2 = '\u7e2d';
        keyPart3 = '\ub6ac';
    }

    public static ThresholdResponse fromResponse(ResponseBody responseBody) {
        try {
            String body = responseBody.string();
            JSONObject object = new JSONObject(body);
            // View.getDefaultSize returns the given size 0 for an unspecified spec, so 20
            // characters of the decoded name are kept.
            int length = View.getDefaultSize(0, 0) + 20;
            Object[] result = new Object[1];
            decodeString("",
                    length, result);
            // getInt throws when the field is missing or can't be read as an int.
            int value = object.getInt(((String) result[0]).intern());
            ThresholdResponse response = new ThresholdResponse(value);
            // With stateA at 0, next is 43, which is odd, so the response is returned.
            int next = stateA + 43;
            stateB = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private ThresholdResponse(int value) {
        this.threshold = value;
    }

    // Decodes an obfuscated string into result[0], keeping the given number of characters.
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            Object source;
            if (encoded != null) {
                // On the first call nextCounter is 1, so next is 14, which is even, and the
                // characters are taken directly.
                int next = nextCounter + 13;
                counter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    source = encoded.toCharArray();
                    try {
                        int unused = 99 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            // The output has the same length as the input; the caller's length later trims it.
            char[] decoded = new char[chars.length];
            cursor.index = 0;
            // block holds the pair being decoded: block[0] is the first half and block[1] the
            // second.
            char[] block = new char[2];
            while (true) {
                int index = cursor.index;
                if ((index < chars.length ? 1 : 0) != 0) {
                    // After the trace above, next is 14+97=111, which is odd, so the pair is read
                    // from index and index+1 and all sixteen rounds run.
                    int next = counter + 97;
                    nextCounter = next % 128;
                    int branch = next % 2 == 0 ? 25 : 23;
                    // The round sum starts at 58224 and drops by 40503 after each round, so it is
                    // 17721 in the second round.
                    int sum = 58224;
                    int round;
                    if (branch != 25) {
                        block[0] = chars[index];
                        index++;
                        block[1] = chars[index];
                        round = 0;
                    } else {
                        block[1] = chars[index];
                        block[1] = chars[index >>> 1];
                        round = 1;
                    }
                    // Each round first updates block[1] from block[0], then block[0] from the new
                    // block[1].
                    for (; round < 16; round++) {
                        int step = nextCounter + 27;
                        counter = step % 128;
                        int parity = step % 2;
                        char right = block[1];
                        char left = block[0];
                        // The mixing term combines the other half plus sum, that half shifted left
                        // by four, and a key character reduced to 16 bits.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart3 ^ 0x3c95ce71e0e828eL);
                        int shifted = left >>> 5;
                        char key = keyPart1;
                        HashMap cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionCache.cache;
                            // The round function is resolved once by reflection and then reused;
                            // both halves of a round share this cache key.
                            Object method = cache.get(-1039995665);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 1505;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classLength = 38 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                Class type = (Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), classOffset,
                                        classLength);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod("", parameterTypes);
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
                        // The updated second half feeds straight into the first half's update in
                        // the same round.
                        block[1] = charValue;
                        char secondLeft = block[0];
                        int secondMixed = charValue + sum ^ (charValue << 4) + (char) (int) (keyPart2 ^ 0x3c95ce71e0e828eL);
                        int secondShifted = charValue >>> 5;
                        char secondKey = keyPart0;
                        char secondCharValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = secondShifted;
                            args[1] = secondMixed;
                            args[0] = (int) secondLeft;
                            // Both calls of a round use the same cache key, so after the first
                            // lookup this branch doesn't resolve the method again.
                            Object method = cache.get(-1039995665);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classOffset = 1506 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 36;
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                        classOffset, classLength);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod("", parameterTypes);
                                cache.put(-1039995665, method);
                            }
                            secondCharValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = secondCharValue;
                        // The sum is lowered only after both halves are updated, so the two calls
                        // in a round use the same sum.
                        sum -= 40503;
                    }
                    int position = cursor.index;
                    // Both decoded characters are written at cursor.index before the cursor is
                    // advanced.
                    decoded[position] = block[0];
                    decoded[position + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        HashMap cache = ReflectionCache.cache;
                        // This cached method receives the cursor twice; the loop ends only once
                        // cursor.index reaches chars.length.
                        Object method = cache.get(1505494523);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 592;
                            int classLength = TextUtils.indexOf("", '0', 0, 0) + 19;
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), classOffset, classLength);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameResult = new Object[1];
                            // With zero seeds, decodeChunk's length is 1-0*4=1, so it writes one
                            // byte and reads no table entry.
                            decodeChunk(seed, seedCopy, (byte) seedCopy, nameResult);
                            method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                            cache.put(1505494523, method);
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
                // Keeps only the first length characters; length must not exceed the input size.
                result[0] = new String(decoded, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            // Passes any checked exception out without declaring it.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the encoded byte table into result[0].
    private static void decodeChunk(byte offsetSeed, int lengthSeed, int valueSeed, Object[] result) {
        // The first output byte is valueSeed*2+122; each later byte subtracts the next table byte
        // from the running value.
        int value = valueSeed * 2 + 122;
        byte[] data = encodedBytes;
        int running = offsetSeed * 2 + 4;
        // Output length is 1-lengthSeed*4; a seed of 0 gives one byte.
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        decode: {
            int delta;
            int written;
            int position;
            // Without a table, writing starts at slot 0, and the first step subtracts length from
            // the start position.
            if (data == null) {
                delta = length;
                written = 0;
                position = running;
            } else {
                int start = 0;
                written = start + 1;
                bytes[start] = (byte) value;
                // A one-byte result is finished here, before any table byte is read.
                if (written == length) {
                    break decode;
                }
                delta = data[running];
                position = running;
                running = value;
            }
            while (true) {
                position++;
                int slot = written;
                running += -delta;
                written = slot + 1;
                bytes[slot] = (byte) running;
                if (written == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // The hibyte constructor maps each byte to a character in 0..255.
        result[0] = new String(bytes, 0);
    }

    public static void init() {
        encodedBytes = new byte[]{};
        // Value stored for the class; the methods here don't read it.
        encodedLength = 96;
    }

    public final int getThreshold() {
        // The threshold field is read on both branches; next's parity only picks which one runs.
        int next = stateA + 85;
        stateB = next % 128;
        int value;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            value = this.threshold;
            try {
                int unused = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.threshold;
        }
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so 42 characters of the decoded prefix are kept.
        int length = 42 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decodeString("",
                length, result);
        // The text is the decoded prefix, then the threshold, then a closing brace.
        String text = builder.append(((String) result[0]).intern()).append(threshold).append('}').toString();
        int next = stateB + 45;
        stateA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked throwable escapes; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
