package analytics

import app.tracking.TrackingStateSource

/**
 * The app's tracking state as the event logger (app.analytics4.EventLogger) reads it: not known (null)
 * until someone sets it. Its state names come through [decode], a string decoder whose table this copy
 * does not hold: it returns its text as it is.
 */
object IdentityProvider : TrackingStateSource {

    @Volatile
    override var isEnabled: Boolean? = null

    @JvmStatic
    fun decode(index: Int, key: Int, text: String): String = text
}
