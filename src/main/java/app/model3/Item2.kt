package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Item2(val label: String? = null, val value: String? = null, val hint: String? = null, val enabled: Boolean = false)
