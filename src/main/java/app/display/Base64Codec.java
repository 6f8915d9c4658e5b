/*
 * Converts between bytes and Base64-style text. encode turns each 3-byte group into four
 * characters taken from the alphabet table, which is built once when the class loads. decode reads
 * four-character groups back through the fixed mapping in decodeChar and writes the bytes to the
 * caller's stream. The two directions share no state, so encoded text decodes to the same bytes
 * only when the alphabet table follows decodeChar's letter, digit, '+' and '/' order.
 */
package app.display;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;
import app.template.StringTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Codec {
    public static final char[] alphabet;

    static {
        int seed = ConfigurationProcessor.getSeed();
        alphabet = ConfigurationProcessor.decodeText(12, 4,
                seed * 5 % seed == 0 ? "" : StringTable.decode(79, "")).toCharArray();
    }

    /**
     * Maps one character to its 6-bit value: 'A'-'Z' give 0-25, 'a'-'z' give 26-51, '0'-'9' give
     * 52-61, '+' gives 62 and '/' gives 63, so 'c' gives 2 + 26 = 28. Padding '=' gives 0 so a
     * padded group can still be summed. Any other character throws a RuntimeException whose
     * message ends with that character.
     */
    public static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            return c - '0' + 52;
        } else if (c == '+') {
            return 62;
        } else if (c == '/') {
            return 63;
        } else if (c != '=') {
            int seed = o_2.A();
            throw new RuntimeException(o_2.B(1, 58, seed * 3 % seed == 0 ? "" : r0_2.A(87, 22, "")) + c);
        }
        return 0;
    }

    public static void decode(String text, ByteArrayOutputStream out) throws IOException {
        int index = 0;
        int length = text.length();
        while (true) {
            // Characters up to space, such as newlines and tabs, are skipped only before a group
            // and never inside one. After skipping, four characters must remain, or charAt throws.
            while (index < length && text.charAt(index) <= ' ') {
                index++;
            }
            if (index == length) {
                return;
            }
            // Packs four 6-bit values into 24 bits. For "TQ==" that is 19<<18 + 16<<12 = 5046272,
            // and its top byte 77 is the only byte written. The third character is '=', which also
            // ends the whole decode, so any text after it is ignored.
            int bits = (decodeChar(text.charAt(index)) << 18) + (decodeChar(text.charAt(index + 1)) << 12) + (decodeChar(text.charAt(index + 2)) << 6) + decodeChar(text.charAt(index + 3));
            out.write((bits >> 16) & 255);
            if (text.charAt(index + 2) == '=') {
                return;
            }
            out.write((bits >> 8) & 255);
            if (text.charAt(index + 3) == '=') {
                return;
            }
            out.write(bits & 255);
            index += 4;
        }
    }

    public static StringBuffer encode(byte[] data, int length) {
        StringBuffer encoded = new StringBuffer(data.length * 3 / 2);
        int index = 0;
        int groups = 0;
        while (index <= length - 3) {
            groups++;
            // Masking with 0xff stops negative Java bytes from sign-extending. The bytes 77, 97
            // and 110 give 5071214, which splits into the alphabet indices 19, 22, 5 and 46.
            int bits = ((data[index + 2] & 0xff) | ((data[index] & 0xff) << 16) | ((data[index + 1] & 0xff) << 8));
            encoded.append(alphabet[(bits >> 18) & 63]);
            encoded.append(alphabet[(bits >> 12) & 63]);
            encoded.append(alphabet[(bits >> 6) & 63]);
            encoded.append(alphabet[bits & 63]);
            index += 3;
            if (groups > 14) {
                groups = 0;
            }
        }
        if (index == length - 2) {
            int bits = ((data[index] & 0xff) << 16) | ((data[index + 1] & 0xff) << 8);
            encoded.append(alphabet[(bits >> 18) & 63]);
            encoded.append(alphabet[(bits >> 12) & 63]);
            encoded.append(alphabet[(bits >> 6) & 63]);
            encoded.append("");
        } else if (index == length - 1) {
            int bits = (data[index] & 0xff) << 16;
            encoded.append(alphabet[(bits >> 18) & 63]);
            encoded.append(alphabet[(bits >> 12) & 63]);
            int z = r0_2.z();
            encoded.append(r0_2.A(114, 3, z * 2 % z == 0 ? "" : ConfigurationProcessor.decodeText(50, 52, "")));
        }
        return encoded;
    }
}
