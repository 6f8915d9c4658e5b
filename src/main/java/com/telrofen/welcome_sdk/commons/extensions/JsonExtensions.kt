package com.telrofen.welcome_sdk.commons.extensions

import org.json.JSONArray
import org.json.JSONObject

/** JSON reads that the response parsers share. */
object JsonExtensions {
    /** The array under the name, or an empty array when the object has none. */
    @JvmStatic
    fun getJsonArray(json: JSONObject, name: String): JSONArray = json.optJSONArray(name) ?: JSONArray()
}
