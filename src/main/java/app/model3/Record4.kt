/*
 * Serializable record nesting a Section3; its HtmlAreaWebClient header type must also be
 * serializable.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Record4(@JvmField val id: Int = 0, val name: String? = null, @JvmField val header: HtmlAreaWebClient? = null, @JvmField val text: String? = null, @JvmField val section: Section3? = null)
