package com.telrofen.welcome_sdk.ui.camera.qr_code;

import androidx.annotation.Keep;

@Keep
public enum QRScanState {
    NOT_OPERATIONAL,
    PROCESSING_TOO_DARK,    // Processor determined area is too dark
    PROCESSING_BLURRED,     // Processor determined area is blurred
    QR_DETECTED,            // QR code managed to be detected
    NO_QR_DETECTED,          // QR code could not be detected
    QR_VALIDATION_IN_PROGRESS,       // A call for Validation has been made
    QR_VALIDATION_COMPLETED,         // Validation call has been completed with success
    QR_VALIDATION_ERROR,             // Validation call has been completed but with errors
    QR_VALIDATION_TOTAL_FAILURE      // Validation call has failed
}
