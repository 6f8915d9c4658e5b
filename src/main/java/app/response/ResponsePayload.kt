package app.response

import java.util.Date

/** One event of the event log as the repository hands it out. */
data class ResponsePayload(val timestamp: Long, val name: String, val date: Date)
