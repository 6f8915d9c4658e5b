package androidx.compose.ui.platform;

/** The platform part of a composite component (the first commit names it so). */
public class v_2 {
    /** An offset packed as two floats, x in the high 32 bits (as Compose's Offset(x, y)). */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
