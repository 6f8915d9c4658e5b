/*
 * Adapts an OverlayRenderer to BackgroundView: the border, color and image setters go straight to
 * the renderer. draw sets the renderer's bounds to the area inside the border's insets, hands it
 * the cached bitmap if one is set, and then draws. The companion holds two standalone string
 * helpers.
 */
package ui.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import androidx.biometric.r0_2
import app.collect.BorderDrawer
import app.config.ui.ConfigLayoutLoader
import app.core.ConfigurationProcessor
import app.overlay.render.BackgroundSpec
import app.overlay.render.BackgroundView
import app.overlay.render.OverlayRenderer
import app.template.StringTable
import butterknife.`ViewCollections$1`
import unnamed.StringDecoder

class BackgroundNode(
    loader: ConfigLayoutLoader?
) : BackgroundView {
    @JvmField
    val delegate = OverlayRenderer()

    /**
     * The image loader goes into the renderer's spec at construction, before any draw.
     */
    init {
        delegate.state.spec.imageLoader = loader
    }

    /** The renderer's state: its bounds and the spec that the container's style sets. */
    val styleModel: OverlayRenderer.State
        get() = delegate.state

    @JvmField
    var backgroundImage: String? = null

    @JvmField
    var backgroundTag: String? = null

    @JvmField
    var bitmap: Bitmap? = null

    fun draw(
        canvas: Canvas?,
        border: BorderDrawer,
        widthPx: Float,
        heightPx: Float
    ) {
        // Left and top are the left and top insets, while right and bottom subtract the part of
        // each total inset that is not on the left or top. Example: width 100, leftInset 4 and
        // horizontalInsets 10 give left 4 and right 94.
        var right = widthPx
        var bottom = heightPx
        val offset: Float
        val offset2: Float
        if (border.hasInsets()) {
            offset = border.leftInset.toFloat()
            offset2 = border.topInset.toFloat()
            right -= (border.horizontalInsets - border.leftInset).toFloat()
            bottom -= (border.verticalInsets - border.topInset).toFloat()
        } else {
            offset = 0f
            offset2 = 0f
        }
        val rect = RectF(
            offset,
            offset2,
            right,
            bottom
        )
        delegate.state.bounds = rect
        // The bitmap is handed over on every draw while it is set; when it is null, nothing is
        // passed from here.
        bitmap?.let { delegate.setBackgroundBitmap(it) }
        delegate.draw(canvas)
    }

    override fun setBorder(style: BackgroundSpec.Border.BorderStyle?, width: Int?, color: Int?) {
        delegate.setBorder(style, width, color)
    }

    override fun setBackgroundColor(color: Int?) {
        // The background color is applied as the renderer's tint.
        delegate.setTintColor(color)
    }

    override fun setBackgroundImage(url: String?) {
        // The URL is kept in this object as well as forwarded to the renderer.
        backgroundImage = url
        delegate.setBackgroundImageUrl(url)
    }

    companion object {
        /** The value, or the default where it is empty. */
        @JvmStatic
        fun valueOrDefault(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value

        @JvmStatic
        fun normalizeValue(type: String?, value: String?): String? {
            // Returns an empty string when type equals any of six strings from
            // `ViewCollections$1`.b, which are built in order until one matches. Any other type,
            // null included, returns value unchanged.
            return when (type) {
                run {
                    val seed = `ViewCollections$1`.a()
                    `ViewCollections$1`.b(2, 22, if (seed * 2 % seed == 0) "" else StringTable.decode(48, ""))
                },
                run {
                    val seed = `ViewCollections$1`.a()
                    `ViewCollections$1`.b(3, 60, if (seed * 5 % seed == 0) "" else StringDecoder.decode(17, ""))
                },
                run {
                    val seed = `ViewCollections$1`.a()
                    `ViewCollections$1`.b(4, 13, if (seed * 2 % seed == 0) "" else r0_2.A(108, 68, ""))
                },
                run {
                    val seed = `ViewCollections$1`.a()
                    `ViewCollections$1`.b(2, 4, if (seed * 4 % seed == 0) "" else StringDecoder.decode(40, ""))
                },
                run {
                    val seed = `ViewCollections$1`.a()
                    `ViewCollections$1`.b(2, 75, if (seed * 3 % seed == 0) "" else ConfigurationProcessor.decodeText(5, 102, ""))
                },
                run {
                    val seed = `ViewCollections$1`.a()
                    `ViewCollections$1`.b(5, 62, if (seed * 5 % seed == 0) "" else StringDecoder.decode(87, ""))
                } -> ""
                else -> value
            }
        }
    }
}
