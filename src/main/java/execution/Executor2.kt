package execution

import app.rotation.IntUpdater
import app.rotation.ListUpdater

/** The executor that dispatch2's Dispatcher hands its two updaters to; what it runs is not in the copy. */
interface Executor2 {
    fun submit(listUpdater: ListUpdater, intUpdater: IntUpdater)
}
