package geometry

import measure.SizeUtils

/** An integer size in pixels. */
data class IntSize(val width: Int, val height: Int) {
    fun toSize(): SizeUtils = SizeUtils(width.toFloat(), height.toFloat())
}
