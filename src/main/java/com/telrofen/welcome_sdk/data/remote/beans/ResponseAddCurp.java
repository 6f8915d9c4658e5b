/*
 * Turns a JSON response body into a result holding a validity flag, an error text, a CURP string
 * and a map of the response fields. parse reads the body once and builds three JSON keys at run
 * time with decodeString. It reads each key with the lenient org.json opt getters and passes the
 * values, with the map from JsonMapUtils, to the constructor. decodeString offsets each input char
 * and transforms it through a method found by reflection and cached in ReflectionCache.cache, then
 * may rotate and reverse the result. The names for those lookups come from decodeText over
 * keyBytes, and the static block sets the keys and shared counters before any call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.decoder.state.CharDecodeState;
import com.telrofen.welcome_sdk.commons.utils.JsonMapUtils;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class ResponseAddCurp {
    /**
     * These private fields are written only by the constructor in this class.
     */
    private boolean valid;
    private String error, curp;
    private Map<String, Object> data;


    /**
     * Stores each argument as given, null included; data is kept by reference, so later changes to
     * the passed map show through getData.
     */
    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * string() reads the entire body and closes it, so the caller cannot read this ResponseBody
     * again after parse.
     */
    public static ResponseAddCurp parse(ResponseBody responseBody) {
        try {
            String resp = responseBody.string();
            JSONObject jsonData = new JSONObject(resp);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The ternary is the sign (-1, 0 or 1) of the timeout, so validLength is 5, 6 or 7.
            int validLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6;
            int validOffset = 108 - View.getDefaultSize(0, 0);
            int validRotation = TextUtils.getOffsetBefore("", 0) + 7;
            Object[] validKey = new Object[1];
            // decodeString writes its result into validKey[0]; that string is interned and used as
            // the JSON key for the flag.
            decodeString(validLength, validOffset, "", false, validRotation, validKey);
            // optBoolean yields false when the key is absent or its value cannot be read as a
            // boolean, so a missing flag reads as not valid instead of throwing.
            boolean valid = jsonData.optBoolean(((String) validKey[0]).intern());
            int errorLength = KeyEvent.normalizeMetaState(0) + 5;
            int errorOffset = 110 - TextUtils.getCapsMode("", 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int errorRotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
            Object[] errorKey = new Object[1];
            decodeString(errorLength, errorOffset, "", false, errorRotation, errorKey);
            // optString returns an empty string, not null, when the key is absent.
            String error = jsonData.optString(((String) errorKey[0]).intern());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed position plus 4 gives a length of 3, 4 or 5.
            int curpLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // This sign is taken against -1 rather than 0: a thread time of 0 or more gives 110,
            // so curpOffset ranges over 108..110.
            int curpOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 109;
            int curpRotation = 1 - KeyEvent.normalizeMetaState(0);
            Object[] curpKey = new Object[1];
            // Unlike the first two keys, this one is decoded with reverse set to true.
            decodeString(curpLength, curpOffset, "", true, curpRotation, curpKey);
            String curp = jsonData.optString(((String) curpKey[0]).intern());
            // The whole JSONObject is handed to JsonMapUtils.toMap, not only the three fields
            // extracted above.
            Map<String, Object> data = JsonMapUtils.toMap(jsonData);
            ResponseAddCurp response = new ResponseAddCurp(valid, error, curp, data);
            int tick = accessHigh + 39;
            accessLow = tick % 128;
            if ((tick % 2 != 0 ? 57 : 42) != 57) {
                return response;
            }
            throw null;
        } catch (Throwable undeclared) {
            // Checked exceptions from string() or the JSONObject constructor leave as the same
            // object, because rethrow throws it unchanged and unwrapped.
            throw rethrow(undeclared);
        }
    }

    public boolean isValid() {
        // The accessors update the static counters shared by all instances; each value is reduced
        // modulo 128, so it stays in 0..127.
        int tick = accessHigh + 45;
        accessLow = tick % 128;
        if ((tick % 2 != 0 ? 0 : 1) == 1) {
            return valid;
        }
        throw null;
    }

    public String getError() {
        int tick = accessHigh + 35;
        int next = accessLow = tick % 128;
        int parity = tick % 2;
        String error = this.error;
        int nextTick = next + 77;
        accessHigh = nextTick % 128;
        if ((nextTick % 2 == 0 ? 0 : 1) == 1) {
            return error;
        }
        throw null;
    }

    public String getCurp() {
        int tick = accessLow + 1;
        accessHigh = tick % 128;
        if ((tick % 2 == 0 ? 0 : 1) != 0) {
            return curp;
        }
        throw null;
    }

    public Map<String, Object> getData() {
        int tick = accessHigh + 101;
        accessLow = tick % 128;
        if ((tick % 2 != 0 ? 0 : 1) != 0) {
            return data;
        }
        throw null;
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
    private static int decodeKey;

    /**
     * An empty, non-null array sends decodeText down its non-null branch; the method is public, so
     * calling it again resets keyBytes and keySeed.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 92;
    }

    static {
        // The static block runs after the field initializers above, which set keyBytes to null, so
        // initKeys replaces that null.
        initKeys();
        sequenceLow = 0;
        sequenceHigh = 1;
        accessLow = 0;
        accessHigh = 1;
        decodeKey = 2002404901;
    }

    // Builds a method name from keyBytes and stores it in out[0].
    private static void decodeText(byte offsetSeed, short lengthSeed, int valueSeed, Object[] out) {
        byte[] keys = keyBytes;
        // Each seed is scaled and offset: offsetSeed 0 gives keyIndex 4 and lengthSeed 0 gives
        // length 1.
        int keyIndex = offsetSeed * 3 + 4;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed * 7 + 65;
        byte[] result = new byte[length];
        int position;
        if (keys == null) {
            position = 0;
            // With no key array, the start value comes from keyIndex and length instead of from
            // valueSeed.
            value = keyIndex + -length;
            keyIndex++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // The result is complete after exactly length bytes; with length 1 the loop returns
            // before it reads keys, so an empty keyBytes is never indexed.
            if (++position == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low 8 bits, giving chars 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Each following byte subtracts the next key byte from the running value, and the
            // value wraps to 8 bits when it is stored.
            value += -keys[keyIndex];
            keyIndex++;
        }
    }

    // Decodes an obfuscated string, optionally rotated and reversed, into out[0].
    private static void decodeString(int length, int offset, String encoded, boolean reverse, int rotation, Object[] out) {
        try {
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // state carries the index, the current char and the shift between this method and the
            // reflected methods, which receive it as both arguments.
            CharDecodeState state = new CharDecodeState();
            // The output size comes from the length parameter, not from the size of the input.
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                // The first loop runs until state.index reaches length; nothing in this method
                // raises it inside the loop, so progress comes from the reflected call at the end
                // of each pass.
                if ((index < length ? 51 : 85) != 51) {
                    // Rotation happens once, after every char has been transformed.
                    if ((rotation > 0 ? 1 : 0) != 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.shift;
                        // These two copies rotate left by shift: for length 6 and rotation 2,
                        // "abcdef" becomes "cdefab"; shift must not exceed length or arraycopy
                        // throws.
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int shiftAgain = state.shift;
                        System.arraycopy(copy, shiftAgain, decoded, 0, length - shiftAgain);
                    }
                    // Reversal runs after rotation, so the two steps are applied in that order.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int reverseIndex = state.index;
                            if (reverseIndex < length) {
                                int tick = sequenceLow + 65;
                                sequenceHigh = tick % 128;
                                if ((tick % 2 == 0 ? 47 : 63) != 47) {
                                    // This branch fills reversed from the end of decoded, so "abc"
                                    // becomes "cba".
                                    reversed[reverseIndex] = decoded[length - reverseIndex - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // A reflected method is looked up once per integer id and
                                        // then reused from the shared cache on later calls.
                                        HashMap cache = ReflectionCache.cache;
                                        Object method = cache.get(463980894);
                                        if (method == null) {
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int classStart = (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 404;
                                            int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 44;
                                            Class targetClass = (Class) ReflectionCache.loadClass((char) (54373
                                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)), classStart, classLength);
                                            byte offsetSeed = (byte) 0;
                                            byte lengthSeed = (byte) offsetSeed;
                                            Object[] names = new Object[1];
                                            decodeText(offsetSeed, lengthSeed, (byte) (lengthSeed + 1), names);
                                            method = targetClass.getMethod((String) names[0], Object.class, Object.class);
                                            cache.put(463980894, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        // Method.invoke wraps a callee's exception in
                                        // InvocationTargetException; throwing its cause lets the
                                        // callee's own exception surface.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                reversed[reverseIndex] = decoded[(length >> reverseIndex) * 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    HashMap cache = ReflectionCache.cache;
                                    Object method = cache.get(463980894);
                                    if (method == null) {
                                        int classStart = 404 - (ViewConfiguration.getTouchSlop() >> 8);
                                        int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 44;
                                        Class targetClass = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 54374), classStart,
                                                classLength);
                                        byte offsetSeed = (byte) 0;
                                        byte lengthSeed = (byte) offsetSeed;
                                        Object[] names = new Object[1];
                                        decodeText(offsetSeed, lengthSeed, (byte) (lengthSeed + 1), names);
                                        method = targetClass.getMethod((String) names[0], Object.class, Object.class);
                                        cache.put(463980894, method);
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
                            // decoded now points at the reversed copy, and that copy becomes the
                            // result.
                            decoded = reversed;
                            break;
                        }
                    }
                    String result = new String(decoded);
                    int tick = sequenceLow + 1;
                    sequenceHigh = tick % 128;
                    int parity = tick % 2;
                    out[0] = result;
                    return;
                }
                int tick = sequenceHigh + 23;
                sequenceLow = tick % 128;
                int parity = tick % 2;
                // The raw char is kept in state.current, and the sum of offset and char is
                // narrowed to 16 bits before the reflected method transforms it.
                char shifted = decoded[index] = (char) (offset + (state.current = encodedChars[index]));
                int key = ResponseAddCurp.decodeKey;
                HashMap cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.cache;
                    // This id maps to a static method that takes two ints and returns a Character.
                    Object method = cache.get(708296591);
                    if (method == null) {
                        int classStart = TextUtils.getTrimmedLength("") + 629;
                        int classLength = ImageFormat.getBitsPerPixel(0) + 42;
                        Class targetClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), classStart, classLength);
                        byte offsetSeed = (byte) 0;
                        byte lengthSeed = (byte) offsetSeed;
                        Object[] names = new Object[1];
                        decodeText(offsetSeed, lengthSeed, (byte) lengthSeed, names);
                        String name = (String) names[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = targetClass.getMethod(name, types);
                        cache.put(708296591, method);
                    }
                    // Unboxing the returned Character throws a NullPointerException if the method
                    // returns null.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed char overwrites the shifted value stored just above.
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // cache is the same map fetched for the previous call and is reused here.
                    Object method = cache.get(463980894);
                    if (method == null) {
                        int classStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 404;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classLength = 44
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Class targetClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 54374), classStart, classLength);
                        byte offsetSeed = (byte) 0;
                        byte lengthSeed = (byte) offsetSeed;
                        Object[] names = new Object[1];
                        decodeText(offsetSeed, lengthSeed, (byte) (lengthSeed + 1), names);
                        method = targetClass.getMethod((String) names[0], Object.class, Object.class);
                        cache.put(463980894, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
