/*
 * Inflates the machine learning consent screen and binds eight children. The continue button, the
 * sign checkbox and the consent text are public, while two dividers, a placeholder label, the
 * scroll container and the title are private. inflate walks the children in declaration order,
 * nesting one null check per view, and throws at the first one missing, so a returned object holds
 * all eight.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class MachineLearningConsentBinding {
   public final IncodeButton btnContinue;
   public final CheckBox checkBoxSign;
   private View divider;
   private View dividerBottom;
   private IncodeTextView placeHolderLabel;
   private ScrollView scrollContent;
   public final IncodeTextView textViewConsent;
   private IncodeTextView textViewTitle;
   private final ConstraintLayout rootView;

   private MachineLearningConsentBinding(ConstraintLayout rootView, IncodeButton btnContinue, CheckBox checkBoxSign, View divider, View dividerBottom, IncodeTextView placeHolderLabel, ScrollView scrollContent, IncodeTextView textViewConsent, IncodeTextView textViewTitle) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.checkBoxSign = checkBoxSign;
      this.divider = divider;
      this.dividerBottom = dividerBottom;
      this.placeHolderLabel = placeHolderLabel;
      this.scrollContent = scrollContent;
      this.textViewConsent = textViewConsent;
      this.textViewTitle = textViewTitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static MachineLearningConsentBinding inflate(LayoutInflater inflater) {
      // A null parent and attachToRoot false yield the layout's root on its own; adding it to a
      // window is left to the caller.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnContinue != null) {
         id = R.id.checkBoxSign;
         CheckBox checkBoxSign = (CheckBox)UiUtils.findChildViewById(rootView, id);
         if (checkBoxSign != null) {
            id = R.id.divider;
            // Both dividers are taken as plain View with no cast, so their concrete type in the
            // layout does not matter as long as the id exists.
            View divider = UiUtils.findChildViewById(rootView, id);
            if (divider != null) {
               id = R.id.dividerBottom;
               View dividerBottom = UiUtils.findChildViewById(rootView, id);
               if (dividerBottom != null) {
                  id = R.id.placeHolderLabel;
                  IncodeTextView placeHolderLabel = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                  if (placeHolderLabel != null) {
                     id = R.id.scrollContent;
                     // The cast to ScrollView throws ClassCastException if the view under
                     // scrollContent is of another type; a null result passes the cast and is
                     // caught by the check below.
                     ScrollView scrollContent = (ScrollView)UiUtils.findChildViewById(rootView, id);
                     if (scrollContent != null) {
                        id = R.id.textViewConsent;
                        IncodeTextView textViewConsent = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                        if (textViewConsent != null) {
                           id = R.id.textViewTitle;
                           IncodeTextView textViewTitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                           if (textViewTitle != null) {
                              // Only reached when all eight lookups succeeded, at the deepest
                              // level of nesting.
                              return new MachineLearningConsentBinding((ConstraintLayout)rootView, btnContinue, checkBoxSign, divider, dividerBottom, placeHolderLabel, scrollContent, textViewConsent, textViewTitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if placeHolderLabel is absent, the four views before it were found and id equals
      // R.id.placeHolderLabel, so the exception names it; scrollContent and the views after it are
      // never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
