/*
 * Binds four child views of a PropertyView (three TextViews and one ImageView) from a source view
 * into the target's fields, and clears them again on unbind. Before each lookup, decodeString
 * builds a description string. It maps every character through a static method found by reflection
 * and cached in ReflectionCache.methodCache, then may rotate and reverse the result.
 * decodeMethodName supplies the names of those methods from stringData, which the static
 * initializer fills before any constructor runs. The static counters are class-wide and change
 * during decoding and unbinding, so their values depend on how many calls came before.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.strings.cipher.CipherState;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements the library's Unbinder contract: the constructor does every lookup eagerly and unbind
 * releases the references, so one instance serves one bind followed by one successful unbind.
 */
public class PropertyView_ViewBinding implements Unbinder {
  /**
   * Bytes that decodeMethodName reads as successive deltas; set by initStringData during class
   * initialization.
   */
  public static byte[] stringData = null;
  public static int dataSalt = 0;
  private static int decodeState;
  private static int decodeCounter;
  private static int unbindState;
  private static int unbindCounter;
  /**
   * Passed as the second int argument to the per-character method in decodeString, next to each
   * offset-shifted character.
   */
  private static int cipherKey;
  /**
   * The bound view; set by the constructor and nulled by unbind, which is how a repeated unbind is
   * detected.
   */
  private PropertyView target;

  static {
    // Must run before any decoding, because decodeMethodName reads stringData and takes a
    // different first step when it is null.
    initStringData();
    decodeState = 0;
    decodeCounter = 1;
    unbindState = 0;
    unbindCounter = 1;
    cipherKey = 2002404866;
  }

  /**
   * Uses the target itself as the root to search for the child ids.
   */
  public PropertyView_ViewBinding(PropertyView target) {
    this(target, target);
  }

  public PropertyView_ViewBinding(PropertyView target, View source) {
    this.target = target;
    int tvIndex = R.id.tvIndex;
    // The shift by 16 is 0 for any delay below 65536 ms, so the length here is 15.
    int indexLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Sign of the boot clock plus 128; the clock reads above zero once the device has been
    // running, giving 129.
    int indexOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 128;
    long uptimeMillis = SystemClock.uptimeMillis();
    int indexRotation = 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
    Object[] indexOut = new Object[1];
    decodeString(indexLength, indexOffset, "", true, indexRotation, indexOut);
    String indexDescription = ((String) indexOut[0]).intern();
    // findRequiredView throws IllegalStateException naming the description if the id is absent,
    // and castView throws if the view is not a TextView, so binding fails at construction rather
    // than at first use.
    target.tvIndex = Utils.castView(Utils.findRequiredView(source, tvIndex, indexDescription), tvIndex, indexDescription, TextView.class);

    int tvName = R.id.tvName;
    int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
    int nameOffset = 127 - View.MeasureSpec.getMode(0);
    int nameRotation = 10 - TextUtils.getOffsetAfter("", 0);
    Object[] nameOut = new Object[1];
    decodeString(nameLength, nameOffset, "", true, nameRotation, nameOut);
    String nameDescription = ((String) nameOut[0]).intern();
    target.tvName = Utils.castView(Utils.findRequiredView(source, tvName, nameDescription), tvName, nameDescription, TextView.class);

    int ivStatus = R.id.ivStatus;
    int statusLength = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int statusOffset = 133 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
    int statusRotation = Drawable.resolveOpacity(0, 0) + 8;
    Object[] statusOut = new Object[1];
    // Unlike the other three lookups this one passes reverse as false, so the decoded text is only
    // rotated.
    decodeString(statusLength, statusOffset, "", false, statusRotation, statusOut);
    String statusDescription = ((String) statusOut[0]).intern();
    target.ivStatus = Utils.castView(Utils.findRequiredView(source, ivStatus, statusDescription), ivStatus, statusDescription, ImageView.class);

    int tvValue = R.id.tvValue;
    int valueLength = View.MeasureSpec.getSize(0) + 15;
    int valueOffset = 130 - (ViewConfiguration.getTouchSlop() >> 8);
    int valueRotation = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    Object[] valueOut = new Object[1];
    decodeString(valueLength, valueOffset, "", true, valueRotation, valueOut);
    String valueDescription = ((String) valueOut[0]).intern();
    target.tvValue = Utils.castView(Utils.findRequiredView(source, tvValue, valueDescription), tvValue, valueDescription, TextView.class);
  }

  /**
   * Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
   */
  private static void decodeString(int length, int offset, String source, boolean reverse, int rotation, Object[] out) {
    // Decoding runs in three stages: a per-character substitution over length characters, a left
    // rotation by rotation places when it is positive, and a reversal when reverse is true. The
    // result goes to out[0] rather than being returned.
    try {
      Object chars;
      if (source != null) {
        int step = decodeCounter + 15;
        decodeState = step % 128;
        int parity = step % 2;
        chars = source.toCharArray();
      } else {
        chars = source;
      }
      char[] input = (char[]) chars;
      // Holds the loop index, the current input char and the rotation amount; the reflective
      // helper advances the index, so these fields carry all loop state.
      CipherState state = new CipherState();
      char[] result = new char[length];
      state.index = 0;
      while (true) {
        int index = state.index;
        if (index < length) {
          // Each output char starts as the input char plus offset; the int value of that sum is
          // what the reflective method transforms together with cipherKey.
          char shifted = result[index] = (char) (offset + (state.current = input[index]));
          int key = cipherKey;
          HashMap cache;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) shifted;
            cache = ReflectionCache.methodCache;
            // The method is looked up once per key and cached in a shared HashMap, so later
            // characters and later calls skip reflection.
            Object method = cache.get(708296591);
            if (method == null) {
              int nameOffset = Color.rgb(0, 0, 0) + 16777845;
              int nameLength = ImageFormat.getBitsPerPixel(0) + 42;
              Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), nameOffset, nameLength);
              byte seed = (byte) -1;
              byte next = (byte) (seed + 1);
              Object[] nameOut = new Object[1];
              decodeMethodName(seed, next, (byte) next, nameOut);
              String methodName = (String) nameOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = owner.getMethod(methodName, parameterTypes);
              cache.put(708296591, method);
            }
            // Invoked with a null receiver, so the resolved method must be static; its boxed
            // Character result replaces the shifted char.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps exceptions in InvocationTargetException; rethrowing the cause lets
            // the helper's own exception reach the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          result[index] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // Reuses the cache read in the substitution step; this key maps to the two-Object
            // helper that moves state.index forward.
            Object method = cache.get(463980894);
            if (method == null) {
              int nameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 404;
              float minVolume = AudioTrack.getMinVolume();
              int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44;
              Class owner = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                      + 54373), nameOffset, nameLength);
              byte seed = (byte) -1;
              byte next = (byte) -seed;
              Object[] nameOut = new Object[1];
              decodeMethodName(seed, next, (byte) (next - 1), nameOut);
              method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
              cache.put(463980894, method);
            }
            // advances state.index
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
        // Left rotation by state.shift: with length 5 and shift 2, copy 'abcde' gets 'ab' written
        // to the end and 'cde' to the front, giving 'cdeab'. A shift larger than length makes
        // arraycopy throw IndexOutOfBoundsException.
        if ((rotation > 0 ? 53 : 70) == 53) {
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          int shift = state.shift;
          System.arraycopy(copy, 0, result, length - shift, shift);
          int shiftAgain = state.shift;
          System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
          int step = decodeCounter + 31;
          decodeState = step % 128;
          int parity = step % 2;
        }
        // Reversal runs after rotation, so both applied to 'abcde' with shift 2 give 'baedc'.
        if ((reverse ? 83 : 86) == 83) {
          int step = decodeCounter + 85;
          decodeState = step % 128;
          int parity = step % 2;
          char[] reversed = new char[length];
          // The index is reset because the substitution loop left it at length.
          state.index = 0;
          while (true) {
            int reverseIndex = state.index;
            if ((reverseIndex < length ? 23 : 78) != 78) {
              int innerStep = decodeState + 77;
              decodeCounter = innerStep % 128;
              int innerParity = innerStep % 2;
              // Reads the rotated result from the back, filling reversed front to back.
              reversed[reverseIndex] = result[length - reverseIndex - 1];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(463980894);
                if (method == null) {
                  int nameOffset = 403 - TextUtils.indexOf("", '0', 0, 0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  int nameLength = 45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                  Class owner = (Class) ReflectionCache.resolveClass((char) (54373
                          - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), nameOffset, nameLength);
                  byte seed = (byte) -1;
                  byte next = (byte) -seed;
                  Object[] nameOut = new Object[1];
                  decodeMethodName(seed, next, (byte) (next - 1), nameOut);
                  method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                  cache.put(463980894, method);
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
            result = reversed;
            break;
          }
        }
        // new String copies the chars, so the local buffers are not shared with the caller.
        out[0] = new String(result);
        return;
      }
    } catch (Throwable undeclared) {
      // Passes any throwable on unchanged, including checked ones, although the method declares
      // none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a method name from stringData and stores it in out[0].
   */
  private static void decodeMethodName(int offset, short seed, byte lengthSeed, Object[] out) {
    // Builds a name of 1 - 3*lengthSeed bytes. The first byte is seed*7 + 65, and each later byte
    // subtracts the next stringData byte from the previous value, reading from index offset + 5
    // onward. lengthSeed 0 therefore gives a one-byte name that never reads stringData.
    int length = 1 - lengthSeed * 3;
    int value = seed * 7 + 65;
    int position = offset + 4;
    byte[] data = stringData;
    byte[] result = new byte[length];
    int index;
    if (data == null) {
      index = 0;
      // With no data, the first byte is also lowered by offset + 4.
      value = -position + value;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      int next = index + 1;
      result[index] = (byte) value;
      if (next == length) {
        // This String constructor sets each char's high byte to 0, so every char has the value
        // byte & 0xFF.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[position];
      index = next;
      value = -delta + value;
    }
  }

  /**
   * Replaces both fields outright each time it is called; the static initializer calls it once.
   */
  public static void initStringData() {
    stringData = new byte[]{};
    dataSalt = 249;
  }

  /**
   * Clears the four view fields and the target reference so the views are no longer reachable
   * through this binding; a later call finds target null and throws IllegalStateException.
   */
  public void unbind() {
    int step = unbindCounter + 81;
    int state = step % 128;
    unbindState = state;
    // The path depends on the class-wide counter: from its initial value 1 the step is 82, which
    // is even, so the clearing path runs.
    if ((step % 2 != 0 ? 1 : 0) == 0) {
      PropertyView target = this.target;
      if (target != null) {
        // Nulling target first makes any later unbind take the exception path below.
        this.target = null;
        target.tvIndex = null;
        target.tvName = null;
        target.ivStatus = null;
        target.tvValue = null;
        state += 53;
        unbindCounter = state % 128;
        if ((state % 2 == 0 ? 66 : 6) != 6) {
          try {
            int unused = 39 / 0;
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
        return;
      }
      // Builds the message for a repeated unbind with the same decoder used for the view
      // descriptions.
      int length = View.MeasureSpec.getSize(0) + 25;
      long uptimeMillis = SystemClock.uptimeMillis();
      int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 133;
      float complexToFloat = TypedValue.complexToFloat(0);
      int rotation = 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      Object[] out = new Object[1];
      decodeString(length, offset,
              "",
              true, rotation, out);
      String message = ((String) out[0]).intern();
      throw new IllegalStateException(message);
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The type parameter lets the unchecked cast throw checked exceptions past checked-exception
   * analysis; the RuntimeException return type lets callers write throw rethrow(...) to end a
   * path.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
