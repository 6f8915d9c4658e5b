package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Catalog3(
    val name: String = "",
    val description: String? = null,
    val icon: String? = null,
    val items: List<TreeNode> = emptyList(),
    val extras: List<TreeNode> = emptyList(),
    val params: Map<String, String> = emptyMap(),
)
