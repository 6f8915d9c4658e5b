package material

/** The theme's shapes as a composition local (Compose material copy). */
object ShapeLocals {
    @JvmField
    val LocalShapes = Any()
}
