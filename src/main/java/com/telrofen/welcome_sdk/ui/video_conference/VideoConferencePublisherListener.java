/*
 * Handles publisher callbacks from the OpenTok video SDK for a conference session. On an error it
 * logs the OpenTok exception and ends the conference through the presenter's listener with an
 * ERROR result. On stream creation it logs a message and sends a CONFERENCE_USER_STREAM_SHOWN
 * analytics event tagged with the current screen name, and on stream destruction it only logs.
 * Each log text is built at runtime by decrypt, which writes its string into a one-element array
 * and reaches helper methods by reflection, caching each Method in reflect.ReflectionCache.cache
 * under a fixed integer key so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventParameter;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Registered with a PublisherKit so the SDK calls these methods; the enclosing session listener
 * gives access to the presenter, its result listener and its repository.
 */
class VideoConferencePublisherListener implements PublisherKit.PublisherListener {
    /**
     * Read by decrypt in place of encodedBytes when that array is null, both for the string length
     * and for each character, indexed from start plus an offset derived from keyA.
     */
    private static short[] shortTable;
    /**
     * These four counters are shared by every instance; each update takes another counter plus a
     * constant modulo 128, so values starting at zero or above stay within 0 to 127, and the
     * parity of the sum picks the next branch.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * keyA feeds the index lookup and the start offset of each string, keyB feeds the length
     * lookup and the length adjustment, and keyC is passed to the per-character helper.
     */
    private static int keyA = 1836574178;
    private static int keyB = -1425076506;
    private static int keyC = -2124218078;
    /**
     * Byte source for decrypt; whether it is null decides between the byte path and the shortTable
     * path.
     */
    private static byte[] encodedBytes = {};
    /**
     * Read by resultHandler as the list of signed deltas from which reflective method names are
     * assembled.
     */
    public static byte[] decodeTable = null;
    public static int decodeKey = 0;
    private VideoConferenceSessionListener outer;

    static {
        // Runs once at class load, so decodeTable and decodeKey are set before any listener method
        // can call decrypt.
        initTables();
    }
    /**
     * Public, so any caller can put both fields back to these values after class load.
     */
    public static void initTables() {
        decodeTable = (new byte[]{});
        decodeKey = 245;
    }


    /**
     * The session listener is kept for the lifetime of this object; every callback reads its
     * presenter field.
     */
    public VideoConferencePublisherListener(VideoConferenceSessionListener outer) {
        super();
        this.outer = outer;
    }


    /**
     * Logs the failure, then reports it as the end of the conference with ResultCode.ERROR and the
     * same exception, so the presenter's listener sees why the session stopped.
     */
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr = new Object[1];
        // decrypt puts its result in objArr[0]; the numeric arguments are derived from platform
        // calls and choose where the text starts in the tables and how its characters are unmixed.
        decrypt((short) (18 - (android.os.Process.myPid() >> 22)), 3 - KeyEvent.getDeadChar(0, 0), 965154059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -711724915 - (ViewConfiguration.getTouchSlop() >> 8), (byte) (KeyEvent.keyCodeFromString("") + 123), objArr);
        // intern returns the canonical String instance for the decoded tag before it is passed to
        // the logger with the exception and its message.
        logging.Logger2.logError(opentokError.getException(), ((String) objArr[0]).intern(), opentokError.getMessage());
        // The result listener is reached through a static accessor on the presenter; the result
        // carries the OpenTok exception as its cause.
        VideoConferencePresenter.getListener(this.outer.presenter).onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
        // Updates the shared stateA from stateB; the parity of the sum selects the branch that
        // follows.
        int i = stateB + 41;
        stateA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 16 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }


    /**
     * Logs the new stream, then records an analytics event for the conference module that includes
     * the screen currently shown.
     */
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] objArr = new Object[1];
        // As in onError, decrypt writes the log text into objArr[0], with arguments derived from
        // platform calls.
        decrypt((short) ((ViewConfiguration.getTouchSlop() >> 8) - 42), -15 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 965154014 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -711724914 + TextUtils.indexOf("", '0'), (byte) (-107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), objArr);
        logging.Logger2.log(((String) objArr[0]).intern());
        // Holds the event parameters; only the screen name is added, under the key defined by
        // EventParameter.SCREEN_NAME.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(EventParameter.SCREEN_NAME.getKey(), VideoConferencePresenter.getRepository(this.outer.presenter).getCurrentScreenName());
        // The same repository that supplied the screen name is passed to sendEvent together with
        // the event type, the module and the parameter map.
        EventUtils.sendEvent(VideoConferencePresenter.getRepository(this.outer.presenter), Event.CONFERENCE_USER_STREAM_SHOWN, Modules.CONFERENCE, hashMap);
        // Shared counter update whose parity decides whether the method returns at once.
        int i = stateB + 105;
        stateA = i % 128;

        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 38 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }


    /**
     * Only logs the end of the published stream; no result or event is reported here.
     */
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        // The counter is updated before decrypt runs, so its new value is visible to the log call
        // below.
        int i = stateB + 123;
        stateA = i % 128;
        int parity = i % 2;
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] objArr = new Object[1];
        decrypt((short) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 62), -14 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "", 0, 0) + 965154035, TextUtils.getOffsetBefore("", 0) - 711724915, (byte) (-91 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), objArr);
        logging.Logger2.log(((String) objArr[0]).intern());

        // A second counter update; its parity selects between the two branches below.
        int i2 = stateB + 45;
        stateA = i2 % 128;
        if (!(i2 % 2 != 0)) {
        } else {
            throw null;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(short shift, int lengthKey, int start, int seed, byte xorKey, Object[] out) {
        // Every throwable, checked ones included, reaches rethrow at the end, so this method needs
        // no throws clause.
        try {
            // decodeState carries index, count, currentChar and previousChar between this method
            // and the reflective per-character helper.
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The string length is first requested from a reflective helper that takes lengthKey
            // and keyB as two int arguments.
            int lengthMask = keyB;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthMask;
                args[0] = lengthKey;
                HashMap cache = reflect.ReflectionCache.cache;
                // On a cache miss the owner class is loaded through ReflectionCache.loadClass, the
                // method name is built by resultHandler, and the two-int Method is cached under
                // this key, which is shared with the index lookups further down.
                Object method = cache.get(-1340065474);
                if (method == null) {
                    int offset = 825 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int count = 49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Class owner = (Class) reflect.ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35585),
                            offset, count);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    resultHandler(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    String name = (String) nameOut[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = owner.getMethod(name, types);
                    cache.put(-1340065474, method);
                }
                // Invoked as a static method with a null receiver; the boxed Integer result
                // becomes the length.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the helper; rethrowing the cause lets
                // callers see the original exception, and errors from the lookup itself are thrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // A length of -1 means the length must be read from the tables; useTable then becomes
            // 1 and is also added to the start index further down.
            if (length == -1) {
                useTable = 1;
            } else {
                int flow = counterB + 61;
                counterA = flow % 128;
                int flowParity = flow % 2;
                useTable = 0;
            }
            // The constants only encode the flag: 50 takes the table path, 98 skips it.
            if ((useTable != 0 ? 50 : 98) == 50) {
                int tableFlow = counterA + 39;
                counterB = tableFlow % 128;
                byte[] bytes;
                // Leaving this labeled block with bytes still null sends the length lookup to
                // shortTable.
                decode: {
                    if (tableFlow % 2 == 0) {
                        bytes = encodedBytes;
                        try {
                            int trap = 83 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (bytes == null) {
                            break decode;
                        }
                    } else {
                        bytes = encodedBytes;
                        if (bytes == null) {
                            break decode;
                        }
                    }
                    // Each byte of encodedBytes is mapped through a reflective one-int helper
                    // returning a Byte, cached under its own key, and the mapped copy then
                    // replaces bytes.
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    int pos = 0;
                    while (true) {
                        if (pos < size) {
                            int step = counterA + 105;
                            counterB = step % 128;
                            if (step % 2 == 0) {
                                byte raw = bytes[pos];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    HashMap cache = reflect.ReflectionCache.cache;
                                    Object method = cache.get(931066196);
                                    if (method == null) {
                                        int offset = 228 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int count = 37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        Class owner = (Class) reflect.ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                                >> 16) + 30920), offset, count);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        resultHandler(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                        method = owner.getMethod((String) nameOut[0], int.class);
                                        cache.put(931066196, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[pos] = byteValue;
                                pos %= 0;
                            } else {
                                byte raw = bytes[pos];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    HashMap cache = reflect.ReflectionCache.cache;
                                    Object method = cache.get(931066196);
                                    if (method == null) {
                                        int offset = 228 - ExpandableListView.getPackedPositionGroup(0L);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int count = 37
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                        Class owner = (Class) reflect.ReflectionCache.loadClass((char) (30920
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), offset, count);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        resultHandler(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                        method = owner.getMethod((String) nameOut[0], int.class);
                                        cache.put(931066196, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[pos] = byteValue;
                                pos++;
                            }
                            continue;
                        }
                        bytes = decoded;
                        break;
                    }
                }
                // With a byte source present, the length is read from encodedBytes at an index
                // that the two-int helper returns for start and keyA.
                if (bytes != null) {
                    int byteFlow = counterB + 111;
                    counterA = byteFlow % 128;
                    int computed;
                    if ((byteFlow % 2 != 0 ? 0 : 1) != 0) {
                        byte[] source = encodedBytes;
                        int indexKey = keyA;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = start;
                            HashMap cache = reflect.ReflectionCache.cache;
                            Object method = cache.get(-1340065474);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 824;
                                int count = 47 - TextUtils.indexOf("", '0');
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) reflect.ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 35584), offset, count);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                resultHandler(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(name, types);
                                cache.put(-1340065474, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only the low eight bits survive the casts of the XOR, and the keyB term
                        // is added as an int.
                        computed = (byte) (int) (source[sourceIndex] ^ 0x25b44a50ab0f0ec0L)
                                + (int) (keyB ^ 0x25b44a50ab0f0ec0L);
                    } else {
                        byte[] source = encodedBytes;
                        int indexKey = keyA;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = start;
                            HashMap cache = reflect.ReflectionCache.cache;
                            Object method = cache.get(-1340065474);
                            if (method == null) {
                                int offset = TextUtils.getOffsetAfter("", 0) + 825;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47;
                                Class owner = (Class) reflect.ReflectionCache.loadClass((char) (35585 - (android.os.Process.myTid() >> 22)), offset, count);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                resultHandler(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(name, types);
                                cache.put(-1340065474, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        computed = (byte) (int) (source[sourceIndex] / 2716878185538981568L)
                                >> (int) (keyB % 2716878185538981568L);
                    }
                    // Narrowing to byte limits the length to -128 through 127.
                    length = (byte) computed;
                    int endFlow = counterA + 95;
                    counterB = endFlow % 128;
                    int endParity = endFlow % 2;
                } else {
                    // In the shortTable path the entry at start plus the keyA offset is unmixed
                    // with the same constant, shifted by the keyB term and narrowed to short.
                    length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0x25b44a50ab0f0ec0L)]
                            ^ 0x25b44a50ab0f0ec0L) + (int) (keyB ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // Only a positive length produces characters; otherwise out[0] receives a builder with
            // nothing appended.
            if (length > 0) {
                // The index points at the last entry of the string's span, and the loop below
                // reads backwards; for example, with start 10, length 5, useTable 0 and a keyA
                // offset k, it starts at 13 + k and reads four entries, down to 10 + k.
                decodeState.index = start + length - 2 + (int) (keyA ^ 0x25b44a50ab0f0ec0L) + useTable;
                int charKey = keyC;
                Object result;
                try {
                    // The first character comes from a four-argument helper given decodeState,
                    // seed, keyC and builder; its result is cast to StringBuilder and
                    // decodeState.currentChar is appended to it, so the helper must both return a
                    // builder and set currentChar.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charKey;
                    args[1] = seed;
                    args[0] = decodeState;
                    HashMap cache = reflect.ReflectionCache.cache;
                    Object method = cache.get(54129100);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1576;
                        int count = TextUtils.indexOf("", "", 0, 0) + 43;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) reflect.ReflectionCache.loadClass((char) (1
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), offset, count);
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = owner.getMethod("", types);
                        cache.put(54129100, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append((char) decodeState.currentChar);
                // previousChar seeds the chain, because every later character is computed from the
                // one before it.
                decodeState.previousChar = decodeState.currentChar;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    int pos = 0;
                    while (pos < size) {
                        decoded[pos] = (byte) (int) (bytes[pos] ^ 0x25b44a50ab0f0ec0L);
                        pos++;
                        int step = counterB + 11;
                        counterA = step % 128;
                        int stepParity = step % 2;
                    }
                    bytes = decoded;
                }
                // useBytes records whether a byte source exists; when it does, characters are read
                // from encodedBytes, otherwise from shortTable.
                int useBytes = bytes != null ? 1 : 0;
                // Counting starts at 1 because the first character is already produced, so the
                // loop adds length - 1 more.
                decodeState.count = 1;
                while (decodeState.count < length) {
                    char previous;
                    short value;
                    if (useBytes != 0) {
                        byte raw = (byte) (int) (encodedBytes[decodeState.index--] ^ 0x25b44a50ab0f0ec0L);
                        previous = (char) decodeState.previousChar;
                        value = (byte) (raw + shift);
                    } else {
                        short raw = (short) (int) (shortTable[decodeState.index--] ^ 0x25b44a50ab0f0ec0L);
                        previous = (char) decodeState.previousChar;
                        value = (short) (raw + shift);
                    }
                    // Each character is the previous one plus ((entry + shift) ^ xorKey), so
                    // characters can only be decoded in order; for example, a previous 'A' (65)
                    // with entry + shift equal to 3 and xorKey 1 gives 3 ^ 1 = 2 and so 'C' (67).
                    builder.append((char) (decodeState.currentChar = (char) (previous + (value ^ xorKey))));
                    decodeState.previousChar = decodeState.currentChar;
                    decodeState.count++;
                }
            }
            // The finished text goes into the caller's array, which callers read back as
            // objArr[0].
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets the call stand in
            // a throw statement.
            throw rethrow(thrown);
        }
    }

    // Builds a string from the running sums of decodeTable entries.
    private static void resultHandler(int lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // The name has lengthSeed * 3 + 1 characters; the first is valueSeed + 105, and each later
        // one adds the next decodeTable entry, starting at index 4 - indexSeed * 2.
        byte[] table = decodeTable;
        int value = valueSeed + 105;
        // With lengthSeed 0, as in every call shown, the length is 1 and the loop returns after
        // writing one byte without reading the table.
        int length = lengthSeed * 3 + 1;
        int tableIndex = 4 - indexSeed * 2;
        byte[] chars = new byte[length];
        int pos;
        // Without a table the starting value is raised by the current table index, and the index
        // moves one place.
        if (table == null) {
            value = tableIndex++ + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The cast keeps the low eight bits of the running sum, so it wraps past 127.
            chars[pos] = (byte) value;
            if (next == length) {
                // This constructor builds each char from the given high byte 0 and the byte's
                // unsigned low eight bits, without any charset.
                out[0] = new String(chars, 0);
                return;
            }
            // Table entries are signed bytes, so the running value can fall as well as rise.
            byte delta = table[tableIndex];
            tableIndex++;
            value += delta;
            pos = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged while the compiler sees no checked exception.
        throw (T) thrown;
    }
}
