/*
 * Inflates the screen for choosing an address statement source, binding a continue button, two
 * images and three text views. Only btnContinue is public; the rest are required by inflate but
 * kept private. The six lookups are nested, each guarded by a null check, and the first failure
 * drops through to a single throw that reports that view.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class SelectAddressStatementSourceBinding {
   public final IncodeButton btnContinue;
   private ImageView ivImage;
   private ImageView ivLogoTop;
   private IncodeTextView tvBottom;
   private IncodeTextView tvSubtitle1;
   private IncodeTextView tvTitle;
   private final ConstraintLayout rootView;

   private SelectAddressStatementSourceBinding(ConstraintLayout rootView, IncodeButton btnContinue, ImageView ivImage, ImageView ivLogoTop, IncodeTextView tvBottom, IncodeTextView tvSubtitle1, IncodeTextView tvTitle) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.ivImage = ivImage;
      this.ivLogoTop = ivLogoTop;
      this.tvBottom = tvBottom;
      this.tvSubtitle1 = tvSubtitle1;
      this.tvTitle = tvTitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static SelectAddressStatementSourceBinding inflate(LayoutInflater inflater) {
      // No parent and no attachment, so the returned root is free-standing until the caller adds
      // it somewhere.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_select_address_statement_source, null, false);
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnContinue != null) {
         id = R.id.ivImage;
         // Both images are cast to ImageView, so a mismatched class under either id throws
         // ClassCastException here.
         ImageView ivImage = (ImageView)UiUtils.findChildViewById(rootView, id);
         if (ivImage != null) {
            id = R.id.ivLogoTop;
            ImageView ivLogoTop = (ImageView)UiUtils.findChildViewById(rootView, id);
            if (ivLogoTop != null) {
               id = R.id.tvBottom;
               IncodeTextView tvBottom = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
               if (tvBottom != null) {
                  id = R.id.tvSubtitle1;
                  IncodeTextView tvSubtitle1 = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                  if (tvSubtitle1 != null) {
                     id = R.id.tvTitle;
                     IncodeTextView tvTitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                     if (tvTitle != null) {
                        // Built only at the innermost level, after all six views were found.
                        return new SelectAddressStatementSourceBinding((ConstraintLayout)rootView, btnContinue, ivImage, ivLogoTop, tvBottom, tvSubtitle1, tvTitle);
                     }
                  }
               }
            }
         }
      }

      // Example: if tvSubtitle1 is missing, id was last assigned R.id.tvSubtitle1, so its resource
      // name appears in the message and tvTitle is not looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
