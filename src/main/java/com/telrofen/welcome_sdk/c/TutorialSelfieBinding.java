/*
 * Inflates the selfie tutorial screen and binds its continue button, top logo, animation view,
 * subtitle and title. inflate resolves these five in order under a detached root and throws at the
 * first missing one. btnContinue and the animation view are public, while the logo and the two
 * texts are held privately.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class TutorialSelfieBinding {
   public final IncodeButton btnContinue;
   private ImageView ivLogoTop;
   public final IncodeLottieAnimationView lottieAnimationView;
   private IncodeTextView tvSubtitle;
   private IncodeTextView tvTitle;
   private final ConstraintLayout rootView;

   private TutorialSelfieBinding(ConstraintLayout rootView, IncodeButton btnContinue, ImageView ivLogoTop, IncodeLottieAnimationView lottieAnimationView, IncodeTextView tvSubtitle, IncodeTextView tvTitle) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.ivLogoTop = ivLogoTop;
      this.lottieAnimationView = lottieAnimationView;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static TutorialSelfieBinding inflate(LayoutInflater inflater) {
      // The root comes back without a parent, so attaching it to a window is the caller's job.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnContinue != null) {
         id = R.id.ivLogoTop;
         ImageView ivLogoTop = (ImageView)UiUtils.findChildViewById(rootView, id);
         if (ivLogoTop != null) {
            id = R.id.lottieAnimationView;
            // Cast to the animation view class; a different type under this id throws
            // ClassCastException here.
            IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView)UiUtils.findChildViewById(rootView, id);
            if (lottieAnimationView != null) {
               id = R.id.tvSubtitle;
               IncodeTextView tvSubtitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
               if (tvSubtitle != null) {
                  id = R.id.tvTitle;
                  IncodeTextView tvTitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                  if (tvTitle != null) {
                     // Reached only once all five lookups have returned non-null views.
                     return new TutorialSelfieBinding((ConstraintLayout)rootView, btnContinue, ivLogoTop, lottieAnimationView, tvSubtitle, tvTitle);
                  }
               }
            }
         }
      }

      // Example: a missing tvSubtitle leaves id at R.id.tvSubtitle, so the message names
      // tvSubtitle and tvTitle is skipped.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
