/*
 * Formats a millisecond timestamp either as a clock time with a morning or afternoon marker, or as
 * a full month name followed by the day of the month, using one shared static Calendar that each
 * call sets before reading. The fixed text pieces are held as int pairs and turned into strings by
 * decodeString, which runs sixteen rounds per pair using round keys built from the keys field.
 * Each key and round goes through methods found by reflection, whose names come from decodeBytes
 * and which are cached in ReflectionCache.methodCache under fixed int ids. The counter fields are
 * rewritten along the way, but no returned text depends on them.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.strings.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import reflect.ReflectionCache;
import unnamed.TextUtils2;

public final class DateTimeFormatUtils {
    public static byte[] encodedBytes; // 解出反射方法名用的 bytes数组
    public static int encodedCount;
    private static int[] keys; // 字符串解密用的密钥key
    /**
     * Counter fields that formatting and decoding rewrite as a side effect; each update stores a
     * remainder modulo 128.
     */
    private static int decodeCount;
    private static int decodeSeed;
    private static int formatCount;
    private static int formatSeed;
    private static Calendar calendar; // 默认地区的日历

    static {
        // encodedBytes and keys have to be set here, before any format call reaches decodeBytes or
        // decodeString.
        initEncodedData();
        decodeCount = 0;
        decodeSeed = 1;
        formatCount = 0;
        formatSeed = 1;
        initKeys();
        // The calendar's locale is fixed at class load, but formatDate still asks for
        // Locale.getDefault() at each call when it names the month.
        calendar = Calendar.getInstance(Locale.getDefault());
        // At class load formatSeed is 1, so counter is 110, which is even; the test gives 1, not
        // 0, and the throw branch is skipped.
        int counter = formatSeed + 109;
        formatCount = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedCount = 41;
    }

    public static void initKeys() {
        keys = new int[]{};
    }

    /**
     * Appends the hour, separator, minute, spacer and period marker in that order; the minute is
     * appended as a plain int with no zero padding, so 2:05 in the afternoon gives hour 2 and
     * minute "5".
     */
    public static String formatTime(long time) {
        calendar.setTime(new Date(time)); // 设置要格式化的时间

        int minute = calendar.get(Calendar.MINUTE); // 获取分钟
        // HOUR runs from 0 to 11, so noon and midnight both arrive here as 0.
        int hour = calendar.get(Calendar.HOUR); // 获取 12 小时制的小时
        if (hour == 0) { // 12 小时制下 0 点显示为 12
            // This counter update has no effect on the returned text.
            int counter = formatSeed + 67;
            formatCount = counter % 128;
            int parity = counter % 2;
            hour = 12;
        }

        Object decoded;
        // AM_PM is 0 before noon, which yields 15, and 15 is not 12, so this branch builds the
        // morning marker; afternoon yields 12 and goes to the else branch.
        if ((calendar.get(Calendar.AM_PM) == 0 ? 15 : 12) != 12) { // 上午
            int counter = formatSeed + 57;
            formatCount = counter % 128;
            // Both branches decode the same int pair and differ only in how outputLength is
            // computed.
            if ((counter % 2 != 0 ? 78 : 94) != 78) {
                int[] encoded = {-1221806723, 277042528};
                // For any tap timeout below 65536 the shift gives 0, leaving a length of 2.
                int outputLength = 2 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] result = new Object[1];
                decodeString(encoded, outputLength, result);
                decoded = result[0];
            } else {
                int[] encoded = {-1221806723, 277042528};
                // Addition binds tighter than >>>, so the shift count is the tap timeout plus 54,
                // which Java reduces modulo 32 for an int.
                int outputLength = 2 >>> ViewConfiguration.getTapTimeout() + 54;
                Object[] result = new Object[1];
                decodeString(encoded, outputLength, result);
                decoded = result[0];
            }
        } else { // 下午
            int[] encoded = {-733380533, -172080665};
            // With no relative-direction bits set, getAbsoluteGravity returns the gravity
            // unchanged, so this is 2 - 0 = 2.
            int outputLength = 2 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            decodeString(encoded, outputLength, result);
            decoded = result[0];
        }
        // Interning makes equal markers share one String instance.
        String period = ((String) decoded).intern();

        // 拼接 小时 + 分隔符 + 分钟 + 分隔符 + 上午/下午
        StringBuilder builder = new StringBuilder().append(hour);
        int[] separator = {1827721370, 1435876721};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout (-1, 0 or 1) becomes the separator length, so a positive timeout
        // keeps one character; a negative one gives -1, which new String rejects inside
        // decodeString.
        int separatorLength = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        Object[] separatorResult = new Object[1];
        decodeString(separator, separatorLength, separatorResult);
        StringBuilder withMinute = builder.append(((String) separatorResult[0]).intern()).append(minute);

        int[] spacer = {591721340, 417949555};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The same sign-to-length rule is applied to the elapsed CPU time.
        int spacerLength = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] spacerResult = new Object[1];
        decodeString(spacer, spacerLength, spacerResult);
        return withMinute.append(((String) spacerResult[0]).intern()).append(period).toString();
    }

    public static String formatDate(long time) {
        calendar.setTime(new Date(time)); // 设置要格式化的时间
        String displayName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()); // 获取月份全称
        int day = calendar.get(Calendar.DATE); // 获取日期

        StringBuilder builder = TextUtils2.newBuilder(displayName);
        // The same int pair as the spacer in formatTime, so the text between month and day matches
        // the text before the period marker.
        int[] encoded = {591721340, 417949555};
        // The result of getDeadChar plus 1 becomes the length of the text between month and day.
        int outputLength = KeyEvent.getDeadChar(0, 0) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, outputLength, result);
        String text = builder.append(((String) result[0]).intern()).append(day).toString();
        // Counter update only; text is already built.
        int counter = formatCount + 81;
        formatSeed = counter % 128;
        int parity = counter % 2;
        return text;
    }

    // 从 encodedBytes 解出反射用的方法名
    private static void decodeBytes(byte sizeSeed, short base, int start, Object[] result) {
        // The first output byte is 111 - base, and each later byte subtracts the next source byte
        // from the previous value, reading from index start*3+4; for example, base 1 and start 0
        // give a first value of 110 and reading from source[4].
        int value = 111 - base;
        int position = start * 3 + 4;
        byte[] source = encodedBytes;
        // Every caller passes sizeSeed 0, so size is 1 and the one-byte result is written before
        // source is read.
        int size = 1 - sizeSeed * 4;
        byte[] decoded = new byte[size];
        done: {
            int step;
            int written;
            // With no source there is no first byte, and the loop starts by subtracting the
            // position itself.
            if (source == null) {
                step = position;
                written = 0;
            } else {
                int index = 0;
                written = index + 1;
                decoded[index] = (byte) value;
                if (written == size) {
                    break done;
                }
                step = source[position];
            }
            while (true) {
                position++;
                value += -step;
                int index = written;
                written = index + 1;
                decoded[index] = (byte) value;
                if (written == size) {
                    break;
                }
                step = source[position];
            }
        }
        // This constructor uses 0 as the high byte for every char, so each byte maps to one char.
        result[0] = new String(decoded, 0);
    }

    // 用 keys 分块解密字符串，结果放在 result[0]
    private static void decodeString(int[] encoded, int outputLength, Object[] result) {
        try {
            // CipherState carries index, left and right between this loop and the reflected
            // methods, which receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int gives two 16-bit chars; outputLength later keeps only a prefix.
            char[] chars = new char[encoded.length * 2];
            int[] keys = DateTimeFormatUtils.keys;
            // When keys is set, every key is passed through the cached method with id 1847172405,
            // and the local keys array is replaced by the results while the field stays as it was.
            if ((keys != null ? 61 : 13) != 13) {
                int keyCount = keys.length;
                int[] resolved = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int counter = decodeSeed + 11;
                    decodeCount = counter % 128;
                    int parity = counter % 2;
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.methodCache;
                        // The method is loaded and named only on the first cache miss; later calls
                        // reuse the cached Method.
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // A positive realtime clock gives sign 1, so the offset is 522.
                            int classOffset = 523 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            // makeMeasureSpec(0, 0) is 0, so the length is 18.
                            int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), classOffset, classLength);
                            byte sizeSeed = (byte) 0;
                            byte base = (byte) (sizeSeed + 1);
                            Object[] name = new Object[1];
                            decodeBytes(sizeSeed, base, (byte) (base - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[i] = value;
                }
                int counter = decodeCount + 33;
                decodeSeed = counter % 128;
                int parity = counter % 2;
                keys = resolved;
            }
            int keyCount = keys.length; // 获取密钥keys的长度
            int[] roundKeys = new int[keyCount];
            // A second pass resolves the field's keys again, using the same arguments as the first
            // loader: Color.rgb(0, 0, 0) is -16777216, so the offset is 522 and the length is 18.
            int[] sourceKeys = DateTimeFormatUtils.keys;
            if ((sourceKeys != null ? 21 : 2) != 2) {
                int counter = decodeSeed + 115;
                decodeCount = counter % 128;
                int parity = counter % 2;
                int sourceCount = sourceKeys.length;
                int[] resolved = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int key = sourceKeys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            int classOffset = Color.rgb(0, 0, 0) + 16777738;
                            int classLength = -16777198 - Color.rgb(0, 0, 0);
                            Class owner = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0), classOffset, classLength);
                            byte sizeSeed = (byte) 0;
                            byte base = (byte) (sizeSeed + 1);
                            Object[] name = new Object[1];
                            decodeBytes(sizeSeed, base, (byte) (base - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[i] = value;
                }
                sourceKeys = resolved;
            }
            // roundKeys receives a copy, so the rounds can alter it without touching keys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            blocks: while (true) {
                // The outer loop rereads state.index each pass and never stores the local
                // increment back, so moving to the next pair depends on the method invoked after
                // each block.
                int index = state.index;
                if (index < encoded.length) {
                    int first = encoded[index];
                    // Each int is split into high and low 16-bit chars; because char is unsigned,
                    // (high << 16) + low rebuilds the original int.
                    char leftHigh = block[0] = (char) (first >> 16);
                    char leftLow = block[1] = (char) first;
                    index++;
                    int second = encoded[index];
                    char rightHigh = block[2] = (char) (second >> 16);
                    char rightLow = block[3] = (char) second;
                    state.left = (leftHigh << 16) + leftLow;
                    state.right = (rightHigh << 16) + rightLow;
                    CipherState.permuteKeys(roundKeys);
                    int round = 0;
                    while (true) {
                        // Rounds 0 to 15 use roundKeys[0..15], and the finishing step uses entries
                        // 16 and 17, so at least 18 keys are required.
                        if ((round < 16 ? 0 : 1) != 0) {
                            // 16 轮之后，与最后两个密钥异或并写出这一块的字符
                            int left = state.left;
                            int right = state.right;
                            // Final swap: left XOR key 16 becomes the new right, and right XOR key
                            // 17 becomes the new left.
                            int newRight = left ^ roundKeys[16];
                            state.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            state.left = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            CipherState.permuteKeys(roundKeys);
                            // state.index counts ints at two chars each, so a block writes four
                            // chars starting at twice that index.
                            int offset = state.index * 2;
                            chars[offset] = block[0];
                            chars[offset + 1] = block[1];
                            chars[offset + 2] = block[2];
                            chars[offset + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1004191036);
                                if (method == null) {
                                    // Both TextUtils calls on an empty string return -1, giving an
                                    // offset of 825 and a length of 48.
                                    int classOffset = 824 - TextUtils.lastIndexOf("", '0');
                                    int classLength = 47 - TextUtils.indexOf("", '0');
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 35585), classOffset, classLength);
                                    byte sizeSeed = (byte) 0;
                                    byte base = (byte) sizeSeed;
                                    Object[] name = new Object[1];
                                    // With base and start both 0, the one-byte name starts at 111.
                                    decodeBytes(sizeSeed, base, (byte) base, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1004191036, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue blocks;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Left is XORed with the round key and passed through mix, then the
                        // reflected method combines the result with the state.
                        int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                // For thread ids below 4194304 the shift gives 0, so the offset is
                                // 1234; axisFromString returns -1 for an unknown name, so the
                                // length is 17.
                                int classOffset = (android.os.Process.myTid() >> 22) + 1234;
                                int classLength = 16 - MotionEvent.axisFromString("");
                                Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0), classOffset, classLength);
                                byte sizeSeed = (byte) 0;
                                byte base = (byte) (sizeSeed + 2);
                                Object[] name = new Object[1];
                                // Base 2 gives a first byte value of 109.
                                decodeBytes(sizeSeed, base, (byte) (base - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(-908287010, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The old right becomes the new left, and the value returned by the
                        // reflected method becomes the new right.
                        state.left = state.right;
                        state.right = value;
                        round++;
                    }
                }
                // Output is the first outputLength chars; a negative length or one larger than
                // chars throws.
                result[0] = new String(chars, 0, outputLength);
                return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through without being declared;
     * the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
