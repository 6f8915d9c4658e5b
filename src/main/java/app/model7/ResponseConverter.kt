/*
 * Turns an HTTP response body into an object by reading its JSON with a Gson instance and a type
 * adapter kept in two untyped fields. The Context constructor stores a context and defaults
 * instead, so read and convert work only on instances built with the Gson constructor; otherwise
 * the casts throw.
 */
package app.model7

import android.content.Context
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.o_2
import conversion.BodyConverter
import okhttp3.ResponseBody
import com.google.gson.stream.JsonToken
import strings.Strings2
import support.ContextDefaults

class ResponseConverter : BodyConverter {
    val primary: Any?
    val secondary: Any?

    constructor(context: Context) {
        primary = context
        secondary = ContextDefaults()
    }

    constructor(gson: Gson?, adapter: TypeAdapter<*>?) {
        primary = gson
        secondary = adapter
    }

    /**
     * Reads one value through the adapter and rejects any body with tokens left after it. The
     * finally block closes the body whether reading returns or throws.
     */
    fun read(body: ResponseBody): Any? {
        val gson = primary as Gson
        val jsonReader = gson.newJsonReader(body.charStream())
        try {
            val result = (secondary as TypeAdapter<*>).read(jsonReader)
            // the whole document must be consumed
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw o_2(
                    Strings2.decode(
                        68,
                        3,
                        Strings2.seedValue().let { if (it * 5 % it != 0) Strings2.decode(25, 40, "") else "" }
                    )
                )
            }
            return result
        } finally {
            body.close()
        }
    }

    /**
     * The value must be a ResponseBody, or the cast throws.
     */
    override fun convert(value: Any?): Any? {
        return read(value as ResponseBody)
    }
}
