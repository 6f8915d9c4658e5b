package app.session3

/** Builds the query packet for one stored value from the caller's parameters. */
interface SessionRequest {
    fun buildSession(params: Map<String, String>): Any?
}
