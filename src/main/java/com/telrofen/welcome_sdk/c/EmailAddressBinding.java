/*
 * Inflates the email address screen and exposes its continue button and email field publicly,
 * while keeping the separator and title private. inflate checks the four children in order and
 * builds the object only when all are present; otherwise it throws, naming the first missing one.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class EmailAddressBinding {
   public final IncodeButton btnContinue;
   public final IncodeEditText editTextEmailAddress;
   private View separator;
   private IncodeTextView tvTitle;
   private final ConstraintLayout rootView;

   private EmailAddressBinding(ConstraintLayout rootView, IncodeButton btnContinue, IncodeEditText editTextEmailAddress, View separator, IncodeTextView tvTitle) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.editTextEmailAddress = editTextEmailAddress;
      this.separator = separator;
      this.tvTitle = tvTitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static EmailAddressBinding inflate(LayoutInflater inflater) {
      // The root is created without a parent, so nothing is attached yet and placing getRoot()
      // into a window is left to the caller.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_email_address, null, false);
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnContinue != null) {
         id = R.id.editTextEmailAddress;
         IncodeEditText editTextEmailAddress = (IncodeEditText)UiUtils.findChildViewById(rootView, id);
         if (editTextEmailAddress != null) {
            id = R.id.separator;
            // The separator is fetched as a plain View with no cast, so any view type under that
            // id passes this check.
            View separator = UiUtils.findChildViewById(rootView, id);
            if (separator != null) {
               id = R.id.tvTitle;
               IncodeTextView tvTitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
               if (tvTitle != null) {
                  // If the layout's root is not a ConstraintLayout, this cast throws
                  // ClassCastException rather than the missing-view exception below.
                  return new EmailAddressBinding((ConstraintLayout)rootView, btnContinue, editTextEmailAddress, separator, tvTitle);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
