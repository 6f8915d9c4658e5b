package material

import animation.AnimatedState
import runtime.Composer

/** A button's background and content colors by enabled state (Compose material copy). */
interface ButtonColors {
    fun backgroundColor(enabled: Boolean, composer: Composer): AnimatedState
    fun contentColor(enabled: Boolean, composer: Composer): AnimatedState
}
