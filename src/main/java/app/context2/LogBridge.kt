/*
 * Connects a StateController to an EventBus2 and the shared Logger2. Construction registers a
 * listener that posts each error message as a TextEvent. logMessage writes a prefixed line to the
 * logger, then records the raw message in the dispatcher's repository.
 */
package app.context2

import androidx.biometric.r0_2
import androidx.biometric.v0_2
import app.config2.ErrorListener
import app.config2.StateController
import app.core.ConfigurationProcessor
import app.events6.TextEvent
import app.log.Logger2
import app.polynomial.EventBus2
import unnamed.MessageUtils

class LogBridge(val dispatcher: StateController, bus: EventBus2) {
    private class LogListener(private val bus: EventBus2) : ErrorListener {
        override fun onError(message: String) {
            val event = TextEvent(message)
            bus.post(event)
        }
    }

    init {
        dispatcher.publish(LogListener(bus))
    }

    fun logMessage(s: String?) {
        // The shared logger is created on first use, so logging works even if nothing set it
        // earlier.
        if (Logger2.logger == null) {
            Logger2.logger = Logger2()
        }
        val logger = Logger2.logger
        val builder = v0_2.f(logger)
        val seed = r0_2.z()
        builder.append(r0_2.A(22, 3, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decodeText(53, 9, "")))
        // A null message is replaced only in the log line; the repository still receives the null.
        val text = if (s == null) {
            val fallbackSeed = r0_2.z()
            r0_2.A(59, 3, if (fallbackSeed * 5 % fallbackSeed == 0) "" else MessageUtils.decode(126, ""))
        } else {
            s
        }
        logger!!.log(builder.append(text).toString())
        dispatcher.repository.record(s)
    }
}
