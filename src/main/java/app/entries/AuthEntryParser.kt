package app.entries

import app.session3.SessionQuery

/** Makes an [AuthEntry] from its attributes. */
interface AuthEntryParser : SessionQuery {
    fun toAuthEntry(map: Map<String, String>): AuthEntry

    override fun buildQuery(params: Map<String, String>): Any? = toAuthEntry(params)
}
