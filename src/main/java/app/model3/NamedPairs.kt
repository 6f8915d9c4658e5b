/*
 * Serializable title with a list of NameValue pairs, both defaulting to empty.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class NamedPairs(
    val title : String = "",
    val items : List<NameValue> = listOf(),
)
