/*
 * Routes a click to one of two static handlers, chosen by the id fixed at construction.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.view.View;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity;

public final class DispatchClickListener implements View.OnClickListener {

  public final int id;
  public final Object target;

  public DispatchClickListener(Object target, int id) {
    this.id =      id;
    this.target  =target;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 goes to ConfirmCurpFragment and any other id goes to GeolocationActivity, so the target
    // must be of the matching type or the cast fails when the click happens.
    switch (id) {
      case 0: {
        ConfirmCurpFragment.onConfirmButtonClicked((ConfirmCurpFragment) target, view);
        break;

      }
      default: {
        GeolocationActivity.onViewClicked((GeolocationActivity) target, view);
        break;

      }
    }
  }
}
