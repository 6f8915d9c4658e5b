package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.results.InterviewEventResult

import java.util.HashMap

/**
 * Listener that receives interview events
 */
@Keep
interface EventListener : BaseListener {

    /**
     * Callback when an [InterviewEventResult] was found
     * @param eventResult The value of the result
     */
    fun onEvent(eventResult: InterviewEventResult)

    /**
     * This callback is deprecated due to the introduction of [InterviewEventResult]
     */
    @Deprecated(message = "Use onEvent(event: InterviewEventResult)")
    fun onEvent(event: Event, eventData: HashMap<String, Any>)
}
