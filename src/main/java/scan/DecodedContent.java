package scan;

import java.util.List;

/** What a barcode decoder read (ZXing's DecoderResult): the text, the bytes, the byte segments, the error correction level, the errors corrected and the symbology modifier. */
public final class DecodedContent {
    public final String text;
    public final byte[] rawBytes;
    public final List segments;
    public final String ecLevel;
    public final Integer errorsCorrected;
    public final int content;

    public DecodedContent(String text, byte[] rawBytes, List segments, String ecLevel, Integer errorsCorrected, int content) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.segments = segments;
        this.ecLevel = ecLevel;
        this.errorsCorrected = errorsCorrected;
        this.content = content;
    }

    /** What ZXing's decoder read. */
    public static DecodedContent of(com.google.zxing.common.DecoderResult result) {
        return new DecodedContent(result.getText(), result.getRawBytes(), result.getByteSegments(), result.getECLevel(),
                result.getErrorsCorrected(), result.getSymbologyModifier());
    }
}
