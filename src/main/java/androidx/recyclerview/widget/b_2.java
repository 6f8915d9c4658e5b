package androidx.recyclerview.widget;

/**
 * Message builder under an obfuscated name (not RecyclerView's class): appends a hidden text and a
 * value and returns the next seed. No working decoder is written: the text is taken as it is, the
 * seed is a fixed non-zero int (callers divide by it).
 */
public final class b_2 {
    public static int a(int arg0, int arg1, String text, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }
}
