package material

import color.ColorUtils
import graphics.Shape
import interaction.MutableInteractionSource
import layout.PaddingValues
import modifier.Modifier
import runtime.Composer

/** The restart block of a button's group (Compose material copy): composes the button again with its arguments. */
class ButtonRestart(
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val elevation: ButtonElevation?,
    private val shape: Shape?,
    private val colors: ButtonColors?,
    private val padding: PaddingValues?,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val defaultMask: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ColorUtils.ThemedSurface(onClick, modifier, enabled, interactionSource, elevation, shape, colors, padding,
            content, composer as Composer, changed or 1, defaultMask)
        return Unit
    }
}
