package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/** The server's answer to sendFrontIdScan; the repository drops its front image (copy). */
@Keep
data class ResponseIdScan(val idFrontImage: String? = null)
