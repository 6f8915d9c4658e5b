package app.entries

/** Makes an [AuthEntry] from its attributes. */
interface AuthEntryParser {
    fun toAuthEntry(map: Map<String, String>): AuthEntry
}
