package app.config.ui

/** What the loader keeps per section of the page; a section loaded again is taken out. */
class SectionCache : HashMap<String, Any?>() {
    companion object {
        @JvmField
        val instance = SectionCache()
    }
}
