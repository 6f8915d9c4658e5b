/*
 * Builds a table that turns each face-processing state into a fixed case number from 1 to 18, so
 * that code switching on that state can branch on a plain int. The table is filled once, in the
 * static initializer, when the class is first loaded, and after that it is only read. Each entry
 * is written in its own try block, so a state that is missing from the enum at run time is skipped
 * without stopping the rest of the table from being filled.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

class SelfieActivitySwitchMaps {
  // Counters that drive the branch choices below.
  private static int primaryCounter = 1;
  /**
   * Indexed by a state's ordinal() and sized to the enum's constant count, so every ordinal is in
   * range. A state given no number here reads as 0, which matches no case label. For example, the
   * entry at FACE_TOO_CLOSE.ordinal() holds 7.
   */
  static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];
  private static int secondaryCounter;

  static {
    // NoSuchFieldError is thrown if the named constant is absent from the enum class loaded at run
    // time. Catching it leaves that slot at 0 and lets the following entries still be set.
    try {
      // The numbers follow the order listed here rather than the enum's own order, and ordinal()
      // is read at run time. Reordering the enum therefore leaves each state's case number
      // unchanged.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 6;
      int step = primaryCounter + 79;
      secondaryCounter = step % 128;
      int parity = step % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.BLURRED_CROP.ordinal()] = 8;
      int step = primaryCounter + 73;
      secondaryCounter = step % 128;
      int parity = step % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.EYES_CLOSED.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.MULTIPLE_FACES_DETECTED.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NO_FACE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NOT_READY.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.GET_READY.ordinal()] = 17;
    } catch (NoSuchFieldError e) {
    }
    try {
      // The last number, 18, must stay in step with the case labels of the switch that reads this
      // table. A new state needs a new entry here with its own number, or it falls to 0 and
      // matches no case.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK.ordinal()] = 18;
    } catch (NoSuchFieldError e) {
    }
  }
}
