/*
 * Encrypts and decrypts strings with a javax.crypto Cipher held in a static field, using key
 * material from an injected EncryptionHelper. The constructor initializes SecureStore, stores the
 * helper, then calls init, which gets the Cipher for a transformation name that decodeString
 * produces. encrypt takes the key and salt from the helper's KeyMaterial, asks for a new IV and
 * returns the helper's encoding of ciphertext, IV and salt. decrypt splits an encoded string back
 * into key, IV and ciphertext through EncryptionHelper's static extract methods. Because the
 * Cipher is static, every instance shares it, and each later constructor replaces it.
 */
package com.telrofen.welcome_sdk.data.secure;

import reflect.ReflectionCache;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.common.util.IndexHolder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Keep
public class FieldEncryptor {
  /**
   * Byte source that decodeText reads. initTables sets it while the class initializes.
   */
  public static byte[] encodedBytes = null;

  /**
   * Its low bit picks the base and length codes that decodeString passes to decodeText when it
   * resolves its first reflective method.
   */
  public static int decodeSeed;

  /**
   * Character source that decodeString reads, starting at its offset argument. initChars sets it.
   */
  private static char[] charTable;

  /**
   * Created by init. encrypt and decrypt each reinitialize it with their own key and IV before
   * using it.
   */
  private static Cipher cipher;

  /**
   * Passed to the reflective mixing method for every character that decodeString handles.
   */
  private static long seedValue;

  // Counters driving the opaque branch checks below
  private static int tick;

  private static int tock;

  private static int cursor;

  private static int nextCursor;

  private static final String ALGORITHM;

  /**
   * Supplies the key material and the output encoding for encrypt. decrypt uses only
   * EncryptionHelper's static methods.
   */
  private EncryptionHelper encryptHelper;
  
  static {
    // initTables and initChars must run before decodeString. decodeString reads charTable and
    // seedValue, and it may call decodeText, which reads encodedBytes.
    decodeSeed = 0;
    initTables();
    tick = 0;
    tock = 1;
    cursor = 0;
    nextCursor = 1;
    initChars();
    // The mask, length and offset come from platform calls with fixed arguments. Together they
    // select the slice of charTable that is decoded into ALGORITHM.
    char mask = (char) (48 - AndroidCharacter.getMirror('0'));
    int length = Drawable.resolveOpacity(0, 0) + 20;
    int offset = ExpandableListView.getPackedPositionGroup(0L);
    Object[] decoded = new Object[1];
    decodeString(mask, length, offset, decoded);
    ALGORITHM = ((String) decoded[0]).intern();
    int next = nextCursor + 69;
    cursor = next % 128;
    int parity = next % 2;
  }  
  
  public FieldEncryptor(Context context, EncryptionHelper encryptHelper) {
    try {
      if (false) {
        throw (IOException) null;
      }
      // If SecureStore throws an IOException, the stack trace is printed and construction carries
      // on.
      SecureStore.initialize(context, "");
    } catch (IOException e) {
      e.printStackTrace();
    } 
    this.encryptHelper = encryptHelper;
    try {
      // If init throws a GeneralSecurityException, it is printed and swallowed. The shared cipher
      // then keeps whatever value it already had.
      init();
      return;
    } catch (GeneralSecurityException e) {
      e.printStackTrace();
      return;
    } 
  }
  
  // Decodes an obfuscated string from charTable into result[0]
  private static void decodeString(char mask, int length, int offset, Object[] result) {
    // Works in two passes. The first fills codes with one mixed long for each character of
    // charTable from offset to offset plus length. The second narrows each long to a char and
    // builds the string. Both passes advance holder.index only through a method invoked by
    // reflection. Any failure is unwrapped and rethrown unchecked through rethrow.
    try {
      IndexHolder holder = new IndexHolder();
      long[] codes = new long[length];
      holder.index = 0;
      int next = tick + 15;
      tock = next % 128;
      int parity = next % 2;
      while (true) {
        int index = holder.index;
        if ((index < length ? 0 : 1) != 1) {
          char encoded = charTable[offset + index];
          HashMap methodCache;
          long code;
          try {
            Object[] args = {(int) encoded};
            methodCache = ReflectionCache.methodCache;
            // Each method is looked up once, under a fixed integer key in
            // ReflectionCache.methodCache, and reused on later calls. ReflectionCache.loadClass
            // loads its class, and decodeText supplies its name.
            Object method = methodCache.get(-133930281);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 984;
              int count = TextUtils.indexOf("", '0', 0, 0) + 46;
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class type = (Class) ReflectionCache.loadClass((char) (13182 - (degrees > 0.0 ? 1
                  : degrees == 0.0 ? 0 : -1)), start, count);
              byte base = (byte) (decodeSeed & 1);
              byte lengthCode = (byte) (base - 1);
              Object[] name = new Object[1];
              decodeText(base, lengthCode, (byte) lengthCode, name);
              method = type.getMethod((String) name[0], int.class);
              methodCache.put(-133930281, method);
            }
            // The target is null, so the invoked method must be static.
            code = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Unwrapping the cause turns an InvocationTargetException back into the exception the
            // target method threw. The later reflective calls follow the same pattern.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long position = holder.index;
          long seed = seedValue;
          long mixed;
          try {
            // The argument order is code, index, seedValue, then mask. It must match the parameter
            // types long, long, long, int declared below.
            Object[] args = new Object[4];
            args[3] = (int) mask;
            args[2] = seed;
            args[1] = position;
            args[0] = code;
            Object method = methodCache.get(-606456589);
            if (method == null) {
              int start = 1342 - TextUtils.getOffsetBefore("", 0);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int count = 38 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              float complexToFloat = TypedValue.complexToFloat(0);
              Class type = (Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                  : complexToFloat == 0.0F ? 0 : -1) + 37153), start, count);
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = type.getMethod("", parameterTypes);
              methodCache.put(-606456589, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          codes[index] = mixed;
          try {
            Object[] args = new Object[2];
            // The same holder goes in as both arguments. This call is the only thing that advances
            // holder.index, so the loop cannot move forward without it.
            args[1] = holder;
            args[0] = holder;
            Object method = methodCache.get(-1614599003);
            if (method == null) {
              int start = 1048 - (ViewConfiguration.getEdgeSlop() >> 16);
              int count = Color.blue(0) + 19;
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class type = (Class) ReflectionCache.loadClass((char) (1
                  - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                  start, count);
              byte base = (byte) 0;
              byte lengthCode = (byte) base;
              Object[] name = new Object[1];
              decodeText(base, lengthCode, (byte) lengthCode, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              methodCache.put(-1614599003, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int step = tick + 119;
          tock = step % 128;
          int stepParity = step % 2;
          continue;
        }
        // The index is reset so the same advancing method can walk the array from 0 again.
        char[] chars = new char[length];
        holder.index = 0;
        while (true) {
          int current = holder.index;
          if ((current < length ? 68 : 40) != 40) {
            // Only the low 16 bits of each mixed value are kept.
            chars[current] = (char) (int) codes[current];
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(-1614599003);
              if (method == null) {
                int start = Color.alpha(0) + 1048;
                int count = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), start, count);
                byte base = (byte) 0;
                byte lengthCode = (byte) base;
                Object[] name = new Object[1];
                decodeText(base, lengthCode, (byte) lengthCode, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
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
          result[0] = new String(chars);
          return;
        }
      }
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables escape a method that declares none.
      throw rethrow(undeclared);
    }
  }
  
  // Decodes an obfuscated string from encodedBytes into result[0]
  private static void decodeText(byte base, short lengthCode, short offsetCode, Object[] result) {
    // Builds 1 minus lengthCode times 3 bytes. For example, a lengthCode of 0 gives one byte, so
    // the first byte is written and the method returns before reading encodedBytes. The first byte
    // is 104 minus base times 6 when encodedBytes is set; otherwise it comes from the index and
    // the length. Each later byte subtracts the next source byte, starting at offsetCode times 4
    // plus 4.
    int index = offsetCode * 4 + 4;
    int value = 104 - base * 6;
    byte[] source = encodedBytes;
    int length = 1 - lengthCode * 3;
    byte[] bytes = new byte[length];
    int written;
    int current;
    if (source == null) {
      written = 0;
      current = -length + index++;
    } else {
      written = 0;
      current = value;
    }
    while (true) {
      int nextWritten = written + 1;
      bytes[written] = (byte) current;
      if (nextWritten == length) {
        // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[index];
      index++;
      written = nextWritten;
      // The running value can leave the byte range. The cast on the next pass keeps only its low 8
      // bits.
      current = -delta + current;
    }
  }
  
  /**
   * The cast to T is unchecked, so the compiler does not require a throws clause. The method never
   * returns normally; the RuntimeException return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * The key is taken from the encoded input, not from encryptHelper. On key, IV, padding or
   * block-size failures the trace is printed and null is returned.
   */
  public String decrypt(String encrypted) {
    String plainText;
    try {
      byte[] key = EncryptionHelper.extractKey(encrypted);
      byte[] iv = EncryptionHelper.extractIv(encrypted);
      byte[] cipherText = EncryptionHelper.extractCipherText(encrypted);
      char mask = (char) (5350 - TextUtils.getTrimmedLength(""));
      int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
      Object[] decoded = new Object[1];
      decodeString(mask, length, offset, decoded);
      // The name is decoded on every call and used for the SecretKeySpec. The cipher itself came
      // from a separate decode in init.
      String algorithm = ((String) decoded[0]).intern();
      SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
      IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
      byte[] decrypted = cipher.doFinal(cipherText);
      // Uses the platform default charset, the same one encrypt uses, so both sides must share the
      // same default.
      plainText = new String(decrypted);
    } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException exception) {
      exception.printStackTrace();
      return null;
    }
    int next = nextCursor + 25;
    cursor = next % 128;
    int parity = next % 2;
    return plainText;
  }
  
  /**
   * Asks EncryptionHelper for a new IV on each call. The salt travels inside the encoded result so
   * the decrypting side can read it.
   */
  public String encrypt(String plainText) {
    try {
      KeyMaterial keyMaterial = encryptHelper.getKeyMaterial();
      String salt = keyMaterial.getSalt();
      byte[] keyBytes = keyMaterial.getKeyBytes();
      byte[] iv = EncryptionHelper.generateIv();
      char mask = (char) (5350 - Color.alpha(0));
      int length = 3 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      int offset = 20 - View.resolveSizeAndState(0, 0, 0);
      Object[] decoded = new Object[1];
      decodeString(mask, length, offset, decoded);
      String algorithm = ((String) decoded[0]).intern();
      SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, algorithm);
      IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
      // A null plainText throws a NullPointerException here, and the catch below does not handle
      // it.
      byte[] cipherText = cipher.doFinal(plainText.getBytes());
      return encryptHelper.encode(cipherText, iv, salt);
    } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException exception) {
      exception.printStackTrace();
      int next = nextCursor + 113;
      cursor = next % 128;
      int parity = next % 2;
      return null;
    } 
  }
  
  /**
   * Replaces the shared cipher with one for the decoded transformation. If no provider offers it,
   * the exception propagates to the constructor, which catches it.
   */
  private void init() throws NoSuchAlgorithmException, NoSuchPaddingException {
    int next = nextCursor + 53;
    cursor = next % 128;
    int parity = next % 2;
    char mask = (char) ExpandableListView.getPackedPositionType(0L);
    int length = 20 - Drawable.resolveOpacity(0, 0);
    int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
    Object[] decoded = new Object[1];
    decodeString(mask, length, offset, decoded);
    cipher = Cipher.getInstance(((String) decoded[0]).intern());
    int after = nextCursor + 13;
    cursor = after % 128;
    int afterParity = after % 2;
  }
  
  /**
   * Sets the decodeText source and the seed whose low bit decodeString uses. It must run before
   * any decoding happens.
   */
  public static void initTables() {
    encodedBytes = new byte[]{};
    decodeSeed = 159;
  }
  
  /**
   * Sets the decodeString character source and the mixing seed. The static initializer calls it
   * before ALGORITHM is decoded.
   */
  public static void initChars() {
    charTable = new char[]{};
    seedValue = -8849213841659125808L;
  }
}
