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

    public static void decode(String str, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        int i = 0;
        int length = str.length();
        while (true) {
            while (i < length && str.charAt(i) <= ' ') {
                i++;
            }
            if (i == length) {
                return;
            }
            int decodeChar = (decodeChar(str.charAt(i)) << 18) + (decodeChar(str.charAt(i + 1)) << 12) + (decodeChar(str.charAt(i + 2)) << 6) + decodeChar(str.charAt(i + 3));
            byteArrayOutputStream.write((decodeChar >> 16) & 255);
            if (str.charAt(i + 2) == '=') {
                return;
            }
            byteArrayOutputStream.write((decodeChar >> 8) & 255);
            if (str.charAt(i + 3) == '=') {
                return;
            }
            byteArrayOutputStream.write(decodeChar & 255);
            i += 4;
        }
    }

    public static StringBuffer encode(byte[] bArr, int i) {
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 3 / 2);
        int i3 = 0;
        int i4 = 0;
        while (i3 <= i - 3) {
            i4++;
            int i5 = ((bArr[i3 + 2] & 0xff) | ((bArr[i3] & 0xff) << 16) | ((bArr[i3 + 1] & 0xff) << 8));
            stringBuffer.append(alphabet[(i5 >> 18) & 63]);
            stringBuffer.append(alphabet[(i5 >> 12) & 63]);
            stringBuffer.append(alphabet[(i5 >> 6) & 63]);
            stringBuffer.append(alphabet[i5 & 63]);
            i3 += 3;
            if (i4 > 14) {
                i4 = 0;
            }
        }
        if (i3 == i - 2) {
            int i6 = ((bArr[i3] & 0xff) << 16) | ((bArr[i3 + 1] & 0xff) << 8);
            stringBuffer.append(alphabet[(i6 >> 18) & 63]);
            stringBuffer.append(alphabet[(i6 >> 12) & 63]);
            stringBuffer.append(alphabet[(i6 >> 6) & 63]);
            stringBuffer.append("");
        } else if (i3 == i - 1) {
            int i7 = (bArr[i3] & 0xff) << 16;
            stringBuffer.append(alphabet[(i7 >> 18) & 63]);
            stringBuffer.append(alphabet[(i7 >> 12) & 63]);
            int z = r0_2.z();
            stringBuffer.append(r0_2.A(114, 3, z * 2 % z == 0 ? "" : ConfigurationProcessor.decodeText(50, 52, "")));
        }
        return stringBuffer;
    }
}
