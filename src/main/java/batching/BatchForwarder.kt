/*
 * Merges a list of strings into one AccountSummary with the converter, then hands that summary and
 * the caller's callback to the dispatcher.
 */
package batching

import app.account.AccountSummary
import builders.SummaryMerger
import com.google.android.gms.internal.measurement.d5_2
import dispatching.SummaryDispatcher
import merging.Merger
import value.SetIntLambda

class BatchForwarder(converter: SummaryMerger, dispatcher: d5_2) {
    val converter: Merger = converter
    val dispatcher: SummaryDispatcher = dispatcher

    fun forward(objects: ArrayList<String>, callback: SetIntLambda) {
        val summary: AccountSummary = converter.merge(objects)
        // The callback only reaches the dispatcher after merging has finished.
        dispatcher.dispatch(summary, callback)
    }
}
