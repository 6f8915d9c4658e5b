/*
 * Runs the query through the searcher and routes the result: a value outcome is cast to Document
 * and passed to the presenter with both callbacks, while an int outcome goes straight to
 * onIntResult.
 */
package search

import app.config2.ListenerRegistry
import document.Document
import presenter.Presenter
import result3.Outcome
import app.store3.StateSource
import ui.ResultPresenter

class ResultsHandler(
    val searcher: ListenerRegistry,
    presenter: ResultPresenter
) : StateSource<(List<String>) -> Unit> {

    val presenter: Presenter = presenter

    override fun load(query: ArrayList<String>, onSuccess: (List<String>) -> Unit, onIntResult: (Int) -> Unit) {
        val result = searcher.buildResult(query)
        when (result) {
            is Outcome.ValueOutcome<*> -> {
                // Throws ClassCastException if the value is not a Document.
                val document: Document = result.value as Document
                presenter.present(document, onSuccess, onIntResult)
            }
            is Outcome.IntOutcome -> {
                onIntResult(result.number)
            }
        }
    }
}
