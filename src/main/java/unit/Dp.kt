package unit

/** A length in density-independent pixels (Compose unit copy). */
data class Dp(val value: Float)
