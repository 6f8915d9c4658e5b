/*
 * Binds a PrepareLibsActivity's progress bar, progress text and retry button to its fields, sends
 * debounced retry clicks to onRetryClicked, and clears those links in unbind. Each lookup passes a
 * description string that decode builds at runtime from an int array using a 16-round block
 * routine over a key schedule. Key words and two per-block steps are found by reflection and
 * cached in ReflectionCache.methods under fixed integer ids. decodeName builds those reflected
 * method names from decodeTable and decodeSeed, so the static initializer must run initDecodeData
 * before any decode call.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import reflection.ReflectionCache;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.strings.cipher.CipherState;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

public class PrepareLibsActivity_ViewBinding implements Unbinder {
  /**
   * Byte source for decodeName: after the first byte, each name byte is the running value minus
   * the next table entry.
   */
  public static byte[] decodeTable = null;
  /**
   * Supplies the three byte arguments decode passes to decodeName, as seed - 1, -seed and a value
   * derived from the seed. initDecodeData sets it.
   */
  public static int decodeSeed;
  private static int decodeFlow;
  private static int decodeFlowNext;
  private static int unbindFlow;
  private static int unbindFlowNext;
  /**
   * Key words for decode. Both key passes read this array, so the schedule length and the copied
   * words come from the same source.
   */
  private static int[] cipherKey;

  /**
   * Cleared by unbind; a null here on a later unbind call sends control to the
   * IllegalStateException path.
   */
  private PrepareLibsActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's fields are
   * nulled.
   */
  private View retryButton;

  static {
    decodeSeed = 0;
    // Runs after decodeSeed is zeroed and sets the seed and table that every decodeName call
    // reads.
    initDecodeData();
    decodeFlow = 0;
    decodeFlowNext = 1;
    unbindFlow = 0;
    unbindFlowNext = 1;
    cipherKey = new int[]{};
  }

  public PrepareLibsActivity_ViewBinding(PrepareLibsActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public PrepareLibsActivity_ViewBinding(final PrepareLibsActivity target, View source) {
    this.target = target;

    int progressBar = R.id.progressBar;
    int[] progressBarName = {};
    float complexToFloat = TypedValue.complexToFloat(0);
    // TypedValue.complexToFloat(0) yields 0.0, so the sign term is 0 and the decoded description
    // keeps 19 chars.
    int progressBarNameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19;
    Object[] decodedProgressBar = new Object[1];
    decode(progressBarName, progressBarNameLength, decodedProgressBar);
    // findRequiredView fails with the decoded description in its message when the id is absent
    // from source.
    target.progressBar = Utils.findRequiredView(source, progressBar, ((String) decodedProgressBar[0]).intern());

    int tvProgress = R.id.tvProgress;
    int[] tvProgressName = {};
    int tvProgressNameLength = KeyEvent.keyCodeFromString("") + 18;
    Object[] decodedTvProgress = new Object[1];
    decode(tvProgressName, tvProgressNameLength, decodedTvProgress);
    String tvProgressDescription = ((String) decodedTvProgress[0]).intern();
    // castView also checks that the found view is a TextView and reports the same description if
    // it is not.
    target.tvProgress = Utils.castView(Utils.findRequiredView(source, tvProgress, tvProgressDescription), tvProgress, tvProgressDescription, TextView.class);

    int btnRetry = R.id.btnRetry;
    int[] btnRetryName = {};
    // Color.alpha(0) is 0, so the description length is 44.
    int btnRetryNameLength = 44 - Color.alpha(0);
    Object[] decodedBtnRetry = new Object[1];
    decode(btnRetryName, btnRetryNameLength, decodedBtnRetry);
    View view;
    view = Utils.findRequiredView(source, btnRetry, ((String) decodedBtnRetry[0]).intern());
    target.btnRetry = view;
    retryButton = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // dispatched, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickFlow;

      private static int clickFlowNext = 1;

      @Override
      public void doClick(View clicked) {
        int flow = clickFlowNext + 53;
        clickFlow = flow % 128;
        int parity = flow % 2;
        target.onRetryClicked();
        int flowAfter = clickFlow + 61;
        clickFlowNext = flowAfter % 128;
        if ((flowAfter % 2 == 0 ? 1 : 0) != 1) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
  }

  @Override
  public void unbind() {
    int flow = unbindFlow + 81;
    unbindFlowNext = flow % 128;
    unbound: {
      PrepareLibsActivity activity;
      if ((flow % 2 == 0 ? 8 : 20) != 8) {
        activity = target;
        if (activity == null) {
          break unbound;
        }
      } else {
        activity = target;
        try {
          int trap = 97 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (activity == null) {
          break unbound;
        }
      }
      // Nulling target before anything else means a repeated unbind finds null and reaches the
      // exception below instead of clearing twice.
      target = null;
      activity.progressBar = null;
      activity.tvProgress = null;
      activity.btnRetry = null;
      // Detaching the listener stops the button from keeping the anonymous listener, and through
      // it the captured activity, reachable.
      retryButton.setOnClickListener(null);
      retryButton = null;
      int flowAfter = unbindFlowNext + 5;
      unbindFlow = flowAfter % 128;
      if ((flowAfter % 2 != 0 ? 41 : 94) == 94) {
        return;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    // Reached only when the binding was already cleared.
    int[] messageName = {};
    // TextUtils.indexOf("", "") returns the start index 0 for an empty needle, so the message
    // keeps 25 chars.
    int messageLength = 25 - TextUtils.indexOf("", "");
    Object[] decodedMessage = new Object[1];
    decode(messageName, messageLength, decodedMessage);
    String message = ((String) decodedMessage[0]).intern();
    throw new IllegalStateException(message);
  }

  public static void initDecodeData() {
    decodeTable = new byte[]{};
    decodeSeed = 1;
  }

  // Decrypts an encoded string block by block and stores it in result[0].
  private static void decode(int[] encoded, int outputLength, Object[] result) {
    // Any failure inside, including exceptions from reflective calls, leaves through rethrow
    // without being wrapped.
    try {
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each encoded int carries two 16-bit chars, so the output buffer is twice the input length.
      char[] chars = new char[encoded.length * 2];
      int[] key = cipherKey;
      // Cache key for the key-word transform. The first miss loads the owner class via
      // ReflectionCache.loadClass, names the method with decodeName and stores it, so later words
      // skip the lookup.
      Integer keyMethodId = 1847172405;
      if (key != null) {
        int keyLength = key.length;
        int[] transformedKey = new int[keyLength];
        for (int k = 0; (k < keyLength ? 1 : 0) != 0; k++) {
          int flow = decodeFlowNext + 67;
          decodeFlow = flow % 128;
          int parity = flow % 2;
          int word = key[k];
          int transformed;
          try {
            Object[] args = {word};
            HashMap methods = ReflectionCache.methods;
            Object method = methods.get(keyMethodId);
            if (method == null) {
              int classOffset = 522 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              int classLength = Color.argb(0, 0, 0, 0) + 18;
              Class owner = (Class) ReflectionCache.loadClass((char) Color.green(0), classOffset, classLength);
              int seed = decodeSeed;
              Object[] name = new Object[1];
              decodeName((byte) (seed - 1), (byte) -seed, (byte) seed, name);
              method = owner.getMethod((String) name[0], int.class);
              methods.put(keyMethodId, method);
            }
            transformed = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the target's exceptions; rethrowing the cause surfaces the
            // target's own failure rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          transformedKey[k] = transformed;
        }
        key = transformedKey;
      }
      // The schedule takes its length from the first transformed key and its words from the second
      // pass copied in below.
      int scheduleLength = key.length;
      int[] schedule = new int[scheduleLength];
      int[] baseKey = cipherKey;
      if (baseKey != null) {
        int baseLength = baseKey.length;
        int[] transformedBase = new int[baseLength];
        for (int k = 0; k < baseLength; k++) {
          int word = baseKey[k];
          int transformed;
          try {
            Object[] args = {word};
            HashMap methods = ReflectionCache.methods;
            Object method = methods.get(keyMethodId);
            if (method == null) {
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int classOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 522;
              int red = Color.red(0);
              Class owner = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)), classOffset, 18 - red);
              int seed = decodeSeed;
              Object[] name = new Object[1];
              decodeName((byte) (seed - 1), (byte) -seed, (byte) seed, name);
              method = owner.getMethod((String) name[0], int.class);
              methods.put(keyMethodId, method);
            }
            transformed = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          transformedBase[k] = transformed;
        }
        baseKey = transformedBase;
      }
      // Both passes transform the same cipherKey, so baseKey has exactly scheduleLength words and
      // the copy cannot overrun.
      System.arraycopy(baseKey, 0, schedule, 0, scheduleLength);
      state.index = 0;
      while (true) {
        int position = state.index;
        // Blocks are processed while state.index is inside encoded; once it reaches the end, the
        // collected chars become the result.
        if ((position < encoded.length ? 0 : 1) != 1) {
          int first = encoded[position];
          char leftHigh = block[0] = (char) (first >> 16);
          char leftLow = block[1] = (char) first;
          position++;
          // The second word is read at index + 1, so each block consumes a pair of ints and
          // encoded is expected to hold pairs.
          int second = encoded[position];
          char rightHigh = block[2] = (char) (second >> 16);
          char rightLow = block[3] = (char) second;
          // Rebuilds each 32-bit half from its high and low 16-bit chars.
          state.left = (leftHigh << 16) + leftLow;
          state.right = (rightHigh << 16) + rightLow;
          // The schedule is permuted before the rounds and again after the output step, so each
          // block sees a different schedule.
          CipherState.permuteKeys(schedule);
          int round = 0;
          // Each of the 16 rounds XORs left with schedule[round], mixes it through roundFunction,
          // gets the new right half from the reflected step, then swaps halves.
          while (round < 16) {
            int flow = decodeFlow + 65;
            decodeFlowNext = flow % 128;
            int parity = flow % 2;
            int mixed = CipherState.roundFunction(state.left ^= schedule[round]);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              HashMap methods = ReflectionCache.methods;
              Object method = methods.get(-908287010);
              if (method == null) {
                int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1235;
                int classLength = TextUtils.getCapsMode("", 0, 0) + 17;
                Class owner = (Class) ReflectionCache.loadClass((char) Color.alpha(0), classOffset, classLength);
                int seed = decodeSeed;
                byte negatedSeed = (byte) -seed;
                Object[] name = new Object[1];
                decodeName((byte) (seed - 1), negatedSeed, (byte) (negatedSeed + 3), name);
                // The step takes (state, mixed, state, state); its int result becomes the new
                // right half.
                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                methods.put(-908287010, method);
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            state.left = state.right;
            state.right = next;
            round++;
            int flowAfter = decodeFlowNext + 101;
            decodeFlow = flowAfter % 128;
            int parityAfter = flowAfter % 2;
          }
          // The final step undoes the last swap while XORing with schedule[16] and schedule[17],
          // so the schedule must hold at least 18 words.
          int left = state.left;
          int right = state.right;
          int newRight = left ^ schedule[16];
          state.right = newRight;
          int newLeft = schedule[17] ^ right;
          state.left = newLeft;
          block[0] = (char) (newLeft >>> 16);
          block[1] = (char) newLeft;
          block[2] = (char) (newRight >>> 16);
          block[3] = (char) newRight;
          CipherState.permuteKeys(schedule);
          // Output offset is index * 2 because each input int becomes two chars; a block at index
          // 2 fills chars 4 to 7.
          int offset = state.index * 2;
          chars[offset] = block[0];
          chars[offset + 1] = block[1];
          chars[offset + 2] = block[2];
          chars[offset + 3] = block[3];
          // Advances the state to the next block.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            HashMap methods = ReflectionCache.methods;
            Object method = methods.get(-1004191036);
            if (method == null) {
              int classOffset = 825 - TextUtils.indexOf("", "");
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int classLength = (degrees > 0.0 ? 1
                  : degrees == 0.0 ? 0 : -1) + 48;
              Class owner = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 35586), classOffset,
                  classLength);
              int seed = decodeSeed;
              byte negatedSeed = (byte) -seed;
              Object[] name = new Object[1];
              decodeName((byte) (seed - 1), negatedSeed, (byte) (negatedSeed + 1), name);
              // The advancing step takes the state twice and moves state.index on; without it the
              // loop would repeat the same block.
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              methods.put(-1004191036, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int flowEnd = decodeFlowNext + 79;
          decodeFlow = flowEnd % 128;
          int parityEnd = flowEnd % 2;
          continue;
        }
        // outputLength trims the decoded chars; it must not exceed chars.length, or the String
        // constructor throws.
        result[0] = new String(chars, 0, outputLength);
        return;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Builds a reflected method name from the decode table and stores it in result[0].
  private static void decodeName(short lengthSeed, short offsetSeed, short valueSeed, Object[] result) {
    // The first name byte is 111 - valueSeed. Table reads start at offsetSeed + 5, because index
    // is incremented before each read.
    int value = 111 - valueSeed;
    int index = offsetSeed + 4;
    byte[] table = decodeTable;
    // Name length is 1 - 3 * lengthSeed, so a lengthSeed of 0 gives a one-byte name.
    int length = 1 - lengthSeed * 3;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    // With no table, the start value is lowered by last before the loop.
    if (table == null) {
      position = 0;
      value = -last + value;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (position == last) {
        // This String constructor uses 0 as the high byte, so each char equals its byte's low
        // eight bits.
        result[0] = new String(bytes, 0);
        return;
      }
      index++;
      position++;
      value = -table[index] + value;
    }
  }

  /**
   * The unchecked cast to T is erased, so checked throwables pass through undeclared; the
   * RuntimeException return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
