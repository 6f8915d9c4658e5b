package app.polynomial

/** Sources that device information is read from. */
enum class SensorKind {
    DEFAULT,
    DISPLAYS,
    IDENTITY,
    IMEI,
    LOCALE,
    MEMORY,
    P,
    PLATFORM,
    SIGNIFICANT_MOTION,
    TELEPHONY,
    TIMEZONE_OFFSET
}
