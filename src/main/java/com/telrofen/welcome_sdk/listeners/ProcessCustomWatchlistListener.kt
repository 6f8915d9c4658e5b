package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.CustomWatchlistResult

/**
 * Listener that receives a result with type [CustomWatchlistResult]. Please check that class for more info.
 */
@Keep
interface ProcessCustomWatchlistListener : BaseListener {

    /**
     * Callback for [CustomWatchlistResult]. You receive this callback once the analysis is completed
     */
    fun onCustomWatchlistProcessed(customWatchlistResult: CustomWatchlistResult)
}
