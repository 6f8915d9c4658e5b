package app.model3

import kotlinx.serialization.Serializable

/** An entry of a catalog's item and extra lists. */
@Serializable
class TreeNode
