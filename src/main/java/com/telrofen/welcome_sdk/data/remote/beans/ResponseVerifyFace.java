/*
 * Holds one confidence value read from an HTTP response body, with the JSON keys and the helper
 * methods it calls built at run time from encoded text and key characters. parse reads the body as
 * JSON and calls decodeString to build the key it checks and the key it reads. It stores that
 * number, or -1.0 when the checked key is absent. decodeString, parse, getConfidence and toString
 * update static counters whose parity picks branches, so each call changes state that later calls
 * see. The static initializer must run initTables and set the key characters before any decoding.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.text.decode.DecodeCursor;

import okhttp3.ResponseBody;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

@Keep
public class ResponseVerifyFace {
    /**
     * Byte table read by decodeMethodName; initTables sets it to an empty array, so it is non-null
     * once the class is loaded.
     */
    public static byte[] encodedBytes = null;

    public static int seed = 0;

    /**
     * Counters for decodeString: each step adds a constant to one field, stores the sum modulo 128
     * in the other, and uses the sum's parity to choose a branch.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters advanced the same way by parse, getConfidence and toString, so their values depend
     * on the order of earlier calls.
     */
    private static int indexState;
    private static int thresholdState;
    /**
     * keyB and keyA go in as the fourth argument of the reflected round method, while keyD and
     * keyC are XORed with a long constant, narrowed to char and added into the mixed values.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Parsed score, or -1.0 when the response lacks the expected key.
     */
    private double confidence;


    static {
        // initTables runs first so that encodedBytes exists before any decode can reach
        // decodeMethodName.
        initTables();
        stateA = 0;
        stateB = 1;
        indexState = 0;
        thresholdState = 1;
        keyA = '\u190e';
        keyB = '\u84ac';
        keyC = '\uaf82';
        keyD = '\u4ebf';
    }

    public ResponseVerifyFace(double d2) {
        this.confidence = d2;
    }

    // Decodes an obfuscated string two characters at a time; the result is stored in out[0].
    private static void decodeString(String content, int length, Object[] out) {
        try {
            Object source;
            if (content != null) {
                int counter = stateA + 75;
                stateB = counter % 128;
                int parity = counter % 2;
                source = content.toCharArray();
            } else {
                source = content;
            }
            char[] chars = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            // The output is sized to the input, and characters are written in pairs at
            // cursor.position and the slot after it, so each pass consumes two characters.
            char[] result = new char[chars.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (true) {
                int position = cursor.position;
                if (position < chars.length) {
                    int counter = stateA + 51;
                    stateB = counter % 128;
                    if ((counter % 2 == 0 ? 1 : 0) != 1) {
                        pair[0] = chars[position];
                        position++;
                        pair[1] = chars[position];
                    } else {
                        pair[1] = chars[position];
                        pair[1] = chars[position >>> 0];
                    }
                    // Each pair gets sixteen rounds with a running sum that starts at 58224 and
                    // drops by 40503 per round; after one round it is 17721, after two it is
                    // -22782, with no range check.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        char first = pair[0];
                        // Because + binds tighter than ^, this is (first + sum) XOR ((first << 4)
                        // + narrowed key).
                        int mixed = first + sum ^ (first << 4) + (char) (int) (keyD ^ 0x3c95ce71e0e828eL);
                        int shifted = first >>> 5;
                        char key = keyB;
                        HashMap cache;
                        char decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            // Reflected Method objects are kept in a shared HashMap under an
                            // integer id, so loadClass and getMethod run only on the first miss;
                            // both halves of a round use id -1039995665 and so share one method.
                            cache = ReflectionCache.methodCache;
                            Object lookup = cache.get(-1039995665);
                            if (lookup == null) {
                                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1506;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The sign of the degrees value shifts the size by -1, 0 or +1
                                // around 37.
                                int size = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 37;
                                Class cls = (Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), offset, size);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                lookup = cls.getMethod("", types);
                                cache.put(-1039995665, lookup);
                            }
                            // Static call with four int arguments; the boxed Character it returns
                            // becomes the new second character of the pair.
                            decoded = (Character) ((Method) lookup).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The second half takes the freshly computed second character as input, so
                        // the two halves must run in this order.
                        pair[1] = decoded;
                        char current = pair[0];
                        int mixed2 = decoded + sum ^ (decoded << 4) + (char) (int) (keyC ^ 0x3c95ce71e0e828eL);
                        int shifted2 = decoded >>> 5;
                        char key2 = keyA;
                        char decoded2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) current;
                            // Reuses the map fetched in the first half; the loading branch runs
                            // only if the entry is still missing.
                            Object lookup = cache.get(-1039995665);
                            if (lookup == null) {
                                int offset = 1506 - View.resolveSizeAndState(0, 0, 0);
                                int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass((char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        offset, size);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                lookup = cls.getMethod("", types);
                                cache.put(-1039995665, lookup);
                            }
                            decoded2 = (Character) ((Method) lookup).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        pair[0] = decoded2;
                        sum -= 40503;
                    }
                    int target = cursor.position;
                    result[target] = pair[0];
                    result[target + 1] = pair[1];
                    // Nothing in this method writes cursor.position after it is set to zero, so
                    // the loop depends on this reflected call, which receives the cursor, to move
                    // it forward and reach the exit.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        HashMap cache = ReflectionCache.methodCache;
                        Object lookup = cache.get(1505494523);
                        if (lookup == null) {
                            int offset = Color.blue(0) + 592;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int size = 18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            Class cls = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getTouchSlop() >> 8), offset, size);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            // The arguments 0, -1 and 0 make decodeMethodName build a one-byte
                            // name without reading its table.
                            decodeMethodName(b, b1, (byte) (b1 + 1), name);
                            lookup = cls.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1505494523, lookup);
                        }
                        ((Method) lookup).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Only the first length characters are kept; length must not exceed the input
                // length, or the String constructor throws.
                String decodedString = new String(result, 0, length);
                int counter = stateB + 55;
                stateA = counter % 128;
                // When the counter is even, the decoded string is stored in out[0] and the method
                // returns.
                if ((counter % 2 != 0 ? 45 : 65) != 45) {
                    out[0] = decodedString;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Throwable th) {
            // Every failure, including checked exceptions from reflection, leaves through rethrow
            // without a throws clause.
            throw rethrow(th);
        }
    }

    // Builds a method name from the encoded byte table; the result is stored in out[0].
    private static void decodeMethodName(short start, short offset, int count, Object[] out) {
        byte[] table = encodedBytes;
        // For the call in decodeString (start 0, offset -1, count 0), index becomes 3, size 1,
        // value 122 and last 0, so the loop writes one byte and returns on its first pass.
        int index = offset + 4;
        // The size is 1 - 4 * count, so count must be 0 or negative for a usable array; count -1
        // gives 5 bytes.
        int size = 1 - count * 4;
        int value = start * 2 + 122;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = index + last;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor puts each byte in the low 8 bits of a
                // char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each next byte is the previous value plus the next table entry, so the table holds
            // differences between consecutive bytes.
            value += table[index];
        }
    }

    public static void initTables() {
        // Called from the static initializer before the key characters are assigned.
        encodedBytes = new byte[0];
        seed = 0x1f;
    }

    public static ResponseVerifyFace parse(ResponseBody responseBody) {
        try {
            // OkHttp's ResponseBody.string() reads the whole body and closes it, so the body
            // cannot be read again afterward.
            String body = responseBody.string();
            JSONObject jSONObject = new JSONObject(body);
            int length = 10 - View.resolveSizeAndState(0, 0, 0);
            Object[] key = new Object[1];
            decodeString("", length, key);
            double d2;
            // The values 33 and 36 only encode yes or no: when the key is present, the else branch
            // reads the number; otherwise the score is -1.0.
            if ((jSONObject.has(((String) key[0]).intern()) ? 33 : 36) != 33) {
                d2 = -1.0d;
            } else {
                int counter = indexState + 11;
                thresholdState = counter % 128;
                Object name;
                // Counter parity only picks how the name length is computed, and both branches
                // then decode the name the same way.
                if ((counter % 2 == 0 ? 45 : 87) != 87) {
                    int nameLength = (byte) KeyEvent.getModifierMetaStateMask() * 16;
                    Object[] args = new Object[1];
                    decodeString("", nameLength, args);
                    name = args[0];
                } else {
                    int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 11;
                    Object[] args = new Object[1];
                    decodeString("", nameLength, args);
                    name = args[0];
                }
                // getDouble throws JSONException when the value cannot be read as a number, and
                // that exception reaches rethrow as an unchecked throw.
                d2 = jSONObject.getDouble(((String) name).intern());
                int counter2 = thresholdState + 89;
                indexState = counter2 % 128;
                int parity = counter2 % 2;
            }
            return new ResponseVerifyFace(d2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public double getConfidence() {
        int counter = indexState + 29;
        int next = thresholdState = counter % 128;
        int parity = counter % 2;
        double d2 = this.confidence;
        int counter2 = next + 93;
        indexState = counter2 % 128;
        // When the second counter is even, the stored confidence is returned unchanged.
        if ((counter2 % 2 != 0 ? 50 : 10) != 50) {
            return d2;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix text is decoded on each call, then the raw confidence and a closing brace are
        // appended.
        int length = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] args = new Object[1];
        decodeString("", length, args);
        String str = builder.append(((String) args[0]).intern()).append(confidence).append('}').toString();
        int counter = thresholdState + 33;
        indexState = counter % 128;
        int parity = counter % 2;
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates whether checked or not;
        // the RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
