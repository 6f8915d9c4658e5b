/*
 * Converts LabeledValue pairs to and from strings. Each text item is one code character followed
 * by the value's text. Decode treats a leading 'b' as a byte payload and passes the rest through
 * ResponseCallback. A sequence joins its items with character 30. TYPE_CODES maps a key to its
 * code, and reverseCodes, filled once in the static block, maps the code back. The decode methods
 * read with reverseCodes and the write methods use TYPE_CODES. EMPTY is returned whenever input is
 * null, empty or out of range.
 */
package app.codec;

import androidx.appcompat.widget.o_2;

import butterknife.ViewCollections$1;

import app.extensions.Strings2;
import app.socket.ParseHandler;
import app.socket.SocketCallback;

import java.util.HashMap;
import java.util.Map;

import unnamed.MessageUtils;

public final class PayloadCodec {
    public static final TypeCodeMap TYPE_CODES = new TypeCodeMap();
    /**
     * Code-to-key inverse of TYPE_CODES; decodeIndexed indexes it with the item's first digit, so
     * its codes must stay small consecutive integers.
     */
    public static final HashMap reverseCodes = new HashMap();
    public static final LabeledValue<String> EMPTY;

    static {
        // Must run before EMPTY and any decode call, since decodeIndexed's range check uses
        // reverseCodes.size().
        for (Map.Entry<String, Integer> entry : TYPE_CODES.entrySet()) {
            reverseCodes.put(entry.getValue(), entry.getKey());
        }

        int seed;
        int seed2;
        EMPTY = new LabeledValue<>(
                o_2.B(4, 96, (seed = o_2.A()) * 5 % seed != 0 ? ViewCollections$1.b(71, 5, "") : ""),
                o_2.B(2, 6, (seed2 = o_2.A()) * 2 % seed2 == 0 ? "" : Strings2.decode(124, 66, "")));
    }

    @SuppressWarnings("unchecked")
    public static LabeledValue<String> decodeIndexed(String str) {
        int value;
        if (str == null) {
            return EMPTY;
        }

        try {
            value = Character.getNumericValue(str.charAt(0));
        } catch (IndexOutOfBoundsException e) {
            value = -1;
        }

        // For example "3abc" gives 3, so the key is reverseCodes.get(3) and the value is "abc". A
        // leading letter such as 'a' gives 10, and '$' gives -1; both land here once they fall
        // outside the map's size.
        if (value < 0 || value >= reverseCodes.size()) {
            return EMPTY;
        }

        if (str.length() > 1) {
            return new LabeledValue<>((String) reverseCodes.get(value), str.substring(1));
        }

        // A lone code character such as "3" yields that key with a null value.
        return new LabeledValue<>((String) reverseCodes.get(value), null);
    }

    /**
     * A leading 'b' turns the remaining characters' bytes into a byte[] value through
     * ResponseCallback.decode; any other first character goes through the numeric code path.
     */
    public static LabeledValue decode(String str) {
        int seed;
        byte[] bytes;
        return (str == null) ? decodeIndexed(str)
                : str.charAt(0) == 'b' ? new LabeledValue<byte[]>(
                        MessageUtils.decode(5, (seed = MessageUtils.getDefaultSeed()) * 5 % seed != 0 ? Strings2.decode(61, 54, "") : ""),
                        ResponseCallback.decode((bytes = str.substring(1).getBytes()).length, bytes))
                        : decodeIndexed(str);
    }

    public static void decodeSequence(String str, ParseHandler parseHandler) {
        LabeledValue empty = EMPTY;

        if (str != null && str.length() != 0) {
            // Splits on character 30, the separator that SeparatedAppender writes between items.
            for (String item : str.split(String.valueOf((char) 30))) {
                LabeledValue decoded = decode(item);
                // An item that decodes to EMPTY ends the sequence: the handler gets EMPTY once and
                // later items are skipped. A false return from the handler also stops the loop.
                if (empty.key.equals(decoded.key) && ((String) empty.value).equals(decoded.value)) {
                    parseHandler.handle(empty);
                    return;
                } else if (!parseHandler.handle(decoded)) {
                    return;
                }
            }
        } else {
            // A null or empty input still reports exactly one EMPTY to the handler.
            parseHandler.handle(empty);
        }
    }

    public static void writeValue(LabeledValue labeledValue, Callback callback) {
        // Byte values go to the callback unchanged, with no code character.
        if (labeledValue.value instanceof byte[]) {
            callback.accept((byte[]) labeledValue.value);
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Looks up the key's code. An unknown key gives null, which StringBuilder appends as
        // "null".
        sb.append(TYPE_CODES.get(labeledValue.key));
        sb.append(labeledValue.value != null ? String.valueOf(labeledValue.value) : "");
        callback.accept(sb.toString());
    }

    public static void encodeAll(LabeledValue[] labeledValueArr, SocketCallback socketCallback) {
        if (labeledValueArr.length == 0) {
            int seed = o_2.A();
            // With no pairs, the socket callback receives a fixed string from o_2 instead of an
            // empty join.
            socketCallback.onEncoded(o_2.B(4, 70, seed * 2 % seed != 0 ? Strings2.decode(46, 74, "") : ""));
            return;
        }

        StringBuilder sb = new StringBuilder();
        int length = labeledValueArr.length;

        for (int i = 0; i < length; i++) {
            boolean isLast = (i == length - 1);
            LabeledValue labeledValue = labeledValueArr[i];
            // Each item gets its own appender, which adds character 30 unless it is the last. So
            // "3abc" then "1" build "3abc" + (char) 30 + "1".
            SeparatedAppender separatedAppender = new SeparatedAppender(sb, isLast);

            if (labeledValue.value instanceof byte[]) {
                StringBuilder encoded = new StringBuilder();
                encoded.append("");
                // Byte values are encoded here before writeValue is reached, so writeValue's byte
                // branch is not taken from this loop.
                encoded.append(ResponseCallback.encode((byte[]) labeledValue.value));
                separatedAppender.accept(encoded.toString());
            } else {
                writeValue(labeledValue, separatedAppender);
            }
        }

        // The socket callback is called once, after every item has been appended.
        socketCallback.onEncoded(sb.toString());
    }

    public interface Callback<T> {
        void accept(T msg);
    }
}
