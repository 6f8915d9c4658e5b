package app.entries

import app.session3.SessionRequest

/** Makes a [Summary] from its attributes. */
interface SummaryParser : SessionRequest {
    fun toSummary(map: Map<String, String>): Summary

    override fun buildSession(params: Map<String, String>): Any? = toSummary(params)
}
