package app.config

/** The settings of a configuration language, filled in before its entry is made. */
class DelegatedSettings {
    var key: String = ""
    var value: String = ""
    var enabled: Boolean = false
    val cache: HashMap<String, String> = HashMap()
}
