/*
 * Serializable title with a list of NamedToggle items; fields missing from the input decode to
 * empty defaults.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class NamedEntries(
    val title : String = "",
    val items : List<NamedToggle> = listOf(),
)
