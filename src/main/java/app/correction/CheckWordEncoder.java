package app.correction;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import app.galois.GaloisField;

/** Reed-Solomon check words over a Galois field: hands on to ZXing's encoder. */
public final class CheckWordEncoder {
    private final ReedSolomonEncoder encoder;

    public CheckWordEncoder(GaloisField field) {
        encoder = new ReedSolomonEncoder(new GenericGF(field.getPrimitive(), field.getSize(), field.getGeneratorBase()));
    }

    /** Writes [checkWords] check words at the end of [words], after the message words. */
    public void encode(int checkWords, int[] words) {
        encoder.encode(words, checkWords);
    }
}
