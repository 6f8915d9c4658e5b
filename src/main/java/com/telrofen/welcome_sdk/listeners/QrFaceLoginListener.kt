package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.QrFaceLoginResult

/**
 * Listener that receives a result with type [QrFaceLoginResult]. Please check that class for more info.
 */
@Keep
interface QrFaceLoginListener : BaseListener {

    /**
     * Callback for [QrFaceLoginResult]. You receive this callback once the action is completed
     */
    fun onQrFaceLoginCompleted(qrFaceLoginResult: QrFaceLoginResult)

}
