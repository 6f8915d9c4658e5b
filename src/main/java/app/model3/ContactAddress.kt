/*
 * Serializable address record; every field defaults, so decoding tolerates omitted fields.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class ContactAddress(
    @JvmField val line1: String = "",
    @JvmField val line2: String = "",
    @JvmField val postalCode: String = "",
    @JvmField val verified: Boolean = false
)
