package state

/** The scope a state saver runs in (Compose's SaverScope): whether a value can be kept in the saved state. */
fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}
