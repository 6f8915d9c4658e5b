package app.model3

import kotlinx.serialization.Serializable

/** The app's configuration module: its identity, start views, properties and the parts read from it. */
@Serializable
data class Request(
    val name: String = "",
    val version: String = "",
    val isMainModule: Boolean = false,
    val institutionCode: String = "",
    val applicationTheme: String = "",
    val startView: String = "",
    val pushStartView: String = "",
    val settings: Map<String, String> = emptyMap(),
    val sdks: List<Count> = emptyList(),
    val errorBranch: Section? = null,
    val aliases: Catalog? = null,
    val tracking: TableSection? = null,
    val breakpoints: NamedEntries? = null
)
