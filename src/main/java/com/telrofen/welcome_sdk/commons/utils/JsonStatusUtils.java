/*
 * Reads status records from JSON responses into nested Pair values with a ResultsStatus, and
 * converts arbitrary JSON objects and arrays into plain maps and lists. The JSON field names are
 * not literals: each parse method builds them with decodeString, which calls helper methods
 * resolved by reflection and cached in ReflectionCache.methodCache. decodeBytes builds those
 * helpers' method names from decodeTable, which the static initializer fills through initKeys
 * before any method can run. The parse methods share the static parseCounter and parseState
 * values, and several of their branches depend on the parity of those counters.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import com.strings.decoding.IndexHolder;
import logging.Logger;
import reflect.ReflectionCache;
import androidx.core.util.Pair;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStatusUtils {
    /**
     * Byte table read by decodeBytes, where each byte after the first is the previous one minus
     * the table entry at the current position. initKeys sets it during class initialization.
     */
    public static byte[] decodeTable = null;
    public static int decodeConstant = 0;
    // Counters driving the parity checks of the string decoder.
    private static int decodeCounter = 0;
    /**
     * decodeString writes (decodeCounter + step) % 128 here at many points, while its branch tests
     * check the parity of decodeCounter plus a constant.
     */
    private static int decodeState = 1;
    // Counters driving the parity checks of the parsing methods.
    private static int parseCounter = 0;
    /**
     * parseState and parseCounter feed each other: a method adds a constant to one of them and
     * stores the sum mod 128 in the other, and some branches depend on whether that sum is odd.
     */
    private static int parseState = 1;
    /**
     * Together with useByteInput, this picks the input that decodeString reads: bytes when
     * useByteInput is true, otherwise chars when this flag is true, otherwise the int codes.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Passed to a reflectively resolved int function, and the result is subtracted from every
     * looked-up alphabet character.
     */
    private static int decodeKey = -281996587;


    /**
     * The input codes index into these characters. decodeString first maps each entry through a
     * reflected char function into a local copy and leaves this array as it is.
     */
    private static char[] alphabet = {};

    static {
        // Runs once at class load, so decodeTable is set before decodeString reads its length to
        // build a helper's method name.
        initKeys();
    }


    /**
     * Reads two strings and a {@link ResultsStatus} from the given JSON object.
     *
     * @param object The JSON object to read
     * @return {@link Pair} where the first object is the first string and the second object
     * is a pair of the second string and a {@link ResultsStatus}. Or the return will be null if the status value
     * is not a known {@link ResultsStatus}.
     */

    public static Pair<String,Pair<String, ResultsStatus>> parseNestedStatus(JSONObject object) {
        Pair<String, Pair<String, ResultsStatus>> result;
        try {
            // The offset comes from a platform call on fixed input rather than a literal. The
            // string left in statusName[0] is the JSON key for the first returned value.
            int statusOffset = 126 + Long.signum(SystemClock.uptimeMillis());
            Object[] statusName = new Object[1];
            decodeString(null, null, statusOffset, "", statusName);

            // optString yields an empty string for a missing key, so an absent field becomes ""
            // and never null.
            String status = object.optString(((String) statusName[0]).intern());

            int captureIdOffset = 128 + TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] captureIdName = new Object[1];
            decodeString(null, null, captureIdOffset, "", captureIdName);

            String captureId = object.optString(((String) captureIdName[0]).intern());

            int responseOffset = 128 + TextUtils.lastIndexOf("", '0');
            Object[] responseName = new Object[1];
            decodeString(null, null, responseOffset, "", responseName);

            // valueOf throws IllegalArgumentException for an empty or unknown name, and the catch
            // below turns that into a null result.
            ResultsStatus response = ResultsStatus.valueOf(object.optString(((String) responseName[0]).intern()));

            result = new Pair<>(status, new Pair<>(captureId,response));
        } catch (IllegalArgumentException e) {
            Logger.log(e);
            return null;
        }

        // The method returns only when parseCounter + 9 is odd. With parseCounter at its initial 0
        // the sum is 9, so the pair is returned. An even sum ends in throw null, which the catch
        // above does not cover.
        int state = parseCounter + 9;
        parseState = state % 128;
        if (state % 2 != 0) {
            return result;
        }
        throw null;
    }




    /**
     * Maps each array element's key field to its (capture id, status) pair, in array order. An
     * element that is not an object, or whose status name is unknown, is logged and skipped, and
     * the loop goes on. A duplicate key replaces the earlier pair but keeps the position where
     * that key was first inserted, as LinkedHashMap does. An empty array gives an empty map.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseStatusMap(JSONArray jsonArray) {
        LinkedHashMap<String, Pair<String, ResultsStatus>> map = new LinkedHashMap<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // getJSONObject throws JSONException when the element is not an object. The catch
                // is inside the loop, so only that element is lost.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int grey = Color.green(0);

                // Color.green(0) is 0, so keyOffset is 127.
                int keyOffset = grey + 127;
                Object[] keyName = new Object[1];
                decodeString(null, null, keyOffset, "", keyName);

                String key = jsonObject.optString(((String) keyName[0]).intern());


                int captureIdOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                Object[] captureIdName = new Object[1];
                decodeString(null, null, captureIdOffset, "", captureIdName);

                String captureId = jsonObject.optString(((String) captureIdName[0]).intern());
                // resolveOpacity returns its first argument when both arguments are equal, so this
                // offset is 127.
                int valueOffset = 127 - Drawable.resolveOpacity(0, 0);
                Object[] valueName = new Object[1];
                decodeString(null, null, valueOffset, "", valueName);

                ResultsStatus value = ResultsStatus.valueOf(jsonObject.optString(((String) valueName[0]).intern()));

                map.put(key, new Pair<>(captureId, value));
            } catch (IllegalArgumentException | JSONException e) {
                Logger.log(e);
            }
        }

        // This only updates parseState, and the map is returned whatever the parity.
        int state = parseCounter + 75;
        parseState = state % 128;
        return map;
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}. Helper methods used while decoding are
     * looked up reflectively and cached in {@link ReflectionCache}.
     */
    private static void decodeString(int[] codes, String chars, int offset, String bytes, Object[] out) {
        try {
            byte[] byteCodes = null;
            if (bytes != null) {
                int step = decodeCounter + 67;
                decodeState = step % 128;
                int odd = step % 2 == 0 ? 0 : 1;
                byteCodes = bytes.getBytes("");
                if (odd != 1) {
                    int trap = 87 / 0;
                }
            }
            char[] charCodes = null;
            if (chars != null) {
                int step = decodeCounter + 33;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    chars.toCharArray();
                    throw null;
                }
                charCodes = chars.toCharArray();
            }
            // The decode loops read index and length from this cursor on every pass, and the
            // reflected advance helper also receives it.
            IndexHolder cursor = new IndexHolder();
            char[] alphabet = JsonStatusUtils.alphabet;
            // Maps every alphabet character through a reflected char function into mapped. The
            // Method is looked up once, through findClass and decodeBytes, and cached in
            // ReflectionCache.methodCache under a fixed int key, so later calls reuse it.
            if (alphabet != null) {
                int start = decodeCounter;
                int step = start + 29;
                decodeState = step % 128;
                int length = alphabet.length;
                char[] mapped = new char[length];
                step = start + 7;
                decodeState = step % 128;
                int index = 0;
                while (index < length) {
                    int loopStep = decodeCounter + 57;
                    decodeState = loopStep % 128;
                    // With decodeCounter at its declared 0, 57 is odd, so this branch runs and
                    // advances index. decodeCounter is not assigned in this method, so every pass
                    // takes the same branch.
                    if (loopStep % 2 != 0) {
                        char code = alphabet[index];
                        char value;
                        try {
                            Object[] args = {(int) code};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-356544116);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 873;
                                int classLength = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Class<?> holder = (Class<?>) ReflectionCache.findClass(
                                        (char) (64635 - (ViewConfiguration.getEdgeSlop() >> 16)), classIndex, classLength);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, zero, zero, methodName);
                                method = holder.getMethod((String) methodName[0], int.class);
                                cache.put(-356544116, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index++;
                    } else {
                        char code = alphabet[index];
                        char value;
                        try {
                            Object[] args = {(int) code};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-356544116);
                            if (method == null) {
                                int classIndex = Long.signum(SystemClock.uptimeMillis()) + 872;
                                int classLength = 17 - TextUtils.indexOf("", "", 0);
                                Class<?> holder = (Class<?>) ReflectionCache.findClass(
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64635), classIndex, classLength);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, zero, zero, methodName);
                                method = holder.getMethod((String) methodName[0], int.class);
                                cache.put(-356544116, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index >>>= 0;
                    }
                }
                // Only the local variable is replaced, so the static alphabet keeps its original
                // entries for the next call.
                alphabet = mapped;
            }
            // keyValue is derived once per call and subtracted from every output character.
            int key = decodeKey;
            int keyValue;
            try {
                Object[] args = {key};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-958951840);
                if (method == null) {
                    int classIndex = Color.green(0) + 1251;
                    int classLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                    Class<?> holder = (Class<?>) ReflectionCache.findClass(
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16), classIndex, classLength);
                    // The helper's method name depends on decodeTable's length cast to byte, so
                    // decodeTable must already be set, which the static initializer ensures.
                    byte tableLength = (byte) decodeTable.length;
                    Object[] methodName = new Object[1];
                    decodeBytes((byte) 0, tableLength, (byte) (tableLength - 4), methodName);
                    method = holder.getMethod((String) methodName[0], int.class);
                    cache.put(-958951840, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Input selection: with useByteInput true, its declared value, this block is skipped
            // and the bytes path further down runs.
            if (!useByteInput) {
                if (useCharInput) {
                    int step = decodeCounter + 45;
                    decodeState = step % 128;
                    // The output has the input's length and is filled front to back from the input
                    // read back to front. For length 3, decoded[0] uses charCodes[2], decoded[1]
                    // uses charCodes[1] and decoded[2] uses charCodes[0]. Each code minus offset
                    // indexes the mapped alphabet.
                    char[] decoded = new char[cursor.length = charCodes.length];
                    cursor.index = 0;
                    // The loop ends only once cursor.index reaches cursor.length. The index is
                    // read from the cursor again on each pass because the invoked helper updates
                    // it in place.
                    while (true) {
                        int index = cursor.index;
                        int end = cursor.length;
                        if (index < end) {
                            end--;
                            decoded[index] = (char) (alphabet[charCodes[end - index] - offset] - keyValue);
                            // Advances the cursor through a reflectively resolved helper.
                            try {
                                Object[] args = {cursor, cursor};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(1349624526);
                                if (method == null) {
                                    int classIndex = Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 521;
                                    int classLength = KeyEvent.getDeadChar(0, 0) + 18;
                                    Class<?> holder = (Class<?>) ReflectionCache.findClass(
                                            (char) TextUtils.indexOf("", "", 0, 0), classIndex, classLength);
                                    byte zero = (byte) 0;
                                    byte five = (byte) (zero + 5);
                                    Object[] methodName = new Object[1];
                                    decodeBytes(zero, five, (byte) (five - 5), methodName);
                                    method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                                    cache.put(1349624526, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue goes back to reread the cursor instead of falling
                                // through to build the string.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                }
                // Int codes path, reached when both flags are false. It does the same reversed
                // lookup as the chars path but advances the cursor inline, without the helper.
                char[] decoded = new char[cursor.length = codes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        out[0] = new String(decoded);
                        return;
                    }
                    end--;
                    decoded[index] = (char) (alphabet[codes[end - index] - offset] - keyValue);
                    index++;
                    cursor.index = index;
                }
            }
            // Bytes path: unlike the other two paths, it adds offset to each code before indexing.
            // With offset 127, a byte of -127 selects alphabet[0].
            int step = decodeCounter + 47;
            decodeState = step % 128;
            char[] decoded = new char[cursor.length = byteCodes.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int end = cursor.length;
                if (index < end) {
                    int loopStep = decodeCounter + 27;
                    decodeState = loopStep % 128;
                    end--;
                    decoded[index] = (char) (alphabet[byteCodes[end - index] + offset] - keyValue);
                    try {
                        Object[] args = {cursor, cursor};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1349624526);
                        // Same cache key and helper as in the chars path, so whichever path runs
                        // first stores the Method for both.
                        if (method == null) {
                            int classIndex = 522 - View.resolveSizeAndState(0, 0, 0);
                            int classLength = 17 - TextUtils.lastIndexOf("", '0', 0);
                            Class<?> holder = (Class<?>) ReflectionCache.findClass(
                                    (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), classIndex, classLength);
                            byte zero = (byte) 0;
                            byte five = (byte) (zero + 5);
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, five, (byte) (five - 5), methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(1349624526, method);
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
                out[0] = new String(decoded);
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the capture id and the status from one object into a pair. It returns null when the
     * status field is missing or is not a ResultsStatus name. optString turns a missing capture id
     * into an empty string.
     */
    public static Pair<String, ResultsStatus> parseStatus(JSONObject object) {
        Pair<String, ResultsStatus> result;
        try {
            // lastIndexOf on an empty string finds nothing and returns -1, so the offset is 127.
            int captureIdOffset = 126 - TextUtils.lastIndexOf("", '0');
            Object[] captureIdName = new Object[1];
            decodeString(null, null, captureIdOffset, "", captureIdName);

            String captureId = object.optString(((String) captureIdName[0]).intern());


            // complexToFloat(0) is 0, so the sign term is 0 and the offset is 127.
            float complexValue = TypedValue.complexToFloat(0);
            int responseOffset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 127;
            Object[] responseName = new Object[1];
            decodeString(null, null, responseOffset, "", responseName);

            ResultsStatus response = ResultsStatus.valueOf(object.optString(((String) responseName[0]).intern()));


            result = new Pair<>(captureId, response);
        } catch (IllegalArgumentException e) {
            Logger.log(e);
            return null;
        }
        // Counter update only: every path that reaches this point returns the pair.
        int state = parseCounter + 61;
        parseState = state % 128;
        return result;
    }








    /**
     * Sets decodeTable and decodeConstant. The static initializer calls it, and a later call
     * resets both to the same values.
     */
    public static void initKeys(){
        decodeTable = new byte[]{};
        decodeConstant = 18;
    }

    /**
     * Converts an object into a HashMap recursively. Nested objects become maps through this
     * method, arrays become lists through parseList, and other values, including JSONObject.NULL,
     * are stored as they are. Key order is not kept, and each level of nesting adds one stack
     * frame.
     */
    public static Map<String, Object> parseMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            // Writes parseCounter from parseState, the reverse of most other methods. These writes
            // change the parity checks that a following parseList step makes.
            int state = parseState + 79;
            parseCounter = state % 128;
            String key = keys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                int arrayState = parseState + 23;
                parseCounter = arrayState % 128;
                value = parseList((JSONArray) value);
                arrayState = parseState + 57;
                parseCounter = arrayState % 128;
            } else if (value instanceof JSONObject) {
                value = parseMap((JSONObject) value);
                int objectState = parseCounter + 111;
                parseState = objectState % 128;
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Converts an array into an ArrayList in element order, turning nested arrays into lists and
     * objects into maps. Each step goes on only if a parity check holds, and otherwise ends in
     * throw null. From parseCounter 0 with only plain values, each item sets parseState to 83 and
     * proceeds because 83 is odd. The end check is then 83 + 53 = 136, which is even, so the list
     * is returned. An empty array gives 41 + 53 = 94, also even.
     */
    private static List<Object> parseList(JSONArray jsonArray) {
        try {
            ArrayList<Object> arrayList = new ArrayList<>();
            int state = parseCounter + 41;
            parseState = state % 128;
            int i = 0;
            while (i < jsonArray.length()) {
                int itemState = parseCounter + 83;
                parseState = itemState % 128;
                if (itemState % 2 != 0) {
                    Object obj = jsonArray.get(i);
                    if (!(obj instanceof JSONArray)) {
                        if (obj instanceof JSONObject) {
                            obj = parseMap((JSONObject) obj);
                        }
                    } else {
                        // A nested array adds one more check: parseCounter + 87 must be odd before
                        // the method recurses into it.
                        int nestedState = parseCounter + 87;
                        parseState = nestedState % 128;
                        JSONArray nested = (JSONArray) obj;
                        if (nestedState % 2 == 0) {
                            parseList(nested);
                            throw null;
                        }
                        obj = parseList(nested);
                    }
                    arrayList.add(obj);
                    i++;
                    continue;
                }
                jsonArray.get(i);
                throw null;
            }
            int endState = parseState + 53;
            parseCounter = endState % 128;
            if (endState % 2 == 0) {
                return arrayList;
            }
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Builds a string of lengthFactor * 4 + 1 bytes. The first byte is valueBase + 103, and each
     * later byte is the previous one minus decodeTable[position], with position starting at
     * positionFactor * 3 + 4 and rising by one each time. With lengthFactor 1 and positionFactor 0
     * it writes 5 bytes using table entries 4 to 7. With lengthFactor 0 it writes one byte and
     * never reads the table.
     */
    private static void decodeBytes(int lengthFactor, short valueBase, int positionFactor, Object[] out) {
        int position = positionFactor * 3 + 4;
        int value = valueBase + 103;
        int length = lengthFactor * 4 + 1;
        byte[] table = decodeTable;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            // With a null table the start value becomes position - length, and position moves one
            // step further on before the first read.
            value = position + -length;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                // String(bytes, 0) uses a zero high byte, so each byte becomes one char in the
                // range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // value is an int, but each write casts it to byte, so the stored bytes wrap around.
            value += -table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged, checked
        // or not. The RuntimeException return type only lets callers write throw rethrow(...), and
        // the method never returns normally.
        throw (T) thrown;
    }


}
