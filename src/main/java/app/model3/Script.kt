package app.model3

import kotlinx.serialization.Serializable

/** A script of the configuration, as its ScriptProto message carries it. */
@Serializable
data class Script(
    @JvmField val id: String = "",
    @JvmField val script: String = "",
    @JvmField val type: String = "",
)
