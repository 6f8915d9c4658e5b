package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.NameResult

/**
 * Listener that receives a result with type [NameResult]. Please check that class for more info.
 */
@Keep
interface NameListener: BaseListener {

    /**
     * Callback for [NameResult]. You receive this callback when the action is completed
     */
    fun onAddNameCompleted(nameResult: NameResult)

}
