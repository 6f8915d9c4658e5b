package app.handler

import app.ui.results.IndexCallback
import app.ui.results.ResultCallback

/** Handles an event, answering on the result or the index callback. */
interface Handler2 {
    fun handle(resultCallback: ResultCallback, indexCallback: IndexCallback)
}
