package app.ui.node

import app.ui.draw.DrawScope

/** A layout node's draw scope, which can draw the node's own content (as Compose's ContentDrawScope). */
interface NodeDrawScope : DrawScope {
    fun drawContent()
}
