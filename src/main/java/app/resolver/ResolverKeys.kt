package app.resolver

/** Positions of the resolver's inputs in its argument list. */
enum class ResolverKeys(val index: Int) {
    PROPERTIES(0)
}
