/*
 * Builds exception messages at construction time by decoding packed integer arrays. The module
 * constructor joins a decoded prefix, the module's enum name and a second decoded piece through
 * FilePathHelper.concat, while the no-argument constructor decodes a single message. Decoding runs
 * a 16-round Feistel network whose subkeys come from encodedWords, and whose word transform, round
 * function and position step are methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. The static block sets encodedChars,
 * xorKey, encodedWords and the two branch counters before any constructor runs, and decoding both
 * reads and updates those statics.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.cipher.CipherState;
import com.telrofen.welcome_sdk.FilePathHelper;
import com.telrofen.welcome_sdk.modules.Modules;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds no instance state; instances differ only in the decoded message handed to
 * ModuleConfigurationException.
 */
public class ModuleNotAvailableException extends ModuleConfigurationException {
    /**
     * Delta table for decodeName: each byte after the first adds the next entry to a running
     * value; initEncodedData sets it to an empty array.
     */
    public static byte[] encodedChars = null;
    /**
     * Masked with 0xb in decodeString to seed the name lookup for the position-advance method.
     */
    public static int xorKey;
    /**
     * Its value plus 87 picks the round form in decodeString by parity; starting from 0, 87 is odd
     * and the XOR form runs. Both counters are only stored modulo 128 of non-negative sums, so
     * they stay within 0 to 127.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Source words for the subkey schedule; each is passed through a reflectively found int-to-int
     * method before use.
     */
    private static int[] encodedWords;

    /**
     * PointF.length(0, 0) is 0, so sign returns 0 and the decoder is asked for 80 characters.
     */
    public ModuleNotAvailableException() {
        super(decodeMessage(new int[]{}, 80 - sign(PointF.length(0.0F, 0.0F))));
    }

    /**
     * The text comes entirely from decodeAndJoin, which reads moduleName.name(), so moduleName
     * must be non-null.
     */
    public ModuleNotAvailableException(Modules moduleName) {
        super(decodeAndJoin(moduleName));
    }

    /**
     * Maps a float to 1, 0 or -1; NaN fails both comparisons and yields -1.
     */
    private static int sign(float value) {
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    /**
     * Unwraps decodeString's one-slot output array and interns the text, so equal messages share
     * one String instance.
     */
    private static String decodeMessage(int[] codeTable, int keyIndex) {
        Object[] outVar = new Object[1];
        decodeString(codeTable, keyIndex, outVar);
        return ((String) outVar[0]).intern();
    }

    private static String decodeAndJoin(Modules modules) {
        StringBuilder sb = new StringBuilder();
        // getMaxKeyCode() >> 16 is 0 for any key code below 65536, which makes the first piece 7
        // characters long.
        int keyIndex = 7 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out1 = new Object[1];
        decodeString(new int[]{}, keyIndex, out1);
        // The prefix and the enum name share one builder, which goes with the second decoded piece
        // to FilePathHelper.concat to form the message.
        StringBuilder sb2 = sb.append(((String) out1[0]).intern()).append(modules.name());
        // A long-press timeout under 65536 ms shifts to 0, leaving 74 as the length of the second
        // piece.
        int keyIndex2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 74;
        Object[] out2 = new Object[1];
        decodeString(new int[]{}, keyIndex2, out2);
        return FilePathHelper.concat((String) out2[0], sb2);
    }

    // Decodes pairs of packed words into characters using a reflectively resolved round function.
    private static void decodeString(int[] codes, int key, Object[] out) {
        // Every failure inside, including unwrapped reflective ones, leaves through rethrow
        // unchanged, so callers see the original exception type.
        try {
            CipherState cipher = new CipherState();
            // Scratch space for one block as four 16-bit chars.
            char[] output = new char[4];
            // Each pair of ints yields four chars, so the output buffer is twice the code count.
            char[] xor = new char[codes.length * 2];
            int[] words = encodedWords;
            Integer transformKey = 1847172405;
            // A null encodedWords skips the transform but then fails at words.length below, so the
            // static block must have set it first.
            if (words != null) {
                int wordCount = words.length;
                int[] buffer = new int[wordCount];
                int index = 0;
                while (true) {
                    // Once index reaches wordCount, the buffer of transformed words replaces the
                    // source array.
                    if ((index < wordCount ? 87 : 46) != 87) {
                        int step = branchSeed + 9;
                        branchState = step % 128;
                        int parity = step % 2;
                        words = buffer;
                        break;
                    }
                    int code = words[index];
                    int transformed;
                    try {
                        Object[] args = {code};
                        HashMap cache = ReflectionCache.methodCache;
                        // The Method is looked up once and cached under transformKey; later calls,
                        // including those in the second loop, reuse it.
                        Object method = cache.get(transformKey);
                        if (method == null) {
                            int classOffset = 522 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int classLength = KeyEvent.normalizeMetaState(0) + 18;
                            // Color.green(0) is 0 and a long-press timeout under 65536 ms shifts
                            // to 0, so the class is requested with offset 522 and length 18.
                            Class owner = (Class) ReflectionCache.loadClass((char) Color.green(0), classOffset, classLength);
                            byte nameSeed = (byte) 1;
                            byte nameShift = (byte) (nameSeed - 1);
                            Object[] nameOut = new Object[1];
                            // Seed 1 and shift 0 make decodeName build a one-byte name without
                            // reading the table.
                            decodeName(nameSeed, nameShift, (byte) nameShift, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(transformKey, method);
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[index] = transformed;
                    index++;
                }
            }
            // The subkey array takes the length of the transformed word array.
            int length = words.length;
            int[] codes2 = new int[length];
            int[] keyWords = encodedWords;
            // encodedWords is transformed a second time in the same way, and this copy is the one
            // placed into codes2.
            if ((keyWords != null ? 69 : 54) == 69) {
                int keyCount = keyWords.length;
                int[] keyBuffer = new int[keyCount];
                int step = branchSeed + 97;
                branchState = step % 128;
                int parity = step % 2;
                int keyIndex = 0;
                while (true) {
                    if ((keyIndex < keyCount ? 48 : 11) != 48) {
                        keyWords = keyBuffer;
                        break;
                    }
                    int loopStep = branchState + 15;
                    branchSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int code = keyWords[keyIndex];
                    int transformed;
                    try {
                        Object[] args = {code};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(transformKey);
                        if (method == null) {
                            int classOffset = 522 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass((char) (packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1), classOffset, capsMode + 18);
                            byte nameSeed = (byte) 1;
                            byte nameShift = (byte) (nameSeed - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(transformKey, method);
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keyBuffer[keyIndex] = transformed;
                    keyIndex++;
                }
            }
            // codes2 needs at least 18 entries, because the rounds read indexes 0 to 15 and the
            // final swap reads 16 and 17.
            System.arraycopy(keyWords, 0, codes2, 0, length);
            // The block position lives on the cipher object so the reflective step below can
            // advance it.
            cipher.index = 0;
            while (true) {
                int position = cipher.index;
                // codes is read two words at a time, so its length must be even or the second read
                // runs past the end.
                if (position < codes.length) {
                    int first = codes[position];
                    char high1 = output[0] = (char) (first >> 16);
                    char low1 = output[1] = (char) first;
                    position++;
                    int second = codes[position];
                    char high2 = output[2] = (char) (second >> 16);
                    char low2 = output[3] = (char) second;
                    // Each char keeps an unsigned 16-bit half, so recombining gives back the
                    // original two ints as the left and right halves of the block.
                    cipher.left = (high1 << 16) + low1;
                    cipher.right = (high2 << 16) + low2;
                    // CipherState.schedule receives the subkeys both before and after each block.
                    CipherState.schedule(codes2);
                    int index2 = 0;
                    while (index2 < 16) {
                        // branchSeed does not change inside this loop, so every round of one block
                        // takes the same form.
                        int roundStep = branchSeed + 87;
                        branchState = roundStep % 128;
                        if ((roundStep % 2 == 0 ? 20 : 22) != 20) {
                            // The left half absorbs subkey index2 and is mixed; the reflective
                            // round function's result becomes the new right half, and the old
                            // right half becomes the left.
                            int mixed = CipherState.mix(cipher.left ^= codes2[index2]);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                HashMap cache = ReflectionCache.methodCache;
                                // The round function is cached under its own key and takes the
                                // cipher state three times plus the mixed value.
                                Object method = cache.get(-908287010);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int classOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 1233;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int classLength = 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), classOffset,
                                            classLength);
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) nameShift, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(-908287010, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                Throwable cause2 = e2.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw e2;
                            }
                            cipher.left = cipher.right;
                            cipher.right = result;
                            index2++;
                            continue;
                        }
                        int mixed = CipherState.mix(cipher.left &= codes2[index2]);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1234;
                                int classLength = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classOffset, classLength);
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) nameSeed;
                                Object[] nameOut = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(-908287010, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e3) {
                            Throwable cause3 = e3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw e3;
                        }
                        cipher.left = cipher.right;
                        cipher.right = result;
                        index2 += 95;
                    }
                    // After the rounds the halves swap as subkeys 16 and 17 are folded in: the new
                    // right is the old left XOR codes2[16], and the new left is codes2[17] XOR the
                    // old right.
                    int left = cipher.left;
                    int right = cipher.right;
                    int newRight = left ^ codes2[16];
                    cipher.right = newRight;
                    int newLeft = codes2[17] ^ right;
                    cipher.left = newLeft;
                    output[0] = (char) (newLeft >>> 16);
                    output[1] = (char) newLeft;
                    output[2] = (char) (newRight >>> 16);
                    output[3] = (char) newRight;
                    CipherState.schedule(codes2);
                    // A block's chars start at twice its code position; for example, a block
                    // starting at code 2 fills chars 4 to 7.
                    int index3 = cipher.index * 2;
                    xor[index3] = output[0];
                    xor[index3 + 1] = output[1];
                    xor[index3 + 2] = output[2];
                    xor[index3 + 3] = output[3];
                    // Advances the cipher position through a reflectively resolved method.
                    try {
                        Object[] args2 = new Object[2];
                        args2[1] = cipher;
                        args2[0] = cipher;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1004191036);
                        if (method == null) {
                            int classOffset = KeyEvent.normalizeMetaState(0) + 825;
                            int classLength = 48 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Class owner = (Class) ReflectionCache.loadClass((char) (35585 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    classOffset, classLength);
                            // With xorKey at 214, 214 & 0xb is 2 and the shift is 0, so this name
                            // is also one byte long.
                            byte nameSeed = (byte) (xorKey & 0xb);
                            byte nameShift = (byte) (nameSeed - 2);
                            Object[] nameOut = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1004191036, method);
                        }
                        ((Method) method).invoke(null, args2);
                    } catch (Throwable e5) {
                        Throwable cause5 = e5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw e5;
                    }
                    int step = branchSeed + 31;
                    branchState = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Only the first key chars are kept, so key must not exceed twice codes.length or
                // the String constructor throws.
                out[0] = new String(xor, 0, key);
                return;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Rebuilds a short name as a running sum: the first byte is binaryId + 109, and each later
     * byte adds the next delta read from encodedChars.
     */
    private static void decodeName(byte binaryId, byte lastValue, byte key, Object[] out) {
        int offset = binaryId + 109;
        byte[] encoded = encodedChars;
        // The name length is 1 - 2 * key, so key 0 gives one byte and each negative step adds two
        // more.
        int key2 = 1 - key * 2;
        int offset2 = 4 - lastValue * 2;
        byte[] result = new byte[key2];
        int keyIndex = key2 - 1;
        int index;
        // Without a table, the start value also takes in the initial offset, and reading starts
        // one slot later.
        if (encoded == null) {
            int previous = offset2;
            index = 0;
            offset2++;
            offset += previous;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) offset;
            if (index == keyIndex) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = encoded[offset2];
            offset2++;
            offset += delta;
        }
    }

    /**
     * Public, so the table and key can be reset from outside; the static block calls it after
     * zeroing xorKey, which leaves xorKey at 214.
     */
    public static void initEncodedData() {
        encodedChars = new byte[]{};
        xorKey = 214;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without wrapping or a
     * throws clause; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // xorKey ends at 214, because initEncodedData runs after this assignment.
        xorKey = 0;
        initEncodedData();
        branchSeed = 0;
        branchState = 1;
        encodedWords = new int[]{};
    }
}
