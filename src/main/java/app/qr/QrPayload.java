/*
 * Carries a detected symbol's bit matrix and points to the base messenger, plus an orientation
 * flag, a rotation and two ints that the QR reader reads back.
 */
package app.qr;

import app.dispatch.RemoteMessenger;
import app.lazy.ScanPoint;
import matrix.BitMatrix;

public final class QrPayload extends RemoteMessenger {
    public final boolean mirror;
    public final int ecOffset;
    /**
     * QrReader adds this value to the decoder's corrected-error count before storing the total as
     * metadata.
     */
    public final int imgSize;
    public final int rotation;

    public QrPayload(BitMatrix payload, ScanPoint[] points, boolean mirror, int rotation, int ecOffset, int imgSize) {
        super(payload, points);
        this.mirror = mirror;
        this.rotation = rotation;
        this.ecOffset = ecOffset;
        this.imgSize = imgSize;
    }
}
