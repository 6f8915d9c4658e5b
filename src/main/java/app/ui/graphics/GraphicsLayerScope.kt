package app.ui.graphics

/** The properties of a graphics layer that a layer block sets (as Compose's GraphicsLayerScope). */
interface GraphicsLayerScope {
    fun toPx(dp: Float): Float

    fun setShadowElevation(elevation: Float)

    fun setShape(shape: Shape)

    fun setClip(clip: Boolean)

    fun setAmbientShadowColor(color: Long)

    fun setSpotShadowColor(color: Long)
}
