package padding;

/** The padding helper of the hidden-string expressions; no working decoder: the text comes back as it is. */
public final class TextPadding {
    private TextPadding() {
    }

    public static String pad(int width, String text) {
        return text;
    }
}
