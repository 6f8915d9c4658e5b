package app.symbol;

import com.google.zxing.aztec.encoder.HighLevelEncoder;
import com.google.zxing.common.BitArray;

import java.nio.charset.Charset;

import app.bits.BitList;

/** The symbol's text encoder: hands on to ZXing's Aztec high-level encoder. */
public final class SymbolTextEncoder {
    private final byte[] data;
    private final Charset charset;

    public SymbolTextEncoder(byte[] data, Charset charset) {
        this.data = data;
        this.charset = charset;
    }

    public BitList encode() {
        BitArray bits = new HighLevelEncoder(data, charset).encode();
        BitList result = new BitList();
        for (int i = 0; i < bits.getSize(); i++) {
            result.appendBits(bits.get(i) ? 1 : 0, 1);
        }
        return result;
    }
}
