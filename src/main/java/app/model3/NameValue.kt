/*
 * Serializable key and value string pair, with both defaulting to empty strings.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class NameValue(
    val key : String = "",
    val value : String = "",
)
