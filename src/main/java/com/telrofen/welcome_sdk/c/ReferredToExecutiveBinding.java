/*
 * Inflates the referred-to-executive screen and binds its continue button, title icon, header and
 * title layouts, preview container, an embedded total failure section and two text views. The
 * total failure child is found as a plain View and passed to TotalFailureBinding.bind, so this
 * binding holds a nested binding rather than the view itself. inflate checks every child in order
 * and throws at the first null, naming its resource.
 */
package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ReferredToExecutiveBinding {
   public final IncodeButton btnContinue;
   private ImageView ivTitleIcon;
   private LinearLayout layoutHeader;
   private LinearLayout layoutTitleContainer;
   /**
    * Public, along with btnContinue and totalFailure; the header, icon and text views stay
    * private.
    */
   public final FrameLayout previewContainer;
   public final TotalFailureBinding totalFailure;
   private IncodeTextView txtUploadFailedDesc;
   private IncodeTextView txtUploadFailedSubtitle;
   private final ConstraintLayout rootView;

   private ReferredToExecutiveBinding(ConstraintLayout rootView, IncodeButton btnContinue, ImageView ivTitleIcon, LinearLayout layoutHeader, LinearLayout layoutTitleContainer, FrameLayout previewContainer, TotalFailureBinding totalFailure, IncodeTextView txtUploadFailedDesc, IncodeTextView txtUploadFailedSubtitle) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.ivTitleIcon = ivTitleIcon;
      this.layoutHeader = layoutHeader;
      this.layoutTitleContainer = layoutTitleContainer;
      this.previewContainer = previewContainer;
      this.totalFailure = totalFailure;
      this.txtUploadFailedDesc = txtUploadFailedDesc;
      this.txtUploadFailedSubtitle = txtUploadFailedSubtitle;
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static ReferredToExecutiveBinding inflate(LayoutInflater inflater) {
      // Inflated without a parent, so the returned root has to be attached by the caller.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false);
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton)UiUtils.findChildViewById(rootView, id);
      if (btnContinue != null) {
         id = R.id.ivTitleIcon;
         ImageView ivTitleIcon = (ImageView)UiUtils.findChildViewById(rootView, id);
         if (ivTitleIcon != null) {
            id = R.id.layoutHeader;
            LinearLayout layoutHeader = (LinearLayout)UiUtils.findChildViewById(rootView, id);
            if (layoutHeader != null) {
               id = R.id.layoutTitleContainer;
               LinearLayout layoutTitleContainer = (LinearLayout)UiUtils.findChildViewById(rootView, id);
               if (layoutTitleContainer != null) {
                  id = R.id.previewContainer;
                  // Cast to FrameLayout; a different view class under this id throws
                  // ClassCastException instead of the missing-view exception.
                  FrameLayout previewContainer = (FrameLayout)UiUtils.findChildViewById(rootView, id);
                  if (previewContainer != null) {
                     id = R.id.totalFailure;
                     // Looked up as a plain View because it is handed to TotalFailureBinding.bind
                     // rather than stored directly.
                     View totalFailure = UiUtils.findChildViewById(rootView, id);
                     if (totalFailure != null) {
                        // bind runs before the last two lookups, so anything it throws propagates
                        // at this point, and txtUploadFailedDesc and txtUploadFailedSubtitle are
                        // never checked.
                        TotalFailureBinding totalFailureBinding = TotalFailureBinding.bind(totalFailure);
                        id = R.id.txtUploadFailedDesc;
                        IncodeTextView txtUploadFailedDesc = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                        if (txtUploadFailedDesc != null) {
                           id = R.id.txtUploadFailedSubtitle;
                           IncodeTextView txtUploadFailedSubtitle = (IncodeTextView)UiUtils.findChildViewById(rootView, id);
                           if (txtUploadFailedSubtitle != null) {
                              // The constructor receives the nested binding, not the raw
                              // totalFailure view.
                              return new ReferredToExecutiveBinding((ConstraintLayout)rootView, btnContinue, ivTitleIcon, layoutHeader, layoutTitleContainer, previewContainer, totalFailureBinding, txtUploadFailedDesc, txtUploadFailedSubtitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: with txtUploadFailedSubtitle absent, every earlier lookup and the bind call
      // succeeded, so id equals R.id.txtUploadFailedSubtitle and that name goes into the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
