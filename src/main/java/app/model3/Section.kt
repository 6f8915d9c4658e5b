package app.model3

import kotlinx.serialization.Serializable

/** An error branch of the configuration: the step it goes on to and its errors. */
@Serializable
data class Section(
    @JvmField val title: String = "",
    @JvmField val items: List<ContactAddress> = emptyList()
)
