/*
 * Collects process-step tracing, register-store generation and a set of standalone byte, number,
 * index and Android helpers, most of them static members of one companion object. Process steps
 * arrive as protobuf bytes and become ProcessStep values through parseStep and mapStep. The report
 * methods copy a step's configuration into trace info objects, and the trace methods hand those
 * objects to the ProcessTracer held in RuntimeState, but only while that tracer exists and says it
 * is enabled. generateRegisterValues and applyRegisterSettings read their inputs from the shared
 * RegisterStore singleton, catch their own failures and write a status back into that same store.
 * The instance side implements several callback, factory and codec interfaces, mostly by
 * forwarding to the companion helpers.
 */
package app.core

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.s0_2
import androidx.biometric.t0_2
import androidx.biometric.v0_2
import androidx.compose.ui.platform.v_2

import animation.ViewProxy

import appops.AppOpsApi29
import appops.AppOpsHelper

import branchtrace.BranchInfo
import branchtrace.ConditionInfo

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import callapitrace.CallApiInfo

import ciphers.LabelCipher

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.android.gms.internal.vision.j0_2
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ProcessStepMessage

import com.google.android.gms.tasks.TaskCompletionSource

import componentparts.ComponentPart
import components.CompositeComponent

import configurators.ProcessConfigurator

import debug.ProcessTracer

import decoding.ByteDecoder

import dumptrace.DumpInfo
import dumptrace.DumpItemInfo

import encoding.EncodingState
import encoding.SymbolEncoder

import entries.ValueEntry
import entryargs.EntryArgument

import app.permission2.AppError
import events.EventTiming
import events.EventTracker
import app.permission2.ResultCallback2
import events.StepLink

import factories.Component
import factories.ComponentFactory

import failures.GenerationException

import fonts.FontLoader
import fonts.FontSettings
import fonts.FontWeightAdjuster

import com.google.common.base.Function as Mapper

import functiontrace.FunctionInfo

import generated.GeneratedValues
import generators.ValueGenerator

import geometry.CornerSize
import geometry.RoundedBox

import java.lang.ref.WeakReference
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import location.fused.ListenerOperation
import location.fused.LocationClient

import mapping.MessageMapper

import mathtrace.MathInfo

import model.ProcessStep

import net.dorlevan.smart.R
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunction
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTService

import numbers.NumberParser

import org.json.JSONException
import org.json.JSONObject

import processerrors.ProcessException

import runtime.RegisterStore
import runtime.RuntimeState

import servicetrace.ServiceInfo

import app.configuration.session.ConfigurationSession as ProcessSession

import sizes.PackedSize

import app.measurement.ConfigKeys
import app.measurement.Supplier

import kotlinx.coroutines.Job as TaskHandle
import support.TextJoiner

import symbols.EncodingRules

import traceitems.CallParam
import traceitems.FunctionCallInfo
import traceitems.RegisterItem

import typeargs.TypeArgument
import typeresults.TypeResult

import unnamed.MessageUtils
import unnamed.RandomUtils
import unnamed.StringCipher
import unnamed.TextCipher

import util.ObjectsHelper

import values.ValueResolver

/**
 * One class plays eight roles at once: component factory, message mapper, byte decoder, symbol
 * encoder, location listener operation, result callback, supplier and the j0_2 interface. Any
 * change to a shared helper therefore reaches every role that forwards to it. The instance keeps
 * no fields of its own, so instances differ only by identity.
 */
@Suppress("TooManyFunctions")
class ConfigurationProcessor() : j0_2, ComponentFactory, MessageMapper, ByteDecoder, SymbolEncoder,
    ListenerOperation, ResultCallback2<Any?>, Supplier<Any> {

    /**
     * The Int argument is ignored. This constructor builds exactly what the no-argument
     * constructor builds and exists only so that callers can pass a value.
     */
    constructor(value: Int) : this()

    /**
     * Holds the mutable statics instance and cacheRef next to stateless helpers. Apart from those
     * two fields and the RegisterStore and RuntimeState singletons it reaches, calls made here do
     * not depend on one another's order.
     */
    companion object {
        @JvmField
        var cacheRef: WeakReference<Any>? = null

        // Filled on the first getInstance call. Because it is a public var, any caller can replace
        // it or clear it, and getInstance then returns the replacement or builds a fresh one.
        @JvmField
        var instance: ConfigurationProcessor? = null

        // Created eagerly when the companion is initialised. It is a separate object from instance
        // and SECONDARY, so identity checks between them are always false.
        @JvmField
        val DEFAULT = ConfigurationProcessor()

        // The position of each attribute id matters. When an array like this is passed to
        // obtainStyledAttributes, the returned TypedArray is indexed in the same order, so
        // reordering entries changes which value each index reads.
        @JvmField
        val GIF_ATTRS = intArrayOf(R.attr.gif, R.attr.max_height, R.attr.max_width, R.attr.paused)

        // Same ordering rule as GIF_ATTRS. The eight shadow attribute ids are read back by their
        // index in this array.
        @JvmField
        val SHADOW_ATTRS = intArrayOf(
            R.attr.md_affectsDisplayedPosition, R.attr.md_ambientShadowDrawablesList,
            R.attr.md_forceUseCompatShadow, R.attr.md_shadowElevation, R.attr.md_shadowTranslationZ,
            R.attr.md_spotShadowDrawablesList, R.attr.md_useAmbientShadow, R.attr.md_useSpotShadow
        )

        // A second eagerly created instance, distinct from DEFAULT and from whatever getInstance
        // returns.
        @JvmField
        val SECONDARY = ConfigurationProcessor()

        /**
         * Doubles a 16-byte block in GF(2^128): shift left by one bit and reduce with 0x87
         * when the top bit was set.
         */
        @JvmStatic
        fun doubleBlock(block: ByteArray): ByteArray {
            // Only exactly 16-byte blocks are accepted. Any other size throws
            // IllegalArgumentException before anything is allocated.
            if (block.size != 16) {
                val seed = o_2.A()
                throw IllegalArgumentException(
                    o_2.B(1, 105, if (seed * 2 % seed != 0) CodeCipher.decode(72, 77, "") else "")
                )
            }
            // The output is a new array, so the caller's block is never modified.
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Each byte is shifted left by one. The mask keeps eight bits and leaves bit 0
                // clear, ready to receive the carry from the next byte.
                val shifted = ((block[i].toInt() shl 1) and 0xfe).toByte()
                result[i] = shifted
                // Bytes 0 to 14 take the top bit of the following byte as their new low bit. Byte
                // 15 has no following byte, so its low bit stays 0 until the reduction step below.
                if (i < 15) {
                    result[i] = (((block[i + 1].toInt() shr 7) and 1) or shifted.toInt()).toByte()
                }
            }
            val last = result[15]
            // Shifting the sign-extended block[0] right by 7 gives -1 when its top bit is set and
            // 0 otherwise, so masking with 0x87 yields 0x87 or 0. For example, block[0] = 0x80
            // XORs 0x87 into the last byte, while block[0] = 0x7F leaves it alone.
            result[15] = (((block[0].toInt() shr 7) and 0x87).toByte().toInt() xor last.toInt()).toByte()
            return result
        }

        @JvmStatic
        fun mapStep(message: ProcessStepMessage): ProcessStep {
            val type: String = message.type
            val code: String = message.code
            val next: String = message.next
            val processParentFirst = message.processParentFirst
            return ProcessStep(type, code, next, processParentFirst)
        }

        @JvmStatic
        fun parseStep(bytes: ByteArray): ProcessStep {
            // Malformed bytes make the generated parseFrom throw before mapStep runs, so no
            // partial ProcessStep is ever returned.
            val message: ProcessStepMessage = ProcessStepMessage.parseFrom(bytes)
            return mapStep(message)
        }

        @JvmStatic
        fun newEmptyLike(collection: Collection<*>): AbstractCollection<Any?> {
            if (collection is List<*>) {
                return ArrayList<Any?>()
            }
            return HashSet<Any?>()
        }

        @JvmStatic
        fun encodeDigitPair(first: Char, second: Char): Char {
            if (!EncodingRules.isDigit(first) || !EncodingRules.isDigit(second)) {
                val seed = LabelCipher.seed()
                throw IllegalArgumentException(
                    StringBuilder()
                        .append(LabelCipher.decode(100, 4, if (seed * 2 % seed == 0) "" else StringCipher.decode(112, "")))
                        .append(first)
                        .append(second).toString()
                )
            }
            // The result is 10 times the first digit plus the second digit, plus 130. For example,
            // '4' and '2' give 42 + 130 = 172, so "00" to "99" map onto 130 to 229.
            return (second.code - 48 + (first.code - 48) * 10 + 130).toChar()
        }

        @JvmStatic
        fun createTypeResult(list: ArrayList<*>): TypeResult {
            return TypeResult(translateCode(list[TypeArgument.CODE.index] as String))
        }

        @JvmStatic
        fun decoderSeed(): Int {
            return RandomUtils.next(75, 1)
        }

        @JvmStatic
        fun decode(step: Int, seed: Int, text: String): String {
            var key = seed - 2
            val chars = text.toCharArray()
            val length = chars.size
            var index = 0
            while (index != length) {
                val decoded = chars[index].code xor (key and 0x5f)
                key += step
                chars[index] = decoded.toChar()
                index++
            }
            return String(chars, 0, length)
        }

        @JvmStatic
        fun getInstance(): ConfigurationProcessor {
            if (instance == null) instance = ConfigurationProcessor()
            return instance!!
        }

        @JvmStatic
        fun readLongLE(offset: Int, data: ByteArray): Long {
            val low = (data[offset].toLong() and 0xffL) or
                ((data[offset + 1].toLong() and 0xffL) shl 8) or
                ((data[offset + 2].toLong() and 0xffL) shl 16) or
                ((data[offset + 3].toLong() and 0xffL) shl 24) or
                ((data[offset + 4].toLong() and 0xffL) shl 32) or
                ((data[offset + 5].toLong() and 0xffL) shl 40) or
                ((data[offset + 6].toLong() and 0xffL) shl 48)
            // The eighth byte supplies bits 56 to 63, so a high byte of 0x80 or more makes the
            // result negative.
            return ((data[offset + 7].toLong() and 0xffL) shl 56) or low
        }

        @JvmStatic
        fun requireTask(context: CoroutineContext): TaskHandle {
            return context[TaskHandle.Key] ?: throw IllegalStateException("")
        }

        @JvmStatic
        fun getViewTop(view: View): Float {
            val y: Float
            if (ViewProxy.needsProxy) {
                val proxy = ViewProxy.wrap(view)
                val target = proxy.viewRef.get()
                // When the proxy's view reference yields nothing, 0 is returned instead of
                // throwing.
                if (target == null) {
                    y = 0.0f
                } else {
                    val top = target.top.toFloat()
                    y = proxy.translationY + top
                }
            } else {
                y = view.y
            }
            return y
        }

        /**
         * 128-bit MurmurHash3 (x64 variant) of the first [length] bytes of [data].
         */
        @JvmStatic
        fun hash128(seed: Long, data: ByteArray, length: Int): LongArray {
            // Both 64-bit halves start from the same seed. Only the first length bytes of data are
            // read, so length must not exceed data.size.
            var h2 = seed
            var h1 = seed
            // The number of whole 16-byte blocks. For example, length 37 gives 2 blocks, tailStart
            // 32 and a 5-byte tail.
            val blocks = length shr 4
            for (block in 0 until blocks) {
                // Each block is split into two little-endian longs, k1 from bytes 0 to 7 and k2
                // from bytes 8 to 15 of the block.
                val offset = 0 + (block shl 4)
                val k1 = readLongLE(offset, data)
                val k2 = readLongLE(offset + 8, data)
                // k1 is multiplied, rotated by 31 and multiplied again before it is folded into
                // h1. h1 is then rotated by 27, added to h2 and scaled by 5 plus a constant.
                h1 = (java.lang.Long.rotateLeft(
                    (java.lang.Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L) xor h1,
                    27
                ) + h2) * 5L + 1390208809L
                // k2 gets the mirrored treatment, with rotations of 33 and 31. It uses the h1 just
                // updated, so the two halves must stay in this order.
                h2 = 944331445L + (java.lang.Long.rotateLeft(
                    h2 xor (java.lang.Long.rotateLeft(5545529020109919103L * k2, 33) * -8663945395140668459L),
                    31
                ) + h1) * 5L
            }
            val tailStart = (blocks shl 4) + 0
            val tailLength = 0 + length - tailStart
            // A tail exists only when length is not a multiple of 16. With 16 bytes or fewer left
            // over this is always 1 to 15.
            if (tailLength in 1..15) {
                // Tail bytes 8 and above go into k2, at shifts (index - 8) × 8. This step runs
                // only when the tail is at least 9 bytes.
                if (tailLength >= 9) {
                    var k2 = 0L
                    for (index in tailLength - 1 downTo 8) {
                        k2 = k2 xor ((data[tailStart + index].toLong() and 0xffL) shl ((index - 8) * 8))
                    }
                    h2 = h2 xor (java.lang.Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L)
                }
                var k1 = 0L
                // The first up to eight tail bytes go into k1. For the 5-byte example, bytes 32 to
                // 36 fill bits 0 to 39 and k2 is never touched.
                for (index in minOf(tailLength, 8) - 1 downTo 0) {
                    k1 = k1 xor ((data[tailStart + index].toLong() and 0xffL) shl (index * 8))
                }
                h1 = h1 xor (java.lang.Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L)
            }
            // Finalisation XORs the byte count into both halves and cross-adds them. Each half
            // then goes through the xor-shift-multiply mix, and the halves are cross-added again.
            val total = length.toLong()
            val mixedSecond = total xor h2
            val mixedFirst = (h1 xor total) + mixedSecond
            val finalSecond = mixedSecond + mixedFirst
            val firstStep = (mixedFirst xor (mixedFirst ushr 33)) * -49064778989728563L
            val firstMixed = (firstStep xor (firstStep ushr 33)) * -4265267296055464877L
            val secondStep = (finalSecond xor (finalSecond ushr 33)) * -49064778989728563L
            val secondMixed = (secondStep xor (secondStep ushr 33)) * -4265267296055464877L
            val secondResult = secondMixed xor (secondMixed ushr 33)
            val first = (firstMixed xor (firstMixed ushr 33)) + secondResult
            val second = secondResult + first
            // The returned array always has two elements: the first and second 64-bit halves of
            // the hash.
            return longArrayOf(first, second)
        }

        @JvmStatic
        fun hasUniformRadii(box: RoundedBox): Boolean {
            val topLeft = box.topLeftRadius
            if (CornerSize.xOf(topLeft) == CornerSize.yOf(topLeft)) {
                val topRight = box.topRightRadius
                if (CornerSize.xOf(topLeft) == CornerSize.xOf(topRight) &&
                    CornerSize.xOf(topLeft) == CornerSize.yOf(topRight)
                ) {
                    val bottomRight = box.bottomRightRadius
                    if (CornerSize.xOf(topLeft) == CornerSize.xOf(bottomRight) &&
                        CornerSize.xOf(topLeft) == CornerSize.yOf(bottomRight)
                    ) {
                        val bottomLeft = box.bottomLeftRadius
                        if (CornerSize.xOf(topLeft) == CornerSize.xOf(bottomLeft) &&
                            CornerSize.xOf(topLeft) == CornerSize.yOf(bottomLeft)
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun reportEvent(session: ProcessSession) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val identifier = getSessionLabel(session)
                val code = getSessionDetail(session)
                (current as ProcessTracer).onProcess(session.name, identifier, code)
            }
        }

        @JvmStatic
        fun parseFloatSafe(sequence: CharSequence?): Float {
            if (sequence == null) {
                return Float.MIN_VALUE
            }
            val value = NumberParser.parseDouble(sequence, sequence.length)
            if (value == Double.MIN_VALUE) {
                return Float.MIN_VALUE
            }
            // Infinities are passed through as the matching float infinities instead of being
            // treated as failures.
            if (value == Double.POSITIVE_INFINITY) {
                return Float.POSITIVE_INFINITY
            }
            if (value == Double.NEGATIVE_INFINITY) {
                return Float.NEGATIVE_INFINITY
            }
            // A non-zero value whose magnitude would round to zero or to the smallest float
            // returns the marker, so a genuinely tiny input and a failure come back the same.
            // Exact zero still returns 0f.
            if (value != 0.0 && Math.abs(value) <= 1.401298464324817e-45) {
                return Float.MIN_VALUE
            }
            // Magnitudes at or above the largest float are rejected, including exactly
            // Float.MAX_VALUE. For example, a parsed 1e39 returns Float.MIN_VALUE.
            if (Math.abs(value) >= 3.4028234663852886E38) {
                return Float.MIN_VALUE
            }
            return value.toFloat()
        }

        @JvmStatic
        fun parseIntSafe(sequence: CharSequence?): Int {
            val invalid = Int.MIN_VALUE
            if (sequence == null) {
                return Int.MIN_VALUE
            }
            val powers = NumberParser.POWERS
            val length = sequence.length
            if (length != 0) {
                var accumulated = 0
                var ch = sequence[0]
                var index: Int
                val negative: Boolean
                // A leading digit starts a positive number. Otherwise the only accepted prefix is
                // '-' followed by at least one digit.
                if (ch >= '0' && ch <= '9') {
                    index = 0
                    negative = false
                } else {
                    negative = ch == '-'
                    if (!negative || 1 == length) {
                        return invalid
                    }
                    ch = sequence[1]
                    if (ch < '0' || ch > '9') {
                        return invalid
                    }
                    index = 1
                    accumulated = 0
                }
                // Digits are accumulated as a negative number to cover Int.MIN_VALUE.
                while (true) {
                    // Subtracts the digit from the running negative total. For example, for "-42":
                    // '4' gives -4, then -40 - 2 gives -42, and because the input is negative, -42
                    // is returned.
                    val value = 48 - ch.code + accumulated
                    if (++index == length) {
                        return if (negative) value else -value
                    }
                    ch = sequence[index]
                    // The bound check runs before the next multiplication by 10. Any total below
                    // -214748364 would leave the Int range once multiplied, so the input is
                    // rejected.
                    if (ch < '0' || ch > '9' || value < -214748364) {
                        return invalid
                    }
                    accumulated = value * 10
                }
            }
            return invalid
        }

        @JvmStatic
        fun generateRegisterValues() {
            val store = RegisterStore.getInstance()
            try {
                val w = StringCipher.seed()
                // An entry is written before the mode is read, so the store is changed even if
                // everything afterwards fails.
                store.put(
                    StringCipher.decode(5, if (w * 5 % w != 0) ValueResolver.decode(77, "") else ""), "", false,
                    false
                )
                val w2 = StringCipher.seed()
                // A missing entry or non-numeric text throws here and is caught by the outer
                // Exception handler, which writes its own status.
                val mode = Integer.parseInt(
                    store.find(StringCipher.decode(4, if (w2 * 2 % w2 != 0) StringCipher.decode(65, "") else ""), null).value
                )
                // Mode 1 builds the values from four stored integers. Mode 2 builds them from six
                // stored strings. Any other mode generates nothing but still reaches the final
                // status write.
                if (mode == 1) {
                    val numberStore = RegisterStore.getInstance()
                    var first = 0
                    var second = 0
                    var third = 0
                    var fourth = 0
                    // Parsing all four integers shares one try. If any one is missing or not a
                    // number, a failure status is written and GenerationException is thrown, so
                    // fromNumbers never sees a partial set.
                    try {
                        val w3 = StringCipher.seed()
                        first = Integer.parseInt(
                            numberStore.get(
                                StringCipher.decode(1, if (w3 * 4 % w3 == 0) "" else `ViewCollections$1`.b(8, 90, ""))
                            )
                        )
                        val w4 = StringCipher.seed()
                        second = Integer.parseInt(
                            numberStore.get(StringCipher.decode(4, if (w4 * 5 % w4 != 0) o_2.B(113, 87, "") else ""))
                        )
                        val w5 = StringCipher.seed()
                        third = Integer.parseInt(
                            numberStore.get(StringCipher.decode(1, if (w5 * 3 % w5 != 0) ValueResolver.decode(43, "") else ""))
                        )
                        val w6 = StringCipher.seed()
                        fourth = Integer.parseInt(
                            numberStore.get(StringCipher.decode(6, if (w6 * 4 % w6 == 0) "" else r0_2.A(116, 75, "")))
                        )
                    } catch (e: Exception) {
                        val w3 = StringCipher.seed()
                        val key = StringCipher.decode(4, if (w3 * 3 % w3 != 0) ValueResolver.decode(79, "") else "")
                        val w4 = StringCipher.seed()
                        numberStore.put(
                            key,
                            StringCipher.decode(3, if (w4 * 5 % w4 != 0) `ButterKnife$1`.b(121, "") else ""), false, false
                        )
                        throw GenerationException("")
                    }
                    // A generator failure gets its own status entry, distinct from the read
                    // failure above, before GenerationException is thrown.
                    val values: GeneratedValues = try {
                        ValueGenerator.fromNumbers(first, second, third, fourth)
                    } catch (e: Exception) {
                        val w3 = StringCipher.seed()
                        val key = StringCipher.decode(2, if (w3 * 3 % w3 != 0) o_2.B(41, 31, "") else "")
                        val w4 = StringCipher.seed()
                        numberStore.put(
                            key,
                            StringCipher.decode(2, if (w4 * 4 % w4 != 0) LabelCipher.decode(25, 12, "") else ""), false, false
                        )
                        throw GenerationException("")
                    }
                    // The five results are written one by one, each with its own put. An exception
                    // part way through leaves the earlier entries already written.
                    val w3 = StringCipher.seed()
                    numberStore.put(
                        StringCipher.decode(4, if (w3 * 3 % w3 != 0) o_2.B(42, 20, "") else ""),
                        values.code, false, false
                    )
                    val w4 = StringCipher.seed()
                    numberStore.put(
                        StringCipher.decode(2, if (w4 * 5 % w4 == 0) "" else LabelCipher.decode(67, 24, "")),
                        values.getPrefix(), false, false
                    )
                    val w5 = StringCipher.seed()
                    numberStore.put(
                        StringCipher.decode(4, if (w5 * 4 % w5 != 0) `ButterKnife$1`.b(27, "") else ""),
                        values.getBody(), false, false
                    )
                    val w6 = StringCipher.seed()
                    numberStore.put(
                        StringCipher.decode(3, if (w6 * 2 % w6 != 0) StringCipher.decode(14, "") else ""),
                        values.getSuffix(), false, false
                    )
                    val w7 = StringCipher.seed()
                    numberStore.put(
                        StringCipher.decode(4, if (w7 * 5 % w7 == 0) "" else ValueResolver.decode(102, "")),
                        values.digit, false, false
                    )
                } else if (mode == 2) {
                    val partStore = RegisterStore.getInstance()
                    var firstPart: String? = null
                    var secondPart: String? = null
                    var thirdPart: String? = null
                    var fourthPart: String? = null
                    var fifthPart: String? = null
                    var sixthPart: String? = null
                    // All six parts are read in one try. Unlike mode 1 there is no numeric
                    // parsing, so this fails only if the store's get throws.
                    try {
                        val w3 = StringCipher.seed()
                        firstPart = partStore.get(StringCipher.decode(3, if (w3 * 5 % w3 == 0) "" else o_2.B(60, 124, "")))
                        val w4 = StringCipher.seed()
                        secondPart = partStore.get(StringCipher.decode(3, if (w4 * 4 % w4 == 0) "" else TextCipher.decode(73, "")))
                        val w5 = StringCipher.seed()
                        thirdPart = partStore.get(StringCipher.decode(3, if (w5 * 4 % w5 != 0) StringCipher.decode(54, "") else ""))
                        val w6 = StringCipher.seed()
                        fourthPart = partStore.get(
                            StringCipher.decode(6, if (w6 * 3 % w6 != 0) `ViewCollections$1`.b(67, 79, "") else "")
                        )
                        val w7 = StringCipher.seed()
                        fifthPart = partStore.get(StringCipher.decode(3, if (w7 * 4 % w7 != 0) StringCipher.decode(63, "") else ""))
                        val w8 = StringCipher.seed()
                        sixthPart = partStore.get(StringCipher.decode(1, if (w8 * 3 % w8 != 0) TextCipher.decode(105, "") else ""))
                    } catch (e: Exception) {
                        val w3 = StringCipher.seed()
                        val key = StringCipher.decode(2, if (w3 * 2 % w3 != 0) `ButterKnife$1`.b(1, "") else "")
                        val w4 = StringCipher.seed()
                        partStore.put(
                            key,
                            StringCipher.decode(3, if (w4 * 2 % w4 != 0) TextCipher.decode(94, "") else ""), false, false
                        )
                        throw GenerationException("")
                    }
                    // Mode 2 calls fromParts on a new ValueGenerator instance, while mode 1 uses
                    // the static fromNumbers.
                    val generator = ValueGenerator()
                    val values: GeneratedValues = try {
                        generator.fromParts(firstPart, secondPart, thirdPart, fourthPart, fifthPart, sixthPart)
                    } catch (e: Exception) {
                        val w3 = StringCipher.seed()
                        val key = StringCipher.decode(2, if (w3 * 3 % w3 != 0) r0_2.A(112, 114, "") else "")
                        val w4 = StringCipher.seed()
                        partStore.put(
                            key,
                            StringCipher.decode(5, if (w4 * 3 % w4 != 0) LabelCipher.decode(67, 72, "") else ""), false, false
                        )
                        throw GenerationException("")
                    }
                    val w3 = StringCipher.seed()
                    partStore.put(
                        StringCipher.decode(2, if (w3 * 3 % w3 != 0) StringCipher.decode(70, "") else ""),
                        values.code, false, false
                    )
                    val w4 = StringCipher.seed()
                    partStore.put(
                        StringCipher.decode(3, if (w4 * 2 % w4 != 0) r0_2.A(58, 101, "") else ""), values.getPrefix(), false,
                        false
                    )
                    val w5 = StringCipher.seed()
                    partStore.put(
                        StringCipher.decode(5, if (w5 * 5 % w5 != 0) CodeCipher.decode(4, 83, "") else ""), values.getBody(),
                        false, false
                    )
                    val w6 = StringCipher.seed()
                    partStore.put(
                        StringCipher.decode(3, if (w6 * 2 % w6 != 0) `ViewCollections$1`.b(50, 72, "") else ""),
                        values.getSuffix(), false, false
                    )
                    val w7 = StringCipher.seed()
                    partStore.put(
                        StringCipher.decode(3, if (w7 * 2 % w7 != 0) LabelCipher.decode(60, 37, "") else ""),
                        values.digit, false, false
                    )
                }
                // Reached only when no exception escaped the mode branch. It writes the success
                // status entry.
                val w3 = StringCipher.seed()
                val key = StringCipher.decode(4, if (w3 * 3 % w3 != 0) decode(123, 104, "") else "")
                val w4 = StringCipher.seed()
                store.put(
                    key, StringCipher.decode(2, if (w4 * 4 % w4 == 0) "" else CodeCipher.decode(62, 34, "")), false,
                    false
                )
            } catch (e: GenerationException) {
                // The failure has already been written to the store.
                return
            } catch (e: Exception) {
                // Covers any failure outside the two generation steps, such as a non-numeric mode.
                // It writes a generic failure status.
                val w = StringCipher.seed()
                val key = StringCipher.decode(4, if (w * 4 % w != 0) o_2.B(23, 79, "") else "")
                val w2 = StringCipher.seed()
                store.put(key, StringCipher.decode(2, if (w2 * 5 % w2 != 0) ValueResolver.decode(39, "") else ""), false, false)
            }
        }

        @JvmStatic
        fun applyRegisterSettings(session: ProcessSession) {
            val v = LabelCipher.seed()
            LabelCipher.decode(66, 2, if (v * 4 % v != 0) LabelCipher.decode(20, 75, "") else "")
            val v1 = LabelCipher.seed()
            LabelCipher.decode(106, 4, if (v1 * 5 % v1 == 0) "" else decode(67, 95, ""))
            val store = RegisterStore.getInstance()
            try {
                val v2 = LabelCipher.seed()
                // A null lookup result makes .text() throw NullPointerException, which the
                // dedicated outer handler records. Non-numeric text falls to the generic handler.
                val mode = Integer.parseInt(
                    store.lookup(LabelCipher.decode(13, 4, if (v2 * 3 % v2 == 0) "" else o_2.B(111, 114, ""))).text()
                )
                val v3 = LabelCipher.seed()
                LabelCipher.decode(37, 1, if (v3 * 3 % v3 != 0) StringCipher.decode(119, "") else "")
                val v4 = LabelCipher.seed()
                StringBuilder(LabelCipher.decode(20, 5, if (v4 * 5 % v4 != 0) r0_2.A(89, 107, "") else ""))
                // Any mode other than 1 raises ProcessException with code 1, which the outer
                // handler turns into a status entry.
                if (mode != 1) {
                    val v5 = LabelCipher.seed()
                    throw ProcessException(1, LabelCipher.decode(34, 2, if (v5 * 2 % v5 != 0) ValueResolver.decode(2, "") else ""))
                }
                try {
                    val v5 = LabelCipher.seed()
                    LabelCipher.decode(93, 5, if (v5 * 4 % v5 != 0) StringCipher.decode(89, "") else "")
                    val v6 = LabelCipher.seed()
                    LabelCipher.decode(88, 2, if (v6 * 3 % v6 == 0) "" else StringCipher.decode(46, ""))
                    val settings = RegisterStore.getInstance()
                    val v7 = LabelCipher.seed()
                    val primaryValue = settings.get(LabelCipher.decode(91, 5, if (v7 * 4 % v7 != 0) StringCipher.decode(101, "") else ""))
                    val v8 = LabelCipher.seed()
                    val secondaryValue = settings.get(LabelCipher.decode(100, 5, if (v8 * 4 % v8 == 0) "" else decode(36, 115, "")))
                    val v9 = LabelCipher.seed()
                    val tertiaryValue = settings.get(LabelCipher.decode(79, 4, if (v9 * 3 % v9 == 0) "" else TextCipher.decode(72, "")))
                    val v10 = LabelCipher.seed()
                    val typeValue = settings.get(LabelCipher.decode(107, 4, if (v10 * 2 % v10 != 0) TextCipher.decode(55, "") else ""))
                    val v11 = LabelCipher.seed()
                    // The level must parse as an Int. A failure here, like any other failure
                    // inside this try, becomes ProcessException code 2.
                    val level = Integer.parseInt(
                        settings.get(LabelCipher.decode(104, 1, if (v11 * 4 % v11 != 0) CodeCipher.decode(44, 107, "") else ""))
                    )
                    val v12 = LabelCipher.seed()
                    val extraValue = settings.get(LabelCipher.decode(118, 4, if (v12 * 2 % v12 == 0) "" else ValueResolver.decode(71, "")))
                    val v13 = LabelCipher.seed()
                    val scaleText = settings.get(
                        LabelCipher.decode(113, 3, if (v13 * 4 % v13 == 0) "" else `ViewCollections$1`.b(93, 90, ""))
                    )
                    // A scale that is not a number falls back to 100.0f instead of failing the
                    // whole configuration.
                    val scale = try {
                        java.lang.Float.parseFloat(scaleText)
                    } catch (e: NumberFormatException) {
                        val v14 = LabelCipher.seed()
                        LabelCipher.decode(115, 5, if (v14 * 2 % v14 == 0) "" else ValueResolver.decode(82, ""))
                        val v15 = LabelCipher.seed()
                        LabelCipher.decode(79, 4, if (v15 * 2 % v15 == 0) "" else StringCipher.decode(33, ""))
                        100.0f
                    }
                    ProcessConfigurator.configure(
                        session, primaryValue, secondaryValue, tertiaryValue,
                        typeValue.uppercase(Locale.getDefault()), level, extraValue, scale
                    )
                    val v14 = LabelCipher.seed()
                    LabelCipher.decode(19, 4, if (v14 * 4 % v14 == 0) "" else ValueResolver.decode(95, ""))
                    val v15 = LabelCipher.seed()
                    LabelCipher.decode(71, 5, if (v15 * 5 % v15 == 0) "" else `ViewCollections$1`.b(90, 89, ""))
                } catch (e: Exception) {
                    val v5 = LabelCipher.seed()
                    throw ProcessException(2, LabelCipher.decode(39, 2, if (v5 * 3 % v5 != 0) ValueResolver.decode(7, "") else ""))
                }
                // Written only after configure has returned normally. It records success.
                val v5 = LabelCipher.seed()
                val key = LabelCipher.decode(20, 1, if (v5 * 5 % v5 == 0) "" else r0_2.A(46, 43, ""))
                val v6 = LabelCipher.seed()
                store.set(key, LabelCipher.decode(50, 3, if (v6 * 5 % v6 != 0) r0_2.A(51, 92, "") else ""))
            } catch (e: ProcessException) {
                val v2 = LabelCipher.seed()
                val value = LabelCipher.decode(30, 5, if (v2 * 2 % v2 != 0) CodeCipher.decode(59, 87, "") else "")
                val v3 = LabelCipher.seed()
                store.set(LabelCipher.decode(56, 1, if (v3 * 2 % v3 == 0) "" else decode(96, 42, "")), value)
            } catch (e: NullPointerException) {
                val v2 = LabelCipher.seed()
                val key = LabelCipher.decode(31, 2, if (v2 * 2 % v2 != 0) StringCipher.decode(1, "") else "")
                val v3 = LabelCipher.seed()
                store.set(key, LabelCipher.decode(81, 2, if (v3 * 3 % v3 == 0) "" else StringCipher.decode(65, "")))
            } catch (e: Exception) {
                val v2 = LabelCipher.seed()
                val key = LabelCipher.decode(66, 3, if (v2 * 4 % v2 == 0) "" else ValueResolver.decode(57, ""))
                val v3 = LabelCipher.seed()
                store.set(key, LabelCipher.decode(108, 3, if (v3 * 3 % v3 == 0) "" else `ButterKnife$1`.b(2, "")))
            }
        }

        @JvmStatic
        fun translateCode(code: String): String {
            when (code.hashCode()) {
                -1868159152 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(5, if (a2 * 2 % a2 != 0) `ViewCollections$1`.b(41, 11, "") else "")) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(2, if (a3 * 2 % a3 == 0) "" else ValueResolver.decode(71, ""))
                    }
                }
                -1319933914 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(3, if (a2 * 4 % a2 != 0) o_2.B(22, 16, "") else "")) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(1, if (a3 * 4 % a3 == 0) "" else CodeCipher.decode(42, 47, ""))
                    }
                }
                -1030320650 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(3, if (a2 * 4 % a2 == 0) "" else `ButterKnife$1`.b(61, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(2, if (a3 * 3 % a3 != 0) CodeCipher.decode(76, 75, "") else "")
                    }
                }
                -84093723 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(5, if (a2 * 2 % a2 == 0) "" else LabelCipher.decode(85, 38, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(2, if (a3 * 2 % a3 == 0) "" else r0_2.A(95, 66, ""))
                    }
                }
                2593 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(2, if (a2 * 3 % a2 != 0) o_2.B(103, 35, "") else "")) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(3, if (a3 * 5 % a3 == 0) "" else ValueResolver.decode(126, ""))
                    }
                }
                72827 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(5, if (a2 * 3 % a2 != 0) `ButterKnife$1`.b(49, "") else "")) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(5, if (a3 * 5 % a3 != 0) ValueResolver.decode(43, "") else "")
                    }
                }
                160877 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(2, if (a2 * 3 % a2 == 0) "" else decode(111, 35, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(5, if (a3 * 5 % a3 != 0) o_2.B(120, 6, "") else "")
                    }
                }
                65737323 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(3, if (a2 * 3 % a2 == 0) "" else StringCipher.decode(107, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(4, if (a3 * 2 % a3 == 0) "" else ValueResolver.decode(48, ""))
                    }
                }
                80949962 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(3, if (a2 * 3 % a2 == 0) "" else `ViewCollections$1`.b(28, 24, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(5, if (a3 * 3 % a3 == 0) "" else CodeCipher.decode(106, 61, ""))
                    }
                }
                80949966 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(4, if (a2 * 2 % a2 != 0) `ViewCollections$1`.b(73, 118, "") else "")) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(1, if (a3 * 3 % a3 != 0) LabelCipher.decode(33, 121, "") else "")
                    }
                }
                1659855352 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(2, if (a2 * 2 % a2 == 0) "" else o_2.B(65, 15, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(4, if (a3 * 5 % a3 != 0) CodeCipher.decode(111, 97, "") else "")
                    }
                }
                1659855532 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(2, if (a2 * 4 % a2 == 0) "" else TextCipher.decode(24, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(2, if (a3 * 3 % a3 != 0) o_2.B(87, 59, "") else "")
                    }
                }
                2037856847 -> {
                    val a2 = `ButterKnife$1`.a()
                    if (code == `ButterKnife$1`.b(5, if (a2 * 4 % a2 == 0) "" else o_2.B(105, 12, ""))) {
                        val a3 = `ButterKnife$1`.a()
                        return `ButterKnife$1`.b(6, if (a3 * 4 % a3 == 0) "" else StringCipher.decode(116, ""))
                    }
                }
            }
            // The default result covers every unknown code, and also a known hash whose equality
            // check failed.
            val a2 = `ButterKnife$1`.a()
            return `ButterKnife$1`.b(3, if (a2 * 3 % a2 == 0) "" else o_2.B(55, 16, ""))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseJsonValue(list: ArrayList<*>): ValueEntry {
            // The element at EntryArgument.JSON.index must be a JSON object string. Invalid JSON
            // or a missing key throws JSONException, which this method declares.
            val json = list[EntryArgument.JSON.index] as String
            val jsonObject = JSONObject(json)
            val i = TextCipher.seed()
            val name: String = jsonObject.getString(TextCipher.decode(5, if (i * 3 % i != 0) TextCipher.decode(16, "") else ""))
            val i2 = TextCipher.seed()
            // getInt also accepts a numeric string under the key. Any other value type throws
            // JSONException.
            val number = jsonObject.getInt(TextCipher.decode(2, if (i2 * 4 % i2 != 0) `ButterKnife$1`.b(82, "") else ""))
            return ValueEntry(name, number)
        }

        @JvmStatic
        fun extractSessionValue(session: ProcessSession?): String {
            val z = r0_2.z()
            var result = r0_2.A(86, 4, if (z * 3 % z == 0) "" else o_2.B(82, 38, ""))
            val store = RegisterStore.getInstance()
            val z1 = r0_2.z()
            // Both the marker and the source are looked up by key in the RegisterStore and then
            // passed through ValueResolver.resolve with the session.
            val marker = ValueResolver.resolve(
                session, store.get(r0_2.A(107, 3, if (z1 * 5 % z1 == 0) "" else r0_2.A(109, 69, ""))), null
            )
            if (!marker.equals("")) {
                val z2 = r0_2.z()
                r0_2.A(4, 3, if (z2 * 3 % z2 != 0) ValueResolver.decode(68, "") else "")
                val z3 = r0_2.z()
                StringBuilder(r0_2.A(53, 5, if (z3 * 5 % z3 != 0) r0_2.A(73, 74, "") else ""))
                val sourceStore = RegisterStore.getInstance()
                val z4 = r0_2.z()
                val source = ValueResolver.resolve(
                    session, sourceStore.get(r0_2.A(39, 4, if (z4 * 2 % z4 == 0) "" else ValueResolver.decode(105, ""))), null
                )
                val z5 = r0_2.z()
                r0_2.A(81, 5, if (z5 * 4 % z5 != 0) `ButterKnife$1`.b(86, "") else "")
                val z6 = r0_2.z()
                StringBuilder(r0_2.A(54, 5, if (z6 * 2 % z6 == 0) "" else CodeCipher.decode(8, 86, "")))
                val text = TextJoiner.join("", source, "")
                val prefix = TextJoiner.join("", marker, "")
                val z7 = r0_2.z()
                r0_2.A(3, 3, if (z7 * 4 % z7 == 0) "" else `ButterKnife$1`.b(36, ""))
                val z8 = r0_2.z()
                StringBuilder(r0_2.A(101, 1, if (z8 * 2 % z8 == 0) "" else TextCipher.decode(76, "")))
                // The result changes only when the marker occurs in the text and the second search
                // also succeeds. The substring starts right after the marker.
                val start = text.indexOf(prefix)
                if (start >= 0) {
                    val z9 = r0_2.z()
                    r0_2.A(85, 5, if (z9 * 4 % z9 != 0) StringCipher.decode(66, "") else "")
                    val z10 = r0_2.z()
                    StringBuilder(r0_2.A(54, 5, if (z10 * 3 % z10 != 0) o_2.B(33, 92, "") else ""))
                    val end = text.indexOf("", start + 1)
                    if (end >= 0) {
                        result = text.substring(prefix.length + start, end)
                        val z11 = r0_2.z()
                        r0_2.A(37, 2, if (z11 * 2 % z11 == 0) "" else TextCipher.decode(30, ""))
                        val z12 = r0_2.z()
                        StringBuilder(r0_2.A(105, 5, if (z12 * 3 % z12 == 0) "" else `ViewCollections$1`.b(80, 106, "")))
                    }
                }
            }
            val z2 = r0_2.z()
            r0_2.A(44, 5, if (z2 * 5 % z2 != 0) o_2.B(105, 98, "") else "")
            val z3 = r0_2.z()
            StringBuilder(r0_2.A(49, 4, if (z3 * 4 % z3 == 0) "" else StringCipher.decode(45, "")))
            return result
        }

        @JvmStatic
        fun reportBranchEvent(name: String?, branch: ConfigurationProcessFunctionVTBranch, session: ProcessSession?) {
            // Each condition is copied into a ConditionInfo with the same four fields. The
            // branch's step id and next step are wrapped in a StepLink.
            val conditions = ArrayList<ConditionInfo>()
            for (condition in branch.conditions) {
                conditions.add(ConditionInfo(condition.value, condition.operation, condition.type, condition.result))
            }
            // The info object is always built, even when tracing is off, because the enabled check
            // happens inside traceBranch.
            val info = BranchInfo(
                name, StepLink(branch.step.stepId, branch.step.nextStep),
                branch.input, branch.output, branch.defaultValue, conditions
            )
            val i = decoderSeed()
            traceBranch(decode(25, 3, if (i * 3 % i != 0) TextCipher.decode(106, "") else ""), info, session)
        }

        @JvmStatic
        fun reportCallAPIEvent(name: String?, api: ConfigurationProcessFunctionVTCallAPI, session: ProcessSession?) {
            // Input and output register items are copied into separate lists in the order the API
            // object returns them.
            val inputs = ArrayList<RegisterItem>()
            for (item in api.inputCallAPIItems) {
                inputs.add(RegisterItem(item.registerId, item.value))
            }
            val outputs = ArrayList<RegisterItem>()
            for (item in api.callAPIOutputItems) {
                outputs.add(RegisterItem(item.registerId, item.value))
            }
            val info = CallApiInfo(name, StepLink(api.step.stepId, api.step.nextStep), inputs, outputs)
            val w = StringCipher.seed()
            traceCallAPI(StringCipher.decode(2, if (w * 5 % w != 0) `ButterKnife$1`.b(44, "") else ""), info, session)
        }

        @JvmStatic
        fun reportDumpEvent(name: String?, storage: ConfigurationProcessFunctionVTDumpStorage, session: ProcessSession?) {
            // Each dump item keeps its input, output, clean, array and image flags unchanged.
            val items = ArrayList<DumpItemInfo>()
            for (item in storage.dumpItems) {
                items.add(DumpItemInfo(item.input, item.output, item.clean, item.array, item.image))
            }
            val info = DumpInfo(name, StepLink(storage.step.stepId, storage.step.nextStep), items)
            val w = StringCipher.seed()
            traceDump(StringCipher.decode(4, if (w * 3 % w != 0) TextCipher.decode(89, "") else ""), info, session)
        }

        @JvmStatic
        fun reportFunctionEvent(name: String?, function: ConfigurationProcessFunction, session: ProcessSession?) {
            // Parameters are copied for each call in their given order. The order field is carried
            // along but not used for sorting.
            val calls = ArrayList<FunctionCallInfo>()
            for (call in function.functionCalls) {
                val params = ArrayList<CallParam>()
                for (param in call.params) {
                    params.add(CallParam(param.order, param.value))
                }
                calls.add(FunctionCallInfo(call.method, call.output, params))
            }
            val info = FunctionInfo(name, StepLink(function.step.stepId, function.step.nextStep), calls)
            val w = StringCipher.seed()
            traceFunction(StringCipher.decode(4, if (w * 2 % w == 0) "" else TextCipher.decode(73, "")), info, session)
        }

        @JvmStatic
        fun reportMathEvent(name: String?, math: ConfigurationProcessFunctionVTMath, session: ProcessSession?) {
            // Math steps need no list copying. Only the step link, input and output are carried.
            val info = MathInfo(name, StepLink(math.step.stepId, math.step.nextStep), math.input, math.output)
            val i = CodeCipher.seed()
            traceMath(CodeCipher.decode(4, 88, if (i * 4 % i != 0) `ButterKnife$1`.b(121, "") else ""), info, session)
        }

        @JvmStatic
        fun reportServiceEvent(name: String?, service: ConfigurationProcessFunctionVTService, session: ProcessSession?) {
            // Register items follow the iteration order of the map's keys. Each value is fetched
            // by key, so a key mapped to null produces an item with a null value.
            val inputRegisters = service.inputRegistersAsMap
            val inputs = ArrayList<RegisterItem>()
            for (register in inputRegisters.keys) {
                inputs.add(RegisterItem(register, inputRegisters[register]))
            }
            val outputRegisters = service.outputRegistersAsMap
            val outputs = ArrayList<RegisterItem>()
            for (register in outputRegisters.keys) {
                outputs.add(RegisterItem(register, outputRegisters[register]))
            }
            // The service code, async flag, async next step and the input and output array lists
            // are passed through as they are.
            val info = ServiceInfo(
                name, StepLink(service.step.stepId, service.step.nextStep),
                service.serviceCode, service.isAsync, service.asyncNext, inputs, outputs,
                service.inputArraysAsStringList, service.outputArraysAsStringList
            )
            val w = StringCipher.seed()
            traceService(StringCipher.decode(5, if (w * 5 % w == 0) "" else o_2.B(93, 112, "")), info, session)
        }

        @JvmStatic
        fun logEvent(message: String?, detail: String?, extra: String?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                var detailText = detail
                if (detailText == null) {
                    detailText = ""
                }
                var extraText = extra
                if (extraText == null) {
                    val z = r0_2.z()
                    extraText = r0_2.A(100, 4, if (z * 2 % z == 0) "" else StringCipher.decode(15, ""))
                }
                (current as ProcessTracer).onMessage(message, detailText, extraText)
            }
        }

        @JvmStatic
        fun logMessage(value: String?, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = TextCipher.seed()
                val label = TextCipher.decode(5, if (i * 5 % i == 0) "" else `ViewCollections$1`.b(117, 40, ""))
                val i1 = TextCipher.seed()
                val kind = TextCipher.decode(6, if (i1 * 2 % i1 != 0) StringCipher.decode(123, "") else "")
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onValue(label, kind, null, value, identifier)
            }
        }

        @JvmStatic
        fun logPair(previous: String?, value: String?, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = CodeCipher.seed()
                val label = CodeCipher.decode(2, 28, if (i * 5 % i != 0) TextCipher.decode(12, "") else "")
                val i1 = CodeCipher.seed()
                val kind = CodeCipher.decode(3, 44, if (i1 * 3 % i1 == 0) "" else r0_2.A(48, 107, ""))
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onValue(label, kind, previous, value, identifier)
            }
        }

        @JvmStatic
        fun traceBranch(label: String?, info: BranchInfo, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = CodeCipher.seed()
                val title = CodeCipher.decode(2, 117, if (i * 5 % i == 0) "" else `ButterKnife$1`.b(84, ""))
                val i1 = CodeCipher.seed()
                val kind = CodeCipher.decode(2, 96, if (i1 * 5 % i1 == 0) "" else `ButterKnife$1`.b(102, ""))
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onBranch(title, kind, label, info, identifier)
            }
        }

        @JvmStatic
        fun traceCallAPI(label: String?, info: CallApiInfo, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = CodeCipher.seed()
                val title = CodeCipher.decode(4, 23, if (i * 4 % i == 0) "" else decode(60, 27, ""))
                val i1 = CodeCipher.seed()
                val kind = CodeCipher.decode(2, 5, if (i1 * 3 % i1 != 0) TextCipher.decode(32, "") else "")
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onCallApi(title, kind, label, info, identifier)
            }
        }

        @JvmStatic
        fun traceDump(label: String?, info: DumpInfo, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = o_2.A()
                val title = o_2.B(2, 88, if (i * 2 % i != 0) LabelCipher.decode(96, 104, "") else "")
                val i1 = o_2.A()
                val kind = o_2.B(4, 32, if (i1 * 4 % i1 == 0) "" else CodeCipher.decode(102, 121, ""))
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onDump(title, kind, label, info, identifier)
            }
        }

        @JvmStatic
        fun traceMath(label: String?, info: MathInfo, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = CodeCipher.seed()
                val title = CodeCipher.decode(4, 4, if (i * 4 % i == 0) "" else `ButterKnife$1`.b(31, ""))
                val i1 = CodeCipher.seed()
                val kind = CodeCipher.decode(2, 43, if (i1 * 4 % i1 != 0) o_2.B(56, 98, "") else "")
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onMath(title, kind, label, info, identifier)
            }
        }

        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun traceService(label: String?, info: ServiceInfo, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = decoderSeed()
                val title = decode(36, 3, if (i * 5 % i == 0) "" else ValueResolver.decode(85, ""))
                val i1 = decoderSeed()
                val kind = decode(112, 5, if (i1 * 2 % i1 != 0) TextCipher.decode(22, "") else "")
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onService(title, kind, label, info, identifier)
            }
        }

        @JvmStatic
        fun packHigh(high: Int): Long {
            return (high.toLong() shl 32) or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun traceFunction(label: String?, info: FunctionInfo, session: ProcessSession?) {
            val tracer = RuntimeState.tracer
            if (tracer != null && (tracer as ProcessTracer).isEnabled()) {
                val current = RuntimeState.tracer
                val i = CodeCipher.seed()
                val title = CodeCipher.decode(5, 37, if (i * 2 % i == 0) "" else decode(72, 82, ""))
                val i1 = CodeCipher.seed()
                val kind = CodeCipher.decode(4, 43, if (i1 * 2 % i1 != 0) CodeCipher.decode(100, 4, "") else "")
                val identifier = getSessionLabel(session)
                (current as ProcessTracer).onFunction(title, kind, label, info, identifier)
            }
        }

        @JvmStatic
        fun roundedBox(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedBox {
            val corner = s0_2.f(CornerSize.xOf(radius), CornerSize.yOf(radius))
            return RoundedBox(left, top, right, bottom, corner, corner, corner, corner)
        }

        @JvmStatic
        fun toBitmapConfig(value: Int): Bitmap.Config {
            if (value != 0) {
                if (value == 1) {
                    return Bitmap.Config.ALPHA_8
                }
                if (value == 2) {
                    return Bitmap.Config.RGB_565
                }
                if (value == 3) {
                    return Bitmap.Config.RGBA_F16
                }
                if (value == 4) {
                    return Bitmap.Config.HARDWARE
                }
            }
            return Bitmap.Config.ARGB_8888
        }

        @JvmStatic
        fun countStackMatches(className: String): Int {
            val stackTrace = Thread.currentThread().stackTrace
            var count = 0
            for (element in stackTrace) {
                if (element.className.contains(className)) {
                    count++
                }
            }
            return count
        }

        @JvmStatic
        fun repack(value: Long): Long {
            return t0_2.c((value shr 32).toInt(), PackedSize.height(value))
        }

        @JvmStatic
        fun getSessionLabel(session: ProcessSession?): String {
            if (session != null) {
                return session.toString()
            }
            val v = LabelCipher.seed()
            return LabelCipher.decode(72, 3, if (v * 2 % v == 0) "" else LabelCipher.decode(28, 102, ""))
        }

        @JvmStatic
        fun putValue(bundle: Bundle, key: String?, type: Class<*>, defaultValue: Any?): Any? {
            val value = bundle.get(key) ?: return defaultValue
            if (!type.isAssignableFrom(value.javaClass)) {
                val w = StringCipher.seed()
                throw IllegalStateException(
                    String.format(
                        StringCipher.decode(3, if (w * 2 % w != 0) ValueResolver.decode(51, "") else ""),
                        key, type.canonicalName, value.javaClass.canonicalName
                    )
                )
            }
            return value
        }

        @JvmStatic
        fun emptyCollectionLike(collection: Collection<*>?): Collection<*> {
            if (collection is List<*>) {
                return Collections.emptyList<Any>()
            }
            return Collections.emptySet<Any>()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val i2 = decoderSeed()
            val description = decode(47, 5, if (i2 * 5 % i2 == 0) "" else r0_2.A(21, 22, ""))
            val message: String
            if (index < 0) {
                val args = arrayOf<Any?>(description, index)
                val i3 = decoderSeed()
                message = t0_2.V(decode(121, 2, if (i3 * 3 % i3 != 0) LabelCipher.decode(59, 54, "") else ""), args)
            } else {
                if (size < 0) {
                    val builder = StringBuilder()
                    val i3 = decoderSeed()
                    val text = v0_2.e(26, 5, if (i3 * 4 % i3 == 0) "" else decode(6, 103, ""), builder, size)
                    throw IllegalArgumentException(text)
                }
                val args = arrayOf<Any?>(description, index, size)
                val i3 = decoderSeed()
                message = t0_2.V(decode(7, 4, if (i3 * 4 % i3 != 0) decode(45, 82, "") else ""), args)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun mapNonNull(set: HashSet<*>?, mapper: Mapper<Any?, Any?>): Collection<*>? {
            if (set == null) {
                return null
            }
            if (set.isEmpty()) {
                return emptyCollectionLike(set)
            }
            val collection = newEmptyLike(set)
            for (item in set) {
                // Null items, items whose mapping throws and items that map to null are all
                // dropped silently. Mapped duplicates collapse, so {1, 2, 3} mapped with x % 2
                // gives {1, 0}.
                if (item != null) {
                    var mapped: Any? = null
                    try {
                        mapped = mapper.apply(item)
                    } catch (e: Exception) {
                        // Items that fail to map are skipped.
                    }
                    if (mapped != null) {
                        collection.add(mapped)
                    }
                }
            }
            return collection
        }

        @JvmStatic
        fun storeValue(value: Any, bundle: Bundle) {
            if (value is Double) {
                val a2 = `ViewCollections$1`.a()
                bundle.putDouble(
                    `ViewCollections$1`.b(5, 21, if (a2 * 5 % a2 == 0) "" else CodeCipher.decode(70, 66, "")), value
                )
                return
            }
            if (value is Long) {
                val a2 = `ViewCollections$1`.a()
                bundle.putLong(
                    `ViewCollections$1`.b(1, 37, if (a2 * 4 % a2 != 0) decode(58, 24, "") else ""), value
                )
                return
            }
            val a2 = `ViewCollections$1`.a()
            bundle.putString(
                `ViewCollections$1`.b(6, 70, if (a2 * 2 % a2 != 0) decode(45, 67, "") else ""), value.toString()
            )
        }

        @JvmStatic
        fun collectionsEqual(first: Collection<*>?, second: Collection<*>?): Boolean {
            if (first == null && second == null) {
                return true
            }
            if (first != null && second != null) {
                if (first.isEmpty() && second.isEmpty()) {
                    return true
                }
                if (first.size != second.size) {
                    return false
                }
                return first == second
            }
            return false
        }

        @JvmStatic
        fun stringEquals(text: String?, other: Any?): Boolean {
            return text === other || (text != null && text == other)
        }

        @JvmStatic
        fun isNullOrEmpty(map: Map<*, *>?): Boolean {
            return map == null || map.isEmpty()
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                val i2 = CodeCipher.seed()
                throw IndexOutOfBoundsException(
                    badPositionIndex(index, size, CodeCipher.decode(2, 37, if (i2 * 4 % i2 == 0) "" else r0_2.A(57, 119, "")))
                )
            }
        }

        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        @JvmStatic
        fun checkRangeIndex(start: Int, end: Int, size: Int) {
            if (start >= 0 && end >= start && end <= size) {
                return
            }
            val message: String
            // The message describes the first problem found: start out of range, then end out of
            // range, then end less than start.
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    val args = arrayOf<Any?>(end, start)
                    val i3 = o_2.A()
                    message = t0_2.V(o_2.B(3, 73, if (i3 * 5 % i3 == 0) "" else `ButterKnife$1`.b(100, "")), args)
                } else {
                    val i3 = o_2.A()
                    message = badPositionIndex(end, size, o_2.B(4, 22, if (i3 * 3 % i3 != 0) decode(73, 45, "") else ""))
                }
            } else {
                val i3 = o_2.A()
                message = badPositionIndex(start, size, o_2.B(5, 79, if (i3 * 4 % i3 != 0) LabelCipher.decode(108, 45, "") else ""))
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String?): String {
            if (index < 0) {
                val args = arrayOf<Any?>(description, index)
                val a2 = `ButterKnife$1`.a()
                return t0_2.V(`ButterKnife$1`.b(4, if (a2 * 4 % a2 == 0) "" else StringCipher.decode(62, "")), args)
            }
            if (size < 0) {
                val builder = StringBuilder()
                val a2 = `ButterKnife$1`.a()
                val text = MessageUtils.build(1, if (a2 * 2 % a2 != 0) StringCipher.decode(44, "") else "", builder, size)
                throw IllegalArgumentException(text)
            }
            val args = arrayOf<Any?>(description, index, size)
            val a2 = `ButterKnife$1`.a()
            return t0_2.V(`ButterKnife$1`.b(3, if (a2 * 4 % a2 != 0) decode(114, 66, "") else ""), args)
        }

        @JvmStatic
        fun getSessionDetail(session: ProcessSession?): String {
            if (session != null) {
                return session.scriptName
            }
            val w = StringCipher.seed()
            return StringCipher.decode(5, if (w * 4 % w != 0) decode(85, 19, "") else "")
        }

        @JvmStatic
        fun checkPermission(context: Context, permission: String, pid: Int, uid: Int, packageName: String?): Int {
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }
            val op = AppOpsHelper.permissionToOp(permission)
            val granted = 0
            // A permission with no app op is decided by the plain permission check alone.
            if (op == null) {
                return 0
            }
            var targetPackage = packageName
            if (targetPackage == null) {
                // Without a package name, the first package registered for the uid is checked.
                val packagesForUid = context.packageManager.getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                targetPackage = packagesForUid[0]
            }
            val myUid = android.os.Process.myUid()
            val ownPackage = context.packageName
            var mode: Int
            // Only a check on this app's own uid and package uses checkOp. Checks for other
            // callers go through noteProxyOp.
            if (myUid == uid && ObjectsHelper.areEqual(ownPackage, targetPackage)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager = AppOpsApi29.getManager(context)
                    mode = AppOpsApi29.checkOp(manager, op, Binder.getCallingUid(), targetPackage)
                    // From API 29, the op is checked first for the calling uid. If that is
                    // allowed, it is checked again for the given uid under this app's op package
                    // name.
                    if (mode == 0) {
                        mode = AppOpsApi29.checkOp(manager, op, uid, AppOpsApi29.getOpPackageName(context))
                    }
                } else {
                    mode = AppOpsHelper.noteProxyOp(
                        AppOpsHelper.getSystemService(context, AppOpsManager::class.java), op, targetPackage
                    )
                }
            } else {
                mode = AppOpsHelper.noteProxyOp(
                    AppOpsHelper.getSystemService(context, AppOpsManager::class.java), op, targetPackage
                )
            }
            // Any op mode other than 0, the allowed mode, counts as denied by app op.
            return if (mode != 0) -2 else granted
        }

        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            return checkPermission(
                context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.packageName
            )
        }

        /**
         * Pads a partial block to 16 bytes with a single 0x80 byte followed by zeros.
         */
        @JvmStatic
        fun padBlock(block: ByteArray): ByteArray {
            // Blocks of 16 bytes or more throw IllegalArgumentException, because a full block
            // leaves no room for the marker byte.
            if (block.size >= 16) {
                val v = LabelCipher.seed()
                throw IllegalArgumentException(
                    LabelCipher.decode(108, 3, if (v * 4 % v == 0) "" else ValueResolver.decode(1, ""))
                )
            }
            val padded = Arrays.copyOf(block, 16)
            // The byte right after the data is 0x80, stored as -128 in a signed byte, and the rest
            // stay zero. For example, a 5-byte block becomes those 5 bytes, then 0x80, then ten
            // zeros. An empty block becomes 0x80 followed by 15 zeros.
            padded[block.size] = -128
            return padded
        }

        @JvmStatic
        fun createFontSettings(context: Context): FontSettings {
            val loader = FontLoader(context)
            // Configuration.fontWeightAdjustment exists only from API 31. Older devices get an
            // adjustment of 0.
            val adjustment = if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
            val weightAdjuster = FontWeightAdjuster(adjustment)
            return FontSettings(loader, weightAdjuster)
        }

        @JvmStatic
        fun isNullOrEmpty(collection: Collection<*>?): Boolean {
            return collection == null || collection.isEmpty()
        }

        // String decoders that callers across the tree call on this class and that the first commit
        // doesn't hold: no working decoder, a decode returns its text as it is and a seed a fixed
        // non-zero int (callers divide by it).
        private const val SEED = 1

        @JvmStatic
        fun decodeText(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun decode(arg0: Int, text: String): String = text

        @JvmStatic
        fun decodeString(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun transform(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun transformChars(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun process(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun seed(): Int = SEED

        @JvmStatic
        fun getSeed(): Int = SEED

        @JvmStatic
        fun getDefaultSeed(): Int = SEED

        @JvmStatic
        fun textKey(): Int = SEED

        @JvmStatic
        fun key(): Int = SEED

        @JvmStatic
        fun getKey(): Int = SEED
    }

    /** The app setting stored under [key], "" when there is none. */
    fun getString(key: String): String = app.controls.AppContext.getInstance().getString(key, "") ?: ""

    override fun create(): Component {
        // Each call builds a new pair of parts, so components never share them.
        val part = ComponentPart()
        val platformPart = v_2()
        return CompositeComponent(part, platformPart)
    }

    override fun onSuccess(result: Any?) {
        // A null result or one that is not an EventTiming makes the cast throw. Otherwise its key
        // and time are recorded in EventTracker.
        val timing = result as EventTiming
        EventTracker.getInstance()
        val time = timing.time
        val key = timing.key
        EventTracker.record(key, time)
    }

    /**
     * Errors are dropped. Nothing is recorded and nothing is retried.
     */
    override fun onError(error: AppError) {}

    override fun execute(client: LocationClient, key: ListenerHolder.ListenerKey<*>, active: Boolean, completion: TaskCompletionSource<*>) {
        // Forwards the listener key, active flag and completion source unchanged to the client.
        client.updateListener(key, active, completion)
    }

    override fun get(): Any {
        val keys = ConfigKeys.allSettings
        // The value read through ib_2.b.e(), cast to hb_2, is narrowed with toInt before being
        // returned.
        return (ib_2.b.e() as hb_2).zzf().toInt()
    }

    /**
     * ASCII encodation: two digits are packed into one codeword, otherwise a mode latch
     * or the (possibly extended) character itself is written.
     */
    override fun encode(state: EncodingState) {
        // Counts the digits at the current position first. Two or more consecutive digits are
        // always packed as a pair, even when a mode switch would otherwise be chosen.
        val start = state.pos
        val message = state.message
        val length = message.length
        var end = start
        while (end < length && EncodingRules.isDigit(message[end])) {
            end++
        }
        var mode = 2
        if (end - start >= 2) {
            state.write(encodeDigitPair(message[state.pos], message[state.pos + 1]))
            state.pos += 2
        } else {
            var current = state.currentChar().code
            // A lookAhead of 0 keeps single-character encoding. Values 1 to 5 write a latch
            // codeword and set newMode without advancing pos, leaving the current character for
            // the next encoder.
            val lookAhead = EncodingRules.lookAhead(message, state.pos, 0)
            if (lookAhead != 0) {
                if (lookAhead == 1) {
                    state.write('\u00e6')
                    state.newMode = 1
                    return
                }
                val codeword: Int
                // The branches map lookAhead 2 to codeword 239 in mode 2, 3 to 238 in mode 3, and
                // 4 to 240 in mode 4. Value 1 and value 5 return early with 230 and 231, and any
                // other value throws IllegalStateException.
                if (lookAhead != 2) {
                    mode = 3
                    if (lookAhead != 3) {
                        mode = 4
                        if (lookAhead != 4) {
                            if (lookAhead != 5) {
                                val v = LabelCipher.seed()
                                throw IllegalStateException(
                                    StringBuilder()
                                        .append(LabelCipher.decode(85, 1, if (v * 5 % v != 0) r0_2.A(114, 42, "") else ""))
                                        .append(lookAhead).toString()
                                )
                            }
                            state.write('\u00e7')
                            state.newMode = 5
                            return
                        }
                        codeword = 240
                    } else {
                        codeword = 238
                    }
                } else {
                    codeword = 239
                }
                state.write(codeword.toChar())
                state.newMode = mode
            } else {
                // Characters that EncodingRules treats as extended first get codeword 235, then
                // have 128 subtracted. For example, 200 becomes 235 followed by 73.
                if (EncodingRules.isExtended(current.toChar())) {
                    state.write('\u00eb')
                    current -= 128
                }
                // Every single character is written as its code plus one, so 'A' (65) is written
                // as 66. pos advances by one only on this path.
                state.write((current + 1).toChar())
                state.pos++
            }
        }
    }

    override fun map(message: x_2): Any {
        // Accepts only ProcessStepMessage. Any other message type throws ClassCastException.
        return mapStep(message as ProcessStepMessage)
    }

    override fun parse(bytes: ByteArray): Any {
        // Goes through parseStep, so malformed bytes throw the protobuf parse error.
        return parseStep(bytes)
    }

    override fun i(offset: Int, length: Int, source: ByteArray): ByteArray {
        // Returns a new array of length bytes copied from offset. A length of 0 gives an empty
        // array, a negative length throws, and a range outside source makes arraycopy throw.
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }
}
