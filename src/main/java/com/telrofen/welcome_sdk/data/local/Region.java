/*
 * Holds one selectable region as an immutable label, code and emoji triple. Static lookups scan a
 * list for the first entry whose code equals a given ISO code and return either null or a
 * caller-supplied default. toString places the three fields between text pieces produced by
 * decodeString, which runs each pair of ints through a 16-round block routine whose key mapping
 * and round step are reached by reflection through ReflectionCache. decodeMethodName builds the
 * names of those reflected methods from encodedBytes, and each resolved Method is stored in
 * ReflectionCache.methodCache under a fixed int key.
 */
package com.telrofen.welcome_sdk.data.local;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.codec.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Keep
public class Region {
    public static int encodingSeed = 0;
    /**
     * Byte source read by decodeMethodName; initStaticData replaces it with an empty array during
     * class initialisation.
     */
    public static byte[] encodedBytes = null;

    /**
     * decodeState is rewritten from decodeSeed each time decodeString maps a key, while decodeSeed
     * is assigned only in the static block.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * accessState and accessSeed start at 0 and 1 and are stepped by the lookups, getters and
     * toString; every new value is reduced % 128 from a non-negative sum, so both stay in 0..127.
     */
    private static int accessState;
    private static int accessSeed;
    /**
     * Key words for decodeString; when the array is non-null, each word is first mapped through a
     * reflected int-to-int method before use.
     */
    private static int[] cipherKey;
    static {
        // initStaticData runs before the assignments below, so encodedBytes and encodingSeed are
        // set first; calling it again later resets both of them.
        initStaticData();
        decodeSeed = 0;
        decodeState = 1;
        accessState = 0;
        accessSeed = 1;
        cipherKey = new int[]{};
    }

    public static void initStaticData() {
        encodedBytes = new byte[]{};
        encodingSeed = 137;
    }

    // Builds the name of a reflectively resolved helper method from encodedBytes.
    private static void decodeMethodName(short lengthSeed, int valueSeed, short indexSeed, Object[] out) {
        // The output length is 1 - 4 * lengthSeed and the first byte is valueSeed + 109; each
        // later byte subtracts the next source byte from the running value, starting just past
        // index 3 - 2 * indexSeed, so lengthSeed -1 with indexSeed 0 gives five bytes that draw on
        // source[4..7].
        int value = valueSeed + 109;
        byte[] source = encodedBytes;
        int size = 1 - lengthSeed * 4;
        int index = 3 - indexSeed * 2;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            value = size + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits and a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[index];
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves a method that
     * declares nothing; callers write throw rethrow(th) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decrypts an encoded string block by block; parts of the cipher are resolved reflectively.
    private static void decodeString(int[] encoded, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two chars, so the output buffer is twice the input length.
            char[] decoded = new char[encoded.length * 2];
            int[] keyCopy = cipherKey;
            // This mapping pass, through the method cached under 1847172405, only decides
            // roundKeyLength below; the round keys themselves are copied from the second pass.
            if ((keyCopy != null ? 0 : 1) == 0) {
                decodeState = ((decodeSeed + 17) % 128);
                int keyLength = keyCopy.length;
                int[] mappedKey = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int keyValue = keyCopy[index];
                    int mappedValue;
                    try {
                        Object[] args = {keyValue};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1847172405);
                        // On a cache miss, the owner class is loaded through
                        // ReflectionCache.loadClass, the name is built by decodeMethodName, and
                        // the Method with one int parameter is cached so that later words skip the
                        // lookup.
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 522;
                            int classLength = Color.rgb(0, 0, 0) + 16777234;
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), classIndex, classLength);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedKey[index] = mappedValue;
                }
                keyCopy = mappedKey;
            }
            int roundKeyLength = keyCopy.length;
            int[] roundKeys = new int[roundKeyLength];
            int[] sourceKey = cipherKey;
            if ((sourceKey != null ? 0 : 1) != 1) {
                decodeState = ((decodeSeed + 79) % 128);
                int keyLength = sourceKey.length;
                int[] mappedKey = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int keyValue = sourceKey[index];
                    int mappedValue;
                    try {
                        Object[] args = {keyValue};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            int classIndex = 522 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classLength = 18 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            Class owner = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0), classIndex, classLength);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedKey[index] = mappedValue;
                }
                sourceKey = mappedKey;
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, roundKeyLength);
            // state.position counts the ints consumed and is re-read at the top of each pass, so
            // how far the loop advances depends on the call made after each block is stored.
            state.position = 0;
            while (true) {
                int position = state.position;
                if ((position < encoded.length ? 1 : 0) != 0) {
                    int highWord = encoded[position];
                    // Splitting each word into high and low chars and recombining them gives back
                    // the word bit for bit, so left is encoded[position] and right is
                    // encoded[position + 1]; an odd-length array fails on the second read.
                    char leftHigh = block[0] = (char) (highWord >> 16);
                    char leftLow = block[1] = (char) highWord;
                    position++;
                    int lowWord = encoded[position];
                    char rightHigh = block[2] = (char) (lowWord >> 16);
                    char rightLow = block[3] = (char) lowWord;
                    state.left = (leftHigh << 16) + leftLow;
                    state.right = (rightHigh << 16) + rightLow;
                    CipherState.permute(roundKeys);
                    // In each of the sixteen rounds, left is XORed with roundKeys[round], the
                    // scrambled value goes with the state to the method cached under -908287010,
                    // and then right moves to left and the result becomes right.
                    for (int round = 0; round < 16; round++) {
                        int mixed = CipherState.scramble(state.left ^= roundKeys[round]);
                        int roundResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                int classIndex = 1234 - TextUtils.indexOf("", "");
                                int classLength = 17 - Color.green(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) Color.alpha(0), classIndex, classLength);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(-908287010, method);
                            }
                            roundResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        state.left = state.right;
                        state.right = roundResult;
                    }
                    // The halves are exchanged back while being XORed with roundKeys[16] and
                    // roundKeys[17], so roundKeys needs at least 18 entries whenever encoded is
                    // non-empty.
                    int left = state.left;
                    int right = state.right;
                    int finalRight = left ^ roundKeys[16];
                    state.right = finalRight;
                    int finalLeft = right ^ roundKeys[17];
                    state.left = finalLeft;
                    block[0] = (char) (finalLeft >>> 16);
                    block[1] = (char) finalLeft;
                    block[2] = (char) (finalRight >>> 16);
                    block[3] = (char) finalRight;
                    CipherState.permute(roundKeys);
                    // Two ints per block give four chars, so output starts at 2 * position; a
                    // block read from position 2 fills decoded[4..7].
                    int outIndex = state.position * 2;
                    decoded[outIndex] = block[0];
                    decoded[outIndex + 1] = block[1];
                    decoded[outIndex + 2] = block[2];
                    decoded[outIndex + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1004191036);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 824;
                            int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 48;
                            Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 35585), classIndex, classLength);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 2);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 2), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1004191036, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Only the first length chars are kept, which drops any chars of the last block
                // beyond the requested length.
                out[0] = new String(decoded, 0, length);
                return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Scans in list order and returns the first region whose code equals isoCode, or null when
     * none matches. The earliest of several duplicates wins. isoCode must be non-null because
     * equals is called on it, while a region with a null code simply never matches.
     */
    public static Region findByIsoCode(List<Region> regions, String isoCode) {
        int next = accessState + 97;
        accessSeed = (next % 128);
        Iterator<Region> iterator = regions.iterator();
        if (next % 2 == 0) {
            try {
                int trap = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        while (iterator.hasNext()) {
            Region region = iterator.next();
            if (isoCode.equals(region.code)) {
                return region;
            }
        }
        accessSeed = ((accessState + 39) % 128);
        return null;
    }

    /**
     * Uses the same first-match scan but falls back to defaultRegion instead of null, so a list
     * without code "XX" makes findByIsoCode(list, "XX", fallback) return fallback.
     */
    public static Region findByIsoCode(List<Region> regions, String isoCode, Region defaultRegion) {
        Iterator<Region> iterator = regions.iterator();
        while (iterator.hasNext()) {
            int next = accessSeed + 81;
            accessState = (next % 128);
            Region candidate;
            if (next % 2 != 0) {
                candidate = iterator.next();
                boolean equals = isoCode.equals(candidate.code);
                try {
                    int trap = 21 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!equals) {
                    continue;
                }
            } else {
                candidate = iterator.next();
                if (!isoCode.equals(candidate.code)) {
                    continue;
                }
            }
            return candidate;
        }
        accessSeed = ((accessState + 77) % 128);
        return defaultRegion;
    }

    /**
     * Fixed at construction; code is the field both lookups compare against.
     */
    private final String code;
    private final String emoji;
    private final String label;

    /**
     * Arguments arrive in label, code, emoji order, unlike the field declarations; values are
     * stored as given, nulls included.
     */
    public Region(String label, String code, String emoji) {
        this.label = label;
        this.code = code;
        this.emoji = emoji;
    }

    /**
     * Returns the stored code; the two counter writes around it do not change the value returned.
     */
    public String getCode() {
        accessSeed = ((accessState + 121) % 128);
        String str = this.code;
        accessState = ((accessSeed + 117) % 128);
        return str;
    }

    public String getEmoji() {
        int seed = accessSeed;
        accessState = ((seed + 115) % 128);
        String str = this.emoji;
        int next = seed + 77;
        accessState = (next % 128);
        if (next % 2 == 0) {
            return str;
        }
        try {
            int trap = 96 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public String getLabel() {
        int next = accessSeed + 31;
        accessState = (next % 128);
        String str;
        if (next % 2 != 0) {
            str = this.label;
            try {
                int trap = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.label;
        }
        return str;
    }

    /**
     * Builds a decoded prefix, the label, a quote, a decoded piece, the code, a quote, a decoded
     * piece and the emoji, then the literal "'}". Each decoded piece comes from decodeString with
     * an int array and a length, and intern() returns the pooled copy of that string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] firstPart = {};
        int firstLength = 14 - TextUtils.indexOf("", "", 0);
        Object[] firstOut = new Object[1];
        decodeString(firstPart, firstLength, firstOut);
        StringBuilder append = sb.append(((String) firstOut[0]).intern()).append(this.label).append('\'');
        int[] secondPart = {-1395945286, -572846213, 343142086, 1922918216};
        int secondLength = 7 - TextUtils.indexOf("", '0', 0, 0);
        Object[] secondOut = new Object[1];
        decodeString(secondPart, secondLength, secondOut);
        StringBuilder append2 = append.append(((String) secondOut[0]).intern()).append(this.code).append('\'');
        int[] thirdPart = {};
        int thirdLength = 9 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] thirdOut = new Object[1];
        decodeString(thirdPart, thirdLength, thirdOut);
        String sb2 = append2.append(((String) thirdOut[0]).intern()).append(this.emoji).append("'}").toString();
        int next = accessSeed + 53;
        accessState = (next % 128);
        if (next % 2 == 0) {
            return sb2;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
