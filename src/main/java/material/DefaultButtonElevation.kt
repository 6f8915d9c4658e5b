package material

import animation.AnimatedState
import interaction.MutableInteractionSource
import runtime.Composer
import unit.Dp

/** Button elevations in dp (Compose material copy): no interaction is tracked, so enabled or disabled decides. */
class DefaultButtonElevation(
    private val defaultElevation: Float,
    private val pressedElevation: Float,
    private val disabledElevation: Float,
    private val hoveredElevation: Float,
    private val focusedElevation: Float
) : ButtonElevation {
    override fun elevation(enabled: Boolean, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int): AnimatedState =
        AnimatedState(Dp(if (enabled) defaultElevation else disabledElevation))
}
