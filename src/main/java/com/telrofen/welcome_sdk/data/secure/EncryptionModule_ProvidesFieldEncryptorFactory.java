/*
 * Supplies a FieldEncryptor built by an EncryptionModule from an Application and an
 * EncryptionHelper, and serves as a javax.inject Provider. get calls getInstance, which pulls a
 * fresh value from each injected provider on every call and hands both, with the module, to the
 * static providesFieldEncryptor. That method asks the module to build the encryptor and rejects a
 * null result through checkNotNullFromProvides. The static counter and previous fields are shared
 * by every instance, so their values depend on the order of calls across the class.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Provider {
  // Counters driving the opaque branch checks below
  private static int counter = 1;

  private static int previous;

  /**
   * Gives the Application passed to the module. It is read once per getInstance call.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Gives the EncryptionHelper passed to the module. It is read once per getInstance call.
   */
  private final Provider<EncryptionHelper> encryptHelperProvider;
  
  private final EncryptionModule module;
  
  /**
   * Only stores the three references. Neither provider is called until get or getInstance runs.
   */
  public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule module, Provider<Application> applicationProvider, Provider<EncryptionHelper> encryptHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.encryptHelperProvider = encryptHelperProvider;
  }
  
  public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule module, Provider<Application> applicationProvider, Provider<EncryptionHelper> encryptHelperProvider) {
    EncryptionModule_ProvidesFieldEncryptorFactory factory = new EncryptionModule_ProvidesFieldEncryptorFactory(module, applicationProvider, encryptHelperProvider);
    int next = counter + 93;
    previous = next % 128;
    if ((next % 2 != 0 ? 40 : 6) != 6) {
      try {
        int quotient = 85 / 0;
        return factory;
      } catch (Throwable e) {
        throw e;
      }
    }
    return factory;
  }
  
  /**
   * Static entry point that needs no factory instance. The caller must supply arguments that are
   * already resolved.
   */
  public static FieldEncryptor providesFieldEncryptor(EncryptionModule module, Application application, EncryptionHelper encryptHelper) {
    int next = counter + 105;
    previous = next % 128;
    int marker = next % 2 != 0 ? 21 : 19;
    FieldEncryptor fieldEncryptor = module.providesFieldEncryptor(application, encryptHelper);
    Preconditions.checkNotNullFromProvides(fieldEncryptor);
    if (marker == 19) {
      return fieldEncryptor;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final FieldEncryptor getInstance() {
    int next = previous + 47;
    counter = next % 128;
    int parity = next % 2;
    // Java evaluates arguments left to right, so applicationProvider.get runs before
    // encryptHelperProvider.get.
    FieldEncryptor fieldEncryptor = providesFieldEncryptor(module, applicationProvider.get(), encryptHelperProvider.get());
    int after = counter + 97;
    previous = after % 128;
    if ((after % 2 != 0 ? 49 : 0) == 0) {
      return fieldEncryptor;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    int next = counter + 87;
    previous = next % 128;
    int parity = next % 2;
    // get and getInstance return the same kind of value; get only widens the type to Object for
    // the Provider interface.
    FieldEncryptor fieldEncryptor = getInstance();
    int after = previous + 7;
    counter = after % 128;
    int afterParity = after % 2;
    return fieldEncryptor;
  }
}
