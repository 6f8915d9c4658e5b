package app.model3

import kotlinx.serialization.Serializable

/** A component that a tracking event is tied to. */
@Serializable
data class Record2(
    @JvmField val author: String = "",
    @JvmField val title: String = "",
    @JvmField val license: String = "",
    @JvmField val date: String = "",
    @JvmField val kind: String = "",
    @JvmField val source: String = "",
    @JvmField val version: String = ""
)
