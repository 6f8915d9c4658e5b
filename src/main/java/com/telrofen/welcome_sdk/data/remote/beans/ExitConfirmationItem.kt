package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** One text of an ExitConfirmationList response, kept as the server sent it. */
class ExitConfirmationItem private constructor(val json: JSONObject) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): ExitConfirmationItem = ExitConfirmationItem(json)
    }
}
