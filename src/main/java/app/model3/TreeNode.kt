package app.model3

import kotlinx.serialization.Serializable

/** An entry of a catalog's item and extra lists: a visual area, with the areas nested in it. */
@Serializable
class TreeNode(
    @JvmField val name: String = "",
    @JvmField val title: String = "",
    @JvmField val summary: String = "",
    @JvmField val weight: Float = 0f,
    @JvmField val visible: Boolean = false,
    @JvmField val children: List<TreeNode> = emptyList()
)
