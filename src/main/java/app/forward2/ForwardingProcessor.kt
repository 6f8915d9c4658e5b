/*
 * Forwards each request's success and error callbacks unchanged to a RequestDelegate and adds no
 * checks or handling of its own.
 */
package app.forward2

import androidx.compose.ui.platform.b1_2
import app.bridge.RequestDelegate
import app.callbacks3.RequestHandler

class ForwardingProcessor(
    delegate: b1_2,
) : RequestHandler {

    private val delegate: RequestDelegate = delegate

    override fun request(
        function: () -> Unit,
        function1: (Int) -> Unit
    ) {
        delegate.handle(
            function,
            function1
        )
    }
}
