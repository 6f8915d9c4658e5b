package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class ContactAddress(
    val line1: String = "",
    val line2: String = "",
    val postalCode: String = "",
    val verified: Boolean = false
)
