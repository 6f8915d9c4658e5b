package androidx.activity;

import android.content.Context;
import android.util.TypedValue;

import com.google.common.base.Strings;

/**
 * Short-named helper the copy calls: dp to pixels, the empty-text check and the index-check
 * messages. Instances hold no state.
 */
public final class n implements app.session3.SessionRequest {

    /** Pixels for the given dp on the context's display. */
    public static int q(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** True for null or empty text. */
    public static boolean y(String text) {
        return text == null || text.isEmpty();
    }

    /** The message template with its arguments put in, as Guava's preconditions format it. */
    public static String A(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static String J(String template, Object[] args) {
        return Strings.lenientFormat(template, args);
    }

    /** As a store's request: its key is a hidden name, so it builds no query and the store finds nothing. */
    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return null;
    }

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean C(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** The lower-case hex digest of a file's bytes (a download's hash check). */
    public static String c(java.security.MessageDigest digest, java.io.File file) throws java.io.IOException {
        try (java.io.InputStream in = new java.security.DigestInputStream(new java.io.FileInputStream(file), digest)) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
