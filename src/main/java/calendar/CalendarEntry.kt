package calendar

import java.util.Calendar

/** One event for the event log's server: the app's id, its time, name, prefix and parameters. */
class CalendarEntry(
    val appId: String,
    val ts: Calendar,
    val name: String,
    val prefix: String,
    val params: String,
)
