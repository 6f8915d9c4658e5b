package app.lazy;

import java.util.Map;

/** A barcode reader (ZXing's Reader under this name): the image in, the decoded result out. */
public interface SymbolReader {

    ScanResult decode(LazyValue source) throws ScanNotFoundException, ScanFormatException;

    ScanResult decodeWithHints(LazyValue source, Map<DecodeHint, ?> hints) throws ScanNotFoundException, ScanFormatException;

    void reset();
}
