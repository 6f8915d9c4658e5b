package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * Listener that receives an [IncodeWelcome.OCRData] with OCR information
 */
@Keep
interface GetUserOCRDataListener : BaseListener {
    /**
     * Callback for a [IncodeWelcome.OCRData] that may contain a few information from a user.
     * @param ocrData
     */
    fun onGetUserOCRDataComplete(ocrData: IncodeWelcome.OCRData)
}
