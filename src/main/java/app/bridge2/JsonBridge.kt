package app.bridge2

import android.content.Context
import loader.ContentLoader
import loader.ContentSink
import org.json.JSONException
import parser.Parser
import request.FetchRequest

class JsonBridge(val context: Context) : ContentLoader {

    var sink: ContentSink? = null

    override fun getType(): Int = 5

    override fun getCode(): Int = 612

    @Throws(JSONException::class)
    override fun load(
        request: FetchRequest,
        headers: ArrayList<*>,
        data: ArrayList<*>
    ) {
        // First header entry, or empty when it is missing or not a string
        val text = try {
            headers[0] as String
        } catch (e: Exception) {
            ""
        }

        val result = Parser().parse(context, text)

        if (result is Parser.Result.Success) {
            sink?.onSuccess((result as Parser.Result.Success).value)
        } else if (result is Parser.Result.Failure) {
            sink?.onFailure(data)
        }
    }

    override fun setCallback(callback: ContentSink) {
        sink = callback
    }
}
