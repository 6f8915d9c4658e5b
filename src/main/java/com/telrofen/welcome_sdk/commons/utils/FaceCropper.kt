/*
 * Derives a square face crop from the two eye landmarks and, when an image is supplied, copies
 * that region into a new bitmap during construction. The constructor computes every geometric
 * value once and stores it in fields; getCroppedBitmap, detectFaceState and cropRect only read
 * them, so results reflect the landmarks and bitmap given at construction. detectFaceState
 * classifies the crop by whether it lies inside the image and whether its side reaches 270 pixels.
 * Log text is built by a companion routine that combines a character table, a key obtained through
 * cached reflective calls, and reversed input codes. recycleCroppedImage releases the pixel memory
 * of the cropped bitmap.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.IndexHolder
import java.lang.reflect.Method
import kotlin.math.sqrt
import logging.Logger
import reflect.ReflectionCache

/**
 * Computes a face crop rectangle from the eye landmarks and crops the source image to it.
 * All coordinates are in pixels on the original image
 */
class FaceCropper(
    landmarksState: FaceProcessingUtils.FaceLandmarksState,
    imageBitmap: Bitmap?
) {

    // MARK: - Properties
    private var rightEyeX: Float = 0f
    private var rightEyeY: Float = 0f
    private var leftEyeX: Float = 0f
    private var leftEyeY: Float = 0f
    /**
     * Signed offsets from the left eye to the right eye; only their squares feed eyeDistance, so
     * swapping the eyes leaves the scale unchanged.
     */
    private var eyeDx: Float = 0f
    private var eyeDy: Float = 0f
    private var eyeDistance: Float = 0f
    /**
     * Pixels per normalized unit: the measured eye gap divided by the reference gap of 0.3849
     * units, and unitSize is set equal to it. For example, eyes 300 px apart give about 779.4 px
     * per unit.
     */
    private var faceScale: Float = 0f
    private var unitSize: Float = 0f
    private var cropLeft: Float = 0f
    private var cropTop: Float = 0f
    private var cropWidthUnit: Float = 0f
    private var cropHeightUnit: Float = 0f
    private var cropLeftF: Float = 0f
    private var cropTopF: Float = 0f
    private var cropBounds: Rect = Rect()
    private var hasRect: Boolean = false
    private var hasBitmap: Boolean = false
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private var croppedImage: Bitmap? = null

    init {
        // Calculate interpupillary distance
        rightEyeX = landmarksState.rightEye.x
        rightEyeY = landmarksState.rightEye.y
        leftEyeX = landmarksState.leftEye.x
        leftEyeY = landmarksState.leftEye.y

        eyeDx = rightEyeX - leftEyeX
        eyeDy = rightEyeY - leftEyeY
        eyeDistance = sqrt(eyeDy * eyeDy + eyeDx * eyeDx)

        // Reference distance between eyes in normalized units
        val referenceEyeDistance: Float = 0.3849f
        faceScale = eyeDistance / referenceEyeDistance

        // Convert from normalized units to pixels
        unitSize = faceScale

        // Rectangle in normalized units, positioned relative to the right eye
        cropLeft = rightEyeX - 0.3075f * unitSize
        cropTop = rightEyeY - 0.397f * unitSize
        // Width and height are both 1.2 units, so the crop is always square.
        cropWidthUnit = unitSize * 1.2f
        cropHeightUnit = 1.2f * unitSize

        // Shift the enlarged rectangle so that it stays centered on the unit rectangle
        cropLeftF = cropLeft - (cropWidthUnit - unitSize) / 2
        // The enlarged square moves up and left by 0.1 unit, half of its 0.2-unit growth, so it
        // keeps the centre of the 1-unit square.
        cropTopF = cropTop - (cropHeightUnit - unitSize) / 2
        // toInt truncates toward zero. Trace: right eye (400, 400), left eye (700, 400) gives
        // distance 300, unitSize ≈ 779.42, corner ≈ (160.33, 90.57), side ≈ 935.31, shifted corner
        // ≈ (82.39, 12.63), so Rect(82, 12, 1017, 947); right and bottom are truncated from the
        // float sums.
        cropBounds = Rect(
            cropLeftF.toInt(), // left
            cropTopF.toInt(), // top
            (cropLeftF + cropWidthUnit).toInt(), // right
            (cropTopF + cropHeightUnit).toInt() // bottom
        )
        hasRect = true

        // Without a bitmap, hasBitmap stays false, the stored size stays 0 × 0 and croppedImage
        // stays null, but the geometry above is still available.
        if (imageBitmap != null) {
            hasBitmap = true
            bitmapWidth = imageBitmap.width
            bitmapHeight = imageBitmap.height
            // Generate cropped image
            croppedImage = cropBitmap(
                imageBitmap,
                cropLeftF.toInt(),
                cropTopF.toInt(),
                cropWidthUnit.toInt(),
                cropHeightUnit.toInt()
            )

        }
    }

    /**
     * Returns what the constructor produced; null means either no bitmap was passed (logged here)
     * or the crop fell outside it (logged by cropBitmap during construction).
     */
    fun getCroppedBitmap(): Bitmap? {
        if (!hasRect) {
            val message = arrayOfNulls<Any>(1)
            decryptString(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), "", message)
            Logger.error((message[0] as String).intern())
        } else if (!hasBitmap) {
            val message = arrayOfNulls<Any>(1)
            decryptString(null, null, 127 - View.MeasureSpec.getMode(0), "", message)
            Logger.error((message[0] as String).intern())
        }
        return croppedImage
    }

    /**
     * Checks run in order and the first failing one decides: leaving the image on any side gives
     * FACE_TOO_CLOSE, then a side under 270 px gives INSUFFICIENT_FACE_SIZE, otherwise
     * FACE_DETECTED. A missing bitmap is only logged; with the stored size then 0 × 0, any crop of
     * positive size fails a bounds test and reports FACE_TOO_CLOSE.
     */
    fun detectFaceState(): FaceProcessingUtils.FaceProcessingState {
        if (!hasBitmap) {
            val message = arrayOfNulls<Any>(1)
            decryptString(null, null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16), "", message)
            Logger.error((message[0] as String).intern())
        }
        // Uses the untruncated floats, so a corner at -0.4 counts as outside here although
        // cropBitmap, given the truncated 0, accepted it.
        if (cropLeftF < 0 || cropTopF < 0) {
            val message = arrayOfNulls<Any>(1)
            decryptString(null, null, Color.argb(0, 0, 0, 0) + 127, "", message)
            Logger.warn((message[0] as String).intern())
            return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE
        }

        if (cropLeftF + cropWidthUnit > bitmapWidth
            || cropTopF + cropHeightUnit > bitmapHeight) {
            val message = arrayOfNulls<Any>(1)
            decryptString(null, null, Color.argb(0, 0, 0, 0) + 127, "", message)
            Logger.warn((message[0] as String).intern())
            return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE
        }

        // A 270 px side needs unitSize 225, an eye distance of about 86.6 px; eyes 80 px apart
        // give a side of about 249 px and are reported as too small.
        if (cropWidthUnit < 270) {
            val message = arrayOfNulls<Any>(1)
            decryptString(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "", message)
            Logger.warn((message[0] as String).intern())
            return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE
        }

        return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED
    }

    /**
     * Get the face crop rectangle in image coordinates
     */
    val cropRect: Rect
        get() {
            // Hands out the stored Rect itself, not a copy, so a caller that changes it changes
            // what later calls return.
            return cropBounds
        }

    /**
     * croppedImage keeps pointing to the bitmap after recycling, so a later getCroppedBitmap
     * returns a recycled bitmap whose pixels can no longer be used.
     */
    fun recycleCroppedImage() {
        val image = croppedImage
        if (image != null && !image.isRecycled) {
            image.recycle()
        }
    }

    companion object {

        /**
         * Crop bitmap to specified rectangle
         */
        private fun cropBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap? {
            // Any square not wholly inside the source is rejected with a warning rather than
            // clipped.
            if (x < 0 || y < 0 || x + width > source.width || y + height > source.height) {
                val message = arrayOfNulls<Any>(1)
                decryptString(null, null, 127 - (ViewConfiguration.getTouchSlop() shr 8), "", message)
                Logger.warn((message[0] as String).intern())
                return null
            }
            // createBitmap throws for a zero width or height, which occurs when the eyes are under
            // about 0.32 px apart; the !! throws if the source reports no config.
            val result: Bitmap = Bitmap.createBitmap(width, height, source.config!!)

            // Calculate actual crop region
            val pixelOffset = Math.abs(Math.min(0, x))
            val width2 = width - Math.abs(Math.min(0, source.width - (x + width)))
            val height2 = height - Math.abs(Math.min(0, source.height - (y + height)))
            if (width2 <= 0 || height2 <= 0) return result
            val croppedPixels: IntArray = IntArray(result.width * result.height)
            // Every slot is preset so any slot that getPixels leaves unwritten keeps a known
            // value.
            croppedPixels.fill(-2147483647)
            // Copies the width2 × height2 block whose top-left is (x, y) into the array from
            // pixelOffset on, with the result's width as row stride so rows line up with the
            // result.
            source.getPixels(
                croppedPixels,
                pixelOffset,
                result.width,
                x,
                y,
                width2,
                height2
            )
            // Writes the whole array into the new bitmap; the source bitmap is only read.
            result.setPixels(croppedPixels, 0, result.width, 0, 0, result.width, result.height)
            return result
        }
        var ENCODED_BYTES: ByteArray? = null
        var ENCODED_KEY: Int = 0
        private var INPUT: Int = 0
        private var DECODER_COUNTER: Int = 0
        private var FLOW_COUNTER: Int = 0
        private var METHOD: Int = 0
        private var USE_CHAR_INPUT: Boolean = false
        private var USE_BYTE_INPUT: Boolean = false
        /**
         * Not used directly: decryptString passes it through a reflectively resolved method and
         * subtracts that result from every output character.
         */
        private var CHAR_KEY: Int = 0
        private var CHAR_TABLE: CharArray? = null

        /**
         * initStatics runs first so ENCODED_BYTES is set before decryptString or decodeString can
         * read it.
         */
        init {
            initStatics()
            INPUT = 0
            DECODER_COUNTER = 1
            METHOD = 0
            FLOW_COUNTER = 1
            USE_CHAR_INPUT = true
            USE_BYTE_INPUT = true
            CHAR_KEY = -281996725
            CHAR_TABLE = CharArray(0)
        }

        fun initStatics() {
            ENCODED_BYTES = byteArrayOf()
            ENCODED_KEY = 218
        }

        /**
         * Decodes an obfuscated string; the helper methods it needs are looked up by reflection
         * and cached in [ReflectionCache].
         */
        private fun decryptString(codes: IntArray?, chars: String?, shift: Int, bytes: String?, out: Array<Any?>) {
            // Which of the byte input, char input or codes gets decoded is chosen below by
            // USE_BYTE_INPUT and then USE_CHAR_INPUT.
            val byteInput: ByteArray? = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charInput: CharArray? = chars?.toCharArray()
            val holder = IndexHolder()
            var table: CharArray? = CHAR_TABLE
            // Each table character is replaced by the result of a static int method resolved once
            // by reflection and cached under a fixed id; an empty table skips the loop.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val mappedChar: Char = try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(-356544116)
                        if (method == null) {
                            val nameOffset = 873 - ExpandableListView.getPackedPositionGroup(0L)
                            val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 17
                            val clazz = ReflectionCache.loadClass(
                                (64635 - Drawable.resolveOpacity(0, 0)).toChar(),
                                nameOffset,
                                nameLength
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-356544116, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException; rethrowing
                        // the cause lets callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }
            // The key comes from a cached static method applied to CHAR_KEY; on first use its
            // class comes from ReflectionCache.loadClass and its name from decodeString.
            val key: Int = try {
                val cache = ReflectionCache.cache
                var method = cache.get(-958951840)
                if (method == null) {
                    val nameOffset = 1251 - View.resolveSizeAndState(0, 0, 0)
                    val nameLength = 19 - (KeyEvent.getMaxKeyCode() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                    val clazz = ReflectionCache.loadClass((1 - volumeSign).toChar(), nameOffset, nameLength) as Class<*>
                    val length = ENCODED_BYTES!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, length.toShort(), (length - 4).toByte().toShort(), name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-958951840, method)
                }
                (method as Method).invoke(null, CHAR_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (USE_BYTE_INPUT) {
                holder.length = byteInput!!.size
                val result = CharArray(holder.length)
                holder.index = 0
                // The loop body never increments the index itself; only the reflective call below
                // moves it forward.
                while (holder.index < holder.length) {
                    val index = holder.index
                    // Output character i comes from input byte length-1-i, so the text is read
                    // backwards; shift is added to form the table index and the key is subtracted
                    // from the table character.
                    result[index] = table!![byteInput[holder.length - 1 - index] + shift] - key
                    try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(1349624526)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val nameOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 521
                            val nameLength = KeyEvent.getDeadChar(0, 0) + 18
                            val clazz = ReflectionCache.loadClass(Color.red(0).toChar(), nameOffset, nameLength) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 5, 0, name)
                            // Cached under the same id as in the char path, so whichever path runs
                            // first resolves the method for both.
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1349624526, method)
                        }
                        // Advances the holder's index
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (USE_CHAR_INPUT) {
                holder.length = charInput!!.size
                val result = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    val index = holder.index
                    // Same reversal as the byte path, but shift is subtracted from the character
                    // code before the table lookup.
                    result[index] = table!![charInput[holder.length - 1 - index].code - shift] - key
                    try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(1349624526)
                        if (method == null) {
                            val nameOffset = 522 - TextUtils.indexOf("", "", 0)
                            val nameLength = 17 - KeyEvent.getModifierMetaStateMask().toByte()
                            val clazz = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                nameOffset,
                                nameLength
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 5, 0, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1349624526, method)
                        }
                        // Advances the holder's index
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The codes path uses a plain counter, reversing the codes and subtracting shift;
            // holder.index is kept equal to i.
            holder.length = codes!!.size
            val result = CharArray(holder.length)
            var i = 0
            while (true) {
                holder.index = i
                if (i >= holder.length) {
                    break
                }
                result[i] = table!![codes[holder.length - 1 - i] - shift] - key
                i++
            }
            out[0] = String(result)
        }

        /**
         * Produces length × 4 + 1 characters from a running sum: the first is seed + 103 (plus the
         * size when ENCODED_BYTES is null), and each next one adds the following byte of
         * ENCODED_BYTES.
         */
        private fun decodeString(length: Byte, seed: Short, offset: Short, out: Array<Any?>) {
            // position is incremented before each read, so the first byte added is at 4 - 2 ×
            // offset; reading past the array end throws.
            var position: Int = 3 - offset * 2
            var value: Int = seed + 103
            val source: ByteArray? = ENCODED_BYTES
            val size: Int = length * 4 + 1
            val keyBytes: ByteArray = ByteArray(size)
            var count = 0
            if (source == null) {
                value = size + value
            }
            while (true) {
                position++
                keyBytes[count] = value.toByte()
                // Each stored value keeps only its low 8 bits, and the 0xFF mask maps negative
                // bytes to 128–255, so every character lies in 0–255.
                if (++count == size) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(size) { (keyBytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // With a null source this throws as soon as a second character is needed.
                value += source!![position]
            }
        }
    }
}
