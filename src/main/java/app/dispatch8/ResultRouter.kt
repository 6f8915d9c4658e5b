package app.dispatch8

import immutable.trie.AppContext
import fetch.FetchRequest
import handling.LabeledValueHandler
import handlingimpl.LabeledValueHandlerImpl
import app.value2.Outcome
import app.queue.QueueProcessor

/** Resolves the given list and passes the value to the handler, or the failure code to [handle]. */
class ResultRouter(
    handler: LabeledValueHandlerImpl,
    private val repository: AppContext,
) : QueueProcessor<() -> Unit> {
    private val handler: LabeledValueHandler = handler

    override fun dispatch(
        xs: ArrayList<String>,
        block: () -> Unit,
        handle: (Any) -> Unit,
        request: FetchRequest,
    ) {
        when (val outcome = repository.resolve(xs)) {
            is Outcome.Success ->
                outcome.value.apply { handler.process(this, block, handle) }
            is Outcome.Failure -> handle(outcome.code)
        }
    }
}
