/*
 * Parses an HTTP response body as JSON into an immutable holder of ten values and formats those
 * values back as text. valueOf reads the whole body, builds each JSON key at run time with
 * decodeChars or decodeInts, reads the value with the matching org.json opt method and hands all
 * ten to the private constructor. Getters return the stored fields while stepping the static
 * counters stateA and stateB, and toString rebuilds a label for each field with the same decoders.
 * Both decoders get helper methods by reflection through ReflectionCache.methodCache, keyed by
 * fixed ints, and name those methods with decodeBytes. decodeBytes reads decodeTable, which the
 * static initializer sets through initTables before any decoder can run.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.cipher.CharCipherState;
import com.guard.cipher.IntCipherState;
import com.telrofen.welcome_sdk.data.TextUtils2;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public final class setRecognitionThreshold$onboard_recogKitFullRelease {
    /**
     * Assigned by initTables during class initialization.
     */
    public static int decodeKey = 0;
    // Counters updated by the control-flow padding of the accessors.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Holds the byte deltas that decodeBytes subtracts, one per output byte after the first. It
     * starts empty and initTables replaces it when the class loads.
     */
    public static byte[] decodeTable = {};

    /**
     * The ten value fields are assigned only in the constructor and never written again in this
     * class, so an instance keeps the values valueOf read.
     */
    private String textD;
    private String textC;
    private String textB;
    private int intA;
    private double doubleA;
    private boolean flagA;
    private int intB;
    private int intC;
    private String textA;
    private boolean flagB;
    /**
     * The three mask values are each XORed with the same long constant in decodeChars, and the
     * three results are XORed into every output char. Changing any one of them changes every
     * string decodeChars yields.
     */
    private static char maskChar = 0xDAD9;
    private static long maskLong = 5279885296609329598L;
    private static int maskInt = 120914366;
    // Counters updated by the control-flow padding of the decoders.
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Each entry is passed through a reflected int-to-int method in decodeInts to build the
     * round-key array, so the number of round keys equals this array's length.
     */
    private static int[] tableInts = new int[]{};

    static {
        initTables();
    }

    // Decodes an obfuscated string; the result is stored in res[0].
    private static void decodeChars(char keyChar, String keyLeft, String keyMiddle, String keyRight, int shiftKey, Object[] res) {
        // The result goes into res[0] rather than a return value, and all failures leave through
        // the outer catch and rethrow. No checked exception is declared, yet any Throwable from
        // the reflected helpers still reaches the caller.
        try {
            Object rightValue;
            // keyRight supplies the key chars indexed by firstIndex. Only its copy, charArray2, is
            // changed later, so the caller's string is left as it was.
            if (keyRight != null) {
                int counter = counterA + 39;
                counterB = counter % 128;
                int parity = counter % 2;
                rightValue = keyRight.toCharArray();
            } else {
                rightValue = keyRight;
            }
            char[] textChars = (char[]) rightValue;
            // keyMiddle fixes the output length: one result char is made for each of its chars.
            char[] keyChars = (char[]) (keyMiddle != null ? keyMiddle.toCharArray() : keyMiddle);
            Object leftValue;
            // keyLeft becomes the working text. Its copy, charArray, holds four mixing slots read
            // with index % 4 and rewritten at secondIndex.
            if ((keyLeft != null ? 0 : 1) != 1) {
                int counter = counterA + 77;
                counterB = counter % 128;
                if ((counter % 2 == 0 ? 0 : 1) != 1) {
                    leftValue = keyLeft.toCharArray();
                    try {
                        int unused = 73 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    leftValue = keyLeft.toCharArray();
                }
            } else {
                leftValue = keyLeft;
            }
            char[] text = (char[]) leftValue;
            // One state object carries the loop position and lastChar between the reflected
            // helpers. lastChar is never written in this file, so its value comes from those
            // helpers acting on the object.
            CharCipherState instance = new CharCipherState();
            int textLength = text.length;
            char[] charArray = new char[textLength];
            int keyLength = textChars.length;
            char[] charArray2 = new char[keyLength];
            // Copies are made so the XOR and the addition below change only the local arrays,
            // never the caller's strings.
            System.arraycopy(text, 0, charArray, 0, textLength);
            System.arraycopy(textChars, 0, charArray2, 0, keyLength);
            // keyChar and shiftKey personalise one call. keyChar is XORed into the first working
            // char and shiftKey is added to the third key char, so the same strings with other key
            // values give another output.
            charArray[0] ^= keyChar;
            charArray2[2] += (char) shiftKey;
            int resultLength = keyChars.length;
            char[] charArray3 = new char[resultLength];
            instance.index = 0;
            // Each pass makes one output char. Two reflected calls read indices from the state, a
            // third updates the state from a mixed value and a key char, and a fourth yields the
            // char stored back into the key copy.
            while (instance.index < resultLength) {
                HashMap cache;
                int firstIndex;
                try {
                    Object[] args = {instance};
                    // On a miss the class is resolved from computed arguments and the method is
                    // found by a name from decodeBytes; the Method is then stored under the same
                    // key so later passes skip the lookup. Here TextUtils.lastIndexOf on an empty
                    // string returns -1, which makes the char argument 0 and the length 19.
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(1778797213);
                    if (method == null) {
                        int classOffset = 1251 - View.resolveSize(0, 0);
                        int classLength = 18 - TextUtils.lastIndexOf("", '0', 0);
                        Class type = (Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), classOffset, classLength);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeBytes(start, size, (byte) (size + 3), name);
                        method = type.getMethod((String) name[0], Object.class);
                        cache.put(1778797213, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is rethrown when present and callers see the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {instance};
                    Object method = cache.get(319711181);
                    if (method == null) {
                        int classOffset = 1215 - KeyEvent.getDeadChar(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the
                        // length stays 19.
                        int classLength = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.resolveClass((char) (1
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), classOffset, classLength);
                        byte start = (byte) 0;
                        byte size = (byte) decodeTable.length;
                        Object[] name = new Object[1];
                        decodeBytes(start, (byte) start, size, name);
                        method = type.getMethod((String) name[0], Object.class);
                        cache.put(319711181, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The working char is scaled by 32718 before it reaches the state helper. With a
                // working char of 2 the value passed is 65436.
                int mixed = charArray[instance.index % 4] * 32718;
                char keyValue = charArray2[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyValue;
                    args[1] = mixed;
                    args[0] = instance;
                    Object method = cache.get(1851941350);
                    if (method == null) {
                        int classOffset = KeyEvent.getDeadChar(0, 0) + 448;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classLength = 26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Class type = (Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)), classOffset, classLength);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeBytes(start, size, (byte) (size + 2), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        // The chained assignment gives the second and third parameters the type
                        // int, matching the Integer values boxed into args.
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixed2 = charArray[secondIndex] * 32718;
                char keyValue2 = charArray2[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyValue2;
                    args[0] = mixed2;
                    Object method = cache.get(1023029907);
                    if (method == null) {
                        int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 965;
                        // AndroidCharacter.getMirror('0') returns '0' (48) because the digit has
                        // no mirror form, so the length is 67 - 48 = 19.
                        int classLength = 67 - AndroidCharacter.getMirror('0');
                        Class type = (Class) ReflectionCache.resolveClass((char) (46194 - KeyEvent.getDeadChar(0, 0)), classOffset, classLength);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeBytes(start, size, (byte) size, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(1023029907, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new char goes back into the key copy at secondIndex and the state's lastChar
                // goes into the working text, so later passes see what earlier passes produced.
                charArray2[secondIndex] = charValue;
                char lastChar = charArray[secondIndex] = instance.lastChar;
                int position = instance.index;
                // The output char is lastChar XOR the middle-key char at this position XOR the
                // three masks. Each mask is XORed with the long constant first and then narrowed
                // by the casts.
                charArray3[position] = (char) (int) (lastChar ^ keyChars[position] ^ (maskLong ^ 0x4945ebb4073501beL)
                        ^ (int) (maskInt ^ 0x4945ebb4073501beL)
                        ^ (char) (int) (maskChar ^ 0x4945ebb4073501beL));
                // The position is advanced here from the local copy. The reflected helpers can
                // read it, but the loop test uses the value stored back here.
                instance.index = position + 1;
            }
            res[0] = new String(charArray3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from pairs of ints; the result is stored in res[0].
    private static void decodeInts(int[] keyInts, int resultLength, Object[] res) {
        try {
            // The output is built from pairs of ints. Each pair is split into four 16-bit chars,
            // run through 16 Feistel rounds with round keys derived from tableInts, and written
            // back as four chars.
            IntCipherState state = new IntCipherState();
            char[] block = new char[4];
            // There is room for four chars per pair, twice the int count. resultLength then cuts
            // the string to its real length.
            char[] result = new char[keyInts.length * 2];
            int[] table = tableInts;
            Integer cacheKey = 1847172405;
            // This pass converts each tableInts entry through the reflected method. The converted
            // array then only sets the length used for keys below.
            if (table != null) {
                int tableLength = table.length;
                int[] converted = new int[tableLength];
                int counter = counterA + 101;
                counterB = counter % 128;
                int parity = counter % 2;
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 75 : 1) != 75) {
                        table = converted;
                        break;
                    }
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(cacheKey);
                        if (method == null) {
                            // TextUtils.lastIndexOf on an empty string returns -1 and
                            // Color.green(0) returns 0, so the offset is 522 and the length 18,
                            // the same values the second lookup below computes.
                            int classOffset = TextUtils.lastIndexOf("", '0', 0) + 523;
                            int classLength = 18 - Color.green(0);
                            Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), classOffset, classLength);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            decodeBytes(start, size, (byte) (size | 8), name);
                            // The lookup shares cacheKey with the loop below, so whichever loop
                            // resolves first stores the Method and the other reuses it.
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(cacheKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = value;
                    index++;
                }
            }
            // keys takes its size from the converted table. It is filled from the second
            // conversion of tableInts through System.arraycopy.
            int length = table.length;
            int[] keys = new int[length];
            int[] source = tableInts;
            if ((source != null ? 0 : 1) != 1) {
                int counter = counterA;
                int next = counter + 117;
                counterB = next % 128;
                int[] converted;
                int index;
                int sourceLength;
                if ((next % 2 == 0 ? 28 : 76) != 76) {
                    sourceLength = source.length;
                    converted = new int[sourceLength];
                    index = 1;
                } else {
                    sourceLength = source.length;
                    converted = new int[sourceLength];
                    index = 0;
                }
                counter += 11;
                counterB = counter % 128;
                int parity = counter % 2;
                for (; (index < sourceLength ? 1 : 0) != 0; index++) {
                    int entry = source[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(cacheKey);
                        if (method == null) {
                            int classOffset = 522 - Color.red(0);
                            int classLength = KeyEvent.getDeadChar(0, 0) + 18;
                            // ExpandableListView.getPackedPositionForGroup(0) packs group 0 into a
                            // long with only the group-type bit set. That long is negative, so its
                            // sign gives the class lookup a char argument of -1.
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), classOffset, classLength);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            decodeBytes(start, size, (byte) (size | 8), name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(cacheKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = value;
                }
                source = converted;
            }
            System.arraycopy(source, 0, keys, 0, length);
            state.index = 0;
            // The loop reads state.index and stops once it reaches keyInts.length, then returns
            // the first resultLength chars. The local index++ below does not change state.index,
            // so only the reflected call at the end of each pass moves the loop on.
            while (true) {
                int index = state.index;
                if ((index < keyInts.length ? 31 : 9) != 31) {
                    res[0] = new String(result, 0, resultLength);
                    return;
                }
                int counter = counterA + 63;
                counterB = counter % 128;
                int parity = counter % 2;
                int first = keyInts[index];
                // A pair such as 0x00410042 and 0x00430044 splits into the chars 0x0041, 0x0042,
                // 0x0043 and 0x0044. The two halves of each int are then put back together as left
                // and right.
                char high = block[0] = (char) (first >> 16);
                char low = block[1] = (char) first;
                index++;
                int second = keyInts[index];
                char high2 = block[2] = (char) (second >> 16);
                char low2 = block[3] = (char) second;
                state.left = (high << 16) + low;
                state.right = (high2 << 16) + low2;
                // The round keys are reordered by permuteKeys before the rounds and again after
                // them, so the order of these calls must stay as it is.
                IntCipherState.permuteKeys(keys);
                // Each round XORs a round key into left, mixes it, asks the reflected helper for
                // the new half, and swaps the halves. This takes keys[0] to keys[15], and keys[16]
                // and keys[17] are used afterwards, so keys needs at least 18 entries.
                for (int round = 0; round < 16; round++) {
                    int mixed = IntCipherState.mix(state.left ^= keys[round]);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-908287010);
                        if (method == null) {
                            // PointF.length(0, 0) is 0.0 and Drawable.resolveOpacity(0, 0) returns
                            // 0, so the offset is 1234 and the char argument 0.
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1234;
                            int classLength = 17 - ExpandableListView.getPackedPositionGroup(0L);
                            Class type = (Class) ReflectionCache.resolveClass((char) Drawable.resolveOpacity(0, 0), classOffset, classLength);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            decodeBytes(start, size, (byte) (size | 9), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            cache.put(-908287010, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // The swap from the last round is undone here. Right becomes old left XOR keys[16]
                // and left becomes keys[17] XOR old right.
                int left = state.left;
                int right = state.right;
                int newRight = left ^ keys[16];
                state.right = newRight;
                int newLeft = keys[17] ^ right;
                state.left = newLeft;
                // The unsigned shift keeps only the upper 16 bits of each half, so negative values
                // split into the correct chars.
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                IntCipherState.permuteKeys(keys);
                // The pair whose first int sits at keyInts index i is written to result[2i]
                // through result[2i + 3]. For i = 2 that is result[4] to result[7].
                int offset = state.index * 2;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1004191036);
                    if (method == null) {
                        int classOffset = 825 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int classLength = 48 - Color.red(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.resolveClass((char) (35586
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), classOffset, classLength);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeBytes(start, size, (byte) (size | 7), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1004191036, method);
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

    // Decodes a method name from decodeTable; the result is stored in res[0].
    private static void decodeBytes(short offset, byte size, short left, Object[] res) {
        // One call builds size * 3 + 1 bytes. The first byte is 118 - left, and each later byte is
        // the previous one minus the next delta from decodeTable, starting at index offset * 3 +
        // 4. With size 1 and offset 0 it makes four bytes and reads decodeTable[4] to
        // decodeTable[6].
        int length = size * 3 + 1;
        int value = 118 - left;
        int position = offset * 3 + 4;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            position++;
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            // Narrowing to byte keeps the low 8 bits of the running value, so a value that falls
            // below -128 wraps around.
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255 by its unsigned value.
                res[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            index = nextIndex;
            value = -delta + value;
        }
    }

    /**
     * The parameter order matches the order in which valueOf reads the JSON, and each value is
     * stored as given.
     */
    private setRecognitionThreshold$onboard_recogKitFullRelease(int intA, int intB, boolean flagA, double doubleA, String textA, boolean flagB, String textB, int intC, String textC, String textD) {
        this.intA = intA;
        this.intB = intB;
        this.flagA = flagA;
        this.doubleA = doubleA;
        this.textA = textA;
        this.flagB = flagB;
        this.textB = textB;
        this.intC = intC;
        this.textC = textC;
        this.textD = textD;
    }

    /**
     * The static initializer calls this, so decodeTable is set before any decoder reads it.
     * Calling it later replaces the table for all later decodes.
     */
    public static void initTables() {
        decodeTable = new byte[]{};
        decodeKey = 164;
    }

    /**
     * The whole body is read with ResponseBody.string(), which consumes it, so the body cannot be
     * read again afterwards. A body that is not a JSON object makes JSONObject throw
     * JSONException, which leaves unchecked through rethrow.
     */
    public static setRecognitionThreshold$onboard_recogKitFullRelease valueOf(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            Object[] intAKey = new Object[1];
            // ViewConfiguration.getMinimumFlingVelocity() is far below 65536, so shifting it right
            // by 16 gives 0 and the length passed is 9.
            decodeInts(new int[]{}, 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), intAKey);
            // A missing or non-numeric key gives the default of optInt, 0. optBoolean defaults to
            // false, optDouble to NaN and optString to the empty string.
            int optInt = json.optInt(((String) intAKey[0]).intern());
            Object[] intBKey = new Object[1];
            decodeInts(new int[]{}, 5 - TextUtils.indexOf("", "", 0), intBKey);
            int optInt2 = json.optInt(((String) intBKey[0]).intern());
            Object[] flagAKey = new Object[1];
            decodeInts(new int[]{}, 13 - TextUtils.lastIndexOf("", '0', 0, 0), flagAKey);
            boolean optBoolean = json.optBoolean(((String) flagAKey[0]).intern());
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // CdmaCellLocation.convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0
            // and the key char is 7875.
            char doubleAChar = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 7875);
            Object[] doubleAKey = new Object[1];
            decodeChars(doubleAChar, "", "", "\0\0\0\0", ViewConfiguration.getKeyRepeatDelay() >> 16, doubleAKey);
            double optDouble = json.optDouble(((String) doubleAKey[0]).intern());
            Object[] textAKey = new Object[1];
            decodeChars((char) Color.blue(0), "", "", "\0\0\0\0", ExpandableListView.getPackedPositionType(0L), textAKey);
            String optString = json.optString(((String) textAKey[0]).intern());
            Object[] flagBKey = new Object[1];
            decodeInts(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 11, flagBKey);
            // Only this flag defaults to true when its key is missing or not a boolean.
            boolean optBoolean2 = json.optBoolean(((String) flagBKey[0]).intern(), true);
            Object[] textBKey = new Object[1];
            decodeInts(new int[]{}, 9 - (ViewConfiguration.getEdgeSlop() >> 16), textBKey);
            String optString2 = json.optString(((String) textBKey[0]).intern());
            Object[] intCKey = new Object[1];
            // MotionEvent.axisFromString returns -1 for a name it does not know, such as the empty
            // string, so the length passed is 9.
            decodeInts(new int[]{}, 8 - MotionEvent.axisFromString(""), intCKey);
            int optInt3 = json.optInt(((String) intCKey[0]).intern());
            Object[] textCKey = new Object[1];
            // Process.myTid() is a positive thread id, and shifting it right by 22 gives 0 for ids
            // below 4194304. The shift key is then 1505183055.
            decodeChars((char) View.MeasureSpec.getMode(0), "", "", "\0\0\0\0", (android.os.Process.myTid() >> 22) + 1505183055, textCKey);
            String optString3 = json.optString(((String) textCKey[0]).intern());
            Object[] textDKey = new Object[1];
            decodeChars((char) Drawable.resolveOpacity(0, 0), "", "", "\0\0\0\0", ViewConfiguration.getLongPressTimeout() >> 16, textDKey);
            String optString4 = json.optString(((String) textDKey[0]).intern());
            setRecognitionThreshold$onboard_recogKitFullRelease result = new setRecognitionThreshold$onboard_recogKitFullRelease(optInt, optInt2, optBoolean, optDouble, optString, optBoolean2, optString2, optInt3, optString3, optString4);
            // The counter is stepped after the object is built and does not change the returned
            // value.
            int counter = stateB + 3;
            stateA = counter % 128;
            int parity = counter % 2;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final int getIntA() {
        // This trace starts from stateA 0. counter is 51 and stateB becomes 51; after is 70, so
        // stateA becomes 70, the test sees the even branch and intA is returned.
        int counter = stateA + 51;
        int next = stateB = counter % 128;
        int parity = counter % 2;
        int value = this.intA;
        int after = next + 19;
        stateA = after % 128;
        if ((after % 2 != 0 ? 81 : 14) == 14) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getIntB() {
        // With stateA at 0, stateB is first set to 39 and then to 85. 85 is odd, so the 76 branch
        // returns intB, and only the second write to stateB remains.
        int current = stateA;
        int counter = current + 39;
        stateB = counter % 128;
        int parity = counter % 2;
        int value = this.intB;
        int after = current + 85;
        stateB = after % 128;
        if ((after % 2 == 0 ? 41 : 76) != 41) {
            return value;
        }
        try {
            int unused = 47 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getIntC() {
        // From stateA 0, after is 19 and stateB ends as 19. 19 is odd, so the test yields 1 and
        // intC is returned.
        int current = stateA;
        int counter = current + 95;
        stateB = counter % 128;
        int parity = counter % 2;
        int value = this.intC;
        int after = current + 19;
        stateB = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int unused = 86 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isFlagA() {
        // From stateA 0, counter is 113 and stateB is 113; after is 208, so stateA becomes 80. 208
        // is even, so the 72 branch returns flagA.
        int counter = stateA + 113;
        int next = stateB = counter % 128;
        int parity = counter % 2;
        boolean flag = this.flagA;
        int after = next + 95;
        stateA = after % 128;
        if ((after % 2 != 0 ? 88 : 72) == 72) {
            return flag;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isFlagB() {
        // This getter reads stateB rather than stateA. From stateB 1, after is 66 and stateA
        // becomes 66; 66 is even, so control skips the block and flagB is returned.
        int current = stateB;
        int counter = current + 29;
        stateA = counter % 128;
        int parity = counter % 2;
        boolean flag = this.flagB;
        int after = current + 65;
        stateA = after % 128;
        if ((after % 2 != 0 ? 39 : 22) != 22) {
            try {
                int unused = 33 / 0;
                return flag;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flag;
    }

    public final double getDoubleA() {
        // From stateA 0, stateB becomes 15 and after is 40, so stateA is 40. 40 is even, which
        // gives 1 and returns doubleA directly.
        int counter = stateA + 15;
        int next = stateB = counter % 128;
        int parity = counter % 2;
        double value = this.doubleA;
        int after = next + 25;
        stateA = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 2 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final String getTextA() {
        // From stateA 0, stateB is set to 107 and then to 9. 9 is odd, so textA is returned.
        int current = stateA;
        int counter = current + 107;
        stateB = counter % 128;
        int parity = counter % 2;
        String text = this.textA;
        int after = current + 9;
        stateB = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getTextB() {
        // From stateB 1, counter is 18 and stateA becomes 18. 18 is even, so the else branch reads
        // textB.
        int counter = stateB + 17;
        stateA = counter % 128;
        String text;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            text = this.textB;
            try {
                int unused = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            text = this.textB;
        }
        return text;
    }

    public final String getTextC() {
        // From stateB 1, counter is 54 and stateA becomes 54. 54 is even, so the 53 branch returns
        // textC.
        int counter = stateB + 53;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 50 : 53) == 53) {
            return this.textC;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getTextD() {
        // From stateB 1, counter is 92 and stateA becomes 92. 92 is even, so the test yields 1 and
        // textD is returned.
        int counter = stateB + 91;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            return this.textD;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Appends a label and then the value for each field, in the order intA, intB, flagA,
        // flagB, textA, textB, intC, textC and textD. Each label is made by the same decoders used
        // for the JSON keys, with their own arguments.
        StringBuilder builder = new StringBuilder();
        char intAChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // KeyEvent.keyCodeFromString returns KEYCODE_UNKNOWN (0) for the empty string, so the
        // shift key is -845916675.
        int intAShift = -845916675 - KeyEvent.keyCodeFromString("");
        int one = 1;
        Object[] intAKey = new Object[1];
        decodeChars(intAChar, "", "", "\0\0\0\0", intAShift, intAKey);
        builder.append(((String) intAKey[0]).intern()).append(this.intA);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] intBKey = new Object[1];
        decodeInts(new int[]{}, 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), intBKey);
        builder.append(((String) intBKey[0]).intern()).append(this.intB);
        Object[] flagAKey = new Object[1];
        // Color.argb(0, 0, 0, 0) packs to 0, so the shift key is 157695551.
        decodeChars((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56256), "", "", "\0\0\0\0", Color.argb(0, 0, 0, 0) + 157695551, flagAKey);
        builder.append(((String) flagAKey[0]).intern()).append(this.flagA);
        Object[] flagBKey = new Object[1];
        decodeChars((char) (54816 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "", "", "\0\0\0\0", ViewConfiguration.getKeyRepeatTimeout() >> 16, flagBKey);
        builder.append(((String) flagBKey[0]).intern()).append(this.flagB);
        float minVolume = AudioTrack.getMinVolume();
        Object[] textAKey = new Object[1];
        decodeInts(new int[]{}, 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), textAKey);
        builder.append(((String) textAKey[0]).intern()).append(this.textA);
        Object[] textBKey = new Object[1];
        // Thread priorities run from -20 to 19, so priority + 20 lies in 0 to 39 and shifting it
        // right by 6 gives 0. The length passed is 12.
        decodeInts(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, textBKey);
        builder.append(((String) textBKey[0]).intern()).append(this.textB);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] intCKey = new Object[1];
        decodeChars((char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), "", "", "\0\0\0\0", Color.alpha(0), intCKey);
        builder.append(((String) intCKey[0]).intern()).append(this.intC);
        Object[] textCKey = new Object[1];
        decodeInts(new int[]{}, 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), textCKey);
        builder.append(((String) textCKey[0]).intern()).append(this.textC);
        Object[] textDKey = new Object[1];
        decodeInts(new int[]{}, 13 - (ViewConfiguration.getWindowTouchSlop() >> 8), textDKey);
        // TextUtils2.appendStringAndChar receives the builder with the last label, textD and '}',
        // and its string is what this method returns.
        String text = TextUtils2.appendStringAndChar(builder.append(((String) textDKey[0]).intern()), this.textD, '}');
        // From stateA 0, counter is 39 and stateB becomes 39. 39 is odd, so the test yields 0 and
        // the text is returned.
        int counter = stateA + 39;
        stateB = counter % 128;
        if ((counter % 2 != 0 ? 0 : one) == 0) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
