package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class StringDecoder implements app.session3.SessionQuery, app.convert.Converter<Object, com.google.protobuf.x_2> {

    private static final int SEED = 1;

    public static int currentSeed() {
        return SEED;
    }

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeAt(int arg0, String text) {
        return text;
    }

    public static String decodeBytes(int arg0, String text) {
        return text;
    }

    public static byte[] decodeBytes(int arg0, byte[] data) {
        return data;
    }

    public static String decodeChunk(int arg0, String text) {
        return text;
    }

    public static String decodeKey(int arg0, String text) {
        return text;
    }

    public static String decodeRange(int arg0, String text) {
        return text;
    }

    public static String decodeSegment(int arg0, String text) {
        return text;
    }

    public static String decodeSlot(int arg0, String text) {
        return text;
    }

    public static String decodeString(String text, int arg1) {
        return text;
    }

    public static String decodeString(int arg0, String text) {
        return text;
    }

    public static String decodeStringID(int arg0, String text) {
        return text;
    }

    public static String decodeText(int arg0, String text) {
        return text;
    }

    public static String decodeValue(int arg0, String text) {
        return text;
    }

    public static String decrypt(int arg0, String text) {
        return text;
    }

    public static int description() {
        return SEED;
    }

    public static int displayName() {
        return SEED;
    }

    public static int eventName() {
        return SEED;
    }

    public static int getDefaultSeed() {
        return SEED;
    }

    public static int getKey() {
        return SEED;
    }

    public static int getNumber() {
        return SEED;
    }

    public static int getSeed() {
        return SEED;
    }

    public static int getSeedValue() {
        return SEED;
    }

    public static String getString(int arg0, String text) {
        return text;
    }

    public static int getStringSeed() {
        return SEED;
    }

    public static int groupTitle() {
        return SEED;
    }

    public static String hash(int arg0, String text) {
        return text;
    }

    /** The bytes form of hash: like it, returns its argument (the digest the mode names is not in the copy). */
    public static byte[] hash(int arg0, byte[] data) {
        return data;
    }

    public static String hashText(String text, int arg1) {
        return text;
    }

    public static int key() {
        return SEED;
    }

    public static int nextKey() {
        return SEED;
    }

    public static int nextSeed() {
        return SEED;
    }

    public static String readString(int arg0, String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    public static int seedCode() {
        return SEED;
    }

    public static int seedValue() {
        return SEED;
    }

    public static String text(int arg0, String text) {
        return text;
    }

    public static String toListEvent(String text) {
        return text;
    }

    public static String transform(String text, int arg1) {
        return text;
    }

    public static String unscramble(int arg0, String text) {
        return text;
    }

    public static int valueKey() {
        return SEED;
    }

    public static int w() {
        return SEED;
    }

    public static String x(int arg0, String text) {
        return text;
    }

    /** As a store's request: its key is a hidden name, so it builds no query and the store finds nothing. */
    @Override
    public Object buildQuery(java.util.Map<String, String> params) {
        return null;
    }

    /** As a message converter: what it reads is hidden code, so it gives no model. */
    @Override
    public Object convert(com.google.protobuf.x_2 message) {
        return null;
    }

    private final java.util.concurrent.atomic.AtomicLong ids = new java.util.concurrent.atomic.AtomicLong();

    /** ContextSerializer's tracker: the next id of the contexts it reports, from 1. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    /** ScriptRunner's locator: the one instance and the event log it reads. */
    public static StringDecoder instance;
    public static Object eventLog;
}
