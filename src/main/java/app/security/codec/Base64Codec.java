/*
 * Converts between bytes and Base64-style text, three bytes to four 6-bit characters. Encoding
 * looks each sextet up in the alphabet table, which is filled from StringTable when the class
 * loads. Decoding instead maps characters through fixed ASCII ranges in decodeSextet, skips
 * characters at or below space between groups, and stops at padding.
 */
package app.security.codec;

import androidx.appcompat.widget.o_2;

import app.core.CommonUtils;
import app.template.StringTable;

import butterknife.ViewCollections$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.MessageUtils;

public final class Base64Codec {
  public static final char[] alphabet;

  static {
    int seed = StringTable.getSeed();
    alphabet = StringTable.decodeText(2, seed * 3 % seed == 0 ? "" : MessageUtils.decode(119, "")).toCharArray();
  }

  /**
   * Maps 'A'–'Z' to 0–25, 'a'–'z' to 26–51, '0'–'9' to 52–61, '+' to 62 and '/' to 63. '=' yields
   * 0 so padded groups still combine, and any other character throws a RuntimeException whose
   * message ends with that character.
   */
  public static int decodeSextet(char c) {
    int i;
    if (c >= 'A' && c <= 'Z') {
      i = ((int) c) - 65;
    } else if (c >= 'a' && c <= 'z') {
      i = ((int) c) - 97 + 26;
    } else if (c >= '0' && c <= '9') {
      i = ((int) c) - 48 + 52;
    } else if (c == '+') {
      i = 62;
    } else if (c == '/') {
      i = 63;
    } else if (c != '=') {
      int seed = o_2.A();
      throw new RuntimeException(new StringBuilder(o_2.B(5, 81, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(119, 37, ""))).append(c).toString());
    } else {
      i = 0;
    }
    return i;
  }

  public static void decode(String text, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
    int length = text.length();
    int pos = 0;
    while (true) {
      // Characters at or below space are skipped only between groups; once a group starts, four
      // characters must remain or charAt throws.
      if (pos >= length || text.charAt(pos) > ' ') {
        if (pos == length) {
          return;
        }
        // For "TWE=" the sextets 19, 22, 4 and 0 pack to 5071104, giving bytes 77 and 97 before
        // the fourth-slot '=' ends decoding.
        int bits = (decodeSextet(text.charAt(pos)) << 18) + (decodeSextet(text.charAt(pos + 1)) << 12) + (decodeSextet(text.charAt(pos + 2)) << 6) + decodeSextet(text.charAt(pos + 3));
        byteArrayOutputStream.write((bits >> 16) & 255);
        if (text.charAt(pos + 2) == '=') {
          return;
        }
        byteArrayOutputStream.write((bits >> 8) & 255);
        if (text.charAt(pos + 3) == '=') {
          return;
        }
        byteArrayOutputStream.write(bits & 255);
        pos += 4;
      } else {
        pos++;
      }
    }
  }

  public static String encode(byte[] data) {
    return encodeToBuffer(data, data.length).toString();
  }

  /**
   * Encodes data[0] through data[i - 1]; an i larger than data.length throws
   * ArrayIndexOutOfBoundsException.
   */
  public static StringBuffer encodeToBuffer(byte[] data, int i) {
    String padding;
    StringBuffer stringBuffer = new StringBuffer((data.length * 3) / 2);
    int end = 0 + i;
    // Full triples run while pos <= i - 3. With i = 5 the triple at 0 is encoded and pos = 3 = i -
    // 2, so a two-byte tail is emitted as three characters. With i = 4 one byte is left, emitted
    // as two characters plus the padding string. With i = 3 or 0 the buffer returns with no tail.
    int lastFull = end - 3;
    int pos = 0;
    char[] chars;
    while (true) {
      chars = alphabet;
      if (pos > lastFull) {
        break;
      }
      int triple = (((data[pos] & 255) << 16) | ((data[pos + 1] & 255) << 8)) | (data[pos + 2] & 255);
      stringBuffer.append(chars[(triple >> 18) & 63]);
      stringBuffer.append(chars[(triple >> 12) & 63]);
      stringBuffer.append(chars[(triple >> 6) & 63]);
      stringBuffer.append(chars[triple & 63]);
      pos += 3;
    }
    if (pos == end - 2) {
      int next = pos + 1;
      int pair = ((data[pos] & 255) << 16) | ((data[next] & 255) << 8);
      stringBuffer.append(chars[(pair >> 18) & 63]);
      stringBuffer.append(chars[(pair >> 12) & 63]);
      stringBuffer.append(chars[(pair >> 6) & 63]);
      padding = "";
    } else if (pos != end - 1) {
      return stringBuffer;
    } else {
      int single = (data[pos] & 255) << 16;
      stringBuffer.append(chars[(single >> 18) & 63]);
      stringBuffer.append(chars[(single >> 12) & 63]);
      int seed = ViewCollections$1.a();
      padding = ViewCollections$1.b(5, 94, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(2, 92, ""));
    }
    stringBuffer.append(padding);
    return stringBuffer;
  }
}
