package android.support.v4.media;

/** String-building helper that the first commit calls and doesn't hold. */
public final class b_2 {

    private b_2() {
    }

    public static String c(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
