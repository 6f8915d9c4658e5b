package app.eventlog

import android.content.Context
import factories.EventLogFactory
import app.errors.Errors

/**
 * Responsible for operations en event log entry persistance.
 */
class EventLogRepository(val context: Context) {

    val factory = EventLogFactory()
    @JvmField
    var database: Errors? = null

    /**
     * Gets the database for this repository; if it hasn't been created yet, it creates it.
     */
    @Throws(Errors.StorageException::class)
    fun getDatabase(): Errors {
        with(database) {
            if (this == null) {
                database = factory.provideEventLogRepository(context)
                return database!!
            } else {
                return this
            }
        }
    }
}
