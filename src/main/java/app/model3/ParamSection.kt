/*
 * Serializable string attributes plus a list of LabeledMap entries, both defaulting to empty.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class ParamSection(
    @JvmField val attributes : Map<String, String> = mapOf(),
    val entries : List<LabeledMap> = listOf(),
)
