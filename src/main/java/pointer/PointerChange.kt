package pointer

/**
 * One pointer's change in an event (as Compose's PointerInputChange); positions are offsets packed
 * as two floats (geometry.Points).
 */
interface PointerChange {
    val id: Long
    val pressed: Boolean
    val previousPressed: Boolean
    val position: Long
    val previousPosition: Long

    fun isConsumed(): Boolean
}
