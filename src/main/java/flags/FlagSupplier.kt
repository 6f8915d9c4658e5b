package flags

/** Supplies a flag's value. */
interface FlagSupplier {
    fun get(): Any?
}
