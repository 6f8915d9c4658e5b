/*
 * Binds the two TextView fields of a PropertyViewBold to views found under a source View and
 * clears them again in unbind, following the ButterKnife Unbinder contract. Each lookup passes a
 * description string built by decodeString from an encoded input and an integer seed. decodeString
 * walks the characters with one shared DecodeState and calls two static helper methods found by
 * reflection and kept in ReflectionCache.methodCache under fixed integer keys. buildKeyString
 * forms those helper method names from decodeKey and decodeSeed, which the static initializer sets
 * through initDecodeTables before any binding can run. unbind works once; a second call finds
 * target null and throws IllegalStateException.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cipher.state.DecodeState;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

public class PropertyViewBold_ViewBinding implements Unbinder {
    /**
     * Replaces both tables read by buildKeyString and decodeString, so calling it again after
     * start-up changes every helper name built on a later cache miss.
     */
    public static void initDecodeTables() {
        decodeKey = new byte[]{};
        decodeSeed = 2;
    }
    /**
     * Holds the bound view until unbind; its null value is how unbind detects a repeated call.
     */
    private PropertyViewBold target;
    
    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            sequenceIndex = (sequenceStep + 93) % 128;
            char[] stringChars;
            if ((sequenceIndex % 2) == 0) {
                stringChars = (encoded == null) ? null : encoded.toCharArray();
            } else {
                int unused = 85 / 0;
                stringChars = (encoded == null) ? null : encoded.toCharArray();
            }
            
            // The state carries the running value, which starts at seed, and the position index;
            // the reflective helpers read and update the same object, so one instance must serve
            // the whole pass.
            DecodeState state = new DecodeState();
            state.value = seed;
            // A null encoded string leaves stringChars null, so this length read throws
            // NullPointerException, which the outer catch passes on through rethrow.
            long[] decodedLongs = new long[stringChars.length];
            state.index = 0;
            
            // The body never increments state.index itself; the loop ends only because the second
            // helper advances it after each character.
            while (!(state.index >= stringChars.length)) {
                int index = state.index;
                char current = stringChars[index];
                HashMap cache;
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = ReflectionCache.methodCache;
                    // The mixing method is resolved reflectively once and then cached
                    Object method = cache.get(-32782552);
                    // Runs only on a cache miss, so decodeKey and decodeSeed are read just for the
                    // first lookup of each key, and later calls reuse the stored Method.
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(
                                (char) (28335 - View.MeasureSpec.getMode(0)),
                                160 - TextUtils.getTrimmedLength(""),
                                30 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte nameBase = (byte) -decodeKey[2];
                        byte nameOffset = (byte) (nameBase - 1);
                        Object[] methodName = new Object[1];
                        buildKeyString(nameBase, nameOffset, (byte) nameOffset, methodName);
                        method = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        cache.put(-32782552, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each mixed value is XORed with keyLong and a fixed mask; only the low 16 bits
                // survive the later char cast, so a value of 0x10041 would keep 0x0041.
                decodedLongs[index] = mixed ^ (keyLong ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-1362531101);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(
                                (char) (64635 - KeyEvent.normalizeMetaState(0)),
                                873 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                17 - (android.os.Process.myPid() >> 22));
                        byte nameBase = (byte) (decodeSeed - 2);
                        byte nameOffset = nameBase;
                        Object[] methodName = new Object[1];
                        buildKeyString(nameBase, nameOffset, (byte) nameOffset, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        cache.put(-1362531101, method);
                    }
                    // Advances the state to the next character
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            
            // The second pass resets the index and uses the same advancing helper, under the same
            // cache key, to walk the stored longs back into chars.
            char[] resultChars = new char[stringChars.length];
            state.index = 0;
            
            while (state.index < stringChars.length) {
                int index = state.index;
                resultChars[index] = (char) decodedLongs[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1362531101);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.resolveClass(
                                (char) (64635 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                873 - KeyEvent.getDeadChar(0, 0),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17);
                        byte nameBase = (byte) (decodeSeed - 2);
                        byte nameOffset = nameBase;
                        Object[] methodName = new Object[1];
                        buildKeyString(nameBase, nameOffset, (byte) nameOffset, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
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
                sequenceIndex = (sequenceStep + 69) % 128;
            }
            
            // The result goes into the single slot of out, and callers cast it back to String.
            out[0] = new String(resultChars);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Builds a reflective method name from the key table; the result is stored in out[0].
    private static void buildKeyString(byte base, short keyOffset, int count, Object[] out) {
        // The length is 1 - count * 3, so count must be zero or negative: 0 gives one byte, -1
        // gives four. The first byte is 113 - base, and each later byte adds the next decodeKey
        // entry, starting at keyOffset * 2 + 4.
        int length = 1 - count * 3;
        int value = 113 - base;
        int keyIndex = keyOffset * 2 + 4;
        byte[] key = decodeKey;
        byte[] tempKey = new byte[length];
        int byteIndex;
        // With no key table, the start value is shifted by the key position and that position
        // moves on by one.
        if (key == null) {
            value += keyIndex++;
            byteIndex = 0;
        } else {
            byteIndex = 0;
        }
        
        while (true) {
            tempKey[byteIndex] = (byte) value;
            
            // Returning once the last byte is written means a one-byte result never reads
            // decodeKey.
            if (++byteIndex == length) {
                // The hibyte constructor turns each byte into a char with high byte 0, so byte -1
                // becomes char 0xFF.
                out[0] = new String(tempKey, 0);
                return;
            }
            
            byte next = key[keyIndex];
            keyIndex++;
            value = next + value;
        }
    }
    
    private static int sequenceIndex;
    
    private static int sequenceStep;
    
    public static byte[] decodeKey = null;
    
    public static int decodeSeed = 0;
    private static int stateIndex;
    
    private static int stateStep;
    
    /**
     * Uses the target itself as the root in which the views are searched.
     */
    public PropertyViewBold_ViewBinding(PropertyViewBold target) {
        this(target, target);
    }
    
    public PropertyViewBold_ViewBinding(PropertyViewBold target, View source) {
        this.target = target;
        
        int nameId = R.ViewIds.tvName;
        Object[] nameDecoded = new Object[1];
        // The decoded description is interned, so equal descriptions share one String;
        // Utils.findRequiredView puts it in the exception it throws when the id is absent.
        decodeString("", 31219 - (ViewConfiguration.getLongPressTimeout() >> 16), nameDecoded);
        String nameDescription = ((String) nameDecoded[0]).intern();
        target.tvName = Utils.castView(
                Utils.findRequiredView(
                        source,
                        nameId,
                        nameDescription),
                nameId,
                nameDescription,
                TextView.class);
        
        int valueId = R.ViewIds.tvValue;
        Object[] valueDecoded = new Object[1];
        decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 19604, valueDecoded);
        String valueDescription = ((String) valueDecoded[0]).intern();
        // castView checks that the found view is a TextView and reports the same id and
        // description when it is not.
        target.tvValue = Utils.castView(
                Utils.findRequiredView(
                        source,
                        valueId,
                        valueDescription),
                valueId,
                valueDescription,
                TextView.class);
    }
    
    @Override
    public void unbind() {
        stateStep = (stateIndex + 25) % 128;
        
        PropertyViewBold target = this.target;
        
        // A null target means unbind already ran.
        if (target == null) {
            Object[] message = new Object[1];
            decodeString("", Color.rgb(0, 0, 0) + 16828653, message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
        
        stateStep = (stateIndex + 17) % 128;
        // Clearing target first makes any further unbind fail before the fields are touched again.
        this.target = null;
        
        target.tvName = null;
        target.tvValue = null;
    }
    
    /**
     * Because T is inferred as RuntimeException at each call site, a checked Throwable leaves
     * without being declared; the call never returns, and the caller's throw only satisfies the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
    
    /**
     * Mask combined with a fixed constant in the first pass of decodeString.
     */
    private static long keyLong;
    
    static {
        // Runs first so that both tables exist before any instance can call decodeString.
        initDecodeTables();
        sequenceIndex = 0;
        sequenceStep = 1;
        stateIndex = 0;
        stateStep = 1;
        keyLong = 8328007179319584061L;
    }
}
