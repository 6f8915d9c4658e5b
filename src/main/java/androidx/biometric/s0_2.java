package androidx.biometric;

import android.os.Bundle;

import com.facebook.yoga.YogaValue;

/**
 * Helpers that the first commit calls under this obfuscated name: a string value for toString
 * builders and the parse of a layout value. j is a hidden string decoder: it returns its text as it
 * is.
 */
public final class s0_2 {

    /** The saved screen state that VTCommonActivity restores after a reload; none is kept here. */
    public static Bundle a_5;

    public s0_2() {
    }

    /** The image filter kernel's 32-bit bitcode; not in the copy: zero bytes of its length. */
    public static byte[] z() {
        return new byte[2320];
    }

    /** The image filter kernel's 64-bit bitcode; not in the copy: zero bytes of its length. */
    public static byte[] A() {
        return new byte[2500];
    }

    public static String s(Object value) {
        return String.valueOf(value);
    }

    public static YogaValue J(String value) {
        return YogaValue.parse(value);
    }

    public static String j(int arg0, int arg1, String text) {
        return text;
    }

    /** Packs a corner radius: the bits of x in the high 32 bits, those of y in the low ones. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The comparison of a table lookup by its key; the keys are hidden strings, so none is known (Table.findRow catches this). */
    public static androidx.datastore.preferences.protobuf.n x(String key) {
        throw new IllegalArgumentException("comparison");
    }

    /**
     * The window callback that an AppCompat window callback wrapper hands on to (a dialog's own
     * callback is the Dialog); null for any other callback.
     */
    public static Object i(android.view.Window.Callback callback) {
        return callback instanceof androidx.appcompat.view.WindowCallbackWrapper
                ? ((androidx.appcompat.view.WindowCallbackWrapper) callback).getWrapped() : null;
    }

    /** A file's okio source, sink and appending sink (DiskFileSystem's). */
    public static okio.Source L(java.io.File file) throws java.io.FileNotFoundException {
        return okio.Okio.source(file);
    }

    public static okio.Sink k(java.io.File file) throws java.io.FileNotFoundException {
        return okio.Okio.sink(file);
    }

    public static okio.Sink I(java.io.File file) throws java.io.FileNotFoundException {
        return okio.Okio.appendingSink(file);
    }
}
