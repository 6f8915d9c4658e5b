/*
 * No-argument callback that forwards to the handler's onStop.
 */
package saver

internal class StopCallback(private val handler: Callbacks) : () -> Unit {

    override fun invoke() {
        handler.onStop()
    }
}
