package app.model3

import kotlinx.serialization.Serializable

/** The header of a step record (Record4.header): the function record (Record3) that StepMapper reads into it. */
@Serializable
open class HtmlAreaWebClient
