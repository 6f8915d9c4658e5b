package androidx.biometric;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class r0_2 implements app.routing.RouteTarget, app.storage.Decoder<Object> {

    private static final int SEED = 1;

    public r0_2() {
    }

    /**
     * The flag service's resolver that the measurement engine builds (kind 0) and reads its flags through;
     * no flag service runs here, so it resolves nothing and every flag reads its default.
     */
    public r0_2(int kind) {
    }

    public static String A(int arg0, int arg1, String text) {
        return text;
    }

    public static String C(int arg0, String text) {
        return text;
    }

    public static String F(String text, int arg1) {
        return text;
    }

    /** Whether the caller runs on the main thread (callers check before blocking work). */
    public static boolean I() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }

    /** Packs a width and a height into one size value, width in the high 32 bits. */
    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Whether the text is null or empty. */
    public static boolean f(String text) {
        return text == null || text.isEmpty();
    }

    public static String l(int arg0, String text) {
        return text;
    }

    public static int m() {
        return SEED;
    }

    public static String w(int arg0, String text) {
        return text;
    }

    public static int z() {
        return SEED;
    }

    /** The signature check of FallbackSource's stage: its key is hidden code, so no signature passes. */
    @Override
    public boolean verify(String signature, String payload) {
        return false;
    }

    /** As a store's decoder: what it reads is hidden code, so it decodes nothing. */
    @Override
    public Object decode(byte[] raw) {
        return null;
    }
}
