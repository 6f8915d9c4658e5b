package ui.font

/** A font weight from 1 to 1000 (as Compose's FontWeight). */
class FontWeight(val weight: Int) {
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight

    override fun hashCode(): Int = weight

    companion object {
        @JvmField
        val Regular = FontWeight(400)
    }
}
