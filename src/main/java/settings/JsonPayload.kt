package settings

import json.BaseJsonPayload
import org.json.JSONArray
import app.polynomial.InfoKind

class JsonPayload(val tag: String, val kind: Int) : BaseJsonPayload() {
    override fun toJsonArray(): JSONArray = when (kind) {
        0 -> BaseJsonPayload.buildPayload(tag, InfoKind.PLATFORM.code())
        else -> BaseJsonPayload.buildPayload(tag, InfoKind.LOCALE.code())
    }
}
