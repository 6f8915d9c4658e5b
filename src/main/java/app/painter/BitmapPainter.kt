/*
 * Paints a whole EventBundle image, scaled to the current draw area. The constructor fixes the
 * source region to the full image and checks it. setAlpha and applyColorFilter store values that
 * every later onDraw passes to drawImage, and both return true. The intrinsic size is the image's
 * own pixel size.
 */
package app.painter

import kotlin.math.roundToInt
import drawing.ScanHost
import geometry.IntOffset
import geometry.IntSize
import graphics.ActivityStateListener
import graphics.EventBundle
import measure.SizeUtils

/**
 * A [Painter] that draws the whole of an image.
 *
 * @param image The image to draw
 */
class BitmapPainter(
    val image: EventBundle
) : Painter() {

    private var alpha: Float = 1.0f
    private var colorFilter: ActivityStateListener? = null
    private val srcOffset: IntOffset
    private val srcSize: IntSize
    // Low filtering
    private val filterQuality: Int = 1

    /**
     * The source region starts at the zero offset and spans the image's width and height. The
     * require check therefore fails only if the image reports a negative dimension.
     */
    init {
        val srcOffset = IntOffset.Zero
        val srcSize = IntSize(image.getWidth(), image.getHeight())
        require(srcOffset.x >= 0 && srcOffset.y >= 0 &&
                srcSize.width >= 0 && srcSize.height >= 0 &&
                srcSize.width <= image.getWidth() &&
                srcSize.height <= image.getHeight()
        )
        this.srcOffset = srcOffset
        this.srcSize = srcSize
    }

    /**
     * This is declared after init so that it reads the assigned srcSize. It backs the intrinsic
     * size, not the drawn size.
     */
    private val dstSize = srcSize

    override fun setAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ActivityStateListener?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun getIntrinsicSize(): SizeUtils = dstSize.toSize()

    override fun ScanHost.onDraw() {
        // The destination is the draw area rounded to whole pixels, so 99.5 by 40.2 becomes 100 by
        // 40.
        drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and the color filter are left out of both equality and the hash, so painters that
     * differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${srcOffset}, srcSize=$srcSize, " +
                "filterQuality=${
                    when (filterQuality) {
                        0 -> "None"
                        1 -> ""
                        2 -> "Medium"
                        3 -> "High"
                        else -> "Unknown"
                    }
                })"
    }
}
