/*
 * Implements PaddedComponent as plain reads and writes over four spec objects passed in. Margins
 * live in marginSpec, fixed and percentage sizes in sizeSpec, position and z-order in
 * positionSpec, and measured padding in paddingSpec. setMargins and setMarginOverrides store raw
 * values, and resolveMargins turns them into the ints that the getMeasured…Margin getters return,
 * so it must run after those setters. applyLayout fills the padding from counts. The background,
 * alignment and inner-padding setters are empty, so calls to them change nothing here.
 */
package ui.layout

import app.controls.DensityUtils
import app.layout4.EdgeInsets
import app.layout4.LayoutParams
import app.layout4.PositionSpec
import app.layout4.SizeBounds
import app.widget.ComponentProps
import app.widget.PaddedComponent
import layout2.Counts

/**
 * The spec objects are held by reference and every setter mutates them in place, so any other
 * holder of the same instances sees the changes.
 */
class LayoutNodeAdapter(
    @JvmField val marginSpec: LayoutParams,
    @JvmField val sizeSpec: SizeBounds,
    @JvmField val positionSpec: PositionSpec,
    @JvmField val paddingSpec: EdgeInsets
) : PaddedComponent {
    /**
     * This flag is only stored and returned; setOnLoadEffectExecuted is its only writer here.
     */
    @JvmField
    var loadEffectExecuted: Boolean = false

    /**
     * Both effect names are replaced together by setEffects.
     */
    @JvmField
    var onLoadEffect: String? = null

    @JvmField
    var onCallEffect: String? = null

    override fun setComponentBackgroundDrawable(drawableAlias: String?) {}

    override fun isOnLoadEffectExecuted(): Boolean = loadEffectExecuted

    override fun getzIndex(): Int = positionSpec.zIndex

    override fun setContainsAbsolutePositionChildren(isAbsoluteContainer: Boolean) {
        positionSpec.containsAbsolutePositionChildren = isAbsoluteContainer
    }

    override fun getAleftPercentage(): Float = positionSpec.aleftPercentage

    /**
     * The measured margin getters read the four ints that resolveMargins writes; before it runs,
     * they hold whatever marginSpec started with.
     */
    override fun getMeasuredBottomMargin(): Int = marginSpec.spanColumns

    override fun getAleftFixed(): Float = positionSpec.aleftFixed

    override fun getMeasuredRightMargin(): Int = marginSpec.gridColumn

    override fun getMeasuredTopMargin(): Int = marginSpec.spanRows

    override fun getAtopPercentage(): Float = positionSpec.atopPercentage

    override fun getAtopFixed(): Float = positionSpec.atopFixed

    override fun getxPosition(): Int = positionSpec.xPosition

    override fun getyPosition(): Int = positionSpec.yPosition

    override fun getMeasuredLeftMargin(): Int = marginSpec.gridRow

    override fun getPositionType(): ComponentProps.PositionType = positionSpec.positionType

    override fun hasAbsolutePositionChildren(): Boolean = positionSpec.containsAbsolutePositionChildren

    /**
     * The measured padding getters read paddingSpec, which applyLayout overwrites.
     */
    override fun getMeasuredRightPadding(): Int = paddingSpec.left

    override fun setComponentBackgroundColor(color: Int?) {}

    override fun setPosition(
        aleftPercentage: Float,
        aleftFixed: Float,
        atopPercentage: Float,
        atopFixed: Float,
        zIndex: Int,
        position: ComponentProps.PositionType?
    ) {
        // A null position keeps the current position type, while the other four values are always
        // overwritten.
        positionSpec.aleftPercentage = aleftPercentage
        positionSpec.aleftFixed = aleftFixed
        positionSpec.atopPercentage = atopPercentage
        positionSpec.atopFixed = atopFixed
        positionSpec.zIndex = zIndex
        position?.let { positionSpec.positionType = it }
    }

    override fun setMarginOverrides(
        paddingLeft: Float,
        paddingTop: Float,
        paddingRight: Float,
        paddingBottom: Float
    ) {
        // These override values are in dp, and resolveMargins uses them only for sides whose
        // margin is -1.
        marginSpec.paddingLeft = paddingLeft
        marginSpec.paddingTop = paddingTop
        marginSpec.paddingRight = paddingRight
        marginSpec.paddingBottom = paddingBottom
    }

    override fun setInnerPaddings(left: Float, top: Float, right: Float, bottom: Float) {}

    override fun getWidthPercentage(): Float = sizeSpec.width

    override fun setFixedWidth(width: Int) {
        // Fixed sizes are kept in sizeSpec.originX and originY, which getFixedWidth and
        // getFixedHeight read back.
        sizeSpec.originX = width
    }

    override fun setComponentInnerAlignment(alignment: String?) {}

    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        this.onLoadEffect = onLoadEffect
        this.onCallEffect = onCallEffect
    }

    override fun getOnCallEffect(): String? = onCallEffect

    override fun getMeasuredLeftPadding(): Int = paddingSpec.top

    override fun setFixedHeight(height: Int) {
        sizeSpec.originY = height
    }

    override fun setComponentVerticalAlignment(alignment: String?) {}

    override fun setHeightPercentage(height: Float) {
        sizeSpec.height = height
    }

    fun applyLayout(counts: Counts) {
        // Inactive counts leave the padding untouched; active ones overwrite all four sides.
        if (!counts.active) return
        paddingSpec.top = counts.scrolls
        paddingSpec.left = counts.clicks
        paddingSpec.right = counts.pages
        paddingSpec.bottom = counts.taps
    }

    override fun setxPosition(xPosition: Int) {
        positionSpec.xPosition = xPosition
    }

    override fun getHeightPercentage(): Float = sizeSpec.height

    /**
     * Each stored int comes from one margin rounded half up. When that margin is exactly the -1
     * sentinel, it comes instead from an override converted by DensityUtils.dpToPx. Example: 3.6
     * gives (3.6+0.5).toInt() = 4, and -2.3 gives -1 because toInt truncates toward zero.
     */
    override fun resolveMargins() {
        marginSpec.gridRow = if (marginSpec.marginLeft == -1.0f) {
            DensityUtils.dpToPx(marginSpec.paddingLeft)
        } else {
            (marginSpec.marginLeft + 0.5f).toInt()
        }
        marginSpec.gridColumn = if (marginSpec.marginTop == -1.0f) {
            DensityUtils.dpToPx(marginSpec.paddingRight)
        } else {
            (marginSpec.marginTop + 0.5f).toInt()
        }
        marginSpec.spanRows = if (marginSpec.marginRight == -1.0f) {
            DensityUtils.dpToPx(marginSpec.paddingTop)
        } else {
            (marginSpec.marginRight + 0.5f).toInt()
        }
        marginSpec.spanColumns = if (marginSpec.marginBottom == -1.0f) {
            DensityUtils.dpToPx(marginSpec.paddingBottom)
        } else {
            (marginSpec.marginBottom + 0.5f).toInt()
        }
    }

    override fun setOnLoadEffectExecuted(executed: Boolean) {
        loadEffectExecuted = executed
    }

    override fun setyPosition(yPosition: Int) {
        positionSpec.yPosition = yPosition
    }

    override fun setMargins(
        marginLeft: Float,
        marginRight: Float,
        marginTop: Float,
        marginBottom: Float
    ) {
        // These are raw margins only; the measured values change only after resolveMargins runs.
        marginSpec.marginLeft = marginLeft
        marginSpec.marginRight = marginRight
        marginSpec.marginTop = marginTop
        marginSpec.marginBottom = marginBottom
    }

    override fun getOnLoadEffect(): String? = onLoadEffect

    override fun setWidthPercentage(width: Float) {
        sizeSpec.width = width
    }

    override fun getFixedHeight(): Int = sizeSpec.originY

    override fun getFixedWidth(): Int = sizeSpec.originX

    override fun getMeasuredTopPadding(): Int = paddingSpec.right

    override fun getMeasuredBottomPadding(): Int = paddingSpec.bottom
}
