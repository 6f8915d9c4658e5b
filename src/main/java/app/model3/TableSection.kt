package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class TableSection(
    val headers: List<Article> = emptyList(),
    val rows: List<Catalog2> = emptyList(),
    val collapsed: Boolean = false,
    val title: String = "",
    val footers: List<Catalog4> = emptyList()
)
