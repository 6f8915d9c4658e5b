package app.payload

import app.sync7.JsonPayload
import app.polynomial.InfoKind
import org.json.JSONArray

class SessionSnapshot(
    @JvmField val rooted: Boolean,
    matchedPackages: ArrayList<String>,
    installedPackages: ArrayList<String>,
    @JvmField val rootFlag: Boolean
) : JsonPayload() {
    @JvmField val matchedPackages: List<String> = matchedPackages
    @JvmField val installedPackages: List<String> = installedPackages

    override fun getJsonArray(): JSONArray? {
        val result = JSONArray()
        result.put(rooted)
        result.put(JSONArray(matchedPackages))
        result.put(JSONArray(installedPackages))
        result.put(rootFlag)
        return JsonPayload.buildPayload(result, InfoKind.SESSION.code())

    }
}
