package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Section3(val title: String? = null, val items: List<Item2> = emptyList())
