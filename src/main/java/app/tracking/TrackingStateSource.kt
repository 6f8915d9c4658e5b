package app.tracking

/** Whether the user lets the app track them: true, false, or null while it is not known (app.analytics4.EventLogger reports it with its events). */
interface TrackingStateSource {
    val isEnabled: Boolean?
}
