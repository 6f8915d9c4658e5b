/*
 * A serializable named string setting with an enabled flag that defaults to false, plus string
 * attributes.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class ConfigEntry(
    val name: String = "",
    val value: String = "",
    val enabled: Boolean = false,
    val attributes: Map<String, String> = emptyMap(),
)
