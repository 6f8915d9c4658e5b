package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/** Version of the face template that getFaceTemplate asks the server for. */
@Keep
enum class TemplateVersion(val value: String) {
    CURRENT("current")
}
