/*
 * A serializable title plus a string metadata map, which Java reads as a plain field.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Document2(
    val title: String = "",
    @JvmField val metadata: Map<String, String> = emptyMap(),
)
