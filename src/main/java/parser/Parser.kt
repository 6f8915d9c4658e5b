package parser

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import unnamed.JsonMapper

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
            Result.Success(JsonMapper.toStringList(array))
        } catch (e: JSONException) {
            Result.Failure
        }
}
