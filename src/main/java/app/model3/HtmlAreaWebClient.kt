package app.model3

import kotlinx.serialization.Serializable

/** The header of a record. */
@Serializable
class HtmlAreaWebClient
