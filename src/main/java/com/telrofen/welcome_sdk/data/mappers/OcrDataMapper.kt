/*
 * Turns a server OCR response into the SDK's public OCRData type by handing it whole to that
 * type's constructor.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

object OcrDataMapper {
    @JvmStatic
    fun toOcrData(responseOcrData: ResponseOCRData): IncodeWelcome.OCRData {
        return IncodeWelcome.OCRData(responseOcrData)
    }
}
