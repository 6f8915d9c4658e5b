/*
 * Serializable string-to-string attribute map with an optional name that defaults to null.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class LabeledMap(
    val name : String? = null,
    @JvmField val attributes : Map<String, String> = mapOf(),
)
