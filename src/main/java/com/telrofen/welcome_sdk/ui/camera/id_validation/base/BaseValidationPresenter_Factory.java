/*
 * Builds a BaseValidationPresenter from four javax.inject providers. get calls getPresenter, which
 * calls each provider's get once and passes the four results to newInstance, where the constructor
 * runs. Every method also moves the static counters counterA and counterB modulo 128. get uses the
 * parity of counterA + 37 to decide whether it returns the presenter. On the other branch
 * getPresenter still runs, so all four providers are still called before the exception.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import javax.inject.Provider;

public final class BaseValidationPresenter_Factory implements Provider {
  private static int counterA = 1;

  private static int counterB;

  /**
   * Each provider is asked once for every presenter built, and the factory keeps no presenter
   * between calls.
   */
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<bo.b_2<DownloadProgress>> downloadProgressBusProvider;

  private final Provider<en.k_2<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<BaseValidationContract.View> viewProvider;

  public BaseValidationPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<bo.b_2<DownloadProgress>> downloadProgressBusProvider,
      Provider<en.k_2<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<BaseValidationContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.downloadProgressBusProvider = downloadProgressBusProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int i = counterA + 37;
    counterB = i % 128;
    // The presenter is returned only when counterA + 37 is even, that is, when counterA is odd.
    // When nothing else touches the counters in between, each get adds 100 to counterA modulo 128,
    // which keeps it odd: 1, then 101, then 73.
    if ((i % 2 != 0 ? 'b' : (char) 15) == 15) {
      return getPresenter();
    }
    getPresenter();
    // An odd counter state ends in a NullPointerException.
    throw null;
  }

  public final BaseValidationPresenter getPresenter() {
    int i = counterB + 57;
    counterA = i % 128;
    int i2 = i % 2;
    // Java evaluates arguments left to right, so the repository provider runs first and the view
    // provider last. If one provider throws, the ones after it are never called.
    BaseValidationPresenter presenter = newInstance(incodeWelcomeRepositoryProvider.get(), downloadProgressBusProvider.get(), idCaptureKitAndroidObservableProvider.get(), viewProvider.get());
    int i3 = counterB + 115;
    counterA = i3 % 128;
    int i4 = i3 % 2;
    return presenter;
  }

  public static BaseValidationPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<bo.b_2<DownloadProgress>> downloadProgressBusProvider,
      Provider<en.k_2<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<BaseValidationContract.View> viewProvider) {
    // Only counterB is written here, so counterA and the branch get will take are left unchanged.
    BaseValidationPresenter_Factory baseValidationPresenter_Factory = new BaseValidationPresenter_Factory(incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider);
    int i = counterA + 67;
    counterB = i % 128;
    int i2 = i % 2;
    return baseValidationPresenter_Factory;
  }

  public static BaseValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      bo.b_2<DownloadProgress> downloadProgressBus,
      en.k_2<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
      BaseValidationContract.View view) {
    // This method writes counterB but never counterA, so calling it directly cannot change which
    // branch get takes.
    BaseValidationPresenter presenter = new BaseValidationPresenter(incodeWelcomeRepository, downloadProgressBus, idCaptureKitAndroidObservable, view);
    int i = counterA + 19;
    counterB = i % 128;
    int i2 = i % 2;
    return presenter;
  }
}
