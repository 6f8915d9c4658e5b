package app.wifi

import app.polynomial.InfoKind
import app.sync7.JsonPayload
import org.json.JSONArray

class JsonStringArray(
    values: ArrayList<String>
) : JsonPayload() {
    val values: List<String> = values

    override val jsonArray: JSONArray
        get() {
            val kind = InfoKind.STRING_LIST.value()
            return JsonPayload.payload(JSONArray(values), kind)
        }

}
