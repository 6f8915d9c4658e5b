/*
 * Sends a click to EnterCurpFragment's secondary handler or to OtpFragment's handler, chosen by
 * the stored id.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.view.View;

import com.telrofen.welcome_sdk.commons.ui.ListenerFragment;
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment;

public final class DispatchValuesClickListener implements View.OnClickListener {

  public final int id;
  public final ListenerFragment target;

  public DispatchValuesClickListener(ListenerFragment target, int id) {
    this.id =      id;
    this.target  =target;
  }

  @Override
  public final void onClick(View view) {
    // Only id 0 reaches EnterCurpFragment and every other id reaches OtpFragment, so the target
    // must be the class its id selects.
    switch (id) {
      case 0: {
        EnterCurpFragment.onSecondaryViewClicked((EnterCurpFragment) target, view);
        break;

      }
      default: {
        OtpFragment.onViewClicked((OtpFragment) target, view);
        break;

      }
    }
  }
}
