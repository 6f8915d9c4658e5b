/*
 * Binds TutorialPassportActivity's views with ButterKnife. The constructor looks up the pager and
 * two buttons under the source view by resource id, casts them, stores them in the activity's
 * fields and attaches debouncing click listeners that call btnSkipClicked and btnContinueClicked.
 * Each description passed to the lookup helpers comes from decodeString, which rebuilds text pair
 * by pair through a mixing method found by reflection and kept in ReflectionCache's shared
 * methodCache. buildName supplies the name of the reflective method that advances the decode
 * cursor. unbind undoes the binding once, and a second call throws IllegalStateException.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.decoder.support.DecodeCursor;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

import reflect.ReflectionCache;

public class TutorialPassportActivity_ViewBinding implements Unbinder {
  // Table from which reflective method names are built.
  public static byte[] nameBytes = null;
  public static int nameSeed;
  // Counters driving the opaque branch checks below.
  private static int decodeBranchState;
  private static int decodeBranchSeed;
  private static int unbindBranchState;
  private static int unbindBranchSeed;
  // Key material for the two rounds of the string decoder.
  private static char roundTwoMix;
  private static char roundOneMix;
  private static char roundTwoKey;
  private static char roundOneKey;
  /**
   * Set by the constructor and cleared by the first unbind, which treats null as already unbound.
   */
  private TutorialPassportActivity target;
  /**
   * These views are held apart from the activity fields so that unbind can still detach their
   * listeners after clearing those fields.
   */
  private View viewBtnSkip;
  private View viewBtnContinue;

  static {
    // Runs before any constructor, so nameBytes and the four key chars are in place before the
    // first decodeString call.
    initNameBytes();
    decodeBranchState = 0;
    decodeBranchSeed = 1;
    unbindBranchState = 0;
    unbindBranchSeed = 1;
    roundTwoMix = '\u4228';
    roundOneMix = '\u1770';
    roundTwoKey = '\u1ecd';
    roundOneKey = '\u4767';
  }

  /**
   * The window's decor view is the search root, so the lookups cover the whole activity window.
   */
  public TutorialPassportActivity_ViewBinding(TutorialPassportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorialPassportActivity_ViewBinding(TutorialPassportActivity target, View source) {
    this.target = target;
    int viewPager = R.id.viewPager;
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    // getPackedPositionForGroup(0) returns 0, so this length is 17 - 0 = 17 chars of decoded text.
    int viewPagerLength = 17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    Object[] viewPagerOut = new Object[1];
    decodeString("", viewPagerLength, viewPagerOut);
    String viewPagerDescription = ((String) viewPagerOut[0]).intern();
    // findRequiredView fails if the id is absent under source, and castView fails if the view is
    // not a ViewPager. Either error message includes the decoded description.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, viewPager, viewPagerDescription), viewPager, viewPagerDescription, ViewPager.class);
    int btnSkip = R.id.btnSkip;
    int btnSkipViewLength = TextUtils.lastIndexOf("", '0', 0, 0) + 44;
    Object[] btnSkipViewOut = new Object[1];
    decodeString("", btnSkipViewLength, btnSkipViewOut);
    // This single lookup serves the btnSkip field, the click listener and unbind, so all three
    // refer to the same view.
    View view = Utils.findRequiredView(source, btnSkip, ((String) btnSkipViewOut[0]).intern());
    int btnSkipFieldLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
    Object[] btnSkipFieldOut = new Object[1];
    decodeString("", btnSkipFieldLength, btnSkipFieldOut);
    target.btnSkip = Utils.castView(view, btnSkip, ((String) btnSkipFieldOut[0]).intern(), Button.class);
    this.viewBtnSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int branchSeed = 1;
      private static int branchState;

      @Override
      public void doClick(View source2) {
        // branchSeed is never reassigned, so step is always 1 + 81 = 82. That is even, so the
        // first branch calls btnSkipClicked and returns.
        int step = branchSeed + 81;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
          target.btnSkipClicked();
          return;
        }
        target.btnSkipClicked();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
    int btnContinue = R.id.btnContinue;
    int btnContinueViewLength = 51 - (android.os.Process.myTid() >> 22);
    Object[] btnContinueViewOut = new Object[1];
    decodeString("", btnContinueViewLength, btnContinueViewOut);
    View view2 = Utils.findRequiredView(source, btnContinue, ((String) btnContinueViewOut[0]).intern());
    // Color.blue(0) is 0, so this description is 19 chars long.
    int btnContinueFieldLength = Color.blue(0) + 19;
    Object[] btnContinueFieldOut = new Object[1];
    decodeString("", btnContinueFieldLength, btnContinueFieldOut);
    target.btnContinue = Utils.castView(view2, btnContinue, ((String) btnContinueFieldOut[0]).intern(), Button.class);
    this.viewBtnContinue = view2;
    final TutorialPassportActivity tutorialPassportActivity2 = target;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      private static int branchState;
      private static int branchSeed = 1;

      @Override
      public void doClick(View source2) {
        // branchState is never reassigned, so step is 0 + 73 = 73. That is odd, which selects 88,
        // so the first branch calls btnContinueClicked and returns.
        int step = branchState + 73;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 64 : 88) != 64) {
          tutorialPassportActivity2.btnContinueClicked();
          return;
        }
        tutorialPassportActivity2.btnContinueClicked();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
  }

  // Decodes an obfuscated string pairwise in 16 rounds and stores the first length chars in result[0].
  private static void decodeString(String encoded, int length, Object[] result) {
    try {
      // A null encoded value leaves source null, so the source.length read below throws
      // NullPointerException, which the outer catch passes to rethrow.
      char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      // cursor.position is the index of the next pair. Only the reflective call at the end of each
      // pass changes it, and the loop relies on that call to end.
      DecodeCursor cursor = new DecodeCursor();
      // decoded is the same size as source. length must not exceed it, or new String throws
      // IndexOutOfBoundsException when the loop ends.
      char[] decoded = new char[source.length];
      cursor.position = 0;
      char[] pair = new char[2];
      while (true) {
        int position = cursor.position;
        if ((position < source.length ? 11 : 32) != 11) {
          String text = new String(decoded, 0, length);
          int step = decodeBranchSeed + 109;
          decodeBranchState = step % 128;
          int parity = step % 2;
          result[0] = text;
          return;
        }
        // decodeBranchSeed is set only in the static block, to 1, so step is 26 and parity is 0.
        // The pair is therefore source[position] and source[position + 1], and all 16 rounds run
        // from round 0.
        int step = decodeBranchSeed + 25;
        decodeBranchState = step % 128;
        int parity = step % 2;
        // sum restarts at 58224 for each pair and drops by 40503 after each round, wrapping as an
        // int. Round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782.
        int sum = 58224;
        int round;
        if (parity != 0) {
          pair[0] = source[position];
          pair[1] = source[position % 1];
          round = 1;
        } else {
          pair[0] = source[position];
          position++;
          // Reading position + 1 needs an even source length; with an odd length the last pair
          // throws ArrayIndexOutOfBoundsException.
          pair[1] = source[position];
          round = 0;
        }
        for (; (round < 16 ? 1 : 0) != 0; round++) {
          int roundStep = decodeBranchSeed + 91;
          decodeBranchState = roundStep % 128;
          int roundParity = roundStep % 2;
          char right = pair[1];
          char left = pair[0];
          // Computes (left + sum) XOR ((left << 4) + k), where k is the low 16 bits of roundOneKey
          // XOR the long constant. The reflective call then combines right, this value, left >>> 5
          // and roundOneMix into the new right half.
          int mixed = left + sum ^ (left << 4) + (char) (int) (roundOneKey ^ 0x3c95ce71e0e828eL);
          int shifted = left >>> 5;
          char firstMix = roundOneMix;
          HashMap methodCache;
          char firstValue;
          try {
            Object[] args = new Object[4];
            args[3] = (int) firstMix;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            // Both half-rounds use the method stored under this one key, so after the first lookup
            // it is reused across rounds, pairs and calls.
            methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(-1039995665);
            if (method == null) {
              // On a cache miss, ReflectionCache.loadClass resolves the declaring class from a
              // char, an offset and a length computed from platform calls. Its public four-int
              // method is then fetched and stored.
              int classOffset = 1505 - TextUtils.indexOf("", '0', 0);
              int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class cipherClass = (Class) ReflectionCache.loadClass((char) (1
                  - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), classOffset, classLength);
              Class[] parameterTypes = new Class[4];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              parameterTypes[3] = intType;
              method = cipherClass.getMethod("", parameterTypes);
              methodCache.put(-1039995665, method);
            }
            // The receiver is null, so the method must be static. Its boxed result is cast to
            // Character and unboxed.
            firstValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the called method, so the cause is rethrown
            // when present; otherwise the reflection error itself propagates.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The right half is replaced before the second half-round reads it, so the two halves
          // run in sequence within a round.
          pair[1] = firstValue;
          char secondLeft = pair[0];
          int secondMixed = firstValue + sum ^ (firstValue << 4) + (char) (int) (roundTwoKey ^ 0x3c95ce71e0e828eL);
          int secondShifted = firstValue >>> 5;
          char secondMix = roundTwoMix;
          char secondValue;
          try {
            Object[] args = new Object[4];
            args[3] = (int) secondMix;
            args[2] = secondShifted;
            args[1] = secondMixed;
            args[0] = (int) secondLeft;
            // The first half stored the method under this key, so this lookup finds it unless the
            // shared cache changed in between.
            Object method = methodCache.get(-1039995665);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int classOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1505;
              int classLength = 37 - TextUtils.getOffsetAfter("", 0);
              Class cipherClass = (Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')), classOffset, classLength);
              Class[] parameterTypes = new Class[4];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              parameterTypes[3] = intType;
              method = cipherClass.getMethod("", parameterTypes);
              methodCache.put(-1039995665, method);
            }
            secondValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[0] = secondValue;
          sum -= 40503;
        }
        // Results are written back at cursor.position, the index the pair was read from, not at
        // the incremented local position.
        int offset = cursor.position;
        decoded[offset] = pair[0];
        decoded[offset + 1] = pair[1];
        try {
          Object[] args = new Object[2];
          // The cursor is passed as both arguments to a static two-Object method named by
          // buildName. The next pass reads cursor.position again, so this call is what moves
          // decoding forward.
          args[1] = cursor;
          args[0] = cursor;
          HashMap cache = ReflectionCache.methodCache;
          Object method = cache.get(1505494523);
          if (method == null) {
            int nameOffset = 592 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
            Class advanceClass = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0), nameOffset, nameLength);
            // With all three seeds 0, buildName sets length to 1, so it writes one byte and
            // returns without reading nameBytes.
            byte valueSeed = (byte) 0;
            byte offsetSeed = (byte) valueSeed;
            Object[] nameOut = new Object[1];
            buildName(valueSeed, offsetSeed, (byte) offsetSeed, nameOut);
            method = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
            cache.put(1505494523, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      // rethrow casts through a type parameter, so any Throwable, checked ones included, escapes
      // without a throws clause.
      throw rethrow(thrown);
    }
  }

  // Builds a reflective method name from the nameBytes table into result[0].
  private static void buildName(int valueSeed, short offsetSeed, int lengthSeed, Object[] result) {
    byte[] table = nameBytes;
    // length = 1 - 2 * lengthSeed, the first value = 122 - 3 * valueSeed, and the table offset = 4
    // - 4 * offsetSeed. For example, seeds of 0 give length 1 and offset 4.
    int length = 1 - lengthSeed * 2;
    int value = 122 - valueSeed * 3;
    int offset = 4 - offsetSeed * 4;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int index;
    if (table == null) {
      value = offset + -last;
      offset++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      // Each later byte is the previous value minus the next table entry, read forward from
      // offset. The loop stops after writing index last, so the table is read only when length
      // exceeds 1.
      bytes[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int) constructor with high byte 0 turns each byte into the char with
        // the same low 8 bits.
        result[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte delta = table[offset];
      offset++;
      value += -delta;
    }
  }

  /**
   * Called from the static block. Because it is public, any later call resets nameBytes and
   * nameSeed.
   */
  public static void initNameBytes() {
    nameBytes = new byte[]{};
    nameSeed = 68;
  }

  @Override
  public void unbind() {
    int step = unbindBranchSeed + 101;
    unbindBranchState = step % 128;
    int parity = step % 2;
    TutorialPassportActivity tutorialPassportActivity = this.target;
    int one = 1;
    // Only the first call finds target set. It clears the activity's three view fields, detaches
    // both listeners and nulls every reference this binding holds.
    if (tutorialPassportActivity != null) {
      this.target = null;
      tutorialPassportActivity.viewPager = null;
      tutorialPassportActivity.btnSkip = null;
      tutorialPassportActivity.btnContinue = null;
      this.viewBtnSkip.setOnClickListener(null);
      this.viewBtnSkip = null;
      this.viewBtnContinue.setOnClickListener(null);
      this.viewBtnContinue = null;
      // From seed 1 and state 0, each counter is the other plus an odd constant, so state stays
      // even and nextStep odd. On the first call, 102 + 69 = 171, so the method returns here.
      int nextStep = unbindBranchState + 69;
      unbindBranchSeed = nextStep % 128;
      if ((nextStep % 2 == 0 ? 0 : one) != 0) {
        return;
      }
      try {
        int trap = 80 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
    // Reached only on a second unbind, when target is already null. The exception message comes
    // from decodeString.
    int messageLength = TextUtils.indexOf("", '0', 0) + 26;
    Object[] messageOut = new Object[1];
    decodeString("", messageLength, messageOut);
    String message = ((String) messageOut[0]).intern();
    throw new IllegalStateException(message);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
