/*
 * Serializable titled group of Item2 entries; items default to an empty list.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Section3(@JvmField val title: String? = null, @JvmField val items: List<Item2> = emptyList())
