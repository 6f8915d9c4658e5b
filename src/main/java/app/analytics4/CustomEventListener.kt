/*
 * Adapts a four-argument callback to EventLogger by forwarding only the payload and logging it as
 * custom events under the owner's current context.
 */
package app.analytics4

import android.os.Bundle

class CustomEventListener(
    private val owner: EventLogger,
) : (String, String, Bundle?, String?) -> Unit {

    /**
     * The detail argument is ignored, and sessionId and timestamp are dropped in onCustomEvent.
     */
    override fun invoke(sessionId: String, timestamp: String, payload: Bundle?, detail: String?) {
        onCustomEvent(sessionId, timestamp, payload)
    }

    fun onCustomEvent(sessionId: String, timestamp: String, payload: Bundle?) {
        owner.logCustomEvents(owner.appContext, payload)
    }
}
