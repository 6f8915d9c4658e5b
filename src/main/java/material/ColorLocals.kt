package material

import graphics.Color
import runtime.Composer

/** The theme's colors as a composition local (Compose material copy). */
object ColorLocals {
    @JvmField
    val LocalColors = Any()

    /** The content color for a background: here the current content color. */
    @JvmStatic
    fun contentColorFor(backgroundColor: Long, composer: Composer): Long =
        (composer.consume(ContentColorLocals.LocalContentColor) as Color).value
}
