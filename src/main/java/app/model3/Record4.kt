package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Record4(val id: Int = 0, val name: String? = null, val header: HtmlAreaWebClient? = null, val text: String? = null, val section: Section3? = null)
