/*
 * Binds the views of an IdVerificationResultsFragment to its fields and releases them again
 * through the Butter Knife Unbinder contract. The constructor finds each required view by id in
 * the source view, casts it to ImageView, TextView or ViewGroup and stores it on the target. It
 * passes each lookup a description string that decodeTextKey or decodeMaskedText rebuilds at run
 * time from the static state set up in the static block. Both helpers resolve their per-character
 * steps through methods found by reflection and cached in ReflectionCache.methodCache, with
 * buildName forming the method names. unbind clears the fragment reference and the view fields,
 * and decodes the message of the exception it throws when nothing is bound.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.strings.cipher.IndexHolder;
import com.strings.cipher.CharCipher;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

public class IdVerificationResultsFragment_ViewBinding implements Unbinder {
  /**
   * The null here is replaced by initTables in the static block, so decoding code sees the table
   * initTables sets.
   */
  public static byte[] encodedData = null;

  /**
   * Only its low three bits are used: decodeTextKey passes encodedSeed & 7 to buildName, which for
   * the 253 set by initTables is 5.
   */
  public static int encodedSeed = 0;

  /**
   * branchState and branchToggle are shared counters advanced modulo 128 by both decoders; in
   * decodeMaskedText and the char path of decodeTextKey the parity of the next step picks the
   * branch, so the order of earlier calls affects later ones.
   */
  private static int branchState;

  private static int branchToggle;

  /**
   * Counter pair used only by unbind; being static, it is shared by every binding instance.
   */
  private static int unbindState;

  private static int unbindToggle;

  /**
   * The static block sets both flags true, and decodeTextKey tests decodeFromBytes first; that
   * path only leaves by returning or throwing, so the char and index paths run only when these
   * flags differ.
   */
  private static boolean decodeFromChars;

  private static boolean decodeFromBytes;

  /**
   * Passed through a reflective int-to-int method in decodeTextKey to produce the key subtracted
   * from each output char.
   */
  private static int cipherKeySeed;

  private static char[] cipherAlphabet;

  /**
   * XORed with a constant before CharCipher.decode and also passed unchanged as the third argument
   * of the per-char reflective method in decodeMaskedText.
   */
  private static long maskKey;

  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private IdVerificationResultsFragment fragment;

  static {
    // initTables runs before the other assignments so encodedData and encodedSeed hold their
    // values before any decoding can read them.
    initTables();
    branchState = 0;
    branchToggle = 1;
    unbindState = 0;
    unbindToggle = 1;
    decodeFromChars = true;
    decodeFromBytes = true;
    cipherKeySeed = -281996526;
    cipherAlphabet = new char[]{};
    maskKey = 9039029529524968867L;
  }

  public IdVerificationResultsFragment_ViewBinding(IdVerificationResultsFragment target,
      View source) {
    this.fragment = target;
    // Each view follows the same steps: read the id, compute an offset, decode the description
    // into a one-element array, then find and cast the view; findRequiredView and castView use the
    // description in their failure messages.
    int ivOverallStatus = R.ViewIds.ivOverallStatus;
    // The offset reaches decodeTextKey as its length argument, which the bytes path adds to each
    // input byte before indexing the alphabet.
    int overallStatusIconOffset = TextUtils.indexOf("", "", 0) + 127;
    Object[] overallStatusIconOut = new Object[1];
    decodeTextKey(null, null, overallStatusIconOffset,
        "",
        overallStatusIconOut);
    // intern returns the canonical copy, so repeated bindings share one String instance per
    // description.
    String overallStatusIconDesc = ((String) overallStatusIconOut[0]).intern();
    target.ivOverallStatus = Utils.castView(Utils.findRequiredView(source, ivOverallStatus, overallStatusIconDesc), ivOverallStatus, overallStatusIconDesc, ImageView.class);
    int tvOverallStatus = R.ViewIds.tvOverallStatus;
    // Color.argb(0, 0, 0, 0) packs four zero channels, so the prefix length handed to
    // decodeMaskedText is 0.
    int overallStatusTextOffset = Color.argb(0, 0, 0, 0);
    Object[] overallStatusTextOut = new Object[1];
    decodeMaskedText("",
        overallStatusTextOffset, overallStatusTextOut);
    String overallStatusTextDesc = ((String) overallStatusTextOut[0]).intern();
    target.tvOverallStatus = Utils.castView(Utils.findRequiredView(source, tvOverallStatus, overallStatusTextDesc), tvOverallStatus, overallStatusTextDesc, TextView.class);
    int tvManualCheckNeeded = R.ViewIds.tvManualCheckNeeded;
    int manualCheckOffset = ViewConfiguration.getPressedStateDuration() >> 16;
    Object[] manualCheckOut = new Object[1];
    decodeMaskedText("",
        manualCheckOffset, manualCheckOut);
    String manualCheckDesc = ((String) manualCheckOut[0]).intern();
    target.tvManualCheckNeeded = Utils.castView(Utils.findRequiredView(source, tvManualCheckNeeded, manualCheckDesc), tvManualCheckNeeded, manualCheckDesc,
        TextView.class);
    int ivIdFront = R.ViewIds.ivIdFront;
    float complexToFloat = TypedValue.complexToFloat(0);
    // TypedValue.complexToFloat(0) is 0.0, so the sign expression yields 0 and the offset is 127.
    int idFrontOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
    Object[] idFrontOut = new Object[1];
    decodeTextKey(null, null, idFrontOffset,
        "",
        idFrontOut);
    String idFrontDesc = ((String) idFrontOut[0]).intern();
    target.ivIdFront = Utils.castView(Utils.findRequiredView(source, ivIdFront, idFrontDesc), ivIdFront, idFrontDesc, ImageView.class);
    int ivIdBack = R.ViewIds.ivIdBack;
    float maxVolume = AudioTrack.getMaxVolume();
    int idBackOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
    Object[] idBackOut = new Object[1];
    decodeTextKey(null, null, idBackOffset,
        "", idBackOut);
    String idBackDesc = ((String) idBackOut[0]).intern();
    target.ivIdBack = Utils.castView(Utils.findRequiredView(source, ivIdBack, idBackDesc), ivIdBack, idBackDesc, ImageView.class);
    int tvTitlePhotoSecurityAndQuality = R.ViewIds.tvTitlePhotoSecurityAndQuality;
    // makeMeasureSpec(0, 0) combines size 0 with mode 0, giving 0 and an offset of 127.
    int photoTitleOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
    Object[] photoTitleOut = new Object[1];
    decodeTextKey(null, null, photoTitleOffset,
        "",
        photoTitleOut);
    String photoTitleDesc = ((String) photoTitleOut[0]).intern();
    target.tvTitlePhotoSecurityAndQuality = Utils.castView(Utils.findRequiredView(source, tvTitlePhotoSecurityAndQuality, photoTitleDesc),
        tvTitlePhotoSecurityAndQuality, photoTitleDesc, TextView.class);
    int containerPhotoSecurityAndQuality = R.ViewIds.containerPhotoSecurityAndQuality;
    int photoContainerOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
    Object[] photoContainerOut = new Object[1];
    decodeTextKey(null, null, photoContainerOffset,
        "",
        photoContainerOut);
    String photoContainerDesc = ((String) photoContainerOut[0]).intern();
    target.containerPhotoSecurityAndQuality = Utils.castView(Utils.findRequiredView(source, containerPhotoSecurityAndQuality, photoContainerDesc),
        containerPhotoSecurityAndQuality, photoContainerDesc, ViewGroup.class);
    int tvTitleIdSpecific = R.ViewIds.tvTitleIdSpecific;
    int idSpecificTitleOffset = (android.os.Process.myPid() >> 22) + 127;
    Object[] idSpecificTitleOut = new Object[1];
    decodeTextKey(null, null, idSpecificTitleOffset,
        "",
        idSpecificTitleOut);
    String idSpecificTitleDesc = ((String) idSpecificTitleOut[0]).intern();
    target.tvTitleIdSpecific = Utils.castView(Utils.findRequiredView(source, tvTitleIdSpecific, idSpecificTitleDesc), tvTitleIdSpecific, idSpecificTitleDesc, TextView.class);
    int containerIdSpecific = R.ViewIds.containerIdSpecific;
    int idSpecificContainerOffset = TextUtils.indexOf("", "", 0, 0);
    Object[] idSpecificContainerOut = new Object[1];
    decodeMaskedText("",
        idSpecificContainerOffset, idSpecificContainerOut);
    String idSpecificContainerDesc = ((String) idSpecificContainerOut[0]).intern();
    target.containerIdSpecific = Utils.castView(Utils.findRequiredView(source, containerIdSpecific, idSpecificContainerDesc), containerIdSpecific, idSpecificContainerDesc,
        ViewGroup.class);
    // Not a view: the corner radius is read once from resources in pixels and stored on the
    // target, and unbind leaves it in place.
    target.idCornersRoundingRadius = source.getContext().getResources()
        .getDimensionPixelSize(R.dimen.onboard_sdk_id_corners_rounding_radius);
  }

  /**
   * Builds a String into result[0] in three stages: decode the shared alphabet char by char,
   * derive a numeric key from cipherKeySeed, then walk the selected input from its last element
   * backwards, writing an alphabet entry shifted by length and reduced by key into each slot.
   * Reflective failures are unwrapped to their cause, and any throwable leaves through
   * sneakyThrow.
   */
  private static void decodeTextKey(int[] indices, String name, int length, String cipherBase64, Object[] result) {
    try {
      // Null inputs stay null; each path dereferences only the input it reads.
      byte[] keyBytes = (byte[]) (cipherBase64 != null ? cipherBase64.getBytes("") : cipherBase64);
      char[] cipherChars = (char[]) (name != null ? name.toCharArray() : name);
      IndexHolder idx = new IndexHolder();
      // Works on a local copy, so the decoded alphabet replaces only this local and cipherAlphabet
      // is decoded again on every call.
      char[] alphabet = cipherAlphabet;
      if (alphabet != null) {
        int step = branchToggle + 51;
        int state = branchState = step % 128;
        int parity = step % 2;
        int alphabetLength = alphabet.length;
        char[] decodedAlphabet = new char[alphabetLength];
        int nextStep = state + 115;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        // The ternary compares against 46, so the loop runs exactly while i < alphabetLength.
        for (int i = 0; (i < alphabetLength ? 60 : 46) != 46; i++) {
          char encoded = alphabet[i];
          char charValue;
          try {
            Object[] args = {(int) encoded};
            HashMap cache = ReflectionCache.methodCache;
            // The Method is looked up once and stored under a fixed int key; later calls reuse it,
            // so the class-offset arithmetic below runs only on a cache miss.
            Object method = cache.get(-356544116);
            if (method == null) {
              int classOffset = TextUtils.lastIndexOf("", '0', 0) + 874;
              int classLength = Color.rgb(0, 0, 0) + 16777233;
              float complexToFloat = TypedValue.complexToFloat(0);
              Class cls = (Class) ReflectionCache.loadClass((char) (64635
                  - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), classOffset, classLength);
              byte seed = (byte) 0;
              byte start = (byte) seed;
              Object[] nameOut = new Object[1];
              buildName(seed, start, (byte) start, nameOut);
              method = cls.getMethod((String) nameOut[0], int.class);
              cache.put(-356544116, method);
            }
            // invoke gets a null receiver, so the cached method must be static; its Character
            // result is unboxed into the decoded alphabet.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the called code in
            // InvocationTargetException; rethrowing the cause surfaces the real failure, and other
            // throwables are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedAlphabet[i] = charValue;
        }
        int flowStep = branchState + 39;
        branchToggle = flowStep % 128;
        int flowParity = flowStep % 2;
        alphabet = decodedAlphabet;
      }
      // key is subtracted from every output char in the bytes path, so all descriptions depend on
      // this one reflective result.
      int keySeed = cipherKeySeed;
      int key;
      try {
        Object[] args = {keySeed};
        HashMap cache = ReflectionCache.methodCache;
        Object method = cache.get(-958951840);
        if (method == null) {
          int classOffset = 1251 - TextUtils.getTrimmedLength("");
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int classLength = 19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
          Class cls = (Class) ReflectionCache.loadClass((char) Color.blue(0), classOffset, classLength);
          // This name seed depends on the length of encodedData, so initTables must have run
          // first, which the static block ensures.
          byte seed = (byte) encodedData.length;
          byte start = (byte) (seed - 4);
          Object[] nameOut = new Object[1];
          buildName(seed, start, (byte) start, nameOut);
          method = cls.getMethod((String) nameOut[0], int.class);
          cache.put(-958951840, method);
        }
        key = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (IdVerificationResultsFragment_ViewBinding.decodeFromBytes) {
        int flowStep = branchState + 33;
        branchToggle = flowStep % 128;
        int flowParity = flowStep % 2;
        // idx.length is set to the input size and idx.index to 0; the loop ends when the index
        // reaches the length and then turns the chars into the result.
        char[] chars = new char[idx.length = keyBytes.length];
        idx.index = 0;
        while (true) {
          int index = idx.index;
          int end = idx.length;
          if ((index < end ? 0 : 1) != 0) {
            result[0] = new String(chars);
            return;
          }
          end--;
          // Reads the input in reverse: with three bytes, end is 2, so slot 0 takes keyBytes[2],
          // slot 1 keyBytes[1] and slot 2 keyBytes[0]; each byte plus length selects an alphabet
          // entry, minus key.
          chars[index] = (char) (alphabet[keyBytes[end - index] + length] - key);
          // Nothing in this loop increments idx.index; the reflective method receives idx twice
          // and must advance it for the loop to reach its end.
          try {
            Object[] args = new Object[2];
            args[1] = idx;
            args[0] = idx;
            HashMap cache = ReflectionCache.methodCache;
            Object method = cache.get(1349624526);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              int classOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 521;
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              int classLength = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
              Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classOffset, classLength);
              // 253 & 7 is 5, so start is 0 and buildName gets count 0, which yields a one-byte
              // name.
              byte seed = (byte) (encodedSeed & 7);
              byte start = (byte) (seed - 5);
              Object[] nameOut = new Object[1];
              buildName(seed, start, (byte) start, nameOut);
              method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
              cache.put(1349624526, method);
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
      }
      if (decodeFromChars) {
        char[] chars = new char[idx.length = cipherChars.length];
        idx.index = 0;
        while (true) {
          int index = idx.index;
          int end = idx.length;
          if (index < end) {
            int step = branchToggle + 11;
            branchState = step % 128;
            // Odd steps use a different index and operator combination from even ones; since
            // branchState was just updated, the choice depends on all earlier decoder calls.
            if (step % 2 != 0) {
              chars[index] = (char) (alphabet[cipherChars[end / 1 >> index] << length] % key);
              try {
                Object[] args = new Object[2];
                args[1] = idx;
                args[0] = idx;
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(1349624526);
                if (method == null) {
                  int classOffset = 522 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  int classLength = 17 - TextUtils.indexOf("", '0', 0, 0);
                  Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), classOffset, classLength);
                  byte seed = (byte) (encodedSeed & 7);
                  byte start = (byte) (seed - 5);
                  Object[] nameOut = new Object[1];
                  buildName(seed, start, (byte) start, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  cache.put(1349624526, method);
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
            end--;
            chars[index] = (char) (alphabet[cipherChars[end - index] - length] - key);
            try {
              Object[] args = new Object[2];
              args[1] = idx;
              args[0] = idx;
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(1349624526);
              if (method == null) {
                int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 522;
                int classLength = 18 - (android.os.Process.myTid() >> 22);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class cls = (Class) ReflectionCache.loadClass((char) (1
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), classOffset, classLength);
                byte seed = (byte) (encodedSeed & 7);
                byte start = (byte) (seed - 5);
                Object[] nameOut = new Object[1];
                buildName(seed, start, (byte) start, nameOut);
                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(1349624526, method);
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
          result[0] = new String(chars);
          return;
        }
      }
      // Reached only when both flags are false: decodes the int array indices with the same
      // reverse walk, advancing the position locally instead of through reflection.
      char[] chars = new char[idx.length = indices.length];
      int i = 0;
      while (true) {
        idx.index = i;
        int end = idx.length;
        if (i >= end) {
          break;
        }
        end--;
        // As in the bytes path, with four indices slot 0 reads indices[3]; here length is
        // subtracted rather than added before indexing the alphabet.
        chars[i] = (char) (alphabet[indices[end - i] - length] - key);
        i++;
      }
      result[0] = new String(chars);
    } catch (Throwable undeclared) {
      // sneakyThrow rethrows a checked Throwable without a throws clause; it never returns, so the
      // throw keyword only marks the end of the path.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Decodes name through CharCipher.decode into a char array whose first four chars act as a
   * repeating mask, unmasks each later char through a reflective (long, long, long) method, and
   * stores the chars after the first four in result[0]. Whether this decoding runs depends on the
   * parity of branchState + 13.
   */
  private static void decodeMaskedText(String name, int prefixLength, Object[] result) {
    try {
      int step = branchState + 13;
      branchToggle = step % 128;
      if (step % 2 != 0) {
        Object source;
        if ((name != null ? 9 : 92) != 92) {
          source = name.toCharArray();
          int nextStep = branchState + 117;
          branchToggle = nextStep % 128;
          int nextParity = nextStep % 2;
        } else {
          source = name;
        }
        char[] cipherChars = (char[]) source;
        CharCipher idx = new CharCipher();
        // maskKey reaches CharCipher.decode XORed with a constant but reaches the per-char method
        // raw, so changing maskKey changes both stages.
        char[] chars = CharCipher.decode(IdVerificationResultsFragment_ViewBinding.maskKey
            ^ 0x89d2dc9547494d05L, cipherChars, prefixLength);
        idx.index = 4;
        while (true) {
          int index = idx.index;
          if ((index < chars.length ? 89 : 57) != 57) {
            int pos = idx.pos = index - 4;
            // index % 4 cycles through the first four chars: at index 9 the mask is chars[1] and
            // pos is 5, the position counted from the first char after the mask.
            long masked = chars[index] ^ chars[index % 4];
            long position = pos;
            long currentKey = IdVerificationResultsFragment_ViewBinding.maskKey;
            HashMap cache;
            char charValue;
            try {
              Object[] args = new Object[3];
              args[2] = currentKey;
              args[1] = position;
              args[0] = masked;
              cache = ReflectionCache.methodCache;
              Object method = cache.get(-2025521385);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int classOffset = 1125 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int classLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                Class cls = (Class) ReflectionCache.loadClass((char) (27357
                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), classOffset, classLength);
                byte start = (byte) 0;
                Object[] nameOut = new Object[1];
                buildName((byte) 14, start, (byte) start, nameOut);
                String methodName = (String) nameOut[0];
                Class[] paramTypes = new Class[3];
                Class<Long> longType = long.class;
                paramTypes[0] = longType;
                paramTypes[1] = longType;
                paramTypes[2] = longType;
                method = cls.getMethod(methodName, paramTypes);
                cache.put(-2025521385, method);
              }
              // The returned char overwrites the masked one in place, so later iterations see
              // unmasked data only at earlier positions.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            chars[index] = charValue;
            try {
              Object[] args = new Object[2];
              args[1] = idx;
              args[0] = idx;
              // Reuses the cache reference fetched in the try above; this second reflective call
              // is what moves idx.index forward, since the loop body never changes it.
              Object method = cache.get(436163777);
              if (method == null) {
                int classOffset = 1440 - TextUtils.indexOf("", "", 0);
                int classLength = Color.rgb(0, 0, 0) + 16777248;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass((char) (4586
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), classOffset, classLength))
                    .getMethod("", Object.class, Object.class);
                cache.put(436163777, method);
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
          // Drops the four mask chars: a decoded array of 10 chars yields a 6-char string.
          result[0] = new String(chars, 4, chars.length - 4);
          return;
        }
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a reflective method name from the encoded byte table.
  private static void buildName(int seed, int start, byte count, Object[] out) {
    byte[] table = encodedData;
    // The output size is 1 - 2 * count: count 0 gives one byte, count -2 gives five.
    int length = 1 - count * 2;
    int value = seed + 103;
    int index = 4 - start * 2;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int pos;
    // With count 0, as in every call shown here, the loop writes one byte and returns before any
    // table read.
    if (table == null) {
      value = -value + index++;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      if (pos == last) {
        // new String(bytes, 0) uses 0 as the high byte, so each byte becomes the char holding just
        // its low eight bits.
        out[0] = new String(bytes, 0);
        return;
      }
      pos++;
      // Each further byte is the previous value minus the next table delta, read from index 4 - 2
      // * start onward.
      byte delta = table[index];
      index++;
      value = -delta + value;
    }
  }

  /**
   * Must run before decodeTextKey or buildName read encodedData or encodedSeed; the static block
   * calls it first for that reason.
   */
  public static void initTables() {
    encodedData = new byte[]{};
    encodedSeed = 253;
  }

  /**
   * Releases the binding: when fragment is set it nulls that reference and the nine view fields so
   * the views can be collected; when fragment is already null it throws IllegalStateException with
   * a decoded message. idCornersRoundingRadius is not touched.
   */
  @Override
  public void unbind() {
    int step = unbindState + 15;
    int state = step % 128;
    unbindToggle = state;
    // Starting from unbindState 0 the step is 15, which is odd, so the body runs; afterwards
    // unbindState becomes (15 + 125) % 128 = 12, and since each update adds 140 modulo 128 it
    // stays even and later steps stay odd.
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      IdVerificationResultsFragment target = this.fragment;
      // fragment is cleared first, so a second call on the same instance takes the exception path
      // below.
      if (target != null) {
        this.fragment = null;
        target.ivOverallStatus = null;
        target.tvOverallStatus = null;
        target.tvManualCheckNeeded = null;
        target.ivIdFront = null;
        target.ivIdBack = null;
        target.tvTitlePhotoSecurityAndQuality = null;
        target.containerPhotoSecurityAndQuality = null;
        target.tvTitleIdSpecific = null;
        target.containerIdSpecific = null;
        state += 125;
        unbindState = state % 128;
        int parity = state % 2;
        return;
      }
      // The offset is handed to decodeTextKey in the same way as in the constructor.
      int messageOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
      Object[] messageOut = new Object[1];
      decodeTextKey(null, null, messageOffset,
          "",
          messageOut);
      String message = ((String) messageOut[0]).intern();
      throw new IllegalStateException(message);
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The cast to the inferred type parameter is unchecked, so any Throwable, checked ones included,
   * leaves the caller without being declared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
