package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** Outcome of a module, carried by every result. */
@Keep
enum class ResultCode {
    SUCCESS,
    ERROR,
    USER_CANCELLED,
    EMULATOR_DETECTED
}
