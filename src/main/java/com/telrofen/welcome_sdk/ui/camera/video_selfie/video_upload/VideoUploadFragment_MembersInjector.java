/*
 * Sets the presenter field of a VideoUploadFragment from a provider supplied at construction.
 * create builds the injector. Each injectMembers call takes one presenter from the provider and
 * hands it to injectMPresenter, which writes it into the fragment. Every method except the
 * constructor also updates two shared static counters, stateA and stateB, and the modulo keeps
 * each within 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class VideoUploadFragment_MembersInjector implements MembersInjector {
  private static int stateA;
  private static int stateB = 1;
  private final Provider<VideoUploadPresenter> mPresenterProvider;

  public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadPresenter> mPresenterProvider) {
    VideoUploadFragment_MembersInjector injector = new VideoUploadFragment_MembersInjector(mPresenterProvider);
    int i = stateB + 63;
    stateA = i % 128;
    int i2 = i % 2;
    return injector;
  }

  public static void injectMPresenter(VideoUploadFragment instance,
      VideoUploadPresenter mPresenter) {
    int i = stateA + 125;
    stateB = i % 128;
    int i2 = i % 2;
    instance.presenter = mPresenter;
    int i3 = stateA + 15;
    stateB = i3 % 128;
    int i4 = i3 % 2;
  }

  public final void injectMembers(VideoUploadFragment instance) {
    int i = stateA + 25;
    stateB = i % 128;
    int i2 = i % 2;
    injectMPresenter(instance, mPresenterProvider.get());
    int i3 = stateA + 73;
    stateB = i3 % 128;
    // stateB becomes (stateA + 73) % 128, and the method returns only when that sum is odd. For
    // example, stateA 0 gives 73 and returns; on an even sum, throw null raises
    // NullPointerException.
    if (i3 % 2 != 0) {
      return;
    }
    throw null;
  }

  /**
   * Untyped entry point from MembersInjector: it casts to VideoUploadFragment, so any other object
   * throws ClassCastException.
   */
  public final void injectMembers(Object instance) {
    int i = stateA + 91;
    stateB = i % 128;
    int i2 = i % 2;
    injectMembers((VideoUploadFragment) instance);
    int i3 = stateA + 17;
    stateB = i3 % 128;
    if (i3 % 2 != 0) {
      return;
    }
    throw null;
  }
}
