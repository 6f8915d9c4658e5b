package com.telrofen.welcome_sdk.commons

/**
 * Header values that HeaderInterceptor puts on every request: the session token and the SDK's
 * common value. Nothing in this copy sets them, so both stay empty.
 */
object HeaderValues {
    @JvmStatic
    var tokenHeaderValue: String = ""

    @JvmStatic
    var commonHeaderValue: String = ""
}
