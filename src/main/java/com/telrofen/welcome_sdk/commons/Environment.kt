package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.IncodeWelcome

/** The server the SDK talks to: the API URL the host gave IncodeWelcome.Builder. */
object Environment {
    @JvmStatic
    val baseUrl: String
        get() = IncodeWelcome.getInstance().apiUrl
}
