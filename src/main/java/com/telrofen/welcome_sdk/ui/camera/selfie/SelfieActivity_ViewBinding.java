/*
 * Binds the views of SelfieActivity's layout to the activity's fields, routes shutter-button
 * clicks to the activity, reads two dimension sizes, and clears all of it again in unbind. For
 * each view, the constructor computes a key, a length and an offset from platform calls and
 * constants. It passes them to decodeChars or decodeString to build the description string that
 * ButterKnife's Utils reports when a view is missing or has the wrong type, then finds and casts
 * the view. Both builders call static helper methods through reflection, caching each Method in
 * ReflectionCache.methods under an int key. They share evenCounter and oddCounter, whose parity
 * picks branches, and decodeName builds helper method names from nameBytes.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import reflect.ReflectionCache;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.decoder.state.DecodeCursor;
import com.decoder.state.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;

import java.lang.reflect.Method;
import java.util.HashMap;

/** @see SelfieActivity */
public class SelfieActivity_ViewBinding implements Unbinder {
  /**
   * Table that decodeName walks, adding each byte to a running value. initNames replaces it during
   * class initialization, and it is public, so outside code can reassign it.
   */
  public static byte[] nameBytes = null;

  /**
   * Assigned 138 by initNames, together with nameBytes.
   */
  public static int nameSeed = 0;

  /**
   * Table that decodeString reads lengths and characters from when encodedBytes is null.
   */
  private static short[] encodedShorts;

  /**
   * Counters kept in 0..127 by the % 128 steps. decodeChars only writes evenCounter, derived from
   * oddCounter, while decodeString writes both. The parity of each step picks a branch, so a
   * call's path depends on earlier calls.
   */
  private static int evenCounter;

  private static int oddCounter;

  /**
   * Counters used only by unbind, kept in 0..127 by % 128.
   */
  private static int unbindEvenCounter;

  private static int unbindOddCounter;

  /**
   * Table that decodeChars reads, forward from offset or backward from it depending on counter
   * parity.
   */
  private static char[] encodedChars;

  /**
   * Passed as the third argument to the mixing helper for every character decodeChars produces.
   */
  private static long charKey;

  /**
   * Mixed, after XOR with the long constant, into decodeString's table index and its starting
   * position.
   */
  private static int indexKey;

  /**
   * Given to the length helper in decodeString, and added to any length read from a table.
   */
  private static int lengthBias;

  /**
   * Third argument to the helper that produces the first character in decodeString.
   */
  private static int appendKey;

  /**
   * When non-null, decodeString reads lengths and characters from this table instead of
   * encodedShorts.
   */
  private static byte[] encodedBytes;

  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SelfieActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view instance.
   */
  private View shutterButton;

  static {
    // Runs first, so nameBytes is in place before any builder can reach decodeName.
    initNames();
    // The counters start at 0 and 1, so the first parity tests in decodeChars see oddCounter equal
    // to 1.
    evenCounter = 0;
    oddCounter = 1;
    unbindEvenCounter = 0;
    unbindOddCounter = 1;
    encodedChars = new char[]{};
    // Fixed at class load; every later call to decodeChars or decodeString uses these same keys.
    charKey = 7256655364842292446L;
    indexKey = 1344616800;
    lengthBias = -1425076583;
    appendKey = -905754549;
    encodedBytes = new byte[]{};
  }

  /**
   * Uses the window's decor view as the root, so lookups reach every view in the activity's
   * content.
   */
  public SelfieActivity_ViewBinding(SelfieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfieActivity_ViewBinding(SelfieActivity target, View source) {
    // Stored first, so that unbind can later clear the same activity's fields.
    this.target = target;
    // Every view follows one pattern. The id comes from R, and a key, length and offset are
    // computed. A builder writes a String into slot 0 of a one-element array, and that string goes
    // to Utils as the description reported on failure.
    int cameraContainer = R.id.cameraContainer;
    long uptimeMillis = SystemClock.uptimeMillis();
    // The sign test maps any long to -1, 0 or 1 before the subtraction. Uptime since boot is
    // positive, so the sign is 1 and the key is 0.
    char containerKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
    int containerLength = MotionEvent.axisFromString("") + 24;
    int containerOffset = TextUtils.getOffsetBefore("", 0);
    // The builders return void, so a one-element array serves as the output slot.
    Object[] containerOut = new Object[1];
    decodeChars(containerKey, containerLength, containerOffset, containerOut);
    // intern returns the canonical instance, so equal descriptions share one String object.
    String containerName = ((String) containerOut[0]).intern();
    // findRequiredView throws IllegalStateException naming the description when no view has the
    // id. castView throws when the view is not a ConstraintLayout.
    target.cameraContainer = Utils.castView(Utils.findRequiredView(source, cameraContainer, containerName),
        cameraContainer, containerName, ConstraintLayout.class);
    int ivOvalFaceFrame = R.id.ivOvalFaceFrame;
    long frameUptime = SystemClock.uptimeMillis();
    char frameKey = (char) ((frameUptime < 0L ? -1 : frameUptime == 0L ? 0 : 1) - 1);
    // For a velocity below 65536, the right shift by 16 yields 0, leaving the length at 23.
    int frameLength = 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    // For a process id below 4194304, the shift by 22 yields 0, leaving the offset at 23.
    int frameOffset = (android.os.Process.myPid() >> 22) + 23;
    Object[] frameOut = new Object[1];
    decodeChars(frameKey, frameLength, frameOffset, frameOut);
    String frameName = ((String) frameOut[0]).intern();
    target.ivOvalFaceFrame = Utils.castView(Utils.findRequiredView(source, ivOvalFaceFrame, frameName),
        ivOvalFaceFrame, frameName, ImageView.class);
    int circularCameraOverlay = R.id.circularCameraOverlay;
    float minVolume = AudioTrack.getMinVolume();
    // When the minimum volume is 0.0 its sign is 0, so the mask is 32.
    byte overlayMask = (byte) (32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the seed is -1644971557 +
    // 16777216 = -1628194341.
    int overlaySeed = -1644971557 - Color.rgb(0, 0, 0);
    short overlayDelta = (short) TextUtils.getCapsMode("", 0, 0);
    // lastIndexOf on an empty string finds nothing and returns -1, so the length index is -90.
    int overlayLengthIndex = TextUtils.lastIndexOf("", '0', 0) - 89;
    int overlayOffset = TextUtils.indexOf("", '0', 0, 0) + 81119329;
    Object[] overlayOut;
    // overlayResult and overlayOut name the same array; the result is read through the alias.
    Object[] overlayResult = overlayOut = new Object[1];
    decodeString(overlayMask, overlaySeed, overlayDelta, overlayLengthIndex, overlayOffset, overlayOut);
    String overlayName = ((String) overlayResult[0]).intern();
    target.circularCameraOverlay = Utils.castView(Utils.findRequiredView(source, circularCameraOverlay, overlayName),
        circularCameraOverlay, overlayName, OverlayWithHoleImageView.class);
    int circleMainAnchor = R.id.circleMainAnchor;
    // The result comes from a packed-position query on 0, plus 1, truncated to a char.
    char anchorKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
    int anchorLength = 24 - (android.os.Process.myPid() >> 22);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int anchorOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 45;
    Object[] anchorOut = new Object[1];
    decodeChars(anchorKey, anchorLength, anchorOffset, anchorOut);
    String anchorName = ((String) anchorOut[0]).intern();
    target.circleMainAnchor = Utils.castView(Utils.findRequiredView(source, circleMainAnchor, anchorName),
        circleMainAnchor, anchorName, ImageView.class);
    int ivGrayCircleCameraOutline = R.id.ivGrayCircleCameraOutline;
    // makeMeasureSpec(0, 0) is 0, so the key is exactly 25492.
    char grayKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 25492);
    int grayLength = (android.os.Process.myPid() >> 22) + 33;
    int grayOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 70;
    Object[] grayOut = new Object[1];
    decodeChars(grayKey, grayLength, grayOffset, grayOut);
    String grayName = ((String) grayOut[0]).intern();
    target.ivGrayCircleCameraOutline = Utils.castView(Utils.findRequiredView(source, ivGrayCircleCameraOutline, grayName),
        ivGrayCircleCameraOutline, grayName, ImageView.class);
    int ivBaseGrayCircleCameraOutline = R.id.ivBaseGrayCircleCameraOutline;
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // elapsedRealtimeNanos is positive after boot, so the key is 1 - 1 = 0.
    char baseGrayKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
    int baseGrayLength = 37 - (android.os.Process.myTid() >> 22);
    // Color.blue(0) is 0, so the offset is 103.
    int baseGrayOffset = 103 - Color.blue(0);
    Object[] baseGrayOut = new Object[1];
    decodeChars(baseGrayKey, baseGrayLength, baseGrayOffset, baseGrayOut);
    String baseGrayName = ((String) baseGrayOut[0]).intern();
    target.ivBaseGrayCircleCameraOutline = Utils.castView(
        Utils.findRequiredView(source, ivBaseGrayCircleCameraOutline, baseGrayName),
        ivBaseGrayCircleCameraOutline, baseGrayName, ImageView.class);
    int ivFailCircleCameraOutline = R.id.ivFailCircleCameraOutline;
    char failCircleKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
    int failCircleLength = 33 - ExpandableListView.getPackedPositionGroup(0L);
    // lastIndexOf returns -1 here, so the offset is 140.
    int failCircleOffset = TextUtils.lastIndexOf("", '0', 0) + 141;
    Object[] failCircleOut = new Object[1];
    decodeChars(failCircleKey, failCircleLength, failCircleOffset, failCircleOut);
    String failCircleName = ((String) failCircleOut[0]).intern();
    target.ivFailCircleCameraOutline = Utils.castView(
        Utils.findRequiredView(source, ivFailCircleCameraOutline, failCircleName),
        ivFailCircleCameraOutline, failCircleName, ImageView.class);
    int ivDetectingCameraOutline = R.id.ivDetectingCameraOutline;
    // getOffsetBefore on offset 0 returns 0, so the mask stays -66.
    byte detectingMask = (byte) (-66 - TextUtils.getOffsetBefore("", 0));
    // indexOf returns -1 for a missing character, so the seed is -1628194341.
    int detectingSeed = -1628194342 - TextUtils.indexOf("", '0');
    short detectingDelta = (short) View.MeasureSpec.getSize(0);
    int detectingLengthIndex = TextUtils.lastIndexOf("", '0', 0) - 89;
    int detectingOffset = 81119357 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    Object[] detectingOut;
    Object[] detectingResult = detectingOut = new Object[1];
    decodeString(detectingMask, detectingSeed, detectingDelta, detectingLengthIndex, detectingOffset, detectingOut);
    String detectingName = ((String) detectingResult[0]).intern();
    target.ivDetectingCameraOutline = Utils.castView(
        Utils.findRequiredView(source, ivDetectingCameraOutline, detectingName),
        ivDetectingCameraOutline, detectingName, ImageView.class);
    int ivGetReadyCameraOutline = R.id.ivGetReadyCameraOutline;
    // Color.argb with all zero components is 0, so the key is 0.
    char getReadyKey = (char) Color.argb(0, 0, 0, 0);
    // The byte cast keeps only the low 8 bits of the meta-state mask before the subtraction.
    int getReadyLength = 30 - (byte) KeyEvent.getModifierMetaStateMask();
    int getReadyOffset = 173 - View.resolveSizeAndState(0, 0, 0);
    Object[] getReadyOut = new Object[1];
    decodeChars(getReadyKey, getReadyLength, getReadyOffset, getReadyOut);
    String getReadyName = ((String) getReadyOut[0]).intern();
    target.ivGetReadyCameraOutline = Utils.castView(
        Utils.findRequiredView(source, ivGetReadyCameraOutline, getReadyName),
        ivGetReadyCameraOutline, getReadyName, ImageView.class);
    int ivSuccessCameraOutline = R.id.ivSuccessCameraOutline;
    // axisFromString returns -1 for an unknown name, so the key is 34856.
    char successKey = (char) (MotionEvent.axisFromString("") + 34857);
    int successLength = TextUtils.getTrimmedLength("") + 30;
    // resolveOpacity returns the shared value when both arguments match, here 0, so the offset is
    // 204.
    int successOffset = Drawable.resolveOpacity(0, 0) + 204;
    Object[] successOut = new Object[1];
    decodeChars(successKey, successLength, successOffset, successOut);
    String successName = ((String) successOut[0]).intern();
    target.ivSuccessCameraOutline = Utils.castView(
        Utils.findRequiredView(source, ivSuccessCameraOutline, successName),
        ivSuccessCameraOutline, successName, ImageView.class);
    int ivFailCameraOutline = R.id.ivFailCameraOutline;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // The zoom-controls timeout is positive, so its sign is 1 and the mask is 83.
    byte failMask = (byte) (84 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int failSeed = -1628194340 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    short failDelta = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    int failLengthIndex = View.MeasureSpec.makeMeasureSpec(0, 0) - 90;
    int failOffset = 81119388 - android.os.Process.getGidForName("");
    Object[] failOut;
    Object[] failResult = failOut = new Object[1];
    decodeString(failMask, failSeed, failDelta, failLengthIndex, failOffset, failOut);
    String failName = ((String) failResult[0]).intern();
    target.ivFailCameraOutline = Utils.castView(Utils.findRequiredView(source, ivFailCameraOutline, failName),
        ivFailCameraOutline, failName, ImageView.class);
    int txtTopMessage = R.id.txtTopMessage;
    byte topMask = (byte) (-76 - KeyEvent.keyCodeFromString(""));
    int topSeed = TextUtils.indexOf("", '0', 0) - 1628194340;
    short topDelta = (short) View.resolveSize(0, 0);
    int topLengthIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 90;
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    // Converting 0 quarter-seconds gives 0.0, so the offset is exactly 81119416.
    int topOffset = 81119416 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
    Object[] topOut;
    Object[] topResult = topOut = new Object[1];
    decodeString(topMask, topSeed, topDelta, topLengthIndex, topOffset, topOut);
    String topName = ((String) topResult[0]).intern();
    target.txtTopMessage = Utils.castView(Utils.findRequiredView(source, txtTopMessage, topName), txtTopMessage,
        topName, TextView.class);
    int bottomContainer = R.id.bottomContainer;
    // indexOf returns -1, so the key is 64448.
    char bottomKey = (char) (TextUtils.indexOf("", '0') + 64449);
    int bottomLength = Color.green(0) + 23;
    int bottomOffset = 233 - android.os.Process.getGidForName("");
    Object[] bottomOut = new Object[1];
    decodeChars(bottomKey, bottomLength, bottomOffset, bottomOut);
    String bottomName = ((String) bottomOut[0]).intern();
    target.bottomContainer = Utils.castView(Utils.findRequiredView(source, bottomContainer, bottomName),
        bottomContainer, bottomName, ViewGroup.class);
    int feedbackTxt = R.id.feedbackTxt;
    byte feedbackMask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 60);
    int feedbackSeed = -1628194341 - Color.green(0);
    short feedbackDelta = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
    long feedbackActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int feedbackLengthIndex = (feedbackActionTimeout < 0L ? -1 : feedbackActionTimeout == 0L ? 0 : 1) - 91;
    int feedbackOffset = 81119437 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    Object[] feedbackOut = new Object[1];
    decodeString(feedbackMask, feedbackSeed, feedbackDelta, feedbackLengthIndex, feedbackOffset, feedbackOut);
    String feedbackName = ((String) feedbackOut[0]).intern();
    target.feedbackTxt = Utils.castView(Utils.findRequiredView(source, feedbackTxt, feedbackName), feedbackTxt,
        feedbackName, TextView.class);
    int txtSpoofWarning = R.id.txtSpoofWarning;
    // getAbsoluteGravity(0, 0) is 0, so the mask is 1.
    byte spoofMask = (byte) (Gravity.getAbsoluteGravity(0, 0) + 1);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int spoofSeed = -1628194340 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    short spoofDelta = (short) KeyEvent.getDeadChar(0, 0);
    int spoofLengthIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 90;
    int spoofOffset = (android.os.Process.myTid() >> 22) + 81119456;
    Object[] spoofOut = new Object[1];
    decodeString(spoofMask, spoofSeed, spoofDelta, spoofLengthIndex, spoofOffset, spoofOut);
    String spoofName = ((String) spoofOut[0]).intern();
    target.txtSpoofWarning = Utils.castView(Utils.findRequiredView(source, txtSpoofWarning, spoofName),
        txtSpoofWarning, spoofName, TextView.class);
    int bgSpoofWarning = R.id.bgSpoofWarning;
    float length = PointF.length(0.0F, 0.0F);
    // The length of the zero vector is 0.0, so the key is 32923.
    char spoofBgKey = (char) (32923 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
    int spoofBgLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
    int spoofBgOffset = TextUtils.getOffsetAfter("", 0) + 257;
    Object[] spoofBgOut = new Object[1];
    decodeChars(spoofBgKey, spoofBgLength, spoofBgOffset, spoofBgOut);
    // bgSpoofWarning is only found, not cast, so any View subclass is accepted; the description is
    // passed inline.
    target.bgSpoofWarning = Utils.findRequiredView(source, bgSpoofWarning, ((String) spoofBgOut[0]).intern());
    int camera_lid_text = R.id.camera_lid_text;
    char lidKey = (char) (TextUtils.indexOf("", '0', 0) + 37181);
    long lidRealtime = SystemClock.elapsedRealtime();
    int lidLength = 21 - (lidRealtime < 0L ? -1 : lidRealtime == 0L ? 0 : 1);
    int lidOffset = 279 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    Object[] lidOut = new Object[1];
    decodeChars(lidKey, lidLength, lidOffset, lidOut);
    String lidName = ((String) lidOut[0]).intern();
    target.txtCameraLid = Utils.castView(Utils.findRequiredView(source, camera_lid_text, lidName), camera_lid_text,
        lidName, TextView.class);
    int manualCaptureInstructions = R.id.manualCaptureInstructions;
    char manualKey = (char) (TextUtils.getOffsetBefore("", 0) + 50970);
    int manualLength = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
    int manualOffset = TextUtils.indexOf("", "", 0, 0) + 299;
    Object[] manualOut = new Object[1];
    decodeChars(manualKey, manualLength, manualOffset, manualOut);
    String manualName = ((String) manualOut[0]).intern();
    target.manualCaptureInstructions = Utils.castView(
        Utils.findRequiredView(source, manualCaptureInstructions, manualName),
        manualCaptureInstructions, manualName, TextView.class);
    // Optional view: plain findViewById returns null when absent and raises no error, unlike the
    // required lookups.
    target.ivLogoTop = source.findViewById(R.id.ivLogoTop);
    int btnShutter = R.id.btnShutter;
    // The digit '0' has no mirror character, so getMirror returns it unchanged and the key is 0.
    char shutterKey = (char) (48 - AndroidCharacter.getMirror('0'));
    int shutterLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 44;
    int shutterOffset = 332 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] shutterOut = new Object[1];
    decodeChars(shutterKey, shutterLength, shutterOffset, shutterOut);
    // One lookup, two descriptions: this one is used if the view is missing, and the one built
    // below is used if it is not a Button.
    View view = Utils.findRequiredView(source, btnShutter, ((String) shutterOut[0]).intern());
    byte shutterMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
    int shutterSeed = (android.os.Process.myPid() >> 22) - 1628194341;
    short shutterDelta = (short) Color.argb(0, 0, 0, 0);
    // getDefaultSize(0, 0) returns 0, so the length index is -90, matching most other decodeString
    // calls.
    int shutterLengthIndex = -90 - View.getDefaultSize(0, 0);
    int shutterDecodeOffset = 81119478 - ImageFormat.getBitsPerPixel(0);
    Object[] shutterCastOut = new Object[1];
    decodeString(shutterMask, shutterSeed, shutterDelta, shutterLengthIndex, shutterDecodeOffset, shutterCastOut);
    target.btnShutter = Utils.castView(view, btnShutter, ((String) shutterCastOut[0]).intern(), Button.class);
    // The same View reference is stored so that unbind removes the listener from the view it was
    // set on.
    shutterButton = view;
    // DebouncingOnClickListener drops clicks that arrive before an accepted click has finished
    // being handled, so rapid double taps trigger one capture.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          private static int clickEvenCounter;

          private static int clickOddCounter = 1;

          @Override
          public void doClick(View v) {
            int step = clickEvenCounter + 29;
            clickOddCounter = step % 128;
            int parity = step % 2;
            // target is the constructor parameter captured by the listener; unbind detaches the
            // listener instead of relying on this.target being null.
            target.onBtnShutter();
            int nextStep = clickOddCounter + 111;
            clickEvenCounter = nextStep % 128;
            int nextParity = nextStep % 2;
          }
        });
    // Both sizes are read from the source view's context. getDimensionPixelSize rounds to whole
    // pixels, and any nonzero size becomes at least one pixel.
    Resources res = source.getContext().getResources();
    target.circleCameraDiameter = res.getDimensionPixelSize(R.dimen.onboard_sdk_circle_camera_diameter);
    target.ivOvalFaceFrameBigPadding = res.getDimensionPixelSize(R.dimen.onboard_sdk_oval_face_frame_padding_big);
  }

  // Decodes an id name from the char table through reflectively resolved helper methods.
  private static void decodeChars(char key, int length, int offset, Object[] out) {
    // Any Throwable, checked or not, leaves through rethrow in the outer catch without a throws
    // clause.
    try {
      // cursor.index is the loop position. It is changed only by the helper called at the end of
      // each pass, so both loops end only if that helper advances it.
      DecodeCursor cursor = new DecodeCursor();
      // One long per output character; a length of 0 skips both loops and yields an empty string.
      long[] codes = new long[length];
      cursor.index = 0;
      while (true) {
        int index = cursor.index;
        if ((index < length ? 1 : 0) != 0) {
          // oddCounter does not change inside decodeChars, so every pass of one call takes the
          // same branch. With oddCounter at 1, step is 106, which is even, so the forward path is
          // taken.
          int step = oddCounter + 105;
          evenCounter = step % 128;
          if ((step % 2 != 0 ? 1 : 0) != 0) {
            // Backward read: characters are taken from offset downward.
            char encoded = encodedChars[offset - index];
            HashMap methods;
            long decoded;
            try {
              // The char is widened to int and boxed as an Integer, matching the int.class
              // parameter.
              Object[] args = {(int) encoded};
              methods = ReflectionCache.methods;
              // The Method is resolved once and cached under this key. Every site that uses the
              // key fills the same entry, so whichever runs first stores it and the others reuse
              // it.
              Object method = methods.get(-133930281);
              if (method == null) {
                int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 984;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int classLength = 45 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration() >> 16)
                    + 13182), classOffset, classLength);
                byte nameKey = (byte) 0;
                byte nameIndex = (byte) nameKey;
                Object[] nameOut = new Object[1];
                // With a length key of 0, decodeName produces a one-byte name taken from the value
                // key alone, without reading nameBytes.
                decodeName(nameKey, nameIndex, (byte) (nameIndex | 8), nameOut);
                // getMethod finds only public methods and throws NoSuchMethodException when none
                // matches; that exception passes through the catch below.
                method = owner.getMethod((String) nameOut[0], int.class);
                methods.put(-133930281, method);
              }
              // A null receiver works because the helper is static; the Long result is unboxed to
              // the decoded value.
              decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            long position = cursor.index;
            long charKey = SelfieActivity_ViewBinding.charKey;
            long mixed;
            try {
              // Arguments are ordered as decoded, position, charKey, key to match the long, long,
              // long, int parameter list.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = charKey;
              args[1] = position;
              args[0] = decoded;
              Object method = methods.get(-606456589);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int classOffset = 1343 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int classLength = 38 - (ViewConfiguration.getScrollBarSize() >> 8);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class owner = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                    : zoomControlsTimeout == 0L ? 0 : 1) + 37152), classOffset, classLength);
                Class[] types = new Class[4];
                Class<Long> longType = long.class;
                types[0] = longType;
                types[1] = longType;
                types[2] = longType;
                types[3] = int.class;
                method = owner.getMethod("", types);
                methods.put(-606456589, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Stored as a long; only the low 16 bits survive when the second loop narrows it to
            // char.
            codes[index] = mixed;
            try {
              Object[] args = new Object[2];
              // The cursor is passed as both arguments; this call is what moves cursor.index to
              // the next position.
              args[1] = cursor;
              args[0] = cursor;
              Object method = methods.get(-1614599003);
              if (method == null) {
                int classOffset = Color.alpha(0) + 1048;
                int classLength = (android.os.Process.myTid() >> 22) + 19;
                float length2d = PointF.length(0.0F, 0.0F);
                Class owner = (Class) ReflectionCache.loadClass((char) (length2d > 0.0F ? 1 : length2d == 0.0F ? 0 : -1),
                    classOffset, classLength);
                byte nameKey = (byte) 0;
                byte nameIndex = (byte) nameKey;
                Object[] nameOut = new Object[1];
                decodeName(nameKey, nameIndex, (byte) (nameIndex + 2), nameOut);
                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                methods.put(-1614599003, method);
              }
              ((Method) method).invoke(null, args);
              // Jumps back to re-read cursor.index and test it against length.
              continue;
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // Forward read: characters are taken from offset upward. The steps below match the
          // backward path, though the class-lookup arguments are written differently.
          char encoded = encodedChars[offset + index];
          HashMap methods;
          long decoded;
          try {
            Object[] args = {(int) encoded};
            methods = ReflectionCache.methods;
            Object method = methods.get(-133930281);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              int classOffset = 985 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
              int classLength = 44 - ExpandableListView.getPackedPositionChild(0L);
              Class owner = (Class) ReflectionCache.loadClass((char) (13182 - TextUtils.indexOf("", "")), classOffset,
                  classLength);
              byte nameKey = (byte) 0;
              byte nameIndex = (byte) nameKey;
              Object[] nameOut = new Object[1];
              decodeName(nameKey, nameIndex, (byte) (nameIndex | 8), nameOut);
              method = owner.getMethod((String) nameOut[0], int.class);
              methods.put(-133930281, method);
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long position = cursor.index;
          long charKey = SelfieActivity_ViewBinding.charKey;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = charKey;
            args[1] = position;
            args[0] = decoded;
            Object method = methods.get(-606456589);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int classOffset = 1342 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int classLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37;
              Class owner = (Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0, 0) + 37153),
                  classOffset, classLength);
              Class[] types = new Class[4];
              Class<Long> longType = long.class;
              types[0] = longType;
              types[1] = longType;
              types[2] = longType;
              types[3] = int.class;
              method = owner.getMethod("", types);
              methods.put(-606456589, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          codes[index] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = methods.get(-1614599003);
            if (method == null) {
              int classOffset = TextUtils.indexOf("", '0') + 1049;
              int classLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
              Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), classOffset,
                  classLength);
              byte nameKey = (byte) 0;
              byte nameIndex = (byte) nameKey;
              Object[] nameOut = new Object[1];
              decodeName(nameKey, nameIndex, (byte) (nameIndex + 2), nameOut);
              method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
              methods.put(-1614599003, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Second pass, run only after every code is computed; it turns each code into one
        // character.
        char[] chars = new char[length];
        // Reset so that the same advancing helper walks the output array from the start.
        cursor.index = 0;
        int step = oddCounter + 47;
        evenCounter = step % 128;
        int parity = step % 2;
        while (true) {
          int current = cursor.index;
          // The 24/80 test is simply current < length.
          if ((current < length ? 24 : 80) != 80) {
            // The narrowing cast keeps the low 16 bits of the mixed value.
            chars[current] = (char) (int) codes[current];
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              HashMap methods = ReflectionCache.methods;
              Object method = methods.get(-1614599003);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                int classOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1048;
                int classLength = (android.os.Process.myPid() >> 22) + 19;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class owner = (Class) ReflectionCache.loadClass((char) (1
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    classOffset, classLength);
                byte nameKey = (byte) 0;
                byte nameIndex = (byte) nameKey;
                Object[] nameOut = new Object[1];
                decodeName(nameKey, nameIndex, (byte) (nameIndex + 2), nameOut);
                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                methods.put(-1614599003, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // Reached once the cursor passes the last index; the finished string goes into the
          // caller's slot.
          out[0] = new String(chars);
          return;
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Decodes a string from the byte or short table, resolving its helper methods reflectively.
  private static void decodeString(byte mask, int seed, short delta, int lengthIndex, int offset, Object[] out) {
    try {
      // state carries position, current, previous and count. It is shared with the helper that
      // produces the first character.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int lengthBias = SelfieActivity_ViewBinding.lengthBias;
      int decodedLength;
      int flag;
      try {
        // The length helper receives the length index and lengthBias; a result of -1 means the
        // length must be read from a table.
        Object[] args = new Object[2];
        args[1] = lengthBias;
        args[0] = lengthIndex;
        HashMap methods = ReflectionCache.methods;
        Object method = methods.get(-1340065474);
        if (method == null) {
          float complexToFloat = TypedValue.complexToFloat(0);
          int classOffset = 825 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          int classLength = 48 - View.MeasureSpec.getMode(0);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          Class owner = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
              : elapsedRealtimeNanos == 0L ? 0 : 1) + 35584), classOffset, classLength);
          byte nameKey = (byte) 0;
          byte nameIndex = (byte) nameKey;
          Object[] nameOut = new Object[1];
          decodeName(nameKey, nameIndex, (byte) (nameIndex + 1), nameOut);
          String methodName = (String) nameOut[0];
          Class[] types = new Class[2];
          types[1] = types[0] = int.class;
          method = owner.getMethod(methodName, types);
          methods.put(-1340065474, method);
        }
        decodedLength = (Integer) ((Method) method).invoke(null, args);
        // 66 marks the -1 result, which sets noLength to 1 below.
        flag = decodedLength == -1 ? 66 : 89;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int noLength;
      if (flag != 66) {
        noLength = 0;
      } else {
        noLength = 1;
      }
      // (noLength ^ 1) == 0 holds only when noLength is 1, that is, when the helper returned -1.
      if ((noLength ^ 1) == 0) {
        // When encodedBytes is non-null, each byte is mapped through a helper into a new array.
        // Only the non-null test below uses this copy; the length is read from encodedBytes
        // itself.
        byte[] bytes = encodedBytes;
        if ((bytes != null ? 1 : 0) != 0) {
          int length = bytes.length;
          byte[] decodedBytes = new byte[length];
          for (int k = 0; k < length; k++) {
            byte raw = bytes[k];
            byte value;
            try {
              Object[] args = {(int) raw};
              HashMap methods = ReflectionCache.methods;
              Object method = methods.get(931066196);
              if (method == null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int classOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 227;
                int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37;
                Class owner = (Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 30920), classOffset,
                    classLength);
                byte nameKey = (byte) 0;
                byte nameIndex = (byte) nameKey;
                Object[] nameOut = new Object[1];
                // A value key of 0 with a length key of 0 yields a one-byte name, without reading
                // nameBytes.
                decodeName(nameKey, nameIndex, (byte) nameIndex, nameOut);
                method = owner.getMethod((String) nameOut[0], int.class);
                methods.put(931066196, method);
              }
              value = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedBytes[k] = value;
          }
          bytes = decodedBytes;
        }
        // The byte table is used when present; otherwise the length comes from encodedShorts.
        if ((bytes != null ? 51 : 10) != 10) {
          int step = evenCounter + 117;
          oddCounter = step % 128;
          int parity = step % 2;
          byte[] table = encodedBytes;
          int key = indexKey;
          int tableIndex;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = offset;
            HashMap methods = ReflectionCache.methods;
            Object method = methods.get(-1340065474);
            if (method == null) {
              int classOffset = TextUtils.lastIndexOf("", '0', 0) + 826;
              int classLength = 48 - KeyEvent.keyCodeFromString("");
              Class owner = (Class) ReflectionCache.loadClass((char) (35585 - TextUtils.indexOf("", "", 0)),
                  classOffset, classLength);
              byte nameKey = (byte) 0;
              byte nameIndex = (byte) nameKey;
              Object[] nameOut = new Object[1];
              decodeName(nameKey, nameIndex, (byte) (nameIndex + 1), nameOut);
              String methodName = (String) nameOut[0];
              Class[] types = new Class[2];
              types[1] = types[0] = int.class;
              method = owner.getMethod(methodName, types);
              methods.put(-1340065474, method);
            }
            // The table index comes from the same length helper, now given offset and indexKey.
            tableIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // After the narrowing casts, only the low bits of the long constant take part. The byte
          // cast limits the length to -128..127, so a non-positive result yields an empty string.
          decodedLength = (byte) ((byte) (int) (table[tableIndex] ^ 0x25b44a50ab0f0ec0L)
              + (int) (SelfieActivity_ViewBinding.lengthBias ^ 0x25b44a50ab0f0ec0L));
        } else {
          // The short-table path reads the entry at offset plus the mixed indexKey; the length is
          // narrowed to a short.
          decodedLength = (short) ((short) (int) (encodedShorts[offset + (int) (indexKey ^ 0x25b44a50ab0f0ec0L)]
              ^ 0x25b44a50ab0f0ec0L)
              + (int) (SelfieActivity_ViewBinding.lengthBias ^ 0x25b44a50ab0f0ec0L));
        }
      }
      // Only a positive length produces characters; otherwise the builder stays empty and an empty
      // string is returned.
      if ((decodedLength > 0 ? 1 : 0) != 0) {
        // The start is the last slot of the run, and the loop reads backward. noLength adds one,
        // so a length read from a table is skipped. For example, with length 3 and noLength 1, the
        // loop reads offset+K+2 then offset+K+1 (K being the mixed indexKey), if the first helper
        // leaves the position unchanged.
        state.position = offset + decodedLength - 2 + (int) (indexKey ^ 0x25b44a50ab0f0ec0L) + noLength;
        int appendKey = SelfieActivity_ViewBinding.appendKey;
        Object result;
        try {
          // Argument order is state, seed, appendKey, builder. The helper returns an object used
          // as a StringBuilder, and state.current is appended to it as the first character.
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = appendKey;
          args[1] = seed;
          args[0] = state;
          HashMap methods = ReflectionCache.methods;
          Object method = methods.get(54129100);
          if (method == null) {
            int classOffset = 1575 - TextUtils.indexOf("", '0');
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int classLength = 44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), classOffset,
                classLength);
            Class[] types = new Class[4];
            types[0] = Object.class;
            types[2] = types[1] = int.class;
            types[3] = Object.class;
            method = owner.getMethod("", types);
            methods.put(54129100, method);
          }
          result = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) result).append(state.current);
        // Each later character is previous plus a difference taken from the table, so previous
        // must track the last one appended.
        state.previous = state.current;
        byte[] bytes = encodedBytes;
        if (bytes != null) {
          int length = bytes.length;
          byte[] decodedBytes = new byte[length];
          int k = 0;
          while (k < length) {
            // This XOR copy also serves only the non-null test that sets useBytes.
            decodedBytes[k] = (byte) (int) (bytes[k] ^ 0x25b44a50ab0f0ec0L);
            k++;
            int step = oddCounter + 125;
            evenCounter = step % 128;
            int parity = step % 2;
          }
          bytes = decodedBytes;
        }
        int useBytes;
        if ((bytes != null ? 79 : 97) != 97) {
          int step = oddCounter + 107;
          evenCounter = step % 128;
          int parity = step % 2;
          useBytes = 1;
        } else {
          useBytes = 0;
        }
        // Counting starts at 1 because the first character is already in the builder; the loop
        // adds length - 1 more.
        state.count = 1;
        while (state.count < decodedLength) {
          if (useBytes != 0) {
            int step = oddCounter + 1;
            evenCounter = step % 128;
            int nextChar;
            // The parity of oddCounter + 1 picks between the two byte-table formulas.
            if ((step % 2 != 0 ? 0 : 1) != 0) {
              byte raw = (byte) (int) (encodedBytes[state.position--] ^ 0x25b44a50ab0f0ec0L);
              // delta is added to the raw byte, the sum is narrowed to a byte and XORed with the
              // mask, and the result is added to the previous character.
              nextChar = state.previous + ((byte) (raw + delta) ^ mask);
            } else {
              byte[] table = encodedBytes;
              int position = state.position;
              state.position = position + 0;
              byte raw = (byte) (int) (table[position] & 0x25b44a50ab0f0ec0L);
              nextChar = state.previous - ((byte) (raw >>> delta) ^ mask);
            }
            state.current = (char) nextChar;
          } else {
            // Short path: raw plus delta, narrowed to a short and XORed with the mask, is added to
            // the previous character; the char cast wraps modulo 65536.
            short raw = (short) (int) (encodedShorts[state.position--] ^ 0x25b44a50ab0f0ec0L);
            state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
            int step = evenCounter + 121;
            oddCounter = step % 128;
            int parity = step % 2;
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
          int step = oddCounter + 15;
          evenCounter = step % 128;
          int parity = step % 2;
        }
      }
      // Always writes a result, an empty string when the length was not positive.
      out[0] = builder.toString();
    } catch (Throwable undeclared) {
      // Same undeclared pass-through as in decodeChars.
      throw rethrow(undeclared);
    }
  }

  // Rebuilds a reflective method name from the name byte table.
  private static void decodeName(byte offsetKey, short lengthKey, int valueKey, Object[] out) {
    // The output length is lengthKey * 3 + 1: 1 byte for key 0, 7 for key 2.
    int length = lengthKey * 3 + 1;
    byte[] bytes = nameBytes;
    // The first output byte is 106 minus the value key.
    int value = 106 - valueKey;
    // Reading of nameBytes starts at offsetKey * 3 + 4.
    int position = offsetKey * 3 + 4;
    byte[] result = new byte[length];
    int written;
    // When nameBytes is null, the first value becomes position + count and reading starts one slot
    // later.
    if (bytes == null) {
      int count;
      length = count = length;
      int nextPosition = position;
      nextPosition++;
      written = 0;
      value = position + count;
      position = nextPosition;
    } else {
      written = 0;
    }
    // Each pass stores the running value as a byte, then adds the next table byte; the name ends
    // once length bytes are written.
    while (true) {
      int count = written + 1;
      result[written] = (byte) value;
      if (count == length) {
        // The String(byte[], int) constructor puts the high byte 0 above each byte, so every char
        // equals the unsigned byte value.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = bytes[position];
      position++;
      written = count;
      value += delta;
    }
  }

  /**
   * Called from the static initializer; calling it again resets the table and nameSeed to these
   * values.
   */
  public static void initNames() {
    nameBytes = new byte[]{};
    nameSeed = 138;
  }

  /**
   * The first call clears every bound field and detaches the click listener. A later call finds
   * target already null and throws IllegalStateException with a message built by decodeString.
   */
  public void unbind() {
    int step = unbindOddCounter + 49;
    unbindEvenCounter = step % 128;
    int parity = step % 2;
    SelfieActivity target = this.target;
    if (target != null) {
      // Cleared before the fields, so that any further unbind call takes the failure path below.
      this.target = null;
      target.cameraContainer = null;
      target.ivOvalFaceFrame = null;
      target.circularCameraOverlay = null;
      target.circleMainAnchor = null;
      target.ivGrayCircleCameraOutline = null;
      target.ivBaseGrayCircleCameraOutline = null;
      target.ivFailCircleCameraOutline = null;
      target.ivDetectingCameraOutline = null;
      target.ivGetReadyCameraOutline = null;
      target.ivSuccessCameraOutline = null;
      target.ivFailCameraOutline = null;
      target.txtTopMessage = null;
      target.bottomContainer = null;
      target.feedbackTxt = null;
      target.txtSpoofWarning = null;
      target.bgSpoofWarning = null;
      target.txtCameraLid = null;
      target.manualCaptureInstructions = null;
      target.ivLogoTop = null;
      target.btnShutter = null;
      // Removes the listener from the button, so the view no longer holds the listener that
      // captures the activity.
      shutterButton.setOnClickListener(null);
      shutterButton = null;
      // Updates the unbind counters; when the new step is odd, the method returns here.
      int nextStep = unbindEvenCounter + 71;
      unbindOddCounter = nextStep % 128;
      if ((nextStep % 2 == 0 ? 28 : 13) != 28) {
        return;
      }
      try {
        int crash = 14 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
    // The message is built only on this failure path. Color.green(0) and Color.alpha(0) are 0, so
    // the mask is 58 and the seed is -1628194377.
    byte mask = (byte) (Color.green(0) + 58);
    int seed = -1628194377 - Color.alpha(0);
    float complexToFloat = TypedValue.complexToFloat(0);
    short delta = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    int lengthIndex = -90 - (ViewConfiguration.getLongPressTimeout() >> 16);
    int offset = 81119497 + (android.os.Process.myTid() >> 22);
    Object[] out;
    Object[] result = out = new Object[1];
    decodeString(mask, seed, delta, lengthIndex, offset, out);
    String message = ((String) result[0]).intern();
    throw new IllegalStateException(message);
  }

  /**
   * The unchecked cast to T is erased, so the original Throwable is thrown unchanged, checked or
   * not. The RuntimeException return type lets callers write throw rethrow(e), and the method
   * never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
