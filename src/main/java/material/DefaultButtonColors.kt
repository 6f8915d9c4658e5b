package material

import animation.AnimatedState
import graphics.Color
import runtime.Composer

/** Button colors from four ARGB values (Compose material copy). */
class DefaultButtonColors(
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val disabledBackgroundColor: Long,
    private val disabledContentColor: Long
) : ButtonColors {
    override fun backgroundColor(enabled: Boolean, composer: Composer): AnimatedState =
        AnimatedState(Color(if (enabled) backgroundColor else disabledBackgroundColor))

    override fun contentColor(enabled: Boolean, composer: Composer): AnimatedState =
        AnimatedState(Color(if (enabled) contentColor else disabledContentColor))
}
