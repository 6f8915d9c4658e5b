package app.painter

import drawing.ScanHost
import units.LayoutDirection
import graphics.ActivityStateListener
import graphics.DrawHost
import measure.SizeUtils

/**
 * Draw content into a destination.
 *
 * Painters have an intrinsic size which is reflected via [getIntrinsicSize].
 */
abstract class Painter {

    /**
     * Opacity to be applied to [Painter] when it's rendered onscreen
     * the default opacity let's the original contents of Painter as-is [1.0].
     */
    private var alpha: Float = 1.0f

    /**
     * ColorFilter to apply to [Painter] when it's rendered onscreen
     */
    private var colorFilter: ActivityStateListener? = null

    private var useLayer: Boolean = false

    private var drawScope: DrawHost? = null

    /**
     * Build a callback which is invoked to execute drawing operations
     */
    private val drawCallback: ScanHost.() -> Unit = {
        onDraw()
    }

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Specifies an opacity for the painter.
     */
    open fun setAlpha(alpha: Float): Boolean {
        return false
    }

    /**
     * Specifies an optional color filter to be applied to the painter when
     * rendering its content.
     */
    open fun applyColorFilter(colorFilter: ActivityStateListener?): Boolean {
        return false
    }

    /**
     * Return the intrinsic size of the painter.
     */
    abstract fun getIntrinsicSize(): SizeUtils

    /**
     * Implemented by subclasses to draw the contents of the painter.
     */
    abstract fun ScanHost.onDraw()
}
