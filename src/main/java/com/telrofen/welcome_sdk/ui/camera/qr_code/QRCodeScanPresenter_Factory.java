/*
 * Provider that builds a new QRCodeScanPresenter from three other providers: the welcome
 * repository, the barcode adapter and the scan view. Each call to get or getPresenter pulls a
 * value from each provider and passes them to newInstance, so nothing is cached here. Any reuse of
 * those parts depends on what the injected providers return.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class QRCodeScanPresenter_Factory implements Provider {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<barcode.BarcodeAdapter> barcodeDetectorProvider;

  private final Provider<QRCodeScanContract.View> viewProvider;

  public QRCodeScanPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<barcode.BarcodeAdapter> barcodeDetectorProvider, Provider<QRCodeScanContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
    this.viewProvider = viewProvider;
  }

  public static QRCodeScanPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<barcode.BarcodeAdapter> barcodeDetectorProvider, Provider<QRCodeScanContract.View> viewProvider) {
    return new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
  }

  /**
   * Arguments go to the presenter constructor in this order, repository, barcode adapter, view,
   * with no null checks in this class.
   */
  public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, barcode.BarcodeAdapter barcodeDetector, QRCodeScanContract.View view) {
    return new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
  }

  @Override
  public final Object get() {
    return getPresenter();
  }

  public final QRCodeScanPresenter getPresenter() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not asked.
    return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.barcodeDetectorProvider.get(), this.viewProvider.get());
  }
}
