/*
 * Parses the first header string of each request with Parser and reports either the success value
 * or the FAILED error code to the ContentSink given to setResultListener. If no sink has been set,
 * the result is discarded.
 */
package app.bridge2

import android.content.Context
import actions.ContentLoader
import actions.ContentSink
import errors.ErrorCode
import org.json.JSONException
import parser.Parser
import requests.FetchRequest

class JsonBridge(val context: Context) : ContentLoader {

    var sink: ContentSink? = null

    override fun getStartId(): Int = 5

    override fun getEndId(): Int = 612

    @Throws(JSONException::class)
    override fun execute(
        request: FetchRequest,
        headers: ArrayList<String>,
        data: ArrayList<String>
    ) {
        // First header entry, or empty when it is missing or not a string
        val text = try {
            // A missing entry throws an index exception and a non-string entry throws a cast
            // exception; both are caught here.
            headers[0] as String
        } catch (e: Exception) {
            ""
        }

        val result = Parser().parse(context, text)

        // A result that is neither Success nor Failure triggers no sink call.
        if (result is Parser.Result.Success) {
            sink?.onSuccess(result.value)
        } else if (result is Parser.Result.Failure) {
            // Failure details are not passed on; the sink only receives the generic FAILED code.
            sink?.onFailure(ErrorCode.FAILED.code)
        }
    }

    override fun setResultListener(callback: ContentSink) {
        sink = callback
    }
}
