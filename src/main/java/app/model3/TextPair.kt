package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class TextPair(
    val first: String? = null,
    val second: String? = null
)
