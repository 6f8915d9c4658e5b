package app.util;

/** Text checks of the component attributes. */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
