/*
 * Pairs a Throwable with the LogLevel recorded alongside it.
 */
package app.cache4

import logging.LogLevel

data class ErrorRecord(
    val error: Throwable,
    val lastEventValue: LogLevel
)
