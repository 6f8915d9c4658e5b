/*
 * Binds the ivIcon and tvTitle views of a ValidatingCurpFragment from a source view, and clears
 * them again in unbind, as a ButterKnife Unbinder does. Each lookup's description, which
 * ButterKnife's Utils puts in its error when a required view is missing, is built at runtime by
 * decodeString from a key, a shift and three char sequences. decodeString steps a DecoderState
 * through four static methods found by reflection, whose names decodeBytes builds from the
 * encodedStrings table. The static initializer must fill that table before any binding runs. Each
 * call also advances several static counters mod 128.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrofen.welcome_sdk.R;
import com.strings.decoder.DecoderState;

import reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ValidatingCurpFragment_ViewBinding implements Unbinder {

  /**
   * Byte table that decodeBytes reads as a start value followed by running deltas; only
   * initEncodedStrings assigns it.
   */
  public static byte[] encodedStrings = null;
  /**
   * initEncodedStrings sets this to 210, and its low four bits (210 & 0xf = 2) seed the name of
   * the third reflected method.
   */
  public static int mediaLink;
  /**
   * Counters rewritten mod 128 by decodeString and unbind; being static, they are shared by every
   * instance.
   */
  private static int freeWheelOffset;
  private static int freeWheelLock;
  private static int appearance;
  private static int cRead;
  private static int valueLink;
  /**
   * Masked constants; decodeString XORs each with the same 64-bit mask before using it.
   */
  private static char charXor1;
  private static long longXor1;

  /**
   * Fragment whose view fields get filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ValidatingCurpFragment target;

  static {
    // mediaLink is zeroed before initEncodedStrings runs, so the 210 that call sets is the value
    // that survives; swapping the two lines would leave it 0.
    mediaLink = 0;
    initEncodedStrings();
    freeWheelOffset = 0;
    freeWheelLock = 1;
    appearance = 0;
    cRead = 1;
    valueLink = 120914366;
    charXor1 = '\u01be';
    longXor1 = 3248008333302889088L;
  }

  /**
   * For each view this derives a key and a shift, decodes the description, then requires the view
   * by id and casts it, so a missing id or a wrong type throws from Utils.
   */
  public ValidatingCurpFragment_ViewBinding(ValidatingCurpFragment target, View source) {
    this.target = target;
    int ivIcon = R.id.ivIcon;
    // Color.argb(0, 0, 0, 0) is 0, so the key is 21937.
    char ivIconKey = (char) (Color.argb(0, 0, 0, 0) + 21937);
    // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and >> 6 gives 0.
    int ivIconShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
    Object[] ivIconOutput = new Object[1];
    decodeString(ivIconKey, "",
            "",
            "", ivIconShift, ivIconOutput);
    // decodeString leaves a String in output[0]; intern returns the pooled instance of it.
    String ivIconDescription = ((String) ivIconOutput[0]).intern();
    target.ivIcon = Utils.castView(Utils.findRequiredView(source, ivIcon, ivIconDescription), ivIcon, ivIconDescription,
            ImageView.class);
    int tvTitle = R.id.tvTitle;
    // Linux pids stay below 2^22, so the subtracted term is 0 and the key is 1692.
    char tvTitleKey = (char) (1692 - (android.os.Process.myPid() >> 22));
    int tvTitleShift = TextUtils.indexOf("", "") + 1391224588;
    Object[] tvTitleOutput = new Object[1];
    decodeString(tvTitleKey, "",
            "",
            "", tvTitleShift, tvTitleOutput);
    String tvTitleDescription = ((String) tvTitleOutput[0]).intern();
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, tvTitle, tvTitleDescription), tvTitle, tvTitleDescription,
            TextView.class);
  }

  /**
   * Decodes an obfuscated string and stores it in output[0].
   */
  private static void decodeString(char keyXor, String valueBackticks, String colorBackticks, String artist, int c0Quaver, final Object[] output) {
    // artist becomes the table that the loop mutates, colorBackticks becomes the encoded text
    // whose length fixes the output length, and valueBackticks becomes the key.
    try {
      Object keysBase;
      if (artist != null) {
        int freeWheelStart = freeWheelLock + 41;
        freeWheelOffset = freeWheelStart % 128;
        int parity = freeWheelStart % 2;
        keysBase = artist.toCharArray();
      } else {
        keysBase = artist;
      }
      final char[] muted = (char[]) keysBase;
      Object encodedBase;
      if ((colorBackticks != null ? 0 : 1) != 0) {
        encodedBase = colorBackticks;
      } else {
        int freeWheelStart = freeWheelLock + 85;
        freeWheelOffset = freeWheelStart % 128;
        int parity = freeWheelStart % 2;
        encodedBase = colorBackticks.toCharArray();
        int freeWheelNext = freeWheelOffset + 21;
        freeWheelLock = freeWheelNext % 128;
        int nextParity = freeWheelNext % 2;
      }
      char[] encodedChar = (char[]) encodedBase;
      // A non-null valueBackticks is turned into a char array through toCharArray.
      char[] encodedChar2 = (char[]) ((valueBackticks != null ? 25 : 35) != 25 ? valueBackticks : valueBackticks.toCharArray());
      DecoderState decoderBack = new DecoderState();
      int keyLength = encodedChar2.length;
      char[] encodedChar1 = new char[keyLength];
      int tableLength = muted.length;
      char[] encodedChar3 = new char[tableLength];
      // The loop writes into encodedChar1 and encodedChar3, so it works on these copies of the key
      // and table.
      System.arraycopy(encodedChar2,
              0,
              encodedChar1,
              0,
              keyLength);
      System.arraycopy(muted,
              0,
              encodedChar3,
              0,
              tableLength);
      // keyXor alters only the first key char and c0Quaver only the table char at index 2, so the
      // table needs at least three entries.
      encodedChar1[0] ^= keyXor;
      encodedChar3[2] += (char) c0Quaver;
      int outputLength = encodedChar.length;
      char[] output2 = new char[outputLength];
      decoderBack.index = 0;
      // Each pass yields one output char; decoderBack.index is both the output position and an
      // input to the reflected state methods.
      while (decoderBack.index < outputLength) {
        HashMap methodCache;
        int tableIndex;
        try {
          Object[] args = {decoderBack};
          // Each reflected method is looked up once and cached under a fixed int key, so later
          // passes and later calls skip class loading and name decoding.
          methodCache = ReflectionCache.methods;
          Object method = methodCache.get(1778797213);
          if (method == null) {
            int classOffset = (android.os.Process.myPid() >> 22) + 1251;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int classLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
            Class type = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0), classOffset, classLength);
            byte first = (byte) 3;
            byte second = (byte) (first - 3);
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class);
            methodCache.put(1778797213, method);
          }
          // The first reflected call returns from the state the table index used by this pass.
          tableIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps whatever the called method throws in an InvocationTargetException;
          // rethrowing its cause surfaces the original exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int keyIndex;
        try {
          Object[] args = {decoderBack};
          Object method = methodCache.get(319711181);
          if (method == null) {
            int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1216;
            int classLength = ExpandableListView.getPackedPositionGroup(0L) + 19;
            Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0), classOffset, classLength);
            byte first = (byte) encodedStrings.length;
            byte second = (byte) (first - 4);
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class);
            methodCache.put(319711181, method);
          }
          // The second reflected call returns the key index where this pass writes its results.
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // index % 4 cycles over the first four key chars, so a key shorter than four chars fails
        // once index % 4 reaches its length.
        int stepKey = encodedChar1[decoderBack.index % 4] * 32718;
        char stepChar = encodedChar3[tableIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) stepChar;
          args[1] = stepKey;
          args[0] = decoderBack;
          // The third call updates the state from stepKey and stepChar and returns nothing; its
          // effect is read back later through decoderBack.current.
          Object method = methodCache.get(1851941350);
          if (method == null) {
            int classOffset = Color.alpha(0) + 448;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int classLength = 25 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Class type = (Class) ReflectionCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), classOffset, classLength);
            // With mediaLink at 210, first is 2 and second is 0.
            byte first = (byte) (mediaLink & 0xf);
            byte second = (byte) (first - 2);
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            String methodName = (String) name[0];
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Object.class;
            // The chained assignment declares both trailing parameters as int.
            parameterTypes[2] = parameterTypes[1] = int.class;
            method = type.getMethod(methodName, parameterTypes);
            methodCache.put(1851941350, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Unlike stepKey, mixKey takes the key char at keyIndex rather than the one at the output
        // position.
        int mixKey = encodedChar1[keyIndex] * 32718;
        char mixChar = encodedChar3[tableIndex];
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = (int) mixChar;
          args[0] = mixKey;
          Object method = methodCache.get(1023029907);
          if (method == null) {
            int classOffset = TextUtils.indexOf("", '0') + 966;
            int classLength = Color.alpha(0) + 19;
            Class type = (Class) ReflectionCache.loadClass((char) (46194 - (KeyEvent.getMaxKeyCode() >> 16)), classOffset, classLength);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            String methodName = (String) name[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = type.getMethod(methodName, parameterTypes);
            methodCache.put(1023029907, method);
          }
          // The fourth call returns a char built from the mixed key and the table char.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Writing back into the table and the key makes each char depend on all the earlier ones,
        // so output must be produced strictly in order from index 0.
        encodedChar3[keyIndex] = charValue;
        char current = encodedChar1[keyIndex] = decoderBack.current;
        int position = decoderBack.index;
        // The state char is XORed with the encoded char at the same position and with three
        // unmasked constants; the cast to char keeps the low 16 bits of the long result.
        output2[position] = (char) (int) (current ^ encodedChar[position] ^ (longXor1 ^ 0x4945ebb4073501beL)
                ^ (int) (valueLink ^ 0x4945ebb4073501beL) ^ (char) (int) (charXor1 ^ 0x4945ebb4073501beL));
        decoderBack.index = position + 1;
        // Advances the shared counter once per output char.
        int freeWheelStart = freeWheelLock + 85;
        freeWheelOffset = freeWheelStart % 128;
        int parity = freeWheelStart % 2;
      }
      output[0] = new String(output2);
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions from reflection leave this method even though it
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a string from the encoded byte table and stores it in output[0].
   */
  private static void decodeBytes(int valueSeed, int offsetSeed, int kRate, final Object[] output) {
    // The first byte is 118 - valueSeed, the reading starts at offsetSeed * 4 + 4 and the length
    // is 1 - kRate * 4, so kRate must be 0 or less (kRate -1 gives 5 bytes).
    final byte[] info = encodedStrings;
    int position = offsetSeed * 4 + 4;
    int value = 118 - valueSeed;
    int length = 1 - kRate * 4;
    final byte[] out = new byte[length];
    int i = -1;
    int last = length - 1;
    if (info == null) {
      value = position + value;
      position++;
      i = -1;
    }
    while (true) {
      i++;
      // Each later byte is the previous value plus the next table delta, wrapping within a byte.
      out[i] = (byte) value;
      if (i == last) {
        // String(byte[], int hibyte) turns each byte into a char whose high byte is 0.
        output[0] = new String(out, 0);
        return;
      }
      value += info[position];
      position++;
    }
  }

  /**
   * Fills the table and sets mediaLink; the static initializer calls it before any decodeString
   * call can need method names.
   */
  public static void initEncodedStrings() {
    encodedStrings = new byte[] {
    };
    mediaLink = 210;
  }

  @Override
  public void unbind() {
    // Advances cRead by one into appearance; only an even kRate takes the clearing path.
    int kRate = cRead + 1;
    int next = kRate % 128;
    appearance = next;
    if ((kRate % 2 != 0 ? 1 : 0) != 1) {
      // Nulling the target and both view fields drops the references to the fragment and its
      // views.
      final ValidatingCurpFragment target1 = this.target;
      if (target1 != null) {
        this.target = null;
        target1.ivIcon = null;
        target1.tvTitle = null;
        // After clearing, cRead advances by 27 mod 128, and an odd result returns normally.
        next += 27;
        cRead = next % 128;
        if ((next % 2 == 0 ? 75 : 92) == 92) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      // Reaching here means the target was already null from an earlier unbind, so a message is
      // decoded and thrown as IllegalStateException.
      char keyXor = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
      int shift = 928575582 + (ViewConfiguration.getFadingEdgeLength() >> 16);
      Object[] output = new Object[1];
      decodeString(keyXor, "",
              "",
              "", shift, output);
      String message = ((String) output[0]).intern();
      throw new IllegalStateException(message);
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * T is inferred as an unchecked type at the call site, so any Throwable is rethrown unchanged;
   * the RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
