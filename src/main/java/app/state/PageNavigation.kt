package app.state

/** The page navigation of the host screen: the state shown, and the state that a link text names. */
class PageNavigation {

    /** The state shown; its payload is null until a page loads. */
    @Volatile
    var current: PageState = PageState()

    /**
     * The state a link names: "page", or "page?section=tag&..." for the tag each section loads with; no
     * page name ("?section=tag") names the sections of the page shown to reload. Entries of [base]
     * stand where the link names none. Null for no link.
     */
    fun resolve(store: Any?, link: String?, base: PageState?): PageState? {
        if (link == null) return null
        val state = PageState()
        val query = link.indexOf('?')
        val page = if (query < 0) link else link.substring(0, query)
        state.payload = page.ifEmpty { null }
        if (query >= 0) {
            for (pair in link.substring(query + 1).split('&')) {
                val eq = pair.indexOf('=')
                if (eq > 0) state[pair.substring(0, eq)] = pair.substring(eq + 1)
            }
        }
        base?.forEach { (key, value) -> state.putIfAbsent(key, value) }
        return state
    }

    /** Makes [state] the one shown; a state without a page updates the sections of the page shown. */
    fun commit(state: PageState) {
        if (state.payload != null) current = state else current.putAll(state)
    }
}
