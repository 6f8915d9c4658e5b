/*
 * Binds the recognition data dialog's three text views and its OK button from a source view, and
 * releases them again in unbind. Every butterknife lookup takes a description string, which decode
 * builds from an encoded string. CharCipher.prepare lays out a buffer, then one reflectively
 * resolved helper rewrites each character while a second helper advances the cipher; both Method
 * objects are cached in the shared ReflectionCache map under fixed keys. buildName supplies the
 * first helper's name from nameTable, and a click on the button calls the dialog's close handler.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.protect.cipher.CharCipher;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

public class RecogDataDialog_ViewBinding implements Unbinder {
    /**
     * Steps read by buildName, which adds one entry per generated byte; initNameTable fills it
     * from the static initializer before any decode can run.
     */
    public static byte[] nameTable = null;
    public static int nameBase = 0;
    // Counters that only steer the control flow.
    private static int decodeCounter;
    private static int decodeState;
    private static int bindState;
    private static int bindCounter;
    /**
     * Mixed with a constant before CharCipher.prepare, and passed unchanged as the third argument
     * of the per-character helper.
     */
    private static long cipherSeed;
    /**
     * Held so unbind can clear the dialog's view fields; it is set to null once unbound, which
     * marks a second unbind call.
     */
    private RecogDataDialog target;
    /**
     * Kept so unbind can detach the click listener, whose anonymous class captures the dialog.
     */
    private View viewBtnOk;

    static {
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        bindState = 0;
        bindCounter = 1;
        cipherSeed = 2516193240017222538L;
    }

    public RecogDataDialog_ViewBinding(RecogDataDialog target, View source) {
        this.target = target;
        int txtSpoofConfidence = R.id.txtSpoofConfidence;
        // KeyEvent.normalizeMetaState(0) returns 0, so the count is 1.
        int spoofCount = 1 - KeyEvent.normalizeMetaState(0);
        Object[] spoofOut = new Object[1];
        decode("", spoofCount, spoofOut);
        String spoofWho = ((String) spoofOut[0]).intern();
        // findRequiredView throws IllegalStateException with the description if the id is absent
        // from source, and castView checks that the view is a TextView before the field is set.
        target.txtSpoofConfidence = Utils.castView(Utils.findRequiredView(source, txtSpoofConfidence, spoofWho), txtSpoofConfidence, spoofWho,
                TextView.class);
        int txtBlurriness = R.id.txtBlurriness;
        int blurCount = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] blurOut = new Object[1];
        decode("", blurCount, blurOut);
        String blurWho = ((String) blurOut[0]).intern();
        target.txtBlurriness = Utils.castView(Utils.findRequiredView(source, txtBlurriness, blurWho), txtBlurriness, blurWho, TextView.class);
        int txtBrightness = R.id.txtBrightness;
        int brightCount = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] brightOut = new Object[1];
        decode("", brightCount, brightOut);
        String brightWho = ((String) brightOut[0]).intern();
        target.txtBrightness = Utils.castView(Utils.findRequiredView(source, txtBrightness, brightWho), txtBrightness, brightWho, TextView.class);
        int btnOk = R.id.btnOk;
        int okCount = 1 - TextUtils.indexOf("", "");
        Object[] okOut = new Object[1];
        decode("", okCount, okOut);
        // The button is only found, not cast, since the binding just needs a View to attach a
        // listener to.
        viewBtnOk = Utils.findRequiredView(source, btnOk, ((String) okOut[0]).intern());
        // Butterknife's debouncing listener drops clicks that follow too closely on one already
        // being handled, so a quick double tap closes only once.
        viewBtnOk.setOnClickListener(new DebouncingOnClickListener() {
            private static int clickState = 1;
            private static int clickCounter;

            @Override
            public void doClick(View view) {
                // clickState is never written, so i is always 56, which is even; the condition
                // picks 26, and every click calls onBtnCloseClicked and returns.
                int i = clickState + 55;
                clickCounter = i % 128;
                if ((i % 2 != 0 ? 79 : 26) == 26) {
                    target.onBtnCloseClicked();
                    return;
                }
                target.onBtnCloseClicked();
                throw null;
            }
        });
    }

    // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
    private static void decode(String encoded, int count, Object[] out) {
        try {
            // decodeCounter starts at 0 and only ever grows by 24 modulo 128, so it stays even.
            // step is therefore always odd and picks 85, and finish is always even, so out[0] is
            // set on every call.
            int step = decodeCounter + 9;
            decodeState = step % 128;
            if ((step % 2 == 0 ? 40 : 85) == 85) {
                // A null encoded string passes null characters on to prepare.
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                CharCipher cipher = new CharCipher();
                // The first four chars of the prepared buffer are a header: they are read as a
                // repeating key below and dropped from the result.
                char[] buffer = CharCipher.prepare(cipherSeed ^ 0x89d2dc9547494d05L, chars, count);
                cipher.index = 4;
                while (true) {
                    int index = cipher.index;
                    if (index < buffer.length) {
                        int position = cipher.position = index - 4;
                        // Each char is mixed with header slot index % 4, so index 6 uses buffer[2]
                        // and index 9 uses buffer[1]. Those slots are never overwritten, so the
                        // key stays fixed for the whole string.
                        long mixed = buffer[index] ^ buffer[index % 4];
                        long offset = position;
                        long seed = cipherSeed;
                        HashMap cache;
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = seed;
                            args[1] = offset;
                            args[0] = mixed;
                            cache = ReflectionCache.cache;
                            // The Method is looked up on the first miss and stored under the same
                            // key, so later calls from anything sharing the cache skip the
                            // reflective lookup.
                            Object method = cache.get(-2025521385);
                            if (method == null) {
                                int classIndex = 1124 - View.resolveSizeAndState(0, 0, 0);
                                int classLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                Class owner = (Class) ReflectionCache.resolveClass((char) (27357 - (android.os.Process.myPid() >> 22)), classIndex, classLength);
                                byte zero = (byte) 0;
                                byte start = zero;
                                Object[] nameOut = new Object[1];
                                buildName(zero, start, (byte) (start - 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[3];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                method = owner.getMethod(name, types);
                                cache.put(-2025521385, method);
                            }
                            // The static helper receives the mixed value, the output position and
                            // cipherSeed, and returns the decoded char, unboxed from Character.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's exception in
                            // InvocationTargetException; its cause is rethrown so callers see the
                            // original error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The decoded char replaces the input in place, so after the loop
                        // positions 4 onward hold the result.
                        buffer[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            // The loop reads its position only from cipher.index, and nothing else
                            // here changes it. This second helper, given the cipher as both
                            // arguments, is what moves on to the next character; without it the
                            // loop would not end.
                            Object method = cache.get(436163777);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int classIndex = 1441
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                int classLength = 31 - TextUtils.indexOf("", '0', 0, 0);
                                method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetBefore("", 0) + 4586), classIndex, classLength))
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
                    // Drops the four header chars, so a buffer of length 9 gives a five-char
                    // string.
                    String result = new String(buffer, 4, buffer.length - 4);
                    int finish = decodeState + 15;
                    decodeCounter = finish % 128;
                    if (finish % 2 == 0) {
                        out[0] = result;
                        return;
                    }
                    throw null;
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones too, leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameTable into out[0].
    private static void buildName(short count, int start, int offset, Object[] out) {
        // The first byte is start * 4 + 117, and each following byte adds the next table entry,
        // read from offset + 5 onward, to the previous one; count * 3 + 1 bytes are built.
        int position = offset + 4;
        byte[] table = nameTable;
        int value = start * 4 + 117;
        int length = count * 3 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to the char with that low byte,
                // so negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value += table[position];
        }
    }

    public static void initNameTable() {
        // Runs from the static initializer, before the counters are set.
        nameTable = new byte[]{};
        nameBase = 113;
    }

    public void unbind() {
        // bindCounter starts at 1, and each clearing pass leaves it odd ((even i + 105) % 128). So
        // i is always even, the condition picks 36 and the clearing branch runs; the first call
        // goes 1, 48, 25.
        int i = bindCounter + 47;
        bindState = i % 128;
        if ((i % 2 != 0 ? 17 : 36) != 17) {
            RecogDataDialog target = this.target;
            if (target != null) {
                // Clearing target first makes any later unbind reach the IllegalStateException
                // below.
                this.target = null;
                target.txtSpoofConfidence = null;
                target.txtBlurriness = null;
                target.txtBrightness = null;
                // Removing the listener drops the button's reference to the anonymous class that
                // captures the dialog.
                this.viewBtnOk.setOnClickListener(null);
                this.viewBtnOk = null;
                int j = bindState + 105;
                bindCounter = j % 128;
                int parity = j % 2;
                return;
            }
            // Color.blue(0) is 0, so the count is 1, as for the other descriptions.
            int count = Color.blue(0) + 1;
            Object[] out = new Object[1];
            decode("", count, out);
            throw new IllegalStateException(((String) out[0]).intern());
        }
        throw null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable is rethrown as
        // is, with no wrapping; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
