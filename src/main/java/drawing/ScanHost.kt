package drawing

import geometry.IntOffset
import geometry.IntSize
import graphics.ActivityStateListener
import graphics.EventBundle
import measure.SizeUtils

/** The scope that painters draw in. */
interface ScanHost {
    val size: SizeUtils

    fun drawImage(
        image: EventBundle,
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstSize: IntSize,
        alpha: Float,
        colorFilter: ActivityStateListener?,
        filterQuality: Int
    )
}
