/*
 * Supplies an EncryptionHelper by asking an EncryptionModule for one, and serves as a javax.inject
 * Provider. get calls getInstance, which calls the static providesEncryptHelper with the stored
 * module. That method passes the module's result through Dagger's checkNotNullFromProvides before
 * returning it. The static counter and previous fields are shared by every instance and rewritten
 * modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Provider {
  // Counters driving the opaque branch checks below
  private static int counter = 1;
  private static int previous;
  private final EncryptionModule module;

  public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
    this.module = module;
  }

  /**
   * Each call wraps the given module in a new factory. The counter update that follows does not
   * change the returned factory.
   */
  public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
    EncryptionModule_ProvidesEncryptHelperFactory factory = new EncryptionModule_ProvidesEncryptHelperFactory(module);
    int next = previous + 113;
    counter = next % 128;
    int parity = next % 2;
    return factory;
  }

  public static EncryptionHelper providesEncryptHelper(EncryptionModule module) {
    int next = counter + 25;
    previous = next % 128;
    int odd = next % 2 != 0 ? 1 : 0;
    // checkNotNullFromProvides rejects a null from the module, so this path never hands back null.
    EncryptionHelper encryptHelper = module.providesEncryptHelper();
    Preconditions.checkNotNullFromProvides(encryptHelper);
    if (odd != 1) {
      return encryptHelper;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * No caching happens here: each call goes back to the module for a helper.
   */
  public final EncryptionHelper getInstance() {
    int next = previous + 71;
    counter = next % 128;
    int parity = next % 2;
    EncryptionHelper encryptHelper = providesEncryptHelper(module);
    int after = previous + 25;
    counter = after % 128;
    int afterParity = after % 2;
    return encryptHelper;
  }

  @Override
  public final Object get() {
    int next = counter + 103;
    previous = next % 128;
    int parity = next % 2;
    EncryptionHelper encryptHelper = getInstance();
    int after = counter + 1;
    previous = after % 128;
    int afterParity = after % 2;
    return encryptHelper;
  }
}
