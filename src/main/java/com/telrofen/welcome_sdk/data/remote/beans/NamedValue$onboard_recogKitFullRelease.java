/*
 * Holds a name, value and type read from a JSON response body, and builds a labelled string from
 * them. parse reads the whole body into a JSONObject and fetches three fields whose keys are
 * produced at run time by decodeString. decodeString maps input codes through decodeAlphabet and
 * subtracts a shift, using methods looked up by reflection and kept in
 * ReflectionCache.methodCache. The names of those methods are assembled by buildName from
 * nameBytes. The static counters accessSeed/accessState and decodeSeed/decodeState are shared by
 * all instances and are rewritten by the accessors, parse and decodeString.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.decode.DecodeCursor;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public final class NamedValue$onboard_recogKitFullRelease {
    /**
     * Byte table that buildName turns into method names, using its entries as running increments;
     * the static initializer fills it through initNameBytes.
     */
    public static byte[] nameBytes;
    public static int nameSeed;
    /**
     * Together with useByteInput, this picks which input decodeString reads: bytes first, then
     * chars, and the int array only when both flags are off.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int accessSeed = 1;
    private static int accessState = 0;
    /**
     * Passed to a reflectively resolved int method whose result becomes the shift subtracted from
     * every decoded character.
     */
    private static int decodeKey = -281996654;
    /**
     * Lookup table indexed by the adjusted input codes; decodeString remaps each entry through a
     * reflective call before using it.
     */
    private static char[] decodeAlphabet;
    /**
     * name, value and type are set only by the constructor and the class has no setters, so an
     * instance does not change after parse builds it.
     */
    private String name;
    private String value;
    private String type;
    private static int decodeState = 0;
    private static int decodeSeed = 1;

    static {
        // Must run before any decode, because the first reflective lookup in decodeString calls
        // buildName, which reads nameBytes.
        initNameBytes();
        decodeAlphabet = new char[]{};
    }

    /**
     * Private, so parse is the only way shown to create an instance.
     */
    private NamedValue$onboard_recogKitFullRelease(String str, String str2, String str3) {
        this.name = str;
        this.value = str2;
        this.type = str3;
    }

    // Decodes an obfuscated string from one of the given inputs into result[0]
    private static void decodeString(int[] codes, String chars, int offset, String bytes, Object[] result) {
        try {
            Object byteSource = bytes;
            if (bytes != null) {
                // Advances the shared decode counters; the parity of their sum picks between two
                // branches.
                int step = decodeSeed + 31;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    bytes.getBytes("");
                    throw null;
                }
                byteSource = bytes.getBytes("");
            }
            byte[] byteCodes = (byte[]) byteSource;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] alphabet = decodeAlphabet;
            // Each alphabet character goes through a reflectively found int-to-char method. The
            // mapped copy replaces only the local alphabet, so decodeAlphabet itself is left
            // unchanged between calls.
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] mapped = new char[alphabetLength];
                int position = 0;
                while (position < alphabetLength) {
                    char c = alphabet[position];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        HashMap cache = ReflectionCache.methodCache;
                        // The Method is looked up once per integer key and stored in the shared
                        // methodCache map, so later calls and other decodes reuse it without
                        // loading the class again.
                        Object method = cache.get(-356544116);
                        if (method == null) {
                            int start = (byte) KeyEvent.getModifierMetaStateMask() + 874;
                            int count = 17 - TextUtils.indexOf("", "");
                            Class owner = (Class) ReflectionCache.loadClass((char) (64635 - Drawable.resolveOpacity(0, 0)), start, count);
                            byte b = (byte) nameBytes[0];
                            byte b1 = (byte) b;
                            Object[] methodName = new Object[1];
                            buildName(b, b1, (byte) b1, methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            cache.put(-356544116, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one; otherwise the caught
                        // throwable is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = charValue;
                    position++;
                }
                alphabet = mapped;
            }
            // keyShift comes from a second reflective method applied to decodeKey, and is
            // subtracted from every alphabet entry looked up below.
            int key = decodeKey;
            int keyShift;
            try {
                Object[] args = {key};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-958951840);
                if (method == null) {
                    int start = 1251 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int count = TextUtils.indexOf("", "") + 19;
                    Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), start, count);
                    byte[] source = nameBytes;
                    // Unlike the other lookups, this name's starting value comes from the table
                    // length rather than from its first byte.
                    byte b = (byte) source.length;
                    byte b1 = (byte) source[0];
                    Object[] methodName = new Object[1];
                    buildName(b, b1, (byte) b1, methodName);
                    method = owner.getMethod((String) methodName[0], int.class);
                    cache.put(-958951840, method);
                }
                keyShift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Byte input takes priority; the output array is sized to the input length, and that
            // length is also stored in the cursor.
            if (useByteInput) {
                int step = decodeSeed + 53;
                decodeState = step % 128;
                int parity = step % 2;
                char[] out = new char[cursor.length = byteCodes.length];
                // The cursor carries the read position and the length, so that the reflective
                // advance method can reach them.
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int length = cursor.length;
                    if (index < length) {
                        int branch = decodeSeed + 13;
                        decodeState = branch % 128;
                        if (branch % 2 != 0) {
                            out[index] = (char) (alphabet[byteCodes[length % 0 - index] >> offset] >> keyShift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                HashMap cache = ReflectionCache.methodCache;
                                // This loop never increments cursor.index itself, so progress
                                // depends on the reflective call that receives the cursor.
                                Object method = cache.get(1349624526);
                                if (method == null) {
                                    int start = Color.rgb(0, 0, 0) + 16777738;
                                    int count = TextUtils.indexOf("", "", 0) + 18;
                                    Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), start, count);
                                    byte b = (byte) nameBytes[0];
                                    Object[] methodName = new Object[1];
                                    buildName((byte) 5, b, (byte) b, methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    cache.put(1349624526, method);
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
                        // Reading runs from the end of the input, so the output is reversed. For
                        // example, with three codes, out[0] comes from code 2 and out[2] from code
                        // 0; in this branch the offset is added to the code before indexing.
                        length--;
                        out[index] = (char) (alphabet[byteCodes[length - index] + offset] - keyShift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(1349624526);
                            if (method == null) {
                                int start = 522 - View.MeasureSpec.getMode(0);
                                int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                                Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), start, count);
                                byte b = (byte) nameBytes[0];
                                Object[] methodName = new Object[1];
                                buildName((byte) 5, b, (byte) b, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(1349624526, method);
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
                    result[0] = new String(out);
                    return;
                }
            }
            // Char input is used when byte input is off; each char code minus offset indexes the
            // mapped alphabet.
            if (useCharInput) {
                char[] out = new char[cursor.length = charCodes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int length = cursor.length;
                    if (index < length) {
                        length--;
                        out[index] = (char) (alphabet[charCodes[length - index] - offset] - keyShift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(1349624526);
                            if (method == null) {
                                int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 522;
                                int count = 17 - MotionEvent.axisFromString("");
                                Class owner = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), start, count);
                                byte b = (byte) nameBytes[0];
                                Object[] methodName = new Object[1];
                                buildName((byte) 5, b, (byte) b, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(1349624526, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = decodeSeed + 43;
                        decodeState = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    // The decoded text is stored in result[0] only on the even-parity path.
                    String decoded = new String(out);
                    int step = decodeSeed + 81;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        result[0] = decoded;
                        return;
                    }
                    throw null;
                }
            }
            // Fallback for int codes: unlike the other branches, this loop advances cursor.index
            // by one on each pass itself.
            char[] out = new char[cursor.length = codes.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int length = cursor.length;
                if (index >= length) {
                    break;
                }
                length--;
                // Example: with three codes and offset 127, index 0 reads codes[2]; a value of 130
                // there selects alphabet[3], and keyShift is then subtracted from that char.
                out[index] = (char) (alphabet[codes[length - index] - offset] - keyShift);
                index++;
                cursor.index = index;
                // Here decodeSeed is written from decodeState, the reverse of the direction used
                // in the earlier branches.
                int step = decodeState + 23;
                decodeSeed = step % 128;
                int parity = step % 2;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // Checked exceptions from getBytes, reflection or the causes rethrown above leave
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name for reflective lookup from nameBytes into result[0]
    private static void buildName(short start, int shift, short count, Object[] result) {
        // Output holds count*2+1 bytes; for example, count 5 gives 11 bytes.
        int length = count * 2 + 1;
        // The first byte is start+103, and each later byte adds nameBytes[position] to the running
        // value, so the name is a prefix sum read from index 4-3*shift (index 4 when shift is 0,
        // index 1 when it is 1).
        int current = start + 103;
        int position = 4 - shift * 3;
        byte[] source = nameBytes;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        // When nameBytes is null, the first value moves up by last and the read position by one.
        if (source == null) {
            current += last;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) current;
            // The loop stops right after writing the last byte, so a name of length n reads n-1
            // table entries.
            if (index == last) {
                // String(byte[], int) with hibyte 0 turns each byte into a char whose high 8 bits
                // are zero and whose low 8 bits are that byte.
                result[0] = new String(out, 0);
                return;
            }
            current += source[position];
            position++;
        }
    }

    /**
     * Resets the name table and its seed; the static initializer runs it before decodeAlphabet is
     * set.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 84;
    }

    /**
     * ResponseBody.string() consumes the body, so it can be read only once here. The first key
     * uses optString, so a missing name gives an empty string. The other two use getString, so a
     * missing value or type throws JSONException, which is passed on unchecked.
     */
    public static NamedValue$onboard_recogKitFullRelease parse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            // combineMeasuredStates(0, 0) is 0, so the offset is 127.
            int combineMeasuredStates = 127 - View.combineMeasuredStates(0, 0);
            Object[] objArr = new Object[1];
            decodeString(null, null, combineMeasuredStates, "", objArr);
            String optString = jSONObject.optString(((String) objArr[0]).intern());
            // Shifting the long-press timeout right by 16 gives 0 for any timeout under 65536 ms,
            // which leaves the offset at 127.
            int longPressTimeout = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] objArr2 = new Object[1];
            decodeString(null, null, longPressTimeout, "", objArr2);
            String string = jSONObject.getString(((String) objArr2[0]).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has been up for more than a millisecond,
            // giving 1 + 126 = 127, the same offset as the other keys.
            int realtimeSign = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
            Object[] objArr3 = new Object[1];
            decodeString(null, null, realtimeSign, "", objArr3);
            String string2 = jSONObject.getString(((String) objArr3[0]).intern());
            NamedValue$onboard_recogKitFullRelease namedValue = new NamedValue$onboard_recogKitFullRelease(optString, string, string2);
            // Counter bookkeeping only; it does not change the returned object.
            int i = accessSeed + 63;
            accessState = i % 128;
            int i2 = i % 2;
            return namedValue;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String getValue() {
        int i = accessSeed;
        int i2 = i + 23;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        // Returns value, which parse read with getString, so it is present in the parsed JSON.
        String str = this.value;
        int i4 = i + 31;
        accessState = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public final String getName() {
        int i = accessSeed + 85;
        accessState = i % 128;
        int i2 = i % 2;
        // name may be an empty string, because parse reads it with optString.
        String str = this.name;
        int i3 = accessState + 63;
        accessSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 49 / 0;
        }
        return str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each label is decoded with offset 127: getTrimmedLength(""), keyCodeFromString("") and
        // getDefaultSize(0, 0) all return 0 here.
        int trimmedLength = TextUtils.getTrimmedLength("") + 127;
        Object[] objArr = new Object[1];
        decodeString(null, null, trimmedLength, "", objArr);
        sb.append(((String) objArr[0]).intern());
        // Each field follows its decoded label and is closed by a single quote, except type, which
        // gets no closing quote.
        sb.append(this.name);
        sb.append('\'');
        int keyCodeFromString = KeyEvent.keyCodeFromString("") + 127;
        Object[] objArr2 = new Object[1];
        decodeString(null, null, keyCodeFromString, "", objArr2);
        sb.append(((String) objArr2[0]).intern());
        sb.append(this.value);
        sb.append('\'');
        int defaultSize = View.getDefaultSize(0, 0) + 127;
        Object[] objArr3 = new Object[1];
        decodeString(null, null, defaultSize, "", objArr3);
        sb.append(((String) objArr3[0]).intern());
        sb.append(this.type);
        sb.append("");
        String sb2 = sb.toString();
        int i4 = accessState + 27;
        accessSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 75 / 0;
        }
        return sb2;
    }

    public final String getType() {
        int i = accessState + 105;
        accessSeed = i % 128;
        boolean z = i % 2 == 0;
        // type is the third JSON field, read with getString in parse.
        String str = this.type;
        if (z) {
            throw null;
        }
        int i3 = accessSeed + 47;
        accessState = i3 % 128;
        boolean z2 = i3 % 2 != 0;
        if (!z2) {
            return str;
        }
        int i4 = 83 / 0;
        return str;
    }

    /**
     * The cast to the inferred type parameter is unchecked at run time, so the original throwable
     * reaches the caller unwrapped. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
