/*
 * Builds three lookup tables, one each for the liveness detection mode, the face authentication
 * mode and the selfie scan mode. Each table turns an enum constant into a small case number
 * starting at 1. All three are filled once, when the class loads, and each is sized to its enum's
 * constant count and indexed by ordinal().
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.modules.SelfieScan;

class SelfiePresenterSwitchMaps {
  // Counters that drive the branch choices below.
  private static int secondaryCounter;
  static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode;
  static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;
  static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode;
  private static int primaryCounter;

  static {
    primaryCounter = 1;
    // Each table is created just before its entries are written. A constant missing at run time
    // throws NoSuchFieldError, which is caught, so its slot stays 0 and the remaining entries are
    // still set.
    $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode = new int[SelfieScan.LivenessDetectionMode.values().length];
    try {
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.LOCAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.SERVER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    // For face authentication, LOCAL gives 1, HYBRID 2 and SERVER 3, so a switch reading SERVER's
    // slot branches on 3.
    $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
    try {
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.SERVER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode = new int[SelfieScan.Mode.values().length];
    try {
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.LOGIN.ordinal()] = 1;
      int step = secondaryCounter + 47;
      primaryCounter = step % 128;
      int parity = step % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.MASK_CHECK.ordinal()] = 2;
      int step = secondaryCounter + 35;
      primaryCounter = step % 128;
      int parity = step % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      // Mode numbers run LOGIN 1, MASK_CHECK 2 and ENROLL 3. Any mode added to the enum without an
      // entry here reads 0.
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.ENROLL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
