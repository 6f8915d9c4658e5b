/*
 * Ignores the event parameters and forwards the back event's progress to the handler's
 * onBackEvent.
 */
package saver

import events.BackEvent
import input.BackEventParams

internal class ProgressCallback(private val handler: Callbacks) : (BackEventParams, BackEvent) -> Unit {

    override fun invoke(
        _disp: BackEventParams,
        event: BackEvent
    ) {
        handler.onBackEvent(event.progress)
    }
}
