/*
 * Binds the tutorial activity's views. The constructor finds the view pager, skip button and
 * continue button under a source view, stores them in the activity's fields, and attaches
 * debounced click listeners that call btnSkipClicked and btnContinueClicked. Each lookup needs
 * description strings, which decodeString rebuilds at run time from a length, a shift and a key.
 * It uses a character table mapped through cached reflective calls, then XORs every character.
 * unbind clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cipher.state.CipherCursor;
import com.telrofen.welcome_sdk.R;

import immutable.trie.IntMath;

import reflection.Reflector;

import java.lang.reflect.Method;
import java.util.HashMap;

public class TutorialFrontActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses its null value to detect
   * repeated calls.
   */
  private TutorialFrontActivity target;

  /**
   * Kept so unbind can detach the listener from the exact view it was set on.
   */
  private View btnSkipView;

  private View btnContinueView;

  public TutorialFrontActivity_ViewBinding(TutorialFrontActivity target) {
    // Uses the window's decor view as the root, so all three ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialFrontActivity_ViewBinding(TutorialFrontActivity target, View source) {
    this.target = target;

    int viewPagerId = R.id.viewPager;
    // Each description's length and shift come from a constant combined with a platform call
    // result; decodeString writes the text into out[0] instead of returning it.
    int viewPagerLength = 17 - KeyEvent.keyCodeFromString("");
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    byte viewPagerShift = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42);
    Object[] viewPagerOut = new Object[1];
    decodeString(viewPagerLength, viewPagerShift, "", viewPagerOut);
    String viewPagerDescription = ((String) viewPagerOut[0]).intern();
    // ButterKnife uses the description in the exception it throws when the id is missing or the
    // view has the wrong type.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, viewPagerId, viewPagerDescription),
        viewPagerId, viewPagerDescription, ViewPager.class);

    int btnSkipId = R.id.btnSkip;
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int skipViewLength = 44 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    byte skipViewShift = (byte) (KeyEvent.normalizeMetaState(0) + 71);
    Object[] skipViewOut = new Object[1];
    decodeString(skipViewLength, skipViewShift, "", skipViewOut);
    // The skip view is found once and then cast with a second description, so the same View object
    // is both stored in btnSkip and kept as btnSkipView.
    View view = Utils.findRequiredView(source, btnSkipId, ((String) skipViewOut[0]).intern());
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int skipFieldLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    byte skipFieldShift = (byte) (110 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
    Object[] skipFieldOut = new Object[1];
    decodeString(skipFieldLength, skipFieldShift, "", skipFieldOut);
    target.btnSkip = Utils.castView(view, btnSkipId, ((String) skipFieldOut[0]).intern(), Button.class);
    btnSkipView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int nextState = 1;
      private static int state;

      @Override
      public void doClick(View p0) {
        // state is only read, never written, so it stays 0; step is always 17, odd, and the else
        // path calls btnSkipClicked.
        int step = state + 17;
        nextState = step % 128;
        if ((step % 2 == 0 ? 91 : 85) != 85) {
          target.btnSkipClicked();
          int divisionByZero = 74 / 0;
        } else {
          target.btnSkipClicked();
        }
      }
    });

    int btnContinueId = R.id.btnContinue;
    int continueViewLength = 51 - View.getDefaultSize(0, 0);
    byte continueViewShift = (byte) (KeyEvent.keyCodeFromString("") + 121);
    Object[] continueViewOut = new Object[1];
    decodeString(continueViewLength, continueViewShift, "", continueViewOut);
    view = Utils.findRequiredView(source, btnContinueId, ((String) continueViewOut[0]).intern());
    long uptimeMillis = SystemClock.uptimeMillis();
    int continueFieldLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
    byte continueFieldShift = (byte) (Color.red(0) + 12);
    Object[] continueFieldOut = new Object[1];
    decodeString(continueFieldLength, continueFieldShift, "", continueFieldOut);
    target.btnContinue = Utils.castView(view, btnContinueId, ((String) continueFieldOut[0]).intern(), Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int nextState;
      private static int state = 1;

      @Override
      public void doClick(View p0) {
        // Together the two steps add 84 to state modulo 128, which keeps its parity; starting from
        // 1, state stays odd, so the check returns after btnContinueClicked. The first click sets
        // nextState 22 and state 85.
        int step = state + 21;
        nextState = step % 128;
        int parity = step % 2;
        target.btnContinueClicked();
        int nextStep = nextState + 63;
        state = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
          return;
        }
        throw null;
      }
    });
  }

  @Override
  public void unbind() {
    int step = twistCount + 27;
    stackDepth = step % 128;
    int parity = step % 2;
    TutorialFrontActivity target = this.target;
    // Only the first unbind finds a target; clearing this.target first makes any later call take
    // the error path.
    if (target != null) {
      this.target = null;

      target.viewPager = null;
      target.btnSkip = null;
      target.btnContinue = null;

      // Both listeners capture the activity, so detaching them lets the views stop referencing it
      // once the binding is released.
      btnSkipView.setOnClickListener(null);
      btnSkipView = null;
      btnContinueView.setOnClickListener(null);
      btnContinueView = null;
      int nextStep = stackDepth + 39;
      twistCount = nextStep % 128;
      int nextParity = nextStep % 2;
    } else {
      // The IllegalStateException message is rebuilt by decodeString in the same way as the view
      // descriptions.
      int messageLength = Drawable.resolveOpacity(0, 0) + 25;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      byte messageShift = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 102);
      Object[] messageOut = new Object[1];
      decodeString(messageLength, messageShift, "", messageOut);
      String str1 = ((String) messageOut[0]).intern();
      throw new IllegalStateException(str1);
    }
  }

  static {
    // The static fields declared below have no initializers, so the values assigned in this block
    // are the ones kept; initDecodeTables runs first.
    initDecodeTables();
    keyDecode = 0;
    decodeCount = 1;
    stackDepth = 0;
    twistCount = 1;
    freezeValues = new char[]{};
    freezeMultiplier = '\ub9e0';
  }

  /**
   * Read by decodeLookupName, which falls back to other arithmetic when this is null.
   */
  public static byte[] decodeTable;
  public static int decodeKey;
  private static int keyDecode;
  private static int decodeCount;
  private static int stackDepth;
  private static int twistCount;
  /**
   * freezeValues is the source table for decodeString; each entry goes through the reflective
   * character mapping before use, and freezeMultiplier goes through the same mapping to become the
   * row width decodeChar.
   */
  private static char[] freezeValues;
  private static char freezeMultiplier;

  /**
   * Rebuilds a string of length p_decodeString from p_key. An odd final character is reduced by
   * p_shift. The remaining characters are handled in pairs: equal pairs use p_shift, and unequal
   * pairs are replaced by two entries of the mapped table chosen by row and column indexes that
   * two reflective calls leave in a CipherCursor. Every result character is then XORed with a
   * constant, and the string is written to out[0].
   */
  private static void decodeString(int p_decodeString, byte p_shift, String p_key, Object[] out) {
    try {
      Object keySource;
      // A non-null key is turned into a char array; keyChars must then hold at least
      // p_decodeString characters.
      if ((p_key != null ? 23 : 4) != 23) {
        keySource = p_key;
      } else {
        int step = decodeCount + 5;
        keyDecode = step % 128;
        int parity = step % 2;
        keySource = p_key.toCharArray();
      }
      char[] keyChars = (char[]) keySource;
      CipherCursor stateHolder = new CipherCursor();
      char[] deepKeys = freezeValues;
      int position = 0;
      // The mapped copy replaces deepKeys only locally; the static freezeValues array is left
      // unchanged.
      if ((deepKeys != null ? 0 : 1) == 0) {
        int step = keyDecode + 81;
        decodeCount = step % 128;
        int parity = step % 2;
        int length = deepKeys.length;
        char[] tempKeys = new char[length];
        for (int k = 0; k < length; k++) {
          char key = deepKeys[k];
          char charValue;
          try {
            Object[] args = {(int) key};
            HashMap cache = Reflector.methodCache;
            // The Method is resolved once and stored in the shared Reflector.methodCache under
            // this int key; later calls skip Reflector.loadClass and decodeLookupName.
            Object method = cache.get(-335180843);
            if (method == null) {
              int nameOffset = 574 - View.MeasureSpec.getSize(0);
              int nameLength = 18 - View.combineMeasuredStates(0, 0);
              Class targetClass = (Class) Reflector.loadClass(
                  (char) (17863 - ImageFormat.getBitsPerPixel(0)), nameOffset, nameLength);
              byte lookupIdx = (byte) 0;
              byte lookupOffset = (byte) (lookupIdx + 1);
              Object[] name = new Object[1];
              decodeLookupName(lookupIdx, lookupOffset, (byte) (lookupOffset - 1), name);
              method = targetClass.getMethod((String) name[0], int.class);
              cache.put(-335180843, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          tempKeys[k] = charValue;
        }
        deepKeys = tempKeys;
      }
      char multiplier = freezeMultiplier;
      char decodeChar;
      try {
        Object[] args = {(int) multiplier};
        HashMap cache = Reflector.methodCache;
        // Uses the same cache key as the table mapping, so the multiplier goes through the same
        // int-to-char method.
        Object method = cache.get(-335180843);
        if (method == null) {
          long threadTime = SystemClock.currentThreadTimeMillis();
          int nameOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 573;
          float maxVolume = AudioTrack.getMaxVolume();
          int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
          Class targetClass = (Class) Reflector.loadClass(
              (char) (MotionEvent.axisFromString("") + 17865), nameOffset, nameLength);
          byte lookupIdx = (byte) 0;
          byte lookupOffset = (byte) (lookupIdx + 1);
          Object[] name = new Object[1];
          decodeLookupName(lookupIdx, lookupOffset, (byte) (lookupOffset - 1), name);
          method = targetClass.getMethod((String) name[0], int.class);
          cache.put(-335180843, method);
        }
        decodeChar = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      char[] decoded = new char[p_decodeString];
      int pairEnd;
      // An odd length leaves the last character outside the pair loop
      if ((p_decodeString % 2 != 0 ? 8 : 35) != 8) {
        pairEnd = p_decodeString;
      } else {
        // For length 5, pairEnd is 4, decoded[4] becomes keyChars[4] minus p_shift, and pairs
        // start at 0 and 2.
        pairEnd = p_decodeString - 1;
        decoded[pairEnd] = (char) (keyChars[pairEnd] - p_shift);
      }
      // With pairEnd 0 or 1 there are no pairs, and only the XOR pass below runs.
      if (pairEnd > 1) {
        while (true) {
          // The reflective calls receive stateHolder, and index, keyA, keyB, keyC and offset are
          // read from it afterwards, so the pair position is reloaded into it on each pass.
          stateHolder.index = position;
          int current = stateHolder.index;
          if (current >= pairEnd) {
            break;
          }
          int step = decodeCount + 91;
          int stepMod = step % 128;
          keyDecode = stepMod;
          int parity = step % 2;
          char first = keyChars[current];
          stateHolder.firstChar = first;
          int nextIndex = current + 1;
          char second = keyChars[nextIndex];
          stateHolder.secondChar = second;
          // For equal characters the updated decodeCount picks the formula; on an odd value each
          // character is reduced by p_shift.
          if (first == second) {
            stepMod++;
            decodeCount = stepMod % 128;
            if (stepMod % 2 == 0) {
              decoded[current] = (char) (first / p_shift);
              current += 0;
              decoded[current] = (char) (second >>> p_shift);
            } else {
              decoded[current] = (char) (first - p_shift);
              decoded[nextIndex] = (char) (second - p_shift);
            }
          } else {
            HashMap cache;
            int matchIndex;
            try {
              // The cursor and decodeChar go in as arguments, and the returned index is compared
              // with the keyA field set on the cursor.
              Object[] args = {stateHolder, stateHolder, (int) decodeChar, stateHolder, stateHolder,
                  (int) decodeChar, stateHolder, stateHolder, (int) decodeChar, stateHolder, stateHolder,
                  (int) decodeChar, stateHolder};
              cache = Reflector.methodCache;
              Object method = cache.get(1539870450);
              if (method == null) {
                int nameOffset = 1048 - TextUtils.getTrimmedLength("");
                int nameLength = (android.os.Process.myPid() >> 22) + 19;
                Class targetClass = (Class) Reflector.loadClass(
                    (char) ExpandableListView.getPackedPositionGroup(0L), nameOffset, nameLength);
                byte lookupIdx = (byte) 0;
                byte lookupOffset = (byte) lookupIdx;
                Object[] name = new Object[1];
                decodeLookupName(lookupIdx, lookupOffset, (byte) lookupOffset, name);
                method = targetClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class);
                cache.put(1539870450, method);
              }
              matchIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int keyA = stateHolder.keyA;
            // Here the first character's table index comes from a second reflective call, and the
            // second uses row keyC and column keyA with decodeChar as row width; with decodeChar
            // 10, keyC 2 and keyA 3 that is 23.
            if (matchIndex == keyA) {
              int lookupIndex;
              try {
                Object[] args = {stateHolder, stateHolder, (int) decodeChar, (int) decodeChar, stateHolder,
                    stateHolder, (int) decodeChar, (int) decodeChar, stateHolder, (int) decodeChar,
                    stateHolder};
                Object method = cache.get(1493819069);
                if (method == null) {
                  int nameOffset = View.resolveSizeAndState(0, 0, 0) + 736;
                  int nameLength = 37 - (ViewConfiguration.getScrollBarSize() >> 8);
                  Class targetClass = (Class) Reflector.loadClass(
                      (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), nameOffset, nameLength);
                  byte lookupIdx = (byte) 0;
                  byte lookupOffset = (byte) (lookupIdx + 2);
                  Object[] name = new Object[1];
                  decodeLookupName(lookupIdx, lookupOffset, (byte) (lookupOffset - 2), name);
                  method = targetClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                      int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class,
                      Object.class);
                  cache.put(1493819069, method);
                }
                lookupIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int secondIndex = stateHolder.keyC * decodeChar + stateHolder.keyA;
              int pairIndex = stateHolder.index;
              decoded[pairIndex] = deepKeys[lookupIndex];
              decoded[pairIndex + 1] = deepKeys[secondIndex];
            } else {
              int keyB = stateHolder.keyB;
              int keyC = stateHolder.keyC;
              // Same row: offset and keyA are both adjusted through IntMath.adjust, written back
              // to stateHolder, then used as columns in rows keyB and keyC.
              if (keyB == keyC) {
                int offset = stateHolder.offset = IntMath.adjust(stateHolder.offset, decodeChar, 1, decodeChar);
                int adjustedKeyA = stateHolder.keyA = IntMath.adjust(keyA, decodeChar, 1, decodeChar);
                int pairIndex = stateHolder.index;
                decoded[pairIndex] = deepKeys[keyB * decodeChar + offset];
                decoded[pairIndex + 1] = deepKeys[keyC * decodeChar + adjustedKeyA];
              } else {
                // Different rows: the first character takes row keyB, column keyA, and the second
                // takes row keyC, column offset; with decodeChar 10, keyB 1, keyA 4, keyC 3 and
                // offset 7 the indexes are 14 and 37.
                int secondIndex = keyC * decodeChar + stateHolder.offset;
                int pairIndex = stateHolder.index;
                decoded[pairIndex] = deepKeys[keyB * decodeChar + keyA];
                decoded[pairIndex + 1] = deepKeys[secondIndex];
              }
            }
          }
          // Advances from the cursor's index rather than the local current, so the next pair
          // starts two characters later.
          position = stateHolder.index + 2;
        }
      }
      // Runs after all pairs and the odd tail are filled, so every position gets the same XOR.
      for (int k = 0; k < p_decodeString; k++) {
        decoded[k] = (char) (decoded[k] ^ 13722);
      }
      out[0] = new String(decoded);
    } catch (Throwable throwable) {
      // Routes any Throwable, checked or not, out of this method without declaring it.
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Produces a string of p_idx * 4 + 1 bytes. The first byte is 101 - 2 * p_offset, and each later
   * byte adds the next decodeTable entry, starting from index 4 - 3 * p_keyOffset. Every caller in
   * this class passes p_idx 0, so the result is one byte of value 99 or 101, and decodeTable is
   * never read.
   */
  private static void decodeLookupName(byte p_idx, int p_offset, byte p_keyOffset, Object[] holder) {
    byte[] decodeTableCopy = decodeTable;
    int offset = 4 - p_keyOffset * 3;
    int result = 101 - p_offset * 2;
    int length = p_idx * 4 + 1;
    byte[] chars = new byte[length];
    int lastIndex = length - 1;
    int i = 0;
    if (decodeTableCopy == null) {
      result = offset + result;
      offset++;
    }
    while (true) {
      chars[i] = (byte) result;
      if (i == lastIndex) {
        // The two-argument String constructor with high byte 0 turns each byte into the char with
        // the same low eight bits.
        holder[0] = new String(chars, 0);
        return;
      }
      byte byteValue = decodeTableCopy[offset];
      i++;
      result += byteValue;
      offset++;
    }
  }

  /**
   * Called first from the static initializer, so decodeTable is set before any decodeString call
   * reaches decodeLookupName.
   */
  public static void initDecodeTables() {
    decodeTable = new byte[]{};
    decodeKey = 159;
  }

  /**
   * The unchecked cast to T lets the compiler accept a checked Throwable here; the method always
   * throws, so the declared RuntimeException return only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }
}
