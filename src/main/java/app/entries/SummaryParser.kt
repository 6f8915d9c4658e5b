package app.entries

/** Makes a [Summary] from its attributes. */
interface SummaryParser {
    fun toSummary(map: Map<String, String>): Summary
}
