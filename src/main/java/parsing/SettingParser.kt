package parsing

/** Reads a setting from a key-value map. */
interface SettingParser {
    fun parseSetting(map: Map<String, String>): ParsedSetting
}
