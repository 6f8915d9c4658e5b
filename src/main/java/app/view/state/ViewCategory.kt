package app.view.state

/** Accessibility role of a configured view, by its attribute key; label: the widget class it reads as. */
enum class ViewCategory(val key: String, val label: String?) {
    NONE("none", null),
    DEFAULT("default", "android.view.View"),
    ICON_TEXT("iconText", "android.widget.Button"),
    CHECKBOX("checkbox", "android.widget.CheckBox"),
    TOGGLE("toggle", "android.widget.ToggleButton"),
    RADIO("radio", "android.widget.RadioButton");

    companion object {
        @JvmStatic
        fun resolve(key: String?): ViewCategory? = values().firstOrNull { it.key == key }
    }
}
