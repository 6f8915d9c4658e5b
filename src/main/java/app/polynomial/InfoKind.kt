package app.polynomial

/** Kinds of device information that the collectors report; [code] is the key a payload carries. */
enum class InfoKind {
    A,
    DEFAULT,
    DISPLAYS,
    DOUBLE_PAYLOAD,
    IMEI,
    INSTALL_ID,
    INSTANCE,
    INT_PAYLOAD,
    LANGUAGE,
    LAYOUT_PAYLOAD,
    LOCALE,
    MEMORY,
    PLATFORM,
    SESSION,
    SIGNIFICANT_MOTION,
    STRING_LIST,
    STRING_PAYLOAD,
    SUBSCRIBER_ID,
    TIMEZONE_OFFSET;

    fun code(): String = name
}
