/*
 * Reads a JSON response body and wraps one string field from it in a small holder with a getter
 * and toString. The JSON key and the toString prefix are not literals: decode builds them at run
 * time from an empty input, a character table and a key char, using helper methods it finds
 * through ReflectionCache and stores in its shared methodCache by integer id. decodeName supplies
 * the short method names those lookups need, reading nameData, so the static initializer runs
 * initData before anything else. The static tick and tock counters are shared by every method and
 * change on each call, but no returned value is computed from them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import immutable.trie.IntMath;

import com.strings.cipher.CipherCursor;

import okhttp3.ResponseBody;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

import reflect.ReflectionCache;

@Keep
public class ResponseAttachFlow {
    /**
     * Byte deltas read by decodeName when a name has more than one character; initData sets it to
     * an empty array.
     */
    public static byte[] nameData = null;
    public static int nameSeed = 0;
    /**
     * Parity counters shared by every method: each call adds a constant to one counter, stores the
     * result modulo 128 in the other, and some branches depend on whether the sum is even.
     */
    private static int decoderTock;
    private static int decoderTick;
    private static int accessTick;
    private static int accessTock;
    /**
     * Encoded lookup table; decode maps each char through a reflected helper into a decoded copy
     * and indexes that copy in rows of keyValue chars.
     */
    private static char[] alphabet;
    /**
     * Encoded key char; decode runs it through the same helper as the table to get keyValue, the
     * row width and wrap bound.
     */
    private static char alphabetKey;
    /**
     * The single value read from the response, set only by the constructor.
     */
    private String flowId;

    static {
        // Runs first so nameData is set before any decodeName call, even one made while the class
        // is still loading.
        initData();
        decoderTock = 0;
        decoderTick = 1;
        accessTick = 0;
        accessTock = 1;
        alphabet = new char[]{};
        alphabetKey = '\ub9e3';
    }

    /**
     * Stores the id as given; null is accepted and is later printed by toString as the text null.
     */
    public ResponseAttachFlow(String flowId) {
        this.flowId = flowId;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decode(int length, byte offset, String encoded, Object[] out) {
        // Any Throwable, checked or not, leaves through sneakyThrow at the end, so callers get it
        // undeclared.
        try {
            Object chars;
            // A null input stays null, so the later input reads would fail for any pair or odd
            // last char.
            if (encoded != null) {
                int tick = decoderTick + 23;
                decoderTock = tick % 128;
                if (tick % 2 != 0) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CipherCursor cursor = new CipherCursor();
            char[] table = ResponseAttachFlow.alphabet;
            // The table is decoded on every call rather than cached, so both the decoded copy and
            // the key cost one reflective call per char each time.
            if ((table != null ? 1 : 35) == 1) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 64 : 76) != 64) {
                        table = decodedTable;
                        break;
                    }
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected methods are cached under fixed integer ids in a shared map, so
                        // only the first call for each id resolves the class and name; later calls
                        // reuse the stored Method.
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-335180843);
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) is 0, so classOffset is 574; uptimeMillis is
                            // positive on a running device, so the sign term is 1 and classLength
                            // is 18.
                            int classOffset = Color.argb(0, 0, 0, 0) + 574;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Class target = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17864),
                                    classOffset, classLength);
                            byte nameStart = (byte) 0;
                            byte nameStep = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameStep, (byte) (nameStep - 1), name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(-335180843, method);
                        }
                        // The helper is static, so invoke gets null as the receiver and unboxes
                        // the Character it returns.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps what the helper throws in an InvocationTargetException;
                        // rethrowing the cause gives callers the helper's own exception rather
                        // than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                    index++;
                }
            }
            char key = ResponseAttachFlow.alphabetKey;
            char keyValue;
            try {
                Object[] args = {(int) key};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-335180843);
                if (method == null) {
                    int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 574;
                    int classLength = android.os.Process.getGidForName("") + 19;
                    Class target = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17864), classOffset, classLength);
                    byte nameStart = (byte) 0;
                    byte nameStep = (byte) (nameStart + 1);
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameStep, (byte) (nameStep - 1), name);
                    method = target.getMethod((String) name[0], int.class);
                    cache.put(-335180843, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Chars are handled in pairs; for an odd length the last char has no partner and is
            // shifted down by offset alone, e.g. length 5 gives end 4, pairs at 0 and 2, and
            // result[4] = input[4] - offset.
            char[] result = new char[length];
            int end;
            if ((length % 2 != 0 ? 1 : 0) != 1) {
                end = length;
            } else {
                end = length - 1;
                result[end] = (char) (input[end] - offset);
            }
            // With end 0 or 1 there is no full pair, so the loop is skipped and only the XOR pass
            // below runs.
            if (end > 1) {
                int tick = decoderTick + 99;
                decoderTock = tick % 128;
                int parity = tick % 2;
                cursor.pos = 0;
                // cursor carries the pair position and the keyA to keyD fields that the reflected
                // helpers fill in, so those helpers must run before the fields are read.
                while (true) {
                    int pos = cursor.pos;
                    if ((pos < end ? 0 : 1) != 0) {
                        break;
                    }
                    char first = input[pos];
                    cursor.first = first;
                    int next = pos + 1;
                    char second = input[next];
                    cursor.second = second;
                    // Two equal chars cannot be told apart by the table lookup, so on this branch
                    // both are just shifted down by offset.
                    if (first == second) {
                        int round = decoderTock + 105;
                        decoderTick = round % 128;
                        if ((round % 2 == 0 ? 20 : 83) != 20) {
                            result[pos] = (char) (first - offset);
                            result[next] = (char) (second - offset);
                        } else {
                            result[pos] = (char) (first * offset);
                            result[pos / 1] = (char) (second / offset);
                        }
                    } else {
                        HashMap cache;
                        int checkValue;
                        try {
                            // The helper takes thirteen arguments alternating the cursor and
                            // keyValue; the parameterTypes array below must match this layout
                            // exactly or getMethod will not find it.
                            Object[] args = new Object[13];
                            args[12] = cursor;
                            args[11] = (int) keyValue;
                            args[10] = cursor;
                            args[9] = cursor;
                            args[8] = (int) keyValue;
                            args[7] = cursor;
                            args[6] = cursor;
                            args[5] = (int) keyValue;
                            args[4] = cursor;
                            args[3] = cursor;
                            args[2] = (int) keyValue;
                            args[1] = cursor;
                            args[0] = cursor;
                            cache = ReflectionCache.methodCache;
                            // Both table helpers are stored in the same cache map, so the second
                            // lookup reuses the map fetched here.
                            Object method = cache.get(1539870450);
                            if (method == null) {
                                int classOffset = 1047 - ImageFormat.getBitsPerPixel(0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19;
                                // TypedValue.complexToFraction(0, 0, 0) is 0.0, so the sign term
                                // is 0 and classLength is 19.
                                Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), classOffset, classLength);
                                byte nameStart = (byte) 0;
                                byte nameStep = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameStep, (byte) nameStep, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[13];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                Class<Integer> intType = int.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = Object.class;
                                parameterTypes[4] = Object.class;
                                parameterTypes[5] = intType;
                                parameterTypes[6] = Object.class;
                                parameterTypes[7] = Object.class;
                                parameterTypes[8] = intType;
                                parameterTypes[9] = Object.class;
                                parameterTypes[10] = Object.class;
                                parameterTypes[11] = intType;
                                parameterTypes[12] = Object.class;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(1539870450, method);
                            }
                            checkValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The helper's result is compared with keyA as left in the cursor, which
                        // picks one of three ways to map the pair to table cells.
                        int keyA = cursor.keyA;
                        if (checkValue == keyA) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = cursor;
                                args[9] = (int) keyValue;
                                args[8] = cursor;
                                args[7] = (int) keyValue;
                                args[6] = (int) keyValue;
                                args[5] = cursor;
                                args[4] = cursor;
                                args[3] = (int) keyValue;
                                args[2] = (int) keyValue;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = cache.get(1493819069);
                                if (method == null) {
                                    int classOffset = 736 - Color.argb(0, 0, 0, 0);
                                    int classLength = 37 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    Class target = (Class) ReflectionCache.resolveClass((char) View.resolveSize(0, 0), classOffset, classLength);
                                    byte nameStart = (byte) 0;
                                    byte nameStep = (byte) (nameStart + 2);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameStep, (byte) (nameStep - 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[11];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Object.class;
                                    parameterTypes[6] = intType;
                                    parameterTypes[7] = intType;
                                    parameterTypes[8] = Object.class;
                                    parameterTypes[9] = intType;
                                    parameterTypes[10] = Object.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(1493819069, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The table is read as rows of keyValue chars, so row keyB and column
                            // keyA give index keyB * keyValue + keyA; with keyValue 5, keyB 2 and
                            // keyA 3 that is 13.
                            int secondIndex = cursor.keyB * keyValue + cursor.keyA;
                            int slot = cursor.pos;
                            result[slot] = table[firstIndex];
                            result[slot + 1] = table[secondIndex];
                        } else {
                            // Different rows: each output char takes its own row with the other
                            // char's column, keyC with keyA and keyB with keyD.
                            int keyC = cursor.keyC;
                            int keyB = cursor.keyB;
                            // Same row: each column is passed through IntMath.wrap with keyValue
                            // as the bound before lookup, and the wrapped values are stored back
                            // into the cursor.
                            if ((keyC == keyB ? 26 : 62) != 26) {
                                int secondIndex = keyB * keyValue + cursor.keyD;
                                int slot = cursor.pos;
                                result[slot] = table[keyC * keyValue + keyA];
                                result[slot + 1] = table[secondIndex];
                            } else {
                                int round = decoderTick + 51;
                                decoderTock = round % 128;
                                int roundParity = round % 2;
                                int wrappedD = cursor.keyD = IntMath.wrap(cursor.keyD, keyValue, 1, keyValue);
                                int wrappedA = cursor.keyA = IntMath.wrap(keyA, keyValue, 1, keyValue);
                                int slot = cursor.pos;
                                result[slot] = table[keyC * keyValue + wrappedD];
                                result[slot + 1] = table[keyB * keyValue + wrappedA];
                            }
                        }
                    }
                    // Steps by two because each pass writes both result[pos] and result[pos + 1].
                    cursor.pos += 2;
                }
            }
            // Every char, including an odd last one, is XORed with one fixed constant after the
            // pair pass.
            for (int index = 0; index < length; index++) {
                int tick = decoderTick + 95;
                decoderTock = tick % 128;
                int parity = tick % 2;
                result[index] ^= 0x359a;
            }
            // The caller reads the decoded string from out[0], since the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from nameData into out[0].
    private static void decodeName(short lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        // Each seed moves a start value linearly; lengthSeed 0 gives size 1, so the loop writes
        // one byte and returns without reading nameData.
        int value = 101 - valueSeed * 2;
        int index = 4 - indexSeed * 4;
        int size = 1 - lengthSeed * 3;
        byte[] data = nameData;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        // With no data, the start value comes from the index instead and the index moves on by
        // one.
        if (data == null) {
            value = -last + index;
            index++;
            position = -1;
        }
        // Each later byte is the previous value minus the next nameData byte, so nameData holds
        // the differences between neighbouring chars.
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // new String(byte[], int) sets each char's high byte to the given 0 and its low
                // byte to the byte, so the bytes map one to one to chars.
                out[0] = new String(result, 0);
                return;
            }
            byte next = data[index];
            index++;
            value = -next + value;
        }
    }

    /**
     * Public and static, so a second call resets nameData and nameSeed for every later decodeName
     * call in the process.
     */
    public static void initData() {
        nameData = new byte[]{};
        nameSeed = 54;
    }

    /**
     * A missing key or bad JSON throws a JSONException, which reaches the caller undeclared
     * through sneakyThrow instead of becoming a null result.
     */
    public static ResponseAttachFlow parse(ResponseBody body) {
        try {
            // string() reads the whole body into memory, so the body can be read only this once.
            String s = body.string();
            JSONObject object = new JSONObject(s);
            // getKeyRepeatDelay() shifted right by 16 is 0 for any delay below 65536, so the
            // length is 6 in that range.
            int length = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte offset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39);
            Object[] out = new Object[1];
            decode(length, offset, "", out);
            // intern() returns the canonical copy of the decoded key before it is used for the
            // lookup.
            String string = object.getString(((String) out[0]).intern());
            ResponseAttachFlow flow = new ResponseAttachFlow(string);
            int tick = accessTick + 97;
            accessTock = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) != 1) {
                return flow;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getFlowId() {
        int tick = accessTick;
        int first = tick + 113;
        accessTock = first % 128;
        int firstParity = first % 2;
        // The counter updates around this read never touch the field, so the result is always the
        // stored id.
        String flowId = this.flowId;
        int second = tick + 103;
        accessTock = second % 128;
        int secondParity = second % 2;
        return flowId;
    }

    @Override
    public String toString() {
        // The prefix is decoded again on each call rather than kept.
        StringBuilder builder = new StringBuilder();
        int length = 27 - (ViewConfiguration.getEdgeSlop() >> 16);
        byte offset = (byte) (96 - MotionEvent.axisFromString(""));
        Object[] out = new Object[1];
        decode(length, offset, "",
                out);
        // Appending the empty string adds no chars, so the output is the decoded prefix followed
        // by flowId.
        String s = builder.append(((String) out[0]).intern()).append(flowId).append("").toString();
        int tick = accessTick + 41;
        accessTock = tick % 128;
        int parity = tick % 2;
        return s;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases the unchecked cast to T, so the original throwable is rethrown unchanged,
        // and the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
