/*
 * Adds download progress reporting to an OkHttp call chain. intercept reads an expected byte count
 * from a request header, removes a header from the outgoing request, proceeds down the chain and
 * replaces the response body with a DownloadProgressResponseBody that receives that count and the
 * listener given to the constructor. Both header names are produced by decodeString, which turns
 * characters into a string through a reflectively resolved per-character helper, then optionally
 * rotates and reverses the result. decodeBytes builds the names of those helper methods, which are
 * cached in ReflectionCache.methodCache under fixed integer keys. The static counters are shared
 * by all instances and rewritten on every intercept call.
 */
package com.telrofen.welcome_sdk.commons.interceptor;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.ShiftBuffer;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.lang.reflect.Method;
import java.util.HashMap;

public class DownloadProgressInterceptor implements Interceptor {
    /**
     * Read by decodeBytes only when more than one byte is requested.
     */
    static public byte[] keyBytes = null;
    static public int keyOffset;
    /**
     * Passed as the second int argument to the per-character helper for every character decoded;
     * set once by initSeed in the static initializer.
     */
    private static int seed;
    private static int toggleA;
    private static int toggleB;
    private static int stateIdx;
    private static int flagValue;

    static {
        // keyOffset is cleared and then overwritten by initKeys, so after initialization it holds
        // the value set there; decodeString uses it to derive the method-name arguments.
        keyOffset = 0;
        initKeys();
        toggleA = 0;
        toggleB = 1;
        stateIdx = 0;
        flagValue = 1;
        initSeed();
        View.getDefaultSize(0, 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getEdgeSlop();
        int next = flagValue + 15;
        stateIdx = next % 128;
        int parity = next % 2;
    }
    public static void initKeys() {keyBytes = new byte[]{};
        DownloadProgressInterceptor.keyOffset = 139;}

    /**
     * Handed to every DownloadProgressResponseBody this interceptor creates, so one listener
     * receives progress for all responses passing through it.
     */
    private DownloadProgressResponseBody.DownloadProgressListener listener;

    /**
     * The listener is stored as given; this class never checks it for null.
     */
    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener) {
        this.listener = listener;
    }

    // Reads the expected length from a request header, strips a header and wraps the response body to report progress.
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The counters are static, so concurrent intercept calls on any instance interleave their
        // updates; they only choose between equivalent parsing paths.
        int entry = stateIdx + 95;
        flagValue = entry % 128;
        int entryParity = entry % 2;
        Request request = chain.request();
        // TextUtils.getTrimmedLength("") is 0, so the header name is decoded with a length of 19.
        int headerLength = TextUtils.getTrimmedLength("") + 19;
        float maxVolume = AudioTrack.getMaxVolume();
        int headerOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 206;
        int headerShift = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] objArr = new Object[1];
        decodeString(headerLength, headerOffset, "",
                true, headerShift, objArr);
        // The name is decoded again on every call; interning makes the repeated results share one
        // pooled instance.
        String lengthHeader = request.header(((String) objArr[0]).intern());
        int contentLength;
        parse: {
            parsed: {
                // A missing header leaves the expected length at 0 and skips parsing.
                if ((lengthHeader != null ? 1 : 0) == 1) {
                    int next = stateIdx + 79;
                    flagValue = next % 128;
                    int even = next % 2 == 0 ? 1 : 0;
                    try {
                        if (even != 1) {
                            // Integer.parseInt accepts an optional sign, so a negative header
                            // value is passed on to the response body as is.
                            contentLength = Integer.parseInt(lengthHeader);
                            break parsed;
                        }
                        Integer.parseInt(lengthHeader);
                    } catch (NumberFormatException e) {
                        // A malformed value is logged and treated as 0, and the request still
                        // proceeds rather than failing.
                        e.printStackTrace();
                        contentLength = 0;
                        break parse;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                contentLength = 0;
            }
            int step = flagValue + 91;
            stateIdx = step % 128;
            int stepParity = step % 2;
        }
        // The request is read again and copied into a builder; OkHttp requests are immutable, so
        // removing a header affects only the request sent onward.
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        int nameLength = 18 - MotionEvent.axisFromString("");
        int nameOffset = TextUtils.getOffsetBefore("", 0) + 207;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int nameShift = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16;
        Object[] objArr2 = new Object[1];
        decodeString(nameLength, nameOffset, "",
                true, nameShift, objArr2);
        // removeHeader drops every header with that name; a request without it passes through
        // unchanged.
        requestBuilder.removeHeader(((String) objArr2[0]).intern());
        // proceed sends the modified request; any IOException it throws propagates to the caller
        // unchanged.
        Response response = chain.proceed(requestBuilder.build());
        Response.Builder responseBuilder = response.newBuilder();
        DownloadProgressResponseBody.DownloadProgressListener listener = this.listener;
        ResponseBody body = response.body();
        // The expected length comes from the request header parsed above, not from the response's
        // own Content-Length, and is 0 when that header was missing or malformed.
        responseBuilder.body(new DownloadProgressResponseBody(body, contentLength, listener));
        return responseBuilder.build();
    }

    // Builds a string from the key bytes; the result is used as a reflective method name.
    private static void decodeBytes(short start, byte count, int seed, final Object[] result) {
        // i is the running byte value and j indexes keyBytes; each call site fixes its first byte
        // through start and seed.
        final byte[] keyBytes = DownloadProgressInterceptor.keyBytes;
        int i = 72 - start * 7;
        int j = 3 - seed * 3;
        // The output holds count * 4 + 1 bytes, so a count of 0 yields a one-byte name.
        final int n = count * 4 + 1;
        final byte[] bytes = new byte[n];
        final int last = n - 1;
        int k;
        if (keyBytes == null) {
            i = last + j;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            // j is advanced before the store, so the first key byte added after the first output
            // byte is keyBytes at the seed-derived start plus one.
            ++j;
            bytes[k] = (byte)i;
            // The check comes after the store, so the last byte is written before the string is
            // built and no key byte is read past it.
            if (k == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            ++k;
            i = keyBytes[j] + i;
        }
    }

    // Shifts, transforms, rotates and optionally reverses the given characters.
    private static void decodeString(int length, int charOffset, String encoded, boolean reverse, int shift, Object[] result) {
        // Each character is mapped through a helper, then the whole array is rotated and reversed;
        // a Throwable from any step leaves as an unchecked rethrow.
        try {
            Object source;
            // With a null input, chars stays null and any positive length fails at the first read.
            if (encoded != null) {
                int next = toggleB + 37;
                toggleA = next % 128;
                if ((next % 2 != 0 ? 51 : 65) == 51) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            ShiftBuffer buffer = new ShiftBuffer();
            char[] decoded = new char[length];
            buffer.index = 0;
            while (true) {
                int index = buffer.index;
                if (index < length) {
                    // Each input char is offset by charOffset before the helper sees it;
                    // buffer.current also records the raw input char.
                    char mixed = decoded[index] = (char) (charOffset + (buffer.current = chars[index]));
                    int seedValue = seed;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        // The helper receives the offset char and the static seed, matching the
                        // two int parameter types used in the lookup.
                        args[1] = seedValue;
                        args[0] = (int) mixed;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(708296591);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 629;
                            int classLength = 41 - View.resolveSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1), classOffset, classLength);
                            // keyOffset is 139 after initialization, and 139 & 5 is 1, so start is
                            // 1 and count is 0, giving decodeBytes a one-byte name.
                            byte start = (byte) (keyOffset & 5);
                            byte count = (byte) (start - 1);
                            Object[] nameResult = new Object[1];
                            decodeBytes(start, count, (byte) count, nameResult);
                            String name = (String) nameResult[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = cls.getMethod(name, parameterTypes);
                            cache.put(708296591, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The helper's result replaces the offset char stored just above, so only the
                    // mapped value remains.
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = buffer;
                        args[0] = buffer;
                        Object method = cache.get(463980894);
                        if (method == null) {
                            int classOffset = ImageFormat.getBitsPerPixel(0) + 405;
                            int classLength = 44 - TextUtils.getOffsetBefore("", 0);
                            Class cls = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 54373),
                                    classOffset, classLength);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] nameResult = new Object[1];
                            decodeBytes(start, count, (byte) count, nameResult);
                            method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                            cache.put(463980894, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop advances only because the helper cached under 463980894 changes
                        // buffer.index; nothing else here increments it.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab; shift
                // must not exceed length or System.arraycopy throws IndexOutOfBoundsException.
                if (shift > 0) {
                    buffer.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int tail = buffer.shift;
                    System.arraycopy(copy, 0, decoded, length - tail, tail);
                    int head = buffer.shift;
                    System.arraycopy(copy, head, decoded, 0, length - head);
                }
                // Reversal runs after rotation, so with both enabled abcde becomes baedc.
                if (reverse) {
                    int next = toggleA + 39;
                    toggleB = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[length];
                    buffer.index = 0;
                    while (true) {
                        int position = buffer.index;
                        if ((position < length ? 0 : 1) != 1) {
                            int step = toggleA + 57;
                            toggleB = step % 128;
                            int stepParity = step % 2;
                            // Mirrors the position around the array end: position 0 takes the last
                            // char and position length - 1 takes the first.
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = buffer;
                                args[0] = buffer;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(463980894);
                                if (method == null) {
                                    int classOffset = View.MeasureSpec.getMode(0) + 404;
                                    int classLength = 44 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    Class cls = (Class) ReflectionCache.resolveClass((char) (54373 - Color.blue(0)), classOffset, classLength);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] nameResult = new Object[1];
                                    decodeBytes(start, count, (byte) count, nameResult);
                                    method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                                    cache.put(463980894, method);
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
                        decoded = reversed;
                        break;
                    }
                }
                // The result holds exactly length chars, in their rotated and, if requested,
                // reversed order.
                result[0] = new String(decoded);
                return;
            }
        } catch (Throwable undeclared) {
            // Sneaky-throws so checked failures from reflection or the helpers reach intercept
            // without being declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException  rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Must run before decodeString is called, since every character's helper call reads seed; the
     * static initializer calls it first.
     */
    public static void initSeed() {seed = 2002404929;}
}
