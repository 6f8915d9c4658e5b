/*
 * Routes a batch of string entries: the parser turns them into an Outcome, a Success value goes to
 * the executor along with both callbacks, and a Failure reports its code straight through onError.
 */
package app.callback3

import execution.RequestExecutor
import requests.FetchRequest
import app.parser.Outcome
import parsing.PolynomialParser
import app.queue.QueueProcessor
import requests.RequestFactory

class CallbackRouter(
    repository: RequestFactory,
    private val parser: PolynomialParser
) : QueueProcessor<(List<String>) -> Unit> {
    private val repository: RequestExecutor = repository

    override fun dispatch(
        entries: ArrayList<String>,
        onSuccess: (List<String>) -> Unit,
        onError: (Int) -> Unit,
        settings: FetchRequest
    ) {
        // The settings argument is not read here.
        when (val result = parser.parse(entries)) {
            is Outcome.Success -> repository.execute(result.value, onSuccess, onError)
            is Outcome.Failure -> onError(result.code)
        }
    }
}
