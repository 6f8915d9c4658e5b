/*
 * Converts a list with ResponseHolder.toOptionResult and routes the result: on success the value
 * goes to source with both callbacks, and on failure only callback2 receives the value.
 */
package app.flow

import androidx.biometric.s0_2
import app.model6.KeyValue
import app.selection.SelectedIndexSetter
import app.selection.SelectedIndexUpdater
import viewmodel.ResponseHolder
import wrappers.Wrapper

class ResultDispatcher(
    val source: s0_2,
    val repository: ResponseHolder
) {
    fun dispatch(list: ArrayList<Any?>, callback: SelectedIndexSetter, callback2: SelectedIndexUpdater) {
        // The success value is cast to KeyValue, so any other type throws ClassCastException.
        when (val wrapper = repository.toOptionResult(list)) {
            is Wrapper.Success -> source.c(wrapper.value as KeyValue, callback, callback2)
            is Wrapper.Failure -> callback2(wrapper.value)
        }
    }
}
