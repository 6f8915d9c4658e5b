package identifiers

/** A plug-in's kind and identifier. */
interface IdentifierSource {
    fun getKind(): Int
    fun getIdentifier(): Int
}
