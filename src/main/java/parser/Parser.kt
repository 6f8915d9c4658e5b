package parser

import android.content.Context
import org.json.JSONArray
import org.json.JSONException

/**
 * Reads the text that a bridge call (app.bridge2.JsonBridge) is handed: a JSON array of strings is a
 * success with those strings; any other text is a failure.
 */
class Parser {

    sealed class Result {
        class Success(val value: List<String>) : Result()
        object Failure : Result()
    }

    fun parse(context: Context, text: String): Result =
        try {
            val array = JSONArray(text)
            Result.Success(List(array.length()) { array.getString(it) })
        } catch (e: JSONException) {
            Result.Failure
        }
}
