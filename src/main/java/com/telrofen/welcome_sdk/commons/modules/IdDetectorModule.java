/*
 * Supplies an IdCaptureKitAndroid instance, and an Rx observable that yields it, for
 * application-scoped injection, after preparing a bundled segmentation model file in app storage.
 * providesIdCaptureKit picks a storage directory and asks isIdCaptureModelUpdateNeeded whether the
 * stored model version differs. It then passes that flag to FileUtils.prepareFile, builds the kit
 * from the file and, after an update, calls onIdCaptureModelUpdated to delete old files and store
 * the new version. Preference keys, file names and log texts are built at run time by
 * decodeXorString or decodeTableString, whose helper methods are found through ReflectionCache and
 * decodeMethodName. The static counters flowIndex/flowState and moduleFlowIndex/moduleFlowState
 * are read and rewritten by most methods, so every call changes state shared by all later calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import reflect.ReflectionCache;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decode.CipherState;
import com.strings.decode.DecodeState;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import app.core2.ArrayCipher;

import logging.Logger2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Provider;

import en.k_2;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import io.reactivex.Observable;

public class IdDetectorModule {
    /**
     * Byte table read by decodeMethodName when it builds helper method names; initTables assigns
     * it.
     */
    public static byte[] decodeTable = null;
    public static int decodeTableSeed = 0;
    /**
     * Static counters shared by the static decode methods; each update adds a constant to one and
     * stores the sum modulo 128 in the other, so values depend on every earlier call in the
     * process.
     */
    private static int flowIndex;
    private static int flowState;
    /**
     * Matching counter pair used by the instance and provider methods, updated the same way,
     * modulo 128.
     */
    private static int moduleFlowIndex;
    private static int moduleFlowState;
    /**
     * Combined with a fixed constant by XOR and applied to every mixed value in decodeXorString,
     * so changing it changes every string that method produces.
     */
    private static long charKey;
    /**
     * Source characters for decodeTableString; when non-null, the whole table is passed through a
     * helper before a slice is taken.
     */
    private static char[] charTable;

    static {
        // initTables runs first so decodeTable is assigned before any static method can call
        // decodeMethodName.
        initTables();
        flowIndex = 0;
        flowState = 1;
        moduleFlowIndex = 0;
        moduleFlowState = 1;
        charKey = 3716429523188459300L;
        charTable = new char[]{};
    }

    // Decodes a string by mixing every char with the key through reflectively resolved helpers
    private static void decodeXorString(String encoded, int key, Object[] out) {
        try {
            Object chars;
            // A null input is carried through as null; the cast then gives a null array,
            // source.length throws NullPointerException, and the outer catch rethrows it through
            // sneakyThrow.
            if (encoded != null) {
                int flow = flowIndex + 107;
                flowState = flow % 128;
                if (flow % 2 == 0) {
                    chars = encoded.toCharArray();
                    try {
                        int trap = 77 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = encoded.toCharArray();
                }
                int nextFlow = flowIndex + 7;
                flowState = nextFlow % 128;
                int parity = nextFlow % 2;
            } else {
                chars = encoded;
            }
            // DecodeState carries the key and the current index into the reflective helpers, which
            // read and advance them, so the loop index lives in the state object rather than in a
            // local variable.
            char[] source = (char[]) chars;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = source.length;
            // One long per input char holds the masked result of the first pass, before it is
            // narrowed back to char.
            long[] mixed = new long[length];
            state.index = 0;
            int flow = flowState + 81;
            flowIndex = flow % 128;
            int parity = flow % 2;
            // First pass: for each char, a helper taking (char, state, state) returns a long, and
            // a second helper moves state.index forward; the loop stops when the index reaches the
            // source length.
            while (true) {
                int index = state.index;
                if (index < source.length) {
                    char current = source[index];
                    HashMap cache;
                    long mixedValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // Methods are cached by a fixed int id in a shared map, so each is found
                        // by reflection only on first use and later calls skip the class lookup
                        // and name decoding.
                        cache = ReflectionCache.methodCache;
                        Object cached = cache.get(-32782552);
                        if (cached == null) {
                            int classOffset = ExpandableListView.getPackedPositionType(0L) + 160;
                            int classLength = View.getDefaultSize(0, 0) + 30;
                            // ReflectionCache.loadClass gets a char seed, an offset and a length;
                            // the offset and length mix platform calls with constants.
                            Class owner = (Class) ReflectionCache.loadClass((char) (28335 - (ViewConfiguration.getTouchSlop() >> 8)), classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x2d), (byte) -1, name);
                            cached = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-32782552, cached);
                        }
                        // Method.invoke boxes the helper's return, so it is unboxed here from
                        // Long; a different return type would fail with ClassCastException.
                        mixedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException; rethrowing the cause gives callers the
                        // original exception, while lookup errors without a cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The helper result is masked with charKey XOR a fixed constant; the same mask
                    // applies to each position.
                    mixed[index] = mixedValue ^ (charKey ^ 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = cache.get(-1362531101);
                        if (cached == null) {
                            int classOffset = ExpandableListView.getPackedPositionChild(0L) + 874;
                            int classLength = 17 - TextUtils.indexOf("", "", 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 64635),
                                    classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x2e), (byte) -1, name);
                            cached = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1362531101, cached);
                        }
                        // advances state.index
                        ((Method) cached).invoke(null, args);
                        // Restarts the loop so the next char is read at the index the helper just
                        // advanced to.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: each masked long is narrowed to char, keeping only the low 16 bits;
                // for example a value of 0x10041 becomes 'A' (0x41).
                char[] decoded = new char[length];
                // The index is reset because the first pass left it at the source length; without
                // this the second loop would not run and every output char would stay zero.
                state.index = 0;
                int outputFlow = flowIndex + 93;
                flowState = outputFlow % 128;
                int outputParity = outputFlow % 2;
                while (true) {
                    int outputIndex = state.index;
                    if (outputIndex < source.length) {
                        decoded[outputIndex] = (char) (int) mixed[outputIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object cached = cache.get(-1362531101);
                            if (cached == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 873;
                                int classLength = 17 - Color.alpha(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                        + 64635), classOffset, classLength);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 0x2e), (byte) -1, name);
                                cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1362531101, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    String result = new String(decoded);
                    int resultFlow = flowState + 35;
                    flowIndex = resultFlow % 128;
                    int resultParity = resultFlow % 2;
                    // The result is returned through the one-element array so that the method
                    // itself can stay void.
                    out[0] = result;
                    return;
                }
            }
        } catch (Throwable error) {
            // Checked exceptions from reflection or the helpers leave as unchecked throws through
            // sneakyThrow, without a throws clause.
            throw sneakyThrow(error);
        }
    }

    // Decodes a slice of the char table; params are offset, count, shift and rotation
    private static void decodeTableString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            Object maskSource = mask;
            if (mask != null) {
                int flow = flowIndex + 119;
                flowState = flow % 128;
                if ((flow % 2 == 0 ? 44 : 92) == 44) {
                    mask.getBytes("");
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                maskSource = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskSource;
            CipherState state = new CipherState();
            int carry = 0;
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When charTable is non-null, every char is mapped through a one-argument helper into
            // a new array, which replaces table for the slicing below; carry is reset to 0
            // afterwards because it also served as the loop index.
            if ((table != null ? 35 : 64) == 35) {
                int flow = flowState + 35;
                flowIndex = flow % 128;
                int parity = flow % 2;
                int length = table.length;
                char[] decodedTable = new char[length];
                while (true) {
                    if ((carry < length ? 1 : 0) != 1) {
                        carry = 0;
                        table = decodedTable;
                        break;
                    }
                    char current = table[carry];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        HashMap cache = ReflectionCache.methodCache;
                        Object cached = cache.get(1810493880);
                        if (cached == null) {
                            int classOffset = KeyEvent.keyCodeFromString("") + 928;
                            int classLength = 37 - View.resolveSizeAndState(0, 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x36), (byte) -1, name);
                            cached = owner.getMethod((String) name[0], int.class);
                            cache.put(1810493880, cached);
                        }
                        // The helper returns a boxed Character for each table entry.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[carry] = charValue;
                    carry++;
                }
            }
            // Copies count chars starting at offset; an offset plus count past the table length
            // makes System.arraycopy throw IndexOutOfBoundsException, which is rethrown.
            char[] slice = new char[count];
            System.arraycopy(table, offset, slice, 0, count);
            char[] result;
            // With mask bytes present, each char goes through one of two helpers together with
            // carry; the mask byte at the same index, compared against a value set by the counter
            // parity, picks the helper.
            if ((maskBytes != null ? 1 : 0) != 0) {
                result = new char[count];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if ((index < count ? 80 : 16) == 16) {
                        break;
                    }
                    int flow = flowState + 87;
                    flowIndex = flow % 128;
                    if (flow % 2 != 0 ? maskBytes[index] == 0 : maskBytes[index] == 1) {
                        char current = slice[index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            // carry starts at 0 for the first char and afterwards holds the
                            // previous output char, so each output depends on the one before it.
                            args[1] = carry;
                            args[0] = (int) current;
                            HashMap cache = ReflectionCache.methodCache;
                            Object cached = cache.get(1060317447);
                            if (cached == null) {
                                int classOffset = AndroidCharacter.getMirror('0') + 142;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classLength = 39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), classOffset, classLength);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 0x34), (byte) -1, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                cached = owner.getMethod(methodName, parameterTypes);
                                cache.put(1060317447, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Output goes to a fresh array, so slice stays unchanged.
                        result[index] = charValue;
                    } else {
                        char current = slice[index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = carry;
                            args[0] = (int) current;
                            HashMap cache = ReflectionCache.methodCache;
                            Object cached = cache.get(-1587784126);
                            if (cached == null) {
                                int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 317;
                                int classLength = 43 - android.os.Process.getGidForName("");
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass((char) (24827
                                        - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                        classOffset, classLength);
                                byte zero = (byte) 0;
                                byte low = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, low, (byte) (low - 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                cached = owner.getMethod(methodName, parameterTypes);
                                cache.put(-1587784126, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[index] = charValue;
                        int nextFlow = flowState + 117;
                        flowIndex = nextFlow % 128;
                        int parity = nextFlow % 2;
                    }
                    // Chains the outputs: if result[0] is 'a' (97), then 97 is passed as carry
                    // when slice[1] is transformed.
                    carry = result[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = ReflectionCache.methodCache;
                        Object cached = cache.get(-2059926071);
                        if (cached == null) {
                            int classOffset = 142 - TextUtils.indexOf("", "");
                            int classLength = TextUtils.indexOf("", "") + 18;
                            Class owner = (Class) ReflectionCache.loadClass((char) (8228 - KeyEvent.getDeadChar(0, 0)), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, one, (byte) -one, name);
                            cached = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-2059926071, cached);
                        }
                        // advances state.index
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Without a mask the slice itself becomes the result, with no copy.
                result = slice;
            }
            // ArrayCipher.rotate is given the result and a fresh array together with count and
            // rotation; only positive rotation values call it.
            if (rotation > 0) {
                char[] rotated = new char[count];
                ArrayCipher.rotate(result, 0, rotated, 0, count, count, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0);
            }
            // Reversal writes result[count - 1 - i] into position i of a new array; for count 3,
            // "abc" becomes "cba".
            if (reverse) {
                int flow = flowIndex + 121;
                flowState = flow % 128;
                int parity = flow % 2;
                char[] reversed = new char[count];
                int index = 0;
                while (true) {
                    state.index = index;
                    if ((index < count ? 1 : 0) == 0) {
                        break;
                    }
                    int loopFlow = flowIndex + 71;
                    flowState = loopFlow % 128;
                    int loopParity = loopFlow % 2;
                    reversed[index] = result[count - index - 1];
                    index++;
                }
                result = reversed;
            }
            // Subtracts params[2] (the same value as shift) from each char in place; with shift 2,
            // 'c' becomes 'a'. Zero or negative shifts leave the chars unchanged.
            if (shift > 0) {
                int flow = flowState + 25;
                flowIndex = flow % 128;
                int parity = flow % 2;
                int index = 0;
                while (true) {
                    state.index = index;
                    if ((index < count ? 92 : 74) == 74) {
                        break;
                    }
                    int loopFlow = flowIndex + 79;
                    flowState = loopFlow % 128;
                    int loopParity = loopFlow % 2;
                    result[index] -= params[2];
                    index++;
                }
            }
            // The result is returned through the one-element array, as in decodeXorString.
            out[0] = new String(result);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Builds the name of a reflectively called method from the decode table
    private static void decodeMethodName(short lengthSeed, short startSeed, short offsetSeed, Object[] out) {
        // The name length is 1 - 3 * lengthSeed, and the first byte is startSeed + 67; every
        // caller here passes 0 as lengthSeed, so the length is 1 and the loop returns after
        // writing the first byte without reading the table.
        int length = 1 - lengthSeed * 3;
        int position = offsetSeed + 4;
        byte[] table = decodeTable;
        int value = startSeed + 67;
        byte[] name = new byte[length];
        int last = length - 1;
        int index;
        // When decodeTable is null, the first byte is also lowered by the starting position,
        // offsetSeed + 4.
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each step stores the current value and then subtracts the next table byte from it,
            // so every name byte after the first depends on all earlier bytes.
            position++;
            name[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255 with no charset decoding.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value += -delta;
        }
    }

    /**
     * Assigns decodeTable and decodeTableSeed; it is public and can be called again, which
     * replaces the table read by later name lookups.
     */
    public static void initTables() {
        decodeTable = new byte[]{};
        decodeTableSeed = 29;
    }

    /**
     * Reads the stored model version from the given preferences under a decoded key, with a
     * decoded default, and compares it with the decoded current version ignoring case; equal
     * strings give false.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences preferences) {
        int flow = IdDetectorModule.moduleFlowIndex + 125;
        moduleFlowState = flow % 128;
        int parity = flow % 2;
        int[] versionParams = {};
        Object[] versionOut = new Object[1];
        decodeTableString(true, versionParams, "", versionOut);
        // intern() returns the canonical pooled String instance, so equal decoded texts share one
        // object.
        String currentVersion = ((String) versionOut[0]).intern();
        int[] keyParams = {};
        Object[] keyOut = new Object[1];
        decodeTableString(false, keyParams, "", keyOut);
        String versionKey = ((String) keyOut[0]).intern();
        int key = (ViewConfiguration.getScrollBarSize() >> 8) + 32507;
        Object[] defaultOut = new Object[1];
        decodeXorString("", key, defaultOut);
        // A version that differs from the stored one, or a missing entry that falls back to a
        // different default, signals an update.
        if ((!currentVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) defaultOut[0]).intern())) ? 55 : 20) != 20) {
            int currentFlow = IdDetectorModule.moduleFlowIndex;
            int nextFlow = currentFlow + 13;
            moduleFlowState = nextFlow % 128;
            int nextParity = nextFlow % 2;
            int finalFlow = currentFlow + 89;
            moduleFlowState = finalFlow % 128;
            if ((finalFlow % 2 == 0 ? 23 : 93) != 23) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Calls provider.get() on whatever thread runs it; the observable below uses it so that the
     * kit is created on an io thread.
     */
    private static IdCaptureKitAndroid resolveIdCaptureKit(Provider provider) {
        int flow = moduleFlowIndex + 49;
        moduleFlowState = flow % 128;
        int parity = flow % 2;
        IdCaptureKitAndroid idCaptureKit = (IdCaptureKitAndroid) provider.get();
        int nextFlow = moduleFlowState + 109;
        moduleFlowIndex = nextFlow % 128;
        int nextParity = nextFlow % 2;
        return idCaptureKit;
    }

    /**
     * Deletes files left by an older model version from the given directory, then stores the
     * current version, so the next isIdCaptureModelUpdateNeeded check returns false.
     */
    private void onIdCaptureModelUpdated(SharedPreferences preferences, File file) {
        int flow = moduleFlowIndex + 5;
        moduleFlowState = flow % 128;
        int branch = flow % 2 == 0 ? 61 : 60;
        int action = -1;
        // Works like a string switch: the stored version's hashCode picks a case, and equals then
        // confirms the match, because different strings can share a hash.
        resolved: {
            String storedVersion;
            matchLong: {
                matchShort: {
                    if (branch != 61) {
                        int[] keyParams = {};
                        Object[] keyOut = new Object[1];
                        decodeTableString(false, keyParams,
                                "",
                                keyOut);
                        String versionKey = ((String) keyOut[0]).intern();
                        int key = 32507 - View.resolveSizeAndState(0, 0, 0);
                        Object[] defaultOut = new Object[1];
                        decodeXorString("", key, defaultOut);
                        // Both branches read the same preference; they differ only in how the XOR
                        // key for the default value is computed.
                        storedVersion = preferences.getString(versionKey, ((String) defaultOut[0]).intern());
                        int hashCode = storedVersion.hashCode();
                        if (hashCode == -869133439) {
                            break matchLong;
                        }
                        if (hashCode == 3707) {
                            break matchShort;
                        }
                        // An unmatched hash leaves action at -1, so no file is deleted, but the
                        // version is still written below.
                        if (hashCode != 3708) {
                            break resolved;
                        }
                    } else {
                        int[] keyParams = {};
                        Object[] keyOut = new Object[1];
                        decodeTableString(false, keyParams,
                                "",
                                keyOut);
                        String versionKey = ((String) keyOut[0]).intern();
                        int key = 31975 >>> View.resolveSizeAndState(0, 0, 0);
                        Object[] defaultOut = new Object[1];
                        decodeXorString("", key, defaultOut);
                        storedVersion = preferences.getString(versionKey, ((String) defaultOut[0]).intern());
                        int hashCode = storedVersion.hashCode();
                        if (hashCode == -869133439) {
                            break matchLong;
                        }
                        if (hashCode == 3707) {
                            break matchShort;
                        }
                        if (hashCode != 3708) {
                            break resolved;
                        }
                    }
                    int key = (android.os.Process.myPid() >> 22) + 22073;
                    Object[] out = new Object[1];
                    decodeXorString("", key, out);
                    // Case for hash 3708: action 1 is set only when the full string also matches
                    // the decoded text.
                    if ((storedVersion.equals(((String) out[0]).intern()) ? 50 : 49) != 49) {
                        action = 1;
                    }
                    break resolved;
                }
                int key = TextUtils.getOffsetAfter("", 0) + 32507;
                Object[] out = new Object[1];
                decodeXorString("", key, out);
                // Case for hash 3707: action 0 is set only when the full string also matches.
                if ((storedVersion.equals(((String) out[0]).intern()) ? 40 : 91) != 91) {
                    int matchFlow = moduleFlowIndex + 79;
                    moduleFlowState = matchFlow % 128;
                    int matchParity = matchFlow % 2;
                    action = 0;
                }
                break resolved;
            }
            int[] params = {};
            Object[] out = new Object[1];
            decodeTableString(true, params, "", out);
            // Case for the long hash: action 2 means the stored version equals the decoded current
            // version, and one more file is removed.
            if (storedVersion.equals(((String) out[0]).intern())) {
                action = 2;
            }
        }
        Object decoded;
        // Each of the three actions deletes a single file with a decoded name from the directory;
        // -1 deletes nothing.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeTableString(false, params,
                            "",
                            out);
                    decoded = out[0];
                    FileUtils.deleteFile(file, ((String) decoded).intern());
                }
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int key = 62984 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeXorString("",
                        key, out);
                decoded = out[0];
                FileUtils.deleteFile(file, ((String) decoded).intern());
            }
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decodeTableString(false, params,
                    "",
                    out);
            decoded = out[0];
            FileUtils.deleteFile(file, ((String) decoded).intern());
        }
        // The current version is written whatever the action was; apply() updates memory at once
        // and saves to disk in the background.
        SharedPreferences.Editor editor = preferences.edit();
        int[] keyParams = {};
        Object[] keyOut = new Object[1];
        decodeTableString(false, keyParams, "", keyOut);
        String versionKey = ((String) keyOut[0]).intern();
        int[] valueParams = {};
        Object[] valueOut = new Object[1];
        decodeTableString(true, valueParams, "", valueOut);
        editor.putString(versionKey, ((String) valueOut[0]).intern()).apply();
    }

    @ApplicationScope
    public IdCaptureKitAndroid providesIdCaptureKit(Application application, SharedPreferences preferences) {
        // Thread count is the processor count minus 4, but at least 2: 8 cores give 4, and 4 or
        // fewer give 2.
        int max = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int key = 44131 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeXorString("", key, out);
        Logger2.log(((String) out[0]).intern(), max);
        // External app storage is used when FileUtils reports it mounted; otherwise internal files
        // are used.
        int storageBranch = FileUtils.isExternalStorageMounted() ? 49 : 84;
        IdCaptureKitAndroid idCaptureKit = null;
        File filesDir;
        if (storageBranch != 49) {
            filesDir = application.getFilesDir();
        } else {
            int flow = moduleFlowIndex + 7;
            moduleFlowState = flow % 128;
            int parity = flow % 2;
            filesDir = application.getExternalFilesDir(null);
            int nextFlow = moduleFlowIndex + 17;
            moduleFlowState = nextFlow % 128;
            int nextParity = nextFlow % 2;
        }
        // The update check must run before onIdCaptureModelUpdated overwrites the stored version;
        // the flag is also passed to prepareFile.
        boolean idCaptureModelUpdateNeeded = isIdCaptureModelUpdateNeeded(preferences);
        int[] modelParams = {};
        Object[] modelOut = new Object[1];
        decodeTableString(false, modelParams,
                "",
                modelOut);
        File file = FileUtils.prepareFile(application, filesDir, ((String) modelOut[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16, idCaptureModelUpdateNeeded);
        // If the model file is missing after preparation, no kit is built and null is returned.
        if (file.exists()) {
            RecogKitInitException initError;
            failed: {
                updated: {
                    try {
                        if (false) {
                            throw (RecogKitInitException) null;
                        }
                        // If the constructor throws RecogKitInitException, idCaptureKit stays
                        // null; if setNumThreads throws it, the built kit is still returned after
                        // the error is logged.
                        idCaptureKit = new IdCaptureKitAndroid(file.getPath());
                        idCaptureKit.setNumThreads(max, 0);
                        // Without an update, cleanup of old versions is skipped and the
                        // install-size step comes next.
                        if ((idCaptureModelUpdateNeeded ? 0 : 1) == 1) {
                            break updated;
                        }
                    } catch (RecogKitInitException e) {
                        initError = e;
                        break failed;
                    }
                    int flow = moduleFlowState + 35;
                    moduleFlowIndex = flow % 128;
                    int parity = flow % 2;
                    try {
                        if (false) {
                            throw (RecogKitInitException) null;
                        }
                        if (parity == 0) {
                            // Old-version cleanup runs only after the kit has loaded the new model
                            // file, so a failed load leaves the stored version unchanged and the
                            // update is retried on the next start.
                            onIdCaptureModelUpdated(preferences, filesDir);
                            break updated;
                        }
                        onIdCaptureModelUpdated(preferences, filesDir);
                    } catch (RecogKitInitException e) {
                        initError = e;
                        break failed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (RecogKitInitException) null;
                            }
                            int trap = 67 / 0;
                        } catch (RecogKitInitException e) {
                            initError = e;
                            break failed;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    if (false) {
                        throw (RecogKitInitException) null;
                    }
                    // When the SDK singleton reports install-size optimization disabled, the kit
                    // is returned at once; otherwise a decoded file is deleted from the storage
                    // directory and the outcome is logged.
                    if (!IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                        return idCaptureKit;
                    }
                    int[] deleteParams = {};
                    Object[] deleteOut = new Object[1];
                    decodeTableString(false, deleteParams,
                            "",
                            deleteOut);
                    boolean deleted = FileUtils.deleteFile(filesDir, ((String) deleteOut[0]).intern());
                    int[] logParams = {};
                    Object[] logOut = new Object[1];
                    decodeTableString(false, logParams,
                            "",
                            logOut);
                    Logger2.log(((String) logOut[0]).intern(), deleted);
                } catch (RecogKitInitException e) {
                    initError = e;
                    break failed;
                }
                int flow = moduleFlowState + 123;
                moduleFlowIndex = flow % 128;
                int parity = flow % 2;
                return idCaptureKit;
            }
            int[] errorParams = {};
            Object[] errorOut = new Object[1];
            decodeTableString(true, errorParams,
                    "",
                    errorOut);
            // Init failures are logged rather than rethrown, so callers get null when construction
            // failed.
            Logger2.logError(initError, ((String) errorOut[0]).intern());
        }
        return idCaptureKit;
    }

    @ApplicationScope
    public k_2<IdCaptureKitAndroid> providesIdCaptureKitObservable(Provider<IdCaptureKitAndroid> provider) {
        int flow = moduleFlowIndex + 101;
        moduleFlowState = flow % 128;
        k_2<IdCaptureKitAndroid> observable;
        if ((flow % 2 == 0 ? 0 : 1) != 0) {
            observable = k_2.wrap(Observable.fromCallable(() -> resolveIdCaptureKit(provider)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
        } else {
            observable = k_2.wrap(Observable.fromCallable(() -> resolveIdCaptureKit(provider)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextFlow = moduleFlowIndex + 65;
        moduleFlowState = nextFlow % 128;
        int parity = nextFlow % 2;
        return observable;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts throwing a
        // checked exception here; the RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
