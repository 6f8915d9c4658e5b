package scheduling

/** The type of an event that WebViewTracker hands to a tracked page; its name is what the log shows. */
class ColumnSpec(val name: String) {
    override fun toString(): String = name
}
