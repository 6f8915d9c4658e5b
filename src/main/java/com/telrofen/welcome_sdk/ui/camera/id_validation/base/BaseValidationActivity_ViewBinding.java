/*
 * Binds the views and resources of a BaseValidationActivity in the ButterKnife style, and releases
 * the view references again in unbind. The constructor looks up each overlay, title and shutter
 * view by id under the given root and casts it to its field's type. Each cast gets a description
 * string that decodeString builds at runtime from a seed. decodeString runs each character through
 * a cipher whose helper methods are found by reflection once and then kept in
 * ReflectionCache.methodCache, and decodeMethodName supplies one of those method names from
 * decodeTable. The target field links both halves: it is non-null after binding and null once
 * unbound.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a.d.CharCipher;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;

import androidx.core.content.ContextCompat;

import a5.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BaseValidationActivity_ViewBinding implements Unbinder {
    // Byte table used to decode reflective method names.
    public static byte[] decodeTable = null;
    public static int decodeTableKey;
    // Rolling counters that drive the opaque branch checks below.
    private static int cipherCounter;
    private static int cipherCounterMirror;
    private static int unbindCounter;
    private static int unbindCounterMirror;
    /**
     * XORed with a fixed mask when seeding CharCipher.transform, and passed unchanged as the third
     * argument of each per-character call.
     */
    private static long cipherKey;
    /**
     * Set by the constructor and cleared first in unbind; a null value here is what makes a second
     * unbind call fail.
     */
    private BaseValidationActivity target;

    static {
        // Runs before the counters and cipherKey are assigned, so decodeTable is set before any
        // decode can need it.
        initDecodeTable();
        cipherCounter = 0;
        cipherCounterMirror = 1;
        unbindCounter = 0;
        unbindCounterMirror = 1;
        cipherKey = 5635181157487027895L;
    }

    public BaseValidationActivity_ViewBinding(BaseValidationActivity baseValidationActivity) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // window.
        this(baseValidationActivity, baseValidationActivity.getWindow().getDecorView());
    }

    public BaseValidationActivity_ViewBinding(BaseValidationActivity baseValidationActivity, View view) {
        this.target = baseValidationActivity;
        int i = R.id.vignette;
        // Each seed comes from a platform call on a constant argument and goes to decodeString
        // with the encoded text. The decoded string is interned and used as the description that
        // Utils.castView reports for a view of the wrong type.
        int seed = ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decodeString("", seed, decoded);
        String intern = ((String) decoded[0]).intern();
        baseValidationActivity.mVignette = Utils.castView(view.findViewById(i), i, intern, VignetteView.class);
        i = R.id.vignetteFlashingBorder;
        seed = ViewConfiguration.getScrollBarSize() >> 8;
        decoded = new Object[1];
        decodeString("", seed, decoded);
        intern = ((String) decoded[0]).intern();
        baseValidationActivity.mVignetteFlashingBorder = Utils.castView(view.findViewById(i), i, intern, FlashingBorderView.class);
        // Assigned without a cast or description, so this field takes whatever findViewById
        // returns, including null when the id is absent.
        baseValidationActivity.containerTitleAndCloseButton = view.findViewById(R.id.containerTitleAndCloseButton);
        i = R.id.tvIdScanTitle;
        seed = ExpandableListView.getPackedPositionGroup(0L);
        decoded = new Object[1];
        decodeString("", seed, decoded);
        intern = ((String) decoded[0]).intern();
        baseValidationActivity.mIdScanTitle = Utils.castView(view.findViewById(i), i, intern, TextView.class);
        i = R.id.ivPassportOverlay;
        seed = ExpandableListView.getPackedPositionGroup(0L);
        decoded = new Object[1];
        decodeString("", seed, decoded);
        intern = ((String) decoded[0]).intern();
        baseValidationActivity.ivPassportOverlay = Utils.castView(view.findViewById(i), i, intern, ImageView.class);
        i = R.id.ivIdFrontOverlay;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        seed = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        decoded = new Object[1];
        decodeString("", seed, decoded);
        intern = ((String) decoded[0]).intern();
        baseValidationActivity.ivIdFrontOverlay = Utils.castView(view.findViewById(i), i, intern, ImageView.class);
        i = R.id.ivDocumentOverlay;
        seed = View.MeasureSpec.getMode(0);
        decoded = new Object[1];
        decodeString("", seed, decoded);
        intern = ((String) decoded[0]).intern();
        baseValidationActivity.ivDocumentOverlay = Utils.castView(view.findViewById(i), i, intern, ImageView.class);
        i = R.id.btnShutter;
        seed = View.combineMeasuredStates(0, 0);
        decoded = new Object[1];
        decodeString("", seed, decoded);
        intern = ((String) decoded[0]).intern();
        // Unlike the other lookups, the shutter button goes through findRequiredView, which checks
        // that the view exists before the cast.
        baseValidationActivity.btnShutter = Utils.castView(Utils.findRequiredView(view, i, intern), i, intern, Button.class);
        // Colors and pixel sizes are read through the root view's context and its resources;
        // getDimensionPixelSize rounds each dimension to whole pixels.
        Context context = view.getContext();
        Resources resources = context.getResources();
        baseValidationActivity.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
        baseValidationActivity.colorWhite = ContextCompat.getColor(context, R.color.onboard_sdk_white);
        baseValidationActivity.colorAccent = ContextCompat.getColor(context, R.color.onboard_sdk_colorPrimary);
        baseValidationActivity.colorSuccess = ContextCompat.getColor(context, R.color.onboard_sdk_state_success);
        baseValidationActivity.vignetteBorderThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        baseValidationActivity.vignetteCornerRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            int i = cipherCounter + 39;
            cipherCounterMirror = i % 128;
            int i1 = i % 2;
            // A null input stays null rather than failing here, and is passed on to
            // CharCipher.transform as is.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharCipher cipher = new CharCipher();
            char[] buffer = CharCipher.transform(cipherKey ^ 0x89d2dc9547494d05L, chars, seed);
            // Indexes 0 to 3 of the buffer form a four-character prefix. Decoding starts at index
            // 4, each position's offset is index minus 4, and the prefix supplies the XOR partner
            // buffer[index % 4]. For index 6, the offset is 2 and the partner is buffer[2].
            cipher.index = 4;
            while (true) {
                int index = cipher.index;
                if (index < buffer.length) {
                    int offset = cipher.offset = index - 4;
                    long mixed = buffer[index] ^ buffer[index % 4];
                    long position = offset;
                    long key = cipherKey;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        cache = ReflectionCache.methodCache;
                        // The reflective target is resolved and looked up only on a cache miss;
                        // later characters and later calls reuse the Method stored under this
                        // integer key.
                        Object method = cache.get(-2025521385);
                        if (method == null) {
                            int classSeed = -16776092 - Color.rgb(0, 0, 0);
                            int classLength = View.MeasureSpec.getSize(0) + 19;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.resolveClass((char) (27358
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), classSeed, classLength);
                            byte first = (byte) (decodeTable[2] + 1);
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(-2025521385, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's failure in an exception whose cause is the
                        // real error, so the cause is rethrown when present and the wrapper
                        // otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Object method = cache.get(436163777);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classSeed = 1440 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32;
                            method = ((Class) ReflectionCache.resolveClass((char) (Color.alpha(0) + 4586), classSeed, classLength))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(436163777, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop condition rereads cipher.index, so the index moves only through
                        // this call, and the loop ends once it reaches buffer.length.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Drops the four-character prefix; for a buffer of length 9 the result is the five
                // characters from index 4 to 8.
                String result = new String(buffer, 4, buffer.length - 4);
                int i2 = cipherCounter + 17;
                cipherCounterMirror = i2 % 128;
                int i3 = i2 % 2;
                out[0] = result;
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 bytes: the first is base * 4 + 117, and each later one adds the next
     * decodeTable entry, read from index start + 5 onward. For count 1 the name has five bytes,
     * built with the deltas at table entries start + 5 to start + 8.
     */
    private static void decodeMethodName(int start, short base, byte count, Object[] out) {
        int length = count * 4 + 1;
        byte[] table = decodeTable;
        int position = start + 4;
        int value = base * 4 + 117;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into the character with that
                // unsigned value, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value += delta;
        }
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeTableKey = 175;
    }

    /**
     * Clears target before nulling the view fields, so the activity no longer references its
     * views; the color and dimension ints are left as they are.
     */
    public void unbind() {
        int counter = unbindCounter;
        int i = counter + 33;
        unbindCounterMirror = i % 128;
        int i1 = i % 2;
        BaseValidationActivity baseValidationActivity = this.target;
        if (baseValidationActivity != null) {
            this.target = null;
            baseValidationActivity.mVignette = null;
            baseValidationActivity.mVignetteFlashingBorder = null;
            baseValidationActivity.containerTitleAndCloseButton = null;
            baseValidationActivity.mIdScanTitle = null;
            baseValidationActivity.ivPassportOverlay = null;
            baseValidationActivity.ivIdFrontOverlay = null;
            baseValidationActivity.ivDocumentOverlay = null;
            baseValidationActivity.btnShutter = null;
            // With unbindCounter at its initial 0, counter becomes 89, which is odd, so a first
            // unbind returns here.
            counter += 89;
            unbindCounterMirror = counter % 128;
            if (counter % 2 != 0) {
                return;
            }
            throw null;
        }
        // Reached when target is already null, such as on a repeated unbind; it reports this with
        // an IllegalStateException whose message is decoded the same way as the view descriptions.
        int seed = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] decoded = new Object[1];
        decodeString("", seed, decoded);
        String intern = ((String) decoded[0]).intern();
        throw new IllegalStateException(intern);
    }

    /**
     * Erasure lets a checked Throwable be thrown as if unchecked. The RuntimeException return type
     * lets callers write throw sneakyThrow(...), though the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
