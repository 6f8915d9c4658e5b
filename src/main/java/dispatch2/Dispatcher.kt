/*
 * Forwards each dispatch of a list updater and an int updater to the executor supplied at
 * construction.
 */
package dispatch2

import execution.Executor2
import app.rotation.IntUpdater
import app.rotation.ListUpdater
import worker.DefaultExecutor

class Dispatcher(executor: DefaultExecutor) {
    val executor: Executor2 = executor

    fun dispatch(listUpdater: ListUpdater, intUpdater: IntUpdater) {
        executor.submit(listUpdater, intUpdater)
    }
}
