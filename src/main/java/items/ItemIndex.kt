package items

/** Where each item stands in a result's input list. */
enum class ItemIndex(@JvmField val index: Int) {
    TITLE(0),
    SUBTITLE(1)
}
