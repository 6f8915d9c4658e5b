/*
 * Builds VideoUploadPresenter instances from two providers given at construction, one for
 * IncodeWelcomeRepository and one for VideoUploadContract.View. get delegates to getPresenter,
 * which pulls one value from each provider per call and passes them to newInstance. newInstance is
 * static, so it can also build a presenter without a factory. Every method except the constructor
 * updates the shared static counters stateA and stateB modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import javax.inject.Provider;

public final class VideoUploadPresenter_Factory implements Provider {
  private static int stateA = 1;
  private static int stateB;
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  private final Provider<VideoUploadContract.View> mViewProvider;

  public VideoUploadPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  public static VideoUploadPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    VideoUploadPresenter_Factory videoUploadPresenter_Factory;
    videoUploadPresenter_Factory = new VideoUploadPresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
    int i = stateA + 43;
    stateB = i % 128;
    int i2 = i % 2;
    return videoUploadPresenter_Factory;
  }

  public static VideoUploadPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      VideoUploadContract.View view) {
    VideoUploadPresenter videoUploadPresenter = new VideoUploadPresenter(mIncodeWelcomeRepository, view);
    int i = stateB + 85;
    stateA = i % 128;
    char c = i % 2 == 0 ? (char) 1 : '4';
    if (c != 1) {
      return videoUploadPresenter;
    }
    throw null;
  }

  public final VideoUploadPresenter getPresenter() {
    int i = stateB + 29;
    stateA = i % 128;
    // The presenter is returned only when stateB + 29 is odd, the 'U' branch. With stateB at its
    // initial 0 the sum is 29, so the presenter comes back. On an even sum both providers are
    // still called and a presenter is built, then the method throws NullPointerException.
    if ((i % 2 == 0 ? '&' : 'U') == 'U') {
      return newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
    }
    newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
    throw null;
  }

  @Override
  public final Object get() {
    int i = stateA + 83;
    stateB = i % 128;
    int i2 = i % 2;
    VideoUploadPresenter presenter = getPresenter();
    int i3 = stateB + 91;
    stateA = i3 % 128;
    if ((i3 % 2 == 0 ? '`' : (char) 0) == 0) {
      return presenter;
    }
    throw null;
  }
}
