package app.download

import app.events.Bundle2

/** A batch's outcome: all files in place, or the failure (SyncTask.SyncCallback). */
interface EventBundle {
    fun deliverResult()
    fun deliverFailure(failure: Bundle2)
}
