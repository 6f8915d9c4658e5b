/*
 * A serializable catalog with a name, an optional description and icon, two TreeNode lists and
 * string parameters.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Catalog3(
    @JvmField val name: String = "",
    @JvmField val description: String? = null,
    val icon: String? = null,
    @JvmField val items: List<TreeNode> = emptyList(),
    @JvmField val extras: List<TreeNode> = emptyList(),
    val params: Map<String, String> = emptyMap(),
)
