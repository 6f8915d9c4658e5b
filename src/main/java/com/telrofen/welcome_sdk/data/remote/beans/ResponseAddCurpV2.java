/*
 * Turns a JSON response body into a result holding a validity flag, an error text, a CURP string
 * and a map of the response fields. parse reads the body once, builds three lookup keys with
 * decodeString, reads them with org.json's lenient opt getters and stores them with the
 * JsonMapUtils map. decodeString puts its seed in a DecodeState and feeds each input char with
 * that state to a reflected method returning a long. It XORs that long with a mask derived from
 * decodeKey, then in a second pass narrows each long to a char. Reflected methods are cached by
 * integer id in ReflectionCache.cache, and their names come from decodeText over keyBytes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.decoder.state.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.JsonMapUtils;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class ResponseAddCurpV2 {

    private boolean valid;
    private String error, curp;
    private Map<String, Object> data;

    /**
     * Stores each argument as given; data is kept by reference, so later changes to the passed map
     * show through getData.
     */
    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    public static ResponseAddCurpV2 parse(ResponseBody responseBody) {
        try {
            // string() reads the entire body and closes it, so the body cannot be read again
            // afterwards.
            String resp = responseBody.string();
            JSONObject jsonData = new JSONObject(resp);

            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The sign of the converted value (-1, 0 or 1) plus 8929 makes validSeed 8928, 8929 or
            // 8930.
            int validSeed = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 8929;
            Object[] validKey = new Object[1];
            decodeString("", validSeed, validKey);
            // optBoolean yields false when the key is absent, and optString below yields an empty
            // string, so missing fields never throw.
            boolean valid = jsonData.optBoolean(((String) validKey[0]).intern());
            // Color.argb packs the four components into one int, so all zeros give 0 and errorSeed
            // is 55787.
            int errorSeed = 55787 - Color.argb(0, 0, 0, 0);
            Object[] errorKey = new Object[1];
            decodeString("", errorSeed, errorKey);
            String error = jsonData.optString(((String) errorKey[0]).intern());
            // The byte cast keeps only the low 8 bits of the mask as a signed value in -128..127
            // before 3038 is added.
            int curpSeed = (byte) KeyEvent.getModifierMetaStateMask() + 3038;
            Object[] curpKey = new Object[1];
            decodeString("", curpSeed, curpKey);
            String curp = jsonData.optString(((String) curpKey[0]).intern());
            // The whole JSONObject is handed to JsonMapUtils.toMap, not only the three fields read
            // above.
            Map<String, Object> data = JsonMapUtils.toMap(jsonData);
            ResponseAddCurpV2 responseAddCurpV2 = new ResponseAddCurpV2(valid, error, curp, data);
            int tick = accessLow + 81;
            accessHigh = tick % 128;
            int parity = tick % 2;
            return responseAddCurpV2;
        } catch (Throwable undeclared) {
            // Checked exceptions from string() or the JSONObject constructor leave unchanged
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    public boolean isValid() {
        // Each accessor updates the static counters shared by all instances, reducing them modulo
        // 128 so they stay in 0..127.
        int tick = accessLow + 113;
        accessHigh = tick % 128;
        if ((tick % 2 == 0 ? 55 : 25) != 55) {
            return valid;
        }
        throw null;
    }

    public String getError() {
        int tick = accessLow + 1;
        accessHigh = tick % 128;
        if ((tick % 2 == 0 ? 0 : 1) != 0) {
            return error;
        }
        throw null;
    }

    public String getCurp() {
        int tick = accessLow;
        int next = tick + 87;
        accessHigh = next % 128;
        if ((next % 2 == 0 ? 83 : 55) == 55) {
            String curp = this.curp;
            // accessHigh is set twice, first from accessLow + 87 and then from accessLow + 43;
            // only the second value remains.
            tick += 43;
            accessHigh = tick % 128;
            int parity = tick % 2;
            return curp;
        }
        throw null;
    }

    public Map<String, Object> getData() {
        int tick = accessLow + 85;
        int next = tick % 128;
        accessHigh = next;
        Map<String, Object> data;
        if ((tick % 2 == 0 ? 90 : 55) != 90) {
            data = this.data;
        } else {
            data = this.data;
            int fault = 92 / 0;
        }
        // next is already in 0..127, so the sum is in 73..200 before the modulo brings accessLow
        // back into 0..127.
        next += 73;
        accessLow = next % 128;
        int parity = next % 2;
        return data;
    }

    // Key material read by decodeText.
    public static byte[] keyBytes = null;
    public static int keySeed = 0;
    // Branch counters used by the string decoder.
    private static int sequenceLow;
    private static int sequenceHigh;
    // Branch counters used by the accessors.
    private static int accessLow;
    private static int accessHigh;
    // Key mixed into each decoded character.
    private static long decodeKey;

    /**
     * keySeed 223 is odd, so keySeed & 1 in decodeString gives 1.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 223;
    }

    static {
        // Runs after the field initializers, so initKeys replaces the null keyBytes before any
        // decoding.
        initKeys();
        sequenceLow = 0;
        sequenceHigh = 1;
        accessLow = 0;
        accessHigh = 1;
        decodeKey = -8840514470117123969L;
    }

    // Builds a method name from keyBytes and stores it in out[0].
    private static void decodeText(byte valueSeed, byte lengthSeed, byte offsetSeed, Object[] out) {
        byte[] keys = keyBytes;
        // offsetSeed -1, as passed by decodeString, gives keyIndex 3.
        int keyIndex = offsetSeed + 4;
        // lengthSeed 0 gives length 1; each further step of lengthSeed adds 4 bytes.
        int length = lengthSeed * 4 + 1;
        int value = 113 - valueSeed;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (keys == null) {
            // With no key array, keyIndex is also added to the start value.
            value += keyIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // keyIndex rises before each byte is written, so the first key byte read is at
            // offsetSeed + 5.
            keyIndex++;
            result[position] = (byte) value;
            // With length 1 the method returns after the first byte, before it reads any key byte.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = keys[keyIndex] + value;
        }
    }

    // Decodes an obfuscated string with the given seed into out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            Object chars;
            // Picks the char source; only the non-null path converts the string with toCharArray.
            if ((encoded != null ? 82 : 97) != 82) {
                chars = encoded;
            } else {
                int tick = sequenceLow + 55;
                sequenceHigh = tick % 128;
                int parity = tick % 2;
                chars = encoded.toCharArray();
            }
            char[] encodedChars = (char[]) chars;
            DecodeState decodeState = new DecodeState();
            // The seed goes into the state before the first reflected call, so that call can read
            // it.
            decodeState.seed = seed;
            // The output size follows the length of the input.
            int length = encodedChars.length;
            long[] mixed = new long[length];
            decodeState.index = 0;
            while (true) {
                int index = decodeState.index;
                // In the first pass, one reflected call per char yields a long; nothing here
                // raises decodeState.index, so the loop advances only through the second reflected
                // call.
                if ((index < encodedChars.length ? 0 : 1) != 1) {
                    char ch = encodedChars[index];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) ch;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-32782552);
                        if (method == null) {
                            int classStart = (android.os.Process.myTid() >> 22) + 160;
                            int classLength = Color.argb(0, 0, 0, 0) + 30;
                            Class targetClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 28335), classStart,
                                    classLength);
                            // keySeed 223 gives valueSeed 1, lengthSeed 0 and offsetSeed -1 for
                            // the name lookup.
                            byte valueSeed = (byte) (keySeed & 1);
                            byte lengthSeed = (byte) (valueSeed - 1);
                            Object[] names = new Object[1];
                            decodeText(valueSeed, lengthSeed, (byte) (lengthSeed - 1), names);
                            // Looks up a static method with parameters (int, Object, Object); its
                            // return value is unboxed as a Long.
                            method = targetClass.getMethod((String) names[0], int.class, Object.class, Object.class);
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
                    // The mask is decodeKey XOR a fixed constant; it is recomputed for each char
                    // but is the same each time.
                    mixed[index] = longValue ^ (ResponseAddCurpV2.decodeKey ^ 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = cache.get(-1362531101);
                        if (method == null) {
                            int classStart = 873 - TextUtils.getOffsetBefore("", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classLength = 18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            Class targetClass = (Class) ReflectionCache.loadClass((char) (64635 - Color.red(0)), classStart, classLength);
                            byte valueSeed = (byte) 0;
                            byte lengthSeed = (byte) valueSeed;
                            Object[] names = new Object[1];
                            decodeText(valueSeed, lengthSeed, (byte) (lengthSeed - 1), names);
                            method = targetClass.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(-1362531101, method);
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
                // The second pass restarts at index 0 on the same state object.
                char[] decoded = new char[length];
                decodeState.index = 0;
                int tick = sequenceHigh + 27;
                sequenceLow = tick % 128;
                int parity = tick % 2;
                while (true) {
                    int decodeIndex = decodeState.index;
                    if ((decodeIndex < encodedChars.length ? 86 : 19) != 19) {
                        int stepTick = sequenceHigh + 73;
                        sequenceLow = stepTick % 128;
                        int stepParity = stepTick % 2;
                        // The (char)(int) casts keep only the low 16 bits: a mixed value of
                        // 0x12340041 becomes char 0x0041.
                        decoded[decodeIndex] = (char) (int) mixed[decodeIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            HashMap cache = ReflectionCache.cache;
                            // Uses the same cached method id as the first pass to move the state
                            // forward.
                            Object method = cache.get(-1362531101);
                            if (method == null) {
                                int classStart = TextUtils.indexOf("", '0', 0, 0) + 874;
                                int classLength = ExpandableListView.getPackedPositionType(0L) + 17;
                                Class targetClass = (Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 64635), classStart, classLength);
                                byte valueSeed = (byte) 0;
                                byte lengthSeed = (byte) valueSeed;
                                Object[] names = new Object[1];
                                decodeText(valueSeed, lengthSeed, (byte) (lengthSeed - 1), names);
                                method = targetClass.getMethod((String) names[0], Object.class, Object.class);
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
                        int endTick = sequenceHigh + 117;
                        sequenceLow = endTick % 128;
                        int endParity = endTick % 2;
                        continue;
                    }
                    // The result has exactly as many chars as the input.
                    out[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave without a throws clause;
     * callers write throw rethrow(...) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
