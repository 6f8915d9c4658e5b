package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.IdProcessResult

/**
 * Listener that receives a result with type [IdProcessResult]. Please check that class for more info.
 */
@Keep
interface IdProcessListener: BaseListener {

    /**
     * Callback for [IdProcessResult]. You receive this callback when the action is completed
     */
    fun onIdProcessed(idProcessResult: IdProcessResult)
}
