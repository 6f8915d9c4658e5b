package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.NfcScanResult

/**
 * Listener that receives a result with type [NfcScanResult]. Please check that class for more info.
 */
@Keep
interface NfcScanListener: BaseListener {

    /**
     * Callback for [NfcScanResult]. You receive this callback when the action is completed
     */
    fun onNfcScanCompleted(nfcScanResult: NfcScanResult)
}
