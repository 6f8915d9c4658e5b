/*
 * Queues cache entries and wrapped errors in two LinkedLists while a one-minute window opened at
 * construction is running. Each add first calls checkDeleteEntry, which compares the current time
 * with targetDate; once that time has passed, adds are ignored.
 */
package app.cache4

import butterknife.`ButterKnife$1`
import java.util.Calendar
import java.util.LinkedList
import java.util.concurrent.ConcurrentMap
import logging.ScanHost
import logging.LogLevel

class ErrorQueue : CountReading {
    /**
     * push inserts at the head, so the newest item comes first.
     */
    var content = LinkedList<CacheEntry>()
    var exceptions = LinkedList<ErrorRecord>()
    val targetDate = Calendar.getInstance()
    var logFlushed = false

    init {
        // Deadline is 60 seconds after creation.
        with(targetDate) {
            add(Calendar.SECOND, 60)
        }
    }

    /**
     * The stored key gets a fixed prefix; a null value is kept as null.
     */
    fun addEntry(parameter: ScanHost, key: String, value: ConcurrentMap<String, String>?) {
        if (!checkDeleteEntry())
            content.push(
                CacheEntry(
                    parameter, "${`ButterKnife$1`.b(2, "")}$key", value
                )
            )
    }

    /**
     * The new Throwable keeps error as its cause; a null message appears as the text null after
     * the prefix.
     */
    fun addError(error: Throwable, lastEventValue: LogLevel) {
        if (!checkDeleteEntry())
            exceptions.push(
                ErrorRecord(
                    Throwable(message = "${`ButterKnife$1`.b(5, "")}${error.message}", error),
                    lastEventValue)

            )
    }

    // Before the deadline both queues are reset and false is returned; after it, true.
    fun checkDeleteEntry(): Boolean {
        // Date.after is strict, so at the exact deadline millisecond the window still counts as
        // open.
        Calendar.getInstance().time.after(targetDate.time).let {
            return when (it) {
                true -> true
                false -> {
                    content = LinkedList<CacheEntry>()
                    exceptions = LinkedList<ErrorRecord>()
                    false
                }
            }
        }
    }
}
