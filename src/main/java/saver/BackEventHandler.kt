/*
 * Forwards a back event's progress to the handler's onProgress.
 */
package saver

import events.BackEvent

internal class BackEventHandler(private val handler: Callbacks) : (BackEvent) -> Unit {

    override fun invoke(event: BackEvent) {
        handler.onProgress(event.progress)
    }
}
