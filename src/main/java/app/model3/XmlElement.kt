package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class XmlElement(
    val tag: String? = null,
    val attributes: Map<String, String> = emptyMap(),
    val text: String? = null,
    val children: List<XmlElement> = emptyList(),
    val content: List<NamedPairs> = emptyList()
)
