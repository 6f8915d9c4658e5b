package indicator

import effects.SizeMode

/** The page indicator's settings that ConfigHolder reads from its attributes. */
class LayoutParams {
    @JvmField var animationDuration = 0L
    @JvmField var interactiveAnimation = false
    @JvmField var animationType: SizeMode? = null
    @JvmField var directionMode: LayoutDirectionMode? = null
    @JvmField var fadeOnIdle = false
    @JvmField var idleDuration = 0L
    @JvmField var unselectedColor = 0
    @JvmField var selectedColor = 0
    @JvmField var viewPagerId = -1
    @JvmField var autoVisibility = true
    @JvmField var dynamicCount = false
    @JvmField var count = 0
    @JvmField var selectedPosition = 0
    @JvmField var selectingPosition = 0
    @JvmField var lastSelectedPosition = 0
    @JvmField var radius = 0
    @JvmField var orientation: Orientation? = null
    @JvmField var padding = 0
    @JvmField var scaleFactor = 0f
    @JvmField var stroke = 0
    @JvmField var paddingLeft = 0
    @JvmField var paddingTop = 0
    @JvmField var paddingRight = 0
    @JvmField var paddingBottom = 0

    fun currentAnimationType(): SizeMode = animationType ?: SizeMode.NONE
}
