/*
 * Completion handler for a deferred result. It marks the state done and then settles the state's
 * completer handle in one of three ways: it cancels the handle, fails it with the throwable, or
 * completes it with the deferred's value. The callback, completer and value fields are cleared
 * only when that handle call returns true.
 */
package validation2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import completion.CompletionState

/** Passes the outcome of [deferred] on to the completer held by [state]. */
class ResultCallback : (Throwable?) -> Unit {
    val state: CompletionState<Any>; val deferred: Deferred<Any>;
   
    constructor(state: CompletionState<Any>, deferred: Deferred<Any>) {
        this.state = state;this.deferred = deferred
    }


    override fun invoke(t: Throwable?) {
        val s = state;
        if (t != null) {
            // Cancellation is checked before the general failure case, so a cancelled deferred
            // cancels the handle instead of failing it.
            if (t is CancellationException) {
                s.done = true;
                // With no completer present, only done is set.
                s.completer?.run {
                    if (handle.cancel(true)) {
                        s.callback = null;
                        s.completer = null;
                        s.value = null;
                    }
                }

            } else {
                s.done = true;
                s.completer?.run {
                    if (handle.completeExceptionally(t)) {
                        s.callback = null;
                        s.completer = null;
                        s.value = null;
                    }
                }


            }
        } else {
            // A null throwable marks normal completion, so getCompleted returns the value here. It
            // succeeds only once the deferred has finished.
            val completed = deferred.getCompleted();
            s.done = true;
            s.completer?.run {
                if (handle.complete(completed)) {
                    s.callback = null;
                    s.completer = null;
                    s.value = null
                }

            }
        }


    }
}
