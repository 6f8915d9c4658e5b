/*
 * No-argument callback that forwards to the handler's onCancel.
 */
package saver

internal class CancelCallback(private val handler: Callbacks) : () -> Unit {

    override fun invoke() {
        handler.onCancel()
    }
}
