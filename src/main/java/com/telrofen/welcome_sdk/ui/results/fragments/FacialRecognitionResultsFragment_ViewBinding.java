/*
 * Binds seven views from a results layout to fields of FacialRecognitionResultsFragment, and later
 * releases them. The constructor looks each view up by resource ID in the source view, checks that
 * it exists and has the expected class through ButterKnife's Utils, and stores it on the target.
 * Each lookup first gets its description string from decryptString, using an integer seed.
 * decryptString passes each character through two helper methods that it resolves by reflection
 * and caches in ReflectionCache.methodCache, and it takes their names from decodeBytes. unbind
 * clears the fields and throws IllegalStateException when target is already null.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.decoder.state.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

import java.lang.reflect.Method;
import java.util.HashMap;

public class FacialRecognitionResultsFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, and a later unbind
   * checks for that null value.
   */
  private FacialRecognitionResultsFragment target;

  public FacialRecognitionResultsFragment_ViewBinding(FacialRecognitionResultsFragment target, View source) {
    this.target = target;

    int ivOverallStatusId = R.ViewIds.ivOverallStatus;
    // Each seed is a constant combined with a platform call. The decoded description is passed to
    // findRequiredView and castView, which use it in their exception messages.
    int ivOverallStatusSeed = (byte) KeyEvent.getModifierMetaStateMask() + 58998;
    Object[] ivOverallStatusOutput = new Object[1];
    // decryptString writes its result into the one-element array instead of returning it, and the
    // next line interns that string.
    decryptString("", ivOverallStatusSeed, ivOverallStatusOutput);
    String ivOverallStatusDesc = ((String) ivOverallStatusOutput[0]).intern();
    // findRequiredView throws if source has no view with this ID, and castView throws if the view
    // is not an ImageView.
    target.ivOverallStatus = Utils.castView(Utils.findRequiredView(source, ivOverallStatusId, ivOverallStatusDesc), ivOverallStatusId, ivOverallStatusDesc, ImageView.class);

    int tvOverallStatusId = R.ViewIds.tvOverallStatus;
    int tvOverallStatusSeed = 41941 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    Object[] tvOverallStatusOutput = new Object[1];
    decryptString("", tvOverallStatusSeed, tvOverallStatusOutput);
    String tvOverallStatusDesc = ((String) tvOverallStatusOutput[0]).intern();
    target.tvOverallStatus = Utils.castView(Utils.findRequiredView(source, tvOverallStatusId, tvOverallStatusDesc), tvOverallStatusId, tvOverallStatusDesc, TextView.class);

    int ivSelfieId = R.ViewIds.ivSelfie;
    int ivSelfieSeed = 60271 - View.getDefaultSize(0, 0);
    Object[] ivSelfieOutput = new Object[1];
    decryptString("", ivSelfieSeed, ivSelfieOutput);
    String ivSelfieDesc = ((String) ivSelfieOutput[0]).intern();
    // ivSelfie and ivIdPhoto must both be declared in the layout as
    // RoundedCornersFixedWidthSquareImage, or castView fails.
    target.ivSelfie = Utils.castView(Utils.findRequiredView(source, ivSelfieId, ivSelfieDesc), ivSelfieId, ivSelfieDesc, RoundedCornersFixedWidthSquareImage.class);

    int ivIdPhotoId = R.ViewIds.ivIdPhoto;
    int ivIdPhotoSeed = 37847 - View.resolveSize(0, 0);
    Object[] ivIdPhotoOutput = new Object[1];
    decryptString("", ivIdPhotoSeed, ivIdPhotoOutput);
    String ivIdPhotoDesc = ((String) ivIdPhotoOutput[0]).intern();
    target.ivIdPhoto = Utils.castView(Utils.findRequiredView(source, ivIdPhotoId, ivIdPhotoDesc), ivIdPhotoId, ivIdPhotoDesc, RoundedCornersFixedWidthSquareImage.class);

    int tvLabelMatchingResultsId = R.ViewIds.tvLabelMatchingResults;
    int tvLabelMatchingResultsSeed = TextUtils.indexOf("", '0', 0, 0) + 24924;
    Object[] tvLabelMatchingResultsOutput = new Object[1];
    decryptString("", tvLabelMatchingResultsSeed, tvLabelMatchingResultsOutput);
    String tvLabelMatchingResultsDesc = ((String) tvLabelMatchingResultsOutput[0]).intern();
    target.tvLabelMatchingResults = Utils.castView(Utils.findRequiredView(source, tvLabelMatchingResultsId, tvLabelMatchingResultsDesc), tvLabelMatchingResultsId, tvLabelMatchingResultsDesc, TextView.class);

    int pvUserAlreadyInDatabaseId = R.ViewIds.pvUserAlreadyInDatabase;
    int pvUserAlreadyInDatabaseSeed = -16727009 - Color.rgb(0, 0, 0);
    Object[] pvUserAlreadyInDatabaseOutput = new Object[1];
    decryptString("", pvUserAlreadyInDatabaseSeed, pvUserAlreadyInDatabaseOutput);
    String pvUserAlreadyInDatabaseDesc = ((String) pvUserAlreadyInDatabaseOutput[0]).intern();
    // The layout must declare this view as a PropertyViewBold.
    target.pvUserAlreadyInDatabase = Utils.castView(Utils.findRequiredView(source, pvUserAlreadyInDatabaseId, pvUserAlreadyInDatabaseDesc), pvUserAlreadyInDatabaseId, pvUserAlreadyInDatabaseDesc, PropertyViewBold.class);

    int txtCardUnknownId = R.ViewIds.txtCardUnknown;
    int txtCardUnknownSeed = View.getDefaultSize(0, 0) + 30367;
    Object[] txtCardUnknownOutput = new Object[1];
    decryptString("", txtCardUnknownSeed, txtCardUnknownOutput);
    String txtCardUnknownDesc = ((String) txtCardUnknownOutput[0]).intern();
    target.txtCardUnknown = Utils.castView(Utils.findRequiredView(source, txtCardUnknownId, txtCardUnknownDesc), txtCardUnknownId, txtCardUnknownDesc, TextView.class);
  }

  /**
   * decodeBytes reads helper method names from this table. Only initDecodeTables assigns it.
   */
  public static byte[] encodedData;

  /**
   * Set in initDecodeTables. No other shown code reads it.
   */
  public static int dataVersion;

  static {
    // Runs once when the class loads, before any constructor call, so encodedData is assigned
    // before decodeBytes reads it.
    initDecodeTables();
  }

  public static void initDecodeTables() {
      encodedData = new byte[]{};
      dataVersion = 51;
  }

  /**
   * These counters are updated modulo 128. decryptString updates stateA and stateB from each
   * other. unbind writes stateC and only reads stateD.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  private static int stateC = 0;
  private static int stateD = 1;
  private static long xorKey = 3137466599288876736L;

  // Decodes an obfuscated string through reflectively resolved helper methods.
  private static void decryptString(String encryptedString, int stateSeed, Object[] output) {
    try {
      char[] matrix = (char[]) ((encryptedString != null ? 65 : 7) != 7 ? encryptedString.toCharArray() : encryptedString);
      // DecodeState carries the seed and the current index to both helpers. Neither loop
      // increments state.index itself, so each loop ends only when the helper at its end advances
      // the index.
      DecodeState state = new DecodeState();
      state.seed = stateSeed;
      int length = matrix.length;
      long[] buffer = new long[length];
      state.index = 0;
      while (state.index < matrix.length) {
        int index = state.index;
        // Updates stateB from stateA. Nothing in this value reaches the decoded characters.
        int counter = stateA + 111;
        stateB = counter % 128;
        int parity = counter % 2;
        char current = matrix[index];
        HashMap cache;
        long value;
        try {
          Object[] argList1 = new Object[3];
          argList1[2] = state;
          argList1[1] = state;
          argList1[0] = (int) current;
          cache = ReflectionCache.methodCache;
          // Looks up the first helper under a fixed integer key. On a miss, it loads the owning
          // class through ReflectionCache.loadClass, decodes the method name with decodeBytes, and
          // caches the Method so that later calls skip the lookup.
          Object method = cache.get(-32782552);
          if (method == null) {
            int classOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 160;
            int classLength = 29 - (byte) KeyEvent.getModifierMetaStateMask();
            Class owner = (Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 28335), classOffset, classLength);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOutput = new Object[1];
            decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOutput);
            method = owner.getMethod((String) nameOutput[0], int.class, Object.class, Object.class);
            cache.put(-32782552, method);
          }
          value = (Long) ((Method) method).invoke(null, argList1);
        } catch (Throwable e) {
          // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
          // cause instead lets the helper's own exception reach the outer catch.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The mask is applied to the full long, but only the low 16 bits survive the later cast to
        // char.
        buffer[index] = value ^ (xorKey ^ 0xcad5a7237598fa90L);
        try {
          Object[] argList2 = new Object[2];
          argList2[1] = state;
          argList2[0] = state;
          // The second helper takes only the state object. It is stored under its own key, and the
          // second loop reuses that same cache entry.
          Object method = cache.get(-1362531101);
          if (method == null) {
            int classOffset = 873 - KeyEvent.keyCodeFromString("");
            int classLength = TextUtils.indexOf("", "", 0) + 17;
            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 64635), classOffset, classLength);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOutput = new Object[1];
            // The third argument is 1 here and 0 for the first helper, so decodeBytes yields a
            // different method name.
            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOutput);
            method = owner.getMethod((String) nameOutput[0], Object.class, Object.class);
            cache.put(-1362531101, method);
          }
          ((Method) method).invoke(null, argList2);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // The second pass restarts state.index at zero and narrows each long in buffer to a char.
      // The second helper again advances the index.
      char[] tmpBuffer1 = new char[length];
      state.index = 0;
      while (state.index < matrix.length) {
        int index = state.index;
        tmpBuffer1[index] = (char) (int) buffer[index];
        try {
          Object[] argList = new Object[2];
          argList[1] = state;
          argList[0] = state;
          HashMap cache = ReflectionCache.methodCache;
          Object method = cache.get(-1362531101);
          if (method == null) {
            int classOffset = 873 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int classLength = ExpandableListView.getPackedPositionGroup(0L) + 17;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The char passed to loadClass is 64634 plus the sign of the elapsed CPU time, which
            // is -1, 0 or 1.
            Class owner = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                    : elapsedCpuTime == 0L ? 0 : 1) + 64634), classOffset, classLength);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOutput = new Object[1];
            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOutput);
            method = owner.getMethod((String) nameOutput[0], Object.class, Object.class);
            cache.put(-1362531101, method);
          }
          ((Method) method).invoke(null, argList);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      String result = new String(tmpBuffer1);
      // Updates stateA from stateB before the decoded string is stored in output[0].
      int counter = stateB + 61;
      stateA = counter % 128;
      if ((counter % 2 != 0 ? 0 : 1) != 1) {
        int trap = 84 / 0;
        output[0] = result;
        return;
      }
      output[0] = result;
    } catch (Throwable thrown) {
      // rethrow lets any Throwable, checked or not, leave this method even though it declares no
      // throws clause.
      throw rethrow(thrown);
    }
  }

  // decoder for strings
  private static void decodeBytes(int payloadSize, int index, short shr, Object[] output) {
    byte[] bytes = encodedData;
    // position is incremented before each read, so the first byte read is at index 4 - 2*index.
    int position = 3 - index * 2;
    int current = shr + 112;
    // The output holds payloadSize*2+1 bytes, and the first byte is written before any table read.
    // With payloadSize 0, resultLength is 1, so the loop returns after one byte without reading
    // encodedData.
    int resultLength = payloadSize * 2 + 1;
    byte[] result = new byte[resultLength];

    int helperIndex;
    // If the table is null, the start value becomes resultLength minus current. Otherwise it stays
    // shr + 112.
    if (bytes == null) {
      helperIndex = 0;
      current = resultLength + -current;
    } else {
      helperIndex = 0;
    }

    while (true) {
      int _helperIndex1 = helperIndex + 1;
      result[helperIndex] = (byte) current;
      if (_helperIndex1 == resultLength) {
        // The hibyte constructor with 0 turns each byte into one char with a zero high byte, so
        // byte -1 becomes char 255.
        output[0] = new String(result, 0);
        return;
      }
      position++;
      byte delta = bytes[position];
      helperIndex = _helperIndex1;
      // Each following byte is the previous value minus the table entry at position. The byte cast
      // on store wraps the value.
      current += -delta;
    }
  }

  @Override
  public void unbind() {
    int counter = stateD;
    int parityCheck = counter + 11;
    stateC = parityCheck % 128;
    unbound: {
      FacialRecognitionResultsFragment target;
      // The branch depends on the parity of parityCheck. Both branches leave the labeled block
      // when target is null.
      if ((parityCheck % 2 != 0 ? 0 : 1) != 0) {
        target = this.target;
        if (target == null) {
          break unbound;
        }
      } else {
        target = this.target;
        int trap = 29 / 0;
        if (target == null) {
          break unbound;
        }
      }
      // Target is cleared before the fields, so any later unbind takes the exception path. Nulling
      // each view field drops the fragment's references to the unbound layout.
      this.target = null;
      target.ivOverallStatus = null;
      target.tvOverallStatus = null;
      target.ivSelfie = null;
      target.ivIdPhoto = null;
      target.tvLabelMatchingResults = null;
      target.pvUserAlreadyInDatabase = null;
      target.txtCardUnknown = null;
      counter += 113;
      stateC = counter % 128;
      int parity = counter % 2;
      return;
    }
    // This is reached only when target was already null. The message is built with decryptString,
    // the same way as the constructor's descriptions.
    int messageSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4201;
    Object[] output = new Object[1];
    decryptString("", messageSeed, output);
    String message = ((String) output[0]).intern();
    throw new IllegalStateException(message);
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
   * RuntimeException return type lets callers write throw rethrow(x), so the compiler sees that
   * control ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
