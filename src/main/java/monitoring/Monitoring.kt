package monitoring

import logging.LogLevel

/** The error monitor that lookups report to (an outside monitoring service: captures nothing here). */
class Monitoring private constructor() {
    @JvmField
    val errors = Errors()

    class Errors {
        fun capture(error: Throwable, level: LogLevel) {}
    }

    companion object {
        @JvmStatic
        val instance = Monitoring()
    }
}
