/*
 * Draw modifier that first runs a caller-supplied draw block and then draws the wrapped content,
 * so the block's output lies beneath it.
 */
package app.graphics2

import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo
import app.ui.draw.DrawScope
import app.ui.foundation.DrawBlock
import app.ui.node.NodeDrawScope

class DrawModifier(onDraw: DrawBlock) : InspectorValueInfo(NoInspectorInfo), ContentDrawer {

    val onDraw: (DrawScope) -> Unit = onDraw

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hashing depend only on the block, so two modifiers match when their blocks
        // are equal by the block's own equals.
        if (other !is DrawModifier) return false
        return onDraw == other.onDraw
    }

    override fun hashCode(): Int {
        return onDraw.hashCode()
    }

    override fun draw(scope: NodeDrawScope) {
        onDraw(scope)
        scope.drawContent()
    }
}
