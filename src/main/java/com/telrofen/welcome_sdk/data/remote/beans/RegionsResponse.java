/*
 * Parses an HTTP response body into a list of Region objects and renders that list as text. parse
 * reads the body as a JSON object and takes an array from it under a decoded key. From each
 * element it builds a Region out of three decoded string keys, and it logs and skips any element
 * that fails. decode converts each input char into a long through a reflective mixing method, XORs
 * that long with a fixed mask, and then copies out the low 16 bits in a second pass. Both
 * reflective methods are cached in ReflectionCache.methodCache, and the stateA/stateB pair is
 * stepped modulo 128 by parse, getRegions and toString.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.StreamCursor;
import com.telrofen.welcome_sdk.data.local.Region;

import logging.Logger2;
import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegionsResponse {
    /**
     * Delta table for buildName: each entry read is added to the running byte to form the next
     * output byte.
     */
    public static byte[] nameBytes;
    public static int nameSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * parse and toString write stateB from stateA, and getRegions writes stateA from stateB, e.g.
     * stateB 1 gives stateA (1 + 107) % 128 = 108.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Used only after being XORed with a constant in decode; that result is the single mask
     * applied to every mixed value.
     */
    private static long cipherKey;
    /**
     * Set once from the list built by parse; getRegions returns this same instance, not a copy.
     */
    private List<Region> regions;

    static {
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        cipherKey = -923905021303572545L;
    }

    /**
     * Private, so instances are created only by parse.
     */
    private RegionsResponse(List<Region> regions) {
        this.regions = regions;
    }

    // Decodes an obfuscated string char by char; the mixing and cursor steps are looked up reflectively and cached.
    private static void decode(String encoded, int seed, Object[] result) {
        try {
            int step = decodeCounterB + 9;
            decodeCounterA = step % 128;
            int parity = step % 2;
            // Non-null input goes through toCharArray; null is cast as it is and then fails on
            // chars.length with NullPointerException.
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 0 ? encoded : encoded.toCharArray());
            StreamCursor cursor = new StreamCursor();
            // The seed reaches the mixing method only inside the cursor object that is passed to
            // it.
            cursor.seed = seed;
            int length = chars.length;
            long[] mixed = new long[length];
            cursor.index = 0;
            while (true) {
                // First pass: each char, plus the cursor twice, goes to the method cached under
                // -32782552, and the returned long is stored at the same index.
                int index = cursor.index;
                if (index < chars.length) {
                    char current = chars[index];
                    HashMap methodCache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-32782552);
                        if (method == null) {
                            int classOffset = 160 - TextUtils.getCapsMode("", 0, 0);
                            int classLength = 30 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Class mixerClass = (Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 28335), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // This differs from the advance method's name only in base, which
                            // lowers the single name byte by one.
                            buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = mixerClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methodCache.put(-32782552, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR is associative, so each slot is the returned long XORed with one fixed
                    // 64-bit mask.
                    mixed[index] = longValue ^ (cipherKey ^ 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = methodCache.get(-1362531101);
                        if (method == null) {
                            int classOffset = TextUtils.indexOf("", '0', 0, 0) + 874;
                            int classLength = TextUtils.lastIndexOf("", '0') + 18;
                            Class cursorClass = (Class) ReflectionCache.loadClass((char) (64635 - View.combineMeasuredStates(0, 0)), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = cursorClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop continues only after the advance call returns normally and
                        // depends on that call to move cursor.index forward.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: the cursor restarts at 0 and each output char keeps the low 16 bits
                // of its mixed long, e.g. 0x10041 becomes 0x0041.
                char[] output = new char[length];
                cursor.index = 0;
                while (true) {
                    int outIndex = cursor.index;
                    // The pass ends once outIndex reaches the input length, when every output slot
                    // has been filled.
                    if ((outIndex < chars.length ? 21 : 56) != 21) {
                        result[0] = new String(output);
                        return;
                    }
                    output[outIndex] = (char) (int) mixed[outIndex];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1362531101);
                        if (method == null) {
                            int classOffset = TextUtils.indexOf("", '0', 0) + 874;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // Group 0 packs to position 0, so the sign term adds nothing and the
                            // length stays 17.
                            int classLength = 17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Class cursorClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 64635), classOffset,
                                    classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = cursorClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextStep = decodeCounterB + 115;
                    decodeCounterA = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or JSON leave through rethrow without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table.
    private static void buildName(byte offsetFactor, int lengthFactor, short base, Object[] result) {
        // The size is 1 - lengthFactor * 3, so any positive lengthFactor gives a negative size and
        // NegativeArraySizeException.
        int position = 4 - offsetFactor * 2;
        int current = 113 - base;
        byte[] table = nameBytes;
        int length = 1 - lengthFactor * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int start = position;
            index = 0;
            position++;
            current = last + start;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            // The end is checked before adding, so the final byte consumes no table entry.
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            current += delta;
        }
    }

    public static RegionsResponse parse(ResponseBody body) {
        try {
            // OkHttp's string() reads the whole body and closes it, so the body cannot be read a
            // second time.
            String json = body.string();
            JSONObject object = new JSONObject(json);
            int regionsKeySeed = 34123 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] regionsKey = new Object[1];
            decode("", regionsKeySeed, regionsKey);
            // A missing key or a non-array value yields null here, and array.length() then throws
            // NullPointerException out of parse.
            JSONArray array = object.optJSONArray(((String) regionsKey[0]).intern());
            ArrayList<Region> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                try {
                    // A non-object element or a missing key throws JSONException, which is logged;
                    // only that element is dropped and the loop goes on.
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Color.red(0) is 0, so this seed is 30661.
                    int firstKeySeed = 30661 - Color.red(0);
                    Object[] firstKey = new Object[1];
                    decode("", firstKeySeed, firstKey);
                    String first = jsonObject.getString(((String) firstKey[0]).intern());
                    int secondKeySeed = 27551 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] secondKey = new Object[1];
                    decode("", secondKeySeed, secondKey);
                    String second = jsonObject.getString(((String) secondKey[0]).intern());
                    int thirdKeySeed = 42223 - TextUtils.getOffsetAfter("", 0);
                    Object[] thirdKey = new Object[1];
                    decode("", thirdKeySeed, thirdKey);
                    String third = jsonObject.getString(((String) thirdKey[0]).intern());
                    // The fields reach Region in the order of the three keys read above.
                    list.add(new Region(first, second, third));
                } catch (IllegalArgumentException | JSONException e) {
                    Logger2.log(e);
                    continue;
                }
                int step = stateA + 31;
                stateB = step % 128;
                int parity = step % 2;
            }
            // The list is empty when the array is empty or when every element failed.
            RegionsResponse response = new RegionsResponse(list);
            int step = stateA + 37;
            stateB = step % 128;
            if ((step % 2 == 0 ? 39 : 27) == 27) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 7;
    }

    public final List<Region> getRegions() {
        // Steps the shared counters mod 128 before returning the stored list.
        int step = stateB + 107;
        stateA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return regions;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The seed uses only the low byte of the modifier meta-state mask, cast to a signed byte.
        int prefixSeed = 3642 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] prefix = new Object[1];
        decode("",
                prefixSeed, prefix);
        // regions is appended through List.toString, so each element renders through Region's own
        // toString.
        String text = builder.append(((String) prefix[0]).intern()).append(regions).append('}').toString();
        int step = stateA + 21;
        stateB = step % 128;
        int parity = step % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
