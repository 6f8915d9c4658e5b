package app.viewtypes

/** The start ids of the settings actions (end id 618); the numbers are not in the copy: the first id, 1. */
enum class ViewType(val id: Int) {
    SETTINGS(1),
}
