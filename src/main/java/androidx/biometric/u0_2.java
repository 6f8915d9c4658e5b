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
}
