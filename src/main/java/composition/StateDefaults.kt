package composition

/** Defaults of confirmable states (Compose copy): a change counts only when the new value is not equal to the old. */
object StateDefaults {
    @JvmField
    val policy: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
