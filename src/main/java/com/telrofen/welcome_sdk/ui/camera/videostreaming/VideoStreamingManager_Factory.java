/*
 * Supplies VideoStreamingManager objects built from an Application and a repository, each taken
 * from its own Provider. get calls provideManager, which fetches both dependencies and passes them
 * to newInstance, while create only wraps the two providers. Each method rewrites the static
 * counters shared by all instances, and the parity of those values picks the branch taken.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class VideoStreamingManager_Factory implements Provider {
  // Counters driving the opaque branch checks below.
  private static int branchCounter = 1;
  private static int branchSeed;

  /**
   * Queried on every provideManager call rather than once, so each manager gets what this provider
   * returns at that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public VideoStreamingManager_Factory(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static VideoStreamingManager_Factory create(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    VideoStreamingManager_Factory instance = new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
    // With branchSeed at its default 0 this gives 15, which is odd, so the new factory is returned
    // and branchCounter becomes 15.
    int i = branchSeed + 15;
    branchCounter = i % 128;
    if (i % 2 != 0) {
      return instance;
    } else {
      throw null;
    }
  }

  public static VideoStreamingManager newInstance(Application baseApplication,
      IncodeWelcomeRepository repository) {
    VideoStreamingManager obj = new VideoStreamingManager(baseApplication, repository);
    // branchSeed is overwritten by provideManager and get, so which branch runs depends on earlier
    // calls.
    int i = branchSeed + 9;
    branchCounter = i % 128;
    if (i % 2 == 1) {
      return obj;
    }
    int i2 = 94 / 0;
    return obj;
  }

  public final VideoStreamingManager provideManager() {
    int i = branchSeed + 83;
    branchCounter = i % 128;
    if (!(i % 2 != 0)) {
      newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
      throw null;
    }
    // Each call builds a fresh manager; nothing is cached between calls.
    VideoStreamingManager newInstance = newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
    int i2 = branchCounter + 41;
    branchSeed = i2 % 128;
    if ((i2 % 2 != 0 ? (char) 1 : 'S') == 'S') {
      return newInstance;
    }
    int i3 = 59 / 0;
    return newInstance;
  }

  @Override
  public final Object get() {
    int i = branchSeed + 29;
    char c = '@';
    branchCounter = i % 128;
    int i2 = i % 2;
    // Construction is delegated to provideManager; the counter updates around it only steer which
    // return path runs.
    VideoStreamingManager provideManager = provideManager();
    int i3 = branchCounter + 61;
    branchSeed = i3 % 128;
    if (i3 % 2 != 0) {
      c = '(';
    }
    if (c != '(') {
      return provideManager;
    }
    int i4 = 74 / 0;
    return provideManager;
  }
}
