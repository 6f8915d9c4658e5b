/*
 * Builds the JSON array from tag with the PLATFORM info code for kind 0 and the LOCALE code for
 * any other kind.
 */
package settings

import app.sync7.JsonPayload as BaseJsonPayload
import org.json.JSONArray
import app.polynomial.InfoKind

class JsonPayload(val tag: String, val kind: Int) : BaseJsonPayload() {
    override fun getJsonArray(): JSONArray = when (kind) {
        0 -> BaseJsonPayload.buildPayload(tag, InfoKind.PLATFORM.code())
        else -> BaseJsonPayload.buildPayload(tag, InfoKind.LOCALE.code())
    }
}
