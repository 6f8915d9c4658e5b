package app.flow2

/** The onboarding flags of a [Record]: which steps use the SDK, and which checks are ignored. */
data class BorderAttributesHolder(
    val useSdkForDisplayReading: Boolean,
    val useSdkForConsentLog: Boolean,
    val useSdkForDeviceInfo: Boolean,
    val ignoreResponseCheck: Boolean,
    val ignoreScoreFailures: Boolean
)
