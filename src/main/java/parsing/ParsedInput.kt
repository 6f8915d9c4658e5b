package parsing

import org.json.JSONArray
import org.json.JSONException

/** A JSON array of entries: its text, how many entries it holds and how many of them are checked (true). */
class ParsedInput @Throws(JSONException::class) constructor(text: String) {

    class Fields(val value: String, val count: Int, val checked: Int)

    val fields: Fields

    init {
        val items = if (text.isEmpty()) JSONArray() else JSONArray(text)
        var checked = 0
        for (i in 0 until items.length()) {
            if (items.optBoolean(i)) {
                checked++
            }
        }
        fields = Fields(text, items.length(), checked)
    }
}
