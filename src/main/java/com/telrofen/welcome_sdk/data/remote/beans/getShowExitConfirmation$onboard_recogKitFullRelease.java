/*
 * Holds a title, subtitle and message read from a JSONObject and returns them through getters.
 * fromJson gets each JSON key at run time from decodeString, which runs a 16-round Feistel-style
 * block cipher over pairs of ints. That cipher's round keys come from keyTable after each key
 * passes through a reflectively looked-up method, and the method names come from
 * decodeMethodName's running sums over decodeBytes. The static initializer must fill decodeBytes
 * and keyTable before fromJson runs. The getters, fromJson and decodeString also update the static
 * counter pairs modulo 128, and getSubtitle and getMessage return their field only for certain
 * counter parities.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.cipher.block.BlockState;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Outside code can only create instances through fromJson, because the constructor is private and
 * no setters are shown.
 */
public final class getShowExitConfirmation$onboard_recogKitFullRelease {
    private String title;
    private String subtitle;
    private String message;

    private getShowExitConfirmation$onboard_recogKitFullRelease(String title, String subtitle, String message) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
    }
    /**
     * These two counter pairs start at 0 and 1, and every later assignment is taken % 128, which
     * keeps them in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int accessCounter;
    private static int accessCounterNext;

    static {
        // This must run before initKeyTable and before any decodeString call, because
        // decodeMethodName reads decodeBytes while it resolves the cipher's helper methods.
        initDecodeBytes();
        decodeCounter = 0;
        decodeCounterNext = 1;
        accessCounter = 0;
        accessCounterNext = 1;
        initKeyTable();
        android.os.Process.myPid();
        // accessCounter is still 0 here, so i2 is 85 and accessCounterNext becomes 85. Since 85 is
        // odd, i3 is '7' and the branch below is skipped.
        int i2 = accessCounter + 85;
        accessCounterNext = i2 % 128;
        int i3 = i2 % 2 == 0 ? '0' : '7';
        try {
            if (i3 != '7') {
                int i4 = 78 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Each key is decoded from an int array plus a character count. That count is a literal
     * adjusted by a platform call that yields 0 for a zero argument, so it is 2 for the title key.
     */
    public static com.telrofen.welcome_sdk.data.remote.beans.getShowExitConfirmation$onboard_recogKitFullRelease fromJson(JSONObject json) {
        int[] newParam = {1938736243, -1923507897};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i = 2 - (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1));
        Object[] objArr = new Object[1];
        decodeString(newParam, i, objArr);
        // optString returns an empty string when the key is absent, so the fields are non-null
        // whenever the decoded key is valid.
        String optString = json.optString(((String) objArr[0]).intern());
        int[] newParam2 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int i2 = 8 + (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
        Object[] objArr2 = new Object[1];
        decodeString(newParam2, i2, objArr2);
        String optString2 = json.optString(((String) objArr2[0]).intern());
        int[] newParam3 = {};
        int size = 6 - View.MeasureSpec.getSize(0);
        Object[] objArr3 = new Object[1];
        decodeString(newParam3, size, objArr3);
        String optString3 = json.optString(((String) objArr3[0]).intern());
        com.telrofen.welcome_sdk.data.remote.beans.getShowExitConfirmation$onboard_recogKitFullRelease getshowexitconfirmation_onboard_recogkitfullrelease = new com.telrofen.welcome_sdk.data.remote.beans.getShowExitConfirmation$onboard_recogKitFullRelease(optString, optString2, optString3);
        // The counter update comes after the object is built, so getMessage later sees
        // accessCounter = (accessCounterNext + 103) % 128.
        int i3 = accessCounterNext + 103;
        accessCounter = i3 % 128;
        int i4 = i3 % 2;
        return getshowexitconfirmation_onboard_recogkitfullrelease;
    }

    /**
     * Returns the title whatever the counters hold, and advances accessCounter by 7 and then
     * accessCounterNext from that value by 111.
     */
    public final String getTitle() {
        int i = accessCounterNext + 7;
        int i1 = accessCounter = i % 128;
        int i2 = i % 2;
        String str = this.title;
        int i3 = i1 + 111;
        accessCounterNext = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * keyTable is the key schedule for decodeString. The rounds index roundKeys 0 through 17, so
     * decoding needs at least 18 entries here.
     */
    public static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Returns the subtitle only when accessCounterNext + 77 is even, that is when
     * accessCounterNext is odd. For example, 85 + 77 = 162, so the field is returned.
     */
    public final String getSubtitle() {
        int counter = accessCounterNext;
        int i = counter + 77;
        accessCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            String str = this.subtitle;
            // counter still holds the original accessCounterNext, so accessCounter ends as
            // (accessCounterNext + 71) % 128, which overwrites the +77 value written above.
            counter += 71;
            accessCounter = counter % 128;
            int i1 = counter % 2;
            return str;
        }
        throw null;
    }

    /**
     * Returns the message only when accessCounter + 109 is odd, that is when accessCounter is
     * even. Right after static init accessCounter is 0, so 109 is odd and the field is returned.
     */
    public final String getMessage() {
        int i = accessCounter + 109;
        accessCounterNext = i % 128;
        int i2 = i % 2 == 0 ? 1 : 0;
        if (i2 == 0) {
            return this.message;
        }
        throw null;
    }
    /**
     * decodeBytes supplies the per-byte deltas that decodeMethodName adds to its running value.
     */
    public static byte[] decodeBytes;
    public static int decodeBytesLength;
    private static int[] keyTable;

    // Decodes an encoded string with a block cipher whose round helpers are resolved reflectively.
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // The result goes into out[0]. Every Throwable, checked or not, leaves through rethrow, so
        // the method declares none.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so encoded.length * 2 slots cover the whole decoded
            // text.
            char[] chars = new char[encoded.length * 2];
            int[] keys = keyTable;
            // The per-key transform is cached under this key in ReflectionCache.cache, so both
            // loops below reuse the Method once either loop has resolved it.
            Integer transformKey = 1847172405;
            // This first pass transforms every keyTable entry, but only the resulting length is
            // used later, to size roundKeys.
            if (keys != null) {
                int i1 = decodeCounter + 47;
                decodeCounterNext = i1 % 128;
                int i2 = i1 % 2;
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(transformKey);
                        if (method == null) {
                            int i5 = Color.blue(0) + 522;
                            float minVolume = AudioTrack.getMinVolume();
                            int i6 = 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            // The Method is found on a class that ReflectionCache resolves from a
                            // char and two ints. It is looked up by name with one int parameter
                            // and invoked statically with a null receiver.
                            Class type = (Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0, 0, 0), i5, i6);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) -b1, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            cache.put(transformKey, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception, so the cause is unwrapped
                        // and thrown instead; the raw exception is thrown only when it has no
                        // cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = intValue;
                }
                int i3 = decodeCounterNext + 93;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                keys = transformed;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] sourceKeys = keyTable;
            // The comparison is true exactly when sourceKeys is non-null, so this second pass
            // produces the keys that are actually copied into roundKeys.
            if ((sourceKeys != null ? 64 : 61) != 61) {
                int i1 = decodeCounter + 35;
                decodeCounterNext = i1 % 128;
                int i2 = i1 % 2;
                int sourceCount = sourceKeys.length;
                int[] transformed = new int[sourceCount];
                int k = 0;
                while (k < sourceCount) {
                    int key = sourceKeys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(transformKey);
                        if (method == null) {
                            int i5 = (ViewConfiguration.getTapTimeout() >> 16) + 522;
                            int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), i5, i6);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) -b1, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            cache.put(transformKey, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = intValue;
                    k++;
                    int i5 = decodeCounter + 49;
                    decodeCounterNext = i5 % 128;
                    int i6 = i5 % 2;
                }
                sourceKeys = transformed;
            }
            // Both passes transform the same keyTable, so sourceKeys always has exactly keyLength
            // entries to copy.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            // Each block reads encoded[state.index] and encoded[state.index + 1] and writes four
            // chars starting at state.index * 2. encoded should therefore have an even length.
            state.index = 0;
            blocks: while (true) {
                int index = state.index;
                if (index < encoded.length) {
                    int first = encoded[index];
                    // Splitting each int into two 16-bit halves and recombining them leaves left
                    // equal to first and right equal to second.
                    char c = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    index++;
                    int second = encoded[index];
                    char c2 = block[2] = (char) (second >> 16);
                    char c3 = block[3] = (char) second;
                    state.left = (c << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    // roundKeys is shuffled again after the final whitening, so the next block
                    // uses whatever order that second call leaves.
                    BlockState.shuffleKeys(roundKeys);
                    int round = 0;
                    while (true) {
                        // The loop runs rounds 0 to 15. At round 16 this branch applies the
                        // closing step with roundKeys[16] and roundKeys[17].
                        if ((round < 16 ? 23 : 87) != 23) {
                            // All rounds done: finish the block and store its characters.
                            int left = state.left;
                            int right = state.right;
                            // The closing step swaps the halves as it whitens them: the new right
                            // is left ^ k16, and the new left is right ^ k17.
                            int newRight = left ^ roundKeys[16];
                            state.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            state.left = newLeft;
                            // The unsigned shift here differs from the signed shift used when
                            // loading. The char cast keeps only 16 bits either way, so the output
                            // is the same.
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            BlockState.shuffleKeys(roundKeys);
                            int offset = state.index * 2;
                            chars[offset] = block[0];
                            chars[offset + 1] = block[1];
                            chars[offset + 2] = block[2];
                            chars[offset + 3] = block[3];
                            try {
                                // The same BlockState is passed as both arguments of this cached
                                // two-parameter static method, which runs after each block is
                                // stored.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-1004191036);
                                if (method == null) {
                                    int i8 = 825 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int i9 = 48 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    Class type = (Class) ReflectionCache.resolveClass((char) (35585 - Drawable.resolveOpacity(0, 0)), i8, i9);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 - 3), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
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
                            int i8 = decodeCounterNext + 11;
                            decodeCounter = i8 % 128;
                            int i9 = i8 % 2;
                            // Control returns to the block loop, which reads state.index again to
                            // decide whether another block remains.
                            continue blocks;
                        }
                        // Each round XORs the left half with that round's key, passes the result
                        // through BlockState.roundFunction, and hands it, together with the state,
                        // to a reflected four-parameter method.
                        int mixed = BlockState.roundFunction(state.left ^= roundKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                int i4 = TextUtils.indexOf("", "") + 1234;
                                int i5 = View.MeasureSpec.getMode(0) + 17;
                                Class type = (Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", "", 0, 0), i4, i5);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(-908287010, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The halves swap Feistel-style: the old right becomes left, and the
                        // reflected method's result becomes the new right.
                        state.left = state.right;
                        state.right = intValue;
                        round++;
                    }
                }
                // Only the first length chars are kept, so length must not exceed encoded.length *
                // 2.
                out[0] = new String(chars, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the running sums over decodeBytes.
    private static void decodeMethodName(int lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        // The first delta is read at indexSeed + 5, and the starting value is valueSeed + 109. The
        // length is 1 - 2 * lengthSeed, so lengthSeed 0 gives 1 byte and lengthSeed -2 gives 5.
        int position = indexSeed + 4;
        int value = valueSeed + 109;
        byte[] source = decodeBytes;
        int count = 1 - lengthSeed * 2;
        byte[] result = new byte[count];
        int written;
        if (source == null) {
            written = 0;
            // When decodeBytes is null, the starting value is shifted by count before the loop.
            value = count + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            // Each byte is the low 8 bits of the running int sum. The sum itself keeps growing as
            // each delta is added.
            result[written] = (byte) value;
            if (next == count) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Deltas are read only for bytes after the first, so a one-byte name never touches
            // decodeBytes.
            byte delta = source[position];
            written = next;
            value += delta;
        }
    }

    /**
     * decodeMethodName reads decodeBytes from indexSeed + 5 up to indexSeed + 3 + count, so the
     * array must reach that far for every call.
     */
    public static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeBytesLength = 162;
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones, leave without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(e), because
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
