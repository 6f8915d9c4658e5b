package app.lookup.json

/** The start id of the page load action (end id 630, pager.load.PagePresenter); its number is not in the copy: the first sub-id, 1. */
enum class JsonTypes(val code: Int) {
    instance(1),
}
