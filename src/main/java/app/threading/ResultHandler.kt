package app.threading

import org.json.JSONObject

/** Takes a JSON answer, or null when there is none. */
interface ResultHandler {
    fun handleJsonObject(json: JSONObject?)
}
