package pointer

object PointerChanges {
    /** The pointer went up in this change and no one consumed it. */
    @JvmStatic
    fun changedToUp(change: PointerChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed
}
