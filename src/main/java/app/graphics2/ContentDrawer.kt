package app.graphics2

import app.ui.node.NodeDrawScope

/** A modifier that draws around a node's content (as Compose's DrawModifier). */
interface ContentDrawer {
    fun draw(scope: NodeDrawScope)
}
