package keys

/** Keys of the consent settings map (ConsentPrefsStore.loadSettings); each key is its constant's name. */
enum class PreferenceKeys {
    PRIMARY_ID,
    SECONDARY_ID,
    COOKIE_IDS,
    ENABLED_ACTIVITIES,
    LISTEN_ALL_PAGES;

    val key: String get() = name
}
