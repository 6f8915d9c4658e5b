package format;

/** String-building helper that the first commit calls and doesn't hold. */
public final class NumberBuilder {

    private NumberBuilder() {
    }

    public static String finish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
