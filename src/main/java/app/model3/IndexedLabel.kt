/*
 * Serializable numbered label; index, lacking @JvmField, reaches Java through a getter.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class IndexedLabel(
    val index: Int = 0,
    @JvmField val label: String = ""
)
