package app.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.lazy.BarcodeFormat;
import app.lazy.BorderAttributesHolder;
import app.lazy.DecodeHint;
import app.lazy.LazyValue;
import app.lazy.MetadataKey;
import app.lazy.PointCallback;
import app.lazy.ScanNotFoundException;
import app.lazy.ScanPoint;
import app.lazy.ScanResult;

import com.google.zxing.aztec.AztecWriter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import matrix.BitMatrix;

import org.junit.Test;

public class QrReaderTest {

    private static BitMatrix symbol(String text, boolean mirrored) {
        com.google.zxing.common.BitMatrix drawn = new AztecWriter().encode(text, com.google.zxing.BarcodeFormat.AZTEC, 120, 120);
        BitMatrix image = new BitMatrix(drawn.getWidth(), drawn.getHeight());
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (drawn.get(mirrored ? drawn.getWidth() - 1 - x : x, y)) {
                    image.set(x, y);
                }
            }
        }
        return image;
    }

    private static LazyValue image(BitMatrix bits) {
        return new LazyValue(new BorderAttributesHolder() {
            @Override
            public BitMatrix createValue() {
                return bits;
            }
        });
    }

    /** The symbol's text and bytes come back, with the number of errors corrected and the symbology modifier. */
    @Test
    public void decodesTheSymbolsText() {
        ScanResult result = new QrReader().decode(image(symbol("Dorlevan 42", false)));

        assertEquals("Dorlevan 42", result.text);
        assertEquals(BarcodeFormat.QR_CODE, result.format);
        assertEquals(0, result.metadata.get(MetadataKey.STRUCTURED_APPEND_SEQUENCE));
        assertEquals("0", result.metadata.get(MetadataKey.SOURCE));
        assertTrue(result.rawBytes.length > 0);
    }

    /** A mirrored symbol is not read on the first try: the mirrored second try reads it. */
    @Test
    public void readsAMirroredSymbolOnTheSecondTry() {
        ScanResult result = new QrReader().decode(image(symbol("mirror", true)));

        assertEquals("mirror", result.text);
    }

    /** With a point callback among the hints, it is told of each point the detector found. */
    @Test
    public void pointCallbackIsToldOfEachPoint() {
        List<ScanPoint> found = new ArrayList<>();
        Map<DecodeHint, Object> hints = new EnumMap<>(DecodeHint.class);
        hints.put(DecodeHint.NEED_RESULT_POINT_CALLBACK, (PointCallback) found::add);

        ScanResult result = new QrReader().decodeWithHints(image(symbol("points", false)), hints);

        assertEquals(result.points.length, found.size());
        assertTrue(found.size() > 0);
        assertSame(result.points[0], found.get(0));
    }

    /** An image without a symbol fails as not found, after both tries. */
    @Test
    public void blankImageIsNotFound() {
        try {
            new QrReader().decode(image(new BitMatrix(120, 120)));
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ScanNotFoundException);
        }
    }
}
