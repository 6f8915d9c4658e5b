/*
 * Serializable container with a title, a list of Record entries and string attributes, all
 * defaulting to empty.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Envelope(
    val title : String = "",
    @JvmField val entries : List<Record> = listOf(),
    val attributes : Map<String, String> = mapOf(),
)
