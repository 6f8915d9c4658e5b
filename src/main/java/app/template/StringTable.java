package app.template;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class StringTable implements app.session3.SessionRequest {

    private static final int SEED = 1;

    /** Puts the low 16 bits of the value, high byte first. */
    public static void writeUInt16(java.nio.ByteBuffer buffer, int value) {
        buffer.put((byte) ((value >> 8) & 255));
        buffer.put((byte) (value & 255));
    }

    public static String H(int arg0, String text) {
        return text;
    }

    public static String colorToLong(String text) {
        return text;
    }

    /** A colour int as a packed sRGB colour value (the int in the high 32 bits). */
    public static long colorToLong(int color) {
        return (color & 0xffffffffL) << 32;
    }

    public static String decode(String text, int arg1) {
        return text;
    }

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeEntry(int arg0, String text) {
        return text;
    }

    public static String decodeSegment(int arg0, String text) {
        return text;
    }

    public static String decodeShort(int arg0, String text) {
        return text;
    }

    public static String decodeText(int arg0, String text) {
        return text;
    }

    public static int entryKey() {
        return SEED;
    }

    public static int getSeed() {
        return SEED;
    }

    public static int getSeedValue() {
        return SEED;
    }

    public static int key() {
        return SEED;
    }

    public static String lookup(int arg0, String text) {
        return text;
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String lookup(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }

    /** Resolves a text against a context, as the three-argument lookup does for a session. */
    public static String lookup(Object session, String text) {
        return lookup(session, text, null);
    }

    public static String lookupText(int arg0, String text) {
        return text;
    }

    public static int nextKey() {
        return SEED;
    }

    /** The date the text names (yyyy-MM-dd, dd/MM/yyyy or yyyyMMdd), or null when it names none. */
    public static java.util.Date parseDate(String text) {
        for (String pattern : new String[] {"yyyy-MM-dd", "dd/MM/yyyy", "yyyyMMdd"}) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.US);
            format.setLenient(false);
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            java.util.Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    public static String resolve(int arg0, String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    public static String text(int arg0, String text) {
        return text;
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String resolve(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String getValue(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String evaluate(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String resolveValue(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }

    public static String resolveValue(Object session, String text) {
        return values.ValueResolver.resolve(session, text, null);
    }

    public static String substitute(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }

    /** As a store's request: its key is a hidden name, so it builds no query and the store finds nothing. */
    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return null;
    }

    /** The hex digest of the text's UTF-8 bytes by the algorithm HashFunc numbers (0 MD5, 1 SHA-1, 2 SHA-256). */
    public static String hash(String text, int algorithm) {
        crypto.HashFunc digest = new crypto.HashFunc(algorithm);
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        digest.update(bytes, bytes.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out);
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    public static String get(int arg0, String text) {
        return text;
    }
}
