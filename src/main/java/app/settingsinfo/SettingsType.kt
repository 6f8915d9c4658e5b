package app.settingsinfo

/** Kinds of settings actions; [DEFAULT] is the id the config engine knows the kind by. */
enum class SettingsType {
    SETTINGS;

    val DEFAULT: Int get() = ordinal
}
