package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telrofen.welcome_sdk.R;

/**
 * Updates the circular overlay, the camera container and the camera lid label while the overlay animates.
 */
  class SelfieActivity$2 extends AnimatorListenerAdapter {
    private SelfieActivity selfieActivity;
    private int pendingState;
    // Counters that drive the branch choices below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    /**
     * Keeps the activity whose overlay, camera container and lid label this listener changes.
     * pendingState starts at 0.
     */
    public SelfieActivity$2(SelfieActivity selfieActivity) {
      super();
      this.selfieActivity = selfieActivity;
      pendingState = 0;
    }

    @Override
    public void onAnimationStart(Animator animation) {
      int step = secondaryCounter + 83;
      primaryCounter = step % 128;
      int visibilityFlag = step % 2 == 0 ? 92 : 16;
      super.onAnimationStart(animation);
      selfieActivity.circularCameraOverlay.setVisibility(visibilityFlag != 92 ? 4 : 5);
      selfieActivity.txtCameraLid.setText(SelfieActivity.getCameraFacingLabel(selfieActivity));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      int step = primaryCounter + 71;
      secondaryCounter = step % 128;
      int parity = step % 2;
      super.onAnimationEnd(animation);
      // When the animation ends, a radius of 0 collapses the overlay circle. The camera container
      // is then set to View.INVISIBLE, which hides it but keeps its layout space.
      selfieActivity.circularCameraOverlay.setCircleRadius(0.0f);
      SelfieActivity.getCameraContainer(selfieActivity).setVisibility(View.INVISIBLE);
      SelfieActivity activity = selfieActivity;
      // The lid label is refreshed with the current facing label in the default text color.
      SelfieActivity.updateCameraLid(activity, activity.txtCameraLid, SelfieActivity.getCameraFacingLabel(activity), R.color.onboard_sdk_TextColorDefault);
      int nextStep = primaryCounter + 49;
      secondaryCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }
  }
