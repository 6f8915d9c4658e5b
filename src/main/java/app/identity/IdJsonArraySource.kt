/*
 * Wraps a device identifier in a JSON array payload, built by the inherited buildPayload and
 * tagged with the install-ID info kind's code.
 */
package app.identity

import app.polynomial.InfoKind
import org.json.JSONArray
import app.sync7.JsonPayload

class IdJsonArraySource(private val deviceId: String) : JsonPayload() {
    override fun getJsonArray(): JSONArray {
            val key = InfoKind.INSTALL_ID.code()
            return buildPayload(deviceId, key)
        }
}
