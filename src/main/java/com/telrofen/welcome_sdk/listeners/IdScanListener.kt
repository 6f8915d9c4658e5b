package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.IdScanResult

/**
 * Listener that receives results with type [IdScanResult]. Please check that class for more info.
 */
@Keep
interface IdScanListener: BaseListener {

    /**
     * Callback for [IdScanResult]. You receive this callback when the action for the front of the ID is completed
     */
    fun onIdFrontCompleted(frontIdScanResult: IdScanResult)

    /**
     * Callback for [IdScanResult]. You receive this callback when the action for the back of the ID is completed
     */
    fun onIdBackCompleted(backIdScanResult: IdScanResult)
}
