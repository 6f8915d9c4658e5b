/*
 * Binds the four result widgets of LivenessCheckResultsFragment from its inflated view and clears
 * them again on unbind. For each widget the constructor first decodes a description string with
 * decodeString, then uses ButterKnife's Utils to find the view by id and cast it to the expected
 * class, passing that description for error messages. decodeString runs a 16-round block cipher
 * over pairs of ints, calling static helper methods that are located by reflection and kept in the
 * shared ReflectionCache.methodCache; decodeName builds those helper names from stringTable. The
 * static initializer fills stringTable before any decoding can run.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cipher.block.CipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

import java.lang.reflect.Method;
import java.util.HashMap;

public class LivenessCheckResultsFragment_ViewBinding implements Unbinder {
   /**
    * Held from construction until unbind, which sets it to null; a later unbind that finds it null
    * throws IllegalStateException.
    */
   private LivenessCheckResultsFragment target;
   public static int tableKey = 0;
   private static int sequenceBase;
   private static int sequenceIndex;
   /**
    * Read by decodeName; filled by initStringTable, which the static initializer calls first.
    */
   public static byte[] stringTable = null;
   private static int baseCounter;
   private static int indexCounter;
   /**
    * Source of the cipher's round keys; decodeString passes each entry through a reflectively
    * found int-to-int method before use.
    */
   private static int[] encodedKeys;

   static {
      initStringTable();
      sequenceBase = 0;
      sequenceIndex = 1;
      baseCounter = 0;
      indexCounter = 1;
      encodedKeys = new int[]{};
   }

   public LivenessCheckResultsFragment_ViewBinding(LivenessCheckResultsFragment target, View view) {
      this.target = target;
      int ivOverallStatus = R.id.ivOverallStatus;
      int[] ivData = {};
      // The second argument to decodeString is how many decoded chars make up the description; the
      // rest of the decoded buffer is dropped.
      int ivLength = KeyEvent.keyCodeFromString("") + 23;
      Object[] ivOut = new Object[1];
      decodeString(ivData, ivLength, ivOut);
      String ivDescription = ((String) ivOut[0]).intern();
      // findRequiredView fails when the id is absent from the view, and castView fails when the
      // view is not of the given class; both name the decoded description in the message.
      target.ivOverallStatus = Utils.castView(Utils.findRequiredView(view, ivOverallStatus, ivDescription), ivOverallStatus, ivDescription, ImageView.class);
      int tvOverallStatus = R.id.tvOverallStatus;
      int[] tvData = {};
      int tvLength = KeyEvent.normalizeMetaState(0) + 23;
      Object[] tvOut = new Object[1];
      decodeString(tvData, tvLength, tvOut);
      String tvDescription = ((String) tvOut[0]).intern();
      target.tvOverallStatus = Utils.castView(Utils.findRequiredView(view, tvOverallStatus, tvDescription), tvOverallStatus, tvDescription, TextView.class);
      int pvLivenessScore = R.id.pvLivenessScore;
      int[] livenessData = {};
      int livenessLength = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      Object[] livenessOut = new Object[1];
      decodeString(livenessData, livenessLength, livenessOut);
      String livenessDescription = ((String) livenessOut[0]).intern();
      target.pvLivenessScore = Utils.castView(Utils.findRequiredView(view, pvLivenessScore, livenessDescription), pvLivenessScore, livenessDescription, PropertyViewBold.class);
      int pvPhotoQuality = R.id.pvPhotoQuality;
      int[] photoData = {};
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int photoLength = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      Object[] photoOut = new Object[1];
      decodeString(photoData, photoLength, photoOut);
      String photoDescription = ((String) photoOut[0]).intern();
      target.pvPhotoQuality = Utils.castView(Utils.findRequiredView(view, pvPhotoQuality, photoDescription), pvPhotoQuality, photoDescription, PropertyViewBold.class);
   }

   // Decodes an obfuscated string with a block cipher whose helper methods are looked up reflectively.
   private static void decodeString(int[] encoded, int length, Object[] out) {
      try {
         // Carries the left and right halves of the current block and the block index; it is also
         // handed to the reflective helpers, which can read and change it.
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Two chars per int, so every pair of ints gives four chars; six ints yield twelve chars,
         // of which only the first length are kept.
         char[] decoded = new char[encoded.length * 2];
         int[] keys = encodedKeys;
         Integer keyMethodId = 1847172405;
         // The Method is found once and cached under keyMethodId, so later keys and later calls
         // skip loadClass and decodeName.
         if (keys != null) {
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            int keyCounter = sequenceBase + 25;
            sequenceIndex = keyCounter % 128;
            int keyParity = keyCounter % 2;
            // Runs while k < keyCount, so each key is unmasked exactly once.
            for (int k = 0; (k < keyCount ? 60 : 63) != 63; k++) {
               int key = keys[k];
               int value;
               try {
                  Object[] args = {key};
                  HashMap cache = ReflectionCache.methodCache;
                  Object method = cache.get(keyMethodId);
                  if (method == null) {
                     int classStart = (ViewConfiguration.getScrollBarSize() >> 8) + 522;
                     int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
                     Class type = (Class) ReflectionCache.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), classStart, classLength);
                     byte offset = (byte) 0;
                     byte shift = (byte) (offset + 1);
                     Object[] nameOut = new Object[1];
                     decodeName(offset, shift, (byte) (shift - 1), nameOut);
                     method = type.getMethod((String) nameOut[0], int.class);
                     cache.put(keyMethodId, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               unmasked[k] = value;
            }
            keys = unmasked;
         }
         int roundKeyCount = keys.length;
         int[] roundKeys = new int[roundKeyCount];
         // Unmasks encodedKeys a second time in the same way; the copy below takes roundKeyCount
         // entries, matching the length of the first pass.
         int[] source = encodedKeys;
         if (source != null) {
            int sourceCount = source.length;
            int[] unmaskedSource = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
               int key = source[k];
               int value;
               try {
                  Object[] args = {key};
                  HashMap cache = ReflectionCache.methodCache;
                  Object method = cache.get(keyMethodId);
                  if (method == null) {
                     int classStart = Color.rgb(0, 0, 0) + 16777738;
                     int classLength = 18 - KeyEvent.getDeadChar(0, 0);
                     Class type = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), classStart, classLength);
                     byte offset = (byte) 0;
                     byte shift = (byte) (offset + 1);
                     Object[] nameOut = new Object[1];
                     decodeName(offset, shift, (byte) (shift - 1), nameOut);
                     method = type.getMethod((String) nameOut[0], int.class);
                     cache.put(keyMethodId, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               unmaskedSource[k] = value;
            }
            source = unmaskedSource;
         }
         // At least 18 round keys are needed, because indexes 0 to 15 are used in the rounds and
         // 16 and 17 afterwards.
         System.arraycopy(source, 0, roundKeys, 0, roundKeyCount);
         state.index = 0;
         int loopCounter = sequenceBase + 21;
         sequenceIndex = loopCounter % 128;
         int loopParity = loopCounter % 2;
         while (true) {
            int index = state.index;
            // Each pass reads encoded[index] and encoded[index + 1], so encoded must hold an even
            // number of ints.
            if (index < encoded.length) {
               int high = encoded[index];
               // Each int is split into its high and low 16 bits; high 0x00410042 gives c0 =
               // 0x0041 and c1 = 0x0042, and (c0 << 16) + c1 rebuilds the original int.
               char c0 = block[0] = (char) (high >> 16);
               char c1 = block[1] = (char) high;
               index++;
               int low = encoded[index];
               char c2 = block[2] = (char) (low >> 16);
               char c3 = block[3] = (char) low;
               state.left = (c0 << 16) + c1;
               state.right = (c2 << 16) + c3;
               // Reversed before the rounds and reversed again after them, so every block starts
               // with the keys in the same order.
               CipherState.reverseKeys(roundKeys);
               // Each round XORs the left half with a round key, mixes it, feeds it to the
               // reflective helper, then shifts: left takes the old right and right takes the
               // helper's result.
               for (int round = 0; (round < 16 ? 76 : 39) != 39; round++) {
                  int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                  int result;
                  try {
                     Object[] args = new Object[4];
                     args[3] = state;
                     args[2] = state;
                     args[1] = mixed;
                     args[0] = state;
                     HashMap cache = ReflectionCache.methodCache;
                     Object method = cache.get(-908287010);
                     if (method == null) {
                        int classStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1234;
                        int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
                        Class type = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22), classStart, classLength);
                        byte offset = (byte) 0;
                        byte shift = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, shift, (byte) shift, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                        cache.put(-908287010, method);
                     }
                     result = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  state.left = state.right;
                  state.right = result;
               }
               int left = state.left;
               int right = state.right;
               // After the rounds the halves are swapped and XORed with keys 16 and 17 before
               // being written out as four chars.
               int newRight = left ^ roundKeys[16];
               state.right = newRight;
               int newLeft = right ^ roundKeys[17];
               state.left = newLeft;
               block[0] = (char) (newLeft >>> 16);
               block[1] = (char) newLeft;
               block[2] = (char) (newRight >>> 16);
               block[3] = (char) newRight;
               CipherState.reverseKeys(roundKeys);
               // The block at index 2 fills chars 4 to 7; state.index is not changed in this
               // method after being set to 0, so moving on to the next block relies on the
               // reflective calls that receive state.
               int position = state.index * 2;
               decoded[position] = block[0];
               decoded[position + 1] = block[1];
               decoded[position + 2] = block[2];
               decoded[position + 3] = block[3];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  HashMap cache = ReflectionCache.methodCache;
                  Object method = cache.get(-1004191036);
                  if (method == null) {
                     int classStart = Color.rgb(0, 0, 0) + 16778041;
                     int classLength = 48 - (ViewConfiguration.getScrollBarSize() >> 8);
                     Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35585),
                             classStart, classLength);
                     byte offset = (byte) 0;
                     byte shift = (byte) (offset + 2);
                     Object[] nameOut = new Object[1];
                     decodeName(offset, shift, (byte) (shift - 2), nameOut);
                     method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                     cache.put(-1004191036, method);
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
            // Only the first length chars are kept; a length larger than decoded.length makes the
            // String constructor throw.
            out[0] = new String(decoded, 0, length);
            return;
         }
      } catch (Throwable undeclared) {
         // Lets checked exceptions from the reflective calls leave this method without declaring
         // them.
         throw sneakyThrow(undeclared);
      }
   }

   // Builds a method name from the byte table.
   private static void decodeName(byte offset, int start, short count, Object[] out) {
      byte[] table = stringTable;
      int length = count * 3 + 1;
      int value = start + 109;
      int position = offset * 2 + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (table == null) {
         int previous = position;
         index = 0;
         position++;
         value = last + previous;
      } else {
         index = 0;
      }
      while (true) {
         bytes[index] = (byte) value;
         if (index == last) {
            // The deprecated String(byte[], int) constructor maps each byte to a char with high
            // byte 0.
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = table[position];
         index++;
         position++;
         value += delta;
      }
   }

   /**
    * Called from the static initializer so stringTable is set before the first decodeName call.
    */
   public static void initStringTable() {
      stringTable = new byte[]{};
      tableKey = 90;
   }

   /**
    * baseCounter is static and shared by all instances; starting at 0, counter is 25 (odd), so the
    * clearing path runs and leaves baseCounter at (25 + 57) % 128 = 82, which is even, so the
    * method returns. A second call computes 107, again odd, finds target null and throws
    * IllegalStateException with a decoded message.
    */
   public void unbind() {
      int counter = baseCounter + 25;
      int next = counter % 128;
      indexCounter = next;
      int parity = counter % 2;
      int flag = 1;
      if ((parity == 0 ? 0 : 1) != 0) {
         LivenessCheckResultsFragment target = this.target;
         if (target != null) {
            // Cleared before the widget fields so this binding no longer refers to the fragment.
            this.target = null;
            target.ivOverallStatus = null;
            target.tvOverallStatus = null;
            target.pvLivenessScore = null;
            target.pvPhotoQuality = null;
            next += 57;
            baseCounter = next % 128;
            if ((next % 2 != 0 ? 0 : flag) != 0) {
               return;
            }
            try {
               int quotient = 11 / 0;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }
         int[] encoded = {};
         int length = 24 - TextUtils.lastIndexOf("", '0');
         Object[] out = new Object[1];
         decodeString(encoded, length, out);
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
    * Type erasure turns the cast into a no-op, so any Throwable is rethrown unchecked; the
    * RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
