/*
 * ConfigHolder works through one untyped target, and what that target must be depends on the
 * method called. The keyframe methods need a keyframe list, decode and decodeBlocks need an
 * ErrorCorrector, saveEntry and lookupValue need a VectorCipherSession, and submitRequest needs a
 * ConfigurationSession or null. The apply*Attrs methods need a LayoutParams, and register,
 * unregister and dispatchEvent need a map from record type to listeners. Each method casts target
 * to its type, so the holder must be built or set with the matching object first, or the cast
 * throws ClassCastException. The shared instance from getInstance is built with kind 7, so it
 * holds the listener map.
 */
package animation.keyframe

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PointF

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.compose.ui.platform.u2_2

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import com.google.android.gms.internal.vision.f0_2

import java.util.Vector

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch

import org.json.JSONException

import keyframe.KeyframeAnimation
import keyframe.PathKeyframeAnimation
import keyframe.PointKeyframeAnimation
import safetynet.CheckResult
import codec.Strings2
import common.TextCodec
import app.configuration.ConfigurationReader
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.DecoderResult as DecodeResult
import app.integration.ErrorCorrector
import decoder.BitStreamParser
import decoder.Converter
import decoder.DataBlock
import decoder.MirrorMetadata
import effects.SizeMode
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import events.EventBus
import app.error7.AppException
import app.galois.DecodeFailure
import app.galois.GaloisField
import handlers.DefaultRecordHandler
import indicator.LayoutDirectionMode
import indicator.LayoutParams
import indicator.Orientation
import animation.keyframes.Keyframe
import parsing.ParsedInput
import app.records.Record
import app.records.RecordHolder
import app.result5.Option
import app.config.sync.ConfigurationStore
import app.config.sync.ConsentLog
import app.config.sync.ScriptRunner
import app.configuration.session.ConfigurationSession
import status.StatusCode
import app.crypto4.VectorCipherSession
import unnamed.TextDecoder
import util.StringCodec
import validation.ValidationError

open class ConfigHolder : Animatable<PointF, PointF>, EventBus {

  /**
   * Public through JvmField, so outside code can replace it and change which methods still work.
   */
  @JvmField
  var target: Any? = null

  // kind 3 leaves the target empty, kind 7 holds a listener map, any other kind holds an error corrector
  constructor(kind: Int) {
    if (kind != 3) {
      if (kind != 7) {
        target = ErrorCorrector(GaloisField.DEFAULT_FIELD, 2)
      } else {
        target = HashMap<Any?, Any?>()
      }
    }
  }

  /**
   * Stores any object as it is, including null; only the later casts decide which methods can use
   * it.
   */
  constructor(holder: Any?) {
    this.target = holder
  }

  constructor(strings: Strings2) {
    this.target = strings
  }

  /**
   * Only the first keyframe picks the animation: a hold keyframe gives point animation, otherwise
   * path animation. An empty list throws IndexOutOfBoundsException.
   */
  override fun getKeyframes(): KeyframeAnimation<PointF, PointF> {
    val list = this.target as List<Keyframe<PointF>>
    return if (list[0].isHold) PointKeyframeAnimation(list) else PathKeyframeAnimation(list)
  }

  /**
   * Returns the stored list itself through a cast, so callers see and share the same list.
   */
  override fun getKeyframeData(): List<Keyframe<PointF>>
  {
    return target as List<Keyframe<PointF>>
  }

  override fun isStatic(): Boolean
  {
    val list =this.target as List<Keyframe<PointF>>
    // Because && short-circuits, an empty list returns false without indexing.
    return list.size == 1 && list[0].isHold
  }

  /**
   * Writes only when the value is non-blank and differs from what lookupValue returns for the key,
   * so an unchanged value costs a read but no write.
   */
  fun saveEntry(entryKey: String?, toSave: String?) {
    // results of these decoding calls are not used
    val seed1 = `ViewCollections$1`.a()
    `ViewCollections$1`.b(2, 40, if (seed1 * 3 % seed1 == 0) "" else TextDecoder.decode(58, ""))
    val seed2 = `ViewCollections$1`.a()
    StringBuilder(`ViewCollections$1`.b(3, 28,
        if (seed2 * 4 % seed2 == 0) "" else TextCodec.decode(12, 8, "")))
    val seed3 = `ViewCollections$1`.a()
    `ViewCollections$1`.b(4, 70, if (seed3 * 3 % seed3 != 0) `ButterKnife$1`.b(86, "") else "")
    // Trimming characters <= ' ' strips spaces and ASCII control characters, so " \t" counts as
    // blank, as does null.
    if (toSave != null && toSave.trim { it <= ' ' }.length != 0) {
      val value = lookupValue(entryKey)
      // Kotlin == compares string content, so an equal stored value skips the write.
      if (value != null && value == toSave) {
        return
      }
      (this.target as VectorCipherSession).storeValue(entryKey, toSave)
      val seed4 = `ViewCollections$1`.a()
      `ViewCollections$1`.b(2, 5, if (seed4 * 2 % seed4 == 0) "" else StringCodec.decode(30, ""))
      val seed5 = `ViewCollections$1`.a()
      StringBuilder(`ViewCollections$1`.b(3, 40,
          if (seed5 * 2 % seed5 == 0) "" else TextDecoder.decode(110, "")))
      val seed6 = `ViewCollections$1`.a()
      `ViewCollections$1`.b(5, 99, if (seed6 * 4 % seed6 == 0) "" else Strings2.decode(76, 79, ""))
      return
    }
    // a blank value removes the entry
    val dataBase: VectorCipherSession = target as VectorCipherSession
    val keys = Vector<String?>()
    keys.addElement(entryKey)
    // The key goes to the table inside a one-element Vector; a null key is passed on as it is.
    dataBase.table.deleteRows(keys)
  }


  /**
   * Reads version and format info, splits the codewords into blocks, corrects each block, then
   * joins only the data codewords into one buffer for BitStreamParser.
   */
  fun decodeBlocks(bits: Converter, hints: Map<*, *>?): DecodeResult {
    val version = bits.readVersion()
    val errorLevel = bits.readFormatInfo().errorLevel
    var correctedErrors = 0
    val codewords = bits.readCodewords()
    val dataBlocks: Array<DataBlock> = DataBlock.split(codewords, version, errorLevel)
    var totalBytes = 0
    // The buffer holds only data codewords, e.g. blocks with dataCount 15 and 16 give 31 bytes.
    for (db: DataBlock in dataBlocks) {
      totalBytes += db.dataCount
    }
    val resultBytes = ByteArray(totalBytes)
    var resultOffset = 0
    for (db: DataBlock in dataBlocks) {
      val codewordBytes = db.codewords
      val numDataCodewords = db.dataCount
      val numCodewords = codewordBytes.size

      // Bytes widen to 0..255 ints, e.g. byte -16 (0xF0) becomes 240.
      val codewordsInts = IntArray(numCodewords)
      var i = 0
      while (i < numCodewords) {
        codewordsInts[i] = codewordBytes.get(i).toInt() and 0xFF
        ++i
      }

      // The error-correction count is total minus data codewords, e.g. 26 - 16 = 10. Each block's
      // correction count adds to the total. A DecodeFailure becomes a ChecksumException so decode
      // can retry, but a failed cast is not caught here.
      correctedErrors = correctedErrors + this.target.let {
        try {
          it as ErrorCorrector
          it.correctErrors(codewordBytes.size - numDataCodewords, codewordsInts)
        } catch (e: DecodeFailure) {
          throw ChecksumException.getChecksumInstance()
        }
      }
      i = 0
      // Only the data part is copied back and kept; the corrected error-correction codewords are
      // dropped.
      while (i < numDataCodewords) {
        codewordBytes[i] = codewordsInts[i].toByte()
        ++i
      }
      i = 0
      while (i < numDataCodewords) {
        resultBytes[resultOffset++] = codewordBytes[i]
        ++i
      }

    }
    val result: DecodeResult = BitStreamParser.decode(resultBytes, version, errorLevel, hints)
    result.errorsCorrected = correctedErrors
    return result
  }

  /**
   * Tries the matrix as read first; on a format or checksum failure it tries the mirrored matrix.
   * If both fail it rethrows the first failure, preferring a FormatException.
   */
  fun decode(image: BitMatrix, hints: Map<*, *>?): DecodeResult {
    val converters = Converter(image)
    var ex: FormatException? = null
    var dex: ChecksumException? = null
    try {
      return decodeBlocks(converters, hints)
    } catch (fe: FormatException) {
      ex = fe
    } catch (fe: ChecksumException) {
      dex = fe
    }

    // retry with the matrix mirrored along its diagonal
    try {
      converters.remask()
      // Version and format info are cleared before being read again with mirrored set.
      converters.version = null
      converters.formatInfo = null
      converters.mirrored = true
      converters.readVersion()
      converters.readFormatInfo()
      // Transposes in place: for each differing pair above the diagonal, flipping both cells swaps
      // them, e.g. (0,1)=set,(1,0)=unset becomes (0,1)=unset,(1,0)=set.
      var x = 0
      while (x < converters.matrix.width) {
        for (y in x + 1 until converters.matrix.height) {
          if (converters.matrix.get(x, y) != converters.matrix.get(y, x)) {
            converters.matrix.flip(y, x)
            converters.matrix.flip(x, y)
          }
        }
        x++
      }

      val result = decodeBlocks(converters, hints)
      // MirrorMetadata marks a result that came from the mirrored reading.
      result.other = MirrorMetadata()
      return result
    } catch (re: FormatException) {
      // the first failure is reported below
    } catch (re: ChecksumException) {
      // the first failure is reported below
    }

    if (ex != null) {
      throw ex
    }

    // Reached only after the first attempt failed with one of the two caught types; with ex null,
    // dex was set.
    throw dex!!
  }

  @Throws(JSONException::class)
  fun buildResult(scopes: ArrayList<String>): Option<ParsedInput> {
    val input = ParsedInput(Strings2.fromList(scopes))
    val fields = input.fields
    val code: Int
    if (fields.value.length == 0) {
      code = ValidationError.EMPTY.code
    } else if (fields.count == 0) {
      code = ValidationError.NO_ITEMS.code
    } else if (fields.checked != 0) {
      code = StatusCode.SUCCESS.code
    } else {
      code = ValidationError.NOT_CHECKED.code
    }

    return if (code != StatusCode.SUCCESS.code) {
      Option.IntValue(code)
    } else {
      Option.ObjectValue(input)
    }
  }

  /**
   * Releases the ConsentLog semaphore, then finds a resolution from the error branch and hands the
   * exception to ScriptRunner.
   */
  fun submitRequest(code: Int, message: String?) {
    val seed = StringCodec.seed()
    val exception = AppException(code, message,
        StringCodec.decode(1, if (seed * 2 % seed == 0) "" else Strings2.decode(33, 34, "")))
    val runner = ScriptRunner.getInstance()
    // A null target passes the nullable cast; the stored configuration's branch is then used.
    val session = this.target as ConfigurationSession?
    ConsentLog.semaphore.release()
    ConsentLog.getInstance().released = true
    val defaultReader: ConfigurationReader? = ConfigurationStore.getInstance().configuration
    var resolution: ScriptRunner.Resolution? = null
    if (defaultReader != null) {
      val branch: ConfigurationErrorBranch? =
          (if (session != null) session.environment else defaultReader).errorBranch
      if (branch != null) {
        resolution = ScriptRunner.resolveBranch(session, branch, exception)
        // A resolution that is not applicable is treated like none.
        if (resolution != null && !resolution.isApplicable()) {
          resolution = null
        }
      }
    }
    // Without a resolution, Resolution(null, false) is passed so handleError always gets one.
    runner.handleError(session, exception, resolution ?: ScriptRunner.Resolution(null, false))
  }

  /**
   * Selects the row for one key and passes its first entry with the session key through f0_2.b.
   * Null results from selectByKeys or a null first entry give null, while an empty result throws
   * from elementAt(0).
   */
  fun lookupValue(dataKey: String?): String? {
    // results of these decoding calls are not used
    val seed1 = r0_2.z()
    r0_2.A(20, 3, if (seed1 * 3 % seed1 == 0) "" else StringCodec.decode(70, ""))
    val seed2 = r0_2.z()
    StringBuilder(r0_2.A(83, 3, if (seed2 * 5 % seed2 == 0) "" else TextCodec.decode(60, 48, "")))
    val dataBase: VectorCipherSession = this.target as VectorCipherSession
    val keys = Vector<String?>()
    keys.addElement(dataKey)
    val entries = dataBase.table.selectByKeys(keys)
    val r1 = (if (entries != null) entries.elementAt(0) as String? else null)
    val r2 = if (r1 != null) f0_2.b(r1, dataBase.key) else null
    val seed3 = r0_2.z()
    r0_2.A(5, 2, if (seed3 * 5 % seed3 == 0) "" else StringCodec.decode(83, ""))
    val seed4 = r0_2.z()
    StringBuilder(r0_2.A(22, 3, if (seed4 * 4 % seed4 == 0) "" else TextDecoder.decode(73, "")))
    val seed5 = r0_2.z()
    r0_2.A(80, 3, if (seed5 * 3 % seed5 != 0) `ViewCollections$1`.b(56, 78, "") else "")
    return r2
  }


  /**
   * Reads all attributes first and writes them to LayoutParams at the end; a negative duration
   * clamps to 0, and an unset duration defaults to 350.
   */
  fun applyAnimationAttrs(a: TypedArray) {
    val interactive = a.getBoolean(7, false)
    var duration = a.getInt(0, 350).toLong()
    if (duration < 0L) {
      duration = 0L
    }
    var animationType = SizeMode.NONE
    // Values 1 to 9 map to the listed modes; 0 and unknown values keep NONE.
    when (a.getInt(1, animationType.ordinal)) {
      1 -> animationType = SizeMode.COLOR
      2 -> animationType = SizeMode.SCALE
      3 -> animationType = SizeMode.WORM
      4 -> animationType = SizeMode.SLIDE
      5 -> animationType = SizeMode.FILL
      6 -> animationType = SizeMode.THIN_WORM
      7 -> animationType = SizeMode.DROP
      8 -> animationType = SizeMode.SWAP
      9 -> animationType = SizeMode.SCALE_DOWN
      else -> {
      }
    }
    var directionMode = LayoutDirectionMode.OFF
    // 0 gives ON, 1 keeps OFF and anything else gives AUTO; an unset attribute falls back to OFF's
    // ordinal, which goes through the same mapping.
    val modeIndex = a.getInt(11, directionMode.ordinal)
    if (modeIndex != 0) {
      if (modeIndex != 1) {
        directionMode = LayoutDirectionMode.AUTO
      }
    } else {
      directionMode = LayoutDirectionMode.ON
    }
    val fadeOnIdle = a.getBoolean(5, false)
    val idleDuration = a.getInt(6, 3000).toLong()
    val layoutParams = target as LayoutParams
    layoutParams.animationDuration = duration
    layoutParams.interactiveAnimation = interactive
    layoutParams.animationType = animationType
    layoutParams.directionMode = directionMode
    layoutParams.fadeOnIdle = fadeOnIdle
    layoutParams.idleDuration = idleDuration
  }

  fun applyColorAttrs(a: TypedArray) {
    val seed1 = TextCodec.seed()
    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, even when the
    // attribute is set.
    val unselectedColor = a.getColor(16, Color.parseColor(TextCodec.decode(3, 51,
        if (seed1 * 3 % seed1 == 0) "" else StringCodec.decode(65, ""))))
    val seed2 = TextCodec.seed()
    val selectedColor = a.getColor(14, Color.parseColor(TextCodec.decode(5, 109,
        if (seed2 * 4 % seed2 == 0) "" else o_2.B(21, 99, ""))))
    val layoutParams = target as LayoutParams
    layoutParams.unselectedColor = unselectedColor
    layoutParams.selectedColor = selectedColor
  }

  fun applyPagerAttrs(a: TypedArray) {
    val pagerLayoutParams = target as LayoutParams
    pagerLayoutParams.viewPagerId = a.getResourceId(17, -1)
    pagerLayoutParams.autoVisibility = a.getBoolean(2, true)
    pagerLayoutParams.dynamicCount = a.getBoolean(4, false)

    // -1 means unset and becomes 3. The start page is clamped to 0..limit-1 when the limit is
    // positive, e.g. with limit 3, 5 becomes 2 and -2 becomes 0.
    val pageLimit = a.getInt(3, -1).let { if (it != -1) it else 3 }
    val startingPage = a.getInt(13, 0).let {
      if(it < 0) 0 else if(pageLimit > 0 && it > pageLimit - 1) pageLimit - 1 else it
    }
    // The same clamped page seeds the selected, selecting and last selected positions.
    pagerLayoutParams.count = pageLimit
    pagerLayoutParams.selectedPosition = startingPage
    pagerLayoutParams.selectingPosition = startingPage
    pagerLayoutParams.lastSelectedPosition = startingPage
  }

  fun applyDimensionAttrs(a: TypedArray) {
    var orientation: Orientation = Orientation.HORIZONTAL
    // Any non-zero orientation value gives VERTICAL.
    if (a.getInt(8, orientation.ordinal) != 0) {
      orientation = Orientation.VERTICAL
    }
    var maxWidth = a.getDimension(10, u2_2.k(6)).toInt()
    if (maxWidth < 0) {
      maxWidth = 0
    }
    var maxHeight = a.getDimension(9, u2_2.k(8)).toInt()
    if (maxHeight < 0) {
      maxHeight = 0
    }
    // Clamped to 0.3..1.0, e.g. 1.4 gives 1.0 and 0.1 gives 0.3.
    val percentage = a.getFloat(12, 0.7f).let {
      if (it < 0.3f) 0.3f else if (it > 1.0f) 1.0f else it
    }
    var multiViewPeek = a.getDimension(15, u2_2.k(1)).toInt()
    // The stroke is capped at the width, e.g. 12 with width 8 becomes 8.
    if (multiViewPeek > maxWidth) {
      multiViewPeek = maxWidth
    }
    // the stroke only applies to the fill animation
    if ((this.target as LayoutParams).currentAnimationType() != SizeMode.FILL) {
      multiViewPeek = 0
    }
    val layoutParams = target as LayoutParams
    // maxWidth is stored as radius and maxHeight as padding.
    layoutParams.radius = maxWidth
    layoutParams.orientation = orientation
    layoutParams.padding = maxHeight
    layoutParams.scaleFactor = percentage
    layoutParams.stroke = multiViewPeek
  }

  companion object {

    @JvmField
    var instance: ConfigHolder? = null

    @JvmStatic
    fun getInstance(): ConfigHolder {
      if (instance == null) {
        instance = ConfigHolder(7)
      }
      return instance as ConfigHolder
    }
  }

  /**
   * Calls the listeners under the record's type in the order register added them; an unknown type
   * does nothing.
   */
  fun dispatchEvent(record: Record) {
    val map = this.target as Map<String, List<RecordHolder>>
    if (map.containsKey(record.type)) {
      val listeners = map[record.type]
      for (listener in listeners!!) {
        listener.handle(record)
      }
    }
  }

  /**
   * None of the other methods here cast target to CheckResult.
   */
  fun setTarget(target: CheckResult?) {
    this.target = target
  }

  /**
   * Adds the listener under each of its types, creating a list on first use; the contains check
   * prevents duplicates under one type.
   */
  fun register(listener: RecordHolder) {
    for (scope in listener.getTypes() as ArrayList<String>) {
      var v: MutableList<RecordHolder> = ArrayList()
      val map = target as MutableMap<String, MutableList<RecordHolder>>
      if (map.containsKey(scope)) {
        v = map[scope]!!
      }
      if (!v.contains(listener)) {
        v.add(listener)
      }
      // For an existing list this stores the same list again; it matters only for a new one.
      map[scope] = v
    }
  }

  /**
   * Removes DefaultRecordHandler.INSTANCE, not a given listener. Emptied lists stay in the map, so
   * dispatchEvent finds the key and loops over nothing.
   */
  fun unregister() {
    val listener = DefaultRecordHandler.INSTANCE
    for (scope in listener.getTypes() as ArrayList<String>) {
      val map = target as MutableMap<String, MutableList<Any>>
      if (map.containsKey(scope)) {
        val listeners = map[scope]
        if(listeners!!.contains(listener)) {
          listeners.remove(listener)
        }
      }
    }
  }
}
