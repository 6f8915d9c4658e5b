package numeric

/** Powers of ten that fit an int. */
object Powers {
    @JvmField
    val table = IntArray(10).also { var p = 1; for (i in it.indices) { it[i] = p; p *= 10 } }
}
