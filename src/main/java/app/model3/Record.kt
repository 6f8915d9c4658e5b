package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Record(
    val name : String? = null,
    val description : String? = null,
    val children : List<TextPair> = listOf(),
)
