package androidx.activity;

/** String checks under the short name the text styles call them. */
public final class StringChecks {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
