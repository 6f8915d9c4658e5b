package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** One threshold set of a MaskThreshold response, kept as the server sent it. */
class ThresholdSettings private constructor(val json: JSONObject) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject?): ThresholdSettings? = json?.let { ThresholdSettings(it) }
    }
}
