package decoder;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reads the text of a QR code from its corrected data bytes, segment by segment (ZXing keeps its own parser package-private). */
public final class BitStreamParser {

    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private BitStreamParser() {
    }

    public static DecoderResult decode(byte[] bytes, Version version, ErrorCorrectionLevel level, Map<?, ?> hints)
            throws FormatException {
        BitSource bits = new BitSource(bytes);
        StringBuilder text = new StringBuilder(50);
        List<byte[]> segments = new ArrayList<>(1);
        int sequence = -1;
        int parity = -1;
        CharacterSetECI eci = null;
        boolean fnc1First = false;
        boolean fnc1Second = false;
        try {
            Mode mode;
            do {
                mode = bits.available() < 4 ? Mode.TERMINATOR : Mode.forBits(bits.readBits(4));
                switch (mode) {
                    case TERMINATOR:
                        break;
                    case FNC1_FIRST_POSITION:
                        fnc1First = true;
                        break;
                    case FNC1_SECOND_POSITION:
                        fnc1Second = true;
                        break;
                    case STRUCTURED_APPEND:
                        sequence = bits.readBits(8);
                        parity = bits.readBits(8);
                        break;
                    case ECI:
                        eci = CharacterSetECI.getCharacterSetECIByValue(readEci(bits));
                        if (eci == null) {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    case HANZI: {
                        int subset = bits.readBits(4);
                        int count = bits.readBits(mode.getCharacterCountBits(version));
                        if (subset == 1) {
                            readDoubleByte(bits, text, count, 0x60, 0xA00, 0xA1A1, 0xA6A1, StringUtils.GB2312_CHARSET);
                        }
                        break;
                    }
                    default: {
                        int count = bits.readBits(mode.getCharacterCountBits(version));
                        if (mode == Mode.NUMERIC) {
                            readNumeric(bits, text, count);
                        } else if (mode == Mode.ALPHANUMERIC) {
                            readAlphanumeric(bits, text, count, fnc1First || fnc1Second);
                        } else if (mode == Mode.BYTE) {
                            byte[] read = new byte[count];
                            for (int i = 0; i < count; i++) {
                                read[i] = (byte) bits.readBits(8);
                            }
                            @SuppressWarnings("unchecked")
                            Charset charset = eci != null ? eci.getCharset()
                                    : StringUtils.guessCharset(read, (Map<DecodeHintType, ?>) hints);
                            text.append(new String(read, charset));
                            segments.add(read);
                        } else if (mode == Mode.KANJI) {
                            readDoubleByte(bits, text, count, 0xC0, 0x1F00, 0x8140, 0xC140, StringUtils.SHIFT_JIS_CHARSET);
                        } else {
                            throw FormatException.getFormatInstance();
                        }
                    }
                }
            } while (mode != Mode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            // an unknown mode, or fewer bits left than a segment needs
            throw FormatException.getFormatInstance();
        }
        int modifier = fnc1First ? 3 : fnc1Second ? 5 : 1;
        if (eci != null) {
            modifier++;
        }
        return new DecoderResult(bytes, text.toString(), segments.isEmpty() ? null : segments,
                level == null ? null : level.toString(), sequence, parity, modifier);
    }

    private static int readEci(BitSource bits) throws FormatException {
        int first = bits.readBits(8);
        if ((first & 0x80) == 0) {
            return first & 0x7F;
        }
        if ((first & 0xC0) == 0x80) {
            return ((first & 0x3F) << 8) | bits.readBits(8);
        }
        if ((first & 0xE0) == 0xC0) {
            return ((first & 0x1F) << 16) | bits.readBits(16);
        }
        throw FormatException.getFormatInstance();
    }

    /** Kanji and Hanzi: 13 bits a character, spread back into the two bytes of its charset. */
    private static void readDoubleByte(BitSource bits, StringBuilder text, int count, int divisor,
            int split, int lowOffset, int highOffset, Charset charset) {
        byte[] read = new byte[2 * count];
        for (int i = 0; i < count; i++) {
            int value = bits.readBits(13);
            int code = ((value / divisor) << 8) | (value % divisor);
            code += code < split ? lowOffset : highOffset;
            read[2 * i] = (byte) (code >> 8);
            read[2 * i + 1] = (byte) code;
        }
        text.append(new String(read, charset));
    }

    private static void readNumeric(BitSource bits, StringBuilder text, int count) throws FormatException {
        while (count > 0) {
            int digits = Math.min(count, 3);
            int value = bits.readBits(digits == 3 ? 10 : digits == 2 ? 7 : 4);
            if (value >= (digits == 3 ? 1000 : digits == 2 ? 100 : 10)) {
                throw FormatException.getFormatInstance();
            }
            String read = Integer.toString(value);
            for (int pad = read.length(); pad < digits; pad++) {
                text.append('0');
            }
            text.append(read);
            count -= digits;
        }
    }

    private static void readAlphanumeric(BitSource bits, StringBuilder text, int count, boolean fnc1) throws FormatException {
        int start = text.length();
        while (count > 0) {
            if (count > 1) {
                int value = bits.readBits(11);
                text.append(character(value / 45)).append(character(value % 45));
                count -= 2;
            } else {
                text.append(character(bits.readBits(6)));
                count--;
            }
        }
        if (fnc1) {
            // in GS1 data "%%" stands for "%" and a single "%" for the group separator
            for (int i = start; i < text.length(); i++) {
                if (text.charAt(i) == '%') {
                    if (i < text.length() - 1 && text.charAt(i + 1) == '%') {
                        text.deleteCharAt(i + 1);
                    } else {
                        text.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    private static char character(int value) throws FormatException {
        if (value >= ALPHANUMERIC.length()) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC.charAt(value);
    }
}
