package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** Outcome of a face login, as the server's face login response gives it. */
@Keep
class FaceLoginResult @JvmOverloads constructor(
    @JvmField val faceMatch: Boolean,
    @JvmField val customerId: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null,
    @JvmField val token: String? = null,
    @JvmField val transactionId: String? = null
)
