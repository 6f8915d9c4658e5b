package app.flow2

/** An onboarding step that may run through the app's own handler instead of an SDK section. */
enum class FlowStep {
    DISPLAY_READING,
    CONSENT_LOG,
    DEVICE_INFO
}
