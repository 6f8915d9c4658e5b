package items

/** Kinds of items that a loader produces; [value] is the id the config engine knows it by. */
enum class ItemType {
    LIST;

    val value: Int get() = ordinal
}
