/*
 * Reads barcode text from an image stream. The stream is decoded to a bitmap once, and readText
 * then tries upscaled copies through decodeScaled using one shared, hinted MultiReader. Only if
 * none of those passes yields text does it decode the unscaled pixels with a new reader.
 * decodeScaled resets the shared reader after every pass, so one attempt leaves no state behind
 * for the next.
 */
package app.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.lazy.BarcodeFormat
import app.lazy.DecodeHint
import app.lazy.LazyValue
import app.lazy.LuminanceSource
import app.lazy.MultiReader
import imaging.HybridSource
import imaging.PlanarSource
import java.io.InputStream
import java.util.EnumSet

object BarcodeDecoder {
    @JvmStatic
    fun readText(stream: InputStream): String? {
        val bitmap: Bitmap = BitmapFactory.decodeStream(stream)

        val hints = HashMap<DecodeHint, Any>()
        // Every BarcodeFormat is requested, so no symbology is excluded, and the same map is
        // reused by the fallback decode below.
        hints[DecodeHint.FLAG] = true
        hints[DecodeHint.FORMATS] = EnumSet.allOf(BarcodeFormat::class.java)

        val multiFormatReader = MultiReader()
        multiFormatReader.setHints(hints)

        var result: String? = null
        // Upscale step by step; a pass that fails just moves on to the next scale
        var factor = 1.1f
        // Factors run 1.1, 1.2, 1.3 and upward while at most 1.5. An exception from any pass is
        // swallowed, and the loop simply tries the next factor.
        while (factor <= 1.5f) {
            try {
                result = decodeScaled(multiFormatReader, bitmap, factor)
            } catch (e: Exception) {
            }
            if (result != null) break
            factor += 0.1f
        }

        // No scaled pass worked: decode the original size with a fresh reader
        if (result == null) {
            val intArray = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = LuminanceSource(bitmap.width, bitmap.height, intArray)
            val lazyValue = LazyValue(PlanarSource(source))
            // Unlike the scaled passes, this decode uses PlanarSource and is not wrapped in try,
            // so a failure here propagates to the caller.
            val decoded = MultiReader().decode(lazyValue, hints)
            result = decoded.text
        }

        return result
    }

    @JvmStatic
    fun decodeScaled(
        reader: MultiReader,
        bitmap: Bitmap?,
        factor: Float
    ): String? {
        // Sizes are truncated to Int, so a 200x100 bitmap at factor 1.5 becomes 300x150.
        val w = (bitmap!!.width * factor).toInt()
        val h = (bitmap.height * factor).toInt()
        // Passing false turns off bilinear filtering, so pixels are sampled without smoothing.
        val scaled = Bitmap.createScaledBitmap(bitmap, w, h, false)
        val pixels = IntArray(w * h)
        scaled.getPixels(pixels, 0, w, 0, 0, w, h)
        val source = LuminanceSource(w, h, pixels)
        val binary = LazyValue(HybridSource(source))
        return try {
            if (reader.readers == null) {
                reader.setHints(null)
            }
            val result = reader.decodeWithState(binary)
            result.text
        } finally {
            // Resetting in finally clears the shared reader even when decoding throws, before
            // readText moves on to the next factor.
            reader.reset()
        }
    }
}
