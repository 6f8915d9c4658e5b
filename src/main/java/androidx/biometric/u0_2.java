package androidx.biometric;

/** Hash step that the data classes' hashCode calls: (acc + hash of the float) * factor. */
public final class u0_2 {

    public static int b(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** Message builder: appends the text (its decode step takes it as it is) and the number. */
    public static String e(int key, String text, StringBuilder builder, int value) {
        return builder.append(text).append(value).toString();
    }

    /** Message builder with a seed: appends the text (taken as it is) and the value; the seed is a fixed non-zero int. */
    public static int d(int key, int length, String text, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }
}
