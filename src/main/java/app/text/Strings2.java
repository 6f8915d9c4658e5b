package app.text;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class Strings2 implements app.session3.SessionRequest, app.convert.Converter<Object, com.google.protobuf.x_2> {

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

    // The OTP token's settings (OtpManager.client): its values by index, the two key records, the
    // extra record and the expiry, kept in memory; the flag arguments (write through, read fresh)
    // change nothing here. The key table, label and attributes are shared.

    /** the stored keys by index: 0 the derived key encrypted under the password's hash, 4 its hash */
    public static final java.util.Hashtable<Integer, String> keys = new java.util.Hashtable<>();
    public static String label = "";
    public static String attributes = "";
    /** a copy of the keys, label and attributes, made before settings are restored */
    public static java.util.Hashtable<Integer, String> savedKeys = new java.util.Hashtable<>();

    private final java.util.Hashtable<Integer, String> values = new java.util.Hashtable<>();
    private String primary = "";
    private String secondary = "";
    private String extra = "";
    private String expiry = "0";

    public static void setLabel(String text) {
        label = text;
    }

    public static void setAttributes(String text) {
        attributes = text;
    }

    public static void snapshot() {
        savedKeys = new java.util.Hashtable<>(keys);
        savedKeys.put(-1, label);
        savedKeys.put(-2, attributes);
    }

    /** The numeric value at the index ("0" when none is stored). */
    public String getValue(int index, boolean fresh) {
        String value = values.get(index);
        return value == null ? "0" : value;
    }

    public void setValue(int index, String value, boolean persist) {
        values.put(index, value == null ? "" : value);
    }

    public String getExpiry(boolean fresh) {
        return expiry;
    }

    /** The account name kept in the given record ("" when there is none). */
    public String getAccountName(String record, boolean fresh) {
        return record == null ? "" : record;
    }

    /** The token's serial: its first key record. */
    public String getSerial(boolean fresh) {
        return primary;
    }

    public void setPrimary(String value, boolean persist) {
        primary = value == null ? "" : value;
    }

    public void setSecondary(String value, boolean persist) {
        secondary = value == null ? "" : value;
    }

    public void setExtra(String value, boolean persist) {
        extra = value == null ? "" : value;
    }

    /** Encrypts the text under the key (AES, key from the key text's SHA-256) to hex, or decrypts such hex back. */
    public String crypt(String text, String key, boolean encrypt) {
        try {
            byte[] keyBytes = java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("SHA-256")
                    .digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), 16);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(keyBytes, "AES"));
            if (encrypt) {
                byte[] out = cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : out) {
                    hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
                }
                return hex.toString();
            }
            byte[] in = new byte[text.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(in), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }
}
