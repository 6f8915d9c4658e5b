package app.text;

import java.util.Hashtable;

import android.util.Log;

import com.google.android.gms.internal.vision.f0_2;

import app.card.CodedException;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 * <p>
 * Its second role (card/ReaderSession, otp/OtpManager): the soft token's field store. An instance keeps
 * the token's fields (counter 3, last sync 7, created 8, serial, account, timestamp...), the statics the
 * settings slots (4: the password hash, 1: the default account name, 0: the coded token key), the label
 * and attributes. Values are kept as given; the boolean each caller passes leaves them as they are here.
 */
public class Strings2 implements app.session3.SessionRequest, app.convert.Converter<Object, com.google.protobuf.x_2> {

    private static final int SERIAL = 100;
    private static final int ACCOUNT = 101;
    private static final int TIMESTAMP = 102;
    private static final int PRIMARY = 103;
    private static final int SECONDARY = 104;
    private static final int EXTRA = 105;
    private static final int PENDING = 106;

    public static final Fields keys = new Fields();
    public static Fields saved;
    public static String label = "";
    public static String attributes = "";
    public static final Logger logger = new Logger();

    public final Fields fields = new Fields();

    /** Values by field number; an absent field reads as "". */
    public static final class Fields {
        private final Hashtable<Integer, String> values = new Hashtable<>();

        public String get(int field) {
            String value = values.get(field);
            return value == null ? "" : value;
        }

        public void put(int field, String value) {
            values.put(field, value == null ? "" : value);
        }
    }

    /** The store's log, at the priority given. */
    public static final class Logger {
        public void log(int priority, String message) {
            Log.println(priority, "Strings2", message);
        }
    }

    /** Logs an event of the fingerprint login (app.report's result callbacks). */
    public void logEvent(String event) {
        logger.log(Log.DEBUG, event);
    }

    /** Keeps a copy of the settings slots before a restore overwrites them. */
    public static void snapshot() {
        saved = new Fields();
        saved.values.putAll(keys.values);
    }

    public static void setLabel(String text) {
        label = text;
    }

    public static void setAttributes(String text) {
        attributes = text;
    }

    public String getValue(int field, boolean coded) {
        return fields.get(field);
    }

    public void setValue(int field, String value, boolean coded) {
        fields.put(field, value);
    }

    public void setField(int field, String value, boolean coded) throws CodedException {
        setValue(field, value, coded);
    }

    public String getSerial(boolean coded) {
        return fields.get(SERIAL);
    }

    public void setSessionId(String value, boolean coded) throws CodedException {
        fields.put(SERIAL, value);
    }

    /** The account name, or the fallback when none is kept. */
    public String getAccountName(String fallback, boolean coded) {
        String name = fields.get(ACCOUNT);
        return name.isEmpty() ? fallback : name;
    }

    public void setCode(String value, boolean coded) throws CodedException {
        fields.put(ACCOUNT, value);
    }

    public String getExpiry(boolean coded) {
        return fields.get(TIMESTAMP);
    }

    public String peekValue(boolean coded) {
        return fields.get(TIMESTAMP);
    }

    public void setTimestamp(String value, boolean coded) throws CodedException {
        fields.put(TIMESTAMP, value);
    }

    public void setPrimary(String value, boolean coded) {
        fields.put(PRIMARY, value);
    }

    public void setSecondary(String value, boolean coded) {
        fields.put(SECONDARY, value);
    }

    public void setExtra(String value, boolean coded) {
        fields.put(EXTRA, value);
    }

    public String fetchPending(boolean coded) {
        return fields.get(PENDING);
    }

    /** Codes (encode) or decodes the value under the key. */
    public String crypt(String value, String key, boolean encode) {
        return encode ? f0_2.d(value, key) : f0_2.b(value, key);
    }

    private static final int SEED = 1;

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeChars(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeRange(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeSegment(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeString(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeText(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeValue(int arg0, int arg1, String text) {
        return text;
    }

    public static Strings2 getInstance() {
        return new Strings2();
    }

    public static int getSeed() {
        return SEED;
    }

    public static String lookup(String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    public static String select(int arg0, int arg1, String text) {
        return text;
    }

    public static int seedValue() {
        return SEED;
    }

    public static String setLastCode(String text) {
        return text;
    }

    public static int stringKey() {
        return SEED;
    }

    public static String transform(int arg0, int arg1, String text) {
        return text;
    }

    public static String transformText(int arg0, int arg1, String text) {
        return text;
    }

    public static String w(int arg0, int arg1, String text) {
        return text;
    }

    /** As a store's request: its key is a hidden name, so it builds no query and the store finds nothing. */
    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return null;
    }

    /** As a message converter: what it reads is hidden code, so it gives no model. */
    @Override
    public Object convert(com.google.protobuf.x_2 message) {
        return null;
    }
}
