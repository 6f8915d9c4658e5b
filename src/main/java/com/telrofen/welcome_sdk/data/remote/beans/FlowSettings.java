/*
 * Parses a JSON response body into an immutable settings object, and renders that object as a
 * labelled string. fromResponse reads each field with its own JSON key. It builds each key at run
 * time, either by decryptName from a slice of the static charBuffer or by decryptText from an
 * integer handle. Both decoders pass each character through static methods that are looked up by
 * reflection and kept in the shared ReflectionCache map under fixed integer keys. decryptName and
 * decryptText also call decodeKeyBytes to build method names from decodeKey. Each getter and
 * several static methods advance the static counter pairs decodeTick/decodeTock and
 * accessTick/accessTock, so these counters are shared by all instances and threads.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decode.DecodeCursor;
import com.strings.decode.DecodeState;
import com.telrofen.welcome_sdk.data.FlowType;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Settings parsed from a JSON response body: three texts, two limits, two retry counts,
 * an enabled flag and the flow type.
 */
public class FlowSettings {

    /**
     * decodeKey is the byte source that decodeKeyBytes reads from. It is declared before the
     * static block, so the assignment made by initKeys there is the value that remains.
     */
    public static byte[] decodeKey = null;
    public static int decodeSalt = 0;
    /**
     * decodeTick and decodeTock are advanced by the two decoders. Each write is a sum of
     * non-negative numbers taken modulo 128, so both counters stay in the range 0 to 127.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * accessTick and accessTock are advanced by fromResponse, toString and every getter. Their
     * writes are also taken modulo 128, which keeps them in the range 0 to 127. Because they are
     * static, a call on one instance changes the branch parity that calls on any other instance
     * see.
     */
    private static int accessTick;
    private static int accessTock;
    /**
     * xorKey is combined with each per-character result in the first pass of decryptText.
     */
    private static long xorKey;
    /**
     * charBuffer is the source that decryptName slices. It reads the characters at offset to
     * offset + length - 1.
     */
    private static char[] charBuffer;
    /**
     * seed is passed unchanged as the third argument of the second per-character method in
     * decryptName.
     */
    private static long seed;
    private int firstLimit;
    private int secondLimit;
    private int firstRetries;
    private int secondRetries;
    private String subtitle;
    private String text;
    private String caption;
    private boolean enabled;
    private FlowType flowType;

    /**
     * The class initializer runs once, when the class is first initialized, before any decoder can
     * run. It sets up decodeKey through initKeys and then gives the counters, the key and the
     * character source their starting values.
     */
    static
    {
        // initKeys must run before any call to decodeKeyBytes, because that method reads
        // decodeKey.
        initKeys();
        decodeTick = 0;
        decodeTock = 1;
        accessTick = 0;
        accessTock = 1;
        xorKey = -5208326431418469461L;
        charBuffer = new char[]{};
        seed = -1945798468758643005L;
    }

    /**
     * The string fields stay null, enabled stays false and flowType stays null, because Java gives
     * those defaults to fields that are not assigned.
     */
    public FlowSettings(int firstLimit, int secondLimit, int firstRetries, int secondRetries)
    {
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.firstRetries = firstRetries;
        this.secondRetries = secondRetries;
    }

    /**
     * Only fromResponse calls this constructor. The caller must supply all nine values, and the
     * object stores them without checks.
     */
    private FlowSettings(String subtitle, String text, String caption, int firstLimit, int secondLimit, int firstRetries, int secondRetries, boolean enabled, FlowType flowType) {
        this.subtitle = subtitle;
        this.text = text;
        this.caption = caption;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.firstRetries = firstRetries;
        this.secondRetries = secondRetries;
        this.enabled = enabled;
        this.flowType = flowType;
    }

    /**
     * Decodes an obfuscated string through reflectively loaded helpers and stores it in holder[0].
     */
    private static void decryptText(String text, int dataHandle, Object[] holder)
    {
        try {
            // The counter sum is stored modulo 128. Its parity decides whether decoding goes
            // ahead.
            int step = decodeTock + 1;
            decodeTick = step % 128;
            if (step % 2 == 0) {
                // Each input character is decoded in its own position, so the output has exactly
                // as many characters as the input.
                char[] chars = text != null ? text.toCharArray() : null;
                DecodeState state = new DecodeState();
                // The integer handle becomes the key of the state object. The state object is the
                // only value passed to the reflected methods besides the current character, so the
                // result depends on the handle through it.
                state.key = dataHandle;
                int length = chars.length;
                long[] buffer = new long[length];
                state.index = 0;
                // The loop does not increment anything itself. state.index moves forward only
                // through the second reflected call of each pass, which receives state as both of
                // its arguments, so this loop ends only if that call advances the index.
                while (state.index < chars.length) {
                    int index = state.index;
                    // Adding 23 to decodeTick flips or keeps the parity. This parity picks which
                    // of the two equivalent lookup blocks runs, and both blocks use the same cache
                    // keys.
                    int branch = decodeTick + 23;
                    decodeTock = branch % 128;
                    if (branch % 2 != 0) {
                        char charAt = chars[index];
                        HashMap cache;
                        long result;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) charAt;
                            cache = ReflectionCache.cache;
                            // The Method object is resolved only on a cache miss. It is then
                            // stored under the same integer key, so later characters and later
                            // decodes skip the class load and the getMethod lookup.
                            Object method = cache.get(-32782552);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 159;
                                float minVolume = AudioTrack.getMinVolume();
                                int nameLength = 30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                // loadClass receives a character, an offset and a length. Each is
                                // a constant adjusted by the result of a platform call. The
                                // returned object is then used as the class that holds the static
                                // method.
                                Class target = (Class) ReflectionCache.loadClass((char) (28335
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)), nameOffset, nameLength);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeKeyBytes((byte) 14, zero, (byte) zero, name);
                                // The method name comes from decodeKeyBytes. The signature must be
                                // exactly (int, Object, Object), or getMethod throws
                                // NoSuchMethodException.
                                method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                                cache.put(-32782552, method);
                            }
                            // Passing null as the receiver means the method must be static. Its
                            // boxed Long result is unboxed here, so a null return would throw
                            // NullPointerException.
                            result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps any exception the target throws. Rethrowing the
                            // cause lets the callee's own exception come out instead of the
                            // wrapper. Reflection failures that have no cause are rethrown as they
                            // are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The raw per-character result is mixed with xorKey and a fixed mask
                        // before it is stored. At this stage the buffer holds 64-bit values, not
                        // characters.
                        buffer[index] = result ^ (xorKey ^ 0xcad5a7237598fa90L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This reuses the map reference taken in the first try block. That try
                            // either assigned it or threw, so the lookup is safe to reach only on
                            // the normal path.
                            Object method = cache.get(-1362531101);
                            if (method == null) {
                                int nameOffset = 873 - KeyEvent.normalizeMetaState(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int nameLength = 18
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                Class target = (Class) ReflectionCache.loadClass((char) (64635
                                        - ExpandableListView.getPackedPositionGroup(0L)), nameOffset, nameLength);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeKeyBytes((byte) 15, zero, (byte) zero, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1362531101, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        continue;
                    }
                    char charAt = chars[index];
                    HashMap cache;
                    long result;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) charAt;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-32782552);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int nameOffset = 160 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int nameLength = 30 - View.MeasureSpec.getMode(0);
                            Class target = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 28335), nameOffset, nameLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeKeyBytes((byte) 14, zero, (byte) zero, name);
                            method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-32782552, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In this branch the stored value is formed with OR against the same two
                    // constants instead of XOR.
                    buffer[index] = result | (xorKey | 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1362531101);
                        if (method == null) {
                            int nameOffset = View.combineMeasuredStates(0, 0) + 873;
                            int nameLength = TextUtils.indexOf("", '0', 0, 0) + 18;
                            Class target = (Class) ReflectionCache.loadClass((char) (64634 - MotionEvent.axisFromString("")), nameOffset, nameLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeKeyBytes((byte) 15, zero, (byte) zero, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1362531101, method);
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
                // The second pass narrows each stored long to a char through int, which keeps only
                // the low 16 bits. For example, 0x10041L becomes the char 0x0041.
                char[] decoded = new char[length];
                // The index is reset so that the same advancing call can walk the buffer a second
                // time.
                state.index = 0;
                while (state.index < chars.length) {
                    int index = state.index;
                    int branch = decodeTick + 105;
                    decodeTock = branch % 128;
                    if (branch % 2 != 0) {
                        decoded[index] = (char) (int) buffer[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1362531101);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 872;
                                int nameLength = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                Class target = (Class) ReflectionCache.loadClass((char) (-16712581 - Color.rgb(0, 0, 0)), nameOffset, nameLength);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeKeyBytes((byte) 15, zero, (byte) zero, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1362531101, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // decodeTick is updated from decodeTock after each narrowed character.
                        // This feeds the parity test of the next pass.
                        int next = decodeTock + 33;
                        decodeTick = next % 128;
                        continue;
                    }
                    decoded[index] = (char) (int) buffer[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(-1362531101);
                        if (method == null) {
                            int nameOffset = 873 - TextUtils.indexOf("", "");
                            int nameLength = 65 - AndroidCharacter.getMirror('0');
                            Class target = (Class) ReflectionCache.loadClass((char) (64635
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)), nameOffset, nameLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeKeyBytes((byte) 15, zero, (byte) zero, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                // The result is handed back through holder[0], because the method returns void.
                holder[0] = new String(decoded);
                return;
            }
            throw null;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave a method that declares none. Callers
            // therefore see the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes length characters of charBuffer starting at offset and stores the string in holder[0].
     */
    private static void decryptName(int length, int offset, char keyChar, Object[] holder)
    {
        try {
            // A DecodeCursor plays the role here that DecodeState plays in decryptText. It carries
            // only the index that the reflected advance call moves.
            DecodeCursor cursor = new DecodeCursor();
            long[] buffer = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                // offset + index must stay inside charBuffer. Otherwise this read throws
                // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char charAt = charBuffer[offset + index];
                HashMap cache;
                long result;
                try {
                    // The first reflected method takes only the character code and returns a long.
                    Object[] args = {(int) charAt};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(-133930281);
                    if (method == null) {
                        int nameOffset = AndroidCharacter.getMirror('0') + 936;
                        int nameLength = 45 - KeyEvent.getDeadChar(0, 0);
                        Class target = (Class) ReflectionCache.loadClass((char) (13182 - TextUtils.indexOf("", "", 0)), nameOffset, nameLength);
                        byte zero = (byte) 0;
                        byte zeroCount = (byte) zero;
                        Object[] name = new Object[1];
                        decodeKeyBytes(zero, zeroCount, (byte) zeroCount, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(-133930281, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second reflected method receives four arguments in this order: the first
                // result, the current position, the static seed and keyChar. Its long result
                // becomes the buffered value, so the same character can decode differently at
                // different positions or with different keyChar values.
                long position = cursor.index;
                long seedValue = seed;
                long result1;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) keyChar;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = result;
                    Object method = cache.get(-606456589);
                    if (method == null) {
                        int nameOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1342;
                        int nameLength = Color.red(0) + 38;
                        Class target = (Class) ReflectionCache.loadClass((char) (37153 - View.combineMeasuredStates(0, 0)), nameOffset, nameLength);
                        // This lookup builds its parameter list by hand, as (long, long, long,
                        // int), to match the four boxed arguments.
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = target.getMethod("", types);
                        cache.put(-606456589, method);
                    }
                    result1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[index] = result1;
                // As in decryptText, the cursor moves forward only through this call. The while
                // condition depends on this call advancing cursor.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(-1614599003);
                    if (method == null) {
                        int nameOffset = 1048 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int nameLength = 19 - View.combineMeasuredStates(0, 0);
                        Class target = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0), nameOffset, nameLength);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyBytes((byte) 6, zero, (byte) zero, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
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
            }
            // The second pass turns each buffered long into a char by keeping its low 16 bits.
            // length is both the buffer size and the output size.
            char[] decoded = new char[length];
            cursor.index = 0;
            // The counter updates here use decodeTock and write decodeTick, which is the reverse
            // of the first counter step in decryptText.
            int step = decodeTock + 13;
            decodeTick = step % 128;
            while (cursor.index < length) {
                int index = cursor.index;
                int branch = decodeTock + 87;
                decodeTick = branch % 128;
                if (branch % 2 != 0) {
                    decoded[index] = (char) (int) buffer[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(-1614599003);
                        if (method == null) {
                            int nameOffset = View.MeasureSpec.getSize(0) + 1048;
                            int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                            Class target = (Class) ReflectionCache.loadClass((char) Color.red(0), nameOffset, nameLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeKeyBytes((byte) 6, zero, (byte) zero, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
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
                    throw null;
                }
                decoded[index] = (char) (int) buffer[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(-1614599003);
                    if (method == null) {
                        int nameOffset = 1048 - TextUtils.indexOf("", "", 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameLength = 18
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Class target = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), nameOffset, nameLength);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyBytes((byte) 6, zero, (byte) zero, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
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
            }
            // holder[0] receives exactly length characters.
            holder[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 bytes from decodeKey and stores them as a string in holder[0].
     */
    private static void decodeKeyBytes(short base, int offset, short count, Object[] holder)
    {
        // The output has count * 4 + 1 bytes. Byte 0 is always derived from base. Each later byte
        // subtracts outer[index] from the previous byte, with index starting at 4 - offset * 3 and
        // moving up by one. For example, with count 0 the length is 1, so only base + 98 is
        // written before the method returns.
        byte[] outer = decodeKey;
        int length = count * 4 + 1;
        int baMarker = base + 98;
        int index = 4 - offset * 3;
        final byte[] ba = new byte[length];
        int last = length - 1;
        int arrayElementIndex;
        // When decodeKey is null, the first byte becomes index - (base + 98) instead of base + 98,
        // and reading starts one element later.
        if (outer == null) {
            baMarker = -baMarker + index;
            index++;
            arrayElementIndex = 0;
        } else {
            arrayElementIndex = 0;
        }
        while (true)
        {
            // The running value is narrowed to a byte, so only its low 8 bits are kept at each
            // step.
            ba[arrayElementIndex] = (byte) baMarker;
            if (arrayElementIndex == last) {
                // The String constructor that takes a high byte of 0 maps each byte to the char
                // with the same unsigned value, in the range 0 to 255, without using any charset.
                holder[0] = new String(ba, 0);
                return;
            }
            // The read happens after the last-index check, so decodeKey is never read for the
            // final byte. With count 0 it is not read at all.
            byte next = outer[index];
            arrayElementIndex++;
            baMarker = -next + baMarker;
            index++;
        }
    }

    /**
     * Assigns the key bytes and the salt. The static block calls it first, and since it is public
     * it can also be called again later.
     */
    public static void initKeys()
    {
        decodeKey = new byte[]{};
        decodeSalt = 131;
    }

    public static FlowSettings fromResponse(ResponseBody result)
    {
        try {
            // ResponseBody.string reads the whole body and closes it, so the caller cannot read
            // the same body again after this call.
            String body = result.string();
            JSONObject response = new JSONObject(body);
            // Each decryptName call here receives a length, an offset into charBuffer and a key
            // character. Each of these is a constant adjusted by the result of a platform call.
            // The decoded text is then used as a JSON key.
            int subtitleLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
            int subtitleOffset = 72 - View.resolveSizeAndState(0, 0, 0);
            char subtitleChar = (char) View.getDefaultSize(0, 0);
            Object[] subtitleKey = new Object[1];
            decryptName(subtitleLength, subtitleOffset, subtitleChar, subtitleKey);
            // This is the only field read with getString. If this key is missing or null, a
            // JSONException is thrown and reaches the caller through rethrow, so no settings
            // object is built.
            String subtitle = response.getString(((String) subtitleKey[0]).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int textLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
            int textOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 77;
            char textChar = (char) (61700 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            Object[] textKey = new Object[1];
            decryptName(textLength, textOffset, textChar, textKey);
            // optString returns an empty string when the key is absent, so text and caption are
            // never null when built here.
            String text = response.optString(((String) textKey[0]).intern());
            int captionLength = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int captionOffset = 88 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char captionChar = (char) (21781 - Color.blue(0));
            Object[] captionKey = new Object[1];
            decryptName(captionLength, captionOffset, captionChar, captionKey);
            String caption = response.optString(((String) captionKey[0]).intern());
            float complexToFloat = TypedValue.complexToFloat(0);
            int firstLimitLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
            int firstLimitOffset = 101 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char firstLimitChar = (char) (android.os.Process.myPid() >> 22);
            Object[] firstLimitKey = new Object[1];
            decryptName(firstLimitLength, firstLimitOffset, firstLimitChar, firstLimitKey);
            // The two limits default to 25 and the two retry counts default to 3 when their keys
            // are missing or cannot be read as numbers.
            int firstLimit = response.optInt(((String) firstLimitKey[0]).intern(), 25);
            int secondLimitHandle = 6277 - Color.alpha(0);
            Object[] secondLimitKey = new Object[1];
            // In this path the keys come from decryptText through an integer handle instead of
            // from a charBuffer slice. Only the handle changes which key is produced.
            decryptText("",
                    secondLimitHandle, secondLimitKey);
            int secondLimit = response.optInt(((String) secondLimitKey[0]).intern(), 25);
            int firstRetriesHandle = 20218 - TextUtils.lastIndexOf("", '0');
            Object[] firstRetriesKey = new Object[1];
            decryptText("", firstRetriesHandle,
                    firstRetriesKey);
            int firstRetries = response.optInt(((String) firstRetriesKey[0]).intern(), 3);
            int secondRetriesHandle = ExpandableListView.getPackedPositionGroup(0L) + 61091;
            Object[] secondRetriesKey = new Object[1];
            decryptText("",
                    secondRetriesHandle, secondRetriesKey);
            int secondRetries = response.optInt(((String) secondRetriesKey[0]).intern(), 3);
            int enabledLength = TextUtils.getOffsetAfter("", 0) + 15;
            int enabledOffset = 117 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char enabledChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] enabledKey = new Object[1];
            decryptName(enabledLength, enabledOffset, enabledChar, enabledKey);
            // enabled defaults to false when its key is missing or cannot be read as a boolean.
            boolean enabled = response.optBoolean(((String) enabledKey[0]).intern(), false);
            int flowTypeHandle = 48407 - (android.os.Process.myTid() >> 22);
            Object[] flowTypeKey = new Object[1];
            decryptText("", flowTypeHandle, flowTypeKey);
            // Two strings are decoded for the flow type: the JSON key and a fallback name. When
            // the key is absent, the fallback is given to FlowType.fromName in place of a response
            // value.
            String flowTypeName = ((String) flowTypeKey[0]).intern();
            int defaultFlowHandle = View.MeasureSpec.makeMeasureSpec(0, 0) + 24317;
            Object[] defaultFlow = new Object[1];
            decryptText("", defaultFlowHandle, defaultFlow);
            FlowType flowType = FlowType.fromName(response.optString(flowTypeName, ((String) defaultFlow[0]).intern()));
            // Every value is resolved before this point, so any failure during parsing leaves no
            // partial object behind.
            FlowSettings settings = new FlowSettings(subtitle,
                    text, caption, firstLimit, secondLimit, firstRetries, secondRetries, enabled, flowType);
            // accessTick is updated from accessTock before the parity test on the return path.
            int step = accessTock + 27;
            accessTick = step % 128;
            if (step % 2 == 0) {
                return settings;
            }
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both counter writes start from the single accessTock value read at the top of the method.
     * Nothing is read from the instance except caption.
     */
    public final String getCaption() {
        int tock = accessTock;
        int step = tock + 17;
        accessTick = step % 128;
        String caption = this.caption;
        int check = tock + 35;
        accessTick = check % 128;
        if (check % 2 == 0) {
            return caption;
        }
        throw null;
    }

    /**
     * The counter steps use the accessTick value read at the top of the method, and both write
     * accessTock.
     */
    public final int getFirstLimit() {
        int tick = accessTick;
        int step = tick + 31;
        accessTock = step % 128;
        int firstLimit = this.firstLimit;
        int check = tick + 95;
        accessTock = check % 128;
        if (check % 2 != 0) {
            return firstLimit;
        }
        throw null;
    }

    /**
     * The parity of accessTick + 49, stored into accessTock, selects the branch. Both branches
     * read the same field.
     */
    public final String getSubtitle() {
        int step = accessTick + 49;
        accessTock = step % 128;
        String subtitle;
        if (step % 2 != 0) {
            subtitle = this.subtitle;
        } else {
            subtitle = this.subtitle;
            int ignored = 18 / 0;
        }
        return subtitle;
    }

    /**
     * The returned value is read before the second counter step. That step adds 41 to the same
     * snapshot of accessTick.
     */
    public final int getFirstRetries() {
        int tick = accessTick;
        int step = tick + 31;
        accessTock = step % 128;
        if (step % 2 != 0) {
            int firstRetries = this.firstRetries;
            tick += 41;
            accessTock = tick % 128;
            if (tick % 2 != 0) {
                return firstRetries;
            }
            int ignored = 9 / 0;
            return firstRetries;
        }
        throw null;
    }

    /**
     * This getter always returns the field. The counter writes are its only side effects:
     * accessTick is set from accessTock, and then accessTock is set from the new accessTick.
     */
    public final boolean isEnabled() {
        int step = accessTock + 79;
        int tick = accessTick = step % 128;
        boolean enabled = this.enabled;
        int next = tick + 53;
        accessTock = next % 128;
        return enabled;
    }

    /**
     * This getter always returns the field. It writes accessTock and then accessTick, each derived
     * from the value it just stored.
     */
    public final int getSecondRetries() {
        int step = accessTick + 19;
        int tock = accessTock = step % 128;
        int secondRetries = this.secondRetries;
        int next = tock + 49;
        accessTick = next % 128;
        return secondRetries;
    }

    @Override
    public String toString() {
        // Each field is preceded by a label built at run time by decryptText or decryptName. The
        // three string fields are followed by a quote character, and a closing brace ends the
        // text. The order of the appends fixes the order of the fields in the output.
        StringBuilder builder = new StringBuilder();
        int subtitleHandle = 46337 - Color.alpha(0);
        Object[] subtitleLabel = new Object[1];
        decryptText("",
                subtitleHandle, subtitleLabel);
        // Each append returns the same builder, so the names with a "with" prefix all refer to one
        // StringBuilder that keeps growing.
        StringBuilder withSubtitle = builder.append(((String) subtitleLabel[0]).intern()).append(subtitle).append('\'');
        int textHandle = TextUtils.indexOf("", '0', 0) + 27398;
        Object[] textLabel = new Object[1];
        decryptText("", textHandle, textLabel);
        StringBuilder withText = withSubtitle.append(((String) textLabel[0]).intern()).append(text).append('\'');
        int captionHandle = KeyEvent.getDeadChar(0, 0) + 7547;
        Object[] captionLabel = new Object[1];
        decryptText("", captionHandle,
                captionLabel);
        StringBuilder withCaption = withText.append(((String) captionLabel[0]).intern()).append(caption).append('\'');
        // The numeric fields use labels from decryptName, and their int values are appended as
        // decimal text.
        int firstLimitLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int firstLimitOffset = View.resolveSizeAndState(0, 0, 0);
        char firstLimitChar = (char) (60789 - View.resolveSizeAndState(0, 0, 0));
        Object[] firstLimitLabel = new Object[1];
        decryptName(firstLimitLength, firstLimitOffset, firstLimitChar, firstLimitLabel);
        StringBuilder withFirstLimit = withCaption.append(((String) firstLimitLabel[0]).intern()).append(firstLimit);
        int secondLimitLength = TextUtils.indexOf("", "", 0, 0) + 23;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int secondLimitOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char secondLimitChar = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] secondLimitLabel = new Object[1];
        decryptName(secondLimitLength, secondLimitOffset, secondLimitChar, secondLimitLabel);
        StringBuilder withSecondLimit = withFirstLimit.append(((String) secondLimitLabel[0]).intern()).append(secondLimit);
        int firstRetriesLength = 19 - View.resolveSizeAndState(0, 0, 0);
        int firstRetriesOffset = 42 - (android.os.Process.myPid() >> 22);
        char firstRetriesChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 22842);
        Object[] firstRetriesLabel = new Object[1];
        decryptName(firstRetriesLength, firstRetriesOffset, firstRetriesChar, firstRetriesLabel);
        StringBuilder withFirstRetries = withSecondLimit.append(((String) firstRetriesLabel[0]).intern()).append(firstRetries);
        int secondRetriesHandle = 53927 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] secondRetriesLabel = new Object[1];
        decryptText("",
                secondRetriesHandle, secondRetriesLabel);
        StringBuilder withSecondRetries = withFirstRetries.append(((String) secondRetriesLabel[0]).intern()).append(secondRetries);
        int enabledHandle = 34057 - TextUtils.indexOf("", "", 0, 0);
        Object[] enabledLabel = new Object[1];
        decryptText("",
                enabledHandle, enabledLabel);
        StringBuilder withEnabled = withSecondRetries.append(((String) enabledLabel[0]).intern()).append(enabled);
        int flowTypeLength = 11 - TextUtils.indexOf("", "", 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int flowTypeOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 60;
        char flowTypeChar = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] flowTypeLabel = new Object[1];
        decryptName(flowTypeLength, flowTypeOffset, flowTypeChar, flowTypeLabel);
        // flowType is appended through String.valueOf. A null flowType, as left by the public
        // constructor, appears as the text null.
        String description = withEnabled.append(((String) flowTypeLabel[0]).intern()).append(flowType).append('}').toString();
        // The counter update happens after the description is fully built, so building the string
        // does not depend on its parity.
        int step = accessTock + 75;
        accessTick = step % 128;
        if (step % 2 == 0) {
            return description;
        }
        int ignored = 49 / 0;
        return description;
    }

    /**
     * Both counter steps use the single accessTock value read at the top of the method, and both
     * write accessTick.
     */
    public final int getSecondLimit() {
        int tock = accessTock;
        int step = tock + 75;
        accessTick = step % 128;
        int secondLimit = this.secondLimit;
        int check = tock + 81;
        accessTick = check % 128;
        if (check % 2 == 0) {
            return secondLimit;
        }
        int ignored = 71 / 0;
        return secondLimit;
    }

    /**
     * The stored tock value is reused for the second step. Adding 101 to it decides the inner
     * parity, and the result is written to accessTick.
     */
    public final String getText() {
        int step = accessTick + 21;
        int tock = step % 128;
        accessTock = tock;
        if (step % 2 != 0) {
            String text = this.text;
            tock += 101;
            accessTick = tock % 128;
            if (tock % 2 == 0) {
                return text;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, this cast does no check at run time, so the original throwable is
        // thrown unchanged. At each call site T is inferred as RuntimeException, which is why no
        // throws clause is needed. The declared return type exists only so that callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
