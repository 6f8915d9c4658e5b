package app.view.state

/** Accessibility role of a configured view, by its attribute key. */
enum class ViewCategory(val key: String) {
    NONE("none"),
    DEFAULT("default"),
    ICON_TEXT("iconText"),
    CHECKBOX("checkbox"),
    TOGGLE("toggle"),
    RADIO("radio");

    companion object {
        @JvmStatic
        fun resolve(key: String?): ViewCategory? = values().firstOrNull { it.key == key }
    }
}
