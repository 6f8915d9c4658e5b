package app.registry

import android.widget.LinearLayout
import app.widget.ComponentProps
import net.dorlevan.VTCommonActivity

// Component that takes no space and ignores every property set on it.
class PlaceholderView(activity: VTCommonActivity) : LinearLayout(activity), ComponentProps {

    override fun resolveMargins() {
    }

    override fun setPosition(xCoord: Float, yCoord: Float, zIndex: Float, componentBackgroundColor1: Float, componentBackgroundColor2: Int, positionType: ComponentProps.PositionType) {
    }

    override fun getAleftPercentage(): Float {
        return 0.0f
    }

    override fun getWidthPercentage(): Float {
        return 0.0f
    }

    override fun getHeightPercentage(): Float {
        return 0.0f
    }

    override fun getyPosition(): Int {
        return 0
    }

    override fun setHeightPercentage(args: Float) {
    }

    override fun getxPosition(): Int {
        return 0
    }

    override fun setMargins(args0: Float, args1: Float, args2: Float, args3: Float) {
    }

    override fun getFixedHeight(): Int {
        return 0
    }

    override fun getFixedWidth(): Int {
        return 0
    }

    override fun getMeasuredLeftMargin(): Int {
        return 0
    }

    override fun getMeasuredTopMargin(): Int {
        return 0
    }

    override fun setFixedWidth(fixedWidth: Int) {
    }

    override fun getMeasuredRightMargin(): Int {
        return 0
    }

    override fun setComponentBackgroundDrawable(component: String) {
    }

    override fun setEffects(params1: String, params2: String) {
    }

    override fun getOnLoadEffect(): String? {
        return null
    }

    override fun setOnLoadEffectExecuted(onLoadEffectExecuted: Boolean) {
    }

    override fun setxPosition(xPosition: Int) {
    }

    override fun getPositionType(): ComponentProps.PositionType? {
        return null
    }

    override fun setFixedHeight(fixedHeight: Int) {
    }

    override fun getzIndex(): Int {
        return 0
    }

    override fun setComponentVerticalAlignment(component: String) {
    }

    override fun getAleftFixed(): Float {
        return 0.0f
    }

    override fun getAtopFixed(): Float {
        return 0.0f
    }

    override fun getOnCallEffect(): String? {
        return null
    }

    override fun getMeasuredBottomMargin(): Int {
        return 0
    }

    override fun isOnLoadEffectExecuted(): Boolean {
        return false
    }

    override fun setWidthPercentage(widthPercentage: Float) {
    }

    override fun setComponentInnerAlignment(component: String) {
    }

    override fun setyPosition(yPosition: Int) {
    }

    override fun setMarginOverrides(args: Float, args2: Float, argc: Float, argw: Float) {
    }

    override fun getAtopPercentage(): Float {
        return 0.0f
    }

    override fun setComponentBackgroundColor(integer: Int?) {
    }

}
