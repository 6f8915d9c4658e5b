package app.session3

/** Builds the query packet for a list of stored values from the caller's parameters. */
interface SessionQuery {
    fun buildQuery(params: Map<String, String>): Any?
}
