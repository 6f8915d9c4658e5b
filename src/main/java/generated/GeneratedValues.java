package generated;

/** The values that ValueGenerator makes for a process's registers. */
public final class GeneratedValues {

    public final String code;
    public final String digit;
    private final String prefix;
    private final String body;
    private final String suffix;

    public GeneratedValues(String code, String prefix, String body, String suffix, String digit) {
        this.code = code;
        this.prefix = prefix;
        this.body = body;
        this.suffix = suffix;
        this.digit = digit;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getBody() {
        return body;
    }

    public String getSuffix() {
        return suffix;
    }
}
