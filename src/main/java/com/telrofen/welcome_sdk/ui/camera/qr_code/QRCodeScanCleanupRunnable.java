/*
 * Runnable that picks its action by an integer tag: tag 0 treats the payload as the QR scan
 * activity and closes its screen.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import org.webrtc.YuvConverter;

public final class QRCodeScanCleanupRunnable implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object payload;
    public QRCodeScanCleanupRunnable(final java.lang.Object payload, final int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final QRCodeScanActivity activity = (QRCodeScanActivity) this.payload;
                activity.closeScreen();
                return;
            }
            // Every nonzero kind lands here, so the payload must then be a ByteBuffer or the cast
            // throws ClassCastException.
            default: {
                YuvConverter.a((java.nio.ByteBuffer) this.payload);
                return;
            }
        }
    }
}
