package androidx.biometric;

/** Hash step that the data classes' hashCode calls: (acc + hash of the float) * factor. */
public final class u0_2 {

    public static int b(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }
}
