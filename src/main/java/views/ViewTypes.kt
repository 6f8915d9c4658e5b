package views

/** The sub-ids of the page-list action (code 561); the numbers are not in the copy: the first sub-id, 1. */
enum class ViewTypes(val id: Int) {
    PAGES(1),
}
