package app.identity

import app.polynomial.InfoKind
import org.json.JSONArray
import app.sync7.JsonPayload

class IdJsonArraySource(private val deviceId: String) : JsonPayload() {
    override val jsonArray: JSONArray
        get() {
            val key = InfoKind.INSTALL_ID.key()
            return buildPayload(deviceId, key)
        }
}
