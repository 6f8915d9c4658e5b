/*
 * Turns a link into a url string and a key/value table that launch code reads through
 * ParamsSource. The Uri constructor parses only the query part of the link. The String constructor
 * parses the whole string it is given and leaves url empty.
 */
package app.deeplink

import android.net.Uri
import app.config.sync.ParamsSource
import java.util.Hashtable

class DeepLinkData : ParamsSource {
    override val url: String
    override var params: Hashtable<String, String>

    constructor(url: Uri?) {
        this.url = url?.toString() ?: ""
        val protocol = url?.scheme
        val host = url?.host
        val path = url?.path
        val query = url?.query ?: ""
        this.params = queryStringToParameters(query)
    }

    constructor(url: String) : this(null as Uri?) {
        this.params = queryStringToParameters(url)
    }

    companion object {
        /**
         * Splits the text into fields and drops trailing empty ones, then splits each field once
         * into a key and a value. Fields with no second part are skipped, a repeated key keeps its
         * last value, and null input gives an empty table.
         */
        fun queryStringToParameters(params: String?): Hashtable<String, String> {
            val parameters: Hashtable<String, String> = Hashtable()
            if (params != null) {
                val allFields = params.split(Regex(""))
                val fields = allFields.dropLastWhile { it.isEmpty() }
                for (field in fields) {
                    val parts = field.split(Regex(""), 2)
                    if (parts.size == 2) {
                        parameters[parts[0]] = parts[1]
                    }
                }
            }
            return parameters
        }
    }
}
