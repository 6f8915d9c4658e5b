package com.telrofen.welcome_sdk.ui.camera.qr_code;

/** The QR code scan presenter: acts on a scan state only when it changes. */
public class QRCodeScanPresenter {
    public QRScanState state;

    private final com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository;
    private final barcode.BarcodeAdapter barcodeDetector;
    private final QRCodeScanContract.View view;

    /** As QRCodeScanPresenter_Factory builds it. */
    public QRCodeScanPresenter(com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository,
            barcode.BarcodeAdapter barcodeDetector, QRCodeScanContract.View view) {
        this.repository = repository;
        this.barcodeDetector = barcodeDetector;
        this.view = view;
    }

    /** True, after running onChange, for a state other than the last one. */
    public static boolean shouldProcessState(QRCodeScanPresenter presenter, Runnable onChange, QRScanState state) {
        if (state == presenter.state) {
            return false;
        }
        presenter.state = state;
        onChange.run();
        return true;
    }

    /** A failed validation call: logged, and the scan moves to the validation error state. */
    public static Object onValidationError(QRCodeScanPresenter presenter, Runnable onChange, Throwable error) {
        gf0.a_2.c(error);
        return shouldProcessState(presenter, onChange, QRScanState.QR_VALIDATION_ERROR);
    }
}
