package app.download

import app.errors3.FailureException
import app.listener3.FloatListener
import location.fused.WebResourceCache

/** A download plan's run (SyncTask). */
interface Task2 {
    fun deliver(plan: WebResourceCache, listener: FloatListener)

    @Throws(FailureException::class)
    fun run()
}
