/*
 * Inflates the name entry screen and binds its continue button, name field, separator and title.
 * inflate looks the four views up in that order under the detached root and throws on the first
 * null one, so every returned object has all four fields set.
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

public final class NameBinding {
   public final IncodeButton btnContinue;
   public final IncodeEditText etName;
   private View separator;
   private IncodeTextView tvTitle;
   private final ConstraintLayout rootView;

   private NameBinding(ConstraintLayout rootView, IncodeButton btnContinue, IncodeEditText etName, View separator, IncodeTextView tvTitle) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.etName = etName;
      this.separator = separator;
      this.tvTitle = tvTitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static NameBinding inflate(LayoutInflater inflater) {
      // The root is unattached, so the caller places getRoot() in its window.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnContinue != null) {
         id = R.id.etName;
         IncodeEditText etName = (IncodeEditText)UiUtils.findChildViewById(rootView, id);
         if (etName != null) {
            id = R.id.separator;
            // separator has no cast, so it only has to exist under R.id.separator, whatever its
            // view class.
            View separator = UiUtils.findChildViewById(rootView, id);
            if (separator != null) {
               id = R.id.tvTitle;
               IncodeTextView tvTitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
               if (tvTitle != null) {
                  return new NameBinding((ConstraintLayout)rootView, btnContinue, etName, separator, tvTitle);
               }
            }
         }
      }

      // id still holds the last id tried, which is the missing one; getResourceName turns it into
      // readable text for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
