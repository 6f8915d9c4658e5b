package app.lazy;

import java.util.EnumMap;
import java.util.Map;

/** What a reader decoded (ZXing's Result, which is final): the text, its bytes, the points, the format and what the reader adds. */
public final class ScanResult {
    public final String text;
    public final byte[] rawBytes;
    public final ScanPoint[] points;
    public final BarcodeFormat format;
    public final long timestamp;
    public final Map<MetadataKey, Object> metadata = new EnumMap<>(MetadataKey.class);

    public ScanResult(String text, byte[] rawBytes, ScanPoint[] points, BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
        this.timestamp = timestamp;
    }

    public void putMetadata(MetadataKey key, Object value) {
        metadata.put(key, value);
    }
}
