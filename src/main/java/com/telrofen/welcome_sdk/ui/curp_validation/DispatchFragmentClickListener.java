/*
 * Routes a click to one of two static handlers, based on the id given with the fragment at
 * construction.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.ui.permissions_dialog.PermissionsMandatoryDialog;

public final class DispatchFragmentClickListener implements View.OnClickListener {

  public final int id;
  public final Fragment target;

  public DispatchFragmentClickListener(Fragment target, int id) {
    this.id =      id;
    this.target  =target;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 casts the target to EnterCurpFragment and any other id casts it to
    // PermissionsMandatoryDialog, so a mismatched pair throws ClassCastException on the first
    // click.
    switch (id) {
      case 0: {
        EnterCurpFragment.onPrimaryViewClicked((EnterCurpFragment) target, view);
        break;

      }
      default: {
        PermissionsMandatoryDialog.onViewClicked((PermissionsMandatoryDialog) target, view);
        break;

      }
    }
  }
}
