/*
 * Wraps a list of strings as a JSON payload, tagging the array with the string-list kind code when
 * it is built.
 */
package app.wifi

import app.polynomial.InfoKind
import app.sync7.JsonPayload
import org.json.JSONArray

class JsonStringArray(
    values: ArrayList<String>
) : JsonPayload() {
    val values: List<String> = values

    override fun getJsonArray(): JSONArray {
            val kind = InfoKind.STRING_LIST.code()
            return JsonPayload.buildPayload(JSONArray(values), kind)
        }

}
