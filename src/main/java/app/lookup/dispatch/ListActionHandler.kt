/*
 * Bridges list-based dispatch to an ad requester. dispatch turns the raw argument list into a
 * ListEvent through StringDecoder. It then forwards that event, with both callbacks unchanged, to
 * the wrapped requester.
 */
package app.lookup.dispatch

import app.events4.ListDispatcher
import events.ListEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import mapping.ListMapper
import app.option.Option
import remote.RemoteAdRequester
import app.callbacks.AdRequester
import unnamed.StringDecoder

class ListActionHandler(
    private val mapper: ListMapper,
    handler: RemoteAdRequester,
) : ListDispatcher<Function0<Unit>> {
    /**
     * The RemoteAdRequester is held only through its AdRequester type.
     */
    private val handler: AdRequester = handler

    override fun dispatch(
        list: java.util.ArrayList<Any?>,
        handleError: Function0<Unit>,
        handleResult: Function1<Any?, Unit>
    ) {
        // the mapper's converter is only type-checked; the conversion itself is static
        mapper.converter as StringDecoder
        // The event is wrapped in Option.Value and read back through cause. If that value is not a
        // ListEvent, the cast throws ClassCastException.
        val pairs =  Option.Value(StringDecoder.toListEvent(list))
        val input = pairs.cause as ListEvent

        handler.request(
            input,
            handleError,
            handleResult
        )
    }
}
