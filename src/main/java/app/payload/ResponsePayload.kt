package app.payload

/** One item of an event log page: its text and time (the page's cursor). */
class ResponsePayload(val text: String?, val timestamp: Long?)
