package parsing

import config.AppConfig

/** Parses the app's configuration from its JSON text. */
interface ConfigParser {
    fun parse(json: String): AppConfig
}
