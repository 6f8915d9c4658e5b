/*
 * Builds a RecogManager by preparing model files in app storage and loading each one into its
 * native kit: an ID face detector, a selfie face detector, and, when the full kit is available, a
 * recognition kit with three template sets, a pad kit and a mask detector. A second provider wraps
 * that construction in an observable that runs it on an io thread and delivers on the main thread.
 * Every file name, preference key, template set name and log message is produced at run time by
 * decodeBlocks or decodePairs. Both decoders resolve helper methods by reflection, cache them in
 * ReflectionCache.methodCache under fixed int keys, and get the helper method names from
 * decodeBytes. Static counters shared by all methods are advanced modulo 128 on many paths, and
 * several methods choose their result or path by the parity of those counters rather than by their
 * arguments.
 */
package com.telrofen.welcome_sdk.commons.modules;

import reflect.ReflectionCache;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoding.state.CipherCursor;
import com.decoding.state.CipherBlock;
import com.telrofen.model_id_face_detection.R;
import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.MaskDetectorKitAndroid;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;

import immutable.trie.IntMath;

import javax.inject.Provider;

import logging.Logger2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import en.k_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * Every field is static, so all instances and both provider methods share the decode state and the
 * branch counters. The class has no instance state of its own.
 */
public class FaceRecogModule {
    /**
     * Read by decodeBytes as a base offset followed by running deltas. initDecodeTable replaces it
     * during class initialisation, so the null here never reaches a decode call.
     */
    public static byte[] decodeTable = null;
    /**
     * decodeBytes takes its start argument from the low bits of this value. With the value 25 set
     * by initDecodeTable, decodeSeed & 7 is 1 and decodeSeed >>> 1 is 12.
     */
    public static int decodeSeed;
    /**
     * decodeBranch and decodeBranchNext feed each other inside the two decoders. Because every
     * update goes through % 128, both stay in 0..127.
     */
    private static int decodeBranch;
    private static int decodeBranchNext;
    /**
     * branchCounter and branchState play the same role for the instance methods. Each method reads
     * one of them, adds a constant and stores the remainder modulo 128 in the other.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Key words for decodeBlocks. Each entry is first passed through a reflected int-to-int
     * helper, and decodeBlocks then reads round keys at indexes 0 through 17.
     */
    private static int[] blockKey;
    /**
     * Grid of characters that decodePairs reads in row-major order, at row * width + column. Each
     * char is first mapped through a reflected char helper.
     */
    private static char[] pairAlphabet;
    /**
     * Raw grid width for decodePairs. It is mapped through the same reflected helper as
     * pairAlphabet before it is used as the width.
     */
    private static char pairGridWidth;

    static {
        decodeSeed = 0;
        // initDecodeTable overwrites the decodeSeed of 0 set just above with 25 and fills
        // decodeTable. This call must come before any decode call, because decodeBytes reads both
        // values.
        initDecodeTable();
        decodeBranch = 0;
        decodeBranchNext = 1;
        branchCounter = 0;
        branchState = 1;
        blockKey = new int[]{};
        pairAlphabet = new char[]{};
        // Stored in its raw form; decodePairs converts it before using it as the grid width.
        pairGridWidth = '\ub9e1';
    }

    // Decodes a string stored as ints, each int holding two 16-bit chars, with a 16-round block cipher.
    private static void decodeBlocks(int[] encoded, int length, Object[] result) {
        // The whole body sits in one try so that checked Throwables thrown by reflective helpers
        // are rethrown unchanged through sneakyThrow, without declaring them.
        try {
            CipherBlock block = new CipherBlock();
            char[] halves = new char[4];
            // Each encoded int holds two chars, so 6 ints give 12 slots. The length argument then
            // keeps only a prefix of them, and it must not exceed encoded.length * 2.
            char[] decoded = new char[encoded.length * 2];
            int[] key = FaceRecogModule.blockKey;
            // Cache key for the int-to-int key helper. Both key-mapping loops below store under
            // this key, so whichever loop resolves the Method first supplies it to every later
            // call.
            Integer methodKey = 1847172405;
            // First pass: map every blockKey word through the helper into a new array. blockKey
            // itself is left unchanged.
            if (key != null) {
                int keyLength = key.length;
                int[] transformed = new int[keyLength];
                int index = 0;
                while (index < keyLength) {
                    int keyValue = key[index];
                    int mapped;
                    try {
                        Object[] args = {keyValue};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(methodKey);
                        // On a cache miss the helper's class is loaded from a char and two ints
                        // built from platform calls. Its method name comes from decodeBytes, and
                        // the Method is cached so later calls skip the lookup.
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // elapsedRealtime counts from boot and is positive on a running
                            // device, so the sign term is 1 and the offset becomes 522.
                            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 521;
                            int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((char) (fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1), offset, nameLength);
                            // With decodeSeed 25, start is 1 and step is 0. step is passed as both
                            // offset and lengthFactor, which makes decodeBytes build a one-byte
                            // name.
                            byte start = (byte) (decodeSeed & 7);
                            byte step = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeBytes(start, step, (byte) step, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(methodKey, method);
                        }
                        // A null receiver is passed, so the helper must be static. The boxed
                        // Integer result is unboxed to int.
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception as the cause of an
                        // InvocationTargetException; this unwrapping rethrows that original
                        // exception. Failures with no cause, such as NoSuchMethodException, are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = mapped;
                    index++;
                    // Advances decodeBranchNext from decodeBranch once per key word. For example,
                    // decodeBranch 50 gives 143, which is stored as 15.
                    int branch = decodeBranch + 93;
                    decodeBranchNext = branch % 128;
                    int parity = branch % 2;
                }
                // After this line, key refers to the mapped copy. Only its length is used below.
                key = transformed;
            }
            int keyLength = key.length;
            // roundKeys is sized from the first pass. Its values come from the second pass, which
            // maps blockKey again.
            int[] roundKeys = new int[keyLength];
            int[] sourceKey = FaceRecogModule.blockKey;
            // The test is true when blockKey is non-null. The ternary yields 0 in that case.
            if ((sourceKey != null ? 0 : 1) == 0) {
                int branch = decodeBranchNext;
                int next = branch + 55;
                decodeBranch = next % 128;
                int sourceLength;
                int[] mappedKey;
                int position;
                // When next is odd, mapping starts at index 1 and mappedKey[0] keeps its default
                // value of 0. When next is even, mapping starts at 0.
                if (next % 2 != 0) {
                    sourceLength = sourceKey.length;
                    mappedKey = new int[sourceLength];
                    position = 1;
                } else {
                    sourceLength = sourceKey.length;
                    mappedKey = new int[sourceLength];
                    position = 0;
                }
                // decodeBranch is advanced again from the value read at the start of this block,
                // not from the value stored just above.
                branch += 101;
                decodeBranch = branch % 128;
                int parity = branch % 2;
                while (true) {
                    // The loop continues while position < sourceLength, because the ternary yields
                    // 18 in that case. On exit, sourceKey is switched to the mapped array.
                    if ((position < sourceLength ? 18 : 24) != 18) {
                        sourceKey = mappedKey;
                        break;
                    }
                    int keyValue = sourceKey[position];
                    int mapped;
                    try {
                        Object[] args = {keyValue};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(methodKey);
                        if (method == null) {
                            // The class lookup arguments here are built differently from those in
                            // the first pass, but they share methodKey. Once either pass has
                            // cached a Method, this lookup never runs.
                            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 522;
                            int nameLength = 18 - TextUtils.getCapsMode("", 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    offset, nameLength);
                            byte start = (byte) (decodeSeed & 7);
                            byte step = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeBytes(start, step, (byte) step, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(methodKey, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKey[position] = mapped;
                    position++;
                }
            }
            // Copies keyLength words. The mapped array has the same length as blockKey, so the
            // copy fills roundKeys exactly.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
            // block.position indexes encoded, and each pass through the loop consumes two ints.
            // encoded must therefore have an even length.
            block.position = 0;
            while (true) {
                int position = block.position;
                if ((position < encoded.length ? 1 : 0) != 0) {
                    int first = encoded[position];
                    // Each int is split into a high char and a low char. Because the low char is
                    // unsigned, (high << 16) + low rebuilds the same int. For example, 0x00010002
                    // gives 1 and 2, which recombine to 65538.
                    char high0 = halves[0] = (char) (first >> 16);
                    char low0 = halves[1] = (char) first;
                    position++;
                    int second = encoded[position];
                    char high1 = halves[2] = (char) (second >> 16);
                    char low1 = halves[3] = (char) second;
                    block.left = (high0 << 16) + low0;
                    block.right = (high1 << 16) + low1;
                    // CipherBlock.reverseKey is applied once here and once after the rounds. Every
                    // block therefore starts from the same roundKeys state.
                    CipherBlock.reverseKey(roundKeys);
                    // The sixteen rounds use roundKeys[0] to roundKeys[15]. Indexes 16 and 17 are
                    // used after the loop, so at least 18 key words are required.
                    for (int round = 0; round < 16; round++) {
                        // Left is XORed in place with the round key. The mixed value goes to the
                        // reflected four-argument helper together with the block.
                        int mixed = CipherBlock.mix(block.left ^= roundKeys[round]);
                        int roundResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int offset = 1235 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                long uptimeMillisAgain = SystemClock.uptimeMillis();
                                int nameLength = (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) + 16;
                                // For an empty needle in an empty string, indexOf returns 0, so
                                // the loadClass char argument is 0.
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                        offset, nameLength);
                                byte start = (byte) 2;
                                byte step = (byte) (start - 2);
                                Object[] name = new Object[1];
                                decodeBytes(start, step, (byte) step, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                cache.put(-908287010, method);
                            }
                            roundResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each round swaps the halves: the old right becomes the new left, and the
                        // helper's result becomes the new right.
                        block.left = block.right;
                        block.right = roundResult;
                    }
                    int left = block.left;
                    int right = block.right;
                    // After the rounds the halves are swapped once more and each is XORed with
                    // roundKeys[16] or roundKeys[17].
                    int newRight = left ^ roundKeys[16];
                    block.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    block.left = newLeft;
                    // The unsigned shift gives the same char as a signed shift would, because the
                    // cast keeps only the low 16 bits.
                    halves[0] = (char) (newLeft >>> 16);
                    halves[1] = (char) newLeft;
                    halves[2] = (char) (newRight >>> 16);
                    halves[3] = (char) newRight;
                    CipherBlock.reverseKey(roundKeys);
                    // Four chars are written per block at twice the index of the block's first
                    // int. A block starting at position 2 fills slots 4 to 7.
                    int writeIndex = block.position * 2;
                    decoded[writeIndex] = halves[0];
                    decoded[writeIndex + 1] = halves[1];
                    decoded[writeIndex + 2] = halves[2];
                    decoded[writeIndex + 3] = halves[3];
                    // This method sets block.position only once, to 0. The reflected two-argument
                    // call below is what moves it past the pair that was just processed.
                    try {
                        Object[] args = new Object[2];
                        args[1] = block;
                        args[0] = block;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1004191036);
                        if (method == null) {
                            int offset = View.resolveSizeAndState(0, 0, 0) + 825;
                            int nameLength = 48 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35585),
                                    offset, nameLength);
                            byte start = (byte) 0;
                            byte step = (byte) start;
                            Object[] name = new Object[1];
                            decodeBytes(start, step, (byte) step, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1004191036, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the position test. The only exit from the loop is when
                        // position reaches encoded.length.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first length chars are kept. With 6 ints, 12 chars are decoded, and a
                // length of 9 drops the last 3.
                result[0] = new String(decoded, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws. Writing throw here only satisfies the compiler's need for
            // a terminating statement.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string whose chars are substituted in pairs through a character grid.
    private static void decodePairs(byte shift, String source, int length, Object[] result) {
        try {
            // The source is copied into a char array. Input is indexed up to length - 1, so the
            // source must be at least length chars long.
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            CipherCursor cursor = new CipherCursor();
            char[] alphabet = pairAlphabet;
            // Each grid char is mapped through the reflected int-to-char helper cached under key
            // -335180843. The same key and helper also convert the width below.
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] mappedAlphabet = new char[alphabetLength];
                for (int index = 0; index < alphabetLength; index++) {
                    char symbol = alphabet[index];
                    char mapped;
                    try {
                        Object[] args = {(int) symbol};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-335180843);
                        if (method == null) {
                            int offset = View.MeasureSpec.getSize(0) + 574;
                            int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                            Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 17865),
                                    offset, nameLength);
                            // With decodeSeed 25, start is 12 and step is 0, so decodeBytes builds
                            // a one-byte method name.
                            byte start = (byte) (decodeSeed >>> 1);
                            byte step = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(start, step, (byte) step, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-335180843, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedAlphabet[index] = mapped;
                }
                alphabet = mappedAlphabet;
            }
            // The raw width is converted by the same helper as the grid chars. It is only usable
            // after that conversion.
            char gridWidth = FaceRecogModule.pairGridWidth;
            char width;
            try {
                Object[] args = {(int) gridWidth};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-335180843);
                if (method == null) {
                    // The shift by 24 drops the low 24 bits of the cache size. Any size below
                    // 16777216 contributes 0, which leaves an offset of 574.
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 574;
                    int nameLength = 18 - View.MeasureSpec.getMode(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class type = (Class) ReflectionCache.loadClass(
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17863),
                            offset, nameLength);
                    byte start = (byte) (decodeSeed >>> 1);
                    byte step = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(start, step, (byte) step, name);
                    method = type.getMethod((String) name[0], int.class);
                    cache.put(-335180843, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With an even length, every char goes through pairing. With an odd length, the last
            // char is handled alone by subtracting shift. For example, length 5 gives pairedLength
            // 4 and output[4] = input[4] - shift.
            char[] output = new char[length];
            int pairedLength;
            if ((length % 2 != 0 ? 0 : 1) != 0) {
                pairedLength = length;
            } else {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            }
            // The loop runs only when at least one full pair exists. A length of 1 leaves
            // pairedLength at 0 and skips it.
            if (pairedLength > 1) {
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if ((index < pairedLength ? 0 : 1) == 1) {
                        break;
                    }
                    // The cursor holds the current pair for the reflected helpers, which receive
                    // the cursor object rather than the chars.
                    char first = input[index];
                    cursor.first = first;
                    int nextIndex = index + 1;
                    char second = input[nextIndex];
                    cursor.second = second;
                    // When both chars of a pair are equal, the grid is bypassed and shift is
                    // simply subtracted from each char.
                    if (first == second) {
                        int branch = decodeBranchNext + 27;
                        decodeBranch = branch % 128;
                        int parity = branch % 2;
                        output[index] = (char) (first - shift);
                        output[nextIndex] = (char) (second - shift);
                    } else {
                        HashMap cache;
                        int column;
                        // The thirteen-argument helper receives the cursor and the width and
                        // returns a column. This method never assigns the cursor's row or column
                        // fields; the branches below read them after this call.
                        try {
                            Object[] args = new Object[13];
                            args[12] = cursor;
                            args[11] = (int) width;
                            args[10] = cursor;
                            args[9] = cursor;
                            args[8] = (int) width;
                            args[7] = cursor;
                            args[6] = cursor;
                            args[5] = (int) width;
                            args[4] = cursor;
                            args[3] = cursor;
                            args[2] = (int) width;
                            args[1] = cursor;
                            args[0] = cursor;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(1539870450);
                            if (method == null) {
                                // getPackedPositionChild(0L) returns -1, because a packed value of
                                // 0 is a group position. The offset is therefore 1048.
                                int offset = 1047 - ExpandableListView.getPackedPositionChild(0L);
                                int nameLength = View.resolveSize(0, 0) + 19;
                                Class type = (Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                        offset, nameLength);
                                byte step = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 10, step, (byte) step, name);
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
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(1539870450, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondColumn = cursor.secondColumn;
                        // This case applies when the returned column equals the second char's
                        // column. The first output char uses the index from the eleven-argument
                        // helper, and the second uses secondRow * width + secondColumn.
                        if (column == secondColumn) {
                            int sourceIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = cursor;
                                args[9] = (int) width;
                                args[8] = cursor;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = cursor;
                                args[4] = cursor;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = cache.get(1493819069);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int offset = 735
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) - 1), offset, nameLength);
                                    byte step = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 14, step, (byte) step, name);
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
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(1493819069, method);
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index: with width 5, row 2 and column 3, the index is 2 *
                            // 5 + 3 = 13.
                            int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                            int outIndex = cursor.index;
                            output[outIndex] = alphabet[sourceIndex];
                            output[outIndex + 1] = alphabet[secondIndex];
                        } else {
                            int firstRow = cursor.firstRow;
                            int secondRow = cursor.secondRow;
                            // The test is true when both chars are on the same row, because the
                            // ternary gives 0 when the rows are equal. IntMath.wrapAdd computes
                            // each new column, and the result is also stored back into the cursor.
                            if ((firstRow == secondRow ? 0 : 1) != 1) {
                                int firstColumn = cursor.firstColumn = IntMath.wrapAdd(cursor.firstColumn, width, 1, width);
                                int nextSecondColumn = cursor.secondColumn = IntMath.wrapAdd(secondColumn, width, 1, width);
                                int outIndex = cursor.index;
                                output[outIndex] = alphabet[firstRow * width + firstColumn];
                                output[outIndex + 1] = alphabet[secondRow * width + nextSecondColumn];
                                int branch = decodeBranch + 93;
                                decodeBranchNext = branch % 128;
                                int parity = branch % 2;
                            } else {
                                int secondIndex = secondRow * width + cursor.firstColumn;
                                int outIndex = cursor.index;
                                output[outIndex] = alphabet[firstRow * width + secondColumn];
                                output[outIndex + 1] = alphabet[secondIndex];
                            }
                        }
                    }
                    // Advances one pair. The loop ends once the index reaches pairedLength.
                    cursor.index += 2;
                }
            }
            // The XOR with 0x359a runs last and covers every char, including an odd trailing char
            // that was handled outside the pair loop.
            for (int index = 0; index < length; index++) {
                output[index] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short string from running sums over the byte table.
    private static void decodeBytes(int seed, byte offset, int lengthFactor, Object[] result) {
        // The first byte is 111 - seed, and reading starts at 3 - 3 * offset. The size is 1 - 3 *
        // lengthFactor, so a lengthFactor of 0 gives 1 byte and -1 gives 4 bytes.
        int value = 111 - seed;
        int position = 3 - offset * 3;
        int size = 1 - lengthFactor * 3;
        byte[] table = decodeTable;
        byte[] out = new byte[size];
        int written;
        // Both branches set written to 0. Only a null table changes the first value, to position +
        // size.
        if (table == null) {
            value = position + size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // position is incremented before any read, so when it starts at 3 the first table byte
            // used is index 4.
            position++;
            int nextWritten = written + 1;
            out[written] = (byte) value;
            // The check comes before the table read. A size-1 call therefore returns after writing
            // its first byte without touching the table.
            if (nextWritten == size) {
                // This String constructor sets each char to (hibyte << 8) | (b & 0xff). A hibyte
                // of 0 maps each byte to a char in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[position];
            written = nextWritten;
            // The running sum is kept in an int, and each stored value is cut to its low 8 bits by
            // the byte cast.
            value += delta;
        }
    }

    /**
     * Called from the static initializer. Because it is public, calling it again later resets
     * decodeTable and decodeSeed to the same values.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 25;
    }

    /**
     * Builds the manager one model at a time. A NoClassDefFoundError in preparing a model only
     * skips that model, while an init, process or native-link failure abandons the manager and
     * returns null.
     */
    public RecogManager providesRecogKitManager(Application application, SharedPreferences preferences) {
        RecogManager recogManager = null;
        // Four cores are left free, with a floor of 2. For example, 8 cores give 4 threads, and 4
        // or fewer cores give 2.
        int threads = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int[] threadsMessage = {};
        // The shift by 16 contributes 0 for any duration below 65536 ms, which leaves a message
        // length of 18.
        int threadsMessageLength = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] decoded = new Object[1];
        decodeBlocks(threadsMessage, threadsMessageLength, decoded);
        Logger2.log(((String) decoded[0]).intern(), threads);
        try {
            File dst_path; // this is the destination dir for the model files
            // Files go to the app's external files directory when external storage is mounted, and
            // to internal files otherwise. Every model and update hook below uses the same
            // directory.
            if (FileUtils.isExternalStorageMounted()) {
                dst_path = application.getExternalFilesDir(null);
                int branch = branchCounter + 105;
                branchState = branch % 128;
                int parity = branch % 2;
            } else {
                dst_path = application.getFilesDir();
            }

            // The manager is created before any model is prepared. A model that fails leaves its
            // setter uncalled, while models that succeed are still attached.
            recogManager = new RecogManager();
            File dstFile;
            try {
                // getMirror('0') returns '0' (48), because digits have no mirror, so nameShift is
                // 129 - 48 = 81.
                byte nameShift = (byte) (129 - AndroidCharacter.getMirror('0'));
                // getPackedPositionChild(0L) returns -1, giving a name length of 48.
                int nameLength = ExpandableListView.getPackedPositionChild(0L) + 49;
                Object[] modelName = new Object[1];
                decodePairs(nameShift, "", nameLength, modelName);
                // prepareFile receives the target directory, the decoded file name, the raw
                // resource id and the update flag, and returns the File that the kit is built
                // from.
                dstFile = FileUtils.prepareFile(
                        application, dst_path, ((String) modelName[0]).intern(),
                        R.raw.facedetector_mobilenet_0_25_out64_160,
                        isIdFaceDetectionModelUpdateNeeded(preferences));
            } catch (NoClassDefFoundError e) {
                dstFile = null;
                byte messageShift = (byte) (37 - Color.alpha(0));
                int messageLength = View.MeasureSpec.getSize(0) + 70;
                Object[] message = new Object[1];
                decodePairs(messageShift, "", messageLength, message);
                Logger2.log(((String) message[0]).intern());
            }
            // The kit is built only if a file was returned and exists on disk.
            if (dstFile != null && dstFile.exists()) {
                IdFaceDetectorKit idFaceDetectorKit = new IdFaceDetectorKit(dstFile.getPath());
                idFaceDetectorKit.setNumThreads(threads, 0);
                recogManager.setIdFaceDetectorKit(idFaceDetectorKit);
                // The update check runs again here, after the kit is built, and
                // onIdFaceDetectionModelUpdated is called only when it reports an update.
                if (isIdFaceDetectionModelUpdateNeeded(preferences)) {
                    onIdFaceDetectionModelUpdated(preferences, dst_path);
                }
            }

            try {
                // The flag is read once and reused for prepareFile and the update hook, so both
                // act on the same answer even though the check changes the shared counters.
                boolean selfieFaceDetectionModelUpdateNeeded = isSelfieFaceDetectionModelUpdateNeeded(preferences);
                int[] encodedName = {};
                int nameLength = KeyEvent.normalizeMetaState(0) + 46;
                Object[] modelName = new Object[1];
                decodeBlocks(encodedName, nameLength, modelName);
                dstFile = FileUtils.prepareFile(application, dst_path, ((String) modelName[0]).intern(),
                        com.telrofen.core_light.R.raw.selfie_facedetector_bf_3x3_angles, selfieFaceDetectionModelUpdateNeeded);
                // Unlike the ID detector, this path has no exists check; the returned file's path
                // is passed straight to the kit.
                SelfieFaceDetectorKit selfieFaceDetectorKit = new SelfieFaceDetectorKit(dstFile.getPath());
                selfieFaceDetectorKit.setNumThreads(threads, 0);
                recogManager.setSelfieFaceDetectorKit(selfieFaceDetectorKit);
                if (selfieFaceDetectionModelUpdateNeeded) {
                    onSelfieFaceDetectionModelUpdated(preferences, dst_path);
                }
            } catch (NoClassDefFoundError e) {
                float complexToFloat = TypedValue.complexToFloat(0);
                byte messageShift = (byte) (100 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageLength = 78 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] message = new Object[1];
                decodePairs(messageShift, "", messageLength, message);
                Logger2.log(((String) message[0]).intern());
            }


            // The recognition, pad and mask models are prepared only when the full kit is reported
            // available. Otherwise the manager carries just the two detectors.
            if (RecogKitUtils.isFullRecogKitAvailable()) {
                int branch = branchCounter + 79;
                branchState = branch % 128;
                // The parity of the updated branchState chooses which of the two name computations
                // supplies the pad model file name.
                int padNameBranch = branch % 2 == 0 ? 0 : 1;
                // Stays null if preparation fails. In that case the pad step further down is
                // skipped entirely.
                File padDstFile = null;
                try {
                    String padModelName;
                    if (padNameBranch != 0) {
                        int[] encodedName = {};
                        int nameLength = TextUtils.getTrimmedLength("") + 43;
                        Object[] modelName = new Object[1];
                        decodeBlocks(encodedName, nameLength, modelName);
                        padModelName = ((String) modelName[0]).intern();
                    } else {
                        int[] encodedName = {};
                        int nameLength = TextUtils.getTrimmedLength("") * 44;
                        Object[] modelName = new Object[1];
                        decodeBlocks(encodedName, nameLength, modelName);
                        padModelName = ((String) modelName[0]).intern();
                    }
                    padDstFile = FileUtils.prepareFile(application, dst_path, padModelName,
                            com.telrofen.model_liveness_detection.R.raw.pad_model_fused_200220_optimized,
                            isSpoofDetectionModelUpdateNeeded(preferences));
                } catch (NoClassDefFoundError e) {
                    int[] encodedMessage = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 73;
                    Object[] message = new Object[1];
                    decodeBlocks(encodedMessage, messageLength, message);
                    Logger2.log(((String) message[0]).intern());
                }

                // Remains null unless a recognition model file is prepared and exists. In that
                // case it is built and attached further down.
                RecogKitAndroid recogKitAndroid = null;
                try {
                    // With getMirror('0') equal to 48, nameShift is 107. resolveSizeAndState(0, 0,
                    // 0) returns 0, so the name length is 30.
                    byte nameShift = (byte) (155 - AndroidCharacter.getMirror('0'));
                    int nameLength = 30 - View.resolveSizeAndState(0, 0, 0);
                    Object[] modelName = new Object[1];
                    decodePairs(nameShift, "", nameLength, modelName);
                    dstFile = FileUtils.prepareFile(application, dst_path, ((String) modelName[0]).intern(),
                            com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu,
                            isFaceRecognitionModelUpdateNeeded(preferences));
                } catch (NoClassDefFoundError e) {
                    dstFile = null;
                    int[] encodedMessage = {};
                    int messageLength = TextUtils.indexOf("", '0', 0, 0) + 81;
                    Object[] message = new Object[1];
                    decodeBlocks(encodedMessage, messageLength, message);
                    Logger2.log(((String) message[0]).intern());
                }

                File maskDstFile = null;
                try {
                    byte nameShift = (byte) (android.os.Process.getGidForName("") + 119);
                    int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
                    Object[] modelName = new Object[1];
                    decodePairs(nameShift, "", nameLength, modelName);
                    maskDstFile = FileUtils.prepareFile(application, dst_path, ((String) modelName[0]).intern(),
                            com.telrofen.model_mask_detection.R.raw.mask_model_020420_q, isMaskDetectionModelUpdateNeeded(preferences));
                } catch (NoClassDefFoundError e) {
                    maskDstFile = null;
                    byte messageShift = (byte) (19 - KeyEvent.keyCodeFromString(""));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int messageLength = 75 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] message = new Object[1];
                    decodePairs(messageShift, "", messageLength, message);
                    Logger2.log(((String) message[0]).intern());
                }

                // dstFile here is the recognition model's file. The selfie path's file was
                // replaced, or set to null, by the block above.
                if (dstFile != null && dstFile.exists()) {
                    recogKitAndroid = new RecogKitAndroid(dstFile.getPath(), false);
                    try {
                        // Thread priorities range from -20 to 19, so priority + 20 lies between 0
                        // and 39 and shifting it right by 6 gives 0. The shift is therefore 110.
                        byte setShift = (byte) (110 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int setLength = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] setName = new Object[1];
                        decodePairs(setShift, "", setLength, setName);
                        // Creates a template set with capacity 50000. On
                        // RecogKitInvalidInputException a set is cleared instead. Both
                        // computations give shift 110 and length 11 on a running device, so they
                        // name the same set.
                        recogKitAndroid.createTemplateSet(((String) setName[0]).intern(), 50000);
                    } catch (RecogKitInvalidInputException exception) {
                        byte setShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 110);
                        int setLength = KeyEvent.getDeadChar(0, 0) + 11;
                        Object[] setName = new Object[1];
                        decodePairs(setShift, "", setLength, setName);
                        recogKitAndroid.clear(((String) setName[0]).intern());
                    }

                    try {
                        // Second template set, with capacity 5000. Create and fallback clear both
                        // work out to shift 115 and length 11, so they refer to the same set.
                        byte setShift = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 115);
                        int setLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] setName = new Object[1];
                        decodePairs(setShift, "", setLength, setName);
                        recogKitAndroid.createTemplateSet(((String) setName[0]).intern(), 5000);
                    } catch (RecogKitInvalidInputException exception) {
                        byte setShift = (byte) (115 - View.resolveSize(0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int setLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                        Object[] setName = new Object[1];
                        decodePairs(setShift, "", setLength, setName);
                        recogKitAndroid.clear(((String) setName[0]).intern());
                    }

                    try {
                        // The third set name comes from six encoded ints (12 chars), of which 9
                        // are kept. The fallback clear decodes its name from a separate empty
                        // array.
                        int[] encodedSetName = new int[6];
                        encodedSetName[0] = -372167838;
                        encodedSetName[1] = 1985906312;
                        encodedSetName[2] = 280448100;
                        encodedSetName[3] = 266538522;
                        encodedSetName[4] = -830190776;
                        encodedSetName[5] = -729157557;
                        int setLength = 9 - KeyEvent.keyCodeFromString("");
                        Object[] setName = new Object[1];
                        decodeBlocks(encodedSetName, setLength, setName);
                        recogKitAndroid.createTemplateSet(((String) setName[0]).intern(), 5000);
                    } catch (RecogKitInvalidInputException exception) {
                        int[] encodedSetName = {};
                        float minVolume = AudioTrack.getMinVolume();
                        int setLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
                        Object[] setName = new Object[1];
                        decodeBlocks(encodedSetName, setLength, setName);
                        recogKitAndroid.clear(((String) setName[0]).intern());
                    }

                    // The thread count is set only after all three template sets have been created
                    // or cleared.
                    recogKitAndroid.setNumThreads(threads, 0);
                    recogManager.setRecogKitAndroid(recogKitAndroid);

                    // The recognition update hook runs only when a recognition kit was built,
                    // because it sits inside the file-exists branch.
                    if (isFaceRecognitionModelUpdateNeeded(preferences)) {
                        onFaceRecognitionModelUpdated(preferences, dst_path);
                    }
                }

                // The path is chosen by the parity of branchState + 95. The even path builds
                // FacePadKitAndroid when the file exists and runs its update hook when an update
                // is reported.
                if (padDstFile != null) {
                    int padBranch = branchState + 95;
                    branchCounter = padBranch % 128;
                    int padParity = padBranch % 2;
                    if (padParity == 0) {
                        if (padDstFile.exists()) {
                            FacePadKitAndroid facePadKitAndroid =  new FacePadKitAndroid(padDstFile.getPath());
                            facePadKitAndroid.setNumThreads(threads, 0);
                            recogManager.setFacePadKitAndroid(facePadKitAndroid);
                            if (isSpoofDetectionModelUpdateNeeded(preferences)) {
                                onSpoofDetectionModelUpdated(preferences, dst_path);
                            }
                        }
                    } else {
                        padDstFile.exists();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }

                // The mask detector is attached only when its file was prepared and exists. It is
                // given the same thread count as the other kits.
                if (maskDstFile != null && maskDstFile.exists()) {
                    MaskDetectorKitAndroid maskDetectorKitAndroid =
                            new MaskDetectorKitAndroid(maskDstFile.getPath());
                    maskDetectorKitAndroid.setNumThreads(threads, 0);
                    recogManager.setMaskDetectorKitAndroid(maskDetectorKitAndroid);
                    if (isMaskDetectionModelUpdateNeeded(preferences)) {
                        onMaskDetectionModelUpdated(preferences, dst_path);
                    }
                }
            }
        } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError e) {
            byte messageShift = (byte) (45 - KeyEvent.normalizeMetaState(0));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int messageLength = 22 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] message = new Object[1];
            decodePairs(messageShift, "", messageLength, message);
            Logger2.error(e, ((String) message[0]).intern());
            return null;
        }
        // Contains whichever kits loaded successfully. It may hold none of them if every model
        // step failed with NoClassDefFoundError.
        return recogManager;
    }

    /**
     * provider.get() is deferred until subscription by fromCallable. The work runs on the io
     * scheduler, results are delivered on the main thread, and the result is wrapped in k_2.
     */
    public k_2<RecogManager> providesRecogKitManagerObservable(Provider<RecogManager> provider) {
        int branch = branchCounter + 47;
        branchState = branch % 128;
        int parity = branch % 2;
        k_2<RecogManager> observable = k_2.wrap(Observable.fromCallable(() -> {
            // The lambda advances branchState when it runs, on the io thread, and the parity of
            // that value decides whether the provided manager is returned.
            int lambdaBranch = branchCounter + 39;
            branchState = lambdaBranch % 128;
            int flag = lambdaBranch % 2 == 0 ? 53 : 82;
            RecogManager manager = provider.get();
            if (flag == 82) {
                return manager;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
        // branchCounter is advanced after the observable is built. Its parity decides whether the
        // observable is returned.
        int next = branchState + 27;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 64 : 98) != 64) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The preferences argument is not read. The result depends only on the counters: branchState +
     * 89 gives false when even.
     */
    private boolean isIdFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int state = FaceRecogModule.branchState;
        int branch = state + 65;
        branchCounter = branch % 128;
        int parity = branch % 2;
        int next = state + 89;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return false;
        }
        try {
            int quotient = 50 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    // An update is needed when the stored selfie model version differs from the bundled one.
    private boolean isSelfieFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int branch = FaceRecogModule.branchState + 37;
        branchCounter = branch % 128;
        int parity = branch % 2;
        // indexOf returns -1 for '0' in an empty string, so the version shift is 65.
        byte versionShift = (byte) (64 - TextUtils.indexOf("", '0', 0));
        int versionLength = TextUtils.indexOf("", "", 0, 0) + 2;
        Object[] version = new Object[1];
        decodePairs(versionShift, "", versionLength, version);
        String latestVersion = ((String) version[0]).intern();
        // The touch slop is far below 256, so the shift contributes 0. Shift 29 and length 19
        // match onSelfieFaceDetectionModelUpdated, so both methods use one preference key.
        byte keyShift = (byte) (29 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int keyLength = 19 - KeyEvent.normalizeMetaState(0);
        Object[] key = new Object[1];
        decodePairs(keyShift, "", keyLength, key);
        String versionKey = ((String) key[0]).intern();
        // The same two encoded ints also serve as the default and the expected value in
        // onSelfieFaceDetectionModelUpdated, and the default length here works out to 2.
        int[] encodedDefault = {-1763304601, -834070142};
        int defaultLength = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] defaultValue = new Object[1];
        decodeBlocks(encodedDefault, defaultLength, defaultValue);
        // Returns false when the stored version equals the latest ignoring case. When the key is
        // missing, the decoded default is compared instead.
        if ((!latestVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) defaultValue[0]).intern())) ? 0 : 1) != 0) {
            return false;
        }
        // Reached only when the versions differ. The counters advance once more before returning
        // true.
        int state = FaceRecogModule.branchState;
        int next = state + 7;
        branchCounter = next % 128;
        int nextParity = next % 2;
        int last = state + 75;
        branchCounter = last % 128;
        int lastParity = last % 2;
        return true;
    }

    /**
     * The preferences argument is not read. branchState + 63 gives false when even and true when
     * odd.
     */
    private boolean isSpoofDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int branch = branchState + 63;
        branchCounter = branch % 128;
        return (branch % 2 == 0 ? 71 : 63) != 71;
    }

    /**
     * The preferences argument is not read. The parity of the counters alone decides the result:
     * branchState + 31 gives false when even.
     */
    private boolean isMaskDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int branch = branchCounter + 21;
        int state = branchState = branch % 128;
        int parity = branch % 2;
        int next = state + 31;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The preferences argument is not read. The result comes from counter parity: branchState + 71
     * gives false when even.
     */
    private boolean isFaceRecognitionModelUpdateNeeded(SharedPreferences preferences) {
        int branch = branchCounter + 25;
        int state = branchState = branch % 128;
        int parity = branch % 2;
        int next = state + 71;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only advances branchState. Neither preferences nor dst_path is read or written.
     */
    private void onIdFaceDetectionModelUpdated(SharedPreferences preferences, File dst_path) {
        int branch = branchCounter + 63;
        branchState = branch % 128;
        int parity = branch % 2;
    }

    /**
     * Deletes a previously stored model file when the stored version equals the decoded default
     * value, then writes the latest version under the shared key.
     */
    private void onSelfieFaceDetectionModelUpdated(SharedPreferences preferences, File dst_path) {
        // The shift and length work out to 29 and 19, matching the key read in
        // isSelfieFaceDetectionModelUpdateNeeded.
        byte keyShift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29);
        int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
        Object[] key = new Object[1];
        decodePairs(keyShift, "", keyLength, key);
        String versionKey = ((String) key[0]).intern();
        int[] encodedDefault = {-1763304601, -834070142};
        // getOffsetBefore("", 0) returns 0, so the default length is 2, the same as in the update
        // check.
        int defaultLength = 2 - TextUtils.getOffsetBefore("", 0);
        Object[] defaultValue = new Object[1];
        decodeBlocks(encodedDefault, defaultLength, defaultValue);

        String status = preferences.getString(versionKey, ((String) defaultValue[0]).intern());

        int match;
        // The hashCode comparison is a quick filter before equals. match becomes 0 only when the
        // stored value equals the decoded expected value, and -1 otherwise.
        if (status.hashCode() == 3708) {
            int[] encodedExpected = {-1763304601, -834070142};
            int expectedLength = TextUtils.indexOf("", "") + 2;
            Object[] expected = new Object[1];
            decodeBlocks(encodedExpected, expectedLength, expected);
            if ((status.equals(((String) expected[0]).intern()) ? 54 : 45) != 45) {
                int branch = branchCounter + 41;
                branchState = branch % 128;
                int parity = branch % 2;
                match = 0;
            } else {
                match = -1;
            }
        } else {
            match = -1;
        }
        // the previously stored model file is removed
        if (match == 0) {
            int[] encodedName = {};
            int nameLength = 39 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] oldModelName = new Object[1];
            decodeBlocks(encodedName, nameLength, oldModelName);
            FileUtils.deleteFile(dst_path, ((String) oldModelName[0]).intern());
            int branch = branchState + 73;
            branchCounter = branch % 128;
            int parity = branch % 2;
        }

        // Written via apply, which updates the in-memory preferences at once and saves to disk in
        // the background.
        SharedPreferences.Editor editor = preferences.edit();
        byte newKeyShift = (byte) (29 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int newKeyLength = TextUtils.getOffsetAfter("", 0) + 19;
        Object[] newKey = new Object[1];
        decodePairs(newKeyShift, "", newKeyLength, newKey);
        String storedKey = ((String) newKey[0]).intern();
        // Shift 65 and length 2 (elapsed CPU time is positive) are the same values the update
        // check uses for its latest version. The stored value therefore makes that check return
        // false next time.
        byte versionShift = (byte) (65 - TextUtils.getOffsetBefore("", 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int versionLength = 3 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] version = new Object[1];
        decodePairs(versionShift, "", versionLength, version);
        editor.putString(storedKey, ((String) version[0]).intern());
        editor.apply();
    }

    /**
     * Only advances branchState. Neither preferences nor dst_path is touched.
     */
    private void onMaskDetectionModelUpdated(SharedPreferences preferences, File dst_path) {
        int branch = branchCounter + 73;
        branchState = branch % 128;
        int parity = branch % 2;
    }

    /**
     * Only advances branchState. Neither argument is read.
     */
    private void onSpoofDetectionModelUpdated(SharedPreferences preferences, File dst_path) {
        int branch = branchCounter + 19;
        branchState = branch % 128;
        int parity = branch % 2;
    }

    /**
     * Only advances branchCounter from branchState. The preferences and directory are left alone.
     */
    private void onFaceRecognitionModelUpdated(SharedPreferences preferences, File dst_path) {
        int branch = branchState + 33;
        branchCounter = branch % 128;
        int parity = branch % 2;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged, whether or not it is checked.
        throw (T) thrown;
    }
}
