/*
 * Measures the free space, in whole megabytes, of the app's internal files directory and, when one
 * is available, its external files directory, and logs each figure after a text prefix built at
 * run time. Both public entry points pass a File to the private values overload for the StatFs
 * arithmetic. They then call decodeString for the prefix and hand the joined message to Logger2.
 * decodeString maps characters through methods it finds by reflection and keeps in ReflectionCache
 * under fixed integer keys, and decodeName builds those method names from nameBytes.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.StatFs
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.core2.ArrayCipher
import com.decoder.state.DecoderState
import java.io.File
import java.lang.reflect.Method
import logging.Logger2
import reflect.ReflectionCache

/*
 * StorageUtils
 *
 * Reports the free space, in megabytes, of the app's internal and external files directories.
 */
object StorageUtils {
  /**
   * Table that decodeName reads: each entry is subtracted from the previous output byte to give
   * the next one.
   */
  @JvmField
  var nameBytes: ByteArray? = null
  /**
   * Set to 158 by initStatics along with nameBytes.
   */
  @JvmField
  var nameSeed = 0
  /**
   * Source characters for decodeString. Each one is passed through a reflected one-argument method
   * before a slice of the result is taken.
   */
  private val encodedChars: CharArray? = charArrayOf()

  /**
   * Runs initStatics the first time the object is touched, so nameBytes is set before decodeName
   * reads it.
   */
  init {
    initStatics()
  }

  @JvmStatic
  fun CameraFacing(context: Context): Long {
    val filesDir = context.filesDir ?: return 0L
    val availableStorage = values(filesDir)
    val message = arrayOfNulls<Any>(1)
    val builder = StringBuilder()
    val policy = intArrayOf()
    val decoded = arrayOfNulls<Any>(1)
    decodeString("", false, policy, decoded)
    // The interned prefix is followed directly by the number, for example the prefix then 512 for
    // 512 MB.
    message[0] = builder.append((decoded[0] as String).intern()).append(availableStorage).toString()
    Logger2.log("", message)
    return availableStorage
  }

  @JvmStatic
  fun values(context: Context): Long {
    val externalFilesDir = context.getExternalFilesDir(null)
    val availableStorage: Long
    if (externalFilesDir != null) {
      availableStorage = values(externalFilesDir)
      val message = arrayOfNulls<Any>(1)
      val builder = StringBuilder()
      val policy = intArrayOf()
      val decoded = arrayOfNulls<Any>(1)
      decodeString("", false, policy, decoded)
      message[0] = builder.append((decoded[0] as String).intern()).append(availableStorage).toString()
      Logger2.log("", message)
    } else {
      availableStorage = 0L
    }
    return availableStorage
  }

  /**
   * policy is read in this order: start offset, kept length, a value subtracted from every char,
   * and a rotation shift. When psw is non-null, its bytes choose, for each position, which of two
   * reflected methods combines the char with the previous output char. The steps then run in
   * order: rotation, optional reversal, subtraction. The final String goes into result[0].
   */
  private fun decodeString(psw: String?, isInvert: Boolean, policy: IntArray, result: Array<Any?>) {
    val bytes: ByteArray? = if (psw != null) (psw as java.lang.String).getBytes("") else null
    val state = DecoderState()
    val offset = policy[0]
    val keepLen = policy[1]
    val contentLength = policy[2]
    val shift = policy[3]
    var chars = encodedChars
    if (chars != null) {
      val length = chars.size
      val mapped = CharArray(length)
      for (i in 0 until length) {
        val c = chars[i]
        mapped[i] = try {
          val args = arrayOf<Any?>(c.code)
          val cache = ReflectionCache.cache
          // The class and method are resolved once per key, and later calls reuse the cached
          // Method.
          var method = cache[1810493880]
          if (method == null) {
            val decoderClass = ReflectionCache.loadClass(
              Color.argb(0, 0, 0, 0).toChar(),
              927 - MotionEvent.axisFromString(""),
              37 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0x36, 0, name)
            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            cache[1810493880] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Rethrows the underlying cause, so the reflected method's own exception reaches the
          // caller instead of the reflection wrapper.
          throw e.cause ?: e
        }
      }
      chars = mapped
    }
    var part = CharArray(keepLen)
    // Needs offset + keepLen <= chars.size, or arraycopy throws IndexOutOfBoundsException.
    System.arraycopy(chars, offset, part, 0, keepLen)
    if (bytes != null) {
      val decoded = CharArray(keepLen)
      state.index = 0
      // The first position is combined with char 0, since no earlier output exists.
      var previous = '\u0000'
      while (state.index < keepLen) {
        val index = state.index
        // A byte of exactly 1 selects this method, and any other value selects the second one.
        if (bytes[index].toInt() == 1) {
          decoded[index] = try {
            val args = arrayOf<Any?>(part[index].code, previous.code)
            val cache = ReflectionCache.cache
            var method = cache[1060317447]
            if (method == null) {
              val decoderClass = ReflectionCache.loadClass(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                190 - ((Process.getThreadPriority(0) + 20) shr 6),
                TextUtils.indexOf("", "") + 38
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0x34, 0, name)
              method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              cache[1060317447] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          decoded[index] = try {
            val args = arrayOf<Any?>(part[index].code, previous.code)
            val cache = ReflectionCache.cache
            var method = cache[-1587784126]
            if (method == null) {
              val decoderClass = ReflectionCache.loadClass(
                (Color.alpha(0) + 24826).toChar(),
                316 - TextUtils.indexOf("", '0'),
                44 - View.combineMeasuredStates(0, 0)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, name)
              method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              cache[-1587784126] = method
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // Each output char feeds into the next step, so a change at one position affects all later
        // ones.
        previous = decoded[state.index]
        // Advances the state's index
        try {
          // The same state object is passed as both arguments. The while loop ends only because
          // this call moves state.index forward.
          val args = arrayOf<Any?>(state, state)
          val cache = ReflectionCache.cache
          var method = cache[-2059926071]
          if (method == null) {
            val decoderClass = ReflectionCache.loadClass(
              (((Process.getThreadPriority(0) + 20) shr 6) + 8228).toChar(),
              142 - View.resolveSize(0, 0),
              AndroidCharacter.getMirror('0').code - 30
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 1, 0, name)
            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
            cache[-2059926071] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      part = decoded
    }
    // Runs only for a positive shift. The buffers and the shift are passed to
    // ArrayCipher.transform.
    if (shift > 0) {
      val rotated = CharArray(keepLen)
      ArrayCipher.transform(part, 0, rotated, 0, keepLen, keepLen, shift, rotated, 0, part, shift, rotated, shift, part, 0)
    }
    val output: CharArray
    if (isInvert) {
      // Reversing string
      output = CharArray(keepLen)
      for (index in 0 until keepLen) {
        state.index = index
        // With keepLen 3, output[0] takes part[2] and output[2] takes part[0].
        output[index] = part[keepLen - index - 1]
      }
    } else {
      output = part
    }
    if (contentLength > 0) {
      // Minus key for every letter
      for (index in 0 until keepLen) {
        state.index = index
        // Char minus Int yields a Char. For example, a value of 3 turns 'd' into 'a'.
        output[index] = output[index] - policy[2]
      }
    }
    result[0] = String(output)
  }

  /**
   * The output length is count * 3 + 1, so count 2 gives 7 bytes. The first byte is start + 67,
   * and every later byte is the previous one minus table[index]. index starts at offset * 4 + 4
   * and goes up by one per byte. When the table is null, the first byte comes from index - last
   * instead.
   */
  private fun decodeName(count: Int, start: Byte, offset: Short, result: Array<Any?>) {
    val length = count * 3 + 1
    var index = offset * 4 + 4
    var current = start + 67
    val table = nameBytes
    val out = ByteArray(length)
    val last = length - 1
    var position = 0
    if (table == null) {
      current = index + -last
      index++
    }
    while (true) {
      out[position] = current.toByte()
      if (position == last) {
        // Each byte becomes one char with a zero high byte
        result[0] = String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
        return
      }
      position++
      current += -table!![index]
      index++
    }
  }

  @JvmStatic
  fun initStatics() {
    nameBytes = byteArrayOf()
    nameSeed = 158
  }

  private fun values(file: File): Long {
    val stat = StatFs(file.path)
    // The multiplication is done in Long before two truncating divisions by 1024. For example,
    // 4096-byte blocks times 300000 available gives 1,228,800,000 bytes, which becomes 1171 MB.
    return stat.blockSizeLong * stat.availableBlocksLong / 1024 / 1024
  }
}
