/*
 * Network helpers for the SDK: pinning-state checks that read the shared SDK instance and a static
 * flag, a connectivity check, a local-address lookup, a redirect-and-host check on OkHttp
 * responses, and a string splitter. Strings such as the expected host and the separators are not
 * literals; decrypt builds them at run time from the static tables, calling helper methods found
 * by reflection and kept in ReflectionCache.cache under int keys. The static initializer runs
 * initDecodeTables first, so decodeTable is set before decodeName reads it. Several methods update
 * the shared mod-128 counters, and the parity of those counters picks which branch runs.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.text.decode.DecodeState;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telrofen.welcome_sdk.IncodeWelcome;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static, so the counters and tables are shared by every caller in the process and
 * are read and written without synchronization.
 */
public final class NetworkUtils {
    /**
     * Read only by decodeName. While it is non-null, decodeName starts each name from its start
     * argument; it is null only until initDecodeTables runs.
     */
    public static byte[] decodeTable = null;
    public static int decodeKey = 0;
    /**
     * Character source for decrypt when encodedBytes is null; entries are XORed with the long
     * constant and cut to short.
     */
    private static short[] encodedShorts;
    /**
     * Paired counters: each update sets one to the other plus a constant, mod 128, so for
     * non-negative values they stay in 0..127. decodeCounter and decodeCursor serve decrypt;
     * flowCounter and flowCursor serve the public methods.
     */
    private static int decodeCounter;
    private static int decodeCursor;
    private static int flowCounter;
    private static int flowCursor;
    /**
     * Keys that decrypt XORs with the same long constant and cuts to int before adding them to
     * table indexes and values.
     */
    private static int offsetKey;
    private static int valueKey;
    private static int sumKey;
    /**
     * Byte table that decrypt reads from when it is non-null; the initializer makes it an empty
     * array rather than null.
     */
    private static byte[] encodedBytes;

    static {
        // Must run before the fields below and before any decode, because decodeName branches on
        // whether decodeTable is null.
        initDecodeTables();
        decodeCounter = 0;
        decodeCursor = 1;
        flowCounter = 0;
        flowCursor = 1;
        offsetKey = 1597108263;
        valueKey = -1425076603;
        sumKey = -2025247663;
        encodedBytes = new byte[]{};
    }

    /** Set once the host's SSLPinningFailedListener has been told that pinning failed. */
    public static boolean isSSLPinningFailedCallbackTriggered;

    /**
     * Whether calls go through the pinned client: pinning is configured and has not failed yet.
     * After a failure the data layer moves to the unpinned services.
     */
    public static boolean hasToUseSecuredNetwork() {
        // Reads the shared instance on every call, so a change to its pinning setting takes effect
        // on the next call; once the flag is set, this stays false for the rest of the process.
        return IncodeWelcome.getInstance().isSslPinningEnabled() && !isSSLPinningFailedCallbackTriggered;
    }

    /** Whether a pinning failure is still to be reported to the host's listener. */
    public static boolean hasToTriggerCallback() {
        // The listener check comes first, so without a listener the result is false whatever the
        // flag holds.
        return IncodeWelcome.getInstance().getSSLPinningFailedListener() != null && !isSSLPinningFailedCallbackTriggered;
    }

    /** Like hasToTriggerCallback, when pinning is on: the failing call is then answered with an error. */
    public static boolean hasToTriggerCallbackAndProceedWithError() {
        // Both conditions must hold: a registered listener with the flag still clear, and pinning
        // turned on in the shared instance.
        return hasToTriggerCallback() && IncodeWelcome.getInstance().isSslPinningEnabled();
    }

    /**
     * Pins the certificates of the URL's host on the builder. The pins are hidden strings in this
     * copy, so nothing is added.
     */
    public static void enableSSLPinning(OkHttpClient.Builder builder, String url) {
    }

    /**
     * getSystemService can return null and getActiveNetworkInfo returns null when there is no
     * default network; both cases give false, as does a network that exists but is not connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Returns the host address text of the first matching address, scanning interfaces in the
     * order NetworkInterface lists them; gives "" when nothing matches or when any call throws.
     */
    public static String findLocalAddress() {
        Iterator interfaces;
        Exception error;
        try {
            // getNetworkInterfaces may return null when no interfaces exist; Collections.list then
            // throws, and the catch turns that into "".
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
        } catch (Exception caught) {
            error = caught;
            return "";
        }
        outer: while (true) {
            Iterator addresses;
            try {
                // When no interface is left, no address has matched, so the result is "".
                if ((interfaces.hasNext() ? 60 : 14) != 60) {
                    return "";
                }
                addresses = Collections.list(((NetworkInterface) interfaces.next()).getInetAddresses()).iterator();
            } catch (Exception caught) {
                error = caught;
                break;
            }
            while (true) {
                inner: {
                    try {
                        // This interface's addresses are exhausted; leaving the labeled block
                        // moves on to the counter update and then to the next interface.
                        if ((addresses.hasNext() ? 60 : 33) == 33) {
                            break inner;
                        }
                    } catch (Exception caught) {
                        error = caught;
                        break outer;
                    }
                    int step = flowCursor + 119;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    int skip;
                    InetAddress address;
                    checked: {
                        boolean loopbackAddress;
                        try {
                            // skip starts at 1, meaning do not return; only a host address that
                            // passes the separator check below clears it.
                            skip = 1;
                            if (parity == 0) {
                                address = (InetAddress) addresses.next();
                                if ((!address.isLoopbackAddress() ? 0 : 1) != 0) {
                                    continue;
                                }
                                break checked;
                            }
                            address = (InetAddress) addresses.next();
                            loopbackAddress = address.isLoopbackAddress();
                        } catch (Exception caught) {
                            error = caught;
                            break outer;
                        }
                        try {
                            try {
                                int unused = 83 / 0;
                            } catch (Exception caught) {
                                error = caught;
                                break outer;
                            }
                        } catch (Throwable failure) {
                            throw failure;
                        }
                        if (loopbackAddress) {
                            continue;
                        }
                    }
                    // For an odd flowCursor, flowCursor + 55 is even, so nextParity is 0 and the
                    // ':' check below decides.
                    int nextStep = flowCursor + 55;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    try {
                        String hostAddress;
                        int notFound;
                        if (nextParity != 0) {
                            hostAddress = address.getHostAddress();
                            if ((hostAddress.indexOf(85) < 0 ? 9 : 90) != 9) {
                                notFound = 0;
                            } else {
                                notFound = 1;
                            }
                        } else {
                            hostAddress = address.getHostAddress();
                            // addresses containing ':' (IPv6) are skipped
                            if (hostAddress.indexOf(58) >= 0) {
                                notFound = 0;
                            } else {
                                notFound = 1;
                            }
                        }
                        if (notFound != 0) {
                            skip = 0;
                        }
                        if (skip != 0) {
                            continue;
                        }
                        return hostAddress;
                    } catch (Exception caught) {
                        error = caught;
                        break outer;
                    }
                }
                // Moves flowCursor on after each finished interface; the break leaves the inner
                // loop so the outer loop takes the next interface.
                int step = flowCounter + 61;
                flowCursor = step % 128;
                int parity = step % 2;
                break;
            }
        }
        // Reached only when an exception breaks out of the outer loop.
        return "";
    }

    // Builds a string from the encoded tables, starting at the given offset.
    private static void decrypt(short shift, int lengthKey, int offset, int seed, byte mask, Object[] result) {
        try {
            // state carries the read index into the tables, the current and previous characters
            // and the count of characters built; the reflected step method gets it as its first
            // argument.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int valueKey = NetworkUtils.valueKey;
            int length;
            int marker;
            try {
                // The reflected two-int helper gets lengthKey and valueKey and returns the string
                // length; a result of -1 means the length must be read from a table instead.
                Object[] args = new Object[2];
                args[1] = valueKey;
                args[0] = lengthKey;
                HashMap cache = ReflectionCache.cache;
                Object method = cache.get(-1340065474);
                // Only the first call resolves the class and method name; after that the Method
                // comes from the cache under the same key, which the index reads below share.
                if (method == null) {
                    int classIndex = 825 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int classLength = Color.blue(0) + 48;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class owner = (Class) ReflectionCache.loadClass((char) (35585
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                            classIndex, classLength);
                    byte nameOffset = (byte) -1;
                    byte nameLength = (byte) (nameOffset + 1);
                    Object[] name = new Object[1];
                    decodeName(nameOffset, nameLength, (byte) nameLength, name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = owner.getMethod(methodName, types);
                    cache.put(-1340065474, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                marker = length == -1 ? 31 : 63;
            } catch (Throwable e) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // its cause lets the helper's own exception reach the caller, and an exception
                // with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (marker != 63) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // Taken only when the helper returned -1, so fromTable is 1.
            if ((fromTable ^ 1) != 1) {
                byte[] bytes = NetworkUtils.encodedBytes;
                // Runs each byte of encodedBytes through a second reflected one-int helper into a
                // new array; encodedBytes itself is not changed. An empty table gives an empty,
                // non-null result.
                if (bytes != null) {
                    int step = decodeCursor + 59;
                    int counter = decodeCounter = step % 128;
                    int parity = step % 2;
                    int count = bytes.length;
                    byte[] decodedBytes = new byte[count];
                    int nextStep = counter + 9;
                    decodeCursor = nextStep % 128;
                    int nextParity = nextStep % 2;
                    for (int index = 0; index < count; index++) {
                        byte current = bytes[index];
                        byte decoded;
                        try {
                            Object[] args = {(int) current};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(931066196);
                            if (method == null) {
                                int classIndex = Color.argb(0, 0, 0, 0) + 228;
                                int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 37;
                                Class owner = (Class) ReflectionCache.loadClass((char) (30920 - TextUtils.indexOf("", "", 0)), classIndex, classLength);
                                byte nameOffset = (byte) -1;
                                byte nameLength = (byte) (nameOffset + 1);
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) (nameLength + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(931066196, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedBytes[index] = decoded;
                    }
                    bytes = decodedBytes;
                }
                // With no byte table, the length is a short from encodedShorts at offset plus the
                // keyed index, with the keyed value added.
                if ((bytes != null ? 0 : 1) != 0) {
                    length = (short) ((short) (int) (encodedShorts[offset
                            + (int) (NetworkUtils.offsetKey ^ 0x25b44a50ab0f0ec0L)]
                            ^ 0x25b44a50ab0f0ec0L) + (int) (NetworkUtils.valueKey ^ 0x25b44a50ab0f0ec0L));
                } else {
                    // With a byte table, the reflected helper turns offset and offsetKey into an
                    // index into encodedBytes; the two parity branches differ only in how that
                    // byte and valueKey are combined into the length.
                    int step = decodeCounter + 105;
                    decodeCursor = step % 128;
                    int decodedByte;
                    if (step % 2 == 0) {
                        byte[] table = NetworkUtils.encodedBytes;
                        int offsetKey = NetworkUtils.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1340065474);
                            if (method == null) {
                                int classIndex = -16776391 - Color.rgb(0, 0, 0);
                                int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 48;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass((char) (35586
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        classIndex, classLength);
                                byte nameOffset = (byte) -1;
                                byte nameLength = (byte) (nameOffset + 1);
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) nameLength, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(methodName, types);
                                cache.put(-1340065474, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedByte = (byte) (int) (table[tableIndex] | 0x25b44a50ab0f0ec0L)
                                - (int) (NetworkUtils.valueKey & 0x25b44a50ab0f0ec0L);
                    } else {
                        byte[] table = NetworkUtils.encodedBytes;
                        int offsetKey = NetworkUtils.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1340065474);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 825;
                                int classLength = MotionEvent.axisFromString("") + 49;
                                Class owner = (Class) ReflectionCache.loadClass((char) (35584 - TextUtils.indexOf("", '0')), classIndex, classLength);
                                byte nameOffset = (byte) -1;
                                byte nameLength = (byte) (nameOffset + 1);
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) nameLength, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(methodName, types);
                                cache.put(-1340065474, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedByte = (byte) (int) (table[tableIndex] ^ 0x25b44a50ab0f0ec0L)
                                + (int) (NetworkUtils.valueKey ^ 0x25b44a50ab0f0ec0L);
                    }
                    length = (byte) decodedByte;
                }
            }
            // A length of zero or less leaves the builder empty, so the result is "".
            if (length > 0) {
                // Characters are read backwards from here; extra adds one to the start when the
                // length came from a table.
                int start = offset + length - 2 + (int) (NetworkUtils.offsetKey ^ 0x25b44a50ab0f0ec0L);
                int extra;
                if ((fromTable != 0 ? 24 : 93) != 24) {
                    extra = 0;
                } else {
                    int step = decodeCursor + 15;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    extra = 1;
                }
                state.index = start + extra;
                int sumKey = NetworkUtils.sumKey;
                Object first;
                // The reflected four-argument helper gets state, seed, sumKey and the builder; its
                // result is treated as a StringBuilder, and state.current is appended to it as the
                // first character.
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = sumKey;
                    args[1] = seed;
                    args[0] = state;
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(54129100);
                    if (method == null) {
                        int classIndex = 1576 - Color.argb(0, 0, 0, 0);
                        int classLength = 43 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Class owner = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22), classIndex, classLength);
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = owner.getMethod("", types);
                        cache.put(54129100, method);
                    }
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) first).append(state.current);
                state.previous = state.current;
                // The XORed copy is used only to set hasBytes, which picks the table below; the
                // loop still reads from encodedBytes itself.
                byte[] bytes = NetworkUtils.encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decodedBytes = new byte[count];
                    for (int index = 0; index < count; index++) {
                        int step = decodeCounter + 67;
                        decodeCursor = step % 128;
                        int parity = step % 2;
                        decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x25b44a50ab0f0ec0L);
                    }
                    bytes = decodedBytes;
                }
                int hasBytes = bytes != null ? 1 : 0;
                state.count = 1;
                // state.count runs from 1 up to length - 1, so the string has length characters in
                // all. Each one is the previous character plus ((table value + shift) XOR mask),
                // read at a falling index; with length 3 the loop adds two characters after the
                // first.
                while (state.count < length) {
                    if (hasBytes != 0) {
                        int step = decodeCursor + 1;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        byte value = (byte) (int) (NetworkUtils.encodedBytes[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        int step = decodeCounter + 109;
                        decodeCursor = step % 128;
                        int parity = step % 2;
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The one-element array is the out-parameter, so callers read result[0].
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            // Any failure, checked ones included, reaches the caller unchanged, without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the decode table.
    private static void decodeName(short offset, byte lengthKey, int start, Object[] result) {
        byte[] table = decodeTable;
        // Every caller passes offset -1 and lengthKey 0, so index starts at 3 and length is 1 - 0
        // * 2 = 1: a one-character name.
        int index = offset + 4;
        int value = start + 105;
        int length = 1 - lengthKey * 2;
        byte[] chars = new byte[length];
        int position;
        // decodeTable is non-null once the initializer has run, so the first byte is start + 105;
        // the null branch uses length minus index instead.
        if (table == null) {
            value = length + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            // With length 1 the first pass writes chars[0] and returns at once; longer names would
            // subtract the next decodeTable entry from the running value for each further byte.
            if (next == length) {
                // The two-argument String constructor builds each character from the byte with
                // high byte 0.
                result[0] = new String(chars, 0);
                return;
            }
            index++;
            value += -table[index];
            position = next;
        }
    }

    public static boolean isMatchingFile(Response response) {
        // Returns true only when the response came through a redirect, succeeded, and its request
        // host equals a decoded host name.
        int step = flowCounter + 35;
        flowCursor = step % 128;
        int redirect;
        check: {
            // When flowCounter + 35 is odd, this branch runs: a response with no prior response
            // counts as not redirected, and the method returns false.
            if ((step % 2 == 0 ? 6 : 61) != 6) {
                if ((response.priorResponse() != null ? 0 : 1) == 1) {
                    redirect = 0;
                    break check;
                }
            } else if (response.priorResponse() == null) {
                redirect = 1;
                break check;
            }
            // Prior codes 300 to 303, 307 and 308 count as redirects. Example: a 302 sets redirect
            // to 1; a 304 falls to the default and gives false.
            int code = response.priorResponse().code();
            if (code == 307 || code == 308) {
                redirect = 1;
            } else {
                switch (code) {
                    case 300:
                    case 301:
                    case 302:
                    case 303:
                        redirect = 1;
                        break;
                    default:
                        redirect = 0;
                        break;
                }
            }
        }
        // Both values come from the final response, so the host is the one the redirect chain
        // ended on.
        boolean accepted = response.isSuccessful();
        String value = response.request().url().host();
        if (redirect != 0) {
            int nextStep = flowCursor + 111;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (accepted) {
                // getTrimmedLength("") is 0, so seed is -742793769 and mask is 56; indexOf on an
                // empty text finds nothing and returns -1, so lengthKey is -34.
                short shift = (short) (AndroidCharacter.getMirror('0') - 48);
                int lengthKey = TextUtils.indexOf("", '0', 0) - 33;
                int offset = 197198105 - KeyEvent.normalizeMetaState(0);
                int seed = TextUtils.getTrimmedLength("") - 742793769;
                byte mask = (byte) (TextUtils.getTrimmedLength("") + 56);
                Object[] decoded;
                Object[] expected = decoded = new Object[1];
                decrypt(shift, lengthKey, offset, seed, mask, decoded);
                // intern does not change the equals result; the match is exact and case-sensitive.
                if (((String) expected[0]).intern().equals(value)) {
                    return true;
                }
            }
        }
        // Covers no redirect, an unsuccessful response and a host mismatch alike.
        return false;
    }

    /**
     * Also called from the static initializer. Calling it again resets both fields; decodeName
     * only tests decodeTable for null, so the empty array keeps it on the start-based path.
     */
    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeKey = 204;
    }

    /**
     * Cuts text in three steps with decoded separators: keeps the part before the first separator,
     * then the second piece after splitting that by the second separator, then splits the result
     * by the third. It returns, in their original order, the pieces that do not contain a fourth
     * decoded string.
     */
    public static List<String> splitParts(String text) {
        // resolveOpacity returns its first argument when both arguments are equal, so firstShift
        // is 0; the other arguments are likewise built from platform calls with fixed inputs.
        short firstShift = (short) Drawable.resolveOpacity(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int firstLength = -66 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int firstOffset = 197198139 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int firstSeed = -742793781 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte firstMask = (byte) (-110 - TextUtils.lastIndexOf("", '0', 0));
        Object[] decoded;
        Object[] firstSeparator = decoded = new Object[1];
        decrypt(firstShift, firstLength, firstOffset, firstSeed, firstMask, decoded);
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty strings; an empty text still yields one empty element, so index 0 always exists.
        String head = text.split(((String) firstSeparator[0]).intern())[0];
        float maxVolume1 = AudioTrack.getMaxVolume();
        short secondShift = (short) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
        int secondLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 66;
        int secondOffset = 197198139 - ImageFormat.getBitsPerPixel(0);
        float maxVolume2 = AudioTrack.getMaxVolume();
        int secondSeed = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) - 742793782;
        byte secondMask = (byte) (32 - KeyEvent.keyCodeFromString(""));
        Object[] secondSeparator = new Object[1];
        decrypt(secondShift, secondLength, secondOffset, secondSeed, secondMask, secondSeparator);
        // The callers' text must contain the second separator after the first cut; otherwise the
        // split yields a single element and index 1 throws ArrayIndexOutOfBoundsException.
        String body = head.split(((String) secondSeparator[0]).intern())[1];
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short thirdShift = (short) (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
        int thirdLength = -67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int thirdOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 197198141;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int thirdSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 742793782;
        byte thirdMask = (byte) (TextUtils.indexOf("", '0', 0) + 10);
        Object[] thirdSeparator = new Object[1];
        decrypt(thirdShift, thirdLength, thirdOffset, thirdSeed, thirdMask, thirdSeparator);
        String[] parts = body.split(((String) thirdSeparator[0]).intern());
        ArrayList<String> list = new ArrayList<>();
        int length = parts.length;
        int index = 0;
        while ((index < length ? 1 : 3) != 3) {
            int step = flowCounter + 125;
            flowCursor = step % 128;
            int parity = step % 2;
            String part = parts[index];
            // The excluded string is decoded again on each pass of the loop, with the same
            // arguments, so every part is tested against the same string.
            short partShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int partLength = -68 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int partOffset = 197198144 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int partSeed = -742793828 - ImageFormat.getBitsPerPixel(0);
            byte partMask = (byte) (-16777237 - Color.rgb(0, 0, 0));
            Object[] excluded = new Object[1];
            decrypt(partShift, partLength, partOffset, partSeed, partMask, excluded);
            // A part is kept only when it does not contain the excluded string; an empty parts
            // array gives an empty list.
            if ((!part.contains(((String) excluded[0]).intern()) ? 0 : 1) != 1) {
                int addStep = flowCursor + 93;
                flowCounter = addStep % 128;
                int addParity = addStep % 2;
                list.add(part);
                if (addParity != 0) {
                    try {
                        int unused = 52 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // These counter updates only move flowCounter and flowCursor on; the list is not
                // touched.
                int doneStep = flowCursor + 115;
                flowCounter = doneStep % 128;
                int doneParity = doneStep % 2;
            }
            index++;
            int nextStep = flowCursor + 27;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return list;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked ones included, is rethrown
     * without being declared; it never returns, and callers write throw sneakyThrow(...) so the
     * compiler sees a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
