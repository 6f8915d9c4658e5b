package geometry

/** Offsets packed into a Long, x in the high and y in the low 32 bits (as Compose's Offset). */
object Points {
    @JvmField
    val zero: Long = 0L

    @JvmStatic
    fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}
