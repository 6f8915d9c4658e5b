package calendar

import java.util.Calendar

/** One event of the event log: the app id, its time, name, prefix and parameters. */
class CalendarEntry(
    val appId: String,
    val ts: Calendar,
    val name: String,
    val prefix: String,
    val params: String
)
