package app.model3

import kotlinx.serialization.Serializable

/** A tracking event: its name, the components it is tied to and its parameters. */
@Serializable
data class Catalog2(
    @JvmField val name: String = "",
    @JvmField val tags: List<Record2> = emptyList(),
    @JvmField val entries: List<Notice> = emptyList()
)
