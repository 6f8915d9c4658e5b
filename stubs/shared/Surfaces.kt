package shared

import graphics.Shape
import interaction.MutableInteractionSource
import modifier.Modifier
import runtime.Composer

/**
 * Compose material's clickable Surface (a renderer; Compose is not served): a plain stand-in that
 * draws nothing.
 */
object Surfaces {
    @JvmStatic
    fun surface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        elevation: Float, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaultMask: Int
    ) {
    }
}
