package app.render

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import app.barcode.CodeFormat
import app.barcode.EncodingException
import app.init.PluginBridge

/** Draws a code image: the content's symbol (PluginBridge.encodeBarcode), with an optional logo in its middle. */
object ImageRenderer {
    private const val DEFAULT_ECC_PERCENT = 33

    @JvmStatic
    @Throws(EncodingException::class)
    fun render(content: String, size: Size, logo: ByteArray?, foreground: Int, background: Int, padding: Int, format: CodeFormat): Bitmap {
        val matrix = try {
            PluginBridge.encodeBarcode(content.toByteArray(Charsets.UTF_8), DEFAULT_ECC_PERCENT, 0, Charsets.UTF_8).matrix
        } catch (e: IllegalArgumentException) {
            throw EncodingException(e.message)
        }
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(background)
        val scale = maxOf(1, (minOf(size.width, size.height) - 2 * padding) / matrix.width)
        val left = (size.width - matrix.width * scale) / 2
        val top = (size.height - matrix.height * scale) / 2
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { color = foreground }
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    canvas.drawRect(Rect(left + x * scale, top + y * scale, left + (x + 1) * scale, top + (y + 1) * scale), paint)
                }
            }
        }
        val image = logo?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (image != null) {
            val side = matrix.width * scale / 5
            val logoLeft = (size.width - side) / 2
            val logoTop = (size.height - side) / 2
            canvas.drawBitmap(image, null, Rect(logoLeft, logoTop, logoLeft + side, logoTop + side), null)
        }
        return bitmap
    }
}
