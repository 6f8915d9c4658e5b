package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/** Format of the face template that getFaceTemplate asks the server for. */
@Keep
enum class TemplateFormat(val value: String) {
    DEFAULT("default")
}
