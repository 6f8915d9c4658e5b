/*
 * Runs a callback on the main thread unless the checker reports a block. A block, or any exception
 * thrown while checking or posting, sends an integer error code to function1 instead.
 */
package app.dispatch9

import android.os.Handler
import android.os.Looper
import app.checks.DefaultBiometricChecker
import app.dispatcherror.DispatchErrorCode
import app.net5.ConfigListener
import app.dispatch9.Dispatcher

class MainThreadDispatcher(
    network: DefaultBiometricChecker,
) : Dispatcher {

    private val network: BiometricChecker = network

    override fun dispatch(
        function: () -> Unit,
        function1: (Int) -> Unit
    ) {
        try {
            // The block check runs before posting, so a blocked state never schedules function.
            if (network.isBlocked()) {
                function1.invoke(DispatchErrorCode.BLOCKED.code)
            } else {
                Handler(Looper.getMainLooper()).post(
                    ConfigListener(
                        3,
                        function,
                        function1
                    )
                )
            }

        } catch (error: Exception) {
            // Only exceptions thrown here are caught; the posted ConfigListener runs later on the
            // main looper, outside this try.
            function1.invoke(DispatchErrorCode.GENERIC_ERROR.code)
        }
    }
}
