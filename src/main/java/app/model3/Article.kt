/*
 * Holds one article as a serializable value whose properties all have defaults, so partial input
 * still decodes.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Article(
    val priority: Int = 0,
    @JvmField val author: String = "",
    @JvmField val summary: String = "",
    @JvmField val source: String = "",
    @JvmField val label: String = "",
)
