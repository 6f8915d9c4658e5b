/*
 * Inflates the approve screen and keeps typed references to its retry button, selfie image, state
 * icon with its container, and message text. inflate is the only way to get an instance. It looks
 * the children up one by one under the new root and throws at the first that is null, so a built
 * instance holds no null view. getRoot and getRootLayout return the same root object.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ApproveBinding {
   public final IncodeButton btnTryAgain;
   public final RoundedCornersFixedWidthSquareImage ivSelfie;
   public final ImageView ivState;
   public final RoundedCornersFixedWidthSquareImage ivStateContainer;
   public final IncodeTextView tvMessage;
   private final ConstraintLayout rootView;

   /**
    * Private, so instances exist only after every null check in inflate has passed.
    */
   private ApproveBinding(ConstraintLayout rootView, IncodeButton btnTryAgain, RoundedCornersFixedWidthSquareImage ivSelfie, ImageView ivState, RoundedCornersFixedWidthSquareImage ivStateContainer, IncodeTextView tvMessage) {
      this.rootView = rootView;
      this.btnTryAgain = btnTryAgain;
      this.ivSelfie = ivSelfie;
      this.ivState = ivState;
      this.ivStateContainer = ivStateContainer;
      this.tvMessage = tvMessage;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public static ApproveBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the root comes back detached, and the caller is
      // left to attach it to a parent or window.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_approve, null, false);
      // id is overwritten before each lookup, so when a check fails it still holds the id of the
      // missing view.
      int id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnTryAgain != null) {
         id = R.id.ivSelfie;
         RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage)UiUtils.findChildViewById(rootView, id);
         if (ivSelfie != null) {
            id = R.id.ivState;
            ImageView ivState = (ImageView)UiUtils.findChildViewById(rootView, id);
            if (ivState != null) {
               id = R.id.ivStateContainer;
               RoundedCornersFixedWidthSquareImage ivStateContainer = (RoundedCornersFixedWidthSquareImage)UiUtils.findChildViewById(rootView, id);
               if (ivStateContainer != null) {
                  id = R.id.tvMessage;
                  IncodeTextView tvMessage = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                  if (tvMessage != null) {
                     return new ApproveBinding((ConstraintLayout)rootView, btnTryAgain, ivSelfie, ivState, ivStateContainer, tvMessage);
                  }
               }
            }
         }
      }

      // Example: if ivState is absent, id was last set to R.id.ivState, so getResourceName puts
      // that view's resource name into the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
