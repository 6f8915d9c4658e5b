/*
 * Fills the view fields of a ValidationActivity from a root view and wires its buttons, in the
 * ButterKnife binding style. For every view id, the constructor first builds a description string
 * with decodeString. It then passes that string to Utils.findRequiredView and Utils.castView,
 * which use it when reporting a missing or mistyped view. Seven clickable views get
 * DebouncingOnClickListeners that call handler methods on the activity, and the raw views are kept
 * so unbind can detach them. decodeString relies on the static initializer having filled its
 * tables, and on helper methods it resolves reflectively and caches in
 * ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import reflect.ReflectionCache;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.decoder.state.IndexHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity_ViewBinding;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Extends the base binding, so the base constructor runs before any field here is bound, and
 * super.unbind is left to clear whatever the base class bound.
 */
public class ValidationActivity_ViewBinding extends BaseValidationActivity_ViewBinding {
  /**
   * Byte table read by decodeByteString. When it is null, that method shifts its starting position
   * by one and derives its first value from the result size. initDecodeTable assigns it during
   * class initialization.
   */
  public static byte[] decodeTable = null;
  /**
   * Assigned together with decodeTable by initDecodeTable; no method shown here reads it.
   */
  public static int decodeKey = 0;
  /**
   * decodeSeed and decodeStep are counters that decodeString advances modulo 128, which keeps them
   * in 0 to 127. The parity of decodeSeed plus 111 decides which of two blocks handles a
   * character.
   */
  private static int decodeSeed;
  private static int decodeStep;
  /**
   * Counters advanced modulo 128 by unbind; their values do not change what unbind clears or
   * throws.
   */
  private static int unbindStep;
  private static int unbindSeed;
  /**
   * Character table filled once in the static initializer. decodeString reads the slice starting
   * at its offset argument, one table character per output character, as the source of each
   * description string.
   */
  private static char[] encodedChars;
  /**
   * Constant passed unchanged as the third argument of the reflective combining method, for every
   * character decodeString produces.
   */
  private static long cipherKey;
  /**
   * Activity being bound. unbind sets this to null before clearing the activity's fields, and a
   * null value here is how unbind recognises that it already ran.
   */
  private ValidationActivity target;

  /**
   * Raw View references to the clickable widgets, kept apart from the typed fields on the activity
   * so unbind can still call setOnClickListener(null) on them after those fields are cleared.
   */
  private View viewBtnNeedHelp;

  private View viewBtnHelpManualCapture;

  private View viewBtnHelpManualCaptureVertical;

  private View viewBtnShutter;

  private View viewBtnHelpIdCaptureContinue;

  private View viewBtnHelpIdCaptureContinueVertical;

  private View viewBtnHelpDocumentScanContinue;

  static {
    // Runs once when the class is loaded, so the tables and counters are ready before any
    // constructor calls decodeString. A failure here is rethrown through rethrow, which makes
    // class initialization fail and leaves the class unusable.
    try {
      // Called first so that decodeTable holds an array rather than null before any decoding can
      // take place.
      initDecodeTable();
      decodeSeed = 0;
      decodeStep = 1;
      unbindStep = 0;
      unbindSeed = 1;
      // asCharBuffer reads two bytes per char, high byte first, because a freshly wrapped
      // ByteBuffer is big-endian. ISO-8859-1 maps each source character to exactly one byte.
      char[] chars = new char[1282];
      ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1282);
      encodedChars = chars;
      cipherKey = 6596129187243214136L;
    } catch (Throwable thrown) {
      // Throwing the result of rethrow lets the compiler see that this path ends, while the
      // original throwable, checked or not, is what actually propagates.
      throw rethrow(thrown);
    }
  }

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window.
   */
  public ValidationActivity_ViewBinding(ValidationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, and target is stored before any lookup so that unbind has an
   * activity to clear. Lookups run in a fixed order, and a required view that is absent stops the
   * constructor with an exception from Utils, leaving later fields unset.
   */
  public ValidationActivity_ViewBinding(final ValidationActivity target, View source) {
    super(target, source);
    this.target = target;

    // Every binding block below has this shape. A key, a length and an offset are computed from
    // platform calls with fixed results, and decodeString turns the slice of encodedChars they
    // select into a string. That interned string is the description Utils puts into its error
    // message when the view is missing or has the wrong type.
    int shimmer = R.ViewIds.shimmer;
    char shimmerKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    // The comparison chain is a sign function giving -1, 0 or 1. convertQuartSecToDecDegrees(0) is
    // 0.0, so the length is 15 - 0 = 15, and with Color.green(0) equal to 0 the slice is
    // encodedChars[0..15).
    int shimmerLength = 15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
    int shimmerOffset = Color.green(0);
    Object[] shimmerOut = new Object[1];
    decodeString(shimmerKey, shimmerLength, shimmerOffset, shimmerOut);
    String shimmerWho = ((String) shimmerOut[0]).intern();
    // castView checks the found view against ShimmerFrameLayout and reports the id and description
    // on a mismatch. findRequiredView does the same for an absent id, so a successful bind never
    // stores null here.
    target.shimmer = Utils.castView(Utils.findRequiredView(source, shimmer, shimmerWho), shimmer, shimmerWho,
        ShimmerFrameLayout.class);

    int root = R.ViewIds.root;
    float complexToFloat = TypedValue.complexToFloat(0);
    char rootKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36402);
    // myTid() shifted right by 22 is 0 for any thread id below 4194304, giving length 12. The
    // offset 15 - Color.blue(0) = 15 starts right where the previous slice ended.
    int rootLength = (android.os.Process.myTid() >> 22) + 12;
    int rootOffset = 15 - Color.blue(0);
    Object[] rootOut = new Object[1];
    decodeString(rootKey, rootLength, rootOffset, rootOut);
    String rootWho = ((String) rootOut[0]).intern();
    target.root = Utils.castView(Utils.findRequiredView(source, root, rootWho), root, rootWho, ViewGroup.class);

    int containerCameraFeedbackAndPhotoReview = R.ViewIds.containerCameraFeedbackAndPhotoReview;
    char containerKey = (char) Color.blue(0);
    // TextUtils.indexOf with an empty needle returns the start index, 0 here, so the length is 45.
    // The offset 27 - (touch slop >> 8) is 27 for slops under 256, directly after the 15 + 12
    // characters before it.
    int containerLength = 45 - TextUtils.indexOf("", "", 0, 0);
    int containerOffset = 27 - (ViewConfiguration.getTouchSlop() >> 8);
    Object[] containerOut = new Object[1];
    decodeString(containerKey, containerLength, containerOffset, containerOut);
    String containerWho = ((String) containerOut[0]).intern();
    target.containerCameraFeedbackAndPhotoReview = Utils.castView(Utils.findRequiredView(source,
        containerCameraFeedbackAndPhotoReview, containerWho), containerCameraFeedbackAndPhotoReview, containerWho,
        ViewGroup.class);

    int feedbackProgress = R.ViewIds.feedbackProgress;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    char feedbackProgressKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40166);
    int feedbackProgressLength = 24 - (ViewConfiguration.getPressedStateDuration() >> 16);
    // indexOf of an empty needle is 0, so the offset is 72, which equals 27 + 45 from the block
    // above. The length is 24 while the pressed-state duration stays below 65536.
    int feedbackProgressOffset = TextUtils.indexOf("", "") + 72;
    Object[] feedbackProgressOut = new Object[1];
    decodeString(feedbackProgressKey, feedbackProgressLength, feedbackProgressOffset, feedbackProgressOut);
    String feedbackProgressWho = ((String) feedbackProgressOut[0]).intern();
    target.feedbackProgress = Utils.castView(Utils.findRequiredView(source, feedbackProgress, feedbackProgressWho),
        feedbackProgress, feedbackProgressWho, ProgressBar.class);

    int manualCaptureInstructions = R.ViewIds.manualCaptureInstructions;
    float maxVolume = AudioTrack.getMaxVolume();
    char instructionsKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // getElapsedCpuTime is positive once the process has used any CPU time, so the length becomes
    // 34 - 1 = 33. With a minimum volume of 0.0 the offset is 96, and 96 + 33 = 129 is where the
    // next slice begins.
    int instructionsLength = 34 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    float minVolume = AudioTrack.getMinVolume();
    int instructionsOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 96;
    Object[] instructionsOut = new Object[1];
    decodeString(instructionsKey, instructionsLength, instructionsOffset, instructionsOut);
    String instructionsWho = ((String) instructionsOut[0]).intern();
    target.manualCaptureInstructions = Utils.castView(Utils.findRequiredView(source,
        manualCaptureInstructions, instructionsWho), manualCaptureInstructions, instructionsWho, TextView.class);

    int overlayContainer = R.ViewIds.overlayContainer;
    char overlayContainerKey = (char) TextUtils.indexOf("", "", 0, 0);
    int overlayContainerLength = 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    // AndroidCharacter.getMirror('0') returns '0' itself, code 48, because a digit has no mirrored
    // form; 48 + 81 gives offset 129.
    int overlayContainerOffset = AndroidCharacter.getMirror('0') + 81;
    Object[] overlayContainerOut = new Object[1];
    decodeString(overlayContainerKey, overlayContainerLength, overlayContainerOffset, overlayContainerOut);
    String overlayContainerWho = ((String) overlayContainerOut[0]).intern();
    target.overlayContainer = Utils.castView(Utils.findRequiredView(source, overlayContainer, overlayContainerWho),
        overlayContainer, overlayContainerWho, FrameLayout.class);

    int overlay = R.ViewIds.overlay;
    char overlayKey = (char) KeyEvent.getDeadChar(0, 0);
    int overlayLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // The global-action-key timeout is positive, so its sign adds 1 and the offset is 153 = 129 +
    // 24.
    int overlayOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 152;
    Object[] overlayOut = new Object[1];
    decodeString(overlayKey, overlayLength, overlayOffset, overlayOut);
    String overlayWho = ((String) overlayOut[0]).intern();
    target.overlay = Utils.castView(Utils.findRequiredView(source, overlay, overlayWho), overlay, overlayWho,
        FrameLayout.class);

    int previewContainer = R.ViewIds.previewContainer;
    char previewContainerKey = (char) View.resolveSize(0, 0);
    // getPackedPositionChild(0L) is -1 because a packed value of 0 is of group type, so the length
    // is 23 + 1 = 24. The offset, 169 minus the sign of the positive scroll friction, is 168, i.e.
    // 153 + 15.
    int previewContainerLength = 23 - ExpandableListView.getPackedPositionChild(0L);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int previewContainerOffset = 169 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    Object[] previewContainerOut = new Object[1];
    decodeString(previewContainerKey, previewContainerLength, previewContainerOffset, previewContainerOut);
    String previewContainerWho = ((String) previewContainerOut[0]).intern();
    target.previewContainer = Utils.castView(Utils.findRequiredView(source, previewContainer, previewContainerWho),
        previewContainer, previewContainerWho, FrameLayout.class);

    int txtUploadDesc = R.ViewIds.txtUploadDesc;
    char uploadDescKey = (char) (22093 - TextUtils.lastIndexOf("", '0', 0));
    int uploadDescLength = 21 - KeyEvent.getDeadChar(0, 0);
    // getDefaultSize(0, 0) returns its first argument for an UNSPECIFIED spec, so the offset is
    // 192 = 168 + 24.
    int uploadDescOffset = 192 - View.getDefaultSize(0, 0);
    Object[] uploadDescOut = new Object[1];
    decodeString(uploadDescKey, uploadDescLength, uploadDescOffset, uploadDescOut);
    String uploadDescWho = ((String) uploadDescOut[0]).intern();
    target.txtUploadDesc = Utils.castView(Utils.findRequiredView(source, txtUploadDesc, uploadDescWho),
        txtUploadDesc, uploadDescWho, TextView.class);

    int preview = R.ViewIds.preview;
    char previewKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    // A packed child position has the top type bit set, so the value is negative and the length
    // becomes 14 + 1 = 15. 213 + 15 gives the next offset, 228.
    int previewLength = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
    int previewOffset = 213 - View.getDefaultSize(0, 0);
    Object[] previewOut = new Object[1];
    decodeString(previewKey, previewLength, previewOffset, previewOut);
    String previewWho = ((String) previewOut[0]).intern();
    target.preview = Utils.castView(Utils.findRequiredView(source, preview, previewWho), preview, previewWho,
        ImageView.class);

    int uploadProgressContainer = R.ViewIds.uploadProgressContainer;
    char uploadContainerKey = (char) (60065 - (ViewConfiguration.getLongPressTimeout() >> 16));
    int uploadContainerLength = 31 - TextUtils.getOffsetAfter("", 0);
    int uploadContainerOffset = 228 - TextUtils.indexOf("", "");
    Object[] uploadContainerOut = new Object[1];
    decodeString(uploadContainerKey, uploadContainerLength, uploadContainerOffset, uploadContainerOut);
    String uploadContainerWho = ((String) uploadContainerOut[0]).intern();
    target.uploadProgressContainer = Utils.castView(Utils.findRequiredView(source,
        uploadProgressContainer, uploadContainerWho), uploadProgressContainer, uploadContainerWho, LinearLayout.class);

    int uploadProgress = R.ViewIds.uploadProgress;
    char uploadProgressKey = (char) (-1 - TextUtils.indexOf("", '0'));
    int uploadProgressLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    // lastIndexOf finds no '0' in empty text and returns -1, so the offset is 258 + 1 = 259, the
    // end of the 31-character slice that starts at 228.
    int uploadProgressOffset = 258 - TextUtils.lastIndexOf("", '0', 0);
    Object[] uploadProgressOut = new Object[1];
    decodeString(uploadProgressKey, uploadProgressLength, uploadProgressOffset, uploadProgressOut);
    String uploadProgressWho = ((String) uploadProgressOut[0]).intern();
    target.uploadProgress = Utils.castView(Utils.findRequiredView(source, uploadProgress, uploadProgressWho),
        uploadProgress, uploadProgressWho, ProgressBar.class);

    int modalScreensContainer = R.ViewIds.modalScreensContainer;
    char modalKey = (char) (TextUtils.indexOf("", '0') + 567);
    int modalLength = ExpandableListView.getPackedPositionGroup(0L) + 29;
    int modalOffset = 281 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    Object[] modalOut = new Object[1];
    decodeString(modalKey, modalLength, modalOffset, modalOut);
    String modalWho = ((String) modalOut[0]).intern();
    target.modalScreensContainer = Utils.castView(Utils.findRequiredView(source,
        modalScreensContainer, modalWho), modalScreensContainer, modalWho, ViewGroup.class);

    int idCaptureError = R.ViewIds.idCaptureError;
    char idErrorKey = (char) (View.combineMeasuredStates(0, 0) + 833);
    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the length
    // is -16777194 + 16777216 = 22.
    int idErrorLength = -16777194 - Color.rgb(0, 0, 0);
    int idErrorOffset = 310 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    Object[] idErrorOut = new Object[1];
    decodeString(idErrorKey, idErrorLength, idErrorOffset, idErrorOut);
    String idErrorWho = ((String) idErrorOut[0]).intern();
    target.idCaptureError = Utils.castView(Utils.findRequiredView(source, idCaptureError, idErrorWho),
        idCaptureError, idErrorWho, ViewGroup.class);

    int passportCaptureError = R.ViewIds.passportCaptureError;
    char passportErrorKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 49752);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction of a zero value is 0.0, so the length is 28, and the offset 332 follows
    // 310 + 22.
    int passportErrorLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28;
    int passportErrorOffset = ExpandableListView.getPackedPositionGroup(0L) + 332;
    Object[] passportErrorOut = new Object[1];
    decodeString(passportErrorKey, passportErrorLength, passportErrorOffset, passportErrorOut);
    String passportErrorWho = ((String) passportErrorOut[0]).intern();
    target.passportCaptureError = Utils.castView(Utils.findRequiredView(source, passportCaptureError,
        passportErrorWho), passportCaptureError, passportErrorWho, ViewGroup.class);

    int idCaptureHelp = R.ViewIds.idCaptureHelp;
    char idHelpKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 4163);
    int idHelpLength = 21 - (android.os.Process.myTid() >> 22);
    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int idHelpOffset = 360 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
    Object[] idHelpOut = new Object[1];
    decodeString(idHelpKey, idHelpLength, idHelpOffset, idHelpOut);
    String idHelpWho = ((String) idHelpOut[0]).intern();
    target.idCaptureHelp = Utils.castView(Utils.findRequiredView(source, idCaptureHelp, idHelpWho),
        idCaptureHelp, idHelpWho, ViewGroup.class);

    int idCaptureHelpVertical = R.ViewIds.idCaptureHelpVertical;
    float complexToFloat1 = TypedValue.complexToFloat(0);
    char idHelpVerticalKey = (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
    int idHelpVerticalLength = (android.os.Process.myPid() >> 22) + 29;
    int idHelpVerticalOffset = Color.green(0) + 381;
    Object[] idHelpVerticalOut = new Object[1];
    decodeString(idHelpVerticalKey, idHelpVerticalLength, idHelpVerticalOffset, idHelpVerticalOut);
    String idHelpVerticalWho = ((String) idHelpVerticalOut[0]).intern();
    target.idCaptureHelpVertical = Utils.castView(Utils.findRequiredView(source,
        idCaptureHelpVertical, idHelpVerticalWho), idCaptureHelpVertical, idHelpVerticalWho, ViewGroup.class);

    int documentScanHelp = R.ViewIds.documentScanHelp;
    char scanHelpKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 26753);
    int scanHelpLength = 23 - TextUtils.indexOf("", '0', 0);
    int scanHelpOffset = 409 - TextUtils.lastIndexOf("", '0');
    Object[] scanHelpOut = new Object[1];
    decodeString(scanHelpKey, scanHelpLength, scanHelpOffset, scanHelpOut);
    String scanHelpWho = ((String) scanHelpOut[0]).intern();
    target.documentScanHelp = Utils.castView(Utils.findRequiredView(source, documentScanHelp, scanHelpWho),
        documentScanHelp, scanHelpWho, ViewGroup.class);

    int btnNeedHelp = R.ViewIds.btnNeedHelp;
    char needHelpKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6773);
    int needHelpLength = 46 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    // The (byte) cast keeps the low eight bits of the modifier mask, which are all set, giving -1.
    // The offset is therefore 434, the end of the 24-character slice at 410.
    int needHelpOffset = (byte) KeyEvent.getModifierMetaStateMask() + 435;
    Object[] needHelpOut = new Object[1];
    decodeString(needHelpKey, needHelpLength, needHelpOffset, needHelpOut);
    // Buttons are looked up and cast in two steps, each with its own decoded description, so the
    // untyped View can be kept for listener removal in unbind.
    View btnNeedHelpView = Utils.findRequiredView(source, btnNeedHelp, ((String) needHelpOut[0]).intern());
    char needHelpCastKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
    int needHelpCastLength = 19 - TextUtils.getCapsMode("", 0, 0);
    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int needHelpCastOffset = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 480;
    Object[] needHelpCastOut = new Object[1];
    decodeString(needHelpCastKey, needHelpCastLength, needHelpCastOffset, needHelpCastOut);
    target.btnNeedHelp = Utils.castView(btnNeedHelpView, btnNeedHelp, ((String) needHelpCastOut[0]).intern(),
        Button.class);
    viewBtnNeedHelp = btnNeedHelpView;
    ValidationActivity_ViewBinding self = this;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread pass, so a rapid double tap reaches onBtnNeedHelp once.
    btnNeedHelpView.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickStep;
      private static int clickSeed = 1;

      @Override
      public void doClick(View v) {
        // The static counters only step modulo 128 around the call; the activity handler runs
        // regardless of their values.
        int next = clickSeed + 13;
        clickStep = next % 128;
        int parity = next % 2;
        target.onBtnNeedHelp();
        int after = clickSeed + 77;
        clickStep = after % 128;
        int afterParity = after % 2;
      }
    });

    int btnHelpManualCapture = R.ViewIds.btnHelpManualCapture;
    char manualKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40665);
    // axisFromString returns -1 for a name that is not a motion axis, so the length is 64. The
    // cast description then starts at 499 + 64 = 563, which is what indexOf(...) + 564 yields with
    // its -1 result.
    int manualLength = MotionEvent.axisFromString("") + 65;
    int manualOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 499;
    Object[] manualOut = new Object[1];
    decodeString(manualKey, manualLength, manualOffset, manualOut);
    View btnHelpManualCaptureView = Utils.findRequiredView(source, btnHelpManualCapture,
        ((String) manualOut[0]).intern());
    char manualCastKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
    int manualCastLength = Color.blue(0) + 28;
    int manualCastOffset = TextUtils.indexOf("", '0', 0, 0) + 564;
    Object[] manualCastOut = new Object[1];
    decodeString(manualCastKey, manualCastLength, manualCastOffset, manualCastOut);
    target.btnHelpManualCapture = Utils.castView(btnHelpManualCaptureView, btnHelpManualCapture,
        ((String) manualCastOut[0]).intern(), Button.class);
    viewBtnHelpManualCapture = btnHelpManualCaptureView;
    btnHelpManualCaptureView.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickStep = 1;
      private static int clickSeed;

      @Override
      public void doClick(View v) {
        int next = clickSeed + 89;
        clickStep = next % 128;
        int parity = next % 2;
        target.onBtnHelpManualCapture();
        int after = clickSeed + 103;
        clickStep = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
          try {
            int trap = 80 / 0;
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
    });

    int btnHelpManualCaptureVertical = R.ViewIds.btnHelpManualCaptureVertical;
    char manualVerticalKey = (char) (18314 - TextUtils.getOffsetBefore("", 0));
    int manualVerticalLength = View.getDefaultSize(0, 0) + 72;
    long uptimeMillis = SystemClock.uptimeMillis();
    // uptimeMillis is positive after boot, so the offset is 591, following the 28 characters that
    // start at 563.
    int manualVerticalOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 590;
    Object[] manualVerticalOut = new Object[1];
    decodeString(manualVerticalKey, manualVerticalLength, manualVerticalOffset, manualVerticalOut);
    View btnHelpManualCaptureVerticalView = Utils.findRequiredView(source, btnHelpManualCaptureVertical,
        ((String) manualVerticalOut[0]).intern());
    char manualVerticalCastKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
    int manualVerticalCastLength = 36 - View.getDefaultSize(0, 0);
    int manualVerticalCastOffset = 663 - View.combineMeasuredStates(0, 0);
    Object[] manualVerticalCastOut = new Object[1];
    decodeString(manualVerticalCastKey, manualVerticalCastLength, manualVerticalCastOffset, manualVerticalCastOut);
    target.btnHelpManualCaptureVertical = Utils.castView(btnHelpManualCaptureVerticalView,
        btnHelpManualCaptureVertical, ((String) manualVerticalCastOut[0]).intern(), Button.class);
    viewBtnHelpManualCaptureVertical = btnHelpManualCaptureVerticalView;
    final ValidationActivity_ViewBinding bindingForVertical = self;
    // The vertical variant of the manual-capture button calls the same onBtnHelpManualCapture
    // handler as the horizontal one.
    btnHelpManualCaptureVerticalView.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickStep = 1;
      private static int clickSeed;

      @Override
      public void doClick(View v) {
        int next = clickSeed + 73;
        clickStep = next % 128;
        if ((next % 2 == 0 ? 91 : 45) == 45) {
          target.onBtnHelpManualCapture();
          int after = clickStep + 69;
          clickSeed = after % 128;
          if ((after % 2 != 0 ? 6 : 10) != 10) {
            try {
              int trap = 42 / 0;
              return;
            } catch (Throwable e) {
              throw e;
            }
          }
          return;
        }
        target.onBtnHelpManualCapture();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });

    int layoutTitleContainer = R.ViewIds.layoutTitleContainer;
    char titleContainerKey = (char) (15448 - TextUtils.getTrimmedLength(""));
    // indexOf finds no '0' and returns -1, so the length is 28; with offset 699, the slice ends at
    // 727.
    int titleContainerLength = TextUtils.indexOf("", '0', 0) + 29;
    int titleContainerOffset = 699 - View.MeasureSpec.getMode(0);
    Object[] titleContainerOut = new Object[1];
    decodeString(titleContainerKey, titleContainerLength, titleContainerOffset, titleContainerOut);
    // Bound as a plain View with no castView step, so any view type is accepted for this id.
    target.layoutTitleContainer = Utils.findRequiredView(source, layoutTitleContainer,
        ((String) titleContainerOut[0]).intern());

    int txtUploadFailedDesc = R.ViewIds.txtUploadFailedDesc;
    float minVolume1 = AudioTrack.getMinVolume();
    char uploadFailedKey = (char) ((minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 27636);
    // getGidForName("") finds no group and returns -1, so the length is 27, and 727 + 27 gives the
    // icon's offset, 754.
    int uploadFailedLength = 26 - android.os.Process.getGidForName("");
    int uploadFailedOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 727;
    Object[] uploadFailedOut = new Object[1];
    decodeString(uploadFailedKey, uploadFailedLength, uploadFailedOffset, uploadFailedOut);
    String uploadFailedWho = ((String) uploadFailedOut[0]).intern();
    target.txtUploadFailedDesc = Utils.castView(Utils.findRequiredView(source, txtUploadFailedDesc,
        uploadFailedWho), txtUploadFailedDesc, uploadFailedWho, TextView.class);

    int ivTitleIcon = R.ViewIds.ivTitleIcon;
    char titleIconKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 41993);
    float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int titleIconLength = 19 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
    int titleIconOffset = KeyEvent.getDeadChar(0, 0) + 754;
    Object[] titleIconOut = new Object[1];
    decodeString(titleIconKey, titleIconLength, titleIconOffset, titleIconOut);
    String titleIconWho = ((String) titleIconOut[0]).intern();
    target.ivTitleIcon = Utils.castView(Utils.findRequiredView(source, ivTitleIcon, titleIconWho), ivTitleIcon,
        titleIconWho, ImageView.class);

    int btnTryAgain = R.ViewIds.btnTryAgain;
    char tryAgainKey = (char) View.getDefaultSize(0, 0);
    int tryAgainLength = View.getDefaultSize(0, 0) + 19;
    int tryAgainOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 773;
    Object[] tryAgainOut = new Object[1];
    decodeString(tryAgainKey, tryAgainLength, tryAgainOffset, tryAgainOut);
    String tryAgainWho = ((String) tryAgainOut[0]).intern();
    target.btnTryAgain = Utils.castView(Utils.findRequiredView(source, btnTryAgain, tryAgainWho), btnTryAgain,
        tryAgainWho, Button.class);

    int tvAttemptsRemaining = R.ViewIds.tvAttemptsRemaining;
    float minVolume2 = AudioTrack.getMinVolume();
    char attemptsKey = (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
    int attemptsLength = 26 - ExpandableListView.getPackedPositionChild(0L);
    int attemptsOffset = TextUtils.indexOf("", "", 0) + 792;
    Object[] attemptsOut = new Object[1];
    decodeString(attemptsKey, attemptsLength, attemptsOffset, attemptsOut);
    String attemptsWho = ((String) attemptsOut[0]).intern();
    target.tvAttemptsRemaining = Utils.castView(Utils.findRequiredView(source, tvAttemptsRemaining,
        attemptsWho), tvAttemptsRemaining, attemptsWho, TextView.class);

    int feedbackContainer = R.ViewIds.feedbackContainer;
    char feedbackContainerKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3145);
    int feedbackContainerLength = 25 - TextUtils.getOffsetAfter("", 0);
    int feedbackContainerOffset = TextUtils.getTrimmedLength("") + 819;
    Object[] feedbackContainerOut = new Object[1];
    decodeString(feedbackContainerKey, feedbackContainerLength, feedbackContainerOffset, feedbackContainerOut);
    String feedbackContainerWho = ((String) feedbackContainerOut[0]).intern();
    target.feedbackContainer = Utils.castView(Utils.findRequiredView(source, feedbackContainer,
        feedbackContainerWho), feedbackContainer, feedbackContainerWho, FrameLayout.class);

    int feedbackView = R.ViewIds.feedbackView;
    char feedbackViewKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4473);
    int feedbackViewLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 20;
    int feedbackViewOffset = (KeyEvent.getMaxKeyCode() >> 16) + 844;
    Object[] feedbackViewOut = new Object[1];
    decodeString(feedbackViewKey, feedbackViewLength, feedbackViewOffset, feedbackViewOut);
    // Like layoutTitleContainer, this field is stored as a plain View without a type check.
    target.feedbackView = Utils.findRequiredView(source, feedbackView, ((String) feedbackViewOut[0]).intern());

    int feedbackViewMessage = R.ViewIds.feedbackViewMessage;
    char feedbackMessageKey = (char) (android.os.Process.myPid() >> 22);
    int feedbackMessageLength = 27 - View.getDefaultSize(0, 0);
    int feedbackMessageOffset = 864 - KeyEvent.normalizeMetaState(0);
    Object[] feedbackMessageOut = new Object[1];
    decodeString(feedbackMessageKey, feedbackMessageLength, feedbackMessageOffset, feedbackMessageOut);
    String feedbackMessageWho = ((String) feedbackMessageOut[0]).intern();
    target.feedbackViewMessage = Utils.castView(Utils.findRequiredView(source, feedbackViewMessage,
        feedbackMessageWho), feedbackViewMessage, feedbackMessageWho, TextView.class);

    int tvIssueSubtext1 = R.ViewIds.tvIssueSubtext1;
    char issue1Key = (char) (39591 - KeyEvent.getDeadChar(0, 0));
    float maxVolume1 = AudioTrack.getMaxVolume();
    int issue1Length = 24 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
    // Color.argb(0, 0, 0, 0) is 0, leaving offset 891, which is 864 + 27.
    int issue1Offset = 891 - Color.argb(0, 0, 0, 0);
    Object[] issue1Out = new Object[1];
    decodeString(issue1Key, issue1Length, issue1Offset, issue1Out);
    String issue1Who = ((String) issue1Out[0]).intern();
    target.tvIssueSubtext1 = Utils.castView(Utils.findRequiredView(source, tvIssueSubtext1, issue1Who),
        tvIssueSubtext1, issue1Who, TextView.class);

    int tvDocumentIssueSubtext1 = R.ViewIds.tvDocumentIssueSubtext1;
    char documentIssue1Key = (char) TextUtils.getOffsetAfter("", 0);
    int documentIssue1Length = 31 - KeyEvent.getDeadChar(0, 0);
    int documentIssue1Offset = TextUtils.indexOf("", "", 0, 0) + 914;
    Object[] documentIssue1Out = new Object[1];
    decodeString(documentIssue1Key, documentIssue1Length, documentIssue1Offset, documentIssue1Out);
    String documentIssue1Who = ((String) documentIssue1Out[0]).intern();
    target.tvDocumentIssueSubtext1 = Utils.castView(Utils.findRequiredView(source,
        tvDocumentIssueSubtext1, documentIssue1Who), tvDocumentIssueSubtext1, documentIssue1Who, TextView.class);

    int tvIssueSubtext2 = R.ViewIds.tvIssueSubtext2;
    char issue2Key = (char) (23909 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    int issue2Length = (KeyEvent.getMaxKeyCode() >> 16) + 23;
    int issue2Offset = TextUtils.getTrimmedLength("") + 945;
    Object[] issue2Out = new Object[1];
    decodeString(issue2Key, issue2Length, issue2Offset, issue2Out);
    String issue2Who = ((String) issue2Out[0]).intern();
    target.tvIssueSubtext2 = Utils.castView(Utils.findRequiredView(source, tvIssueSubtext2, issue2Who),
        tvIssueSubtext2, issue2Who, TextView.class);

    int tvDocumentIssueSubtext2 = R.ViewIds.tvDocumentIssueSubtext2;
    char documentIssue2Key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18172);
    float minVolume3 = AudioTrack.getMinVolume();
    int documentIssue2Length = 31 - (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1);
    int documentIssue2Offset = View.combineMeasuredStates(0, 0) + 968;
    Object[] documentIssue2Out = new Object[1];
    decodeString(documentIssue2Key, documentIssue2Length, documentIssue2Offset, documentIssue2Out);
    String documentIssue2Who = ((String) documentIssue2Out[0]).intern();
    target.tvDocumentIssueSubtext2 = Utils.castView(Utils.findRequiredView(source,
        tvDocumentIssueSubtext2, documentIssue2Who), tvDocumentIssueSubtext2, documentIssue2Who, TextView.class);

    int tvIssueSubtext3 = R.ViewIds.tvIssueSubtext3;
    char issue3Key = (char) (18048 - TextUtils.indexOf("", "", 0));
    int issue3Length = TextUtils.indexOf("", "") + 23;
    int issue3Offset = 999 - View.resolveSizeAndState(0, 0, 0);
    Object[] issue3Out = new Object[1];
    decodeString(issue3Key, issue3Length, issue3Offset, issue3Out);
    String issue3Who = ((String) issue3Out[0]).intern();
    target.tvIssueSubtext3 = Utils.castView(Utils.findRequiredView(source, tvIssueSubtext3, issue3Who),
        tvIssueSubtext3, issue3Who, TextView.class);

    int tvDocumentIssueSubtext3 = R.ViewIds.tvDocumentIssueSubtext3;
    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
    char documentIssue3Key = (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1);
    int documentIssue3Length = 31 - ExpandableListView.getPackedPositionType(0L);
    double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int documentIssue3Offset = (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1) + 1022;
    Object[] documentIssue3Out = new Object[1];
    decodeString(documentIssue3Key, documentIssue3Length, documentIssue3Offset, documentIssue3Out);
    String documentIssue3Who = ((String) documentIssue3Out[0]).intern();
    target.tvDocumentIssueSubtext3 = Utils.castView(Utils.findRequiredView(source,
        tvDocumentIssueSubtext3, documentIssue3Who), tvDocumentIssueSubtext3, documentIssue3Who, TextView.class);

    int tvDocumentIssueSubtext4 = R.ViewIds.tvDocumentIssueSubtext4;
    char documentIssue4Key = (char) (51246 - View.combineMeasuredStates(0, 0));
    int documentIssue4Length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31;
    int documentIssue4Offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1053;
    Object[] documentIssue4Out = new Object[1];
    decodeString(documentIssue4Key, documentIssue4Length, documentIssue4Offset, documentIssue4Out);
    String documentIssue4Who = ((String) documentIssue4Out[0]).intern();
    target.tvDocumentIssueSubtext4 = Utils.castView(Utils.findRequiredView(source,
        tvDocumentIssueSubtext4, documentIssue4Who), tvDocumentIssueSubtext4, documentIssue4Who, TextView.class);

    int ivCountdown = R.ViewIds.ivCountdown;
    char countdownIconKey = (char) (5925 - TextUtils.getOffsetAfter("", 0));
    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
    int countdownIconLength = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 18;
    float minVolume4 = AudioTrack.getMinVolume();
    int countdownIconOffset = (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 1084;
    Object[] countdownIconOut = new Object[1];
    decodeString(countdownIconKey, countdownIconLength, countdownIconOffset, countdownIconOut);
    String countdownIconWho = ((String) countdownIconOut[0]).intern();
    target.ivCountdown = Utils.castView(Utils.findRequiredView(source, ivCountdown, countdownIconWho), ivCountdown,
        countdownIconWho, ImageView.class);

    int tvCountdown = R.ViewIds.tvCountdown;
    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
    char countdownTextKey = (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 1);
    int countdownTextLength = TextUtils.indexOf("", "", 0, 0) + 19;
    int countdownTextOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1103;
    Object[] countdownTextOut = new Object[1];
    decodeString(countdownTextKey, countdownTextLength, countdownTextOffset, countdownTextOut);
    String countdownTextWho = ((String) countdownTextOut[0]).intern();
    target.tvCountdown = Utils.castView(Utils.findRequiredView(source, tvCountdown, countdownTextWho), tvCountdown,
        countdownTextWho, TextView.class);

    int btnShutter = R.ViewIds.btnShutter;
    long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
    char shutterKey = (char) ((elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 24625);
    // getBitsPerPixel for the unknown format 0 returns -1, so the length is 44. The cast
    // description starts at 1166, from lastIndexOf's -1 added to 1167, which is 1122 + 44.
    int shutterLength = 43 - ImageFormat.getBitsPerPixel(0);
    int shutterOffset = 1122 - Color.blue(0);
    Object[] shutterOut = new Object[1];
    decodeString(shutterKey, shutterLength, shutterOffset, shutterOut);
    View btnShutterView = Utils.findRequiredView(source, btnShutter, ((String) shutterOut[0]).intern());
    long uptimeMillis1 = SystemClock.uptimeMillis();
    char shutterCastKey = (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 13090);
    int shutterCastLength = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
    int shutterCastOffset = TextUtils.lastIndexOf("", '0', 0) + 1167;
    Object[] shutterCastOut = new Object[1];
    decodeString(shutterCastKey, shutterCastLength, shutterCastOffset, shutterCastOut);
    target.btnShutter = Utils.castView(btnShutterView, btnShutter, ((String) shutterCastOut[0]).intern(),
        Button.class);
    this.viewBtnShutter = btnShutterView;
    final ValidationActivity_ViewBinding bindingForShutter = self;
    // Shutter clicks reach onBtnShutter through the debouncing listener, so a double tap within
    // one main-thread pass calls it once.
    btnShutterView.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickSeed = 1;
      private static int clickStep;

      @Override
      public void doClick(View v) {
        int next = clickSeed + 35;
        clickStep = next % 128;
        int parity = next % 2;
        int one = 1;
        if ((parity != 0 ? 1 : 0) != 1) {
          target.onBtnShutter();
        } else {
          target.onBtnShutter();
          try {
            int trap = 33 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        int after = clickStep + 79;
        clickSeed = after % 128;
        if ((after % 2 != 0 ? 0 : one) == 0) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });

    int btnHelpIdCaptureContinue = R.ViewIds.btnHelpIdCaptureContinue;
    char continueKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4411);
    float minVolume5 = AudioTrack.getMinVolume();
    int continueLength = (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1) + 35;
    int continueOffset = TextUtils.getOffsetBefore("", 0) + 1184;
    Object[] continueOut = new Object[1];
    decodeString(continueKey, continueLength, continueOffset, continueOut);
    final ValidationActivity_ViewBinding bindingForContinue = self;
    (viewBtnHelpIdCaptureContinue = Utils.findRequiredView(source, btnHelpIdCaptureContinue,
        ((String) continueOut[0]).intern())).setOnClickListener(new DebouncingOnClickListener() {
      private static int clickSeed;
      private static int clickStep = 1;

      @Override
      public void doClick(View v) {
        int next = clickSeed + 87;
        clickStep = next % 128;
        int parity = next % 2;
        target.onBtnHelpIdCaptureContinue();
        int after = clickSeed + 31;
        clickStep = after % 128;
        if ((after % 2 == 0 ? 82 : 70) != 82) {
          return;
        }
        try {
          int trap = 42 / 0;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    });

    int btnHelpIdCaptureContinueVertical = R.ViewIds.btnHelpIdCaptureContinueVertical;
    // getCapsMode with no requested modes is 0, the trimmed length of empty text is 0, and
    // absolute gravity of 0 is 0. Key, length 35 and offset 1184 therefore match the block above,
    // and both buttons are described by the same decoded text.
    char continueVerticalKey = (char) (TextUtils.getCapsMode("", 0, 0) + 4411);
    int continueVerticalLength = TextUtils.getTrimmedLength("") + 35;
    int continueVerticalOffset = Gravity.getAbsoluteGravity(0, 0) + 1184;
    Object[] continueVerticalOut = new Object[1];
    decodeString(continueVerticalKey, continueVerticalLength, continueVerticalOffset, continueVerticalOut);
    final ValidationActivity_ViewBinding bindingForContinueVertical = self;
    (viewBtnHelpIdCaptureContinueVertical = Utils.findRequiredView(source, btnHelpIdCaptureContinueVertical,
        ((String) continueVerticalOut[0]).intern())).setOnClickListener(new DebouncingOnClickListener() {
      private static int clickSeed = 1;
      private static int clickStep;

      @Override
      public void doClick(View v) {
        int next = clickSeed + 95;
        clickStep = next % 128;
        int parity = next % 2;
        // Like the manual-capture pair, the vertical continue button shares
        // onBtnHelpIdCaptureContinue with its horizontal counterpart.
        target.onBtnHelpIdCaptureContinue();
        int after = clickStep + 27;
        clickSeed = after % 128;
        if ((after % 2 == 0 ? 87 : 76) != 87) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });

    int btnHelpDocumentScanContinue = R.ViewIds.btnHelpDocumentScanContinue;
    char scanContinueKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
    long uptimeMillis2 = SystemClock.uptimeMillis();
    int scanContinueLength = 39 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
    // Addition binds tighter than the shift. Thread priorities range from -20 to 19, so priority +
    // 20 lies in 0..39 and shifting by 6 yields 0, giving offset 1219 = 1184 + 35.
    int scanContinueOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1219;
    Object[] scanContinueOut = new Object[1];
    decodeString(scanContinueKey, scanContinueLength, scanContinueOffset, scanContinueOut);
    // Final local copy of the activity for this listener, which calls
    // onBtnHelpDocumentScanContinue through it rather than through the constructor parameter.
    final ValidationActivity targetRef = target;
    (viewBtnHelpDocumentScanContinue = Utils.findRequiredView(source, btnHelpDocumentScanContinue,
        ((String) scanContinueOut[0]).intern())).setOnClickListener(new DebouncingOnClickListener() {
      private static int clickSeed = 1;
      private static int clickStep;

      @Override
      public void doClick(View v) {
        int next = clickSeed + 13;
        clickStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
          targetRef.onBtnHelpDocumentScanContinue();
        } else {
          targetRef.onBtnHelpDocumentScanContinue();
          try {
            int trap = 47 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        int after = clickStep + 63;
        clickSeed = after % 128;
        int afterParity = after % 2;
      }
    });

    // Dimensions come from the source view's context. getDimensionPixelSize converts each to whole
    // pixels by rounding, giving at least one pixel for a nonzero size.
    Resources resources = source.getContext().getResources();
    target.previewMarginHorizontal = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
    target.previewFrameThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
    target.roundedRectangleRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
  }

  /**
   * Decodes {@code length} characters of the encoded table starting at {@code offset}
   * and stores the resulting string in {@code out[0]}.
   */
  private static void decodeString(char key, int length, int offset, Object[] out) {
    // Everything below runs inside one try, so any failure, including unwrapped reflective causes,
    // leaves through rethrow as the original throwable.
    try {
      // The loop index lives in an IndexHolder because a reflectively invoked method that receives
      // the holder advances it. The loop rereads holder.index on every pass instead of keeping a
      // local counter.
      IndexHolder holder = new IndexHolder();
      // One long per output character. A length of 0 skips both loops and yields an empty string,
      // while a negative length fails here with NegativeArraySizeException, rethrown to the
      // caller.
      long[] decoded = new long[length];
      holder.index = 0;
      // First pass, per character: a cached method maps the char code to a long. A second cached
      // method combines that long with the position, cipherKey and key into the decoded value. A
      // third is invoked with the holder to move to the next index.
      while (true) {
        int index = holder.index;
        if ((index < length ? 67 : 86) != 86) {
          int step = decodeSeed + 111;
          decodeStep = step % 128;
          // The parity of the shared counter picks which of two blocks handles this character;
          // both end by invoking the same advancing method and continuing the loop.
          if (step % 2 == 0) {
            char encoded = encodedChars[offset >> index];
            HashMap cache;
            long mixed;
            try {
              Object[] args = {(int) encoded};
              cache = ReflectionCache.methodCache;
              Object method = cache.get(-133930281);
              // On a cache miss, the owner class is resolved through ReflectionCache.resolveClass
              // and the method is found by name with one int parameter. The Method is then stored
              // under the same integer key, so later characters and later calls skip the lookup.
              if (method == null) {
                int lookupOffset = -16776232 - Color.rgb(0, 0, 0);
                int lookupLength = 45 - KeyEvent.normalizeMetaState(0);
                Class owner = (Class) ReflectionCache.resolveClass(
                    (char) (13181 - (byte) KeyEvent.getModifierMetaStateMask()), lookupOffset, lookupLength);
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                decodeByteString(zero, one, (byte) (one - 1), nameOut);
                method = owner.getMethod((String) nameOut[0], int.class);
                cache.put(-133930281, method);
              }
              // The invoked method is static, so null is passed as the receiver, and the boxed
              // Long result is unboxed.
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            long position = holder.index;
            long cipher = ValidationActivity_ViewBinding.cipherKey;
            long result;
            try {
              // The slots are filled back to front but end up in declared order: the mixed long,
              // the position, cipherKey, then the key widened to int. This matches the long, long,
              // long, int parameter list looked up below.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = cipher;
              args[1] = position;
              args[0] = mixed;
              Object method = cache.get(-606456589);
              if (method == null) {
                int lookupOffset = 1342 - (ViewConfiguration.getTapTimeout() >> 16);
                int lookupLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 38;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class owner = (Class) ReflectionCache.resolveClass((char) ((packedPositionForChild < 0L ? -1
                    : packedPositionForChild == 0L ? 0 : 1) + 37154), lookupOffset, lookupLength);
                Class[] parameterTypes = new Class[4];
                Class<Long> longType = long.class;
                parameterTypes[0] = longType;
                parameterTypes[1] = longType;
                parameterTypes[2] = longType;
                parameterTypes[3] = int.class;
                method = owner.getMethod("", parameterTypes);
                cache.put(-606456589, method);
              }
              result = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The result is kept as a full long; the narrowing to char happens only in the second
            // loop.
            decoded[index] = result;
            try {
              Object[] args = new Object[2];
              // The same holder object is passed in both argument slots.
              args[1] = holder;
              args[0] = holder;
              Object method = cache.get(-1614599003);
              if (method == null) {
                int lookupOffset = (android.os.Process.myPid() >> 22) + 1048;
                int lookupLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                float maxVolume = AudioTrack.getMaxVolume();
                Class owner = (Class) ReflectionCache.resolveClass(
                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), lookupOffset, lookupLength);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeByteString(zero, same, (byte) same, nameOut);
                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(-1614599003, method);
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
          // Reads the character at offset + index, so the pass consumes encodedChars[offset ..
          // offset + length) in order. A slice reaching past the table fails with
          // ArrayIndexOutOfBoundsException, which is rethrown.
          char encoded = encodedChars[offset + index];
          HashMap cache;
          long mixed;
          try {
            Object[] args = {(int) encoded};
            cache = ReflectionCache.methodCache;
            Object method = cache.get(-133930281);
            if (method == null) {
              int lookupOffset = 984 - (ViewConfiguration.getPressedStateDuration() >> 16);
              int lookupLength = 45 - View.resolveSize(0, 0);
              Class owner = (Class) ReflectionCache.resolveClass((char) (13182 - TextUtils.getCapsMode("", 0, 0)),
                  lookupOffset, lookupLength);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] nameOut = new Object[1];
              decodeByteString(zero, one, (byte) (one - 1), nameOut);
              method = owner.getMethod((String) nameOut[0], int.class);
              cache.put(-133930281, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // holder.index is read again rather than reusing index; the two are equal here because
          // nothing has advanced the holder since the top of the pass.
          long position = holder.index;
          long cipher = ValidationActivity_ViewBinding.cipherKey;
          long result;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = cipher;
            args[1] = position;
            args[0] = mixed;
            Object method = cache.get(-606456589);
            if (method == null) {
              int lookupOffset = 1342 - TextUtils.getOffsetBefore("", 0);
              int lookupLength = Color.argb(0, 0, 0, 0) + 38;
              Class owner = (Class) ReflectionCache.resolveClass(
                  (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37153), lookupOffset, lookupLength);
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = owner.getMethod("", parameterTypes);
              cache.put(-606456589, method);
            }
            result = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[index] = result;
          // Nothing else in this loop writes holder.index, so this invocation is what moves the
          // loop forward; the continue then returns to the bound check.
          try {
            Object[] args = new Object[2];
            args[1] = holder;
            args[0] = holder;
            Object method = cache.get(-1614599003);
            if (method == null) {
              int lookupOffset = 1047 - TextUtils.lastIndexOf("", '0');
              int lookupLength = 18 - TextUtils.lastIndexOf("", '0');
              Class owner = (Class) ReflectionCache.resolveClass((char) Color.green(0), lookupOffset, lookupLength);
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] nameOut = new Object[1];
              decodeByteString(zero, same, (byte) same, nameOut);
              method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
              cache.put(-1614599003, method);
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
        // The second pass restarts the same holder at 0 and narrows each long to a char, keeping
        // its low 16 bits: a decoded value of 0x10041 becomes the char 0x0041.
        char[] chars = new char[length];
        holder.index = 0;
        int step = decodeStep + 53;
        decodeSeed = step % 128;
        int parity = step % 2;
        while (true) {
          int charIndex = holder.index;
          if (charIndex < length) {
            chars[charIndex] = (char) (int) decoded[charIndex];
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              // Advances the holder through the same cached method, resolving it here as well if
              // no earlier call has cached it.
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(-1614599003);
              if (method == null) {
                int lookupOffset = 1048 - (ViewConfiguration.getTouchSlop() >> 8);
                float pointLength = PointF.length(0.0F, 0.0F);
                int lookupLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
                Class owner = (Class) ReflectionCache.resolveClass(
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), lookupOffset, lookupLength);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeByteString(zero, same, (byte) same, nameOut);
                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(-1614599003, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int loopStep = decodeStep + 63;
            decodeSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            continue;
          }
          // The assembled chars become a new String in out[0], which callers intern.
          out[0] = new String(chars);
          return;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Builds a short string from the byte decode table and stores it in {@code out[0]}. */
  private static void decodeByteString(int count, short valueSeed, short positionSeed, Object[] out) {
    // The seeds set the starting table position, 4 - 2 * positionSeed, and the first value, 104 -
    // 6 * valueSeed. count fixes the result size at 3 * count + 1 bytes.
    int position = 4 - positionSeed * 2;
    int size = count * 3 + 1;
    byte[] table = decodeTable;
    int value = 104 - valueSeed * 6;
    byte[] result = new byte[size];
    int index = -1;
    int last = size - 1;
    // With no table, the start moves one step on and the first value is mirrored against the last
    // index as last - value.
    if (table == null) {
      position++;
      value = last + -value;
    }
    // Each pass stores the current value and stops after writing the last slot; otherwise it
    // subtracts the next table byte from the value. With count 0 the size is 1, so the single
    // value is stored and the method returns before any table byte is read, as in every call in
    // this class.
    while (true) {
      index++;
      result[index] = (byte) value;
      if (index == last) {
        // The two-argument String constructor with high byte 0 turns each byte into the char with
        // the same unsigned value, 0 to 255, without using any charset.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = table[position];
      position++;
      value += -delta;
    }
  }

  /**
   * Public and called from the static initializer; it assigns both decodeTable and decodeKey.
   */
  public static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeKey = 94;
  }

  @Override
  public void unbind() {
    // The counter steps modulo 128 and does not affect which branch runs; only the target check
    // below does.
    int step = unbindSeed + 49;
    unbindStep = step % 128;
    int parity = step % 2;
    // Reading target into a local lets the field be cleared first while the method keeps working
    // on the activity.
    ValidationActivity target = this.target;
    if (target != null) {
      // Clearing the field before anything else means a second call sees null and takes the
      // exception path below instead of clearing again.
      this.target = null;
      target.shimmer = null;
      target.root = null;
      target.containerCameraFeedbackAndPhotoReview = null;
      target.feedbackProgress = null;
      target.manualCaptureInstructions = null;
      target.overlayContainer = null;
      target.overlay = null;
      target.previewContainer = null;
      target.txtUploadDesc = null;
      target.preview = null;
      target.uploadProgressContainer = null;
      target.uploadProgress = null;
      target.modalScreensContainer = null;
      target.idCaptureError = null;
      target.passportCaptureError = null;
      target.idCaptureHelp = null;
      target.idCaptureHelpVertical = null;
      target.documentScanHelp = null;
      target.btnNeedHelp = null;
      target.btnHelpManualCapture = null;
      target.btnHelpManualCaptureVertical = null;
      target.layoutTitleContainer = null;
      target.txtUploadFailedDesc = null;
      target.ivTitleIcon = null;
      target.btnTryAgain = null;
      target.tvAttemptsRemaining = null;
      target.feedbackContainer = null;
      target.feedbackView = null;
      target.feedbackViewMessage = null;
      target.tvIssueSubtext1 = null;
      target.tvDocumentIssueSubtext1 = null;
      target.tvIssueSubtext2 = null;
      target.tvDocumentIssueSubtext2 = null;
      target.tvIssueSubtext3 = null;
      target.tvDocumentIssueSubtext3 = null;
      target.tvDocumentIssueSubtext4 = null;
      target.ivCountdown = null;
      target.tvCountdown = null;
      target.btnShutter = null;
      // Removing each listener drops the views' references to the anonymous listeners, each of
      // which holds the activity.
      viewBtnNeedHelp.setOnClickListener(null);
      viewBtnNeedHelp = null;
      viewBtnHelpManualCapture.setOnClickListener(null);
      viewBtnHelpManualCapture = null;
      viewBtnHelpManualCaptureVertical.setOnClickListener(null);
      viewBtnHelpManualCaptureVertical = null;
      viewBtnShutter.setOnClickListener(null);
      viewBtnShutter = null;
      viewBtnHelpIdCaptureContinue.setOnClickListener(null);
      viewBtnHelpIdCaptureContinue = null;
      viewBtnHelpIdCaptureContinueVertical.setOnClickListener(null);
      viewBtnHelpIdCaptureContinueVertical = null;
      viewBtnHelpDocumentScanContinue.setOnClickListener(null);
      viewBtnHelpDocumentScanContinue = null;
      // The base binding is unbound last, after every field of this class has been cleared.
      super.unbind();
      int after = unbindStep + 27;
      unbindSeed = after % 128;
      int afterParity = after % 2;
      return;
    }
    // Reached when target is already null, as after an earlier unbind. The message slice starts at
    // offset 1258 + (-1) = 1257 with length 25, ending exactly at 1282, the table's length.
    char messageKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
    int messageLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25;
    int messageOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1258;
    Object[] messageOut = new Object[1];
    decodeString(messageKey, messageLength, messageOffset, messageOut);
    String message = ((String) messageOut[0]).intern();
    throw new IllegalStateException(message);
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred at the call site, as RuntimeException where the result is thrown, so no
    // checked exception needs declaring. The cast is erased, and the original throwable is thrown
    // unchanged.
    throw (T) thrown;
  }
}
