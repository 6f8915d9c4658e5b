package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** One element of a BeanList response, kept as the server sent it. */
class BeanItem private constructor(val json: JSONObject) {
    companion object {
        @JvmStatic
        fun valueOf(json: JSONObject?): BeanItem? = json?.let { BeanItem(it) }
    }
}
