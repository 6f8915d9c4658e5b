/*
 * Builds a successful SelfieScanResult for a selfie id: the positional fields get fixed nulls,
 * -1.0 values and 9, and the id goes into a FaceLoginResult whose first flag is true.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult

class SelfieScanResultFactory {
    companion object {
        @JvmStatic
        @Suppress("unused")
        fun createResult(selfieId: String): SelfieScanResult {
            // Arguments are positional, so their order must match the SelfieScanResult constructor
            // exactly.
            return SelfieScanResult(
                ResultCode.SUCCESS,
                null,
                -1.0,
                null,
                -1.0,
                null,
                -1.0,
                null,
                null,
                null,
                9,
                null,
                null,
                null,
                null,
                FaceLoginResult(true, null, null, null, null, selfieId)
            )
        }
    }
}
