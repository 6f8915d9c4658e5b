/*
 * Parses JSON text with Gson into a list of strings or a string-to-string map. The TypeToken
 * subclasses carry the generic types through to the parser.
 */
package app.context.state

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonCodec {
    fun parseList(json: String): List<String> {
        val json: List<String> = Gson().fromJson(
            json,
            object : TypeToken<List<String>>() {}.type
        )
        return json
    }

    fun parseMap(json: String): Map<String, String> {
        val json: Map<String, String> = Gson().fromJson(
            json,
            object : TypeToken<Map<String, String>>() {}.type
        )
        return json
    }
}
