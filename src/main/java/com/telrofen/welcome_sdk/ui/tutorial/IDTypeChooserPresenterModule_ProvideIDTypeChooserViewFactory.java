/*
 * Supplies the ID-type chooser view to dependency injection by taking it from the module and
 * checking that it is not null. get() calls getView(), which calls the static
 * provideIDTypeChooserView. create() wraps a module in a new factory. Every method also advances
 * the static counters valueState and cameraFacingState, kept below 128 by the modulo. Their parity
 * decides whether a call returns its value or throws, so a call's outcome depends on which calls
 * came before it, across all instances.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Provider {

private static int valueState = 1;

private static int cameraFacingState;
  private final IDTypeChooserPresenterModule module;

  public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(IDTypeChooserPresenterModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // If no other method has run yet, valueState is 1, so i is 124, which is even, and the view is
    // returned.
    int i = valueState + 123;
    cameraFacingState = i % 128;
    if (i % 2 == 0) {
      IDTypeChooserContract.View view = getView();
      int i2 = cameraFacingState + 53;
      valueState = i2 % 128;
      return view;
    }
    getView();
    throw null;
  }

  public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(IDTypeChooserPresenterModule module) {
    IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory factory = new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module);
    int i = valueState + 19;
    cameraFacingState = i % 128;
    if (i % 2 != 0) {
      // Deliberately throws an ArithmeticException
      int failure = 12 / 0;
    }
    return factory;
  }

  public static IDTypeChooserContract.View provideIDTypeChooserView(IDTypeChooserPresenterModule module) {
    int i = valueState + 13;
    cameraFacingState = i % 128;
    IDTypeChooserContract.View view = module.provideIDTypeChooserView();
    // checkNotNullFromProvides fails when the module returns null, so callers never receive a null
    // view from this method.
    Preconditions.checkNotNullFromProvides(view);
    int i2 = valueState + 69;
    cameraFacingState = i2 % 128;
    if (i2 % 2 == 0) {
      return view;
    }
    // Deliberately throws an ArithmeticException
    int failure = 95 / 0;
    return view;
  }

  public final IDTypeChooserContract.View getView() {
    int i = cameraFacingState + 39;
    valueState = i % 128;
    if (i % 2 != 0) {
      IDTypeChooserContract.View view = provideIDTypeChooserView(module);
      int i2 = valueState + 109;
      cameraFacingState = i2 % 128;
      if (i2 % 2 == 0) {
        return view;
      }
      throw null;
    }
    provideIDTypeChooserView(module);
    throw null;
  }
}
