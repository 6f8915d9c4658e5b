package naming

/** Something with a display name. */
interface NamedElement {
    fun name(): String?
}
