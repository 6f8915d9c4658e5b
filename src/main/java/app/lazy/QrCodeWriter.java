package app.lazy;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** Encodes a QR code: hands on to ZXing's QRCodeWriter. */
public final class QrCodeWriter {

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHint, ?> hints)
            throws WriterException {
        Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHint, ?> hint : hints.entrySet()) {
                zxingHints.put(EncodeHintType.valueOf(hint.getKey().name()), hint.getValue());
            }
        }
        try {
            return new QRCodeWriter().encode(contents, com.google.zxing.BarcodeFormat.valueOf(format.name()),
                    width, height, zxingHints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e);
        }
    }
}
