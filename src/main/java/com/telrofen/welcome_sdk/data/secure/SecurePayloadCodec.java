/*
 * Builds and parses text payloads that hide a two-digit key index. combine Base64-encodes a header
 * and a payload, joins them with a decoded delimiter, inserts the key index at a random position
 * and appends that position as two characters. decodeKey reads the trailing position and turns the
 * index found there into key bytes via keyFor; decodeChunk and decodeSecondChunk remove index and
 * position, split on a decoded delimiter and Base64-decode part 0 or 1. Algorithm, charset and
 * delimiter names come from decodeString, which reads the static keyChars table through reflected
 * helpers cached in ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.data.secure;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeCursor;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

public class SecurePayloadCodec {


    /**
     * Byte table that decodeName walks; filled by initByteTable during class initialization.
     */
    public static byte[] keyBytes;
    public static int keySeed;
    /**
     * Character table indexed by offset plus position in decodeString; set together with keyLong
     * by initDecodeTables.
     */
    private static char[] keyChars;
    /**
     * Passed unchanged to the second reflected helper for every character decodeString produces.
     */
    private static long keyLong;
    private String suffix;
    private String prefix;

    private final int maxLength;

    /**
     * Static counters kept in 0..127 by % 128; decodeString rewrites decodeFlowA and decodeFlowB,
     * while the other methods rewrite flowA and flowB.
     */
    private static int decodeFlowA;
    private static int decodeFlowB;


    private static int flowA;
    private static int flowB;


    static {
        // Both tables are set here because the constructor and the encoding and decoding methods
        // call decodeString, and static initialization completes before any of those can run.
        initByteTable();
        decodeFlowA = 0;
        decodeFlowB = 1;
        flowA = 0;
        flowB = 1;
        initDecodeTables();
        TextUtils.indexOf("", "");
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.myPid();
        int step = flowB + 3;
        flowA = step % 128;
        int parity = step % 2;
    }


    /**
     * Sets maxLength to 8192, decodes prefix from the character table and leaves suffix empty; a
     * failure inside decodeString escapes unchecked through sneakyThrow.
     */
    public SecurePayloadCodec() {
        maxLength = 8192;
        char key = (char) (48 - AndroidCharacter.getMirror('0'));
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        prefix = ((String) out[0]).intern();
        suffix = "";

    }

    /**
     * Resets keyChars and keyLong; being public and static, a later call replaces the tables for
     * every instance.
     */
    public static void initDecodeTables() {
        keyChars = new char[]{};
        keyLong = -146548687722845350L;
    }

    /**
     * Fills a fresh byte array from SecureRandom using an algorithm name decoded at call time;
     * getInstance throws NoSuchAlgorithmException when the platform has no provider for that name.
     */
    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        int step = flowB + 65;
        flowA = step%128;
        byte[] bytes;
        if ((step%2 != 0 ? 1 : 0) != 1) {
            bytes = new byte[16];
            char key = (char) (58606 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int length = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long group = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 2 - (group < 0L ? -1 : group == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            SecureRandom.getInstance(((String) out[0]).intern()).nextBytes(bytes);
        } else {
            bytes = new byte[33];
            char key = (char) (58606 << ViewConfiguration.getScrollBarFadeDuration() % 110);
            int length = 57 >>> ViewConfiguration.getMaximumFlingVelocity() - 54;
            long group = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 2 / (group < 0L ? -1 : group == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            SecureRandom.getInstance(((String) out[0]).intern()).nextBytes(bytes);
        }
        return bytes;
    }


    // Reads the key index stored at the position given by the last two characters.
    public static byte[] decodeKey(String payload) {
        int step = flowA + 93;
        flowB = step%128;
        int parity = step % 2;
        // The last two characters are the insertion position; for abc42defg03 this is 3, and a
        // non-numeric tail makes Integer.valueOf throw NumberFormatException.
        int position = Integer.valueOf(payload.substring(payload.length() - 2)).intValue();
        // The two characters at that position are the index, here substring(3, 5) = 42, so
        // keyFor(42) supplies the key.
        byte[] key = keyFor(Integer.valueOf(payload.substring(position, position + 2)).intValue());
        int nextStep = flowB + 45;
        flowA = nextStep % 128;
        int nextParity = nextStep % 2;
        return key;
    }

    /**
     * Looks up StringTable entry index, keeps its first 16 characters and encodes them with a
     * charset whose name is decoded at call time; substring throws StringIndexOutOfBoundsException
     * when the entry is shorter than 16, and the byte count depends on that charset.
     */
    private static byte[] keyFor(int index) {
        int step = flowA + 99;
        flowB = step%128;
        int parity = step % 2;
        String key = StringTable.getString(index).substring(0, 16);
        char decodeKey = (char) (12039 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int length = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 13;
        Object[] out = new Object[1];
        decodeString(decodeKey, length, offset, out);
        byte[] bytes = key.getBytes(Charset.forName(((String) out[0]).intern()));
        int nextStep = flowB + 49;
        flowA = nextStep%128;
        if ((nextStep % 2 != 0 ? 41 : 32) != 41) {
            return bytes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Resets keyBytes and keySeed; decodeName reads keyBytes, so the table must be set before any
     * name is decoded.
     */
    public static void initByteTable() {
        keyBytes = new byte[]{};
        keySeed = 177;
    }


    /**
     * Picks a random index in 0..98 and pairs its two-character string with the matching key, so
     * the same string can be embedded as keyIndex by combine and later parsed back by decodeKey.
     */
    public final KeySelection randomKey() {
        String index = this.randomNumber(99);
        byte[] key = keyFor(Integer.valueOf(index).intValue());
        KeySelection selection = new KeySelection(index, key);
        int step = flowA + 103;
        flowB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return selection;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static byte[] decodeChunk(String payload) {
        // For abc42defg03 the position is 3, and joining substring(0, 3) with substring(5, 9)
        // gives abcdefg, which removes both the inserted index and the trailing position.
        int position = Integer.valueOf(payload.substring(payload.length() - 2)).intValue();
        String joined = new StringBuilder().append(payload.substring(0, position))
                .append(payload.substring(position + 2, payload.length() - 2)).toString();
        char key = (char) (10956 - MotionEvent.axisFromString(""));
        int length = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Only the first part of the split is decoded; Base64 flag 0 is DEFAULT, and malformed
        // input makes Base64.decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(joined.split(((String) out[0]).intern())[0], 0);
        int step = flowB + 95;
        flowA = step % 128;
        int parity = step % 2;
        return bytes;
    }

    /**
     * Undoes the same index-and-position layout as decodeChunk, then decodes the second part of
     * the split instead of the first.
     */
    public static byte[] decodeSecondChunk(String payload) {
        int position = Integer.valueOf(payload.substring(payload.length() - 2)).intValue();
        String joined = new StringBuilder().append(payload.substring(0, position))
                .append(payload.substring(position + 2, payload.length() - 2)).toString();
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 10958);
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        int offset = -TextUtils.indexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Takes element 1 of the split, so a string with no delimiter throws
        // ArrayIndexOutOfBoundsException.
        byte[] bytes = Base64.decode(joined.split(((String) out[0]).intern())[1], 0);
        int step = flowB + 123;
        flowA = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            return bytes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    // Joins both encoded parts, inserts the key index at a random position and appends that position.
    public final String combine(byte[] payload, byte[] header, String keyIndex) {
        // The header is encoded first, so it lands before the delimiter and the payload after it;
        // Base64 flag 0 is DEFAULT, which wraps lines and ends with a line terminator, all counted
        // in joined.length().
        StringBuilder builder = new StringBuilder().append(Base64.encodeToString(header, 0));
        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 10957);
        int length = 1 - KeyEvent.getDeadChar(0, 0);
        long uptime = SystemClock.uptimeMillis();
        int offset = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String joined = builder.append(((String) out[0]).intern()).append(Base64.encodeToString(payload, 0)).toString();
        // The bound is at most joined.length(), so the position is a valid split point, and at
        // most 99, so it fits in two digits; an empty joined would give a zero bound, which
        // nextInt rejects with IllegalArgumentException.
        String position = this.randomNumber(Math.min(99, joined.length()));
        String head = joined.substring(0, Integer.valueOf(position).intValue());
        String rest = joined.substring(Integer.valueOf(position).intValue());
        // Example: joined abcdefg, keyIndex 42 and position 03 give abc42defg03; keyIndex must be
        // exactly two characters because decodeKey reads and the chunk decoders drop exactly two
        // characters at the position.
        String result = new StringBuilder().append(head).append(keyIndex).append(rest).append(position).toString();

        int step = flowA + 69;
        flowB = step % 128;
        if ((step % 2 == 0 ? 34 : 62) == 62) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }



    // Decodes a reflected method name from the byte table.
    private static void decodeName(short start, byte length, short seed, Object[] out) {
        // The first table read is at 4 - 2 * start because index is incremented before each read.
        int index = 3 - start * 2;
        int current = seed * 6 + 98;
        byte[] table = keyBytes;
        // Each call yields length * 4 + 1 bytes, so a zero length still produces one byte, taken
        // from the start value before any table entry is read.
        int size = length * 4 + 1;
        byte[] chars = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            current = -size + current;
        } else {
            position = 0;
        }

        while(true) {
            chars[position] = (byte) current;
            ++index;
            if (++position == size) {
                // new String(byte[], int hibyte) with hibyte 0 maps each byte to one char holding
                // the byte's unsigned value.
                out[0] = new String(chars, 0);
                return;
            }

            // Each further byte is the previous value minus the next table entry, truncated to a
            // byte when stored.
            current = -table[index] + current;
        }
    }

    // Left-pads the text with the given character up to the requested length.
    private String padString(String text, int length, char padChar) {
        int step = flowA + 107;
        flowB = step%128;
        if ((step%2 == 0 ? 1 : 0) != 1) {
            if ((text == null ? 48 : 83) == 48) {
                return null;
            }
        } else {
            try {
                int failure = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (text == null) {
                return null;
            }
        }

        // A non-positive missing returns text unchanged; up to 8192 missing characters are
        // prepended from repeatChar, and larger gaps go to padWith, which for a single-character
        // padding over 8192 uses its own loop instead of calling back here.
        int missing = length - text.length();
        if ((missing <= 0 ? 83 : 96) != 83) {
            if ((missing > 8192 ? 47 : 56) != 56) {
                int nextStep = flowA + 29;
                flowB = nextStep % 128;
                int parity = nextStep % 2;
                return this.padWith(text, length, String.valueOf(padChar));
            }
            // Example: text 7, length 2 and padChar x give missing 1 and the result x7.
            text = repeatChar(padChar, missing).concat(text);
        }
        return text;
    }

    // Left-pads the text with the repeated padding string up to the requested length.
    private String padWith(String text, int length, String padding) {
        if (text == null) {
            int step = flowA + 85;
            flowB = step%128;
            if (step % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // An empty or null padding is replaced by a decoded default before its length is read, so
        // padding.length() below never sees null.
        boolean empty = TextUtils.isEmpty(padding);
        int index = 0;
        if (empty) {
            long elapsed = SystemClock.elapsedRealtime();
            char key = (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
            int decodeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            long uptime = SystemClock.uptimeMillis();
            int offset = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(key, decodeLength, offset, out);
            padding = ((String) out[0]).intern();
        }
        int padLength = padding.length();
        int missing = length - text.length();
        if ((missing <= 0 ? 93 : 87) != 87) {
            return text;
        }
        // A one-character padding within the 8192 limit is delegated to padString; the limit keeps
        // the two methods from calling each other in turn.
        if (padLength == 1 && (missing <= 8192 ? 68 : 90) == 68) {
            return this.padString(text, length, padding.charAt(0));
        }

        // An exact fit prepends the whole padding once.
        if ((missing == padLength ? 7 : 41) != 41) {
            int step = flowB + 87;
            flowA = step%128;
            int parity = step%2;
            String padded = padding.concat(text);
            if (parity != 0) {
                try {
                    int failure = 96 / 0;
                    return padded;
                } catch (Throwable e) {
                    throw e;
                }
            }

            return padded;
        }
        // A shorter gap uses only the leading missing characters, so padding ab on x to length 2
        // gives ax.
        if ((missing < padLength ? 37 : 55) != 55) {
            return padding.substring(0, missing).concat(text);
        }

        char[] chars = new char[missing];
        char[] padChars = padding.toCharArray();
        int step = flowB + 117;
        flowA = step % 128;
        int parity = step % 2;
        // Cycles through the padding by index % padLength; padding ab on x to length 6 gives
        // missing 5, chars ababa and result ababax.
        for(; (index < missing ? 58 : 62) == 58; ++index) {
            int loopStep = flowA + 7;
            flowB = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[index] = padChars[index % padLength];
        }

        String padded = new String(chars).concat(text);
        int endStep = flowA + 125;
        flowB = endStep % 128;
        int endParity = endStep % 2;
        return padded;
    }

    /**
     * Returns count copies of c, or an empty string for zero or negative count, filling the array
     * from the last index downward.
     */
    private static String repeatChar(char c, int count) {
        if ((count <= 0 ? 1 : 0) != 1) {
            char[] chars = new char[count];
            int index = count - 1;
            int step = flowA + 63;
            flowB = step % 128;
            int parity = step % 2;
            while ((index >= 0 ? 1 : 0) != 0) {
                int loopStep = flowA + 59;
                flowB = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[index] = c;
                    index += 54;
                    continue;
                }
                chars[index] = c;
                index--;
            }
            return new String(chars);
        }
        return "";
    }


    // Returns a secure random number below the bound, padded to two characters.
    private String randomNumber(int bound) {
        try {
            int step = flowA + 93;
            flowB = step % 128;
            int parity = step % 2;
            // The SecureRandom algorithm name is decoded first; a missing provider raises
            // NoSuchAlgorithmException, which the catch below rethrows unchecked.
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 58605);
            int length = Color.rgb(0, 0, 0) + 16777226;
            int offset = 1 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // nextInt returns a value in 0..bound - 1 and throws IllegalArgumentException for a
            // bound of zero or less.
            String number = String.valueOf(SecureRandom.getInstance(((String) out[0]).intern()).nextInt(bound));
            char padKey = (char) (53256 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int padLength = Color.blue(0) + 1;
            int padOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
            Object[] padOut = new Object[1];
            decodeString(padKey, padLength, padOffset, padOut);
            // padWith brings one-digit results up to two characters with a decoded padding string,
            // so 7 becomes a two-character string ending in 7, while 42 is already long enough and
            // returned as is.
            String padded = padWith(number, 2, ((String) padOut[0]).intern());
            int endStep = flowA + 55;
            flowB = endStep % 128;
            int endParity = endStep % 2;
            return padded;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }


    // Decodes an obfuscated string from the character table through reflected helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // DecodeCursor.index is the shared loop position; the loops below never increment it
            // themselves.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character; the first pass fills it and the second narrows
            // each value to a char.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if ((index < length ? 0 : 1) != 1) {
                    int step = decodeFlowB + 99;
                    decodeFlowA = step % 128;
                    int parity = step % 2;
                    // Reads keyChars at offset + index, so offset + length must not exceed the
                    // table length or an ArrayIndexOutOfBoundsException escapes through
                    // sneakyThrow.
                    char encoded = keyChars[offset + index];
                    HashMap cache;
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        // Reflected helpers are looked up once per fixed integer key and then
                        // reused from ReflectionCache.methodCache, so later calls skip class
                        // loading and getMethod.
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-133930281);
                        if (method == null) {
                            int classOffset = 984 - (android.os.Process.myTid() >> 22);
                            long child = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classLength = 44 - (child < 0L ? -1 : child == 0L ? 0 : 1);
                            Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 13182),
                                    classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-133930281, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original failure; lookup errors without a cause are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second helper receives the first helper's result together with the
                    // cursor position, keyLong and key, in that argument order.
                    long position = cursor.index;
                    long xorKey = keyLong;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = xorKey;
                        args[1] = position;
                        args[0] = value;
                        Object method = cache.get(-606456589);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1342;
                            int classLength = 38 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((char) (37153
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), classOffset, classLength);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = type.getMethod("", types);
                            cache.put(-606456589, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = mixed;
                    // This reflected call with the cursor passed twice is what moves cursor.index
                    // forward; if it stopped advancing the index, the loop would repeat the same
                    // position forever.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(-1614599003);
                        if (method == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            int classOffset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 1047;
                            int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                            Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1614599003, method);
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
                // Second pass, restarting the cursor at 0 and advancing it through the same cached
                // helper.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    int charIndex = cursor.index;
                    if ((charIndex < length ? 1 : 0) != 0) {
                        // The cast keeps only the low 16 bits of each long.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1614599003);
                            if (method == null) {
                                int classOffset = TextUtils.lastIndexOf("", '0', 0) + 1049;
                                int classLength = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                                long group = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass((char) (group < 0L ? -1
                                        : group == 0L ? 0 : 1), classOffset, classLength);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = decodeFlowA + 79;
                        decodeFlowB = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    // The decoded string is handed back through out[0] since the method returns
                    // void; callers cast and intern it.
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original Throwable, checked or not, is
     * thrown unchanged; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
