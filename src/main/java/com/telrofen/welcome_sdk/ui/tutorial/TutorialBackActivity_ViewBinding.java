/*
 * Binds the views of a TutorialBackActivity. The constructor looks up the title text, the continue
 * button and the animation view under a root view, stores them in the activity's fields and routes
 * continue-button clicks to btnContinueClicked(); unbind() clears those fields and the listener.
 * Each lookup needs a description string, which decodeIds builds from an int array, a char count
 * and the static tables. decodeIds and decodeName read decodeTable, decodeKey and intTable from
 * the static initializer and resolve helper methods reflectively, caching them in
 * ReflectionCache.methodCache. Static counters change on each call and pick branches by parity.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.strings.cipher.CipherBlock;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;

import java.lang.reflect.Method;
import java.util.HashMap;
import reflect.ReflectionCache;

public class TutorialBackActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind() sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private TutorialBackActivity target;

  /**
   * This is kept apart from target.btnContinue so unbind() can still remove the click listener
   * after the activity's field has been cleared.
   */
  private View continueView;

  private static int valueState;

  private static int cameraFacingState;
  /**
   * decodeName reads decodeTable as its byte offsets, and decodeIds derives one method-name seed
   * from decodeKey; both are static and are set during class initialization.
   */
  public static byte[] decodeTable = null;
  public static int decodeKey;
  /**
   * decodeIds advances primaryCounter and secondaryCounter for table entries and blocks, keeping
   * each below 128, and their parity chooses between loop variants.
   */
  private static int primaryCounter;
  private static int secondaryCounter;
  /**
   * This is the source of both the mapped lookup table and the cipher key in decodeIds, so its
   * length fixes the key length.
   */
  private static int[] intTable;

  static {
    decodeKey = 0;
    // This runs after decodeKey is set to 0, so the value left after class initialization is the
    // one assigned inside initDecodeTable.
    initDecodeTable();
    primaryCounter = 0;
    secondaryCounter = 1;
    cameraFacingState = 0;
    valueState = 1;
    intTable = new int[]{};
  }


  /**
   * Both decode inputs are replaced in one call. Because they are static, calling this again
   * changes the input of every later decode.
   */
  public static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeKey = 198;
  }

  public TutorialBackActivity_ViewBinding(TutorialBackActivity target) {
    // The window's decor view is the search root, so every bound view must lie somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialBackActivity_ViewBinding(final TutorialBackActivity target, View source) {
    this.target = target;

    View view;
    int[] encoded = {};
    Object[] decoded = new Object[1];
    // The second argument is how many chars decodeIds keeps from its output; here it is 15 minus
    // the packed position type of 0. The resulting text is the description that findRequiredView
    // and castView use in their error messages.
    decodeIds(encoded, 15 - ExpandableListView.getPackedPositionType(0L), decoded);
    String str = ((String) decoded[0]).intern();
    // findRequiredView throws if no view with this id exists under source, so a layout without the
    // title fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.ViewIds.tvTitle, str);
    // castView throws when the found view is not a TextView, naming the description in the
    // message.
    target.tvTitle = Utils.castView(view, R.ViewIds.tvTitle, str, TextView.class);
    int[] encoded2 = {};
    float maxVolume = AudioTrack.getMaxVolume();
    // The sign of the maximum audio volume turns 52 into 51, 52 or 53 as the char count.
    int length2 = 52 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
    Object[] decoded2 = new Object[1];
    decodeIds(encoded2, length2, decoded2);
    view = Utils.findRequiredView(source, R.ViewIds.btnContinue, ((String) decoded2[0]).intern());
    // The button is stored as a plain View, so no cast is needed; continueView keeps the same
    // reference for unbind().
    target.btnContinue = view;
    continueView = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a double tap
    // does not call btnContinueClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int cameraFacingState;
      private static int valueState = 1;

      @Override
      public void doClick(View p0) {
        // These counters are separate statics of the anonymous listener class, and their parity
        // after the click decides whether doClick returns or throws.
        int i = valueState + 49;
        cameraFacingState = i % 128;
        target.btnContinueClicked();
        int i2 = cameraFacingState + 99;
        valueState = i2 % 128;
        if (i2 % 2 != 0) {
          return;
        }
        throw null;
      }
    });
    int[] encoded3 = {};
    Object[] decoded3 = new Object[1];
    // The thread id shifted right by 22 removes only its bits above bit 21 from 27, so small ids
    // leave the count at 27.
    decodeIds(encoded3, 27 - (android.os.Process.myTid() >> 22), decoded3);
    String str2 = ((String) decoded3[0]).intern();
    view = Utils.findRequiredView(source, R.ViewIds.lottieAnimationView, str2);
    // The cast targets the custom animation view type, so a view of any other type with this id
    // fails here.
    target.lottieAnimationView = Utils.castView(view, R.ViewIds.lottieAnimationView, str2, IncodeLottieAnimationView.class);
  }

  @Override
  public void unbind() {
    int i = cameraFacingState + 53;
    valueState = i % 128;
    // The bindings are cleared only when this sum is odd; an even sum throws before anything is
    // touched.
    if (i % 2 != 0) {
      TutorialBackActivity target = this.target;
      // A null target means unbind already ran. In that case the path below throws
      // IllegalStateException with a decoded message instead of clearing a second time.
      if (target != null) {
        // target is cleared first, so any later unbind takes the exception path.
        this.target = null;

        target.tvTitle = null;
        target.btnContinue = null;
        target.lottieAnimationView = null;

        // The anonymous listener captures the activity, so removing it stops the button from
        // keeping the activity reachable.
        continueView.setOnClickListener(null);
        continueView = null;
        int i2 = cameraFacingState + 75;
        valueState = i2 % 128;
        return;
      }
      int[] encoded = {};
      Object[] decoded = new Object[1];
      // The key-repeat timeout shifted right by 16 adds to 25 only for timeouts of 65536 ms or
      // more.
      decodeIds(encoded, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25, decoded);
      String message = ((String) decoded[0]).intern();
      throw new IllegalStateException(message);
    }
    throw null;
  }

  /**
   * Converts an int array into a String. Each pair of ints is split into four 16-bit chars, run
   * through 16 keyed rounds plus two final key mixes, and written to a char buffer twice the
   * array's length; result[0] receives the first length chars. The key comes from intTable, with
   * each entry mapped through a reflectively resolved static int-to-int method. Exceptions from
   * reflective calls are unwrapped to their cause and rethrown unchecked.
   */
  private static void decodeIds(int[] ids, int length, Object[] result) {
    try {
      CipherBlock cipherBlock = new CipherBlock();
      char[] block = new char[4];
      char[] chars = new char[ids.length * 2];
      // table ends up as the mapped copy of intTable, and its length decides the key length below.
      int[] table = intTable;
      Integer tableMethodKey = 1847172405;
      if (table != null) {
        int counter = secondaryCounter + 107;
        primaryCounter = counter % 128;
        int tableLength;
        int[] decodedTable;
        int index;
        // Counter parity sets the starting index: 1 on the odd branch and 0 on the even one.
        if (counter % 2 != 0) {
          tableLength = table.length;
          decodedTable = new int[tableLength];
          index = 1;
        } else {
          tableLength = table.length;
          decodedTable = new int[tableLength];
          index = 0;
        }
        while (true) {
          if (index >= tableLength) {
            table = decodedTable;
            break;
          }
          int entry = table[index];
          int value;
          try {
            Object[] args = {entry};
            HashMap methodCache = ReflectionCache.methodCache;
            // The mapping method costs reflection only on first use. After that it comes from the
            // shared cache under the same integer key used at all three resolution sites in this
            // method.
            Object method = methodCache.get(tableMethodKey);
            // Resolve the decoding method once and cache it
            if (method == null) {
              int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 522;
              int classLength = 18 - View.getDefaultSize(0, 0);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class cls = (Class) ReflectionCache.findClass((char) (packedPositionForGroup < 0L ? -1
                      : packedPositionForGroup == 0L ? 0 : 1), classOffset, classLength);
              byte seed = (byte) 1;
              byte mode = (byte) (seed - 1);
              Object[] nameOut = new Object[1];
              decodeName(seed, mode, (byte) mode, nameOut);
              // The method is found by a name built in decodeName and must take a single int,
              // which matches the boxed entry in args.
              method = cls.getMethod((String) nameOut[0], int.class);
              methodCache.put(tableMethodKey, method);
            }
            // The receiver is null, so the resolved method must be static; its Integer result is
            // unboxed into the mapped entry.
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // rethrowing the cause passes the original exception up instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedTable[index] = value;
          index++;
        }
      }
      int tableLength = table.length;
      int[] key = new int[tableLength];
      // intTable is mapped a second time to build the key. Because the cache key matches the one
      // above, the lookup normally finds the method that is already resolved.
      int[] sourceTable = intTable;
      if (sourceTable != null) {
        int sourceLength = sourceTable.length;
        int[] decodedSource = new int[sourceLength];
        int index = 0;
        while (true) {
          if (index >= sourceLength) {
            sourceTable = decodedSource;
            break;
          }
          int counter = primaryCounter + 113;
          secondaryCounter = counter % 128;
          // Parity selects one of two copies of the mapping step; the copies differ in the
          // platform values used if the method still has to be resolved.
          if (counter % 2 == 0) {
            int entry = sourceTable[index];
            int value;
            try {
              Object[] args = {entry};
              HashMap methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(tableMethodKey);
              if (method == null) {
                int classOffset = 521 - TextUtils.indexOf("", '0', 0);
                int classLength = 18 - Color.alpha(0);
                Class cls = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        classOffset, classLength);
                byte seed = (byte) 1;
                byte mode = (byte) (seed - 1);
                Object[] nameOut = new Object[1];
                decodeName(seed, mode, (byte) mode, nameOut);
                method = cls.getMethod((String) nameOut[0], int.class);
                methodCache.put(tableMethodKey, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedSource[index] = value;
            index *= 1;
          } else {
            int entry = sourceTable[index];
            int value;
            try {
              Object[] args = {entry};
              HashMap methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(tableMethodKey);
              if (method == null) {
                int classOffset = ImageFormat.getBitsPerPixel(0) + 523;
                int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class cls = (Class) ReflectionCache.findClass((char) (complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1), classOffset, classLength);
                byte seed = (byte) 1;
                byte mode = (byte) (seed - 1);
                Object[] nameOut = new Object[1];
                decodeName(seed, mode, (byte) mode, nameOut);
                method = cls.getMethod((String) nameOut[0], int.class);
                methodCache.put(tableMethodKey, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedSource[index] = value;
            index++;
          }
        }
      }
      // This copies table-length mapped entries into key; both arrays come from intTable, so their
      // lengths match.
      System.arraycopy(sourceTable, 0, key, 0, tableLength);
      // round is the read position into ids and lives on cipherBlock, which lets the reflective
      // call at the end of each block move it.
      cipherBlock.round = 0;
      while (true) {
        int round = cipherBlock.round;
        // The loop ends only when cipherBlock.round reaches ids.length. The local round++ below is
        // not written back, so progress comes from the call made after the output is stored.
        if (round < ids.length) {
          int counter = secondaryCounter + 117;
          primaryCounter = counter % 128;
          int high = ids[round];
          char c0 = block[0] = (char) (high >> 16);
          char c1 = block[1] = (char) high;
          round++;
          // Each block reads two entries, so ids must have an even length or this index runs past
          // the end.
          int low = ids[round];
          char c2 = block[2] = (char) (low >> 16);
          char c3 = block[3] = (char) low;
          // The high and low 16-bit chars put back together rebuild the original ints, so left
          // equals ids[round] and right equals the following entry.
          cipherBlock.left = (c0 << 16) + c1;
          cipherBlock.right = (c2 << 16) + c3;
          // expandKey is applied to the shared key array before the rounds and again after each
          // block, so blocks are processed strictly in order.
          CipherBlock.expandKey(key);
          int counter2 = secondaryCounter + 93;
          primaryCounter = counter2 % 128;
          // Each of the sixteen rounds mixes key[step] into left, passes it through sbox and a
          // reflective four-argument function whose int result becomes the new right, while left
          // takes the old right. Together with key[16] and key[17] below, key needs at least 18
          // entries.
          for (int step = 0; step < 16; step++) {
            int sboxed = CipherBlock.sbox(cipherBlock.left ^= key[step]);
            int value;
            try {
              Object[] methodArgs = new Object[4];
              methodArgs[3] = cipherBlock;
              methodArgs[2] = cipherBlock;
              methodArgs[1] = sboxed;
              methodArgs[0] = cipherBlock;
              HashMap methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(-908287010);
              if (method == null) {
                int classOffset = 1233 - TextUtils.indexOf("", '0', 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int classLength = 18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Class cls = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getEdgeSlop() >> 16), classOffset, classLength);
                byte seed = (byte) 0;
                byte mode = (byte) seed;
                Object[] nameOut = new Object[1];
                decodeName(seed, mode, (byte) mode, nameOut);
                // The signature takes the block, the s-box output and the block twice, in the same
                // order as methodArgs.
                method = cls.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                methodCache.put(-908287010, method);
              }
              value = (Integer) ((Method) method).invoke(null, methodArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Swapping halves after every round leaves them reversed. The lines after the loop
            // undo that while mixing in key[16] and key[17].
            cipherBlock.left = cipherBlock.right;
            cipherBlock.right = value;
          }
          int left = cipherBlock.left;
          int right = cipherBlock.right;
          int newRight = left ^ key[16];
          cipherBlock.right = newRight;
          int newLeft = right ^ key[17];
          cipherBlock.left = newLeft;
          block[0] = (char) (newLeft >>> 16);
          block[1] = (char) newLeft;
          block[2] = (char) (newRight >>> 16);
          block[3] = (char) newRight;
          CipherBlock.expandKey(key);
          // Output goes at twice the read position because two ints become four chars, which
          // matches chars being sized ids.length * 2.
          int offset = cipherBlock.round * 2;
          chars[offset] = block[0];
          chars[offset + 1] = block[1];
          chars[offset + 2] = block[2];
          chars[offset + 3] = block[3];
          // Advances the block position through a reflectively resolved method
          try {
            Object[] methodArgs = new Object[2];
            methodArgs[1] = cipherBlock;
            methodArgs[0] = cipherBlock;
            HashMap methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(-1004191036);
            if (method == null) {
              int classOffset = 825 - (ViewConfiguration.getWindowTouchSlop() >> 8);
              int classLength = TextUtils.getOffsetBefore("", 0) + 48;
              Class cls = (Class) ReflectionCache.findClass((char) (View.resolveSizeAndState(0, 0, 0) + 35585), classOffset, classLength);
              // This name seed is derived from decodeKey, so the resolved method name changes if
              // decodeKey changes.
              byte seed = (byte) (decodeKey & 0xb);
              byte mode = (byte) (seed - 2);
              Object[] nameOut = new Object[1];
              decodeName(seed, mode, (byte) mode, nameOut);
              method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
              methodCache.put(-1004191036, method);
            }
            ((Method) method).invoke(null, methodArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          continue;
        }
        // Only the first length chars become the String, so length must not exceed ids.length * 2
        // or the String constructor throws.
        result[0] = new String(chars, 0, length);
        return;
      }
    } catch (Throwable undeclared) {
      // Every Throwable, checked ones included, leaves through rethrow, so callers see the
      // original exception even though decodeIds declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a string of 1 - 3 * mode bytes. The first byte is seed + 109, and each next byte
   * subtracts a decodeTable entry from the previous one, reading from index 4 - 2 * offset onward.
   * The bytes become chars through the String(byte[], int) constructor, which uses the int as each
   * char's high byte.
   */
  private static void decodeName(byte seed, short offset, byte mode, Object[] result) {
    int i = 4 - offset * 2;
    int length = 1 - mode * 3;
    byte[] table = decodeTable;
    int key = seed + 109;
    byte[] buf = new byte[length];
    int j;
    // With no table, the start shifts before the first byte is written: the key drops by the
    // current index and the index advances.
    if (table == null) {
      key += -i;
      i++;
      j = 0;
    } else {
      j = 0;
    }
    while (true) {
      int idx = j + 1;
      buf[j] = (byte) key;
      // The length check follows the store, so a length of 1 returns after one byte without
      // reading the table.
      if (idx == length) {
        result[0] = new String(buf, 0);
        return;
      }
      key += -table[i];
      i++;
      j = idx;
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked Throwable is thrown without
   * being declared or wrapped. The declared return type only lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
