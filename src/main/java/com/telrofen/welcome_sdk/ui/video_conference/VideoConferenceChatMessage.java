/*
 * Holds one video-conference chat message (text, timestamp and author) and converts it to and from
 * a JSON string. The JSON keys and the toString labels are not literals. Each one is produced at
 * run time by decrypt, which maps the static charTable through methods looked up by reflection and
 * cached in ReflectionCache.methodCache. buildString produces those method names from decodeTable.
 * The static block must have run initDecodeData and set decodeKey and the flags before any decode.
 * fromMessage, toMessage and toString share the static counters stateA and stateB, each reading
 * one of them and writing the other.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.runtime.IndexHolder;

import guard.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoConferenceChatMessage {
    /**
     * Lookup table that decrypt maps entry by entry; decoded chars are read from it by index, so
     * every input value plus or minus keyInt must fall inside its bounds.
     */
    private static char[] charTable;
    /**
     * Passed to a reflectively resolved method whose int result, pass, is subtracted from every
     * decoded char.
     */
    private static int decodeKey;
    /**
     * Updated modulo 128 inside decrypt; when decryptCounter plus 123 is even, decrypt throws
     * before it reads coded.
     */
    private static int decryptCounter;
    private static int decryptCounterNext;
    /**
     * Parity counters shared by fromMessage, toMessage and toString; each update takes a value
     * modulo 128, so they stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Select which input decrypt reads: the coded bytes when flagB is set, otherwise the key chars
     * when flagA is set, otherwise intTable.
     */
    private static boolean flagA;
    private static boolean flagB;

    /**
     * The static block runs after this initializer and calls initDecodeData, so buildString sees
     * the assigned array rather than null.
     */
    public static byte[] decodeTable = null;
    public static int decodeBase = 0;

    public String text;

    /**
     * Milliseconds since the epoch; fromMessage sets it to the time of parsing rather than reading
     * it from the JSON.
     */
    public long timestamp;

    public VideoConferenceChatMessageAuthor author;

    public VideoConferenceChatMessage(
            String text, long timestamp, VideoConferenceChatMessageAuthor author) {
        this.text = text;
        this.timestamp = timestamp;
        this.author = author;
    }

    static {
        // Runs first so that decodeTable exists before any later step could call buildString.
        VideoConferenceChatMessage.initDecodeData();
        decryptCounter = 0;
        decryptCounterNext = 1;
        stateA = 0;
        stateB = 1;
        flagA = true;
        flagB = true;
        decodeKey = -281996702;
        charTable = new char[]{};
    }

    // Decodes an obfuscated string and stores it in resultContainer[0].
    private static void decrypt(int[] intTable, String keyStr, int keyInt, String coded,
                                Object[] resultContainer) {
        byte[] codedBytes = null;
        char[] keyChars = null;
        char[] outBuffer = null;
        IndexHolder idx1;
        int pass;

        int idx;

        try {
            if (coded != null) {
                int counter = decryptCounter + 123;
                decryptCounterNext = counter % 128;
                // Counter parity check; an even value aborts with a NullPointerException.
                if (counter % 2 == 0) {
                    coded.getBytes("");
                    throw null;
                }
                // These bytes become the index source for the flagB branch below.
                codedBytes = coded.getBytes("");
            }

            if (keyStr != null) {
                keyChars = keyStr.toCharArray();
            }

            // Shared index/length pair; the reflected step method advances index, so the two loops
            // that use it have no increment of their own.
            idx1 = new IndexHolder();

            int len;
            char[] table = charTable;

            // Each entry is replaced in a copy, so the static charTable itself is left unchanged.
            if (table != null) {
                len = table.length;
                char[] tmp = new char[len];

                // map every table entry through the reflectively resolved transform
                for (idx = 0; idx < len; ++idx) {
                    char mapped;
                    try {
                        Object[] args = {(int) table[idx]};
                        // Lookups are cached under an int key, so the class load and name building
                        // run only on the first call for that key.
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-356544116);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) (64634 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    AndroidCharacter.getMirror('0') + 825,
                                    -16777199 - Color.rgb(0, 0, 0));
                            byte seed = (byte) -1;
                            byte offset = (byte) (seed & 5);
                            Object[] name = new Object[1];
                            buildString(seed, offset, (byte) (offset - 5), name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(-356544116, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tmp[idx] = mapped;
                }

                table = tmp;
            }

            // pass is computed once per call and subtracted from every output char.
            try {
                Object[] args = {decodeKey};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-958951840);
                if (method == null) {
                    Class target = (Class) ReflectionCache.loadClass(
                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                            (KeyEvent.getMaxKeyCode() >> 16) + 1251,
                            -16777197 - Color.rgb(0, 0, 0));
                    byte seed = (byte) -1;
                    byte offset = (byte) -seed;
                    Object[] name = new Object[1];
                    buildString(seed, offset, (byte) (offset - 1), name);
                    method = target.getMethod((String) name[0], int.class);
                    cache.put(-958951840, method);
                }
                pass = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads codedBytes from last to first, so output char i comes from input byte len-1-i;
            // for a 3-byte input, outBuffer[0] uses byte 2 and outBuffer[2] uses byte 0. Bytes are
            // signed, so a sum with keyInt below zero goes out of the table's bounds.
            if (flagB) {
                len = codedBytes.length;
                idx1.length = len;
                outBuffer = new char[len];

                for (idx1.index = 0; idx1.index < idx1.length;) {
                    outBuffer[idx1.index] = (char) (table[codedBytes[idx1.length - 1 - idx1.index] + keyInt] - pass);
                    // advances idx1.index
                    try {
                        Object[] args = {idx1, idx1};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1349624526);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) (Process.myPid() >> 22),
                                    523 - Long.signum(zoomControlsTimeout),
                                    18 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte seed = (byte) -1;
                            byte offset = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            buildString(seed, offset, (byte) offset, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1349624526, method);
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

                resultContainer[0] = new String(outBuffer);
                return;
            }

            // Same reverse mapping over keyChars, except that keyInt is subtracted from the index
            // rather than added.
            if (flagA) {
                len = keyChars.length;
                idx1.length = len;
                outBuffer = new char[len];

                for (idx1.index = 0; idx1.index < idx1.length;) {
                    outBuffer[idx1.index] = (char) (table[keyChars[idx1.length - 1 - idx1.index] - keyInt] - pass);
                    // advances idx1.index
                    try {
                        Object[] args = {idx1, idx1};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1349624526);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) TextUtils.getCapsMode("", 0, 0),
                                    522 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    View.MeasureSpec.getSize(0) + 18);
                            byte seed = (byte) -1;
                            byte offset = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            buildString(seed, offset, (byte) offset, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1349624526, method);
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

                resultContainer[0] = new String(outBuffer);
                return;
            }

            // Reached when neither flag is set; here index advances inline instead of through the
            // reflected step.
            len = intTable.length;
            idx1.length = len;
            outBuffer = new char[len];

            int counter = decryptCounterNext + 5;
            decryptCounter = counter % 128;

            for (idx1.index = 0; idx1.index < idx1.length;) {
                int loopCounter = decryptCounterNext + 19;
                decryptCounter = loopCounter % 128;
                outBuffer[idx1.index] = (char) (table[intTable[idx1.length - 1 - idx1.index] - keyInt] - pass);
                idx1.index++;
            }

            resultContainer[0] = new String(outBuffer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a string from decodeTable; the result is stored in holder[0].
    private static void buildString(short key1, int key2, short count, Object[] holder) {
        // Produces count*2+1 bytes: the first is 108-key2, and each later one subtracts the next
        // decodeTable entry from the previous value. For example, count 1 gives the three bytes d,
        // d-t[key1+5] and d-t[key1+5]-t[key1+6].
        byte[] table = decodeTable;
        int delta = 108 - key2;
        int size = count * 2 + 1;
        int startIdx = key1 + 4;
        byte[] resultBuffer = new byte[size];
        int last = size - 1;
        int idx = 0;

        if (table == null) {
            delta = startIdx + -last;
        }

        while (true) {
            resultBuffer[idx] = (byte) delta;
            if (idx == last) {
                // The hibyte constructor with 0 makes each char equal to its byte's unsigned
                // value, so negative bytes give chars 128 to 255.
                holder[0] = new String(resultBuffer, 0);
                return;
            }
            startIdx++;
            idx++;
            delta += -table[startIdx];
        }
    }

    /**
     * Sets both decodeTable and decodeBase; calling it again resets them.
     */
    public static void initDecodeData() {
        decodeTable = new byte[]{};
        decodeBase = 100;
    }

    /**
     * Returns null if the JSON is malformed or a key is missing, since getString throws
     * JSONException. valueOf throws IllegalArgumentException if the author string names no
     * VideoConferenceChatMessageAuthor constant.
     */
    public static VideoConferenceChatMessage fromMessage(String message) {
        JSONObject json;
        String text;
        String authorString;
        VideoConferenceChatMessageAuthor author = null;

        try {
            json = new JSONObject(message);

            // Process ids below 2^22 shift to 0, so keyInt is 127 here.
            int idx = 127 - (Process.myPid() >> 22);

            Object outTemp[] = new Object[1];
            VideoConferenceChatMessage.decrypt(null, null, idx, "", outTemp);

            text = json.getString(((String) outTemp[0]).intern());

            // Color.argb of all zeros is 0, so keyInt is again 127.
            idx = 127 + Color.argb(0, 0, 0, 0);

            Object outTemp2[] = new Object[1];
            VideoConferenceChatMessage.decrypt(null, null, idx, "", outTemp2);

            authorString = json.getString(((String) outTemp2[0]).intern());
        } catch (JSONException totallyIdiotProofedSDK) {
            totallyIdiotProofedSDK.printStackTrace();
            return null;
        }

        stateB = (stateA + 13) % 128;

        author = VideoConferenceChatMessageAuthor.valueOf(authorString);
        VideoConferenceChatMessage chatMessage = new VideoConferenceChatMessage(text, new Date().getTime(), author);

        // With stateA still 0 from the static block, check is 65, which is odd, so the message is
        // returned; an even check reaches throw null, which raises a NullPointerException.
        int check = stateA + 65;
        stateB = check % 128;

        if (check % 2 != 0) {
            return chatMessage;
        }

        throw null;
    }

    /**
     * Writes text and author under decoded keys; if a put fails, the JSON built so far is
     * returned.
     */
    public String toMessage() {
        JSONObject json = new JSONObject();

        try {
            String str = "";
            // Absolute gravity of 0 is 0, giving keyInt 127.
            int intDelta = 127 - Gravity.getAbsoluteGravity(0, 0);

            Object outTemp[] = new Object[1];
            VideoConferenceChatMessage.decrypt(null, null, intDelta, str, outTemp);

            json.put(((String) outTemp[0]).intern(), this.text);

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom timeout has signum 1, so keyInt is 127.
            intDelta = Long.signum(zoomControlsTimeout) + 126;

            Object outTemp2[] = new Object[1];
            VideoConferenceChatMessage.decrypt(null, null, intDelta, str, outTemp2);

            json.put(((String) outTemp2[0]).intern(), this.author);
        } catch (JSONException exception) {
            exception.printStackTrace();
            return json.toString();
        }

        // Runs only when both puts succeed, because the catch returns early.
        stateA = (stateB + 109) % 128;

        return json.toString();
    }

    @Override
    public String toString() {
        int exception = 0;
        StringBuilder stringBuider = new StringBuilder();

        Object outTemp[] = new Object[1];
        VideoConferenceChatMessage.decrypt(null, null, TextUtils.lastIndexOf("", '0', exception, exception) + 128, "", outTemp);

        // The text is closed by a quote char before the next label is appended.
        stringBuider = stringBuider.append(((String) outTemp[0]).intern()).append(this.text).append('\'');

        Object outTemp2[] = new Object[1];
        // combineMeasuredStates(0, 0) and makeMeasureSpec(0, 0) are both 0, so this keyInt and the
        // next one are 127.
        VideoConferenceChatMessage.decrypt(null, null, View.combineMeasuredStates(exception, exception) + 127, "", outTemp2);

        stringBuider = stringBuider.append(((String) outTemp2[0]).intern()).append(this.timestamp);

        Object outTemp3[] = new Object[1];
        VideoConferenceChatMessage.decrypt(null, null, 127 - View.MeasureSpec.makeMeasureSpec(exception, exception), "", outTemp3);

        stringBuider = stringBuider.append(((String) outTemp3[0]).intern()).append(this.author);

        StringBuilder appendedStringBuider = stringBuider.append('}');
        String joinedString = appendedStringBuider.toString();

        // Same parity gate as fromMessage with 51 added: stateA 0 gives 51, which is odd, so the
        // string is returned.
        int check = stateA + 51;
        stateB = check % 128;

        if ((check % 2 != 0 ? 1 : exception) == 1) {
            return joinedString;
        }

        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // throwable passes through unchanged.
        throw (T) thrown;
    }
}
