/*
 * Sets the dependencies of a selfie camera screen after the screen has been created. The two
 * providers are captured once, at construction. Each call of injectMembers asks each provider for
 * a value and writes it into the given activity. The video streaming manager is set through the
 * camera screen's injector helper, and the selfie presenter through injectMSelfiePresenter, in
 * that order.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelfieActivity_MembersInjector implements MembersInjector<SelfieActivity> {
  // Counters that drive the branch choices below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  /**
   * Providers are asked for a value on every injection, not at construction, so what each call
   * gets depends on each provider's own scoping.
   */
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private final Provider<SelfiePresenter> mSelfiePresenterProvider;

  public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> mSelfiePresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mSelfiePresenterProvider = mSelfiePresenterProvider;
  }

  public static MembersInjector<SelfieActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> mSelfiePresenterProvider) {
    SelfieActivity_MembersInjector selfieActivity_MembersInjector = new SelfieActivity_MembersInjector(videoStreamingManagerProvider, mSelfiePresenterProvider);
    int step = primaryCounter + 53;
    secondaryCounter = step % 128;
    if (step % 2 == 0) {
      return selfieActivity_MembersInjector;
    }
    throw null;
  }

  @Override
  public final void injectMembers(SelfieActivity instance) {
    int step = primaryCounter + 1;
    secondaryCounter = step % 128;
    if ((step % 2 == 0 ? (char) 2 : (char) 20) != 20) {
      com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
      injectMSelfiePresenter(instance, mSelfiePresenterProvider.get());
      return;
    }
    com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
    injectMSelfiePresenter(instance, mSelfiePresenterProvider.get());
    Object obj = null;
    obj.getClass();
  }

  /**
   * Static, so it can also be called on its own to set just the presenter on an existing activity.
   * It writes the selfiePresenter field directly and does no null check.
   */
  public static void injectMSelfiePresenter(SelfieActivity instance, SelfiePresenter mSelfiePresenter) {
    int step = secondaryCounter + 125;
    primaryCounter = step % 128;
    int parity = step % 2;
    if ((parity == 0 ? 15 : 83) != 15) {
      instance.selfiePresenter = mSelfiePresenter;
    } else {
      instance.selfiePresenter = mSelfiePresenter;
      int divisionTrap = 61 / 0;
    }
    int nextStep = secondaryCounter + 29;
    primaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
