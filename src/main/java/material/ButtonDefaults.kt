package material

import graphics.Color
import layout.PaddingValues
import runtime.Composer

/** Button defaults (Compose material copy): paddings and the text button's colors. */
object ButtonDefaults {
    @JvmField
    val ContentPadding = PaddingValues(16f, 8f, 16f, 8f)

    @JvmField
    val TextButtonContentPadding = PaddingValues(8f, 8f, 8f, 8f)

    /** Text button colors: the given background, primary content, disabled content at 38 % of on-surface. */
    @JvmStatic
    fun textButtonColors(backgroundColor: Long, composer: Composer, mask: Int): ButtonColors {
        val colors = composer.consume(ColorLocals.LocalColors) as Colors
        return DefaultButtonColors(backgroundColor, colors.primary(), backgroundColor, Color.copy(colors.onSurface(), 0.38f))
    }
}
