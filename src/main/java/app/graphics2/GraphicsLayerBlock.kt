/*
 * Function object that configures a graphics layer when invoked, setting shadow elevation, shape,
 * clipping and ambient and spot shadow colors on the scope.
 */
package app.graphics2

import app.ui.graphics.GraphicsLayerScope
import app.ui.graphics.Shape

class GraphicsLayerBlock(
    val radius: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // radius goes through the scope's toPx before it is used as elevation.
        scope.setShadowElevation(scope.toPx(radius))
        scope.setShape(shape)
        scope.setClip(clip)
        scope.setAmbientShadowColor(ambientColor)
        scope.setSpotShadowColor(spotColor)
    }
}
