package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Pair2(val key: String? = null, val text: String? = null)
