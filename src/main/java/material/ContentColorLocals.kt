package material

/** The current content color as a composition local (Compose material copy). */
object ContentColorLocals {
    @JvmField
    val LocalContentColor = Any()
}
