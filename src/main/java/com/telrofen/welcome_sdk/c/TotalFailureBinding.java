package com.telrofen.welcome_sdk.c;

import app.core.UiUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrofen.welcome_sdk.R;

/** Views of the front and back ID results inside the referred-to-executive layout. Every lookup is required. */
public final class TotalFailureBinding {
   public final ImageView frontIdImage;
   public final View frontIdOverlay;
   public final ImageView frontIdStatusIcon;
   public final TextView frontIdStatusText;
   public final ImageView backIdImage;
   public final View backIdOverlay;
   public final ImageView backIdStatusIcon;
   public final TextView backIdStatusText;
   private final View rootView;

   private TotalFailureBinding(View rootView, View[] views) {
      this.rootView = rootView;
      this.frontIdImage = (ImageView) views[0];
      this.frontIdOverlay = views[1];
      this.frontIdStatusIcon = (ImageView) views[2];
      this.frontIdStatusText = (TextView) views[3];
      this.backIdImage = (ImageView) views[4];
      this.backIdOverlay = views[5];
      this.backIdStatusIcon = (ImageView) views[6];
      this.backIdStatusText = (TextView) views[7];
   }

   public final View getRoot() {
      return this.rootView;
   }

   public static TotalFailureBinding bind(View rootView) {
      int[] ids = {R.id.frontIdImage, R.id.frontIdOverlay, R.id.frontIdStatusIcon, R.id.frontIdStatusText,
            R.id.backIdImage, R.id.backIdOverlay, R.id.backIdStatusIcon, R.id.backIdStatusText};
      View[] views = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         views[i] = UiUtils.findChildViewById(rootView, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
         }
      }
      return new TotalFailureBinding(rootView, views);
   }
}
