package entries

/** A page of the registry that a selector can pick (LazyValue.findMatch). */
interface RegistryEntry {
    fun matches(selector: ContentSelector): Boolean

    /** What a page is picked by. */
    interface ContentSelector
}
