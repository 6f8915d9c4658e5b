/*
 * Collects log events and errors in an ErrorQueue until the first named listener registers, then
 * forwards them straight to every registered handler. Registration sets logFlushed and replays the
 * buffered events and errors to the new listener. Each replayed item passes through the rule
 * filter under that listener's name. The filter is created lazily as a DefaultRuleFilter unless
 * setFilter supplied one first, and buffer likewise creates its queue on first use.
 */
package rulefilter

import androidx.biometric.r0_2
import app.cache4.CacheRepository
import app.cache4.ErrorQueue
import app.cache4.EventStore
import app.converter.ScriptHandler
import app.core.CommonUtils
import events.Listener
import java.util.concurrent.ConcurrentMap
import logging.Dispatcher
import logging.ErrorHandler
import logging.LogLevel
import logging.RuleFilter
import logging.ScanHost
import modules.AppModule
import registry.HandlerRegistry
import unnamed.MessageUtils

object LogDispatcher : Dispatcher {

    /**
     * Runs once when the object is first accessed, adding four handlers to the shared
     * HandlerRegistry.
     */
    init {
        HandlerRegistry.instance.apply {
            register(ScriptHandler())
            register(CommonUtils())
            register(r0_2())
            register(AppModule())
        }
    }

    /**
     * Listeners keyed by name; values are cast to ErrorHandler when forwarding, so each must
     * implement it.
     */
    val handlers = mutableMapOf<String, Any>()
    var storage: ErrorQueue? = null
    var fallbackFilter: RuleFilter? = null
    val filter: RuleFilter
        get() {
            if (fallbackFilter == null) {
                fallbackFilter = DefaultRuleFilter(CacheRepository(MessageUtils(), CommonUtils()))
            }
            return fallbackFilter!!
        }
    val buffer: EventStore
        get() {
            if (storage == null) storage = ErrorQueue()
            return storage!!
        }

    fun dispatchToListeners(name: String, listener: Listener) {
        // From now on events go straight to the handlers; replay what was buffered so far
        (buffer as ErrorQueue).logFlushed = true

        // Walks buffered events from the queue's last element to its first, skipping those the
        // filter rejects for this name.
        val logIterator = (buffer as ErrorQueue).content.descendingIterator()
        while (logIterator.hasNext()) {
            val entry = logIterator.next()

            if (filter.allowsHandler(name, entry.parameter)) {
                listener.logEvent(entry.parameter, entry.key, entry.value)
            }
        }

        val errIterator = (buffer as ErrorQueue).exceptions.descendingIterator()
        while (errIterator.hasNext()) {
            val errEntry = errIterator.next()

            if (filter.allowsListener(name, errEntry.lastEventValue)) {
                listener.reportError(errEntry.error, errEntry.lastEventValue)
            }
        }
    }

    fun reportToHandlers(error: Throwable, level: LogLevel) {
        handlers.forEach { (key, value) ->
            if (filter.allowsListener(key, level)) {
                (value as ErrorHandler).reportError(error, level)
            }
        }
    }

    override fun logEvent(
        listener: ScanHost,
        eventName: String,
        details: ConcurrentMap<String, String>?
    ) {
        if ((buffer as ErrorQueue).logFlushed) {
            // Once flushed, events bypass the buffer; each handler receives them only if the
            // filter allows its name for this host.
            handlers.forEach { (key, value) ->
                if (filter.allowsHandler(key, listener)) {
                    (value as ErrorHandler).logEvent(listener, eventName, details)
                }
            }
            return
        }
        (buffer as ErrorQueue).addEntry(listener, eventName, details)
    }

    override fun setFilter(filter: RuleFilter) {
        fallbackFilter = filter
    }

    override fun reportError(error: Throwable, level: LogLevel) {
        if ((buffer as ErrorQueue).logFlushed) {
            reportToHandlers(error, level)
            return
        }

        (buffer as ErrorQueue).addError(error, level)
    }

    /**
     * Notifications are neither buffered nor filtered; they reach only handlers already
     * registered.
     */
    override fun notifyHandlersOf(description: String) {
        handlers.forEach { (_, value) ->
            (value as ErrorHandler).notifyHandlersOf(description)
        }
    }

    override fun notifyHandlersWith(title: String, message: String) {
        handlers.forEach { (_, value) ->
            (value as ErrorHandler).notifyHandlersWith(title, message)
        }
    }

    override fun registerListener(name: String, listener: Listener) {
        // Empty names are ignored; reusing a name replaces the earlier listener and runs the
        // replay again.
        if (name.isNotEmpty()) {
            handlers[name] = listener
            dispatchToListeners(name, listener)
        }
    }
}
