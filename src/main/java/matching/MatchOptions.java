package matching;

/** A text to match and the java.util.regex.Pattern flags to match it with (2: case-insensitive). */
public final class MatchOptions {
    public final CharSequence text;
    public final int flags;

    public MatchOptions(CharSequence text, int flags) {
        this.text = text;
        this.flags = flags;
    }
}
