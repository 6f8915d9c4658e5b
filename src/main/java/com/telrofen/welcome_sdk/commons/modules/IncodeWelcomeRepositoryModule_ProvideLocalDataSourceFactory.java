/*
 * Supplies the LocalDataSource binding: get() pulls an Application, SharedPreferences and
 * WelcomeDatabase from their providers, hands them to the module's provideLocalDataSource, and
 * passes the result through d_2.t before returning it. The static create builds the factory from a
 * module and three providers, and the static provideLocalDataSource runs the same steps with
 * values already in hand.
 */
package com.telrofen.welcome_sdk.commons.modules;

import javax.inject.Provider;

import app.core.d_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;

public final class IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final IncodeWelcomeRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory(
      IncodeWelcomeRepositoryModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  public static IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory create(
      IncodeWelcomeRepositoryModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    return new IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory(module, applicationProvider, sharedPreferencesProvider, databaseProvider);
  }

  public static LocalDataSource provideLocalDataSource(IncodeWelcomeRepositoryModule instance,
      Application application, SharedPreferences sharedPreferences, WelcomeDatabase database) {
    // The module builds a new LocalDataSourceImpl on each call, so this step never returns a
    // shared instance by itself.
    LocalDataSource source = instance.provideLocalDataSource(application,sharedPreferences,database);
    d_2.t(source);
    return source;
  }

  @Override
  public final LocalDataSource get() {
    // The three providers are each asked once per get(), in argument order: application, then
    // preferences, then database. None of them is cached here.
    return provideLocalDataSource(module, applicationProvider.get(),sharedPreferencesProvider.get(),databaseProvider.get());
  }
}
