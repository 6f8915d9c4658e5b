package app.model3

import kotlinx.serialization.Serializable

/** A lambda of the configuration: its id and script. */
@Serializable
data class Reference2(
    @JvmField val key: String = "",
    @JvmField val value: String = ""
)
