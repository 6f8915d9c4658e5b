/*
 * A serializable notice with a title, url, body and priority, where omitted fields decode to their
 * defaults.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Notice(
    @JvmField val title: String = "",
    val priority: Int = 0,
    @JvmField val url: String = "",
    @JvmField val body: String = "",
)
