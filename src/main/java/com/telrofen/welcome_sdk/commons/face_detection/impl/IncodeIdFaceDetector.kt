/*
 * Adapts the ID face detector kit supplied by a recognition manager to the IFaceDetector contract.
 * Each detection is timed, and the elapsed time, the face count and the first face found are
 * logged. The kit reference is captured once at construction, and isOperational depends only on
 * whether that reference is non-null. The companion object holds key fields and a byte table that
 * decrypt and methodName read; its init block fills them when the class initializes, before any
 * instance exists. Every log label comes from decrypt, which walks the cipher characters and calls
 * four helper methods that are resolved by reflection and cached in a shared map.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.strings.cipher.CipherState
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import logging.Logger
import java.lang.reflect.Method
import reflect.ReflectionCache

/**
 * Keep tells code shrinking tools to retain this class and its name.
 */
@Keep
class IncodeIdFaceDetector constructor(recogManager: RecogManager) : IFaceDetector {

    /**
     * Null when the manager supplied no kit; in that case detect takes the throwing branch.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit?

    override val isOperational: Boolean
        get() = idFaceDetectorKit != null

    /**
     * Logs an event label and then copies the kit reference into a val, so a later change to the
     * manager's property is not seen here.
     */
    init {
        val mask = (View.MeasureSpec.getMode(0) + 403).toChar()
        val seedShift = 1913108172 - (ViewConfiguration.getLongPressTimeout() shr 16)
        Logger.logEvent(
            decrypt(mask, "", "", "\u0000\u0000\u0000\u0000", seedShift).intern()
        )
        idFaceDetectorKit = recogManager.idFaceDetectorKit
    }

    /**
     * Returns the faces the kit finds at the fixed threshold, or an empty list when the kit throws
     * either of the two caught exceptions. A null kit throws a NullPointerException out of this
     * method, because only those two exception types are caught.
     */
    override fun detect(frame: Bitmap): ArrayList<Face> {
        val startDetectionTime = System.currentTimeMillis()
        // Starts as an empty list so that a caught kit exception still leaves a valid list to log
        // and return.
        var faces: ArrayList<Face> = ArrayList()
        try {
            faces = idFaceDetectorKit?.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD)
                ?: run {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val mask = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64589).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val seedShift = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    throw NullPointerException(
                        decrypt(mask, "", "", "\u0000\u0000\u0000\u0000", seedShift).intern()
                    )
                }
        } catch (e: RecogKitInvalidInputException) {
            e.printStackTrace()
        } catch (e: RecogKitProcessException) {
            e.printStackTrace()
        }

        // Elapsed time uses the wall clock in milliseconds. For example, a start of 1000 and a
        // finish of 1042 logs 42, and the count logged is the size of the returned list.
        val finishDetectionTime = System.currentTimeMillis()

        val mask = (KeyEvent.getModifierMetaStateMask().toByte() + 12716).toChar()
        val seedShift = Color.red(0)
        Logger.logDetectionTime(
            decrypt(mask, "", "", "\u0000\u0000\u0000\u0000", seedShift).intern(),
            finishDetectionTime - startDetectionTime,
            faces.size
        )
        // Only the first face is logged. A frame with three faces logs a count of 3 above and then
        // faces[0] here.
        if (faces.size > 0) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val faceMask = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 46091).toChar()
            val offsetBefore = TextUtils.getOffsetBefore("", 0)
            Logger.logFace(
                decrypt(faceMask, "", "", "\u0000\u0000\u0000\u0000", offsetBefore).intern(),
                faces[0]
            )
        }
        // The same list that was logged is handed to the caller.
        return faces
    }

    companion object {

        /**
         * Fixed score cutoff that every detect call passes to the kit.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD: Float = 0.95f

        // Byte table from which reflective method names are rebuilt.
        @JvmField
        var methodNameTable: ByteArray? = null

        @JvmField
        var nameTableSeed: Int = 0

        /**
         * Set by initCipherKeys. In decrypt, each of these is XORed with the same long constant
         * before it is mixed into every output char.
         */
        private var cipherInt: Int = 0
        private var cipherChar: Char = '\u0000'
        private var cipherLong: Long = 0L

        /**
         * Neither initializer reads fields set by the other. Both only need to finish before
         * decrypt or methodName reads the companion fields.
         */
        init {
            initNameTable()
            initCipherKeys()
        }

        @JvmStatic
        fun initNameTable() {
            methodNameTable = byteArrayOf()
            nameTableSeed = 137
        }

        @JvmStatic
        fun initCipherKeys() {
            cipherInt = 120914366
            cipherChar = '\u2baf'
            cipherLong = 5279885296609329598L
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapInvocation(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Throws the cause when there is one, so callers see the invoked method's own
                // exception rather than the reflection wrapper around it.
                throw e.cause ?: e
            }
        }

        // Rebuilds a method name from the byte table.
        private fun methodName(count: Short, offset: Byte, start: Short): String {
            // position starts 4 past offset and advances once per output byte. After the first
            // byte, each byte is the previous value plus the table byte at the advanced position.
            var position = offset + 4
            var current = start + 114
            val table = methodNameTable
            // The name length is count*4+1. With count 0, as every call here passes, the length is
            // 1, so the loop stores one byte and returns without reading the table.
            val length = count * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                current = last + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                position++
                if (index == last) {
                    // Each byte is masked with 0xff so it maps to a char in 0–255 instead of a
                    // sign-extended value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                current += table!![position]
            }
        }

        // Decodes an encrypted string, using reflectively loaded helpers for the key schedule.
        private fun decrypt(mask: Char, keyText: String, cipherText: String, seedText: String, seedShift: Int): String {
            // The key and seed are copied into fresh arrays because the loop overwrites their
            // slots on each pass.
            val seedSource = seedText.toCharArray()
            val cipher = cipherText.toCharArray()
            val keySource = keyText.toCharArray()
            val state = CipherState()
            val key = CharArray(keySource.size)
            val seed = CharArray(seedSource.size)
            System.arraycopy(keySource, 0, key, 0, keySource.size)
            System.arraycopy(seedSource, 0, seed, 0, seedSource.size)
            // Before the loop, mask and seedShift are the only per-call changes to the key and
            // seed: they alter the first key char and the third seed char.
            key[0] = (key[0].code xor mask.code).toChar()
            seed[2] = (seed[2].code + seedShift).toChar()
            val result = CharArray(cipher.size)
            // state.index is the loop counter, and the state object is passed to the reflective
            // helpers on every pass.
            state.index = 0
            while (state.index < cipher.size) {
                @Suppress("UNCHECKED_CAST")
                val methodCache = ReflectionCache.methodCache as HashMap<Any, Any>

                // The first helper derives keyIndex from the state; keyIndex selects the seed char
                // used in this pass.
                val keyIndex = unwrapInvocation {
                    var method = methodCache[1778797213] as Method?
                    if (method == null) {
                        val classOffset = View.combineMeasuredStates(0, 0) + 1251
                        val classLength = 18 - ExpandableListView.getPackedPositionChild(0L)
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(), classOffset, classLength
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = type.getMethod(
                            methodName(zero.toShort(), minusOne, (-minusOne).toByte().toShort()),
                            Any::class.java
                        )
                        methodCache[1778797213] = method
                    }
                    // A null receiver in invoke means the method is called statically. The cast
                    // throws if the helper returns something other than an Int.
                    method!!.invoke(null, state) as Int
                }

                // The second helper's result selects which key slot and seed slot are overwritten
                // at the end of this pass.
                val nextIndex = unwrapInvocation {
                    var method = methodCache[319711181] as Method?
                    if (method == null) {
                        val classOffset = ImageFormat.getBitsPerPixel(0) + 1216
                        val classLength = 19 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val type = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(), classOffset, classLength
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = type.getMethod(
                            methodName(zero.toShort(), minusOne, (minusOne + 1).toByte().toShort()),
                            Any::class.java
                        )
                        methodCache[319711181] = method
                    }
                    method!!.invoke(null, state) as Int
                }

                // The key is indexed modulo 4, so the key array must hold at least four chars.
                val keyMix = key[state.index % 4].code * 32718
                val seedChar = seed[keyIndex]
                // The third helper's return value is discarded. Only its effect through the state
                // argument can matter, and state.value is read after the fourth helper runs.
                unwrapInvocation {
                    var method = methodCache[1851941350] as Method?
                    if (method == null) {
                        val classOffset = 448 - Color.alpha(0)
                        val classLength = 25 - TextUtils.getOffsetAfter("", 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            classOffset, classLength
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = type.getMethod(
                            methodName(zero.toShort(), minusOne, (minusOne + 3).toByte().toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        methodCache[1851941350] = method
                    }
                    method!!.invoke(null, state, keyMix, seedChar.code)
                }

                val nextMix = key[nextIndex].code * 32718
                val nextSeedChar = seed[keyIndex]
                val nextSeed = unwrapInvocation {
                    var method = methodCache[1023029907] as Method?
                    if (method == null) {
                        val classOffset = TextUtils.getOffsetBefore("", 0) + 965
                        val minVolume = AudioTrack.getMinVolume()
                        val classLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            (46194 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                            classOffset, classLength
                        ) as Class<*>
                        val zero: Byte = 0
                        // The table size, narrowed to a byte, becomes the start value for this
                        // helper's name. The non-null assertion throws if the table was never
                        // initialized.
                        val tableLength = methodNameTable!!.size.toByte()
                        method = type.getMethod(
                            methodName(zero.toShort(), (zero - 1).toByte(), tableLength.toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        methodCache[1023029907] = method
                    }
                    method!!.invoke(null, nextMix, nextSeedChar.code) as Char
                }

                // The new seed char and state.value are written back at nextIndex, so later passes
                // read the updated arrays.
                seed[nextIndex] = nextSeed
                val current = state.value
                key[nextIndex] = current
                val position = state.index
                // Each output char is state.value XOR the cipher char XOR three values derived
                // from the companion keys. The int key is narrowed to 32 bits and the char key to
                // 16 bits before they are widened back.
                val decoded = current.code.toLong() xor
                        cipher[position].code.toLong() xor
                        (cipherLong xor 0x4945ebb4073501beL) xor
                        (cipherInt.toLong() xor 0x4945ebb4073501beL).toInt().toLong() xor
                        (cipherChar.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong()
                result[position] = decoded.toInt().toChar()
                // Advances from the index read after the helpers ran. The loop therefore ends when
                // the index reaches the cipher length, and result holds one char per cipher char.
                state.index = position + 1
            }
            return String(result)
        }
    }
}
