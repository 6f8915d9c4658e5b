package material

import animation.AnimatedState
import interaction.MutableInteractionSource
import runtime.Composer

/** A button's elevation by state (Compose material copy). */
interface ButtonElevation {
    fun elevation(enabled: Boolean, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int): AnimatedState
}
