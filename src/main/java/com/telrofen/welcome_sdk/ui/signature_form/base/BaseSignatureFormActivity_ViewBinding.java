/*
 * Binds the signature view of a BaseSignatureFormActivity for ButterKnife and releases it again.
 * The constructor gets a description string from decodeString, finds the required view by
 * R.id.signature under the source view and casts it into target.signatureView, while unbind nulls
 * both the target and that field. decodeString builds each character from an offset and a
 * reflectively loaded helper, then rotates and optionally reverses the result. The helper methods
 * are looked up once, by a name from decodeName, and kept in ReflectionCache.cache. The static
 * counters are shared across instances and wrap modulo 128.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codec.state.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BaseSignatureFormActivity_ViewBinding implements Unbinder {
    /**
     * Byte table read by decodeName, filled by initDecodeTables from the static initializer before
     * any other code here runs.
     */
    public static byte[] encodedBytes = null;
    public static int decodeOffset = 0;
    private static int sDecodeCounter;
    private static int sDecodeSeed;
    private static int sUnbindSeed;
    private static int sUnbindCounter;
    // Passed with every character to the reflective decoding step.
    private static int sDecodeKey;
    /** Used to unbind views from fields. */
    private BaseSignatureFormActivity target;

    static {
        BaseSignatureFormActivity_ViewBinding.initDecodeTables();
        sDecodeCounter = 0;
        sDecodeSeed = 1;
        sUnbindSeed = 0;
        sUnbindCounter = 1;
        sDecodeKey = 2002404969;
    }

    public BaseSignatureFormActivity_ViewBinding(BaseSignatureFormActivity target) {
        // Uses the window's decor view as the search root, so the signature view can be anywhere
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public BaseSignatureFormActivity_ViewBinding(BaseSignatureFormActivity target, View source) {
        this.target = target;
        int signature = R.id.signature;
        // length, charOffset and rotation are each a constant adjusted by a platform call's
        // result, and go straight to decodeString.
        int length = 20 - TextUtils.lastIndexOf("", '0', 0);
        int charOffset = 171 - View.resolveSizeAndState(0, 0, 0);
        int rotation = 3 - KeyEvent.getDeadChar(0, 0);
        final Object[] out = new Object[1];
        decodeString(length, charOffset, "", false, rotation, out);
        String who = ((String) out[0]).intern();
        // findRequiredView throws IllegalStateException naming the description when the id is
        // absent, and castView fails if the view is not a SignatureView; either way the field
        // stays unset.
        target.signatureView = Utils.castView(Utils.findRequiredView(source, signature, who), signature, who,
                SignatureView.class);
    }

    // Decodes an obfuscated string; every character passes through reflectively loaded helpers.
    private static void decodeString(final int length, final int charOffset, final String encoded, boolean reverse,
            final int rotation, final Object[] out) {
        try {
            final Object source;
            if (encoded != null) {
                sDecodeSeed = (sDecodeCounter + 69) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            final char[] encodedChars = (char[]) source;
            // DecodeState holds the loop index, the current raw character and the rotation, and
            // the same instance is passed to the reflected helpers below.
            final DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            // Nothing in this loop increments state.index directly; the second reflected call,
            // which receives state, is the only thing here that can advance it and end the loop.
            while (true) {
                final int index = state.index;
                if (index < length) {
                    // First pass: add charOffset to the raw character and keep the raw one in
                    // state.current; the helper below then replaces this value.
                    char shifted = decoded[index] = (char) (charOffset + (state.current = encodedChars[index]));
                    HashMap cache;
                    char transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = sDecodeKey;
                        args[0] = (int) shifted;
                        cache = ReflectionCache.cache;
                        // Lookups are memoised under a fixed integer key, so the class load and
                        // name decode happen only when no entry is cached yet.
                        Object method = cache.get(708296591);
                        if (method == null) {
                            // Class and name arguments are built from constants plus sign or shift
                            // results of platform calls; the method found takes two ints and
                            // returns a Character.
                            int offset = 629 - Color.alpha(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int count = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40;
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), offset, count);
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(seed, seed, seed, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            cache.put(708296591, method);
                        }
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(463980894);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 403;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int count = 44 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54374), offset, count);
                            byte seed = (byte) 1;
                            byte lengthSeed = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeName(seed, lengthSeed, lengthSeed, name);
                            // This second helper takes two Object parameters and receives state
                            // for both; its return value is ignored.
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(463980894, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sDecodeCounter = (sDecodeSeed + 1) % 128;
                    continue;
                }
                // Rotates the characters left by rotation places: with length 5, rotation 2 and
                // abcde, the first two land at positions 3 and 4 and the rest move to the front,
                // giving cdeab. A rotation above length makes arraycopy throw.
                if (rotation > 0) {
                    state.rotation = rotation;
                    final char[] array = new char[length];
                    System.arraycopy(decoded, 0, array, 0, length);
                    System.arraycopy(array, 0, decoded, length - state.rotation, state.rotation);
                    System.arraycopy(array, state.rotation, decoded, 0, length - state.rotation);
                    sDecodeCounter = (sDecodeSeed + 101) % 128;
                }
                // Optional reversal writes decoded backwards into a fresh array, so abc becomes
                // cba; the index again moves only through the reflected call on state.
                if (reverse) {
                    final char[] array2 = new char[length];
                    state.index = 0;
                    while (true) {
                        final int reverseIndex = state.index;
                        if (reverseIndex >= length) {
                            break;
                        }
                        sDecodeSeed = (sDecodeCounter + 65) % 128;
                        array2[reverseIndex] = decoded[length - reverseIndex - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(463980894);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int offset = 404 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int count = 44 - (KeyEvent.getMaxKeyCode() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.loadClass((char) (54374
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), offset, count);
                                byte seed = (byte) 1;
                                byte lengthSeed = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, lengthSeed, lengthSeed, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(463980894, method);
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
                    decoded = array2;
                }
                // The result goes out through out[0] rather than a return value.
                final String result = new String(decoded);
                sDecodeSeed = (sDecodeCounter + 7) % 128;
                out[0] = result;
                return;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any checked Throwable unchanged without declaring it, so
            // callers see the original exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the table and offset read by the decoding helpers; the static initializer calls it
     * before the counters are reset.
     */
    public static void initDecodeTables() {
        BaseSignatureFormActivity_ViewBinding.encodedBytes = new byte[] {};
        BaseSignatureFormActivity_ViewBinding.decodeOffset = 40;
    }

    @Override
    public void unbind() {
        // The counter arithmetic picks the branch; when step is odd a bound instance clears
        // this.target first, so a second unbind finds null.
        int seed = sUnbindSeed;
        int step = seed + 1;
        sUnbindCounter = step % 128;
        if (step % 2 != 0) {
            BaseSignatureFormActivity target = this.target;
            if (target != null) {
                this.target = null;
                target.signatureView = null;
                seed += 39;
                sUnbindCounter = seed % 128;
                return;
            }
            // On an already cleared binding, a message is decoded the same way as in the
            // constructor and thrown as IllegalStateException.
            int length = 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int charOffset = ExpandableListView.getPackedPositionGroup(0L) + 171;
            int rotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
            final Object[] array = new Object[1];
            decodeString(length, charOffset, "", false, rotation, array);
            final String s = ((String) array[0]).intern();
            throw new IllegalStateException(s);
        }
        throw null;
    }

    /**
     * The unchecked cast to the inferred type E lets a checked Throwable escape without a throws
     * clause; the RuntimeException return type only lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        throw (E) t;
    }

    // Builds a reflective method name from the encoded byte table.
    private static void decodeName(final byte b, final int offset, final short n, final Object[] value) {
        // current starts from b and position from n; each further byte subtracts the next table
        // entry from the running value.
        int current = b * 7 + 65;
        int position = 3 - n * 4;
        final byte[] table = BaseSignatureFormActivity_ViewBinding.encodedBytes;
        // The output holds 1 - 2 * offset bytes; with offset 0, as all three calls here pass, it
        // is a single byte, so the loop stores current and returns before reading the table.
        final int length = 1 - offset * 2;
        final byte[] array = new byte[length];
        final int last = length - 1;
        int n4;
        if (table == null) {
            current = -current + position;
            n4 = 0;
        } else {
            n4 = 0;
        }
        while (true) {
            array[n4] = (byte) current;
            if (n4 == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // one char of value 0 to 255.
                value[0] = new String(array, 0);
                return;
            }
            position++;
            final byte next = table[position];
            ++n4;
            current = -next + current;
        }
    }
}
