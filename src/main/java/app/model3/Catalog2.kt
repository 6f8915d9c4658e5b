package app.model3

import kotlinx.serialization.Serializable

/** A tracking event: its id, its name, its parameters and the components it is tied to. */
@Serializable
data class Catalog2(
    @JvmField val id: Int = 0,
    @JvmField val name: String = "",
    @JvmField val entries: List<Notice> = emptyList(),
    @JvmField val tags: List<Record2> = emptyList()
)
