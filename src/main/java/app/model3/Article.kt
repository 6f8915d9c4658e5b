package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Article(
    val priority: Int = 0,
    val author: String = "",
    val summary: String = "",
    val source: String = "",
    val label: String = "",
)
