package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.VideoSelfieResult

/**
 * Listener that receives a result with type [VideoSelfieResult]. Please check that class for more info.
 */
@Keep
interface VideoSelfieListener : BaseListener {
    /**
     * Callback for [VideoSelfieResult]. You receive this callback when the action is completed
     */
    fun onVideoRecorded(videoSelfieResult: VideoSelfieResult)
}
