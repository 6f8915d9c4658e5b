/*
 * Serializable table section holding header, row and footer lists, a title and a collapsed flag.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class TableSection(
    @JvmField val headers: List<Article> = emptyList(),
    @JvmField val rows: List<Catalog2> = emptyList(),
    @JvmField val collapsed: Boolean = false,
    @JvmField val title: String = "",
    @JvmField val footers: List<Catalog4> = emptyList()
)
