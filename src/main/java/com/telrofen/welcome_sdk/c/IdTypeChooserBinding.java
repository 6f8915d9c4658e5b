/*
 * Inflates the ID-type chooser screen with its two choice buttons and title, and returns them as
 * one object. The lookups run btnID, btnPassport, then tvTitle; the first null stops the chain and
 * falls through to the throw, which reports that view's resource name.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IdTypeChooserBinding {
   public final IncodeButton btnID;
   public final IncodeButton btnPassport;
   private IncodeTextView tvTitle;
   private final ConstraintLayout rootView;

   private IdTypeChooserBinding(ConstraintLayout rootView, IncodeButton btnID, IncodeButton btnPassport, IncodeTextView tvTitle) {
      this.rootView = rootView;
      this.btnID = btnID;
      this.btnPassport = btnPassport;
      this.tvTitle = tvTitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static IdTypeChooserBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);
      int id = R.id.btnID;
      IncodeButton btnID = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnID != null) {
         id = R.id.btnPassport;
         IncodeButton btnPassport = (IncodeButton)UiUtils.findChildViewById(rootView, id);
         if (btnPassport != null) {
            // tvTitle must exist even though it is kept private, so a layout without it fails
            // inflate just like one missing a button.
            id = R.id.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
            if (tvTitle != null) {
               return new IdTypeChooserBinding((ConstraintLayout)rootView, btnID, btnPassport, tvTitle);
            }
         }
      }

      // Example: with btnPassport missing, id still equals R.id.btnPassport here, so the message
      // names btnPassport and tvTitle is never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
