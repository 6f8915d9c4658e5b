package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/**
 * Listener for the video conference, its waiting time and its queue position.
 */
@Keep
interface VideoConferenceListener : BaseListener, EstimatedWaitingTimeListener, QueuePositionChangeListener {
    /**
     * Callback when the video conference was ended
     */
    fun onConferenceEnded()
}
