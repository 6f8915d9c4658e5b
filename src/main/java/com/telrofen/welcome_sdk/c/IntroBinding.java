/*
 * Inflates the intro screen and binds its continue button, data protection view, module list and
 * title. inflate checks four children under the new root in a fixed order and throws on the first
 * null. Only btnContinue and the RecyclerView are public; the other two are required but kept
 * private.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IntroBinding {
   public final IncodeButton btnContinue;
   private DataProtectedView dataProtectedView;
   public final RecyclerView rvIntroModulesItems;
   private IncodeTextView tvTitle;
   private final ConstraintLayout rootView;

   private IntroBinding(ConstraintLayout rootView, IncodeButton btnContinue, DataProtectedView dataProtectedView, RecyclerView rvIntroModulesItems, IncodeTextView tvTitle) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.dataProtectedView = dataProtectedView;
      this.rvIntroModulesItems = rvIntroModulesItems;
      this.tvTitle = tvTitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static IntroBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent, so the root's own layout parameters are not resolved against a
      // container here.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnContinue != null) {
         id = R.id.dataProtectedView;
         DataProtectedView dataProtectedView = (DataProtectedView)UiUtils.findChildViewById(rootView, id);
         if (dataProtectedView != null) {
            id = R.id.rvIntroModulesItems;
            RecyclerView rvIntroModulesItems = (RecyclerView)UiUtils.findChildViewById(rootView, id);
            if (rvIntroModulesItems != null) {
               id = R.id.tvTitle;
               IncodeTextView tvTitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
               if (tvTitle != null) {
                  // Construction happens only inside the innermost check, so reaching it means all
                  // four lookups returned non-null views.
                  return new IntroBinding((ConstraintLayout)rootView, btnContinue, dataProtectedView, rvIntroModulesItems, tvTitle);
               }
            }
         }
      }

      // Here id names whichever lookup failed. With dataProtectedView absent, the message carries
      // its resource name and the two later lookups are skipped.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
