package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Notice(
    val title: String = "",
    val priority: Int = 0,
    val url: String = "",
    val body: String = "",
)
