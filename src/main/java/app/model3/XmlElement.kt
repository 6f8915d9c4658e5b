/*
 * Serializable tree node with tag, attributes and text, whose children nest further XmlElement
 * values to any depth.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class XmlElement(
    @JvmField val tag: String? = null,
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val text: String? = null,
    @JvmField val children: List<XmlElement> = emptyList(),
    val content: List<NamedPairs> = emptyList()
)
