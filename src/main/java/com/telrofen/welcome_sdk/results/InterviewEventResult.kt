package com.telrofen.welcome_sdk.results

/**
 * Represents an interview event result.
 *
 * @property eventName The name of the event.
 * @property moduleName Optional name of the module associated with the event.
 * @property screenName Optional name of the screen associated with the event.
 * @property payload Optional map containing additional data related to the event.
 * @property eventTimeStamp Optional timestamp indicating when the event occurred.
 */
data class InterviewEventResult(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = null
)
