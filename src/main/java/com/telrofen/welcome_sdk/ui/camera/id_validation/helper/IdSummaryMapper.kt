package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.results.IdResults
import com.telrofen.welcome_sdk.results.IdScanResult

/**
 * The scan result of one ID side that the server has already processed (when an onboarding is
 * resumed): a side with a summary counts as scanned. The summary carries no fields in this copy.
 */
fun createIdScanResultFromIdSummary(summary: ResponseIdSummary, isSingleSided: Boolean): IdScanResult =
    IdScanResult(IdResults.RESULT_OK, IdResults.RESULT_OK)
