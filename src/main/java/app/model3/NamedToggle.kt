/*
 * Serializable name-value entry with an on/off flag; missing fields decode to defaults.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class NamedToggle(
    val name: String = "",
    val value: String = "",
    val enabled: Boolean = false
)
