package app.settingsinfo

/** Settings versions; [DEFAULT] is the version number. */
enum class SettingsVersion {
    INITIAL;

    val DEFAULT: Int get() = ordinal
}
