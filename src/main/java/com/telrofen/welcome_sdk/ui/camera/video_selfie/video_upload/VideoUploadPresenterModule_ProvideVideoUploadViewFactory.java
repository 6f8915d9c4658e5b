/*
 * Supplies the VideoUploadContract.View that VideoUploadPresenterModule provides. get calls
 * getView, which calls the static provideVideoUploadView on the stored module. That method asks
 * the module for the view and passes it to d_2.t before returning it. Each method also updates the
 * shared static counters stateA and stateB modulo 128, and parity checks on them decide whether a
 * call returns or throws.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import app.core.d_2;
import javax.inject.Provider;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Provider {
  private static int stateA;
  private static int stateB = 1;
  private final VideoUploadPresenterModule module;

  public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule module) {
    this.module = module;
  }

  public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(
      VideoUploadPresenterModule module) {
    VideoUploadPresenterModule_ProvideVideoUploadViewFactory factory =
        new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(module);
    int i = stateB + 19;
    stateA = i % 128;
    if (i % 2 == 0) {
      return factory;
    }
    throw null;
  }

  public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule instance) {
    int i = stateB + 95;
    stateA = i % 128;
    int i2 = i % 2;
    VideoUploadContract.View results = instance.provideVideoUploadView();
    d_2.t(results);
    // The division by zero runs only when stateB + 95 is odd and would throw ArithmeticException.
    // With stateB at its initial 1 the sum is 96, so it is skipped, and the later check on 1 + 73
    // = 74 returns the view.
    if (i2 != 0) {
      int i5 = 45 / 0;
    }
    int i3 = stateB + 73;
    stateA = i3 % 128;
    if ((i3 % 2 != 0 ? (char) 25 : '\n') != 25) {
      return results;
    }
    throw null;
  }

  public final VideoUploadContract.View getView() {
    int i = stateB + 27;
    stateA = i % 128;
    if ((i % 2 == 0 ? (char) 0 : (char) 1) != 0) {
      provideVideoUploadView(module);
      throw null;
    }
    VideoUploadContract.View results = provideVideoUploadView(module);
    int i2 = stateA + 69;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    return results;
  }

  @Override
  public final Object get() {
    int i = stateA + 23;
    stateB = i % 128;
    int i2 = i % 2;
    VideoUploadContract.View results = getView();
    int i3 = stateB + 107;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return results;
  }
}
