/*
 * Turns an HTTP response body into a list of ThresholdEntry objects. parse reads the body as JSON
 * and gets a field name and a separator from decodeString. It splits that field's text on the
 * separator and builds one entry from each group of four parts. decodeString decrypts with
 * CharCipher using the static key, then rewrites each character through methods that are looked up
 * by reflection and cached in ReflectionCache.cache; decodeChunk supplies one of those method
 * names from encodedBytes. The static block runs init and initKey before any decoding.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.cipher.text.CharCipher;
import okhttp3.ResponseBody;
import reflect.ReflectionCache;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ThresholdListResponse {
    /**
     * Byte table read by decodeChunk as running deltas; init sets it during class loading.
     */
    public static byte[] encodedBytes;
    public static int encodedLength;
    /**
     * Set by initKey; decodeString XORs it with a constant for CharCipher and passes it unchanged
     * to the per-character method.
     */
    private static long key;
    private static int counter;
    private static int nextCounter;
    /**
     * stateA and stateB are shared counters kept in 0..127; parse and getEntries advance them, and
     * each call's parity picks its branch.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Assigned only by the private constructor and returned by getEntries.
     */
    private List<ThresholdEntry> entries;

    static {
        // init must run first so encodedBytes is non-null before decodeChunk reads it.
        init();
        counter = 0;
        nextCounter = 1;
        stateA = 0;
        stateB = 1;
        initKey();
        ViewConfiguration.getWindowTouchSlop();
        // With stateA at 0, next is 45, which is odd, so the inner block is skipped and stateB
        // becomes 45.
        int next = stateA + 45;
        stateB = next % 128;
        if ((next % 2 == 0 ? 61 : 20) != 20) {
            try {
                int unused = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Private, so parse is the only way to create an instance.
     */
    private ThresholdListResponse(List<ThresholdEntry> list) {
        this.entries = list;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            int next = counter + 119;
            nextCounter = next % 128;
            Object source;
            if ((next % 2 == 0 ? 36 : 58) != 58) {
                int marker;
                try {
                    int unused = 7 / 0;
                    marker = encoded != null ? 2 : 48;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 2) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if ((encoded != null ? 1 : 0) == 0) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            CharCipher cursor = new CharCipher();
            // The key is XORed with a constant before decryption; length is passed to CharCipher
            // unchanged.
            char[] decoded = CharCipher.decrypt(ThresholdListResponse.key
                    ^ 0x89d2dc9547494d05L, chars, length);
            // The first four decoded characters act as mixing keys and are left out of the result.
            cursor.index = 4;
            while (true) {
                int index = cursor.index;
                if (index < decoded.length) {
                    int step = counter + 69;
                    nextCounter = step % 128;
                    int parity = step % 2;
                    int offset = cursor.offset = index - 4;
                    // Each character is XORed with one of the four key characters; for index 6 it
                    // pairs with decoded[2], and offset becomes 2.
                    long mixed = decoded[index] ^ decoded[index % 4];
                    long position = offset;
                    long keyValue = ThresholdListResponse.key;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        cache = ReflectionCache.cache;
                        // The method is resolved by reflection once, then reused from the shared
                        // cache under this integer key.
                        Object method = cache.get(-2025521385);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1123;
                            int classLength = Color.red(0) + 19;
                            Class type = (Class) ReflectionCache.loadClass((char) (27357 - Color.green(0)),
                                    classOffset, classLength);
                            byte seed = (byte) -1;
                            byte seedNext = (byte) (seed + 1);
                            Object[] nameResult = new Object[1];
                            // The seeds give decodeChunk a length of 0*4+1, so it builds a
                            // one-byte name without reading the table.
                            decodeChunk(seed, seedNext, (byte) seedNext, nameResult);
                            String name = (String) nameResult[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(-2025521385, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective call wraps the target's exception, so the cause is rethrown
                        // when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // This second cached method receives the cursor twice; the loop ends only
                        // once cursor.index reaches decoded.length.
                        Object method = cache.get(436163777);
                        if (method == null) {
                            int classOffset = KeyEvent.keyCodeFromString("") + 1440;
                            int classLength = View.resolveSize(0, 0) + 32;
                            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 4586),
                                    classOffset, classLength))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(436163777, method);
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
                // The four leading key characters are dropped, so the result is decoded.length
                // minus 4 characters long.
                result[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable undeclared) {
            // Passes any checked exception out without declaring it.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the encoded byte table into result[0].
    private static void decodeChunk(int offsetSeed, byte valueSeed, short lengthSeed, Object[] result) {
        byte[] data = encodedBytes;
        // The first output byte; each later byte adds the next table byte to it.
        int value = 117 - valueSeed * 3;
        int position = offsetSeed + 4;
        // Output length is lengthSeed*4+1; a seed of 2 gives 9 bytes.
        int length = lengthSeed * 4 + 1;
        byte[] bytes = new byte[length];
        int written = -1;
        int last = length - 1;
        // Without a table, the start position is added to the first value.
        if (data == null) {
            value = position + value;
        }
        while (true) {
            position++;
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                // The hibyte constructor maps each byte to a character in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
        }
    }

    public static ThresholdListResponse parse(ResponseBody responseBody) {
        try {
            // Reads the whole body into memory; the body can't be read a second time.
            String body = responseBody.string();
            JSONObject object = new JSONObject(body);
            int keyLength = android.os.Process.myPid() >> 22;
            Object[] keyResult = new Object[1];
            decodeString("", keyLength, keyResult);
            // optString returns an empty string when the field is absent; splitting it gives one
            // empty part and no entries.
            String value = object.optString(((String) keyResult[0]).intern());
            ArrayList<ThresholdEntry> list = new ArrayList<>();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int separatorLength = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] separatorResult = new Object[1];
            decodeString("", separatorLength, separatorResult);
            // String.split treats the separator as a regular expression.
            String[] parts = value.split(((String) separatorResult[0]).intern());
            int next = stateB + 119;
            stateA = next % 128;
            int parity = next % 2;
            int index = 0;
            // Entries are stored as groups of four fields.
            while (true) {
                // Only complete groups of four are used; with 10 parts, entries are built at
                // indexes 0 and 4, and parts 8 and 9 are ignored.
                int last = index + 3;
                if (last < parts.length) {
                    ThresholdEntry entry = new ThresholdEntry();
                    entry.setCode(parts[index]);
                    entry.setName(parts[index + 1]);
                    // The third field of each group is read but not stored.
                    String skipped = parts[index + 2];
                    // A non-numeric fourth field makes parseLong throw; rethrow passes that
                    // exception to the caller.
                    entry.setValue(Long.parseLong(parts[last]));
                    list.add(entry);
                    index += 4;
                    continue;
                }
                // The list is stored as is, without a copy.
                ThresholdListResponse response = new ThresholdListResponse(list);
                int step = stateB + 79;
                stateA = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return response;
                }
                try {
                    int unused = 66 / 0;
                    return response;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void init() {
        encodedBytes = new byte[]{};
        // Value stored for the class; the methods here don't read it.
        encodedLength = 184;
    }

    public static void initKey() {
        key = 1965677050801753189L;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this response.
     */
    public final List<ThresholdEntry> getEntries() {
        int next = stateB + 23;
        int state = next % 128;
        stateA = state;
        if ((next % 2 != 0 ? 32 : 11) != 32) {
            List<ThresholdEntry> list = entries;
            state += 89;
            stateB = state % 128;
            int parity = state % 2;
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked throwable escapes; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
