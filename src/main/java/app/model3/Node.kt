package app.model3

import kotlinx.serialization.Serializable

/** One node of a process function's tree in the configuration: its label, attributes and children. */
@Serializable
data class Node(
    @JvmField val label: String = "",
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val children: List<Node> = emptyList(),
)
