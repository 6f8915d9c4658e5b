package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.EmailAddressResult

/**
 * Listener that receives the result with type [EmailAddressResult]. Please check that class for more info.
 */
@Keep
interface EmailAddressListener: BaseListener {

    /**
     * Callback for [EmailAddressResult]. You receive this callback when the action is completed
     */
    fun onAddEmailCompleted(emailAddressResult: EmailAddressResult)

}
