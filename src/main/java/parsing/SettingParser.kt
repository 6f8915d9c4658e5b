package parsing

import app.session3.SessionQuery

/** Reads a setting from a key-value map. */
interface SettingParser : SessionQuery {
    fun parseSetting(map: Map<String, String>): ParsedSetting

    override fun buildQuery(params: Map<String, String>): Any? = parseSetting(params)
}
